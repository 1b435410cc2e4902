/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the lines of a line
 * chart (or of a combined chart, which then gives the x labels). */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super(new ArrayList<String>(), new ArrayList<LineDataSet>());
    }

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
