/*
 * Runs on the main thread and turns message 1000 into the move from the splash to the main screen.
 */
package com.mellano.stock.activity.Splash;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mellano.stock.activity.MainActivity;

/**
 * Leaves the splash when message 1000 arrives: opens MainActivity and finishes the splash.
 */
class SplashHandler extends Handler {

    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        // Binding to the main looper means handleMessage starts and finishes activities on the UI
        // thread, whichever thread sent the message.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored.
        if (msg.what == 1000) {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            activity.startActivity(intent);
            // Finishing the splash keeps it out of the back stack, so Back from MainActivity does
            // not return to it.
            activity.finish();
        }
    }
}
