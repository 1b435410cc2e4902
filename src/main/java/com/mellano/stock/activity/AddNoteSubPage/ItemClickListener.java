/*
 * Click handler for one search result row. It reads the row's position from the layout tag, then
 * either picks that stock or, on the no-result row, clears the stock. Either way it hides the
 * result list.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final ResultAdapter.ResultHolder holder;
    final ResultAdapter adapter;

    ItemClickListener(ResultAdapter.ResultHolder resultHolder, ResultAdapter resultAdapter) {
        this.holder = resultHolder;
        this.adapter = resultAdapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is written in onBindViewHolder, so it holds the position this holder was last
        // bound to.
        int position = (Integer) holder.layoutView.getTag();
        if (adapter.hasResults) {
            adapter.activity.setStock(adapter.items.get(position).name, adapter.items.get(position).code);
        } else {
            adapter.activity.clearStock();
        }

        adapter.activity.hideRefreshLayout();
    }
}
