/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the base of every chart
 * view. It keeps the data and settings it is given and draws the data (by the subclass), the legend
 * and the description; with no data it writes the no-data text. No gestures, no animation. Members
 * the app calls by a letter keep that name; each says what it does. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {

    protected T mData;
    /**
     * Empty by default, so no description is written until one is set; MPAndroidChart shows a
     * default description unless it is cleared.
     */
    protected String mDescription = "";
    protected String mNoDataTextDescription;
    protected boolean mHighlightEnabled = true;
    protected boolean mTouchEnabled = true;
    protected boolean mDrawMarkerViews = true;
    protected final Legend mLegend = new Legend();

    /** The area the data is drawn in, worked out by prepare(). */
    protected final RectF mContentRect = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** Drops the data (before the entry lists are refilled); the chart is empty until data is set. */
    public void B() {
        mData = null;
        invalidate();
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setNoDataTextDescription(String text) {
        mNoDataTextDescription = text;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    /**
     * Only stored here, since this stub handles no touches; in MPAndroidChart this turns the touch
     * gestures on or off.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDrawMarkerViews(boolean enabled) {
        mDrawMarkerViews = enabled;
    }

    public Legend getLegend() {
        return mLegend;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Works out the content area for the current size, leaving room for the legend. */
    protected void prepare() {
        float pad = dp(5f);
        mContentRect.set(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        if (!mLegend.isEnabled()) {
            return;
        }
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        legendEntries(colors, labels);
        if (labels.isEmpty()) {
            return;
        }
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        if (mLegend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART) {
            float widest = 0f;
            for (String label : labels) {
                widest = Math.max(widest, mPaint.measureText(label));
            }
            mContentRect.right -= widest + mPaint.getTextSize() + dp(12f);
        } else {
            mContentRect.bottom -= mPaint.getTextSize() * 1.5f + dp(4f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        if (mData == null) {
            // Without a description nothing is written; MPAndroidChart also writes its own default
            // no-data text.
            if (mNoDataTextDescription != null) {
                mPaint.setColor(0xff3f3f3f);
                mPaint.setTextSize(dp(12f));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataTextDescription, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        prepare();
        drawData(canvas);
        drawLegend(canvas);
        if (mDescription != null && !mDescription.isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xff000000);
            mPaint.setTextSize(dp(9f));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, mContentRect.right, mContentRect.bottom - dp(4f), mPaint);
        }
    }

    /** Draws the data (and in charts with axes, the axes) into the content area. */
    protected abstract void drawData(Canvas canvas);

    /** The legend's colours and labels: the custom ones, or one per labelled data set. */
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        if (mLegend.getCustomLabels() != null) {
            colors.addAll(mLegend.getCustomColors());
            labels.addAll(mLegend.getCustomLabels());
            return;
        }
        for (DataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                colors.add(set.getColor(0));
                labels.add(set.getLabel());
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        legendEntries(colors, labels);
        float size = dp(mLegend.getTextSize());
        mPaint.setTextSize(size);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        float x;
        float y;
        boolean right = mLegend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART;
        if (right) {
            x = mContentRect.right + dp(6f);
            y = (getHeight() - labels.size() * size * 1.5f) / 2f;
        } else {
            float width = 0f;
            for (String label : labels) {
                width += size + dp(4f) + mPaint.measureText(label) + dp(10f);
            }
            x = (getWidth() - width) / 2f;
            y = getHeight() - getPaddingBottom() - dp(4f) - size * 1.5f;
        }
        for (int i = 0; i < labels.size(); i++) {
            if (i < colors.size()) {
                mPaint.setColor(colors.get(i));
                canvas.drawRect(x, y + size * 0.25f, x + size, y + size * 1.25f, mPaint);
            }
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(labels.get(i), x + size + dp(4f), y + size * 1.1f, mPaint);
            if (right) {
                y += size * 1.5f;
            } else {
                x += size + dp(4f) + mPaint.measureText(labels.get(i)) + dp(10f);
            }
        }
    }
}
