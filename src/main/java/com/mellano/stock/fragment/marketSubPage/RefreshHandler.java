/*
 * Drives the stock list's periodic refresh. Each message with code 2000 refreshes the stocks and
 * re-sends itself thirty seconds later, so one initial send starts a repeating loop; other codes
 * are ignored.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
  final MyStockFragment fragment;

  RefreshHandler(MyStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 2000:
        fragment.refreshStocks();
        fragment.mHandler.sendEmptyMessageDelayed(2000, 30 * 1000);
        break;

    }
  }
}
