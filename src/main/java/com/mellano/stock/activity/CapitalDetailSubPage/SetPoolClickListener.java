package com.mellano.stock.activity.CapitalDetailSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

/**
 * Switches the pool section to setting mode by clearing the fund flag and rebuilding the view.
 */
class SetPoolClickListener implements View.OnClickListener {
    final CapitalDetailAdapter.CapitalPoolHolder holder;
    final CapitalDetailAdapter adapter;

    SetPoolClickListener(CapitalDetailAdapter.CapitalPoolHolder capitalPoolHolder, CapitalDetailAdapter a) {
        this.holder = capitalPoolHolder;
        this.adapter = a;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(holder.adapter.activity.getApplicationContext(),
                holder.adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                holder.adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_set_pool_label));

        // The flag is cleared first so the position recalculation and the pie chart both see the
        // new state.
        holder.adapter.hasFundData = false;
        holder.adapter.recalcPositions();
        holder.adapter.refreshPieChart();
    }
}
