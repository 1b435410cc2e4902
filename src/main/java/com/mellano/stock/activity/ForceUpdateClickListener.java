package com.mellano.stock.activity;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.support.DownloadHelper;
import com.mellano.stock.support.EventTracker;
import com.mellano.stock.support.ProgressNotifier;

import mellano.crazystone.R;

/**
 * Tracks the forced-update click, closes the dialog, then starts the download of the given URL
 * (held in stockCode) with the progress notifier.
 */
class ForceUpdateClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;
    final String stockCode;
    final ProgressNotifier updateInfo;

    ForceUpdateClickListener(MainActivity activity, Dialog dialog, String stockCode, ProgressNotifier updateInfo) {
        this.activity = activity;
        this.dialog = dialog;
        this.stockCode = stockCode;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getString(R.string.talking_data_update_force),
                activity.getString(R.string.talking_data_click));

        // Dismissed before the download starts.
        dialog.dismiss();
        DownloadHelper.startDownload(activity,stockCode,updateInfo);
    }
}
