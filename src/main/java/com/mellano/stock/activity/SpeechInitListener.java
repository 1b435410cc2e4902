/*
 * Reports speech engine start-up failure: any init code other than ErrorCode.SUCCESS appears in a
 * long toast with the code appended, while success stays silent.
 */
package com.mellano.stock.activity;

import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

class SpeechInitListener implements InitListener {
    final SearchPortfolioStockActivity activity;

    SpeechInitListener(SearchPortfolioStockActivity aSearchPortfolioStockActivity) {
        this.activity = aSearchPortfolioStockActivity;
    }

    @Override
    public void onInit(int code) {
        if (code != ErrorCode.SUCCESS)
            Toast.makeText(this.activity.getApplicationContext(), "初始化失败，错误码：" + code, Toast.LENGTH_LONG).show();
    }
}
