/*
 * Fills two side-by-side columns, each with a title and up to two text lines, from the entity's
 * left and right ColumnEntity. Line views get the shared CLocalLinkMovementMethod touch listener
 * before any data is read. They are made VISIBLE only when their text is non-empty. Both columns
 * follow the same steps independently.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrazo.cards.R;
import com.belrazo.cards.entity.CLocalLinkMovementMethod;
import com.belrazo.cards.entity.ColumnEntity;
import com.belrazo.cards.entity.ComponentEntity;

/**
 * Information Components
 */
public class TwoColumnComponent extends BaseComponentView {

    public TwoColumnComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_bc_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_bc_1_d;
    }

    @Override
    public void bindViews() {
        TextView left_title = findViewById(R.id.tv_left_title);
        TextView left_line_1 = findViewById(R.id.tv_left_line_1);
        TextView left_line_2 = findViewById(R.id.tv_left_line_2);

        // The listeners are set before the entity check, so the line views get them even when
        // there is no data.
        left_line_1.setOnTouchListener(CLocalLinkMovementMethod.getInstance());
        left_line_2.setOnTouchListener(CLocalLinkMovementMethod.getInstance());

        TextView right_title = findViewById(R.id.tv_right_title);
        TextView right_line_1 = findViewById(R.id.tv_right_line_1);
        TextView right_line_2 = findViewById(R.id.tv_right_line_2);

        right_line_1.setOnTouchListener(CLocalLinkMovementMethod.getInstance());
        right_line_2.setOnTouchListener(CLocalLinkMovementMethod.getInstance());

        if (super.entity != null) {
            // The entity must supply both columns, because each is read without a null check.
            ColumnEntity l_col = super.entity.getLeft_col();
            ColumnEntity r_col = super.entity.getRight_col();

            // Titles are set without an emptiness check, so a null or empty title clears whatever
            // the layout showed.
            left_title.setText(l_col.getTitle());
            String l_col_line1 = l_col.getLine1();
            String l_col_line2 = l_col.getLine2();

            // For a left column with line1 "Paid" and line2 "", only tv_left_line_1 is shown; the
            // second line keeps its layout visibility and text.
            if (!TextUtils.isEmpty(l_col_line1)) {
                left_line_1.setText(l_col_line1);
                left_line_1.setVisibility(VISIBLE);
            }

            if (!TextUtils.isEmpty(l_col_line2)) {
                left_line_2.setText(l_col_line2);
                left_line_2.setVisibility(VISIBLE);
            }

            right_title.setText(r_col.getTitle());
            String r_col_line1 = r_col.getLine1();
            String r_col_line2 = r_col.getLine2();

            // The right column repeats the left-column rules, so each of its lines is shown only
            // when its own text is non-empty.
            if (!TextUtils.isEmpty(r_col_line1)) {
                right_line_1.setText(r_col_line1);
                right_line_1.setVisibility(VISIBLE);
            }

            if (!TextUtils.isEmpty(r_col_line2)) {
                right_line_2.setText(r_col_line2);
                right_line_2.setVisibility(VISIBLE);
            }
        }
    }
}
