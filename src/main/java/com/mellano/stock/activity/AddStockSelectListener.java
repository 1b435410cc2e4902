package com.mellano.stock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Third-column hot tag: toggles it in recentTags by its label text, check mark shown while selected.
 */
class AddStockSelectListener implements View.OnClickListener {
    final AddMyStock1Activity activity;
    final TextView textView;
    final ImageView imageView;

    AddStockSelectListener(AddMyStock1Activity aAddMyStock1Activity, TextView textView, ImageView imageView) {
        this.activity = aAddMyStock1Activity;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        String str = this.textView.getText().toString();
        if (this.activity.recentTags.contains(str)) {
            this.activity.recentTags.remove(str);
            this.imageView.setVisibility(View.GONE);
            return;
        }
        this.activity.recentTags.add(str);
        this.imageView.setVisibility(View.VISIBLE);
    }
}
