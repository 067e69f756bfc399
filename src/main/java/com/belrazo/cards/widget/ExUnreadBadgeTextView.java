/*
 * A thin TextView; setUnreadCount shows the number as given, with no cap and no hiding at zero.
 */
package com.belrazo.cards.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A badge that shows an unread count as its text.
 */
public class ExUnreadBadgeTextView extends TextView {

    public ExUnreadBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnreadCount(int count) {
        setText(String.valueOf(count));
    }
}
