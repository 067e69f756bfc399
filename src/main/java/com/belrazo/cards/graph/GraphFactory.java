/*
 * Builds MPAndroidChart views from a component's graph data, choosing a line, bar or pie chart by
 * comparing the component's model string with the graphType constants. createChart configures each
 * chart, then hands the chart and the entity to a matching private setup method that turns the
 * graph entity into data sets. The bar chart gets its axes and legend before its data. The line
 * and pie charts get their data first, then their animation and legend. The axis label formatters
 * read the same entity and map 1-based x positions back to labels. The factory is also the
 * selection listener for every chart it builds, and it only logs the selection.
 */
package com.belrazo.cards.graph;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.entity.GraphEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so one instance can serve as the value-selection listener for any number of
 * charts.
 */
public class GraphFactory implements OnChartValueSelectedListener {

    /**
     * Turns each group into one line data set on the left axis. In each data point, element 0
     * becomes x and element 1 becomes y, both through Float.valueOf, so a group with points [1,5]
     * and [2,7] yields entries (1,5) and (2,7). The group subtitle becomes the set's label, which
     * the legend shows.
     */
    private void setupLineChart(LineChart lineChart, ComponentEntity entity) {

        List<GraphEntity.GroupEntity> groups = entity.getGraph().getGroups();
        List<ILineDataSet> dataSets = new ArrayList<>();

        for (GraphEntity.GroupEntity group : groups) {
            ArrayList<Entry> values = new ArrayList<>();

            for (int i = 0; i < group.getData().size(); i++) {
                values.add(new Entry(Float.valueOf(group.getData().get(i).get(0)), Float.valueOf(group.getData().get(i).get(1))));
            }
            LineDataSet d1 = new LineDataSet(values, group.getSubtitle());
            d1.setAxisDependency(YAxis.AxisDependency.LEFT);
            // The line color starts as holo blue and only red changes it, so green, brand and
            // black also draw holo blue. The fill color is holo blue for every group.
            int color = ColorTemplate.getHoloBlue();
            if (group.getColor() == CardsDef.Color.blue) {
                color = ColorTemplate.getHoloBlue();
            } else if (group.getColor() == CardsDef.Color.red){
                color = Color.RED;
            }
            d1.setColor(color);
            d1.setCircleColor(Color.GRAY);
            d1.setLineWidth(2f);
            d1.setCircleRadius(3f);
            d1.setFillAlpha(65);
            d1.setFillColor(ColorTemplate.getHoloBlue());
            d1.setHighLightColor(Color.rgb(244, 117, 117));
            d1.setDrawCircleHole(true);

            dataSets.add(d1);
        }

        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);
        // set data
        lineChart.setData(data);
    }

    /**
     * Places the values as bars at x = 1, 2, 3 and so on, in list order, so the first value sits
     * at x = 1. The axis formatter in createChart subtracts 1 to find the matching label.
     */
    private void setupBarChart(BarChart chart, ComponentEntity entity) {
        ArrayList<BarEntry> values = new ArrayList<>();
        List<GraphEntity.DataEntity> groups = entity.getGraph().getData();
        int index = 1;
        for (GraphEntity.DataEntity data : groups) {
            values.add(new BarEntry(index++, Float.valueOf(data.getValue())));
        }

        // A chart that already holds a data set gets its first set's values replaced and is told
        // to recompute. createChart passes a newly built chart with no data yet, so there the else
        // branch creates the set.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, entity.getGraph().getTitle());
            set1.setDrawIcons(false);
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // Bars are one x unit apart, so a width of 0.9 leaves a 0.1 gap between neighbours.
            data.setBarWidth(0.9f);
            chart.setData(data);
        }
    }

    /**
     * Builds one slice per data item, sized by the item's value and labelled with the item's
     * label, all in a single data set named after the graph title.
     */
    private void setupPieChart(PieChart chart, ComponentEntity entity) {
        ArrayList<PieEntry> values = new ArrayList<>();
        List<GraphEntity.DataEntity> data = entity.getGraph().getData();

        for (GraphEntity.DataEntity d : data) {
            values.add(new PieEntry(Float.valueOf(d.getValue()), d.getLabel()));
        }

        PieDataSet dataSet = new PieDataSet(values, entity.getGraph().getTitle());
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // Colors from five templates plus holo blue are joined in order. The data set picks colors
        // by slice index modulo the list length, so slices beyond the list reuse colors from its
        // start.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData d = new PieData(dataSet);
        // Because createChart sets setUsePercentValues, each slice is converted to its share of
        // the total, and PercentFormatter adds the percent sign, so slices of 1 and 3 show about
        // 25 and 75 percent.
        d.setValueFormatter(new PercentFormatter());
        d.setValueTextSize(11f);
        d.setValueTextColor(Color.WHITE);
        chart.setData(d);
        // undo all highlights
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Returns a configured chart for the model LINE, BAR or PIE, matched by exact string equality,
     * or null for any other model. The model must be non-null, since equals is called on it. The
     * chart is not attached to a parent; the caller adds it.
     */
    public View createChart(Context context, ComponentEntity entity) {
        if (entity.getModel().equals(CardsDef.graphType.LINE)) {
            LineChart lineChart = new LineChart(context);

            lineChart.setOnChartValueSelectedListener(this);

            lineChart.getDescription().setEnabled(true);

            // enable touch gestures
            lineChart.setTouchEnabled(true);

            lineChart.setDragDecelerationFrictionCoef(0.9f);

            // disable scaling and dragging
            lineChart.setDragEnabled(false);
            lineChart.setScaleEnabled(false);
            lineChart.setDrawGridBackground(false);
            lineChart.setHighlightPerDragEnabled(true);

            // if disabled, scaling can be done on x- and y-axis separately
            lineChart.setPinchZoom(true);

            lineChart.setBackgroundColor(Color.WHITE);

            setupLineChart(lineChart, entity);
            // The animation runs after setupLineChart, so the data is already there; it reveals
            // the lines along x over 2500 ms.
            lineChart.animateX(2500);

            // get the legend
            Legend l = lineChart.getLegend();

            // modify the legend ...
            l.setForm(Legend.LegendForm.LINE);
            l.setTextSize(11f);

            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setTextSize(11f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            // The label count comes from the first group's point count and is forced, so exactly
            // that many labels are spread evenly. The group list must be non-empty, because get(0)
            // throws on an empty list.
            xAxis.setLabelCount(entity.getGraph().getGroups().get(0).getData().size(), true);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // x values are 1-based positions in label_x, so x = 1 shows label_x[0]. An x
                    // outside label_x, such as an axis widened to 0 or past the last point, gets an
                    // empty label.
                    if ((int) value < 1 || (int) value > entity.getGraph().getLabel_x().size()) return "";
                    return entity.getGraph().getLabel_x().get((int) value - 1);
                }
            });

            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setTextColor(ColorTemplate.getHoloBlue());
            leftAxis.setDrawGridLines(true);
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setGranularityEnabled(true);
            // The y axis uses the same forced count, so with five points per group the left axis
            // shows five evenly spaced labels, whatever the value range.
            leftAxis.setLabelCount(entity.getGraph().getGroups().get(0).getData().size(), true);

            YAxis rightAxis = lineChart.getAxisRight();
            rightAxis.setEnabled(false);

            // A new Description replaces the default one enabled above and shows the x axis title
            // as its text.
            Description description = new Description();
            description.setText(entity.getGraph().getAxis_x());
            description.setTextColor(Color.BLACK);
            lineChart.setDescription(description);

            return lineChart;
        } else if (entity.getModel().equals(CardsDef.graphType.BAR)) {
            BarChart barChart = new BarChart(context);

            barChart.setOnChartValueSelectedListener(this);

            barChart.setDrawBarShadow(false);
            barChart.setDrawValueAboveBar(true);

            barChart.getDescription().setEnabled(true);

            barChart.setBackgroundColor(Color.WHITE);
            barChart.setDragEnabled(false);
            barChart.setScaleEnabled(false);
            // if more than 60 entries are displayed in the chart, no values will be
            // drawn
            barChart.setMaxVisibleValueCount(60);
            // scaling can now only be done on x- and y-axis separately
            barChart.setPinchZoom(false);
            barChart.setDrawGridBackground(false);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            // The label count is not forced, so the library may place fewer labels than there are
            // bars, and granularity 1 keeps the labels on whole x positions where the bars sit.
            xAxis.setLabelCount(entity.getGraph().getData().size(), false);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Bars start at x = 1, so x = 2 gives index 1 and shows the second data item's
                    // label.
                    int index = (int) value - 1;
                    // An x outside the data, such as an axis widened to 0 or past the last bar,
                    // gets an empty label.
                    if (index < 0 || index >= entity.getGraph().getData().size()) return "";
                    GraphEntity.DataEntity data = entity.getGraph().getData().get(index);
                    return data.getLabel();
                }
            });

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            // Leaves 15 percent headroom above the tallest bar, and the minimum of 0 pins the axis
            // bottom at zero.
            leftAxis.setSpaceTop(15f);
            leftAxis.setAxisMinimum(0f);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);

            Legend l = barChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setFormSize(9f);
            l.setTextSize(11f);
            l.setXEntrySpace(4f);

            Description description = new Description();
            description.setText(entity.getGraph().getAxis_x());
            description.setTextColor(Color.BLACK);
            barChart.setDescription(description);

            setupBarChart(barChart, entity);
            return barChart;
        }
        else if (entity.getModel().equals(CardsDef.graphType.PIE)) {
            PieChart pieChart = new PieChart(context);

            // Slices show their share of the total rather than their raw values; see the
            // PercentFormatter in setupPieChart.
            pieChart.setUsePercentValues(true);
            pieChart.getDescription().setEnabled(false);
            // Extra space in dp around the pie: left 5, top 10, right 5, bottom 5.
            pieChart.setExtraOffsets(5, 10, 5, 5);

            pieChart.setBackgroundColor(Color.WHITE);

            pieChart.setDragDecelerationFrictionCoef(0.95f);

            // The graph title shows in the hole and is also the data set's label.
            pieChart.setCenterText(entity.getGraph().getTitle());

            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.WHITE);

            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(110);

            // The hole takes 58 percent of the radius and the translucent ring reaches 61 percent,
            // so a 3 percent band of white at alpha 110 shows around the hole.
            pieChart.setHoleRadius(58f);
            pieChart.setTransparentCircleRadius(61f);

            pieChart.setDrawCenterText(true);

            pieChart.setRotationAngle(0);
            // enable rotation of the chart by touch
            pieChart.setRotationEnabled(true);
            pieChart.setHighlightPerTapEnabled(true);

            // add a selection listener
            pieChart.setOnChartValueSelectedListener(this);

            // The data is set before the animation, so animateY has slices to grow over 1400 ms.
            setupPieChart(pieChart, entity);

            pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

            Legend l = pieChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setXEntrySpace(7f);
            l.setYEntrySpace(0f);
            l.setYOffset(0f);

            pieChart.setEntryLabelColor(Color.WHITE);
            pieChart.setEntryLabelTextSize(12f);
            return pieChart;
        }

        return null;
    }

    /**
     * Logs the tapped entry under the tag "Entry selected"; no other action is taken.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
    }

    /**
     * Called when a tap clears the selection; it only logs.
     */
    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }
}
