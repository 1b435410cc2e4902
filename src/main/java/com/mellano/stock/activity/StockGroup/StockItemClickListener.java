/*
 * Opens the stock detail screen for the tapped row. The adapter position is turned into a list
 * index by subtracting one for the header, so position 3 looks up stocks.get(2).
 */
package com.mellano.stock.activity.StockGroup;

import android.view.View;

class StockItemClickListener implements View.OnClickListener{
    final StockGroupAdapter adapter;
    final int position;

    StockItemClickListener(StockGroupAdapter pAdapter,int pPosition){
        this.adapter=pAdapter;
        this.position=pPosition;
    }

    @Override
    public void onClick(View v) {
        // The stock is read from the adapter's current list at click time, so the list must still
        // hold index position - 1 when the tap happens.
        adapter.openStockDetail(adapter.stocks.get(position - 1).code,
                adapter.stocks.get(position - 1).name);
    }
}
