/*
 * Selection toggle for one tag row of AddMyStock1Activity: clicking flips whether the row's text
 * is in recentTags, showing imageView as the check mark when it goes in and hiding it when it
 * comes out.
 */
package com.mellano.stock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class StockSelectToggleListener implements View.OnClickListener {
    final AddMyStock1Activity activity;
    final TextView textView;
    final ImageView imageView;

    StockSelectToggleListener(AddMyStock1Activity aAddMyStock1Activity, TextView textView, ImageView imageView) {
        this.activity = aAddMyStock1Activity;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        String str = this.textView.getText().toString();
        // Membership is tested by the text at click time, so a row's state follows recentTags
        // rather than anything stored on the view.
        if (this.activity.recentTags.contains(str)) {
            this.activity.recentTags.remove(str);
            this.imageView.setVisibility(View.GONE);
            return;
        }
        this.activity.recentTags.add(str);
        this.imageView.setVisibility(View.VISIBLE);
    }
}
