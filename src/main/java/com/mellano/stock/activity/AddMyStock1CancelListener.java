/*
 * Closes AddMyStock1Activity without adding anything and hands back an intent whose "success"
 * extra is false.
 */
package com.mellano.stock.activity;

import android.content.Intent;
import android.view.View;

class AddMyStock1CancelListener implements View.OnClickListener {
    final AddMyStock1Activity activity;

    AddMyStock1CancelListener(AddMyStock1Activity aAddMyStock1Activity) {
        this.activity = aAddMyStock1Activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("success", false);
        // -1 is Activity.RESULT_OK, so a caller learns the outcome only from the "success" extra.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
