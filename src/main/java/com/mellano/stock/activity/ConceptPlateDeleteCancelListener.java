/*
 * "No" button of StockConceptPlateDetailActivity's delete confirmation: logs the declined delete
 * under the index-detail category and closes the dialog, so removeMineStock is never called.
 */
package com.mellano.stock.activity;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConceptPlateDeleteCancelListener implements View.OnClickListener {
    final StockConceptPlateDetailActivity activity;
    /**
     * The dialog this button sits in, supplied at construction so the click can close it.
     */
    final Dialog dialog;

    ConceptPlateDeleteCancelListener(StockConceptPlateDetailActivity aStockConceptPlateDetailActivity, Dialog dialog) {
        this.activity = aStockConceptPlateDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_delete_comfirm_no));
        this.dialog.dismiss();
    }
}
