/*
 * Binds NewStockGroupName's toolbar, name field, size label and next button by resource id for
 * ButterKnife, and routes the button's clicks to next(). reset clears the four fields.
 */
package com.mellano.stock.activity.StockGroup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mellano.crazystone.R;

public class NewStockGroupName$$ViewInjector implements ButterKnife.Injector<NewStockGroupName> {
  public void inject(ButterKnife.Finder finder, final NewStockGroupName target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.et_group_name, "field 'mEtGroupName'");
    target.mEtGroupName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_group_name_size, "field 'mTvGroupNameSize'");
    target.mTvGroupNameSize = (TextView) view;
    view = finder.findRequiredView(source, R.id.button_next, "field 'mButtonNext' and method 'next'");
    target.mButtonNext = (Button) view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a fast double tap calls next() once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.next();
        }
      });
  }

  public void reset(NewStockGroupName target) {
    // The click listener set in inject stays on the button; only the field references are cleared.
    target.mToolbar = null;
    target.mEtGroupName = null;
    target.mTvGroupNameSize = null;
    target.mButtonNext = null;
  }
}
