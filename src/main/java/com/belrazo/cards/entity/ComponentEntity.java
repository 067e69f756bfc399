/*
 * One flat record serves every component template. The id picks the template, and each template
 * reads only the fields it needs, so most fields are null on any given component. Nested JSON
 * objects become ColumnEntity, VariationEntity, GraphEntity and ButtonEntity values, and enum
 * fields are read into CardsDef types. Nothing here checks or defaults a field, so readers must
 * allow for null.
 */
package com.belrazo.cards.entity;

import com.belrazo.cards.Util.CardsDef;

import java.util.List;

/**
 * One component of a card, filled by Gson from its JSON object; the id names its template.
 */
public class ComponentEntity {
    private String id;
    /**
     * The tests show how this is read: 'feed' or 'detail' limits a component to that view, an
     * absent value shows it in both, and any other value shows it in neither.
     */
    private String view;
    private String title;
    private String subtitle;
    private String img_url;
    private CardsDef.ImageShape img_shape;
    private String text;
    private String line1;
    private String line2;
    private String line3;
    private ColumnEntity left_col;
    private ColumnEntity right_col;
    private String amount;
    private String currency;
    /**
     * In the tests, 'red' and 'green' colour the amount, and 'default' and 'black' give the theme
     * text colour. 'brand' takes the branding colour on BG1 and BH1, but the theme text colour on
     * BE1, BE4 and BF1.
     */
    private CardsDef.Color amount_color;
    /**
     * Shown beside the amount as given; the tests show that an empty label stays empty.
     */
    private String label;
    private String symbol;
    private VariationEntity variation;
    private List<ButtonEntity> buttons;
    /**
     * Only title and payload are used here; a tap reports both of them.
     */
    private List<ButtonEntity> quick_replies;
    /**
     * Media kind; the tests use 'img_url', 'video_url', 'file' and 'graph'.
     */
    private CardsDef.MediaType type;
    private String url;
    /**
     * For a file component, this is handed to the listener's setFileImageView when the card is
     * built.
     */
    private String file_id;
    /**
     * Chart kind for a graph; the tests use 'line', 'bar' and 'pie'.
     */
    private String model;
    private GraphEntity graph;

    public String getId() {
        return id;
    }

    public String getView() {
        return view;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg_url() {
        return img_url;
    }

    public CardsDef.ImageShape getImg_shape() {
        return img_shape;
    }

    public String getText() {
        return text;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLine3() {
        return line3;
    }

    public ColumnEntity getLeft_col() {
        return left_col;
    }

    public ColumnEntity getRight_col() {
        return right_col;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public CardsDef.Color getAmount_color() {
        return amount_color;
    }

    public String getLabel() {
        return label;
    }

    public String getSymbol() {
        return symbol;
    }

    public VariationEntity getVariation() {
        return variation;
    }

    public List<ButtonEntity> getButtons() {
        return buttons;
    }

    public List<ButtonEntity> getQuick_replies() {
        return quick_replies;
    }

    public CardsDef.MediaType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getModel() {
        return model;
    }

    public GraphEntity getGraph() {
        return graph;
    }
}
