/*
 * A debug screen that turns button labels into sample card JSON and renders each sample through
 * CardsFactory, so card layouts can be checked by hand. A tap on a labelled button reaches
 * onClick, which maps the label to one fixed JSON string and passes it to addView. addView picks
 * the feed or the detail builder from the radio button and appends the card to one shared
 * container. The four check handlers switch which of four button panels is visible, and clearViews
 * empties the container. The activity is also the factory's listener: its callbacks only log,
 * except setFileImageView, which fills the image with a bundled drawable.
 */
package com.belrazo.cards.debug;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.R;
import com.belrazo.cards.Util.CardsDef;

/**
 * Implements the factory's listener interface so that every card built in addView can report taps
 * back here, since addView passes this activity as the listener argument.
 */
public class MainActivity extends AppCompatActivity implements CardsFactory.CardsFactoryActionListener {

    /**
     * getName gives the fully qualified name, com.belrazo.cards.debug.MainActivity, which every
     * callback below uses as its log tag.
     */
    private static String TAG = MainActivity.class.getName();
    /**
     * Container that collects rendered cards: addView appends to it and clearViews empties it, so
     * cards pile up in tap order until cleared.
     */
    private LinearLayout mRootAddView;
    /**
     * Chooses the builder, with checked meaning feed view and unchecked meaning detail view;
     * addView reads it on every call, so switching it affects only cards added afterwards.
     */
    private RadioButton mRadioFeed;
    /**
     * Panels of sample buttons, one per group of templates; the on*Check handlers keep exactly one
     * of these four visible at a time.
     */
    private LinearLayout headerLayout;
    private LinearLayout bodyLayout;
    private LinearLayout actionLayout;
    private LinearLayout mediaLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because each findViewById below returns null before
        // it, and the handlers that use these fields would then throw.
        setContentView(R.layout.activity_main);
        mRootAddView = findViewById(R.id.root_add_view);
        mRadioFeed = findViewById(R.id.radio_feed);

        // The starting visibility of the four panels comes from the layout; nothing changes it
        // until one of the check handlers runs.
        headerLayout = findViewById(R.id.layout_header);
        bodyLayout = findViewById(R.id.layout_body);
        actionLayout = findViewById(R.id.layout_action);
        mediaLayout = findViewById(R.id.layout_media);
    }

    /**
     * Entry point for every sample button. The button's text is the lookup key, compared exactly
     * and case-sensitively by TextUtils.equals against the labels below. A view that is not a
     * TextView is ignored. A label with no branch leaves jsonStr empty, and addView then returns
     * without adding anything, so a new sample needs both a button label and a matching branch
     * here.
     */
    public void onClick(View button) {
        if (button instanceof TextView) {
            // TextView.getText returns a CharSequence, and this cast holds only when that
            // CharSequence is a plain String, so labels must be plain text.
            String tag = (String) ((TextView)button).getText();
            // Empty string is the no-match signal that addView checks for.
            String jsonStr = "";
            // Each sample wraps one card object in a data array under the outer type "regular".
            // The id field picks the card template, and the part of the label after a dash names
            // the variant being shown, here the image shape.
            if (TextUtils.equals(tag, "HA1-square")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"HA1\",\n" +
                        "  \"title\": \"This is the title\",\n" +
                        "  \"subtitle\": \"This is the subtitle\",\n" +
                        "  \"img_url\": \"https://ss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3408642470,3267272093&fm=58\",\n" +
                        "  \"img_shape\": \"square\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "HA1-round")) {
                // Same HA1 content as the branch above, differing only in img_shape, so the two
                // buttons give square and round images of the same card side by side.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"HA1\",\n" +
                        "  \"title\": \"This is the title\",\n" +
                        "  \"subtitle\": \"This is the subtitle\",\n" +
                        "  \"img_url\": \"https://ss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3408642470,3267272093&fm=58\",\n" +
                        "  \"img_shape\": \"round\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "HB1")) {
                // HB1 carries a title and subtitle with no img_url field.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"HB1\",\n" +
                        "  \"title\": \"This is the title\",\n" +
                        "  \"subtitle\": \"This is the subtitle\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "HC1")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"HC1\",\n" +
                        "  \"title\": \"This is the title\",\n" +
                        "  \"subtitle\": \"This is the subtitle\",\n" +
                        "  \"img_url\": \"https://ss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3408642470,3267272093&fm=58\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "HD1")) {
                // HD1 gets only a long title, with no subtitle or image fields.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"HD1\",\n" +
                        "  \"title\": \"This is the title that goes on and on and on and on\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "HE1")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"HE1\",\n" +
                        "  \"title\": \"This is the title\",\n" +
                        "  \"img_url\": \"https://ss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3408642470,3267272093&fm=58\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "HF1")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"HF1\",\n" +
                        "  \"title\": \"This is the title\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BA1")) {
                // BA1 holds a single free text field instead of title fields.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BA1\",\n" +
                        "  \"text\": \"The quick brown fox jumps over the lazy dog in the garden.\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BB1-line1")) {
                // The BB1 variants add line1, line2 and line3 one step at a time under the same
                // title, so each button shows one more line than the last.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BB1\",\n" +
                        "  \"title\": \"This is the label\",\n" +
                        "  \"line1\": \"This is line #1\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BB1-line2")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BB1\",\n" +
                        "  \"title\": \"This is the label\",\n" +
                        "  \"line1\": \"This is line #1\",\n" +
                        "  \"line2\": \"This is line #2\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BB1-line3")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BB1\",\n" +
                        "  \"title\": \"This is the label\",\n" +
                        "  \"line1\": \"This is line #1\",\n" +
                        "  \"line2\": \"This is line #2\",\n" +
                        "  \"line3\": \"This is line #3\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BC1-line1")) {
                // BC1 splits content into left_col and right_col objects, each with its own title
                // and lines; the digit runs make the lines longer.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BC1\",\n" +
                        "  \"left_col\": {\n" +
                        "    \"title\": \"Label Left\",\n" +
                        "    \"line1\": \"This is line #1L 12345678901234567890\"\n" +
                        "  },\n" +
                        "  \"right_col\": {\n" +
                        "    \"title\": \"Label Right\",\n" +
                        "    \"line1\": \"This is line #1R 12345678901234567890\"\n" +
                        "  }\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BC1-line2")) {
                // Here the left column carries longer lines than the right, so the two columns
                // hold unequal text.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BC1\",\n" +
                        "  \"left_col\": {\n" +
                        "    \"title\": \"Label Left\",\n" +
                        "    \"line1\": \"This is line #1L 12345678901234567890\",\n" +
                        "    \"line2\": \"This is line #2L 1234567890\"\n" +
                        "  },\n" +
                        "  \"right_col\": {\n" +
                        "    \"title\": \"Label Right\",\n" +
                        "    \"line1\": \"This is line #1R\",\n" +
                        "    \"line2\": \"This is line #2R\"\n" +
                        "  }\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BD1-up")) {
                // BD1 nests a variation object with percentage, arrow_direction and color. The up
                // and down samples keep the same percentage and change only arrow and color, so
                // those two fields are given explicitly rather than taken from the number's sign.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BD1\",\n" +
                        "  \"title\": \"Apple Inc.\",\n" +
                        "  \"subtitle\": \"AAPL\",\n" +
                        "  \"amount\": \"185.63\",\n" +
                        "  \"currency\": \"USD\",\n" +
                        "  \"variation\": {\n" +
                        "    \"percentage\": \"-1.03\",\n" +
                        "    \"arrow_direction\": \"up\",\n" +
                        "    \"color\": \"green\"\n" +
                        "  }\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BD1-down")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BD1\",\n" +
                        "  \"title\": \"Apple Inc.\",\n" +
                        "  \"subtitle\": \"AAPL\",\n" +
                        "  \"amount\": \"185.63\",\n" +
                        "  \"currency\": \"USD\",\n" +
                        "  \"variation\": {\n" +
                        "    \"percentage\": \"-1.03\",\n" +
                        "    \"arrow_direction\": \"down\",\n" +
                        "    \"color\": \"red\"\n" +
                        "  }\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BE1-red")) {
                // BE1 variants differ in amount and amount_color: red pairs with "-880", green
                // with "+880", and default with an unsigned "880". Amount is a JSON string, so the
                // sign is part of the text.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BE1\",\n" +
                        "  \"title\": \"This is the main value\",\n" +
                        "  \"subtitle\": \"Category\",\n" +
                        "  \"amount\": \"-880\",\n" +
                        "  \"amount_color\": \"red\",\n" +
                        "  \"currency\": \"USD\",\n" +
                        "  \"label\": \"Date, Time\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BE1-green")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BE1\",\n" +
                        "  \"title\": \"This is the main value\",\n" +
                        "  \"subtitle\": \"Category\",\n" +
                        "  \"amount\": \"+880\",\n" +
                        "  \"amount_color\": \"green\",\n" +
                        "  \"currency\": \"USD\",\n" +
                        "  \"label\": \"Date, Time\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BE1-default")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BE1\",\n" +
                        "  \"title\": \"This is the main value\",\n" +
                        "  \"subtitle\": \"Category\",\n" +
                        "  \"amount\": \"880\",\n" +
                        "  \"amount_color\": \"default\",\n" +
                        "  \"currency\": \"USD\",\n" +
                        "  \"label\": \"Date, Time\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BF1-red")) {
                // BF1 has the same fields as BE1 except label, with the date text moved into
                // subtitle.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BF1\",\n" +
                        "  \"title\": \"This is the main value\",\n" +
                        "  \"subtitle\": \"Date, Time\",\n" +
                        "  \"amount\":  \"-880\",\n" +
                        "  \"amount_color\": \"red\",\n" +
                        "  \"currency\": \"USD\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BF1-green")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BF1\",\n" +
                        "  \"title\": \"This is the main value\",\n" +
                        "  \"subtitle\": \"Date, Time\",\n" +
                        "  \"amount\": \"+880\",\n" +
                        "  \"amount_color\": \"green\",\n" +
                        "  \"currency\": \"USD\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BF1-default")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BF1\",\n" +
                        "  \"title\": \"This is the main value\",\n" +
                        "  \"subtitle\": \"Date, Time\",\n" +
                        "  \"amount\": \"880\",\n" +
                        "  \"amount_color\": \"default\",\n" +
                        "  \"currency\": \"USD\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BG1-brand")) {
                // BG1 and BH1 use identical field sets; each template gets one sample with
                // amount_color brand and one with black.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BG1\",\n" +
                        "  \"title\": \"Label\",\n" +
                        "  \"amount\": \"880.00\",\n" +
                        "  \"amount_color\": \"brand\",\n" +
                        "  \"currency\": \"USD\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BG1-black")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BG1\",\n" +
                        "  \"title\": \"Label\",\n" +
                        "  \"amount\": \"880.00\",\n" +
                        "  \"amount_color\": \"black\",\n" +
                        "  \"currency\": \"USD\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BH1-brand")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BH1\",\n" +
                        "  \"title\": \"Label\",\n" +
                        "  \"amount\": \"880.00\",\n" +
                        "  \"amount_color\": \"brand\",\n" +
                        "  \"currency\": \"USD\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BH1-black")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BH1\",\n" +
                        "  \"title\": \"Label\",\n" +
                        "  \"amount\": \"880.00\",\n" +
                        "  \"amount_color\": \"black\",\n" +
                        "  \"currency\": \"USD\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "BI1")) {
                // BI1 puts a symbol next to the amount instead of a currency code, and its
                // variation holds only a percentage with no arrow or color.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  \"id\": \"BI1\",\n" +
                        "  \"symbol\": \"$\",\n" +
                        "  \"amount\": \"1200000.00\",\n" +
                        "  \"variation\": {\n" +
                        "    \"percentage\": \"-1.03\"\n" +
                        "  },\n" +
                        "  \"subtitle\": \"Deposit:\",\n" +
                        "  \"label\": \"$10,000\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AA1")) {
                // From here on the samples write keys such as id, buttons and type without quotes,
                // so they render only if the JSON parser behind CardsFactory accepts unquoted
                // keys. Each button object has a type: web_url entries carry a url and postback
                // entries carry a payload.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AA1\",\n" +
                        "  buttons: [\n" +
                        "    {\n" +
                        "     type: \"web_url\",\n" +
                        "     title: \"Url:Cards.example\",\n" +
                        "     url: \"www.cards.example\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AB1")) {
                // AB1 and AC1 grow the button list to two and then three entries, mixing postback
                // and web_url types.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AA1\",\n" +
                        "  buttons: [\n" +
                        "    {\n" +
                        "     type: \"postback\",\n" +
                        "     title: \"Postback\",\n" +
                        "     payload: \"payload\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "     type: \"web_url\",\n" +
                        "     title: \"Url:Cards.example\",\n" +
                        "     url: \"www.cards.example\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AC1")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AA1\",\n" +
                        "  buttons: [\n" +
                        "    {\n" +
                        "     type: \"postback\",\n" +
                        "     title: \"Postback1\",\n" +
                        "     payload: \"payload\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "     type: \"postback\",\n" +
                        "     title: \"Postback2\",\n" +
                        "     payload: \"payload\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "     type: \"web_url\",\n" +
                        "     title: \"Url:Cards.example\",\n" +
                        "     url: \"www.cards.example\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AD1")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AD1\",\n" +
                        "  buttons: [\n" +
                        "    {\n" +
                        "     type: \"web_url\",\n" +
                        "     title: \"Url:Cards.example\",\n" +
                        "     url: \"www.cards.example\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AE1")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AE1\",\n" +
                        "  buttons: [\n" +
                        "    {\n" +
                        "     type: \"web_url\",\n" +
                        "     title: \"Url:Cards.example\",\n" +
                        "     url: \"www.cards.example\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AF1")) {
                // AF1 pairs one postback button with one web_url button.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AF1\",\n" +
                        "  buttons: [\n" +
                        "    {\n" +
                        "     type: \"postback\",\n" +
                        "     title: \"Postback\",\n" +
                        "     payload: \"payload\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "     type: \"web_url\",\n" +
                        "     title: \"Url:Cards.example\",\n" +
                        "     url: \"www.cards.example\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AG1")) {
                // AG1 and AH1 give their web_url buttons an icon_url and a payload in place of a
                // title and url.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AG1\",\n" +
                        "  buttons: [\n" +
                        "    {\n" +
                        "     type: \"postback\",\n" +
                        "     title: \"Postback\",\n" +
                        "     payload: \"payload\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "     type: \"web_url\",\n" +
                        "     icon_url: \"https://www.board.example/board/BOARD_ID/973/975?sessionid=SESSION_ID&t=ACCESS_TOKEN\",\n" +
                        "     payload: \"payload\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AH1")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AH1\",\n" +
                        "  buttons: [\n" +
                        "    {\n" +
                        "     type: \"postback\",\n" +
                        "     title: \"Postback\",\n" +
                        "     payload: \"payload\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "     type: \"web_url\",\n" +
                        "     icon_url: \"https://www.board.example/board/BOARD_ID/967/969?sessionid=SESSION_ID&t=ACCESS_TOKEN\",\n" +
                        "     payload: \"payload\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "     type: \"web_url\",\n" +
                        "     icon_url: \"https://www.board.example/board/BOARD_ID/973/975?sessionid=SESSION_ID&t=ACCESS_TOKEN\",\n" +
                        "     payload: \"payload\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AI1")) {
                // AI1 holds a single postback button.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AI1\",\n" +
                        "  buttons: [\n" +
                        "   {\n" +
                        "     type: \"postback\",\n" +
                        "     title: \"Postback\",\n" +
                        "     payload: \"payload\"\n" +
                        "   }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AJ1")) {
                // These postback buttons add a subtitle field, three of them in one list.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AI1\",\n" +
                        "  buttons: [\n" +
                        "   {\n" +
                        "    type: \"postback\",\n" +
                        "    title: \"Postback\",\n" +
                        "    subtitle: \"This is subtitle\",\n" +
                        "    payload: \"payload\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "    type: \"postback\",\n" +
                        "    title: \"Postback\",\n" +
                        "    subtitle: \"This is subtitle 2\",\n" +
                        "    payload: \"payload\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "    type: \"postback\",\n" +
                        "    title: \"Postback\",\n" +
                        "    subtitle: \"This is subtitle 3\",\n" +
                        "    payload: \"payload\"\n" +
                        "   }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "AQ1")) {
                // AQ1 uses a quick_replies list instead of buttons; each entry has only a title
                // and a payload.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"AQ1\",\n" +
                        "  quick_replies: [\n" +
                        "    {\n" +
                        "     title: \"Yes\",\n" +
                        "     payload: \"payload:Yes\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "     title: \"Examplecorp\",\n" +
                        "     payload: \"payload:Examplecorp\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "MA1")) {
                // In the media samples the inner key type gives the media kind (img_url,
                // video_url, file, graph), separate from the outer type "regular".
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"MA1\",\n" +
                        "  type: \"img_url\",\n" +
                        "  url: \"https://ss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3408642470,3267272093&fm=58\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "MB1")) {
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"MB1\",\n" +
                        "  type: \"video_url\",\n" +
                        "  url: \"https://ss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3408642470,3267272093&fm=58\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "MC1")) {
                // MC1 names a file_id and carries no url.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"MC1\",\n" +
                        "  type: \"file\",\n" +
                        "  file_id: \"f692d935-c306-479e-bd76-65e773992e8d\"\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "MD1-line")) {
                // The line graph gives label_x and label_y axis labels, and each group has a color
                // and data points as [x, y] pairs; for example product 1 rises from 1300 at x=1 to
                // 2100 at x=4.
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"MD1\",\n" +
                        "  type: \"graph\",\n" +
                        "  model: \"line\",\n" +
                        "  graph: {\n" +
                        "     title: \"Product Income\",\n" +
                        "     axis_y: \"income\",\n" +
                        "     axis_x: \"quarter\",\n" +
                        "     label_y: [\"$1K\",\"$1,5K\",\"$2K\",\"$2,5K\"],\n" +
                        "     label_x: [\"1Q\",\"2Q\",\"3Q\",\"4Q\"],\n" +
                        "     groups:[\n" +
                        "        {\n" +
                        "           subtitle: \"product 1\",\n" +
                        "           color: \"red\",\n" +
                        "           data: [ [1, 1300], [2, 1600], [3, 1900], [4, 2100] ]\n" +
                        "        },\n" +
                        "        {\n" +
                        "           subtitle: \"product 2\",\n" +
                        "           color: \"blue\",\n" +
                        "           data: [ [1, 1000], [2, 1300], [3, 1100], [4, 1400] ]\n" +
                        "        }\n" +
                        "     ]\n" +
                        "  }\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "MD1-bar")) {
                // The bar sample holds a flat data list of value and label entries instead of
                // groups, with model set to the string "bar|columns".
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"MD1\",\n" +
                        "  type: \"graph\",\n" +
                        "  model: \"bar|columns\",\n" +
                        "  graph: {\n" +
                        "     title: \"Product Income\",\n" +
                        "     axis_y: \"income\",\n" +
                        "     axis_x: \"quarter\",\n" +
                        "     data: [\n" +
                        "       {value: 10, label: \"Jan\"},\n" +
                        "       {value: 15, label: \"Feb\"},\n" +
                        "       {value: 20, label: \"Apr\"},\n" +
                        "       {value: 15, label: \"May\"}\n" +
                        "     ]\n" +
                        "  }\n" +
                        "}]}";
            } else if (TextUtils.equals(tag, "MD1-pie")) {
                // The pie values add up to 100 here (25+20+15+40=100).
                jsonStr = "{\"type\":\"regular\",\"data\":[{\n" +
                        "  id: \"MD1\",\n" +
                        "  type: \"graph\",\n" +
                        "  model: \"pie\",\n" +
                        "  graph: {\n" +
                        "     title: \"Product Share\",\n" +
                        "     data: [\n" +
                        "       {value: 25, label: \"Prod1\"},\n" +
                        "       {value: 20, label: \"Prod2\"},\n" +
                        "       {value: 15, label: \"Prod3\"},\n" +
                        "       {value: 40, label: \"Prod4\"}\n" +
                        "     ]\n" +
                        "  }\n" +
                        "}]}";
            }

            // Runs for every TextView click, matched or not, because the empty check is left to
            // addView.
            addView(jsonStr);
        }
    }

    /**
     * Builds one card from JSON and appends it to the container. The feed builder is called with
     * true and the detail builder with false as the third argument. Both receive this activity as
     * the listener, so card actions arrive in the callback methods below. Being public, it accepts
     * any JSON string, not only the samples above.
     */
    public void addView(String jsonStr) {
        // Empty or null input is the no-match case from onClick; it returns before the factory is
        // called, so nothing is added.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        View card = null;
        if (mRadioFeed.isChecked()) {
            card = CardsFactory.createFeedView(this, jsonStr, true, this);
        } else {
            card = CardsFactory.createDetailView(this, jsonStr, false, this);
        }

        // Appends at the end, so repeated taps stack cards in the order they were tapped; whatever
        // the factory returned is added as it is.
        mRootAddView.addView(card);
    }

    public void clearViews(View view) {
        // Removes every card added so far; the panels and the radio setting stay as they were.
        mRootAddView.removeAllViews();
    }


    /**
     * Each of the four handlers sets all four panels, one VISIBLE and three GONE, so the result
     * does not depend on which panel was shown before; GONE also frees the space of the hidden
     * panels.
     */
    public void onHeaderCheck(View v) {
        headerLayout.setVisibility(View.VISIBLE);
        bodyLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);
        mediaLayout.setVisibility(View.GONE);
    }

    /**
     * Same pattern as onHeaderCheck, with the body panel visible; a fifth panel would need a line
     * in every handler.
     */
    public void onBodyCheck(View v) {
        headerLayout.setVisibility(View.GONE);
        bodyLayout.setVisibility(View.VISIBLE);
        actionLayout.setVisibility(View.GONE);
        mediaLayout.setVisibility(View.GONE);
    }

    public void onActionCheck(View v) {
        headerLayout.setVisibility(View.GONE);
        bodyLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.VISIBLE);
        mediaLayout.setVisibility(View.GONE);
    }

    public void onMediaCheck(View v) {
        headerLayout.setVisibility(View.GONE);
        bodyLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);
        mediaLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only logs the button type and payload of a tapped card action, so web_url and postback taps
     * have no other effect on this screen.
     */
    @Override
    public void onActionPerform(CardsDef.ButtonType type, String payload) {
        Log.d(TAG, "onActionPerform type = " + type + ", payload = " + payload);
    }

    @Override
    public void onQuickReplyClick(String title, String payload) {
        // Only logs the title and payload of the tapped reply.
        Log.d(TAG, "onQuickReplyClick title = " + title + ", payload = " + payload);
    }

    @Override
    public void onVideoPlayButtonClick(View view, String url) {
        // Ignores the view and url and only logs the call, so no playback starts from this screen.
        Log.d(TAG, "onVideoPlayButtonClick");
    }

    @Override
    public void setFileImageView(ImageView imageView, String fileId) {
        // Logs the id, then always shows the bundled play_button drawable, whatever fileId is.
        Log.d(TAG, "setFileImageView fileId = " + fileId);
        imageView.setImageResource(R.drawable.play_button);
    }

    @Override
    public void onUrlLinkClick(String url) {
        // Only logs the url; nothing is opened.
        Log.d(TAG, "onUrlLinkClick url = " + url);
    }
}
