/*
 * Keeps StockConceptPlateDetailActivity in step with its pager: on each page selection it rewrites
 * selectedCode and selectedName, which the add and delete listeners read at click time, shows them
 * in the toolbar, asks StockModel.checkMineExist about the new code, and logs a slide event with
 * the position.
 */
package com.mellano.stock.activity;

import android.support.v4.view.ViewPager;

import java.util.HashMap;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConceptPlatePageChangeListener implements ViewPager.OnPageChangeListener {
    final StockConceptPlateDetailActivity activity;

    ConceptPlatePageChangeListener(StockConceptPlateDetailActivity aStockConceptPlateDetailActivity) {
        this.activity = aStockConceptPlateDetailActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // stockCodes and stockNames are both indexed by page position, so they must hold at least
        // as many entries as there are pages.
        this.activity.selectedCode = ((String) this.activity.stockCodes.get(position));
        this.activity.selectedName = ((String) this.activity.stockNames.get(position));
        this.activity.toolbar_title.setText(this.activity.selectedName);
        this.activity.toolbar_subtitle.setText(this.activity.selectedCode);
        StockModel.getInstance().checkMineExist(this.activity.selectedCode);
        HashMap<String, String> map = new HashMap<String, String>();
        // The logged position is one-based: selecting page 0 records "1", page 4 records "5".
        map.put(this.activity.getString(R.string.talking_data_my_stock_position), String.valueOf(position + 1));
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_slide), map);
    }
}
