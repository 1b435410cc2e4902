/*
 * Handles the detail screen's back control: it first asks PortfolioModel to list portfolios again,
 * then finishes StockGroupDetailActivity.
 */
package com.mellano.stock.activity.StockGroup;

import android.view.View;

import com.mellano.stock.callback.PortfolioModel;

class StockGroupDetailBackListener implements View.OnClickListener {
    final StockGroupDetailActivity activity;

    StockGroupDetailBackListener(StockGroupDetailActivity pActivity) {
        this.activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        PortfolioModel.getInstance().listPortfolios();
        activity.finish();
    }
}
