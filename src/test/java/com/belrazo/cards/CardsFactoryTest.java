/*
 * Checks which components CardsFactory keeps for feed, detail and item views, and how it spaces
 * them. Each component is a small JSON string whose id picks the template class. assertCards
 * compares each child's class and top margin: the first child sits flush, and later ones get
 * cards_margin_small. Feed and item views show at most two components, followed by a 'View more'
 * text view.
 */
package com.belrazo.cards;

import static com.belrazo.cards.Support.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.belrazo.cards.component.SimpleTitleComponent;
import com.belrazo.cards.component.TitleComponent;
import com.belrazo.cards.component.TitleSubtitleComponent;
import com.belrazo.cards.entity.ComponentEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CardsFactoryTest {

    private static final String FEED = "{id:'HB1',view:'feed'}";
    private static final String DETAIL = "{id:'HD1',view:'detail'}";
    private static final String BOTH = "{id:'HF1'}";
    /**
     * OTHER reuses HF1, so if it were kept it would add another SimpleTitleComponent; the exact
     * counts rule that out.
     */
    private static final String OTHER = "{id:'HF1',view:'other'}";

    private static int topMargin(ViewGroup card, int child) {
        return ((ViewGroup.MarginLayoutParams) card.getChildAt(child).getLayoutParams()).topMargin;
    }

    /** Asserts the card's children are of these classes, with the first flush and the rest spaced. */
    private static void assertCards(ViewGroup card, Class<?>... kinds) {
        int margin = context().getResources().getDimensionPixelSize(R.dimen.cards_margin_small);
        assertEquals(kinds.length, card.getChildCount());
        for (int i = 0; i < kinds.length; i++) {
            assertTrue(i + ": " + card.getChildAt(i), kinds[i].isInstance(card.getChildAt(i)));
            assertEquals(i == 0 ? 0 : margin, topMargin(card, i));
        }
    }

    private static void assertViewMore(ViewGroup card, boolean shown) {
        // The last child's text_view must read 'View more'. A component without that id gives
        // null, which counts as not shown.
        TextView last = card.getChildAt(card.getChildCount() - 1).findViewById(R.id.text_view);
        assertEquals(shown, last != null && "View more".contentEquals(last.getText()));
    }

    @Test
    public void feedViewKeepsFeedAndUnmarkedComponentsAndShowsTwoThenViewMore() {
        // Five given; DETAIL and OTHER are dropped, leaving three: the first two are shown, then
        // View more.
        ViewGroup card = (ViewGroup) Support.feed(DETAIL, OTHER, FEED, BOTH, BOTH);
        assertCards(card, TitleSubtitleComponent.class, SimpleTitleComponent.class, TextView.class);
        assertViewMore(card, true);

        // Exactly two are kept, so no View more is added.
        card = (ViewGroup) Support.feed(DETAIL, FEED, BOTH);
        assertCards(card, TitleSubtitleComponent.class, SimpleTitleComponent.class);
        assertViewMore(card, false);
    }

    @Test
    public void detailViewKeepsEveryDetailAndUnmarkedComponent() {
        // FEED and OTHER are dropped, and the remaining three all show, because detail views have
        // no two-component limit.
        ViewGroup card = (ViewGroup) Support.detail(FEED, DETAIL, OTHER, BOTH, DETAIL);
        assertCards(card, TitleComponent.class, SimpleTitleComponent.class, TitleComponent.class);
        assertViewMore(card, false);
    }

    @Test
    public void anUnknownIdAddsNothingAndShiftsNoMargin() {
        // ZZ9 matches no template. DETAIL must still sit flush, so only views actually added count
        // as coming first.
        ViewGroup card = (ViewGroup) Support.detail("{id:'ZZ9'}", DETAIL, BOTH);
        assertCards(card, TitleComponent.class, SimpleTitleComponent.class);
    }

    @Test
    public void itemViewsFollowTheFeedRulesFromAJsonArrayOrAList() {
        // The null element in the array is skipped, and the feed rules apply to the rest.
        ViewGroup card = (ViewGroup) CardsFactory.createItemView(context(),
                "[" + DETAIL + ",null," + FEED + "," + BOTH + "]", true, null);
        assertCards(card, TitleSubtitleComponent.class, SimpleTitleComponent.class);

        ArrayList<ComponentEntity> components = new Gson().fromJson("[" + BOTH + "," + DETAIL + "," + FEED + "," + BOTH + "]",
                new TypeToken<ArrayList<ComponentEntity>>() { }.getType());
        card = (ViewGroup) CardsFactory.createItemView(context(), components, true, null);
        // Three of the four are feed components: two are shown, then View more.
        assertCards(card, SimpleTitleComponent.class, TitleSubtitleComponent.class, TextView.class);
        assertViewMore(card, true);
        // The caller's list keeps all four entries after building.
        assertEquals(4, components.size());
    }
}
