/*
 * Binds up to two ButtonEntity entries: a text button and an image button whose icon Glide loads
 * from a URL. Both buttons report clicks to this component, because it serves as their click
 * listener. Each button carries its ButtonEntity as the view tag, so the clicked entry travels
 * with the view. Entries past the second are ignored.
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
public class ButtonWithImageComponent extends ActionComponent {
    public ButtonWithImageComponent(Context context, ComponentEntity entity, String mode, boolean enabled, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, mode, enabled, listener);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_ag_1;
    }

    /**
     * The feed and the detail mode share one layout.
     */
    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_ag_1;
    }

    @Override
    public void bindViews() {
        // Both views are looked up before the entity check, so layout_ag_1 must declare button_1
        // and img_button_1.
        Button buttonView = findViewById(R.id.button_1);
        ImageButton imageButtonView = findViewById(R.id.img_button_1);

        if (super.entity != null) {
            List<ButtonEntity> list = super.entity.getButtons();

            // Entry 0 becomes the text button. Entry 1 supplies only its icon_url, loaded into the
            // image button, and its title is not shown; a one-entry list leaves the image button
            // unbound.
            if (list != null && !list.isEmpty()) {
                buttonView.setText(list.get(0).getTitle());
                // The tag holds the ButtonEntity itself, so the shared click callback gets the
                // entry from the clicked view.
                buttonView.setTag(list.get(0));
                buttonView.setOnClickListener(this);

                if (list.size() >= 2) {
                    // Glide.with(this) ties the request to the host of this view, and the icon
                    // arrives asynchronously. Until it loads, or if it fails, the image button
                    // shows whatever the layout sets.
                    Glide.with(this).load(list.get(1).getIcon_url()).into(imageButtonView);
                    imageButtonView.setTag(list.get(1));
                    imageButtonView.setOnClickListener(this);
                }
            }
        }
    }
}
