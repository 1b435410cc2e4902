/*
 * Steps a guide overlay through its images and uses the activity's selectedTabIndex as the step
 * counter. Starting from 0, clicks show guide 2, then guide 3, then hide guide_imageview; any
 * other starting value hides it on the first click.
 */
package com.mellano.stock.activity;

import android.view.View;

import mellano.crazystone.R;

class GuideClickListener implements View.OnClickListener {
    final MainActivity activity;

    GuideClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedTabIndex == 0) {
            activity.guide_imageview.setImageResource(R.drawable.event_main_guide_2);
            activity.selectedTabIndex++;
        } else if (activity.selectedTabIndex == 1) {
            activity.guide_imageview.setImageResource(R.drawable.event_main_guide_3);
            activity.selectedTabIndex++;
        } else {
            activity.guide_imageview.setVisibility(View.GONE);
        }
    }
}
