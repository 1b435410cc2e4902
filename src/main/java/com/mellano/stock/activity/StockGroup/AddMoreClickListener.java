/*
 * Starts SearchPortfolioStockActivity for the current portfolio with the codes and names already
 * in its list. Its result returns to NewStockGroupList.onActivityResult under REQUEST_CODE.
 */
package com.mellano.stock.activity.StockGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellano.stock.activity.SearchPortfolioStockActivity;

class AddMoreClickListener implements View.OnClickListener {
    final NewStockGroupList list;

    AddMoreClickListener(NewStockGroupList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(list, SearchPortfolioStockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("portfolio_id", list.portfolioId);
        // Both lists come from list.stocks in the same order, so index i pairs a code with its
        // name.
        bundle.putStringArrayList("list_code", list.collectCodes(list.stocks));
        bundle.putStringArrayList("list_name", list.collectNames(list.stocks));
        intent.putExtras(bundle);
        list.startActivityForResult(intent, NewStockGroupList.REQUEST_CODE);
    }
}
