/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a bar chart view; it
 * draws its BarData as bars, one slot per x index. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isSlotted() {
        return true;
    }

    @Override
    protected void drawChartData(Canvas canvas) {
        drawBars(canvas, mData);
    }
}
