/*
 * Fills a card that shows a title, a subtitle, a currency, an amount and a label from the
 * component's entity. It also colours the amount. The class only supplies its two layouts and the
 * binding step. If the entity is null, every view keeps what its layout defines.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;

/**
 * Transaction Components
 */
public class AmountLabelComponent extends BaseComponentView {

    public AmountLabelComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    /**
     * Layout used for the feed view; the detail variant below is layout_be_1_d.
     */
    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_be_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_be_1_d;
    }

    @Override
    public void bindViews() {
        TextView title = findViewById(R.id.tv_title);
        TextView subtitle = findViewById(R.id.tv_subtitle);
        TextView currency = findViewById(R.id.tv_currency);
        TextView amount = findViewById(R.id.tv_amount);
        TextView label = findViewById(R.id.tv_label);
        // Views were looked up above, before this check, so both layouts must contain all five ids
        // or the setText calls fail.
        if (super.entity != null) {
            title.setText(super.entity.getTitle());
            subtitle.setText(super.entity.getSubtitle());
            currency.setText(super.entity.getCurrency());
            amount.setText(super.entity.getAmount());

            label.setText(super.entity.getLabel());

            // The default colour is resolved from the theme's colorOnSurface through the amount
            // view's context, so it follows the current theme.
            int amount_color = MaterialColors.getColor(amount, R.attr.colorOnSurface);
            // Only green and red replace the default; any other getAmount_color() value keeps the
            // themed colour.
            if (super.entity.getAmount_color() == CardsDef.Color.green) {
                amount_color = getResources().getColor(R.color.card_color_green);
            } else if (super.entity.getAmount_color() == CardsDef.Color.red) {
                amount_color = getResources().getColor(R.color.card_color_red);
            }

            amount.setTextColor(amount_color);
        }
    }
}
