/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a line chart view; it
 * draws its LineData as lines against the axes. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawChartData(Canvas canvas) {
        drawLines(canvas, mData);
    }
}
