/*
 * Binds the first ButtonEntity to one untinted button that sends its clicks to this component's
 * listener. Both modes share one layout.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.Button;

import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.entity.ButtonEntity;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.view.ActionComponent;

import java.util.List;

/**
 * Actions and Buttons components
 */
public class OneButtonPlainComponent extends ActionComponent {
    public OneButtonPlainComponent(Context context, ComponentEntity entity, String mode, boolean enabled, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, mode, enabled, listener);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_ae_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_ae_1;
    }

    @Override
    public void bindViews() {
        Button buttonView = findViewById(R.id.button_1);

        if (super.entity != null) {
            List<ButtonEntity> list = super.entity.getButtons();

            // Later entries are ignored. If the list is null or empty, the button keeps its layout
            // text and gets no listener.
            if (list != null && !list.isEmpty()) {
                buttonView.setText(list.get(0).getTitle());
                buttonView.setTag(list.get(0));
                buttonView.setOnClickListener(this);
            }
        }
    }
}
