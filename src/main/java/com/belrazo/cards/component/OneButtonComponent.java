/*
 * Binds the first ButtonEntity to a single button and tints that button's background with the
 * branding colour. Clicks go to this component's listener, and the entry rides along as the view
 * tag. Entries after the first are ignored.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.widget.Button;

import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.entity.ButtonEntity;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.view.ActionComponent;

import java.util.List;

/**
 * Actions and Buttons components
 */
public class OneButtonComponent extends ActionComponent {
    public OneButtonComponent(Context context, ComponentEntity entity, String mode, boolean enabled, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, mode, enabled, listener);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_ad_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_ad_1_d;
    }

    @Override
    public void bindViews() {
        Button buttonView = findViewById(R.id.button_1);

        if (super.entity != null) {
            List<ButtonEntity> list = super.entity.getButtons();

            if (list != null && !list.isEmpty()) {
                buttonView.setText(list.get(0).getTitle());
                buttonView.setTag(list.get(0));
                buttonView.setOnClickListener(this);
            }
        }

        // A branding colour of 0 counts as unset, and the theme's colorPrimary is used instead, or
        // 0 if the attribute is missing. A branding colour of exactly 0x00000000 therefore cannot
        // be chosen.
        int color = CardsFactory.getsBrandingColor() != 0 ? CardsFactory.getsBrandingColor() : MaterialColors.getColor(getContext(), R.attr.colorPrimary, 0);
        // The tint runs even when the entity is null, so the layout's button must have a
        // background. The black multiply zeroes the original RGB, and the add paints the chosen
        // colour over it.
        buttonView.getBackground().setColorFilter(new LightingColorFilter(0xFF000000, color));
    }
}
