// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only what GraphFactory calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT }

    public enum YAxisLabelPosition { OUTSIDE_CHART }

    public void setPosition(YAxisLabelPosition position) {}
    public void setGranularityEnabled(boolean enabled) {}
    public void setSpaceTop(float percent) {}
    /**
     * Ignored here, while the library pins the axis minimum to this value.
     */
    public void setAxisMinimum(float min) {}
}
