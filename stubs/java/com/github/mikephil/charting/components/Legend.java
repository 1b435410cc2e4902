/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the legend, one colour
 * square and label per entry, below the chart or at its right. Its entries are the custom ones when
 * set, otherwise the chart's data sets (labelled ones; for a pie, its slices). */
package com.github.mikephil.charting.components;

import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendPosition {
        BELOW_CHART_CENTER, RIGHT_OF_CHART
    }

    private LegendPosition mPosition = LegendPosition.BELOW_CHART_CENTER;
    private List<Integer> mCustomColors;
    private List<String> mCustomLabels;

    public Legend() {
        mTextSize = 9f;
    }

    public void setPosition(LegendPosition position) {
        mPosition = position;
    }

    public LegendPosition getPosition() {
        return mPosition;
    }

    /** Entries of the given colours and labels (paired by index) in place of the data sets. */
    public void setCustom(List<Integer> colors, List<String> labels) {
        mCustomColors = colors;
        mCustomLabels = labels;
    }

    public List<Integer> getCustomColors() {
        return mCustomColors;
    }

    public List<String> getCustomLabels() {
        return mCustomLabels;
    }
}
