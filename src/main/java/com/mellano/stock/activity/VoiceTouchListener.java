/*
 * Push-to-talk on SearchPortfolioStockActivity: a press configures the recognizer, starts it with
 * the activity's recognizerListener and plays the speaking animation; release hides the animation
 * and stops the recognizer.
 */
package com.mellano.stock.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import mellano.crazystone.R;

class VoiceTouchListener implements View.OnTouchListener {
    final SearchPortfolioStockActivity activity;

    VoiceTouchListener(SearchPortfolioStockActivity aSearchPortfolioStockActivity) {
        this.activity = aSearchPortfolioStockActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Pressing starts dictation (handled after the switch), releasing stops it.
        switch (event.getAction()) {
            // Move, cancel and any other action are consumed with no effect; returning true keeps
            // this view receiving the rest of the gesture.
            default:
                return true;
            case MotionEvent.ACTION_UP:
                this.activity.mSpeakingAnimView.setVisibility(View.GONE);
                // Clearing the image drops the animation drawable installed on the last press.
                this.activity.mSpeakingAnimView.setImageBitmap(null);
                this.activity.recognizer.stopListening();
                return true;
            case MotionEvent.ACTION_DOWN:
        }
        this.activity.configureRecognizer();
        int errorCode = this.activity.recognizer.startListening(this.activity.recognizerListener);
        // A nonzero code means listening did not start: the code is shown in a toast and the
        // animation stays hidden.
        if (errorCode != 0) {
            Toast.makeText(this.activity.getApplicationContext(), "听写失败,错误码：" + errorCode, Toast.LENGTH_LONG).show();
            return true;
        }
        this.activity.mSpeakingAnimView.setVisibility(View.VISIBLE);
        // speaking_drawable must be an AnimationDrawable, because getDrawable() is cast to one and
        // started right after.
        this.activity.mSpeakingAnimView.setImageResource(R.drawable.speaking_drawable);
        ((AnimationDrawable) this.activity.mSpeakingAnimView.getDrawable()).start();
        return true;
    }
}
