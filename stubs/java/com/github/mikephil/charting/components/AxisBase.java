/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): what both axes share:
 * whether grid lines, the axis line and the labels are drawn, and the colour of those lines. Members
 * the app calls by a letter keep that name; each says what it does. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {

    protected boolean mDrawGridLines = true;
    protected int mLineColor = Color.GRAY;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;

    /** Whether grid lines are drawn across the chart at the labels. */
    public void a(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    /** Colour of the grid lines and of the axis line. */
    public void a(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }

    /** Whether the axis line along the chart's edge is drawn. */
    public void b(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    /** Whether the labels are drawn. */
    public void c(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }
}
