/*
 * Lays out one media item inside a relative layout and keeps it at a fixed aspect ratio. The
 * constructor stores the entity and listener, then builds child views by media type. Images load
 * their URL through Glide, videos show a thumbnail with a play control that reports to the
 * listener, files let the listener fill the image, and graphs come from GraphFactory. Subclasses
 * supply getRatio, which onMeasure uses to derive one side from the other.
 */
package com.belrazo.cards.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.graph.GraphFactory;

public abstract class MediaComponent extends RelativeLayout {

    private ComponentEntity entity;
    private CardsFactory.CardsFactoryActionListener listener;

    public MediaComponent(Context context, ComponentEntity entity, CardsFactory.CardsFactoryActionListener listener) {
        super(context);
        this.entity = entity;
        this.listener = listener;
        initViews(context);
    }

    private void initViews(Context context) {
        // The background is the theme's colorPrimary, or 0 (fully transparent) when that attribute
        // does not resolve.
        int bkColor = MaterialColors.getColor(context, R.attr.colorPrimary, 0);
        setBackgroundColor(bkColor);

        if(entity.getType() == CardsDef.MediaType.img_url) {
            LayoutInflater.from(context).inflate(R.layout.layout_media_image, this, true);
            ImageView iv = findViewById(R.id.image_view);
            Glide.with(this).load(entity.getUrl()).into(iv);
        } else if (entity.getType() == CardsDef.MediaType.video_url) {
            LayoutInflater.from(context).inflate(R.layout.layout_media_video, this, true);
            ImageView iv = findViewById(R.id.image_view);
            // The play control only reports the URL; playback is left to the listener, and with no
            // listener a tap does nothing.
            findViewById(R.id.iv_video_play).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onVideoPlayButtonClick(v, entity.getUrl());
                    }
                }
            });
            Glide.with(this).load(entity.getUrl()).into(iv);
        } else if (entity.getType() == CardsDef.MediaType.file) {
            LayoutInflater.from(context).inflate(R.layout.layout_media_image, this, true);
            ImageView iv = findViewById(R.id.image_view);
            // Without a listener the file's image view stays empty.
            if (listener != null) {
                listener.setFileImageView(iv, entity.getFile_id());
            }
        } else if (entity.getType() == CardsDef.MediaType.map) {
            // map media is not rendered
        } else if (entity.getType() == CardsDef.MediaType.graph) {
            GraphFactory factory = new GraphFactory();
            // createChart returns null for a model it does not know, so the model must be line,
            // bar|columns or pie for a view to exist here.
            View graphView = factory.createChart(context, entity);
            // Match-parent sizes let the chart fill the box that onMeasure fixes.
            graphView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(graphView);
        }
    }

    /**
     * Turns the parent's constraints into an exact size with the given width-to-height ratio. With
     * ratio 16/9, no padding and an exact width of 1600, the height becomes (int)(1600 / 1.778 +
     * 0.5) = 900. An exact width takes precedence over an exact height, and a ratio of zero or
     * less keeps the normal measurement.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getRatio() > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            int expectedWidth = widthSize - getPaddingLeft() - getPaddingRight();
            int expectedHeight = heightSize - getPaddingBottom() - getPaddingTop();

            if (widthMode == MeasureSpec.EXACTLY) {
                expectedHeight = (int) (expectedWidth / getRatio() + 0.5);
            } else if (heightMode == MeasureSpec.EXACTLY) {
                expectedWidth = (int) (expectedHeight * getRatio() + 0.5);
            }
            // If neither mode is EXACTLY, the given sizes are used unchanged. The padding is added
            // back, so the content box keeps the ratio.
            super.onMeasure(MeasureSpec.makeMeasureSpec(expectedWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(expectedHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public abstract double getRatio();

}
