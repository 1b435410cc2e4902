/*
 * Bridges speech recognizer callbacks to SearchPortfolioStockActivity: every result batch goes to
 * handleResult and errors become a toast, while the begin, end, volume and generic event callbacks
 * do nothing.
 */
package com.mellano.stock.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

class SpeechRecognizerListener implements RecognizerListener {
    final SearchPortfolioStockActivity activity;

    SpeechRecognizerListener(SearchPortfolioStockActivity aSearchPortfolioStockActivity) {
        this.activity = aSearchPortfolioStockActivity;
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(SpeechError e) {
        // getPlainDescription(true) supplies readable error text; the recognizer is not stopped or
        // reset here.
        Toast.makeText(this.activity.getApplicationContext(), e.getPlainDescription(true), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onEvent(int eventType, int param1, int param2, Bundle extras) {
    }

    @Override
    public void onResult(RecognizerResult result, boolean isLast) {
        // isLast is not checked, so handleResult sees partial batches as well as the final one.
        this.activity.handleResult(result);
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
    }
}
