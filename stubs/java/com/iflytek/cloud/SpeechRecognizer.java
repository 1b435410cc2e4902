/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a device service): dictation handed on to
 * android.speech.SpeechRecognizer. The parameters set pick the language (LANGUAGE "en_us", else Chinese)
 * and the silence timeouts (VAD_BOS, VAD_EOS in ms); the other keys are kept but have no android.speech
 * counterpart. The first recognized text of each session comes back through RecognizerListener.onResult as
 * dictation JSON {"sn":1,"ls":true,"ws":[{"cw":[{"w":"text"}]}]} with isLast true. */
package com.iflytek.cloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechRecognizer {

    private final android.speech.SpeechRecognizer recognizer;
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;
    private byte[] lastBuffer = new byte[0];
    private int resultNumber;

    private SpeechRecognizer(Context context) {
        recognizer = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new Forwarder());
    }

    /**
     * Calls onInit synchronously with SUCCESS before returning, so the listener runs before the
     * caller holds the recognizer; the iFlytek SDK reports set-up through this callback and can
     * pass a failure code.
     */
    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer speechRecognizer = new SpeechRecognizer(context);
        if (initListener != null) {
            initListener.onInit(ErrorCode.SUCCESS);
        }
        return speechRecognizer;
    }

    /** Sets a parameter; PARAMS with null clears all parameters. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        listener = recognizerListener;
        resultNumber = 0;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                "en_us".equals(parameters.get(SpeechConstant.LANGUAGE)) ? "en-US" : "zh-CN");
        putMillis(intent, RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS,
                SpeechConstant.VAD_BOS);
        putMillis(intent, RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, SpeechConstant.VAD_EOS);
        recognizer.startListening(intent);
        // Always returns SUCCESS, even when the device offers no recognition service; the iFlytek
        // SDK returns an error code when listening cannot start.
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        recognizer.stopListening();
    }

    public void cancel() {
        recognizer.cancel();
    }

    public boolean destroy() {
        recognizer.destroy();
        return true;
    }

    private void putMillis(Intent intent, String extra, String key) {
        String value = parameters.get(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                intent.putExtra(extra, Long.parseLong(value));
            } catch (NumberFormatException e) {
                // not a number of milliseconds: the service's default stays
            }
        }
    }

    /** The dictation JSON for one recognized text. */
    private String toResultJson(String text, boolean isLast) {
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject segment = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", ++resultNumber).put("ls", isLast)
                    .put("ws", new JSONArray().put(segment)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String describe(int error) {
        switch (error) {
            case android.speech.SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case android.speech.SpeechRecognizer.ERROR_NETWORK:
            case android.speech.SpeechRecognizer.ERROR_SERVER:
                return "网络错误";
            case android.speech.SpeechRecognizer.ERROR_AUDIO:
                return "录音错误";
            case android.speech.SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "没有录音权限";
            case android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return "您好像没有说话哦";
            case android.speech.SpeechRecognizer.ERROR_NO_MATCH:
                return "没有匹配的识别结果";
            case android.speech.SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return "识别引擎忙";
            default:
                return "识别出错";
        }
    }

    /* Hands the android.speech callbacks on to the RecognizerListener of the current session. */
    private final class Forwarder implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
            if (listener != null) {
                listener.onBeginOfSpeech();
            }
        }

        /* rmsdB runs about -2..10; the volume handed on runs 0..30. */
        @Override
        public void onRmsChanged(float rmsdB) {
            if (listener != null) {
                listener.onVolumeChanged(Math.max(0, Math.min(30, Math.round((rmsdB + 2) * 2.5f))), lastBuffer);
            }
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            lastBuffer = buffer;
        }

        @Override
        public void onEndOfSpeech() {
            if (listener != null) {
                listener.onEndOfSpeech();
            }
        }

        @Override
        public void onError(int error) {
            if (listener != null) {
                listener.onError(new SpeechError(error, describe(error)));
            }
        }

        @Override
        public void onResults(Bundle results) {
            List<String> texts = results == null ? null
                    : results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
            String text = texts == null || texts.isEmpty() ? "" : texts.get(0);
            if (listener != null) {
                listener.onResult(new RecognizerResult(toResultJson(text, true)), true);
            }
        }

        /**
         * Partial results are dropped, so each session gives one onResult; the iFlytek SDK can
         * call onResult several times, with isLast false until the last.
         */
        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
            if (listener != null) {
                listener.onEvent(eventType, 0, 0, params);
            }
        }
    }
}
