/*
 * Handles a tap on the header's add-stock button by opening NewStockGroupList for the adapter's
 * current portfolio, passing its id under the "portfolio_id" extra.
 */
package com.mellano.stock.activity.StockGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class AddMoreStockClickListener implements View.OnClickListener{
    final StockGroupAdapter.BackTestHeaderHolder holder;
    final StockGroupAdapter adapter;

    AddMoreStockClickListener(StockGroupAdapter.BackTestHeaderHolder pHolder,StockGroupAdapter pAdapter){
        this.holder=pHolder;
        this.adapter=pAdapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, NewStockGroupList.class);
        Bundle bundle = new Bundle();
        bundle.putInt("portfolio_id", adapter.portfolioId);
        intent.putExtras(bundle);
        // With the new-task flag, startActivity works even when adapter.context is not an
        // Activity, since starting an activity from another kind of context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
