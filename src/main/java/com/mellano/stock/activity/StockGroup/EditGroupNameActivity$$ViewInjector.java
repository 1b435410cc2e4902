/*
 * Binds EditGroupNameActivity's toolbar, name field and length label to their views, and sends
 * clicks on button_complete to next(). findRequiredView fails with the quoted description if a
 * view is missing. reset clears the three fields but leaves the click listener on the button.
 */
package com.mellano.stock.activity.StockGroup;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class EditGroupNameActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.StockGroup.EditGroupNameActivity> {
    public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.StockGroup.EditGroupNameActivity target, Object source) {
        target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mEtGroupName = (EditText) finder.findRequiredView(source, R.id.et_group_name, "field 'mEtGroupName'");
        target.mTvGroupNameSize = (TextView) finder.findRequiredView(source, R.id.et_group_name_size, "field 'mTvGroupNameSize'");
        // DebouncingOnClickListener drops repeat taps that come in quick succession, so a double
        // tap submits the name only once.
        finder.<android.view.View>findRequiredView(source, R.id.button_complete, "method 'next'").setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View view
                    ) {
                        target.next();
                    }
                });
    }

    public void reset(com.mellano.stock.activity.StockGroup.EditGroupNameActivity target) {
        target.mToolbar = null;
        target.mEtGroupName = null;
        target.mTvGroupNameSize = null;
    }
}
