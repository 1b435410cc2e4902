/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a line: width, smooth
 * (cubic) or straight, circles at the values, a vertical highlight line at highlighted values, and the
 * area below it filled or not. Members the app calls by a letter keep that name; each says what it
 * does. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    private float mLineWidth = 2.5f;
    private boolean mDrawCubic = false;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawCircles = true;
    private boolean mDrawHighlightIndicators = true;
    private boolean mDrawFilled = false;
    private int mFillColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /** Line width in dp. */
    public void d(float width) {
        // Kept as given; MPAndroidChart clamps the width to 0.2..10 dp and converts it to pixels.
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** Whether the line is a smooth (cubic) curve instead of straight segments. */
    public void e(boolean enabled) {
        mDrawCubic = enabled;
    }

    public boolean isDrawCubicEnabled() {
        return mDrawCubic;
    }

    /** How far the smooth curve bends towards the neighbouring points (0.05 to 1). */
    public void a(float intensity) {
        // Kept as given; MPAndroidChart clamps the intensity to 0.05..1.
        mCubicIntensity = intensity;
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    /** Whether a circle is drawn at each value. */
    public void a(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    /** Whether a highlighted value gets a vertical line in the highlight colour. */
    public void g(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

    public boolean isDrawHighlightIndicatorsEnabled() {
        return mDrawHighlightIndicators;
    }

    /** Whether the area below the line is filled (in the fill colour, see b(int)). */
    public void j(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /** Colour of the filled area. */
    public void b(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }
}
