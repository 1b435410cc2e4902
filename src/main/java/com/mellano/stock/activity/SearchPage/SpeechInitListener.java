/*
 * Reports a failed speech engine startup: any nonzero init code is shown to the user in a long
 * toast with that code.
 */
package com.mellano.stock.activity.SearchPage;

import android.widget.Toast;

import com.iflytek.cloud.InitListener;

class SpeechInitListener implements InitListener {
    final SearchActivity activity;

    SpeechInitListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int code) {
        // Zero means success and shows nothing.
        if(code != 0) {
            Toast.makeText(this.activity.getApplicationContext(), "初始化失败，错误码：" + code, Toast.LENGTH_LONG).show();
        }
    }
}
