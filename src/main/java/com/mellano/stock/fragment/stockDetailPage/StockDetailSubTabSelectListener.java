/*
 * Switches the content panel below the stock detail chart among order book, event and F10 views
 * when a tab is picked. Each handled position logs a tracking event and stores a view mode code in
 * the adapter. It then leaves one content layout visible and the other four gone. Unselect and
 * reselect are ignored.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockDetailSubTabSelectListener implements TabLayout.OnTabSelectedListener {
    final StockDetailSubTabAdapter.ViewHolderHeaderLayout layout;
    final StockDetailSubTabAdapter adapter;

    StockDetailSubTabSelectListener(final StockDetailSubTabAdapter.ViewHolderHeaderLayout layout, final StockDetailSubTabAdapter adapter) {
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabAtIndex) {
        // Mode codes differ from positions: position 0 stores viewMode 0, 1 stores 2 and 2 stores
        // 5. Anything comparing viewMode must use those codes, and a position above 2 changes
        // nothing.
        switch (tabAtIndex.getPosition()) {
            case 0: {
                //盘口
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_content_pankou));
                adapter.viewMode = 0;
                layout.layoutPosition.setVisibility(View.VISIBLE);
                // No case here makes IndexLayout or layoutTrack visible; every tab hides both.
                layout.IndexLayout.setVisibility(View.GONE);
                layout.EventLayout.setVisibility(View.GONE);
                layout.layoutTrack.setVisibility(View.GONE);
                layout.F10Layout.setVisibility(View.GONE);
            }
            break;
            case 1: {
                //证鼓
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_content_zhengu));
                adapter.viewMode = 2;
                layout.layoutPosition.setVisibility(View.GONE);
                layout.IndexLayout.setVisibility(View.GONE);
                layout.EventLayout.setVisibility(View.VISIBLE);
                layout.layoutTrack.setVisibility(View.GONE);
                layout.F10Layout.setVisibility(View.GONE);
            }
            break;
            case 2: {
                //F10
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_content_f10));
                // F10 maps to code 5, so picking the third tab (position 2) stores 5 and shows
                // only F10Layout.
                adapter.viewMode = 5;
                layout.layoutPosition.setVisibility(View.GONE);
                layout.IndexLayout.setVisibility(View.GONE);
                layout.EventLayout.setVisibility(View.GONE);
                layout.layoutTrack.setVisibility(View.GONE);
                layout.F10Layout.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tabAtIndex) {

    }

    /**
     * Reselecting a tab keeps the current panel as it is and logs no extra tracking event.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tabAtIndex) {

    }
}
