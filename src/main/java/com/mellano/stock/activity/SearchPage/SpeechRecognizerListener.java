/*
 * Relays speech recognition results and errors to the search activity; the begin, end, volume and
 * event callbacks do nothing.
 */
package com.mellano.stock.activity.SearchPage;

import android.os.Bundle;
import android.widget.Toast;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

class SpeechRecognizerListener implements RecognizerListener {
    final SearchActivity activity;

    SpeechRecognizerListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        // Each result, whether partial or last, is passed on; isLast is not checked.
        this.activity.appendRecognizedText(results);
    }

    @Override
    public void onError(SpeechError error) {
        // Errors show the library's plain description in a long toast.
        Toast.makeText(this.activity.getApplicationContext(), error.getPlainDescription(true), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
    }

    @Override
    public void onEvent(int eventType, int firstArg, int secondArg, Bundle extras) {
    }
}
