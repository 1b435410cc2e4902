/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the x labels of a
 * combined chart and its bar, candle and line data; its data sets are theirs, in that order. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<DataSet<? extends Entry>> {

    private BarData mBarData;
    private CandleData mCandleData;
    private LineData mLineData;

    public CombinedData(List<String> xVals) {
        super(xVals, new ArrayList<DataSet<? extends Entry>>());
    }

    public void setData(BarData data) {
        mBarData = data;
    }

    public void setData(CandleData data) {
        mCandleData = data;
    }

    public void setData(LineData data) {
        mLineData = data;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    @Override
    public List<DataSet<? extends Entry>> getDataSets() {
        mDataSets.clear();
        for (ChartData<?> data : new ChartData<?>[] {mBarData, mCandleData, mLineData}) {
            if (data != null) {
                mDataSets.addAll(data.getDataSets());
            }
        }
        return mDataSets;
    }
}
