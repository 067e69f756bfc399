/*
 * Card with title, subtitle and an image that Glide loads from the entity's URL without any
 * transformation.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrazo.cards.R;
import com.belrazo.cards.entity.ComponentEntity;

public class ImageTitleComponent extends BaseComponentView {
    public ImageTitleComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_hc_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_hc_1_d;
    }

    @Override
    public void bindViews() {
        ImageView imageView = findViewById(R.id.image_view);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSubtitle = findViewById(R.id.tv_subtitle);
        if (this.entity != null) {
            tvTitle.setText(this.entity.getTitle());
            tvSubtitle.setText(this.entity.getSubtitle());
            String url = this.entity.getImg_url();
            // No RequestOptions are applied, so scaling comes only from the ImageView's own
            // settings in the layout. The load completes asynchronously, after the constructor
            // returns.
            Glide.with(this)
                    .load(url)
                    .into(imageView);
        }
    }
}
