/*
 * Parsed column data with read-only getters. The tests show that a column line left out of the
 * JSON is hidden in the view.
 */
package com.belrazo.cards.entity;

/**
 * One column of a two-column component: a title and up to two lines.
 */
public class ColumnEntity {
    private String title;
    private String line1;
    private String line2;

    public String getTitle() {
        return title;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }
}
