/*
 * Starts EditGroupNameActivity with the portfolio's current id and name so the group can be
 * renamed, with the result returning to the detail activity.
 */
package com.mellano.stock.activity.StockGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class EditGroupNameClickListener implements View.OnClickListener{
    final StockGroupDetailActivity activity;

    EditGroupNameClickListener(StockGroupDetailActivity target){
        this.activity=target;
    }

    @Override
    public void onClick(View v) {
        Intent   intent = new Intent();
        intent.setClass(activity, EditGroupNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("portfolio_id", activity.portfolioId);
        bundle.putString("portfolio_name", activity.portfolioName);
        intent.putExtras(bundle);
        // The detail activity's result handler receives request code 10000 when the rename screen
        // returns.
        activity.startActivityForResult(intent, 10000);
    }
}
