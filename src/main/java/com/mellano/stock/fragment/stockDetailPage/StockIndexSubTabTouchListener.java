/*
 * Moves the marker on the stock index holding rate chart when a tap ends. On ACTION_UP it finds
 * the highlight under the finger. For a new highlight it marks that day if it has deals, otherwise
 * the previous day, otherwise the next day, and redraws.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.view.MotionEvent;
import android.view.View;

import com.mellano.stock.api.DealData;
import com.mellano.stock.api.HoldingRateData;

class StockIndexSubTabTouchListener extends com.github.mikephil.charting.listener.ChartTouchListener {
    final StockIndexDetailSubTabAdapter adapter;

    StockIndexSubTabTouchListener(StockIndexDetailSubTabAdapter adapter, com.github.mikephil.charting.charts.Chart chart) {
        super(chart);
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            // Only a finger lift does anything; other actions fall through with no effect.
            case MotionEvent.ACTION_UP:
                com.github.mikephil.charting.highlight.Highlight h = this.adapter.changeRateChart.getHighlightByTouchPoint(event.getX(), event.getY());
                if (h != null && !h.equalTo(mLastHighlighted)) {
                    // The chart x index indexes dayQuotes directly, so chart entries must match
                    // that list one to one, with each element a HoldingRateData.
                    final int seriesIndex = h.getXIndex();
                    final DealData[] thisDayDeals = ((HoldingRateData) this.adapter.dayQuotes.get(seriesIndex)).deals;
                    DealData[] nextDayDeals = null;
                    // Neighbours are looked up only when in range: at index 0 prevDayDeals stays
                    // null, and at the last index nextDayDeals stays null.
                    if (seriesIndex + 1 < this.adapter.dayQuotes.size()) {
                        nextDayDeals = ((HoldingRateData) this.adapter.dayQuotes.get(seriesIndex + 1)).deals;
                    }
                    DealData[] prevDayDeals = null;
                    if (seriesIndex - 1 >= 0) {
                        prevDayDeals = ((HoldingRateData) this.adapter.dayQuotes.get(seriesIndex - 1)).deals;
                    }
                    // Example: a tap on day 3 with no deals, where day 2 has one deal, gives
                    // setDataVisible(2) even if day 4 has deals. If all three days are empty,
                    // nothing is redrawn.
                    if (thisDayDeals != null && thisDayDeals.length != 0) {
                        this.adapter.markerView.setDataVisible(seriesIndex);
                        this.adapter.changeRateChart.invalidate();
                    } else if (prevDayDeals != null && prevDayDeals.length != 0) {
                        this.adapter.markerView.setDataVisible(seriesIndex - 1);
                        this.adapter.changeRateChart.invalidate();
                    } else if (nextDayDeals != null && nextDayDeals.length != 0) {
                        this.adapter.markerView.setDataVisible(seriesIndex + 1);
                        this.adapter.changeRateChart.invalidate();
                    }
                } else {
                    // no new highlight: forget the last one
                    mLastHighlighted = null;
                }
                break;
        }
        return true;
    }
}
