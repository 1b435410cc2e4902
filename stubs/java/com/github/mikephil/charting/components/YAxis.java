/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a y axis (left or
 * right). It keeps its settings and works out its range from the data of the data sets that depend
 * on it: a set minimum/maximum wins, otherwise the data range, stretched to zero unless i(false)
 * turns that off, with a space (in per cent of the range) added above and 10 per cent below. Members
 * the app calls by a letter keep that name; each says what it does. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.util.Locale;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private int mLabelCount = 6;
    private float mCustomAxisMin = Float.NaN;
    private float mCustomAxisMax = Float.NaN;
    private float mSpaceTop = 10f;
    private final float mSpaceBottom = 10f;
    private boolean mStartAtZero = true;
    private YAxisValueFormatter mValueFormatter;

    private float mAxisMinimum = 0f;
    private float mAxisMaximum = 1f;

    public YAxis(AxisDependency axisDependency) {
        mAxisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    /** Number of labels (and grid lines); they are always spread evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        // force is ignored here; MPAndroidChart spreads the labels evenly only when force is true
        // and otherwise picks rounded steps.
        mLabelCount = count;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
    }

    /** Space above the highest value, in per cent of the range. */
    public void h(float percent) {
        mSpaceTop = percent;
    }

    /** Whether the range is stretched to take in zero (on until turned off). */
    public void i(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        return String.format(Locale.US, "%.1f", value);
    }

    /** Works out the axis range from the smallest and largest value of the data on this axis. */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (mStartAtZero) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        float range = max - min;
        if (range == 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        }
        if (Float.isNaN(mCustomAxisMax)) {
            max += range * mSpaceTop / 100f;
        } else {
            max = mCustomAxisMax;
        }
        if (!Float.isNaN(mCustomAxisMin)) {
            min = mCustomAxisMin;
        } else if (!(mStartAtZero && min == 0f)) {
            min -= range * mSpaceBottom / 100f;
        }
        if (max <= min) {
            max = min + 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }
}
