package com.mellano.stock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A custom tag (any column): starts selected; a tap drops it from customTags or puts it back, with its
 * check mark following.
 */
class AddStockListListener implements View.OnClickListener {
    final AddMyStock1Activity activity;
    final TextView textView;
    final ImageView imageView;

    AddStockListListener(AddMyStock1Activity aAddMyStock1Activity, TextView textView, ImageView imageView) {
        this.activity = aAddMyStock1Activity;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The tag's shown text is its key in customTags; a different label adds or removes a
        // different entry.
        String str = this.textView.getText().toString();
        // Selected means present in customTags, and the check mark's visibility is kept in step
        // with that.
        if (this.activity.customTags.contains(str)) {
            this.activity.customTags.remove(str);
            this.imageView.setVisibility(View.GONE);
            return;
        }
        this.activity.customTags.add(str);
        this.imageView.setVisibility(View.VISIBLE);
    }
}
