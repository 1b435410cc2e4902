/*
 * Records a tracking event when the capital pool content area is tapped, using the screen's shared
 * event id and the pool-content label. The click does nothing else: no dialog opens, no navigation
 * happens and the adapter is not changed.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class PoolContentClickListener implements View.OnClickListener {
    final CapitalDetailAdapter.CapitalPoolHolder holder;
    final CapitalDetailAdapter adapter;

    PoolContentClickListener(CapitalDetailAdapter.CapitalPoolHolder capitalPoolHolder, CapitalDetailAdapter a) {
        this.holder = capitalPoolHolder;
        this.adapter = a;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(adapter.activity.getApplicationContext(),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_pool_content_label));
    }
}
