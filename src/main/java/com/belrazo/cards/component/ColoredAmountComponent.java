/*
 * Amount card with title, subtitle, currency and amount, where the amount turns green or red
 * according to the entity's amount color.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;

public class ColoredAmountComponent extends BaseComponentView {
    public ColoredAmountComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_bf_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_bf_1_d;
    }

    @Override
    public void bindViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSubtitle = findViewById(R.id.tv_subtitle);
        TextView tvCurrency = findViewById(R.id.tv_currency);
        TextView tvAmount = findViewById(R.id.tv_amount);
        if (this.entity != null) {
            tvTitle.setText(this.entity.getTitle());
            tvSubtitle.setText(this.entity.getSubtitle());
            tvCurrency.setText(this.entity.getCurrency());
            tvAmount.setText(this.entity.getAmount());
            // Any amount color other than green or red, including brand, keeps the theme's
            // colorOnSurface, which is 0 if the attribute cannot be resolved.
            int color = MaterialColors.getColor(getContext(), R.attr.colorOnSurface, 0);
            if (this.entity.getAmount_color() == CardsDef.Color.green) {
                // Green and red come from app color resources rather than theme attributes, unlike
                // the default color above.
                color = getResources().getColor(R.color.card_color_green);
            } else if (this.entity.getAmount_color() == CardsDef.Color.red) {
                color = getResources().getColor(R.color.card_color_red);
            }
            // Only the amount takes the chosen color; the other three views keep their layout
            // colors.
            tvAmount.setTextColor(color);
        }
    }
}
