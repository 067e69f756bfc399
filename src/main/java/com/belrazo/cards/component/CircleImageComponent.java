/*
 * Card showing a title beside an image that Glide loads from the entity's URL and crops to a
 * circle.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrazo.cards.R;
import com.belrazo.cards.entity.ComponentEntity;

public class CircleImageComponent extends BaseComponentView {

    public CircleImageComponent(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context, entity, mode, enabled);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_he_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_he_1_d;
    }

    @Override
    public void bindViews() {
        ImageView imageView = findViewById(R.id.image_view);
        TextView tvTitle = findViewById(R.id.tv_title);
        if (this.entity != null) {
            tvTitle.setText(this.entity.getTitle());
            String url = this.entity.getImg_url();
            // circleCropTransform crops to a circle whatever the source image's aspect ratio.
            RequestOptions requestOptions = RequestOptions.circleCropTransform();
            // Glide.with(this) binds the request to the activity or fragment hosting this view.
            // The image arrives asynchronously, after bindViews and the constructor have returned.
            Glide.with(this)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);

        }
    }
}
