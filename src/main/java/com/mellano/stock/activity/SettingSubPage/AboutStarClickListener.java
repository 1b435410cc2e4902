/*
 * Handles taps on the About screen's row by recording an analytics event and then asking the
 * system to view the app's page on a market URI, built from the package name that AboutActivity
 * looked up.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class AboutStarClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutStarClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_about_eventid), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_about_star_label));
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            String packaegName = "";
            if( ! TextUtils.isEmpty(packaegName) ) {
                intent.setPackage(packaegName);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
