// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only what GraphFactory calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public void setTouchEnabled(boolean enabled) {}
    public void setHighlightPerDragEnabled(boolean enabled) {}
    /**
     * Does nothing here, whereas the library animates along x over this duration.
     */
    public void animateX(int durationMillis) {}
}
