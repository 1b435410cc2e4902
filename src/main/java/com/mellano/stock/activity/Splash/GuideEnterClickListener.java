/*
 * Handles the tap on the last guide page by opening MainActivity from the adapter's context and
 * then closing the activity that hosts the guide.
 */
package com.mellano.stock.activity.Splash;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.MainActivity;

class GuideEnterClickListener implements View.OnClickListener {

    final GuidePagerAdapter adapter;

    GuideEnterClickListener(GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, MainActivity.class);
        // NEW_TASK lets startActivity work even when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
        adapter.activity.finish();
    }

}
