/*
 * Drives push-to-talk voice input: pressing the view starts the activity's recognizer and a
 * speaking animation, and lifting the finger hides the animation and stops listening. Results
 * arrive through the recognizerListener that the activity passes to startListening.
 */
package com.mellano.stock.activity.SearchPage;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class VoiceTouchListener implements View.OnTouchListener {
    final SearchActivity activity;

    VoiceTouchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                EventTracker.trackEvent(this.activity.getApplicationContext(), this.activity.getApplicationContext().getString(R.string.talking_data_search), this.activity.getApplicationContext().getString(R.string.talking_data_search_voice));
                // Parameters are set before each start, so every press uses the activity's current
                // settings.
                this.activity.setRecognizerParams();
                int errorCode = this.activity.recognizer.startListening(this.activity.recognizerListener);
                // A nonzero code means listening did not start, so the error code is shown and no
                // animation runs.
                if(errorCode != 0) {
                    Toast.makeText(this.activity.getApplicationContext(), "听写失败,错误码：" + errorCode, Toast.LENGTH_LONG).show();
                }
                else {
                    this.activity.mSpeakingAnimView.setVisibility(View.VISIBLE);
                    this.activity.mSpeakingAnimView.setImageResource(R.drawable.speaking_drawable);
                    // The cast requires speaking_drawable to resolve to an AnimationDrawable.
                    AnimationDrawable animation = (AnimationDrawable)this.activity.mSpeakingAnimView.getDrawable();
                    animation.start();
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                this.activity.mSpeakingAnimView.setVisibility(View.GONE);
                this.activity.mSpeakingAnimView.setImageBitmap(null);
                this.activity.recognizer.stopListening();
                break;
            }
        }

        // Returning true consumes ACTION_DOWN, which is what lets the view receive the matching
        // ACTION_UP.
        return true;
    }
}
