/*
 * Card component base that inflates one of two layouts into itself and fills it from a
 * ComponentEntity. The constructor stores entity, mode and enabled, then inflates and binds. When
 * the component is disabled, it walks the inflated tree and dims each leaf view. Subclasses supply
 * both layout ids and bindViews.
 */
package com.belrazo.cards.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.widget.ColorTextView;

public abstract class BaseComponentView extends RelativeLayout {
    public ComponentEntity entity;
    public String mode;
    public boolean enabled;

    /**
     * All setup runs inside this constructor, so subclass overrides execute before any subclass
     * field initializers and may rely only on these three fields.
     */
    public BaseComponentView(Context context, ComponentEntity entity, String mode, boolean enabled) {
        super(context);
        this.entity = entity;
        this.mode = mode;
        this.enabled = enabled;
        initLayout(context);
    }

    private void initLayout(Context context) {
        // With a null entity nothing is inflated, so the component stays an empty layout and
        // bindViews never runs.
        if (this.entity == null) {
            return;
        }
        int layoutId;
        // TextUtils.equals tolerates null, so a null mode or any mode other than FEED picks the
        // detail layout.
        if (TextUtils.equals(this.mode, CardsDef.ViewType.FEED)) {
            layoutId = getFeedLayoutId();
        } else {
            layoutId = getDetailLayoutId();
        }
        LayoutInflater.from(context).inflate(layoutId, this, true);
        bindViews();
        if (!enabled) {
            setViewUnable(this);
        }
    }

    // Recursively dims text and images to show the component as disabled.
    private void setViewUnable(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v;
            for (int i = 0; i < parent.getChildCount(); i++) {
                setViewUnable(parent.getChildAt(i));
            }
        } else if (v instanceof ColorTextView) {
            v.setAlpha(0.25f);
        } else if (v instanceof TextView) {
            TextView tvName = (TextView) v;
            tvName.setTextColor(MaterialColors.getColor(v, R.attr.colorOnDisabled));
        } else if (v instanceof ImageView) {
            v.setAlpha(0.25f);
        }
    }


    /**
     * Package-private, so only subclasses in this package can override these.
     */
    abstract int getFeedLayoutId();

    abstract int getDetailLayoutId();

    abstract void bindViews();

}
