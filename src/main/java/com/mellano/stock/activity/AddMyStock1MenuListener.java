/*
 * Submits AddMyStock1Activity from its toolbar: joins the chosen tags, checks the reason text
 * against the activity's defaultLimit and, if it fits, passes code, tags and reason to
 * StockModel.addMineStock.
 */
package com.mellano.stock.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.mellano.stock.callback.StockModel;

import mellano.crazystone.R;

class AddMyStock1MenuListener implements Toolbar.OnMenuItemClickListener {
    final AddMyStock1Activity activity;

    AddMyStock1MenuListener(AddMyStock1Activity aAddMyStock1Activity) {
        this.activity = aAddMyStock1Activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only action_settings falls out of the switch into the submit path; any other item is
        // consumed and ignored.
        switch (item.getItemId()) {
            default:
                return true;
            case R.id.action_settings:
        }
        String tags = this.activity.joinTags();
        String reason = this.activity.reason_edit.getText().toString();
        // The limit is exclusive: a reason exactly defaultLimit characters long is already
        // rejected, and the toast replaces the save.
        if (reason.length() >= this.activity.defaultLimit) {
            Toast.makeText(this.activity, this.activity.getString(R.string.add_comment_tips), Toast.LENGTH_LONG).show();
            return true;
        }
        StockModel.getInstance().addMineStock(this.activity.stockCode, tags, reason);
        return true;
    }
}
