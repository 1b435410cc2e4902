/*
 * Debounced click handler that calls EditGroupNameActivity.next(), so rapid repeat taps are
 * dropped before reaching it.
 */
package com.mellano.stock.activity.StockGroup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NextClickListener extends DebouncingOnClickListener {
    final EditGroupNameActivity activity;

    NextClickListener(EditGroupNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.next();
    }
}
