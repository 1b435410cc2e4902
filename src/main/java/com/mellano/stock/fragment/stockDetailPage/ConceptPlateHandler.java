/*
 * Runs a repeating reload for the concept plate detail screen: a message with what 2000 refreshes
 * the adapter and queues another 2000 on the fragment's refreshHandler 30 seconds later.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.os.Handler;
import android.os.Message;

class ConceptPlateHandler extends Handler {
    final StockConceptPlateDetailFragment fragment;

    ConceptPlateHandler(StockConceptPlateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2000: {
                fragment.adapter.refreshData();
                fragment.refreshHandler.sendEmptyMessageDelayed(2000, 30 * 1000);
            }
            break;
        }
    }
}
