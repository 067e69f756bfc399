// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only what GraphFactory calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    /**
     * All three setters ignore their argument here.
     */
    public void setPosition(XAxisPosition position) {}
    public void setDrawAxisLine(boolean enabled) {}
    public void setGranularity(float granularity) {}
}
