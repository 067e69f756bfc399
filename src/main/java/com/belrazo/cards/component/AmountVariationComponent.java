/*
 * Shows an amount card with a percentage change beside it and an up or down arrow. The percentage
 * and the arrow share one colour picked from the entity's VariationEntity. The amount is shown in
 * the same way as the plain amount card. The base class receives the context, entity, mode and
 * enabled flag; this class provides only the layouts and the binding.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.entity.VariationEntity;

/**
 * Transaction Components
 */
public class AmountVariationComponent extends BaseComponentView {

    public AmountVariationComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_bd_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_bd_1_d;
    }

    /**
     * The variation fields are bound only when the entity is non-null, and getVariation() must
     * then also be non-null, since it is read without a check.
     */
    @Override
    public void bindViews() {
        TextView title = findViewById(R.id.tv_title);
        TextView subtitle = findViewById(R.id.tv_subtitle);
        TextView currency = findViewById(R.id.tv_currency);
        TextView amount = findViewById(R.id.tv_amount);
        TextView percentage = findViewById(R.id.tv_percentage);
        ImageView arrow = findViewById(R.id.image_view);
        if (super.entity != null) {
            title.setText(super.entity.getTitle());
            subtitle.setText(super.entity.getSubtitle());
            currency.setText(super.entity.getCurrency());
            amount.setText(super.entity.getAmount());

            VariationEntity variationEntity = super.entity.getVariation();

            // A percentage of 12 is shown as "12%"; the sign and the digits are passed through
            // exactly as the entity gives them.
            String percentageText = variationEntity.getPercentage() + "%";
            percentage.setText(percentageText);

            // Red is the starting value, so any colour other than green, including an unknown one,
            // ends up red.
            int color = R.color.card_color_red;
            if (variationEntity.getColor() == CardsDef.Color.green) {
                color = R.color.card_color_green;
            } else if (variationEntity.getColor() == CardsDef.Color.red) {
                color = R.color.card_color_red;
            }

            percentage.setTextColor(getResources().getColor(color));

            // Every direction except up shows the down arrow.
            int arrow_draw = R.drawable.ic_arrow_down;
            if (variationEntity.getArrow_direction() == CardsDef.ArrowDirection.up) {
                arrow_draw = R.drawable.ic_arrow_up;
            }

            arrow.setImageResource(arrow_draw);
            // LightingColorFilter ignores the alpha of both of its arguments. A multiply of
            // 0xFF000000 zeroes each source RGB channel, and the add then sets it to the chosen
            // colour. The icon keeps its shape and transparency but is drawn in solid red or
            // green.
            arrow.setColorFilter(new LightingColorFilter(0xFF000000, getResources().getColor(color)));
        }
    }
}
