/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a pie chart view. Each
 * entry of its PieData is a slice, an arc in proportion to its value, starting at the rotation angle;
 * the slice's x label and (in per cent or as is) its value are written on it, and a hole is cut in the
 * middle when enabled. There is no rotation by touch and no animation. Members the app calls by a
 * letter keep that name; each says what it does. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;
import java.util.Locale;

public class PieChart extends Chart<PieData> {

    private boolean mHoleColorTransparent = false;
    private boolean mUsePercentValues = false;
    private float mHoleRadius = 50f;
    private boolean mDrawSliceText = true;
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleColorTransparent(boolean enabled) {
        mHoleColorTransparent = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Hole radius in per cent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    /**
     * Only stored: this stub never draws centre text, while MPAndroidChart writes its centre text
     * in the hole when this is on.
     */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Called with two durations in milliseconds once the data is set; draws the chart (at once). */
    public void b(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        if (mLegend.getCustomLabels() != null || mData.getDataSetByIndex(0) == null) {
            super.legendEntries(colors, labels);
            return;
        }
        List<String> xVals = mData.getXVals();
        for (int i = 0; i < xVals.size(); i++) {
            colors.add(mData.getDataSetByIndex(0).getColor(i));
            labels.add(xVals.get(i));
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        if (set == null) {
            return;
        }
        List<Entry> entries = set.getYVals();
        float sum = 0f;
        for (Entry e : entries) {
            sum += Math.abs(e.getVal());
        }
        float radius = Math.min(mContentRect.width(), mContentRect.height()) / 2f;
        float cx = mContentRect.centerX();
        float cy = mContentRect.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float hole = mDrawHole ? radius * mHoleRadius / 100f : 0f;
        float textRadius = (radius + hole) / 2f;
        float angle = mRotationAngle;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size() && sum > 0f; i++) {
            float sweep = Math.abs(entries.get(i).getVal()) / sum * 360f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + set.getSliceSpace() / 2f,
                    Math.max(sweep - set.getSliceSpace(), 0f), true, mPaint);
            double middle = Math.toRadians(angle + sweep / 2f);
            float tx = cx + (float) Math.cos(middle) * textRadius;
            float ty = cy + (float) Math.sin(middle) * textRadius;
            mPaint.setColor(Color.WHITE);
            mPaint.setTextSize(dp(set.getValueTextSize()));
            if (mDrawSliceText && i < mData.getXValCount()) {
                canvas.drawText(mData.getXVals().get(i), tx, ty, mPaint);
                ty += mPaint.getTextSize();
            }
            if (set.isDrawValuesEnabled()) {
                float value = entries.get(i).getVal();
                canvas.drawText(mUsePercentValues
                        ? String.format(Locale.US, "%.1f %%", Math.abs(value) / sum * 100f)
                        : String.format(Locale.US, "%.1f", value), tx, ty, mPaint);
            }
            angle += sweep;
        }
        if (mDrawHole && !mHoleColorTransparent) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, mPaint);
        }
    }
}
