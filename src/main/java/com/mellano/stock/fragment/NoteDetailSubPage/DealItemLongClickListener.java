/*
 * Passes a long press on a deal row to the adapter's callback, along with the DealData stored as
 * the row view's tag.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.view.View;

import com.mellano.stock.api.DealData;

class DealItemLongClickListener implements View.OnLongClickListener {
    final DealListAdapter.DealItemHolder holder;
    final DealListAdapter adapter;
    DealItemLongClickListener (DealListAdapter.DealItemHolder holder, DealListAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public boolean onLongClick(View view) {
        DealData tag = (DealData)view.getTag();
        // setCallback must have run first, because callback is read here without a null check.
        adapter.callback.onItemClick(view, tag);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
