/*
 * Amount card that shows title, currency and amount. The amount is colored with the branding color
 * when the entity's amount color is brand.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;

public class BrandedAmountComponent extends BaseComponentView {
    public BrandedAmountComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_bg_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_bg_1_d;
    }

    @Override
    public void bindViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCurrency = findViewById(R.id.tv_currency);
        TextView tvAmount = findViewById(R.id.tv_amount);
        if (this.entity != null) {
            tvTitle.setText(this.entity.getTitle());
            tvCurrency.setText(this.entity.getCurrency());
            tvAmount.setText(this.entity.getAmount());
            // Default is the theme's colorOnSurface, or 0 if the attribute is missing; only the
            // brand value replaces it, and every other amount color keeps this default.
            int color = MaterialColors.getColor(getContext(), R.attr.colorOnSurface, 0);
            if (this.entity.getAmount_color() == CardsDef.Color.brand) {
                // A branding color of 0 counts as unset and falls back to the theme's
                // colorPrimary. Any nonzero factory value is applied as is.
                if (CardsFactory.getsBrandingColor()!= 0) {
                    color = CardsFactory.getsBrandingColor();
                } else {
                    color = MaterialColors.getColor(getContext(), R.attr.colorPrimary, 0);
                }
            }
            // Only the amount is recolored; title and currency keep their layout colors.
            tvAmount.setTextColor(color);
        }
    }
}
