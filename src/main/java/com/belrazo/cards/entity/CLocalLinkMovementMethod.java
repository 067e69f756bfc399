/*
 * Turns a touch on a text view into a link tap. onTouch maps the touch point to a character offset
 * in the view's layout, looks for a URLSpan covering that offset, and on release passes the span's
 * URL to the listener. The listener is one field on the single shared instance, so the last
 * setUrlLinkListener call applies to every view using it. Touches off a link, or on text that is
 * not laid out or not spanned, return false and are left to the view.
 */
package com.belrazo.cards.entity;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Set as the OnTouchListener of text views whose text holds links: a touch released on a link
 * hands its URL to the listener, which decides what to open. One instance is shared.
 */
public class CLocalLinkMovementMethod implements View.OnTouchListener {

    private static final CLocalLinkMovementMethod sInstance = new CLocalLinkMovementMethod();

    /**
     * May be null; links are then still consumed but nothing is reported.
     */
    private UrlLinkListener urlLinkListener;

    public static CLocalLinkMovementMethod getInstance() {
        return sInstance;
    }

    public void setUrlLinkListener(UrlLinkListener urlLinkListener) {
        this.urlLinkListener = urlLinkListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView textView = (TextView) v;
        Layout layout = textView.getLayout();
        int action = event.getAction();
        // Only down and up are handled. Moves and cancels, unspanned text and a view not yet laid
        // out (null layout) return false and go on to the view's own handling.
        if (!(textView.getText() instanceof Spanned) || layout == null
                || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)) {
            return false;
        }
        // Converts the view point to layout coordinates by removing padding and adding scroll. For
        // example, a touch at x=40 with 16 px left padding and no scroll lands at layout x=24.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        URLSpan[] links = ((Spanned) textView.getText()).getSpans(offset, offset, URLSpan.class);
        // Touches that miss every link are not consumed.
        if (links.length == 0) {
            return false;
        }
        // The touch is consumed so that the view's own link handling does not open it too.
        if (action == MotionEvent.ACTION_UP && urlLinkListener != null) {
            // When several spans cover the offset, only the first is used. A down on a link is
            // consumed as well, but only the up reports it.
            urlLinkListener.onUrlLinkClick(links[0].getURL());
        }
        return true;
    }

    public interface UrlLinkListener {
        void onUrlLinkClick(String url);
    }
}
