/*
 * Keeps StockIndexDetailActivity's selection in step with its pager: each selected page rewrites
 * selectedCode and selectedName for the add and delete listeners, updates the toolbar, calls
 * StockModel.checkMineExist on the new code, and logs a slide event with the position.
 */
package com.mellano.stock.activity;

import android.support.v4.view.ViewPager;

import java.util.HashMap;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockIndexDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final StockIndexDetailActivity activity;

    StockIndexDetailPageChangeListener(StockIndexDetailActivity aStockIndexDetailActivity) {
        this.activity = aStockIndexDetailActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // stockCodes and stockNames are looked up by the same position, so both must hold an entry
        // for every page.
        this.activity.selectedCode = ((String) this.activity.stockCodes.get(position));
        this.activity.selectedName = ((String) this.activity.stockNames.get(position));
        this.activity.toolbar_title.setText(this.activity.selectedName);
        this.activity.toolbar_subtitle.setText(this.activity.selectedCode);
        StockModel.getInstance().checkMineExist(this.activity.selectedCode);
        HashMap<String, String> map = new HashMap<String, String>();
        // Position goes out one-based: selecting the first page (index 0) logs "1".
        map.put(this.activity.getString(R.string.talking_data_my_stock_position), String.valueOf(position + 1));
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_slide), map);
    }
}
