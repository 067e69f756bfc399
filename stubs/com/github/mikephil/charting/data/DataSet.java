// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only what GraphFactory calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private List<T> values;
    private final String label;
    /**
     * Starts empty, while the library's data set starts with one default colour.
     */
    private List<Integer> colors = new ArrayList<>();

    public DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    public String getLabel() { return label; }
    /**
     * Throws NullPointerException when the set was built with null values; the library substitutes
     * an empty list.
     */
    public int getEntryCount() { return values.size(); }
    public T getEntryForIndex(int index) { return values.get(index); }
    public void setValues(List<T> values) { this.values = values; }
    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setColor(int color) {
        setColors(color);
    }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int c : colors) this.colors.add(c);
    }

    public void setDrawIcons(boolean enabled) {}
}
