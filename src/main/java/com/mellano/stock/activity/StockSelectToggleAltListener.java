/*
 * Toggles one tag on AddMyStock1Activity: the tag text in textView is added to or removed from the
 * activity's recentTags collection, which joinTags later reads, and imageView is shown while the
 * tag is selected.
 */
package com.mellano.stock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class StockSelectToggleAltListener implements View.OnClickListener {
    final AddMyStock1Activity activity;
    final TextView textView;
    final ImageView imageView;

    StockSelectToggleAltListener(AddMyStock1Activity aAddMyStock1Activity, TextView textView, ImageView imageView) {
        this.activity = aAddMyStock1Activity;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        String str = this.textView.getText().toString();
        // Selection lives only in recentTags; the image's visibility just mirrors whether this
        // text was present before the click.
        if (this.activity.recentTags.contains(str)) {
            this.activity.recentTags.remove(str);
            this.imageView.setVisibility(View.GONE);
            return;
        }
        this.activity.recentTags.add(str);
        this.imageView.setVisibility(View.VISIBLE);
    }
}
