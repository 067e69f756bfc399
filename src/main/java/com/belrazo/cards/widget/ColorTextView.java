/*
 * Adds nothing to TextView. Only the XML constructor exists, so it is inflated from layouts.
 */
package com.belrazo.cards.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose colour carries meaning: a disabled component keeps it and only lowers the
 * view's alpha.
 */
public class ColorTextView extends TextView {

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
