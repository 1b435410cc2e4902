/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a device service): the dictation callbacks, all on
 * the main thread. */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    /** result holds the dictation JSON {"sn":n,"ls":isLast,"ws":[{"cw":[{"w":"..."}]}]}. */
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle extras);
}
