/*
 * Reacts to tab choices in the header. Only position 0 is handled: it logs a tracking event, sets
 * adapter.viewMode to 0, shows layoutPosition and hides the other four layouts of the held header.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConceptPlateTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final StockConceptPlateDetailAdapter.ViewHolderHeaderLayout layout;
    final StockConceptPlateDetailAdapter adapter;

    ConceptPlateTabSelectedListener(StockConceptPlateDetailAdapter.ViewHolderHeaderLayout layout, final StockConceptPlateDetailAdapter adapter) {
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // A position other than 0 matches no case, so selecting it leaves viewMode and every
        // layout as they were.
        switch (tab.getPosition()) {
            case 0:
                EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_stock_index_detail),
                        adapter.context.getString(R.string.talking_data_stock_detail_click_content_pankou));
                adapter.viewMode = 0;
                layout.layoutPosition.setVisibility(View.VISIBLE);
                layout.IndexLayout.setVisibility(View.GONE);
                layout.TemperatureLayout.setVisibility(View.GONE);
                layout.layoutTrack.setVisibility(View.GONE);
                layout.F10Layout.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Unselect and reselect are left empty, so tapping the current tab again does nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
