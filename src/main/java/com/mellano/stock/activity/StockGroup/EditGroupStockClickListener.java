/*
 * Opens GroupStockManageActivity for the adapter's portfolio when the header's edit button is
 * tapped, passing the id as "portfolio_id" in a bundle.
 */
package com.mellano.stock.activity.StockGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class EditGroupStockClickListener implements View.OnClickListener{
    final StockGroupAdapter.BackTestHeaderHolder holder;
    final StockGroupAdapter adapter;

    EditGroupStockClickListener(StockGroupAdapter.BackTestHeaderHolder pHolder,StockGroupAdapter pAdapter){
        this.holder=pHolder;
        this.adapter=pAdapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, GroupStockManageActivity.class);
        Bundle bundle = new Bundle();

        bundle.putInt("portfolio_id", adapter.portfolioId);
        intent.putExtras(bundle);
        // The new-task flag lets the adapter's stored context start the activity even when that
        // context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
