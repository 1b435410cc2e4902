/*
 * Same two steps as ConceptPlateDeleteListener: the delete tap is logged under the index-detail
 * category, then showTipsDialog leaves the actual removal to the dialog's confirm button.
 */
package com.mellano.stock.activity;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConceptPlateDeleteTrackListener implements View.OnClickListener {
    final StockConceptPlateDetailActivity activity;

    ConceptPlateDeleteTrackListener(StockConceptPlateDetailActivity aStockConceptPlateDetailActivity) {
        this.activity = aStockConceptPlateDetailActivity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_delete));
        this.activity.showTipsDialog();
    }
}
