/*
 * Robolectric tests that drive MainActivity through its visible labels: each test clicks views
 * found by text, then checks the card list under root_add_view, the panel visibilities, a title's
 * text colour or the captured log. The activity and the card container are fetched again before
 * every test.
 */
package com.belrazo.cards.debug;

import static com.belrazo.cards.Support.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrazo.cards.R;
import com.belrazo.cards.Support;
import com.google.android.material.color.MaterialColors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private LinearLayout cards;

    /**
     * Runs before each test. The cast throws ClassCastException if Support.context() yields
     * anything other than a MainActivity.
     */
    @Before
    public void start() {
        activity = (MainActivity) Support.context();
        cards = activity.findViewById(R.id.root_add_view);
    }

    /**
     * Searches from the window's decor view, not just the card list, so the same helper reaches
     * toggles, radio buttons and buttons inside added cards.
     */
    private void tap(String label) {
        withText(activity.getWindow().getDecorView(), label).performClick();
    }

    @Test
    public void startsAndAddsTheTappedSampleCard() {
        tap("HB1");
        assertEquals(1, cards.getChildCount());
        assertTrue(withText(cards, "This is the title").isShown());
        assertTrue(withText(cards, "This is the subtitle").isShown());
    }

    @Test
    public void eachPanelToggleLeavesOnlyItsPanelVisible() {
        int[] panels = {R.id.layout_header, R.id.layout_body, R.id.layout_action, R.id.layout_media};
        String[] toggles = {"Header", "Body", "Action", "Media"};
        // The toggles are tapped in the order Media, Action, Body, Header. After tapping Body (t =
        // 1) the expected values are GONE, VISIBLE, GONE, GONE, and a failure message such as
        // Body/3 names the toggle and the panel index.
        for (int t = toggles.length - 1; t >= 0; t--) {
            tap(toggles[t]);
            for (int p = 0; p < panels.length; p++) {
                assertEquals(toggles[t] + "/" + p, p == t ? View.VISIBLE : View.GONE,
                        activity.findViewById(panels[p]).getVisibility());
            }
        }
    }

    @Test
    public void theRadioPairChoosesFeedOrDetailForm() {
        int disabled = MaterialColors.getColor(cards, R.attr.colorOnDisabled);
        tap("HF1");
        assertNotEquals(disabled, withText(cards.getChildAt(0), "This is the title").getCurrentTextColor());
        // The second HF1 lands at index 1, so it is the only card built after Detail was chosen.
        tap("Detail");
        tap("HF1");
        assertEquals(disabled, withText(cards.getChildAt(1), "This is the title").getCurrentTextColor());
    }

    @Test
    public void clearEmptiesTheListAndUnknownLabelsAddNothing() {
        tap("BA1");
        tap("BB1-line2");
        assertEquals(2, cards.getChildCount());
        // Calling onClick directly with a detached TextView supplies a label that matches no
        // button, and that must leave both cards in place.
        TextView unknown = new TextView(activity);
        unknown.setText("ZZ9");
        activity.onClick(unknown);
        assertEquals(2, cards.getChildCount());
        tap("Clear");
        assertEquals(0, cards.getChildCount());
    }

    @Test
    public void aTappedActionButtonOrQuickReplyIsLogged() {
        // ShadowLog keeps its entries across the run, so it is emptied first and only this test's
        // messages are matched.
        ShadowLog.clear();
        tap("Action");
        tap("AF1");
        tap("Postback");
        tap("AQ1");
        // Runs work queued on the main looper during the AQ1 tap before Examplecorp is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap("Examplecorp");
        StringBuilder log = new StringBuilder();
        // Collects only entries whose tag is MainActivity's fully qualified class name, so a
        // different tag makes both checks fail.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MainActivity.class.getName())) {
            log.append(item.msg).append('\n');
        }
        // The (?s) flag lets .* span the newlines between joined entries, and the whole log is
        // shown as the failure message.
        assertTrue(log.toString(), log.toString().matches("(?s).*postback.*payload.*"));
        assertTrue(log.toString(), log.toString().matches("(?s).*Examplecorp.*payload:Examplecorp.*"));
    }
}
