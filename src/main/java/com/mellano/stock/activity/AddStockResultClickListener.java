/*
 * Returns the search adapter's selected codes and names under "add_list_code" and "add_list_name"
 * with result code -1 (RESULT_OK), then closes SearchPortfolioStockActivity.
 */
package com.mellano.stock.activity;

import android.content.Intent;
import android.view.View;

class AddStockResultClickListener implements View.OnClickListener {
    final SearchPortfolioStockActivity activity;

    AddStockResultClickListener(SearchPortfolioStockActivity aSearchPortfolioStockActivity) {
        this.activity = aSearchPortfolioStockActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("add_list_code", this.activity.adapter.getSelectedCodes());
        intent.putExtra("add_list_name", this.activity.adapter.getSelectedNames());
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
