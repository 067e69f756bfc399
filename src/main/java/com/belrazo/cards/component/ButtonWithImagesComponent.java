/*
 * Binds up to three ButtonEntity entries: a text button, then two image buttons whose icons Glide
 * loads from each entry's icon_url. Each bound button holds its entry as the tag and sends clicks
 * to this component's listener. Entries beyond the third are ignored, and missing ones leave their
 * buttons as the layout defines them.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.entity.ButtonEntity;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.view.ActionComponent;

import java.util.List;

/**
 * Actions and Buttons components
 */
public class ButtonWithImagesComponent extends ActionComponent {
    public ButtonWithImagesComponent(Context context, ComponentEntity entity, String mode, boolean enabled, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, mode, enabled, listener);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_ah_1;
    }

    @Override
    public int getDetailLayoutId() {
        // Feed and detail both use layout_ah_1, so this component looks the same in either mode.
        return R.layout.layout_ah_1;
    }

    @Override
    public void bindViews() {
        Button buttonView = findViewById(R.id.button_1);
        ImageButton imageButtonView1 = findViewById(R.id.img_button_1);
        ImageButton imageButtonView2 = findViewById(R.id.img_button_2);

        if (super.entity != null) {
            List<ButtonEntity> list = super.entity.getButtons();

            // A null or empty list binds nothing, and all three buttons stay unbound and without a
            // listener.
            if (list != null && !list.isEmpty()) {

                if (list.size() >= 1) {
                    buttonView.setText(list.get(0).getTitle());
                    buttonView.setTag(list.get(0));
                    buttonView.setOnClickListener(this);
                }

                if (list.size() >= 2) {
                    // Only icon_url is read for image entries; their titles are never shown.
                    Glide.with(this).load(list.get(1).getIcon_url()).into(imageButtonView1);
                    imageButtonView1.setTag(list.get(1));
                    imageButtonView1.setOnClickListener(this);
                }

                // With two entries, for example, img_button_2 keeps its layout image and gets no
                // tag or listener, so a tap on it reaches no entry.
                if (list.size() >= 3) {
                    Glide.with(this).load(list.get(2).getIcon_url()).into(imageButtonView2);
                    imageButtonView2.setTag(list.get(2));
                    imageButtonView2.setOnClickListener(this);
                }
            }
        }
    }
}
