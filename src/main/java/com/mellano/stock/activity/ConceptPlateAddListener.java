/*
 * Add button on StockConceptPlateDetailActivity: calls StockModel.addMineStock for selectedCode
 * with empty tags and reason, skipping the tag screen, then logs an add event under the
 * index-detail event category.
 */
package com.mellano.stock.activity;

import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConceptPlateAddListener implements View.OnClickListener {
    final StockConceptPlateDetailActivity activity;

    ConceptPlateAddListener(StockConceptPlateDetailActivity aStockConceptPlateDetailActivity) {
        this.activity = aStockConceptPlateDetailActivity;
    }

    @Override
    public void onClick(View view) {
        StockModel.getInstance().addMineStock(this.activity.selectedCode, "", "");
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_add));
    }
}
