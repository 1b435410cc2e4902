/*
 * Switches the content panel of the stock index detail header between the order book and
 * temperature views. A selection logs a tracking event under the index detail category and stores
 * a chart type code in the adapter's currentChartType. It then shows one content layout and hides
 * the other four. Unselect and reselect do nothing.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockIndexTabListener implements TabLayout.OnTabSelectedListener {
    final StockIndexDetailSubTabAdapter.ViewHolderHeaderLayout layout;
    final StockIndexDetailSubTabAdapter adapter;

    StockIndexTabListener(final StockIndexDetailSubTabAdapter.ViewHolderHeaderLayout layout, final StockIndexDetailSubTabAdapter adapter) {
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabAtIndex) {
        // Only positions 0 and 1 are handled. Position 0 stores code 0 and position 1 stores code
        // 2, so the code differs from the tab index, and any other position changes nothing.
        switch (tabAtIndex.getPosition()) {
            case 0: {
                //盘口
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_content_pankou));
                adapter.currentChartType = 0;
                layout.layoutPosition.setVisibility(View.VISIBLE);
                // IndexLayout, layoutTrack and F10Layout are hidden by both cases, so no tab here
                // shows them.
                layout.IndexLayout.setVisibility(View.GONE);
                layout.TemperatureLayout.setVisibility(View.GONE);
                layout.layoutTrack.setVisibility(View.GONE);
                layout.F10Layout.setVisibility(View.GONE);
            }
            break;
            case 1: {
                //温度
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_content_wendu));
                adapter.currentChartType = 2;
                layout.layoutPosition.setVisibility(View.GONE);
                layout.IndexLayout.setVisibility(View.GONE);
                layout.TemperatureLayout.setVisibility(View.VISIBLE);
                layout.layoutTrack.setVisibility(View.GONE);
                layout.F10Layout.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tabAtIndex) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tabAtIndex) {

    }
}
