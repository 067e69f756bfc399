/*
 * Checks that each template id binds its fields to the right views in feed and detail cards, and
 * how colours are chosen. Theme colours are read from the debug activity before each test, so the
 * expected values follow the theme. The branding colour is static on CardsFactory and is reset to
 * 0 after each test, so branding set in one test never carries into the next. Images come from
 * local files and are awaited, so loads finish inside the test.
 */
package com.belrazo.cards;

import static com.belrazo.cards.Support.IMAGE;
import static com.belrazo.cards.Support.awaitImage;
import static com.belrazo.cards.Support.detail;
import static com.belrazo.cards.Support.feed;
import static com.belrazo.cards.Support.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrazo.cards.widget.ColorTextView;
import com.google.android.material.color.MaterialColors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    private int green;
    private int red;
    private int onSurface;
    private int primary;

    @Before
    public void themeColours() {
        // Each colour is resolved from the debug activity's theme; colorOnSurface and colorPrimary
        // fall back to 0 if the attribute is missing.
        green = Support.context().getColor(R.color.card_color_green);
        red = Support.context().getColor(R.color.card_color_red);
        onSurface = MaterialColors.getColor(Support.context(), R.attr.colorOnSurface, 0);
        primary = MaterialColors.getColor(Support.context(), R.attr.colorPrimary, 0);
    }

    @After
    public void resetBranding() {
        // Setting 0 brings back the primary colour, as the branding test shows.
        CardsFactory.setBrandingColor(0);
    }

    private static int amountColor(View card) {
        return text(card, R.id.tv_amount).getCurrentTextColor();
    }

    @Test
    public void headerTemplatesShowTheirTitleSubtitleAndImage() throws Exception {
        // HA1 appears twice so that both image shapes are covered.
        String[] headers = {"{id:'HA1',img_shape:'square'", "{id:'HA1',img_shape:'round'", "{id:'HB1'",
                "{id:'HC1'", "{id:'HD1'", "{id:'HE1'", "{id:'HF1'"};
        for (String header : headers) {
            String component = header + ",title:'T',subtitle:'S',img_url:'" + IMAGE + "'}";
            View feed = feed(component);
            View detail = detail(component);
            for (View card : new View[] {feed, detail}) {
                assertEquals(header, "T", text(card, R.id.tv_title).getText().toString());
                TextView subtitle = text(card, R.id.tv_subtitle);
                // Not every header has a subtitle view, so the subtitle is checked only where one
                // exists.
                if (subtitle != null) {
                    assertEquals(header, "S", subtitle.getText().toString());
                }
                ImageView image = card.findViewById(R.id.image_view);
                // The same goes for images: a missing image view passes, and a present one must
                // load.
                assertTrue(header, image == null || awaitImage(image));
            }
            // For every header, the detail title is larger than the feed title.
            assertTrue(header, text(detail, R.id.tv_title).getTextSize() > text(feed, R.id.tv_title).getTextSize());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode draws no crop
    public void aRoundHeaderImageIsCroppedToACircleAndASquareOneIsNot() throws Exception {
        File file = File.createTempFile("opaque", ".png");
        // A fully opaque 60×40 image, so any transparent corner pixel can only come from the crop.
        Bitmap opaque = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        opaque.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            opaque.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (String shape : new String[] {"round", "square"}) {
            ImageView image = feed("{id:'HA1',img_shape:'" + shape + "',img_url:'file://" + file + "'}").findViewById(R.id.image_view);
            assertTrue(awaitImage(image));
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            // Corner (0,0) lies outside a circle, so a round image gives alpha 0 there and a
            // square one keeps 255.
            assertEquals(shape, shape.equals("round") ? 0 : 255, Color.alpha(shown.getPixel(0, 0)));
        }
    }

    @Test
    public void textTemplatesShowTheirTextAndOnlyTheLinesGiven() {
        // BA1 shows its text in tv_title.
        for (View card : new View[] {feed("{id:'BA1',text:'Body'}"), detail("{id:'BA1',text:'Body'}")}) {
            assertEquals("Body", text(card, R.id.tv_title).getText().toString());
        }
        View one = detail("{id:'BB1',title:'T',line1:'L1'}");
        assertEquals("T", text(one, R.id.tv_title).getText().toString());
        assertEquals("L1", text(one, R.id.tv_line1).getText().toString());
        // Missing lines are hidden, not just left empty.
        assertEquals(View.GONE, text(one, R.id.tv_line2).getVisibility());
        assertEquals(View.GONE, text(one, R.id.tv_line3).getVisibility());
        View three = feed("{id:'BB1',title:'T',line1:'L1',line2:'L2',line3:'L3'}");
        assertEquals("L3", text(three, R.id.tv_line3).getText().toString());
        assertEquals(View.VISIBLE, text(three, R.id.tv_line3).getVisibility());

        // Each column binds separately: the left column has both lines, and the right one has only
        // line1.
        String columns = "{id:'BC1',left_col:{title:'LT',line1:'L1',line2:'L2'},right_col:{title:'RT',line1:'R1'}}";
        for (View card : new View[] {feed(columns), detail(columns)}) {
            assertEquals("LT", text(card, R.id.tv_left_title).getText().toString());
            assertEquals("L2", text(card, R.id.tv_left_line_2).getText().toString());
            assertEquals(View.VISIBLE, text(card, R.id.tv_left_line_2).getVisibility());
            assertEquals("RT", text(card, R.id.tv_right_title).getText().toString());
            assertEquals("R1", text(card, R.id.tv_right_line_1).getText().toString());
            assertEquals(View.GONE, text(card, R.id.tv_right_line_2).getVisibility());
        }
    }

    @Test
    public void amountVariationShowsPercentArrowAndColour() {
        // Direction and colour are given explicitly and do not follow the sign: '-1.03' shows an
        // up arrow in green.
        View up = feed("{id:'BD1',title:'Apple',subtitle:'AAPL',amount:'185.63',currency:'USD',"
                + "variation:{percentage:'-1.03',arrow_direction:'up',color:'green'}}");
        assertEquals("Apple", text(up, R.id.tv_title).getText().toString());
        assertEquals("AAPL", text(up, R.id.tv_subtitle).getText().toString());
        assertEquals("185.63", text(up, R.id.tv_amount).getText().toString());
        assertEquals("USD", text(up, R.id.tv_currency).getText().toString());
        assertEquals("-1.03%", text(up, R.id.tv_percentage).getText().toString());
        assertEquals(green, text(up, R.id.tv_percentage).getCurrentTextColor());
        ImageView arrow = up.findViewById(R.id.image_view);
        assertEquals(R.drawable.ic_arrow_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        // With no direction and no colour, the arrow points down in red.
        View plain = detail("{id:'BD1',amount:'1',variation:{percentage:'2'}}");
        // Red is the default colour when none is given.
        assertEquals(red, text(plain, R.id.tv_percentage).getCurrentTextColor());
        arrow = plain.findViewById(R.id.image_view);
        assertEquals(R.drawable.ic_arrow_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void coloredAmountsFollowAmountColorAndOtherwiseTheTheme() {
        // BE1, BE4 and BF1 share the same colour rule, so each one runs through all four colours.
        for (String id : new String[] {"BE1", "BE4", "BF1"}) {
            String fields = ",title:'T',subtitle:'S',currency:'USD',amount:'880',label:'7'";
            View red = feed("{id:'" + id + "',amount_color:'red'" + fields + "}");
            assertEquals(id, this.red, amountColor(red));
            assertEquals(id, "880", text(red, R.id.tv_amount).getText().toString());
            assertEquals(id, "USD", text(red, R.id.tv_currency).getText().toString());
            assertEquals(id, "S", text(red, R.id.tv_subtitle).getText().toString());
            // A named colour is used as it is, in feed as well as detail.
            assertEquals(id, green, amountColor(detail("{id:'" + id + "',amount_color:'green'" + fields + "}")));
            assertEquals(id, onSurface, amountColor(detail("{id:'" + id + "',amount_color:'default'" + fields + "}")));
            // On these templates, 'brand' still gives the theme text colour, unlike BG1 and BH1.
            assertEquals(id, onSurface, amountColor(feed("{id:'" + id + "',amount_color:'brand'" + fields + "}")));
        }
        assertEquals("Date", text(feed("{id:'BE1',amount:'1',label:'Date'}"), R.id.tv_label).getText().toString());
        assertEquals("7", text(detail("{id:'BE4',amount:'1',label:'7'}"), R.id.tv_label).getText().toString());
        // An empty label stays empty and is not replaced.
        assertEquals("", text(detail("{id:'BE4',amount:'1',label:''}"), R.id.tv_label).getText().toString());
    }

    @Test
    public void symbolVariationShowsAllItsFields() {
        // BI1 shows the percentage without a '%' sign, unlike BD1.
        View card = feed("{id:'BI1',symbol:'$',amount:'1200',variation:{percentage:'-1.03'},subtitle:'Deposit:',label:'$10'}");
        assertEquals("$", text(card, R.id.tv_symbol).getText().toString());
        assertEquals("1200", text(card, R.id.tv_amount).getText().toString());
        assertEquals("-1.03", text(card, R.id.tv_variation).getText().toString());
        assertEquals("Deposit:", text(card, R.id.tv_subtitle).getText().toString());
        assertEquals("$10", text(card, R.id.tv_label).getText().toString());
    }

    @Test
    public void brandingColourTintsBrandAmountsAndButtonsElseThePrimaryColour() {
        String button = "buttons:[{title:'A'},{title:'B'},{title:'C'}]";
        // Run first with a set colour, then with 0, where the expected value falls back to
        // colorPrimary.
        for (int brand : new int[] {0xFF123456, 0}) {
            CardsFactory.setBrandingColor(brand);
            int expected = brand != 0 ? brand : primary;
            for (String id : new String[] {"BG1", "BH1"}) {
                assertEquals(id, expected, amountColor(feed("{id:'" + id + "',title:'T',amount:'1',amount_color:'brand'}")));
                // 'black' gives the theme's on-surface colour, not literal black.
                assertEquals(id, onSurface, amountColor(detail("{id:'" + id + "',amount:'1',amount_color:'black'}")));
                assertEquals(id, "T", text(feed("{id:'" + id + "',title:'T',amount:'1'}"), R.id.tv_title).getText().toString());
            }
            assertEquals(expected, amountColor(feed("{id:'BI1',amount:'1',variation:{percentage:'1'}}")));
            View aa1 = detail("{id:'AA1'," + button + "}");
            // AA1's third button takes the colour as its text colour; its first button, and the
            // AD1 and AF1 buttons, take it as a background tint.
            assertEquals(expected, text(aa1, R.id.button_3).getCurrentTextColor());
            assertEquals(expected, tint(text(aa1, R.id.button_1)));
            assertEquals(expected, tint(text(feed("{id:'AD1'," + button + "}"), R.id.button_1)));
            assertEquals(expected, tint(text(detail("{id:'AF1'," + button + "}"), R.id.button_2)));
        }
    }

    private static int tint(View button) {
        // The tint is read as the additive colour of the LightingColorFilter on the background.
        return ((LightingColorFilter) button.getBackground().getColorFilter()).getColorAdd();
    }

    @Test
    public void aDisabledCardGreysItsTextAndFadesImagesAndColouredText() {
        String component = "{id:'BD1',title:'T',amount:'1',variation:{percentage:'2',color:'green'}}";
        // Built with enabled set to false.
        View card = CardsFactory.createDetailView(Support.context(), Support.card(component), false, null);
        // Resolved from the card's own theme, the colour that disabled text takes.
        int disabled = MaterialColors.getColor(card, R.attr.colorOnDisabled);
        assertEquals(disabled, text(card, R.id.tv_title).getCurrentTextColor());
        ColorTextView percentage = card.findViewById(R.id.tv_percentage);
        // The ColorTextView keeps its green and is only faded, to 0.25 alpha.
        assertEquals(green, percentage.getCurrentTextColor());
        assertEquals(0.25f, percentage.getAlpha(), 0f);
        // The arrow image is faded by the same amount.
        assertEquals(0.25f, card.findViewById(R.id.image_view).getAlpha(), 0f);
        // An enabled card leaves alpha at 1.
        assertEquals(1f, text(feed(component), R.id.tv_percentage).getAlpha(), 0f);
    }
}
