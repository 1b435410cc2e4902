/*
 * Handles the set-pool tap. It logs a tracking event, clears the adapter's fund-data flag,
 * recomputes the adapter's row positions and redraws the whole list, so the rows reflect the
 * flag's new value.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SetPoolClickListener implements View.OnClickListener {
    final CapitalDetailAdapter.CapitalPoolHolder holder;
    final CapitalDetailAdapter adapter;

    SetPoolClickListener(CapitalDetailAdapter.CapitalPoolHolder capitalPoolHolder, CapitalDetailAdapter a) {
        this.holder = capitalPoolHolder;
        this.adapter = a;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(adapter.activity.getApplicationContext(),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_set_pool_label));

        // The flag is cleared first so the position recalculation and the redrawn rows both see the
        // new state.
        adapter.hasFundData = false;
        adapter.recalcPositions();
        // A full notifyDataSetChanged rebinds every visible row, which is needed once positions
        // have been recomputed rather than a single item changed.
        adapter.notifyDataSetChanged();
    }
}
