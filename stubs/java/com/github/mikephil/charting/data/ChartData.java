/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the data of a chart:
 * the x labels (one per x index) and the data sets. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class ChartData<T extends DataSet<? extends Entry>> {

    protected final List<String> mXVals;
    protected final List<T> mDataSets;

    public ChartData(List<String> xVals, List<T> dataSets) {
        mXVals = xVals;
        mDataSets = dataSets;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        List<T> sets = getDataSets();
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public void addDataSet(T dataSet) {
        mDataSets.add(dataSet);
    }

    /** The entry the highlight names, or null when its data set has none at its x index. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry e = set.getEntryForXIndex(highlight.getXIndex());
        return e != null && e.getXIndex() == highlight.getXIndex() ? e : null;
    }

    /**
     * Smallest (max false) or largest (max true) value of the data sets drawn against the axis;
     * of all data sets when none is; 0 when there are no values.
     */
    public float getYBound(YAxis.AxisDependency axis, boolean max) {
        boolean any = false;
        for (T set : getDataSets()) {
            any |= set.getAxisDependency() == axis && !set.getYVals().isEmpty();
        }
        float bound = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        boolean found = false;
        for (T set : getDataSets()) {
            if (set.getYVals().isEmpty() || (any && set.getAxisDependency() != axis)) {
                continue;
            }
            bound = max ? Math.max(bound, set.getYMax()) : Math.min(bound, set.getYMin());
            found = true;
        }
        return found ? bound : 0f;
    }
}
