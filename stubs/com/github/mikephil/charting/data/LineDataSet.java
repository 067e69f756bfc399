// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only what GraphFactory calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /**
     * All these setters discard their argument, while the library keeps each one for drawing the
     * line.
     */
    public void setAxisDependency(YAxis.AxisDependency dependency) {}
    public void setCircleColor(int color) {}
    public void setLineWidth(float width) {}
    public void setCircleRadius(float radius) {}
    public void setFillAlpha(int alpha) {}
    public void setFillColor(int color) {}
    public void setHighLightColor(int color) {}
    public void setDrawCircleHole(boolean enabled) {}
}
