/*
 * Parsed chart data with read-only getters. Line charts read groups, each holding a subtitle,
 * colour and point list. Bar and pie charts read data, one value and label per bar or slice.
 * label_x names x positions starting at 1; the tests show that positions with no label format as
 * empty text.
 */
package com.belrazo.cards.entity;

import com.belrazo.cards.Util.CardsDef;

import java.util.List;

/**
 * The chart of a graph media component: groups of [x, y] points for lines, value and label
 * pairs for bars and pies.
 */
public class GraphEntity {
    private String title;
    private String axis_x;
    private List<String> label_x;
    private List<GroupEntity> groups;
    private List<DataEntity> data;

    public String getTitle() {
        return title;
    }

    public String getAxis_x() {
        return axis_x;
    }

    public List<String> getLabel_x() {
        return label_x;
    }

    public List<GroupEntity> getGroups() {
        return groups;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class GroupEntity {
        private String subtitle;
        private CardsDef.Color color;
        /**
         * Each inner list is one point written as strings, x then y, for example ['1','5'].
         */
        private List<List<String>> data;

        public String getSubtitle() {
            return subtitle;
        }

        public CardsDef.Color getColor() {
            return color;
        }

        public List<List<String>> getData() {
            return data;
        }
    }

    /**
     * One bar or pie slice; the value is a numeric string and the label names it, for example
     * 'Prod4'.
     */
    public static class DataEntity {
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
