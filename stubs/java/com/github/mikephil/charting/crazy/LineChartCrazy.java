/* Stand-in for the maker's addition to MPAndroidChart (com.github.mikephil.charting.crazy, not served
 * here): a line chart that can highlight several values at once. At each highlighted value it draws
 * the data set's vertical highlight line and, on top of the chart, the marker view; it also finds the
 * value nearest to a touch point. */
package com.github.mikephil.charting.crazy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChartCrazy extends LineChart {

    private MarkerView mMarkerView;
    private Highlight[] mIndicesToHighlight;

    public LineChartCrazy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarkerView(MarkerView markerView) {
        mMarkerView = markerView;
    }

    /** Highlights these values (kept when new data is set); null highlights none. */
    public void highlightValues(Highlight[] highlights) {
        mIndicesToHighlight = highlights;
        invalidate();
    }

    /**
     * The value nearest to the touch point: the x index nearest to x, and of the data sets with a
     * value there, the one whose value lies nearest to y. Null when there is no data.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getXValCount() == 0) {
            return null;
        }
        prepare();
        int count = mData.getXValCount();
        float position = count <= 1 ? 0f : (x - mContentRect.left) / mContentRect.width() * (count - 1);
        int xIndex = Math.max(0, Math.min(count - 1, Math.round(position)));
        List<LineDataSet> sets = mData.getDataSets();
        Highlight nearest = null;
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryForXIndex(xIndex);
            if (e == null) {
                continue;
            }
            float d = Math.abs(getPixelY(e.getVal(), sets.get(i).getAxisDependency()) - y);
            if (d < distance) {
                distance = d;
                nearest = new Highlight(e.getXIndex(), i);
            }
        }
        return nearest;
    }

    /** Where on the view the entry lies: {x, y} in pixels. */
    public float[] getMarkerPosition(Entry e, Highlight highlight) {
        prepare();
        LineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        return new float[] {getPixelX(e.getXIndex()),
                getPixelY(e.getVal(), set.getAxisDependency())};
    }

    @Override
    protected void drawChartData(Canvas canvas) {
        super.drawChartData(canvas);
        if (!mHighlightEnabled || mIndicesToHighlight == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        for (Highlight h : mIndicesToHighlight) {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (e == null || !set.isDrawHighlightIndicatorsEnabled()) {
                continue;
            }
            float x = getPixelX(e.getXIndex());
            mPaint.setColor(set.getHighLightColor());
            canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mMarkerView == null || !mDrawMarkerViews || !mHighlightEnabled
                || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            mMarkerView.refreshContent(e, h);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mMarkerView.measure(unspecified, unspecified);
            mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());
            float[] position = getMarkerPosition(e, h);
            canvas.save();
            canvas.translate(position[0] + mMarkerView.getXOffset(),
                    position[1] + mMarkerView.getYOffset());
            mMarkerView.draw(canvas);
            canvas.restore();
        }
    }
}
