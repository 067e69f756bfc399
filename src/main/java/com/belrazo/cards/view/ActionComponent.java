/*
 * Base for card components whose buttons report actions. A click reads the ButtonEntity from the
 * clicked view's tag and passes its type and payload to the listener given at construction.
 */
package com.belrazo.cards.view;

import android.content.Context;
import android.view.View;

import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.component.BaseComponentView;
import com.belrazo.cards.entity.ButtonEntity;
import com.belrazo.cards.entity.ComponentEntity;

public abstract class ActionComponent extends BaseComponentView implements View.OnClickListener {

    private CardsFactory.CardsFactoryActionListener listener;

    public ActionComponent(Context context, ComponentEntity entity, String viewType, boolean enabled, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, viewType, enabled);
        this.listener = listener;
    }

    /**
     * A view without a tag, or a missing listener, makes the click do nothing. The tag must be a
     * ButtonEntity, or the cast fails.
     */
    @Override
    public void onClick(View v) {
        ButtonEntity buttonEntity = (ButtonEntity)v.getTag();
        if (buttonEntity != null) {
            CardsDef.ButtonType type = buttonEntity.getType();
            if (listener != null) {
                listener.onActionPerform(type, buttonEntity.getPayload());
            }
        }
    }
}
