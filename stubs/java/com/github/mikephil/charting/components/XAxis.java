/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the x axis, below the
 * chart. Its labels are the data's x values: every (n + 1)-th when a skip n is set, otherwise as many
 * as fit. Members the app calls by a letter keep that name; each says what it does. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * BOTTOM is the default; MPAndroidChart puts the x axis at TOP by default.
     */
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private float mYOffset = 5f;
    private int mSpaceBetweenLabels = 4;
    private int mLabelsToSkip = -1;
    private boolean mAvoidFirstLastClipping = false;

    /** Where the labels go; BOTTOM, the only position, is below the chart. */
    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    /** Gap between the chart and the labels, in dp. */
    public void a(float offset) {
        mYOffset = offset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    /** Space left between two labels, in characters, when the axis chooses which labels fit. */
    public void d(int characters) {
        mSpaceBetweenLabels = characters;
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }

    /** Draws one label (and grid line), then skips count x values. */
    public void e(int count) {
        mLabelsToSkip = count;
    }

    public int getLabelsToSkip() {
        return mLabelsToSkip;
    }

    /** Keeps the first and last labels inside the view instead of centring them on their x. */
    public void f(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }
}
