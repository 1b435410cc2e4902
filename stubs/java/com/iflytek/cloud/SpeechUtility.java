/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a device service): the SDK set-up. Recognition is
 * handed on to android.speech, which needs no app id, so this only notes whether the device offers it. */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        Log.i("SpeechUtility", "created with " + params + ", recognition available: "
                + android.speech.SpeechRecognizer.isRecognitionAvailable(context));
        // params is only logged; the iFlytek SDK reads the app id from it.
        return new SpeechUtility();
    }
}
