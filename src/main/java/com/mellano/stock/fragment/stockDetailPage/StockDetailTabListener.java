/*
 * Swaps the price chart of the stock detail header among intraday, five-day intraday and day, week
 * and month K lines as the user picks a tab. For each handled position it logs a tracking event
 * under the stock detail category and writes the position to the adapter's selectedTab. It then
 * makes the matching chart layout visible, sets the other four to gone, and asks the StockModel
 * singleton to load that chart for the adapter's stockCode. The unselect and reselect callbacks
 * are empty.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.mellano.stock.callback.StockModel;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockDetailTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * View holder of the header that owns the five chart layouts. Each handled case sets the
     * visibility of all five, so exactly one stays visible after a selection.
     */
    final StockDetailSubTabAdapter.ViewHolderHeaderLayout layout;
    /**
     * Provides the context for tracking strings, the stockCode passed to each load call, and the
     * selectedTab field this listener writes.
     */
    final StockDetailSubTabAdapter adapter;

    StockDetailTabListener(final StockDetailSubTabAdapter.ViewHolderHeaderLayout layout, final StockDetailSubTabAdapter adapter) {
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabAtIndex) {
        // Only positions 0 to 4 are handled, in the order intraday, five-day, day K, week K, month
        // K. The tab order in the layout must match this, and any other position does nothing.
        switch (tabAtIndex.getPosition()) {
            case 0: {
                // 分时
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_fenshi));
                adapter.selectedTab = 0;
                layout.layoutRealtime.setVisibility(View.VISIBLE);
                layout.layout5Day.setVisibility(View.GONE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.GONE);
                StockModel.getInstance().loadTimeline(adapter.stockCode);
            }
            break;
            case 1: {
                // 五日分时
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_5ri));
                // selectedTab is set to the same number as the position, so choosing five-day
                // stores 1.
                adapter.selectedTab = 1;
                layout.layoutRealtime.setVisibility(View.GONE);
                layout.layout5Day.setVisibility(View.VISIBLE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.GONE);
                // Each case ends with exactly one load call on StockModel, issued after the
                // layouts are switched.
                StockModel.getInstance().loadFiveDay(adapter.stockCode);
            }
            break;
            case 2: {
                // 日k
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_rik));
                adapter.selectedTab = 2;
                layout.layoutRealtime.setVisibility(View.GONE);
                layout.layout5Day.setVisibility(View.GONE);
                layout.layoutriK.setVisibility(View.VISIBLE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.GONE);
                StockModel.getInstance().loadDayKLine(adapter.stockCode);
            }
            break;
            case 3: {
                // 周k
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_zhouk));
                adapter.selectedTab = 3;
                layout.layoutRealtime.setVisibility(View.GONE);
                layout.layout5Day.setVisibility(View.GONE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.VISIBLE);
                layout.layoutyueK.setVisibility(View.GONE);
                StockModel.getInstance().loadWeekKLine(adapter.stockCode);
            }
            break;
            case 4: {
                // 月k
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_yuek));
                adapter.selectedTab = 4;
                layout.layoutRealtime.setVisibility(View.GONE);
                layout.layout5Day.setVisibility(View.GONE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.VISIBLE);
                StockModel.getInstance().loadMonthKLine(adapter.stockCode);
            }
            break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tabAtIndex) {

    }

    /**
     * Re-tapping the current tab is ignored, so the chart is neither reloaded nor logged again
     * from here.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tabAtIndex) {

    }
}
