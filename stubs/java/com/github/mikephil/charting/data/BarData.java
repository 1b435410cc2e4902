/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the bars of a bar chart
 * (or of a combined chart, which then gives the x labels). */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    public BarData() {
        super(new ArrayList<String>(), new ArrayList<BarDataSet>());
    }

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
