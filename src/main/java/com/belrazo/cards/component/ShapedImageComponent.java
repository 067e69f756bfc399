/*
 * Card with title, subtitle and an image whose crop follows the entity's image shape: circular for
 * round, center-cropped otherwise.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;

public class ShapedImageComponent extends BaseComponentView {
    public ShapedImageComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_ha_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_ha_1_d;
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
            RequestOptions requestOptions;
            // Only the round shape gets a circle crop; every other value, including unrecognized
            // ones, falls to centerCrop.
            if (this.entity.getImg_shape() == CardsDef.ImageShape.round) {
                requestOptions = RequestOptions.circleCropTransform();
            } else {
                requestOptions = new RequestOptions();
                // The return value is not kept. Glide changes an unlocked RequestOptions in place,
                // so the crop is still recorded on this instance.
                requestOptions.centerCrop();
            }
            // The request is tied to this view's host and applies whichever options were chosen
            // above; the image appears asynchronously.
            Glide.with(this)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
}
