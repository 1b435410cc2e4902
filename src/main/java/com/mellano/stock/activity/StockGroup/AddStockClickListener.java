/*
 * Starts SearchPortfolioStockActivity for the current portfolio with null code and name lists,
 * where AddMoreClickListener sends the current stocks. Results return under REQUEST_CODE.
 */
package com.mellano.stock.activity.StockGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellano.stock.activity.SearchPortfolioStockActivity;

class AddStockClickListener implements View.OnClickListener {
    final NewStockGroupList list;

    AddStockClickListener(NewStockGroupList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(list, SearchPortfolioStockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("portfolio_id", list.portfolioId);
        // Both keys stay present with null values, so the extras carry the same keys that
        // AddMoreClickListener sends.
        bundle.putStringArrayList("list_code", null);
        bundle.putStringArrayList("list_name", null);
        intent.putExtras(bundle);
        list.startActivityForResult(intent, NewStockGroupList.REQUEST_CODE);
    }
}
