// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only what GraphFactory calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

public abstract class ChartData<T> {
    private final List<T> dataSets;
    private PercentFormatter valueFormatter;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int index) { return dataSets.get(index); }
    public PercentFormatter getValueFormatter() { return valueFormatter; }
    /**
     * Accepts only a PercentFormatter and just keeps it, while the library passes the formatter to
     * every data set.
     */
    public void setValueFormatter(PercentFormatter f) { valueFormatter = f; }
    public void notifyDataChanged() {}
    public void setValueTextColor(int color) {}
    public void setValueTextSize(float size) {}
}
