// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only what GraphFactory calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public void setDrawBarShadow(boolean enabled) {}
    public void setDrawValueAboveBar(boolean enabled) {}
    public void setMaxVisibleValueCount(int count) {}
    /**
     * Does nothing here, whereas the library recalculates the chart for the new data.
     */
    public void notifyDataSetChanged() {}
}
