/*
 * Syncs StockDetailActivity with its pager: each newly selected page sets selectedCode and
 * selectedName, which the add, delete and confirm listeners read later, shows them as toolbar
 * title and subtitle, calls StockModel.checkMineExist for the new code, and logs a slide event.
 */
package com.mellano.stock.activity;

import android.support.v4.view.ViewPager;

import java.util.HashMap;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final StockDetailActivity activity;

    StockDetailPageChangeListener(StockDetailActivity aStockDetailActivity) {
        this.activity = aStockDetailActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Both lists are indexed by page position, so each needs at least one entry per page or
        // this lookup throws.
        this.activity.selectedCode = ((String) this.activity.stockCodes.get(position));
        this.activity.selectedName = ((String) this.activity.stockNames.get(position));
        this.activity.toolbar_title.setText(this.activity.selectedName);
        this.activity.toolbar_subtitle.setText(this.activity.selectedCode);
        StockModel.getInstance().checkMineExist(this.activity.selectedCode);
        HashMap<String, String> map = new HashMap<String, String>();
        // The position is stored one-based, so page 2 is logged as "3".
        map.put(this.activity.getString(R.string.talking_data_my_stock_position), String.valueOf(position + 1));
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_detail), this.activity.getString(R.string.talking_data_stock_detail_slide), map);
    }
}
