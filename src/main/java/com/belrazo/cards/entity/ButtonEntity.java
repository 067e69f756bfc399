/*
 * Holds one parsed button: its type, the title shown, the payload a tap reports and an optional
 * icon URL. It has no setters, so the values are only read after parsing.
 */
package com.belrazo.cards.entity;

import com.belrazo.cards.Util.CardsDef;

/**
 * A button, list row or quick reply: what it shows and what a tap hands back.
 */
public class ButtonEntity {
    private CardsDef.ButtonType type;
    private String title;
    private String payload;
    private String icon_url;

    public CardsDef.ButtonType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPayload() {
        return payload;
    }

    public String getIcon_url() {
        return icon_url;
    }
}
