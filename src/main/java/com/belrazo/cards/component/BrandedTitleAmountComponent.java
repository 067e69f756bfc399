/*
 * Title-and-amount card that inflates layout_bh_1 in feed mode and layout_bh_1_d in any other
 * mode. It fills title, currency and amount, then picks the amount color from the theme or the
 * factory branding color.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;

/**
 * Same binding as {@link BrandedAmountComponent}, with its own layouts.
 */
public class BrandedTitleAmountComponent extends BaseComponentView {
    public BrandedTitleAmountComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_bh_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_bh_1_d;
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
            // Starts from colorOnSurface, or 0 when that attribute is unresolved, and changes only
            // when the entity asks for the brand color.
            int color = MaterialColors.getColor(getContext(), R.attr.colorOnSurface, 0);
            if (this.entity.getAmount_color() == CardsDef.Color.brand) {
                // A nonzero factory branding color wins. A value of 0 means no branding, so the
                // theme's colorPrimary is used instead.
                if (CardsFactory.getsBrandingColor()!= 0) {
                    color = CardsFactory.getsBrandingColor();
                } else {
                    color = MaterialColors.getColor(getContext(), R.attr.colorPrimary, 0);
                }
            }
            // Only the amount text is recolored; the title and currency views keep the colors
            // their layout gives them.
            tvAmount.setTextColor(color);
        }
    }
}
