/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the base of the charts
 * with an x axis and two y axes. It scales the data to the content area (x by index, y by the range of
 * the axis each data set depends on) and draws grid background, grid lines, the data, borders, axis
 * lines and labels: lines as polylines (or cubic curves), bars as rectangles, candles as a line and a
 * rectangle. Drag, scale and pinch settings are kept; there are no gestures. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    /**
     * In this stub these four flags are only stored and nothing reads them, since it handles no
     * touch; in MPAndroidChart they switch dragging, scaling, pinch zoom and highlighting on drag.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom = false;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean mDrawBorders = false;
    protected int mBorderColor = Color.BLACK;
    protected boolean mDrawValueAboveBar = true;
    protected boolean mDrawBarShadow = false;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /** Bar values are written above the bar (true) or inside its top (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** A grey shadow fills each bar's room from top to bottom behind the bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Bars and candles give each x index a slot and sit in its middle; lines run edge to edge. */
    protected boolean isSlotted() {
        return false;
    }

    public float getPixelX(float xIndex) {
        int count = mData.getXValCount();
        if (isSlotted()) {
            return mContentRect.left + (xIndex + 0.5f) * mContentRect.width() / Math.max(count, 1);
        }
        if (count <= 1) {
            return mContentRect.centerX();
        }
        return mContentRect.left + xIndex * mContentRect.width() / (count - 1);
    }

    public float getPixelY(float value, YAxis.AxisDependency axis) {
        YAxis y = getAxis(axis);
        float range = y.getAxisMaximum() - y.getAxisMinimum();
        return mContentRect.bottom - (value - y.getAxisMinimum()) / range * mContentRect.height();
    }

    /** Works out content area and axis ranges; room is left for the labels drawn outside. */
    @Override
    protected void prepare() {
        super.prepare();
        mAxisLeft.calculate(mData.getYBound(YAxis.AxisDependency.LEFT, false),
                mData.getYBound(YAxis.AxisDependency.LEFT, true));
        mAxisRight.calculate(mData.getYBound(YAxis.AxisDependency.RIGHT, false),
                mData.getYBound(YAxis.AxisDependency.RIGHT, true));
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mContentRect.bottom -= dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset());
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                    || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                continue;
            }
            mPaint.setTextSize(dp(axis.getTextSize()));
            float widest = 0f;
            for (float value : labelValues(axis)) {
                widest = Math.max(widest, mPaint.measureText(axis.getFormattedLabel(value)));
            }
            if (axis == mAxisLeft) {
                mContentRect.left += widest + dp(4f);
            } else {
                mContentRect.right -= widest + dp(4f);
            }
        }
    }

    private float[] labelValues(YAxis axis) {
        int count = axis.getLabelCount();
        float[] values = new float[Math.max(count, 0)];
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        for (int i = 0; i < values.length; i++) {
            values[i] = count == 1 ? min : min + i * (max - min) / (count - 1);
        }
        return values;
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContentRect, mPaint);
        }
        List<Integer> xLabels = xLabelIndexes();
        drawGrid(canvas, xLabels);
        canvas.save();
        canvas.clipRect(mContentRect);
        drawChartData(canvas);
        canvas.restore();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mDrawBorders) {
            mPaint.setColor(mBorderColor);
            canvas.drawRect(mContentRect, mPaint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getLineColor());
            canvas.drawLine(mContentRect.left, mContentRect.bottom, mContentRect.right,
                    mContentRect.bottom, mPaint);
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawAxisLineEnabled()) {
                float x = axis == mAxisLeft ? mContentRect.left : mContentRect.right;
                mPaint.setColor(axis.getLineColor());
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
            }
        }
        drawLabels(canvas, xLabels);
    }

    /** Draws the data sets themselves. */
    protected abstract void drawChartData(Canvas canvas);

    /** The x indexes that get a label (and a vertical grid line). */
    private List<Integer> xLabelIndexes() {
        List<Integer> indexes = new ArrayList<>();
        List<String> xVals = mData.getXVals();
        int step = mXAxis.getLabelsToSkip() + 1;
        if (mXAxis.getLabelsToSkip() < 0) {
            // as many labels as fit, each as wide as the widest plus the space between labels
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            float widest = 0f;
            for (String label : xVals) {
                widest = Math.max(widest, mPaint.measureText(label));
            }
            widest += mXAxis.getSpaceBetweenLabels() * mPaint.measureText("x");
            step = (int) Math.ceil(widest * xVals.size() / Math.max(mContentRect.width(), 1f));
        }
        for (int i = 0; i < xVals.size(); i += Math.max(step, 1)) {
            indexes.add(i);
        }
        return indexes;
    }

    private void drawGrid(Canvas canvas, List<Integer> xLabels) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getLineColor());
            for (int i : xLabels) {
                float x = getPixelX(i);
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
                continue;
            }
            mPaint.setColor(axis.getLineColor());
            for (float value : labelValues(axis)) {
                float y = getPixelY(value, axis.getAxisDependency());
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            }
        }
    }

    private void drawLabels(Canvas canvas, List<Integer> xLabels) {
        mPaint.setStyle(Paint.Style.FILL);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float y = mContentRect.bottom + dp(mXAxis.getYOffset()) + mPaint.getTextSize() * 0.8f;
            for (int i : xLabels) {
                String label = mData.getXVals().get(i);
                float x = getPixelX(i);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mPaint.measureText(label) / 2f;
                    x = Math.max(getPaddingLeft() + half,
                            Math.min(getWidth() - getPaddingRight() - half, x));
                }
                canvas.drawText(label, x, y, mPaint);
            }
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
                continue;
            }
            boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            boolean left = axis == mAxisLeft;
            float x = left ? mContentRect.left : mContentRect.right;
            x += (left == inside ? 1 : -1) * dp(2f);
            mPaint.setTextAlign(left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            mPaint.setColor(axis.getTextColor());
            mPaint.setTextSize(dp(axis.getTextSize()));
            float textHeight = mPaint.getTextSize() * 0.8f;
            for (float value : labelValues(axis)) {
                float y = getPixelY(value, axis.getAxisDependency());
                y = inside ? Math.max(y - dp(2f), mContentRect.top + textHeight) : y + textHeight / 2f;
                canvas.drawText(axis.getFormattedLabel(value), x, y, mPaint);
            }
        }
    }

    /**
     * Values are always written with two decimals in dark grey in this stub, whatever value
     * formatter or value text colour the data set holds, unlike MPAndroidChart, which uses both.
     */
    private void drawValue(Canvas canvas, float value, float x, float y, float size) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(dp(size));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.format(Locale.US, "%.2f", value), x, y, mPaint);
    }

    protected void drawLines(Canvas canvas, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = new ArrayList<>(set.getYVals());
            if (entries.isEmpty()) {
                continue;
            }
            Collections.sort(entries, new Comparator<Entry>() {
                @Override
                public int compare(Entry a, Entry b) {
                    return a.getXIndex() - b.getXIndex();
                }
            });
            int n = entries.size();
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = getPixelX(entries.get(i).getXIndex());
                ys[i] = getPixelY(entries.get(i).getVal(), set.getAxisDependency());
            }
            Path path = new Path();
            path.moveTo(xs[0], ys[0]);
            float k = set.getCubicIntensity();
            for (int i = 1; i < n; i++) {
                if (set.isDrawCubicEnabled()) {
                    // control points lean along the line through each point's neighbours
                    int before = Math.max(i - 2, 0);
                    int after = Math.min(i + 1, n - 1);
                    path.cubicTo(xs[i - 1] + (xs[i] - xs[before]) * k,
                            ys[i - 1] + (ys[i] - ys[before]) * k,
                            xs[i] - (xs[after] - xs[i - 1]) * k,
                            ys[i] - (ys[after] - ys[i - 1]) * k, xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xs[n - 1], mContentRect.bottom);
                fill.lineTo(xs[0], mContentRect.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // The fill alpha is fixed at 85 in this stub; MPAndroidChart takes it from the
                // data set's fill alpha, whose default is also 85.
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            for (int i = 0; i < n; i++) {
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor(i));
                    // The circle radius is fixed at 3 dp here, while MPAndroidChart sizes circles
                    // by the data set's circle size.
                    canvas.drawCircle(xs[i], ys[i], dp(3f), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, entries.get(i).getVal(), xs[i], ys[i] - dp(5f),
                            set.getValueTextSize());
                }
            }
        }
    }

    protected void drawBars(Canvas canvas, BarData data) {
        float slot = mContentRect.width() / Math.max(mData.getXValCount(), 1);
        for (BarDataSet set : data.getDataSets()) {
            YAxis axis = getAxis(set.getAxisDependency());
            float zero = getPixelY(Math.max(axis.getAxisMinimum(), Math.min(axis.getAxisMaximum(), 0f)),
                    set.getAxisDependency());
            float space = slot * set.getBarSpacePercent() / 200f;
            List<BarEntry> entries = set.getYVals();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float x = getPixelX(e.getXIndex());
                float y = getPixelY(e.getVal(), set.getAxisDependency());
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    // The shadow colour is fixed in this stub; MPAndroidChart uses the data set's
                    // bar shadow colour, whose default is this same grey.
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(x - slot / 2f + space, mContentRect.top, x + slot / 2f - space,
                            mContentRect.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(x - slot / 2f + space, Math.min(y, zero), x + slot / 2f - space,
                        Math.max(y, zero), mPaint);
                if (set.isDrawValuesEnabled()) {
                    float up = (e.getVal() >= 0) == mDrawValueAboveBar
                            ? -dp(3f) : dp(set.getValueTextSize() + 2f);
                    drawValue(canvas, e.getVal(), x, y + up, set.getValueTextSize());
                }
            }
        }
    }

    protected void drawCandles(Canvas canvas, CandleData data) {
        float slot = mContentRect.width() / Math.max(mData.getXValCount(), 1);
        for (CandleDataSet set : data.getDataSets()) {
            YAxis.AxisDependency axis = set.getAxisDependency();
            for (CandleEntry e : set.getYVals()) {
                float x = getPixelX(e.getXIndex());
                boolean rising = e.getClose() > e.getOpen();
                boolean falling = e.getClose() < e.getOpen();
                int color = rising ? set.getIncreasingColor()
                        : falling ? set.getDecreasingColor() : set.getShadowColor();
                float top = getPixelY(Math.max(e.getOpen(), e.getClose()), axis);
                float bottom = getPixelY(Math.min(e.getOpen(), e.getClose()), axis);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(set.getShadowWidth()));
                mPaint.setColor(set.isShadowColorSameAsCandle() ? color : set.getShadowColor());
                canvas.drawLine(x, getPixelY(e.getHigh(), axis), x, top, mPaint);
                canvas.drawLine(x, bottom, x, getPixelY(e.getLow(), axis), mPaint);
                mPaint.setStrokeWidth(dp(1f));
                mPaint.setColor(color);
                mPaint.setStyle(rising ? set.getIncreasingPaintStyle()
                        : falling ? set.getDecreasingPaintStyle() : Paint.Style.STROKE);
                // The body always takes 80% of the slot in this stub; MPAndroidChart narrows it by
                // the data set's body space.
                canvas.drawRect(x - slot * 0.4f, top, x + slot * 0.4f, bottom, mPaint);
            }
        }
    }
}
