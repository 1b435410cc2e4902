/*
 * Hands the complete-button tap to NewStockGroupList.submitStocks, which adds the listed stocks or
 * just finishes when there are none.
 */
package com.mellano.stock.activity.StockGroup;

import android.view.View;

class CompleteClickListener implements View.OnClickListener {
    final NewStockGroupList list;

    CompleteClickListener(NewStockGroupList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        list.submitStocks();
    }
}
