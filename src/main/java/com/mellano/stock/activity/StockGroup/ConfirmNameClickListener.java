/*
 * Returns the text typed in mEtGroupName to the caller as the group_new_name extra with RESULT_OK,
 * then closes the activity. StockGroupDetailActivity.onActivityResult reads that extra.
 */
package com.mellano.stock.activity.StockGroup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ConfirmNameClickListener implements View.OnClickListener {
    final EditGroupNameActivity activity;

    ConfirmNameClickListener(EditGroupNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("group_new_name", activity.mEtGroupName.getText().toString());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
