/*
 * The percentage is kept as text. The tests show that the BD1 template appends '%' and BI1 does
 * not, and that a missing direction and colour give a red down arrow.
 */
package com.belrazo.cards.entity;

import com.belrazo.cards.Util.CardsDef;

/**
 * The change shown beside an amount.
 */
public class VariationEntity {
    private String percentage;
    private CardsDef.ArrowDirection arrow_direction;
    private CardsDef.Color color;

    public String getPercentage() {
        return percentage;
    }

    public CardsDef.ArrowDirection getArrow_direction() {
        return arrow_direction;
    }

    public CardsDef.Color getColor() {
        return color;
    }
}
