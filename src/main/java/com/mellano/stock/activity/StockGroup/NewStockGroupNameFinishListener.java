/*
 * Closes the NewStockGroupName activity when the view this listener is attached to is tapped.
 */
package com.mellano.stock.activity.StockGroup;

import android.view.View;

class NewStockGroupNameFinishListener implements View.OnClickListener{
    final NewStockGroupName activity;

    NewStockGroupNameFinishListener(NewStockGroupName target){
        this.activity = target;
    }

    @Override
    public void onClick(View p1) {
        this.activity.finish();
    }
}
