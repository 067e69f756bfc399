/*
 * Binds up to three ButtonEntity entries to three text buttons and reveals the second and third,
 * and their dividers, only when those entries exist. Every button takes the branding colour, or
 * the theme's colorPrimary, as its text colour. In detail mode the colour also tints their
 * backgrounds. Each bound button holds its entry as the tag and reports clicks to this component.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ButtonEntity;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.view.ActionComponent;

import java.util.List;

public class ThreeButtonComponent extends ActionComponent {
    public ThreeButtonComponent(Context context, ComponentEntity entity, String mode, boolean enabled, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, mode, enabled, listener);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_aa_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_aa_1_d;
    }

    /**
     * Entries are bound from the highest index down, but each index writes to its own view, so the
     * order does not change the result.
     */
    @Override
    public void bindViews() {
        TextView buttonView = findViewById(R.id.button_1);
        TextView copyButtonView = findViewById(R.id.button_2);
        TextView openButtonView = findViewById(R.id.button_3);
        View divider2 = findViewById(R.id.divider_2);
        View divider3 = findViewById(R.id.divider_3);

        if (super.entity != null) {
            List<ButtonEntity> list = super.entity.getButtons();

            if (list != null && !list.isEmpty()) {

                // Only a third entry makes button_3 VISIBLE. Otherwise it keeps its layout
                // visibility, text and lack of a listener.
                if (list.size() >= 3) {
                    openButtonView.setText(list.get(2).getTitle());
                    openButtonView.setTag(list.get(2));
                    openButtonView.setOnClickListener(this);
                    openButtonView.setVisibility(VISIBLE);
                    // divider_3 may be absent from one of the two layouts; findViewById then
                    // returns null, and the check skips it.
                    if (divider3 != null) {
                        divider3.setVisibility(VISIBLE);
                    }
                }

                // With exactly two entries, button_2 and divider_2 are shown, while button_3 and
                // divider_3 stay as the layout sets them.
                if (list.size() >= 2) {
                    copyButtonView.setText(list.get(1).getTitle());
                    copyButtonView.setTag(list.get(1));
                    copyButtonView.setOnClickListener(this);
                    copyButtonView.setVisibility(VISIBLE);
                    if (divider2 != null) {
                        divider2.setVisibility(VISIBLE);
                    }
                }

                // The first entry is always bound when the list is non-empty, and the first button
                // is never made VISIBLE here.
                buttonView.setText(list.get(0).getTitle());
                buttonView.setTag(list.get(0));
                buttonView.setOnClickListener(this);
            }
        }

        // 0 means unset, as in the other button components, and the fallback is the theme's
        // colorPrimary, with 0 if that is missing.
        int color = CardsFactory.getsBrandingColor() != 0 ? CardsFactory.getsBrandingColor() : MaterialColors.getColor(getContext(), R.attr.colorPrimary, 0);

        // All three buttons get the colour, including ones still hidden, so they are correct if
        // they are later shown.
        buttonView.setTextColor(color);
        copyButtonView.setTextColor(color);
        openButtonView.setTextColor(color);
        // TextUtils.equals is null-safe, so a null mode falls through. In feed mode only the text
        // is coloured, and each button needs a non-null background only in detail mode.
        if (TextUtils.equals(mode, CardsDef.ViewType.DETAIL)) {
            buttonView.getBackground().setColorFilter(new LightingColorFilter(0xFF000000, color));
            copyButtonView.getBackground().setColorFilter(new LightingColorFilter(0xFF000000, color));
            openButtonView.getBackground().setColorFilter(new LightingColorFilter(0xFF000000, color));
        }
    }
}
