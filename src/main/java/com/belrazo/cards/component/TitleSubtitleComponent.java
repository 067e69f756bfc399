/*
 * Card showing the entity's title and subtitle, in layout_hb_1 for feed mode or layout_hb_1_d
 * otherwise.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.TextView;

import com.belrazo.cards.R;
import com.belrazo.cards.entity.ComponentEntity;

public class TitleSubtitleComponent extends BaseComponentView {
    public TitleSubtitleComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_hb_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_hb_1_d;
    }

    @Override
    public void bindViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSubtitle = findViewById(R.id.tv_subtitle);
        // The base only reaches bindViews with a non-null entity. This guard still matters if
        // bindViews is called again after the public entity field changes.
        if (this.entity != null) {
            tvTitle.setText(this.entity.getTitle());
            tvSubtitle.setText(this.entity.getSubtitle());
        }
    }
}
