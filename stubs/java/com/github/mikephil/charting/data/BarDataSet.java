/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): bars; the space
 * between bars is a per cent of the room each x index has. Members the app calls by a letter keep that
 * name; each says what it does. */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private float mBarSpacePercent = 15f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Space between bars, in per cent of the room each x index has. */
    public void a(float percent) {
        mBarSpacePercent = percent;
    }

    public float getBarSpacePercent() {
        return mBarSpacePercent;
    }
}
