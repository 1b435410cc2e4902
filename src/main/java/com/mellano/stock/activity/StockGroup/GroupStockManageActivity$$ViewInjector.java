/*
 * Binds GroupStockManageActivity's toolbar and its title and subtitle labels to their views by id
 * when ButterKnife.inject runs in onCreate. findRequiredView fails with the quoted field name if a
 * view is missing, and reset sets all three fields back to null.
 */
package com.mellano.stock.activity.StockGroup;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class GroupStockManageActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.StockGroup.GroupStockManageActivity> {
    public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.StockGroup.GroupStockManageActivity target, Object source) {
        target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_subtitle = (TextView) finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbar_subtitle'");
    }

    public void reset(com.mellano.stock.activity.StockGroup.GroupStockManageActivity target) {
        target.mToolbar = null;
        target.toolbar_title = null;
        target.toolbar_subtitle = null;
    }
}
