/*
 * Shows a component's quick replies as a horizontal row of buttons. The adapter binds each reply's
 * title to a button and stores the reply in the button's tag. The view itself handles every click:
 * it reads the tag back and passes the reply's title and payload to the listener.
 */
package com.belrazo.cards.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.entity.ButtonEntity;
import com.belrazo.cards.entity.ComponentEntity;

import java.util.List;

public class QuickRepliesView extends RecyclerView implements View.OnClickListener {

    private ComponentEntity entity;
    public String viewType;
    public boolean readOnly;
    private CardsFactory.CardsFactoryActionListener listener;

    public QuickRepliesView(Context context, ComponentEntity entity, String viewType, boolean readOnly, CardsFactory.CardsFactoryActionListener listener) {
        super(context);
        this.listener = listener;
        this.entity = entity;
        this.viewType = viewType;
        this.readOnly = readOnly;
        initLayout(context);
    }


    private void initLayout(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        // The adapter keeps the reply list as given; a null list shows no buttons.
        setAdapter(new ButtonAdapter(entity.getQuick_replies()));
    }


    /**
     * Clicks from a view with no ButtonEntity tag, or with no listener set, are ignored; a tag of
     * another type would fail the cast.
     */
    @Override
    public void onClick(View v) {
        ButtonEntity buttonEntity = (ButtonEntity) v.getTag();
        if (buttonEntity != null && listener != null) {
            listener.onQuickReplyClick(buttonEntity.getTitle(), buttonEntity.getPayload());
        }
    }

    // ButtonAdapter
    public class ButtonAdapter extends RecyclerView.Adapter<ButtonViewHolder> {

        private List<ButtonEntity> entities;

        public ButtonAdapter(List<ButtonEntity> entities) {
            this.entities = entities;
        }

        /**
         * Each item inflates layout_aq_item_1, which must contain a Button with id button_1 for
         * the holder to find.
         */
        @NonNull
        @Override
        public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_aq_item_1, parent, false);
            return new ButtonViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ButtonViewHolder holder, int position) {
            ButtonEntity entity = entities.get(position);
            holder.button.setText(entity.getTitle());
            // The tag carries the ButtonEntity; onClick reads it back through getTag.
            holder.button.setTag(entity);
            // All buttons share this one listener, so rebinding a recycled holder only swaps the
            // tag.
            holder.button.setOnClickListener(QuickRepliesView.this);
        }

        @Override
        public int getItemCount() {
            return entities != null ? entities.size() : 0;
        }

    }

    // ButtonViewHolder
    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding does not search the view tree again.
         */
        protected Button button;
        public ButtonViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button_1);
        }
    }
}
