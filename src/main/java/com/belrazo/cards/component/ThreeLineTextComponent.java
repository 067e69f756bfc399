/*
 * Shows a title and up to three lines of text from the entity. Each line has a shared touch
 * listener from CLocalLinkMovementMethod. The second and third lines are revealed only when they
 * have content. Null or empty lines leave their views as the layout defines them.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrazo.cards.R;
import com.belrazo.cards.entity.CLocalLinkMovementMethod;
import com.belrazo.cards.entity.ComponentEntity;

/**
 * Information Components
 */
public class ThreeLineTextComponent extends BaseComponentView {

    public ThreeLineTextComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_bb_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_bb_1_d;
    }

    @Override
    public void bindViews() {
        TextView title = findViewById(R.id.tv_title);
        TextView line1 = findViewById(R.id.tv_line1);
        TextView line2 = findViewById(R.id.tv_line2);
        TextView line3 = findViewById(R.id.tv_line3);

        // The touch listeners are set before the entity check, so the lines get them even when the
        // entity is null.
        line1.setOnTouchListener(CLocalLinkMovementMethod.getInstance());
        line2.setOnTouchListener(CLocalLinkMovementMethod.getInstance());
        line3.setOnTouchListener(CLocalLinkMovementMethod.getInstance());
        if (super.entity != null) {
            title.setText(super.entity.getTitle());
            String line1_t = super.entity.getLine1();
            String line2_t = super.entity.getLine2();
            String line3_t = super.entity.getLine3();

            if (!TextUtils.isEmpty(line1_t)) {
                line1.setText(line1_t);
            }

            // TextUtils.isEmpty treats null and "" alike; a line2 of "" leaves tv_line2 with its
            // layout visibility.
            if (!TextUtils.isEmpty(line2_t)) {
                line2.setText(line2_t);
                line2.setVisibility(VISIBLE);
            }

            if (!TextUtils.isEmpty(line3_t)) {
                line3.setText(line3_t);
                line3.setVisibility(VISIBLE);
            }
        }
    }
}
