/*
 * Binds up to two ButtonEntity entries to a pair of buttons and reports their clicks to this
 * component. Only the second button gets a background tint, in the branding colour or the theme's
 * colorPrimary. Each bound button carries its entry as the view tag.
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
public class TwoButtonComponent extends ActionComponent {
    public TwoButtonComponent(Context context, ComponentEntity entity, String mode, boolean enabled, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, mode, enabled, listener);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_af_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_af_1_d;
    }

    @Override
    public void bindViews() {
        Button copyButtonView = findViewById(R.id.button_1);
        Button openButtonView = findViewById(R.id.button_2);

        if (super.entity != null) {
            List<ButtonEntity> list = super.entity.getButtons();

            if (list != null && !list.isEmpty()) {
                // Entry 0 binds to button_1 (copyButtonView) and entry 1, if there is one, to
                // button_2 (openButtonView).
                copyButtonView.setText(list.get(0).getTitle());
                copyButtonView.setTag(list.get(0));
                copyButtonView.setOnClickListener(this);

                // With a single entry, button_2 keeps its layout text and gets no tag or listener,
                // yet it still receives the tint below.
                if (list.size() >= 2) {
                    openButtonView.setText(list.get(1).getTitle());
                    openButtonView.setTag(list.get(1));
                    openButtonView.setOnClickListener(this);
                }
            }
        }

        // A branding colour of 0 counts as unset and falls back to colorPrimary, or to 0 if the
        // theme lacks that attribute.
        int color = CardsFactory.getsBrandingColor() != 0 ? CardsFactory.getsBrandingColor() : MaterialColors.getColor(getContext(), R.attr.colorPrimary, 0);
        // Only button_2's background is tinted, so button_1 keeps its layout styling. The black
        // multiply replaces the background's RGB with the chosen colour and keeps its alpha.
        openButtonView.getBackground().setColorFilter(new LightingColorFilter(0xFF000000, color));
    }
}
