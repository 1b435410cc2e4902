/*
 * Switches the index detail header between five chart tabs. On each selection it logs a tracking
 * event named for the tab and records the position in adapter.selectedTabIndex. It then makes one
 * of the five chart layouts visible and hides the rest. Finally it asks the StockModel singleton
 * to load the matching series for adapter.stockCode.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class IndexTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final StockIndexDetailSubTabAdapter.ViewHolderHeaderLayout layout;
    final StockIndexDetailSubTabAdapter adapter;

    IndexTabSelectedListener(StockIndexDetailSubTabAdapter.ViewHolderHeaderLayout layout, final StockIndexDetailSubTabAdapter adapter) {
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The tab position picks both the layout and the loader: 0 shows layoutRealtime and calls
        // loadTimeline, 1 shows layout5Day with loadFiveDay, 2 shows layoutriK with loadDayKLine,
        // 3 shows layoutzhouK with loadWeekKLine, and 4 shows layoutyueK with loadMonthKLine.
        // Positions beyond 4 match no case and change nothing.
        switch (tab.getPosition()) {
            case 0:
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_fenshi));
                // selectedTabIndex is written before the load call, so it already names the new
                // tab by the time loadTimeline is invoked.
                adapter.selectedTabIndex = 0;
                // Each case sets all five layouts rather than only the new one, so exactly one
                // chart shows no matter which tab was active before.
                layout.layoutRealtime.setVisibility(View.VISIBLE);
                layout.layout5Day.setVisibility(View.GONE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.GONE);
                // Nothing is cached here: the load is requested on every selection, so switching
                // back to an earlier tab requests its data again.
                StockModel.getInstance().loadTimeline(adapter.stockCode);
                break;
            case 1:
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_5ri));
                adapter.selectedTabIndex = 1;
                layout.layoutRealtime.setVisibility(View.GONE);
                layout.layout5Day.setVisibility(View.VISIBLE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.GONE);
                StockModel.getInstance().loadFiveDay(adapter.stockCode);
                break;
            case 2:
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_rik));
                adapter.selectedTabIndex = 2;
                layout.layoutRealtime.setVisibility(View.GONE);
                layout.layout5Day.setVisibility(View.GONE);
                layout.layoutriK.setVisibility(View.VISIBLE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.GONE);
                StockModel.getInstance().loadDayKLine(adapter.stockCode);
                break;
            case 3:
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_zhouk));
                adapter.selectedTabIndex = 3;
                layout.layoutRealtime.setVisibility(View.GONE);
                layout.layout5Day.setVisibility(View.GONE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.VISIBLE);
                layout.layoutyueK.setVisibility(View.GONE);
                StockModel.getInstance().loadWeekKLine(adapter.stockCode);
                break;
            case 4:
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_yuek));
                adapter.selectedTabIndex = 4;
                layout.layoutRealtime.setVisibility(View.GONE);
                layout.layout5Day.setVisibility(View.GONE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.VISIBLE);
                StockModel.getInstance().loadMonthKLine(adapter.stockCode);
                break;
        }

    }

    /**
     * Unselect has nothing to undo, since the next onTabSelected sets all five layouts itself.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab neither logs an event nor reloads its data; only a change of tab
     * triggers a load.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
