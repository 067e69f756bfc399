/*
 * Robolectric tests that build feed and detail cards from small JSON payloads, then drive clicks
 * and touches. A recording listener shows what each one hands on. Each check clears recorder.calls
 * just before the action it tests, so the list holds exactly that action's reports in order.
 * Several tests end by repeating an action with a null listener; they pass by not throwing.
 */
package com.belrazo.cards;

import static com.belrazo.cards.Support.IMAGE;
import static com.belrazo.cards.Support.card;
import static com.belrazo.cards.Support.context;
import static com.belrazo.cards.Support.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    /**
     * Three buttons with different types and payloads, so each report shows which entry it came
     * from. The last two carry an icon, for templates that show image buttons.
     */
    private static final String BUTTONS = "buttons:[{type:'postback',title:'One',payload:'p1'},"
            + "{type:'web_url',title:'Two',payload:'p2',icon_url:'" + IMAGE + "'},"
            + "{type:'account_link',title:'Three',payload:'p3',icon_url:'" + IMAGE + "'}]";

    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * recorder.
     */
    private final Support.Recorder recorder = new Support.Recorder();

    private View feed(String component) {
        return CardsFactory.createFeedView(context(), card(component), true, recorder);
    }

    private View detail(String component) {
        return CardsFactory.createDetailView(context(), card(component), true, recorder);
    }

    @Test
    public void tappingAnActionButtonOrRowHandsOnItsTypeAndPayload() {
        // buttons[t] lists the views of template ids[t] in button order: AG1 shows its second
        // button as img_button_1, and AH1 shows its second and third as image buttons. said[b] is
        // the report expected from the b-th view, so the b-th view must be bound to the b-th entry
        // of BUTTONS.
        int[][] buttons = {{R.id.button_1, R.id.button_2, R.id.button_3}, {R.id.button_1}, {R.id.button_1},
                {R.id.button_1, R.id.button_2}, {R.id.button_1, R.id.img_button_1},
                {R.id.button_1, R.id.img_button_1, R.id.img_button_2}};
        String[] ids = {"AA1", "AD1", "AE1", "AF1", "AG1", "AH1"};
        String[] said = {"action postback p1", "action web_url p2", "action account_link p3"};
        for (int t = 0; t < ids.length; t++) {
            // Each template is built in both views, since the same binding must hold in feed and
            // detail.
            for (View card : new View[] {feed("{id:'" + ids[t] + "'," + BUTTONS + "}"), detail("{id:'" + ids[t] + "'," + BUTTONS + "}")}) {
                for (int b = 0; b < buttons[t].length; b++) {
                    recorder.calls.clear();
                    card.findViewById(buttons[t][b]).performClick();
                    assertEquals(ids[t] + " " + b, Collections.singletonList(said[b]), recorder.calls);
                }
            }
        }
        // AI1 shows buttons as rows inside layout_items, one per entry. The third row's text
        // confirms the order before all rows are clicked.
        ViewGroup rows = feed("{id:'AI1'," + BUTTONS + "}").findViewById(R.id.layout_items);
        assertEquals("Three", ((TextView) rows.getChildAt(2)).getText().toString());
        recorder.calls.clear();
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).performClick();
        }
        assertEquals(Arrays.asList(said), recorder.calls);
    }

    @Test
    public void aShortOrMissingButtonListBindsTheButtonsThatItHas() {
        // One button given to templates that have two slots: the first slot binds, and building
        // must not fail on the missing second.
        String one = "buttons:[{type:'postback',title:'One',payload:'p1'}]";
        for (String id : new String[] {"AF1", "AG1"}) {
            View card = feed("{id:'" + id + "'," + one + "}");
            assertEquals(id, "One", ((TextView) card.findViewById(R.id.button_1)).getText().toString());
        }
        // With no buttons key at all, AI1 adds no rows.
        ViewGroup rows = feed("{id:'AI1'}").findViewById(R.id.layout_items);
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void aViewWithNoTagOrNoListenerReportsNothing() {
        View card = feed("{id:'AA1',buttons:[{type:'postback',title:'One',payload:'p1'}]}");
        // An unbound slot is hidden.
        View second = card.findViewById(R.id.button_2);
        assertEquals(View.GONE, second.getVisibility());
        ((View.OnClickListener) ((ViewGroup) card).getChildAt(0)).onClick(second);
        assertTrue(recorder.calls.isEmpty());
        // With a null listener, a click must not throw.
        CardsFactory.createFeedView(context(), card("{id:'AD1'," + BUTTONS + "}"), true, null)
                .findViewById(R.id.button_1).performClick();
    }

    @Test
    public void tappingAQuickReplyHandsOnItsTitleAndPayload() {
        // Two replies whose payloads differ from their titles, so the report shows both fields.
        View card = feed("{id:'AQ1',quick_replies:[{title:'Yes',payload:'payload:Yes'},{title:'No',payload:'payload:No'}]}");
        layOut(card);
        // The reply container is the card's first child, with one view per reply in payload order.
        ViewGroup replies = (ViewGroup) ((ViewGroup) card).getChildAt(0);
        assertEquals(2, replies.getChildCount());
        assertEquals("No", ((TextView) replies.getChildAt(1)).getText().toString());
        // Clicked out of order, so each report must come from the view that was tapped, not from
        // its position.
        replies.getChildAt(1).performClick();
        replies.getChildAt(0).performClick();
        assertEquals(Arrays.asList("reply No payload:No", "reply Yes payload:Yes"), recorder.calls);

        // A reply with no payload and no listener; the click must not throw.
        View unheard = CardsFactory.createFeedView(context(), card("{id:'AQ1',quick_replies:[{title:'Yes'}]}"), true, null);
        layOut(unheard);
        ((ViewGroup) ((ViewGroup) unheard).getChildAt(0)).getChildAt(0).performClick();
    }

    /** Touches the text view at the given character, as a finger would: down, then up. */
    private static void touch(TextView view, int offset) {
        Layout layout = view.getLayout();
        // The +1 puts the point just inside the glyph's left edge and the line top, so the layout
        // maps it back to this character and not the one before.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 1;
        float y = view.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(offset)) + 1;
        // Both events are sent because a link is reported only on release.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode measures no real text
    public void touchingALinkInADetailCardHandsOnItsUrl() {
        // Plain text with a URL inside; the card is expected to make it a link.
        String text = "Open http://127.0.0.1/a now";
        String[] cards = {"{id:'BA1',text:'" + text + "'}", "{id:'BB1',title:'T',line1:'x',line3:'" + text + "'}",
                "{id:'BC1',left_col:{title:'L'},right_col:{title:'R',line2:'" + text + "'}}"};
        // views[c] is the view in cards[c] that shows this text.
        int[] views = {R.id.tv_title, R.id.tv_line3, R.id.tv_right_line_2};
        for (int c = 0; c < cards.length; c++) {
            View card = detail(cards[c]);
            layOut(card);
            TextView view = card.findViewById(views[c]);
            recorder.calls.clear();
            // Offset 1 falls inside 'Open', which has no link, so nothing is reported.
            touch(view, 1);
            assertTrue(cards[c], recorder.calls.isEmpty());
            // The offset of '127' lies inside the URL. The report must be the whole link, without
            // the words around it.
            touch(view, text.indexOf("127"));
            assertEquals(cards[c], Collections.singletonList("url http://127.0.0.1/a"), recorder.calls);
        }
    }

    @Test
    public void videoAndFileMediaReachTheListener() {
        // The path need not exist, since only what reaches the listener is checked.
        String video = "file:///nonexistent/video.mp4";
        View card = feed("{id:'MB1',type:'video_url',url:'" + video + "'}");
        card.findViewById(R.id.iv_video_play).performClick();
        // A file component reports to the listener while it is built, with no tap, and hands over
        // its own image view, which the assertSame checks.
        View file = feed("{id:'MC1',type:'file',file_id:'f-1'}");
        assertEquals(Arrays.asList("video " + video, "file f-1"), recorder.calls);
        assertSame(file.findViewById(R.id.image_view), recorder.fileImageView);
        // Play tapped with a null listener must not throw.
        CardsFactory.createFeedView(context(), card("{id:'MB1',type:'video_url',url:'" + video + "'}"), true, null)
                .findViewById(R.id.iv_video_play).performClick();
    }
}
