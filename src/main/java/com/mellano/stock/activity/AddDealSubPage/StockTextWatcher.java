package com.mellano.stock.activity.AddDealSubPage;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellano.stock.callback.SearchModel;

/**
 * Searches the stocks for what is typed into the stock field, first page first; LoadMoreHandler
 * asks for the following pages. The text that setStock or clearStock writes back starts no search:
 * they clear isStockUnselected, and the next edit by the user searches again.
 */
class StockTextWatcher implements TextWatcher {
    final AddDealActivity activity;

    StockTextWatcher(AddDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A false flag marks a change written by setStock or clearStock: reset the flag and skip
        // just this one change, so the next edit searches.
        if (!activity.isStockUnselected) {
            activity.isStockUnselected = true;
            return;
        }
        activity.queryKey = s.toString().trim();
        // Blank or space-only input starts no search and hides the refresh layout.
        if (activity.queryKey.isEmpty()) {
            activity.hideRefreshLayout();
            return;
        }
        // The search handler takes pageIndex 2 for the first page's reply.
        activity.pageIndex = 1;
        SearchModel.getInstance().searchStockList(activity.queryKey, activity.pageIndex++, activity.pageSize);
    }
}
