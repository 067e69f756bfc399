/*
 * Card that shows only the entity's title, in layout_hf_1 for feed mode or layout_hf_1_d for any
 * other mode.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.TextView;

import com.belrazo.cards.R;
import com.belrazo.cards.entity.ComponentEntity;

public class SimpleTitleComponent extends BaseComponentView {
    public SimpleTitleComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_hf_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_hf_1_d;
    }

    @Override
    public void bindViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (this.entity != null) {
            // Other entity fields are ignored, and a null title shows as empty text in the view.
            tvTitle.setText(this.entity.getTitle());
        }
    }
}
