/*
 * Quote-style card showing symbol, amount, variation percentage, subtitle and label. The amount is
 * always drawn in the branding color or the theme's colorPrimary.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.entity.ComponentEntity;

public class SymbolVariationComponent extends BaseComponentView {
    public SymbolVariationComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_bi_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_bi_1_d;
    }

    @Override
    public void bindViews() {
        TextView tvSymbol = findViewById(R.id.tv_symbol);
        TextView tvAmount = findViewById(R.id.tv_amount);
        TextView tvVariation = findViewById(R.id.tv_variation);
        TextView tvSubtitle = findViewById(R.id.tv_subtitle);
        TextView tvLabel = findViewById(R.id.tv_label);
        if (this.entity != null) {
            tvSymbol.setText(this.entity.getSymbol());
            tvAmount.setText(this.entity.getAmount());
            // The percentage comes from a nested variation object, so the entity must carry a
            // variation when it is bound.
            tvVariation.setText(this.entity.getVariation().getPercentage());
            tvSubtitle.setText(this.entity.getSubtitle());
            tvLabel.setText(this.entity.getLabel());
        }
        // This color step sits outside the entity check and ignores the entity's amount color; the
        // amount view exists whenever bindViews runs after inflation.
        int color;
        // A nonzero branding color wins. A value of 0 means unset and falls back to colorPrimary,
        // or to 0 if that attribute is missing.
        if (CardsFactory.getsBrandingColor()!= 0) {
            color = CardsFactory.getsBrandingColor();
        } else {
            color = MaterialColors.getColor(getContext(), R.attr.colorPrimary, 0);
        }
        tvAmount.setTextColor(color);
    }
}
