/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a chart view that
 * draws the bar, candle and line data of its CombinedData over each other, in the draw order given
 * (bubble and scatter data do not exist here and draw nothing). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private DrawOrder[] mDrawOrder = DrawOrder.values();

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawOrder(DrawOrder[] order) {
        mDrawOrder = order;
    }

    @Override
    protected boolean isSlotted() {
        return true;
    }

    @Override
    protected void drawChartData(Canvas canvas) {
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR && mData.getBarData() != null) {
                drawBars(canvas, mData.getBarData());
            } else if (order == DrawOrder.CANDLE && mData.getCandleData() != null) {
                drawCandles(canvas, mData.getCandleData());
            } else if (order == DrawOrder.LINE && mData.getLineData() != null) {
                drawLines(canvas, mData.getLineData());
            }
        }
    }
}
