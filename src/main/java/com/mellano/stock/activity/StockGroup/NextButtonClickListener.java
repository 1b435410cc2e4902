/*
 * Forwards taps on the next button to NewStockGroupName.next(), using ButterKnife's debouncing
 * base so a second tap that follows too quickly is dropped.
 */
package com.mellano.stock.activity.StockGroup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NextButtonClickListener extends DebouncingOnClickListener {
    final NewStockGroupName activity;

    NextButtonClickListener(NewStockGroupName target) {
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.next();
    }
}
