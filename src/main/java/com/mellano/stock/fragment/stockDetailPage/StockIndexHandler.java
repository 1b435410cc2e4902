/*
 * Keeps the stock index detail screen current: a message with what 2000 calls the adapter's
 * releaseData and queues another 2000 on the fragment's refreshHandler 30 seconds later.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.os.Handler;
import android.os.Message;

class StockIndexHandler extends Handler {
    final StockIndexDetailFragment fragment;

    StockIndexHandler(StockIndexDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2000: {
                fragment.adapter.releaseData();
                fragment.refreshHandler.sendEmptyMessageDelayed(2000, 30 * 1000);
            }
            break;
        }
    }
}
