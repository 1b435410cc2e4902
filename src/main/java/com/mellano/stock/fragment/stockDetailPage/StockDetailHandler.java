/*
 * Drives the stock detail screen's periodic reload: a message with what 2000 calls the adapter's
 * reloadData and schedules another 2000 on the fragment's refreshHandler 30 seconds later.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.os.Handler;
import android.os.Message;

class StockDetailHandler extends Handler {
    final StockDetailFragment fragment;

    StockDetailHandler(StockDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2000: {
                fragment.adapter.reloadData();
                fragment.refreshHandler.sendEmptyMessageDelayed(2000, 30 * 1000);
            }
            break;
        }
    }
}
