/*
 * "Yes" button of StockConceptPlateDetailActivity's delete confirmation: logs the confirmed
 * delete, dismisses the dialog, then asks StockModel.removeMineStock to drop selectedCode.
 */
package com.mellano.stock.activity;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConceptPlateDeleteConfirmListener implements View.OnClickListener {
    final StockConceptPlateDetailActivity activity;
    final Dialog dialog;

    ConceptPlateDeleteConfirmListener(StockConceptPlateDetailActivity aStockConceptPlateDetailActivity, Dialog dialog) {
        this.activity = aStockConceptPlateDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_delete_comfirm_yes));
        this.dialog.dismiss();
        // The dialog is already dismissed before StockModel is called, and selectedCode is
        // whatever page was selected when the user confirmed.
        StockModel.getInstance().removeMineStock(this.activity.selectedCode);
    }
}
