/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the candles of a
 * combined chart, which gives the x labels. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData() {
        super(new ArrayList<String>(), new ArrayList<CandleDataSet>());
    }
}
