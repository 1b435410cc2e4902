/*
 * Switches the chart area of the concept plate detail header among five charts when a tab is
 * picked: intraday, five-day intraday, and day, week and month K lines. Each known tab position
 * logs a tracking event under the index detail category and records the position in the adapter's
 * selectedTab. It then shows one of the five chart layouts, hides the other four, and asks the
 * shared StockModel to load that chart for the adapter's stockCode. Unselect and reselect do
 * nothing.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.mellano.stock.callback.StockModel;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConceptPlateTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Header view holder whose five chart containers this listener shows and hides. Each handled
     * case sets all five, so a sixth chart layout would need a line in every case.
     */
    final StockConceptPlateDetailAdapter.ViewHolderHeaderLayout layout;
    /**
     * Supplies the context for tracking strings and the stockCode to load, and receives the
     * selectedTab value.
     */
    final StockConceptPlateDetailAdapter adapter;

    ConceptPlateTabListener(final StockConceptPlateDetailAdapter.ViewHolderHeaderLayout layout, final StockConceptPlateDetailAdapter adapter) {
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabAtIndex) {
        // Tab positions map in order to 0 intraday, 1 five-day, 2 day K, 3 week K and 4 month K. A
        // position outside 0 to 4 matches no case and leaves layouts, selectedTab and data
        // unchanged.
        switch (tabAtIndex.getPosition()) {
            case 0: {
                // 分时
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_fenshi));
                // selectedTab equals the tab position here; for example, picking the third tab
                // stores 2.
                adapter.selectedTab = 0;
                layout.layoutRealtime.setVisibility(View.VISIBLE);
                layout.layout5Day.setVisibility(View.GONE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.GONE);
                // The data request is made only after the visibility switch, so the chosen layout
                // is already showing when loading starts.
                StockModel.getInstance().loadTimeline(adapter.stockCode);
            }
            break;
            case 1: {
                // 五日分时
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_chart_5ri));
                adapter.selectedTab = 1;
                layout.layoutRealtime.setVisibility(View.GONE);
                layout.layout5Day.setVisibility(View.VISIBLE);
                layout.layoutriK.setVisibility(View.GONE);
                layout.layoutzhouK.setVisibility(View.GONE);
                layout.layoutyueK.setVisibility(View.GONE);
                StockModel.getInstance().loadFiveDay(adapter.stockCode);
            }
            break;
            case 2: {
                // 日k
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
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
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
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
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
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
     * Tapping the already selected tab lands here and does nothing, so it neither logs nor reloads
     * the chart.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tabAtIndex) {

    }
}
