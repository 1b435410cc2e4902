/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a device service): a recognition error, carrying an
 * android.speech.SpeechRecognizer error code. */
package com.iflytek.cloud;

public class SpeechError {

    private final int code;
    private final String description;

    SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /** The description, with the error code appended when withCode is set. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? description + "(错误码:" + code + ")" : description;
    }
}
