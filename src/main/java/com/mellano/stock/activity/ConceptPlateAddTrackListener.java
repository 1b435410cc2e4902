/*
 * Does the same work as ConceptPlateAddListener in the opposite order: the index-detail add event
 * is logged first, then StockModel.addMineStock gets selectedCode with empty tags and reason.
 */
package com.mellano.stock.activity;

import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConceptPlateAddTrackListener implements View.OnClickListener {
    final StockConceptPlateDetailActivity activity;

    ConceptPlateAddTrackListener(StockConceptPlateDetailActivity aStockConceptPlateDetailActivity) {
        this.activity = aStockConceptPlateDetailActivity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_add));
        // selectedCode is read at click time, so it follows the page the pager last selected.
        StockModel.getInstance().addMineStock(this.activity.selectedCode, "", "");
    }
}
