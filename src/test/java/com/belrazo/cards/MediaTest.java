/*
 * Checks media cards once they are placed on the debug app's screen. Their height follows their
 * media type, their images load, and the app's sample graph buttons give line, bar and pie charts
 * with the expected data. Cards are added through MainActivity, and the main looper is idled so
 * layout runs. Every media view must come out 320 px wide, which turns each height check into a
 * ratio check. Chart values come from the app's own samples.
 */
package com.belrazo.cards;

import static com.belrazo.cards.Support.IMAGE;
import static com.belrazo.cards.Support.awaitImage;
import static com.belrazo.cards.Support.card;
import static com.belrazo.cards.Support.context;
import static com.belrazo.cards.Support.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrazo.cards.debug.MainActivity;
import com.belrazo.cards.view.Ratio16x9MediaComponent;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** The media view of the last card that the debug app added. */
    private static ViewGroup lastMedia() {
        // root_add_view holds one wrapper per added card, and the media view is the wrapper's
        // first child.
        ViewGroup cards = ((MainActivity) context()).findViewById(R.id.root_add_view);
        return (ViewGroup) ((ViewGroup) cards.getChildAt(cards.getChildCount() - 1)).getChildAt(0);
    }

    /** Adds a card as the debug app does, lets the screen lay it out, and returns its media view. */
    private static View added(String component) {
        ((MainActivity) context()).addView(card(component));
        // Idling runs the pending layout pass; before it, width and height are still 0.
        shadowOf(Looper.getMainLooper()).idle();
        View media = lastMedia();
        // Every height below assumes this width.
        assertEquals(320, media.getWidth());
        return media;
    }

    @Test
    public void mediaCardsShowTheirMediaAtTheirRatio() throws Exception {
        View image = added("{id:'MA1',type:'img_url',url:'" + IMAGE + "'}");
        // 320 by 320, so an image is shown square.
        assertEquals(320, image.getHeight());
        assertTrue(awaitImage(image.findViewById(R.id.image_view)));
        View video = added("{id:'MB1',type:'video_url',url:'" + IMAGE + "'}");
        // 427 is 320 × 4/3 (426.67) rounded, so the video frame is taller than wide.
        assertEquals(427, video.getHeight());
        assertTrue(awaitImage(video.findViewById(R.id.image_view)));
        View file = added("{id:'MC1',type:'file',file_id:'f-1'}");
        // 240 is 320 × 3/4. A file shows the play_button drawable, not a loaded image.
        assertEquals(240, file.getHeight());
        ImageView fileImage = file.findViewById(R.id.image_view);
        assertEquals(R.drawable.play_button, shadowOf(fileImage.getDrawable()).getCreatedFromResId());
        // MD1 gives 320 × 9/16 = 180, a 16:9 frame.
        assertEquals(180, added("{id:'MD1',type:'file'}").getHeight());
    }

    /** Taps a sample button of the debug app and returns the chart of the card it adds. */
    private static View sampleChart(String label) {
        MainActivity activity = (MainActivity) context();
        // The sample button is found by its label.
        activity.onClick(withText(activity.findViewById(R.id.layout_media), label));
        ViewGroup media = lastMedia();
        // The graph card is 16:9 and holds the chart as its only child.
        assertTrue(media instanceof Ratio16x9MediaComponent);
        assertEquals(1, media.getChildCount());
        return media.getChildAt(0);
    }

    @Test
    public void lineGraphHoldsEachGroupsPoints() {
        LineChart chart = (LineChart) sampleChart("MD1-line");
        // Two groups give two data sets; the second set's third point is (3, 1100) in the sample.
        assertEquals(2, chart.getData().getDataSetCount());
        LineDataSet second = (LineDataSet) chart.getData().getDataSetByIndex(1);
        assertEquals("product 2", second.getLabel());
        Entry third = second.getEntryForIndex(2);
        assertEquals(3f, third.getX(), 0f);
        assertEquals(1100f, third.getY(), 0f);
        XAxis x = chart.getXAxis();
        // X labels count from 1, so value 1 shows the first label.
        assertEquals("1Q", x.getValueFormatter().getFormattedValue(1f, x));
        assertEquals("quarter", chart.getDescription().getText());
        // A one-label graph built directly: positions 0 and 2 have no label and format as empty
        // text, not an error.
        LineChart one = (LineChart) ((ViewGroup) ((ViewGroup) Support.feed(
                "{id:'MD1',type:'graph',model:'line',graph:{label_x:['1Q'],groups:[{data:[[1,5]]}]}}"))
                .getChildAt(0)).getChildAt(0);
        assertEquals("", one.getXAxis().getValueFormatter().getFormattedValue(0f, one.getXAxis()));
        assertEquals("", one.getXAxis().getValueFormatter().getFormattedValue(2f, one.getXAxis()));
    }

    @Test
    public void barGraphHoldsItsBarsAndLabelsThemFromOne() {
        BarChart chart = (BarChart) sampleChart("MD1-bar");
        BarDataSet bars = (BarDataSet) chart.getData().getDataSetByIndex(0);
        assertEquals(4, bars.getEntryCount());
        // The entry at index 2 sits at x=3, since bars count from 1.
        assertEquals(3f, bars.getEntryForIndex(2).getX(), 0f);
        assertEquals(20f, bars.getEntryForIndex(2).getY(), 0f);
        XAxis x = chart.getXAxis();
        assertEquals("Apr", x.getValueFormatter().getFormattedValue(3f, x));
        assertEquals("Jan", x.getValueFormatter().getFormattedValue(1f, x));
        // Outside the labelled range, the formatter returns empty text.
        assertEquals("", x.getValueFormatter().getFormattedValue(0f, x));
        assertEquals("", x.getValueFormatter().getFormattedValue(5f, x));
    }

    @Test
    public void pieGraphHoldsItsSlices() {
        PieChart chart = (PieChart) sampleChart("MD1-pie");
        PieDataSet slices = chart.getData().getDataSetByIndex(0);
        assertEquals(4, slices.getEntryCount());
        // Pie entries keep both label and value; this is the sample's fourth slice.
        PieEntry last = (PieEntry) slices.getEntryForIndex(3);
        assertEquals("Prod4", last.getLabel());
        assertEquals(40f, last.getValue(), 0f);
        assertEquals("Product Share", chart.getCenterText().toString());
    }
}
