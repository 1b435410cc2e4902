/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the base of a chart's
 * touch listener. It keeps the chart and the last highlighted value; the subclass handles the
 * touches. */
package com.github.mikephil.charting.listener;

import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class ChartTouchListener implements View.OnTouchListener {

    protected final Chart<?> mChart;

    /** The value the last touch highlighted, or null. */
    protected Highlight mLastHighlighted;

    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
    }
}
