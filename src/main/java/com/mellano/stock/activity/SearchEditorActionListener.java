/*
 * Starts a fresh search on SearchPortfolioStockActivity when the keyboard's search action fires.
 */
package com.mellano.stock.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchPortfolioStockActivity activity;

    SearchEditorActionListener(SearchPortfolioStockActivity aSearchPortfolioStockActivity) {
        this.activity = aSearchPortfolioStockActivity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is the IME "search" action
        switch (actionId) {
            // Returning true marks any other action as handled, so the editor's default handling
            // for it does not run.
            default:
                return true;
            case EditorInfo.IME_ACTION_SEARCH:
        }
        // Unlike the toolbar and refresh paths, this one rewinds page to 1 before searching.
        this.activity.page = 1;
        this.activity.search(true);
        return true;
    }
}
