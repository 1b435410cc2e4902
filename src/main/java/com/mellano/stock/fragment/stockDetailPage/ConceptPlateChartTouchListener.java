/*
 * Turns a finger lift on the adapter's changeRateChart into a marker update. The touch point is
 * mapped to a highlighted x index. The marker view is then pointed at that entry of
 * adapter.historyItems, or at a neighbour that has deals, and the chart is redrawn.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.view.MotionEvent;
import android.view.View;

import com.mellano.stock.api.DealData;

class ConceptPlateChartTouchListener extends com.github.mikephil.charting.listener.ChartTouchListener {
    final StockConceptPlateDetailAdapter adapter;

    ConceptPlateChartTouchListener(final StockConceptPlateDetailAdapter adapter, com.github.mikephil.charting.charts.Chart chart) {
        super(chart);
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP does any work; down, move and every other action skip the switch and
        // still return true, so this listener consumes the whole gesture.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_UP:
                com.github.mikephil.charting.highlight.Highlight highlight = adapter.changeRateChart.getHighlightByTouchPoint(event.getX(), event.getY());
                if (highlight == null || highlight.equalTo(mLastHighlighted)) {
                    // nothing new was hit: forget the last highlighted entry
                    mLastHighlighted = null;
                    break;
                }
                int xIndex = highlight.getXIndex();
                DealData[] currDeals = adapter.historyItems.get(xIndex).deals;
                DealData[] nextDeals = xIndex + 1 < adapter.historyItems.size() ? adapter.historyItems.get(xIndex + 1).deals : null;
                DealData[] prevDeals = xIndex - 1 >= 0 ? adapter.historyItems.get(xIndex - 1).deals : null;

                // Picks the entry for the marker: the touched index if it has deals, else the one
                // before, else the one after. For example, touching index 3 with no deals at 3 but
                // deals at 2 marks 2. At index 0 there is no previous entry and at the last index
                // no next one; if none of the three has deals, nothing changes.
                if (currDeals != null && currDeals.length != 0) {
                    adapter.markerView.setDataVisible(xIndex);
                    adapter.changeRateChart.invalidate();

                } else if (prevDeals != null && prevDeals.length != 0) {
                    adapter.markerView.setDataVisible(xIndex - 1);
                    adapter.changeRateChart.invalidate();

                } else if (nextDeals != null && nextDeals.length != 0) {
                    adapter.markerView.setDataVisible(xIndex + 1);
                    adapter.changeRateChart.invalidate();
                }
            break;
        }
        return true;
    }
}
