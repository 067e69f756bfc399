/*
 * Builds a vertical run of tappable text rows, one per ButtonEntity, inside the layout_items
 * container. Each row is inflated from its own item layout and tagged with its entry. Each row
 * sends clicks to this component's listener.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.entity.ButtonEntity;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.view.ActionComponent;

import java.util.List;

/**
 * Actions and Buttons components
 */
public class ItemListComponent extends ActionComponent {

    public ItemListComponent(Context context, ComponentEntity entity, String mode, boolean enabled, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, mode, enabled, listener);
    }

    @Override
    public int getFeedLayoutId() {
        return R.layout.layout_ai_1;
    }

    @Override
    public int getDetailLayoutId() {
        return R.layout.layout_ai_1;
    }

    @Override
    public void bindViews() {
        LinearLayout layout = findViewById(R.id.layout_items);

        // A null entity or a null button list leaves the container empty.
        if (super.entity != null && entity.getButtons() != null) {
            List<ButtonEntity> buttons = entity.getButtons();
            for (ButtonEntity button : buttons) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                // With a null parent, the item root's layout_* attributes are not applied, so
                // addView gives the row the LinearLayout's default params. The cast requires the
                // item layout's root to be a TextView.
                TextView textView = (TextView) inflater.inflate(R.layout.layout_ai_1_item, null, false);
                textView.setText(button.getTitle());
                textView.setTag(button);
                textView.setOnClickListener(this);

                // Rows are appended in list order, and nothing here removes earlier children, so
                // each call to bindViews adds another full set.
                layout.addView(textView);
            }
        }
    }
}
