/*
 * Amount card with title, subtitle, currency, a green or red amount and an unread-count badge
 * taken from the entity's label. Feed and detail modes both inflate layout_be_4_d.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.widget.ExUnreadBadgeTextView;

public class ComponentWithBadge extends BaseComponentView {
    public ComponentWithBadge(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        // Returns the detail layout as well, so the mode does not change how this component looks.
        return R.layout.layout_be_4_d;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_be_4_d;
    }

    @Override
    public void bindViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSubtitle = findViewById(R.id.tv_subtitle);
        TextView tvCurrency = findViewById(R.id.tv_currency);
        TextView tvAmount = findViewById(R.id.tv_amount);
        ExUnreadBadgeTextView tvLabel = findViewById(R.id.tv_label);
        if (this.entity != null) {
            tvTitle.setText(this.entity.getTitle());
            tvSubtitle.setText(this.entity.getSubtitle());
            tvCurrency.setText(this.entity.getCurrency());
            tvAmount.setText(this.entity.getAmount());
            // An empty or null label leaves the badge as the layout sets it. Otherwise the label
            // must be a decimal integer, since Integer.parseInt throws NumberFormatException on
            // text such as "3+", and that exception would leave the constructor.
            if (!TextUtils.isEmpty(this.entity.getLabel())) {
                tvLabel.setUnreadCount(Integer.parseInt(this.entity.getLabel()));
            }
            // This overload resolves colorOnSurface from the amount view's theme and throws if the
            // attribute is missing, unlike the defaulted overload used in the sibling amount
            // cards.
            int color = MaterialColors.getColor(tvAmount, R.attr.colorOnSurface);
            if (this.entity.getAmount_color() == CardsDef.Color.green) {
                color = getResources().getColor(R.color.card_color_green);
            } else if (this.entity.getAmount_color() == CardsDef.Color.red) {
                color = getResources().getColor(R.color.card_color_red);
            }
            tvAmount.setTextColor(color);
        }
    }
}
