/*
 * Handles the remove button in the portfolio stock search. It drops the row's code and name from
 * the selection lists and shows the add button again.
 */
package com.mellano.stock.adapter;

import android.view.View;

class PortfolioRemoveClickListener implements View.OnClickListener {
    final PortfolioSearchAdapter adapter;
    final int position;
    final PortfolioSearchAdapter.PortfolioStockViewHolder holder;

    PortfolioRemoveClickListener(PortfolioSearchAdapter adapter, int position,
                                 PortfolioSearchAdapter.PortfolioStockViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // ArrayList.remove(Object) deletes only the first equal entry and does nothing if the
        // value is absent. Codes and names are removed by value, each from its own list.
        adapter.selectedCodes.remove(adapter.stocks.get(position).stockCode);
        adapter.selectedNames.remove(adapter.stocks.get(position).stockName);
        holder.addButton.setVisibility(View.VISIBLE);
        holder.removeButton.setVisibility(View.GONE);
    }
}
