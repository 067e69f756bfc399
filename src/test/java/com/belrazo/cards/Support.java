/*
 * Shared helpers for the card tests: the debug activity as context, builders for payloads and
 * cards, view lookups, waiting for Glide, a fixed-width layout and a Recorder listener. The
 * activity is cached but rebuilt whenever Robolectric's application changes, so an activity from
 * an earlier test's application is never reused.
 */
package com.belrazo.cards;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.debug.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** What the card tests share: payloads, the views they look at, and a listener that records. */
public class Support {

    /** A placeholder image of the project's own, so that no image load leaves this machine. */
    public static final String IMAGE = "file://" + new File("src/main/res/drawable/play_button.png").getAbsolutePath();

    private static Context sActivity;
    private static Context sApplication;

    /** The debug app's activity, which builds cards in the program: its theme is the cards theme. */
    public static Context context() {
        // A new application means a new test environment, so the cached activity is replaced.
        if (sApplication != RuntimeEnvironment.getApplication()) {
            sApplication = RuntimeEnvironment.getApplication();
            sActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        return sActivity;
    }

    /** A payload holding these components, written as the lenient JSON that Gson reads. */
    public static String card(String... components) {
        // For example, card("{id:'HF1'}") gives {data:[{id:'HF1'}]}.
        return "{data:[" + String.join(",", components) + "]}";
    }

    public static View feed(String... components) {
        // Built enabled and with no listener, so actions here are not recorded.
        return CardsFactory.createFeedView(context(), card(components), true, null);
    }

    public static View detail(String... components) {
        return CardsFactory.createDetailView(context(), card(components), true, null);
    }

    public static TextView text(View card, int id) {
        return card.findViewById(id);
    }

    /** Finds the text view under root that shows exactly this text, or null. */
    public static TextView withText(View root, String text) {
        // contentEquals compares characters, so styled or spanned text also matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Searches depth first; the first match in child order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until Glide has put an image into the view, or gives up after 5 s. */
    public static boolean awaitImage(ImageView view) throws InterruptedException {
        // 500 tries of 10 ms each make the 5 s limit. Idling each time lets Glide's main-thread
        // callback set the drawable.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable() != null;
    }

    /** Lays a card out at 480 px wide, as a list would. */
    public static void layOut(View card) {
        // Height is left unspecified, so the card takes its natural height.
        card.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
    }

    /**
     * Each callback appends one line naming the callback and its arguments, so a test can compare
     * the whole list in order. setFileImageView also keeps the view for identity checks.
     */
    public static class Recorder implements CardsFactory.CardsFactoryActionListener {
        public final List<String> calls = new ArrayList<>();
        public ImageView fileImageView;

        @Override
        public void onActionPerform(CardsDef.ButtonType type, String jsonString) {
            calls.add("action " + type + " " + jsonString);
        }

        @Override
        public void setFileImageView(ImageView imageView, String url) {
            fileImageView = imageView;
            calls.add("file " + url);
        }

        @Override
        public void onVideoPlayButtonClick(View view, String videoUrl) {
            calls.add("video " + videoUrl);
        }

        @Override
        public void onQuickReplyClick(String data, String action) {
            calls.add("reply " + data + " " + action);
        }

        @Override
        public void onUrlLinkClick(String url) {
            calls.add("url " + url);
        }
    }
}
