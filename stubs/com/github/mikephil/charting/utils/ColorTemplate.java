// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only what GraphFactory calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * The palettes below hold this stub's own colours, not the library's, so code and tests must
     * not depend on their exact values.
     */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(120, 200, 160), Color.rgb(250, 210, 120), Color.rgb(130, 170, 230),
            Color.rgb(240, 140, 150), Color.rgb(190, 150, 220)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(255, 105, 80), Color.rgb(255, 190, 40), Color.rgb(90, 200, 90),
            Color.rgb(40, 170, 230), Color.rgb(200, 90, 200)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 60), Color.rgb(240, 130, 20), Color.rgb(30, 150, 70),
            Color.rgb(20, 90, 180), Color.rgb(120, 50, 160)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(180, 220, 210), Color.rgb(110, 170, 170), Color.rgb(60, 120, 130),
            Color.rgb(220, 200, 170), Color.rgb(150, 130, 110)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(255, 200, 200), Color.rgb(255, 235, 190), Color.rgb(200, 240, 200),
            Color.rgb(195, 220, 255), Color.rgb(230, 205, 245)};

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
