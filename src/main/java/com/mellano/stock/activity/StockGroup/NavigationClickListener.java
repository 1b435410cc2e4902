/*
 * Makes the toolbar back arrow act like the back key in NewStockGroupList: it calls submitStocks
 * instead of simply closing.
 */
package com.mellano.stock.activity.StockGroup;

import android.view.View;

// Navigation点击事件
class NavigationClickListener implements View.OnClickListener {
    final NewStockGroupList list;

    NavigationClickListener(NewStockGroupList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        list.submitStocks();
    }
}
