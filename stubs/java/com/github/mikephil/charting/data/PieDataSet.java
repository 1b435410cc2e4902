/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the slices of a pie,
 * one entry each, with a gap (in degrees) between slices. Members the app calls by a letter keep that
 * name; each says what it does. */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {

    private float mSliceSpace = 0f;

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /** Gap between slices, in degrees. */
    public void a(float degrees) {
        mSliceSpace = degrees;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }
}
