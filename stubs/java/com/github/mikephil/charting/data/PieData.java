/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the one data set of a
 * pie chart, with the x labels that name its slices. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, new ArrayList<PieDataSet>());
        mDataSets.add(dataSet);
    }
}
