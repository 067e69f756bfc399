/*
 * Puts the entity's text into a single title view and gives that view the shared
 * CLocalLinkMovementMethod touch listener.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.TextView;

import com.belrazo.cards.R;
import com.belrazo.cards.entity.CLocalLinkMovementMethod;
import com.belrazo.cards.entity.ComponentEntity;

/**
 * Information Components
 */
public class TitleTextComponent extends BaseComponentView {

    public TitleTextComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_ba_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_ba_1_d;
    }

    @Override
    public void bindViews() {
        TextView title = findViewById(R.id.tv_title);
        if (super.entity != null) {
            // The text comes from getText(), not getTitle(). The listener is set only inside this
            // null check, so with a null entity the view has neither.
            title.setText(super.entity.getText());
            title.setOnTouchListener(CLocalLinkMovementMethod.getInstance());
        }
    }
}
