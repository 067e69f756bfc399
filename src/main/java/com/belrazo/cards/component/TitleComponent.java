/*
 * Card showing only the entity's title, inflating layout_hd_1 in feed mode and layout_hd_1_d in
 * any other mode.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.TextView;

import com.belrazo.cards.R;
import com.belrazo.cards.entity.ComponentEntity;

public class TitleComponent extends BaseComponentView {
    public TitleComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_hd_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_hd_1_d;
    }

    @Override
    public void bindViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (this.entity != null) {
            // Only the title is bound; every other part of the view stays as the layout defines
            // it.
            tvTitle.setText(this.entity.getTitle());
        }
    }
}
