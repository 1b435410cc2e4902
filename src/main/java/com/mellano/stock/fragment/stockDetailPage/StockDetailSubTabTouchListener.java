/*
 * Moves the marker on the stock detail holding rate chart when a tap ends. On ACTION_UP it looks
 * up the highlight under the finger. For a new highlight it shows the marker on that day if the
 * day has deals, else on the previous day, else on the next day, then redraws.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.view.MotionEvent;
import android.view.View;

import com.mellano.stock.api.DealData;
import com.mellano.stock.api.HoldingRateData;

class StockDetailSubTabTouchListener extends com.github.mikephil.charting.listener.ChartTouchListener {
    final StockDetailSubTabAdapter adapter;

    StockDetailSubTabTouchListener(StockDetailSubTabAdapter adapter, com.github.mikephil.charting.charts.Chart chart) {
        super(chart);
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            // Only a finger lift is acted on; down, move and cancel events pass through with no
            // effect.
            case MotionEvent.ACTION_UP:
                com.github.mikephil.charting.highlight.Highlight h = this.adapter.changeRateChart.getHighlightByTouchPoint(event.getX(), event.getY());
                if (h != null && !h.equalTo(mLastHighlighted)) {
                    // The chart x index is used directly as an index into dailyRecords, so chart
                    // entries must line up one to one with that list of HoldingRateData.
                    final int seriesIndex = h.getXIndex();
                    final DealData[] thisDayDeals = ((HoldingRateData) this.adapter.dailyRecords.get(seriesIndex)).deals;
                    DealData[] nextDayDeals = null;
                    // Neighbours are read only when in range: at index 0 prevDayDeals stays null,
                    // and at the last index nextDayDeals stays null.
                    if (seriesIndex + 1 < this.adapter.dailyRecords.size()) {
                        nextDayDeals = ((HoldingRateData) this.adapter.dailyRecords.get(seriesIndex + 1)).deals;
                    }
                    DealData[] prevDayDeals = null;
                    if (seriesIndex - 1 >= 0) {
                        prevDayDeals = ((HoldingRateData) this.adapter.dailyRecords.get(seriesIndex - 1)).deals;
                    }
                    // Example: a tap on day 5 with no deals, where day 4 is empty and day 6 has
                    // two deals, gives setDataVisible(6). If all three days are null or empty,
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
