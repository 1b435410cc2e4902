/*
 * Handles the add button in the portfolio stock search. It appends the row's code and name to the
 * adapter's selection lists and swaps the row's buttons directly on the held view holder.
 */
package com.mellano.stock.adapter;

import android.view.View;
import android.widget.Toast;

import mellano.crazystone.R;

class PortfolioAddClickListener implements View.OnClickListener {
    final PortfolioSearchAdapter adapter;
    final int position;
    final PortfolioSearchAdapter.PortfolioStockViewHolder holder;

    PortfolioAddClickListener(PortfolioSearchAdapter adapter, int position,
                              PortfolioSearchAdapter.PortfolioStockViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // Caps the selection at 20 codes. With 19 selected a tap adds the 20th, and the next tap
        // only shows the limit toast.
        if (adapter.selectedCodes.size() < 20) {
            adapter.selectedCodes.add(adapter.stocks.get(position).stockCode);
            adapter.selectedNames.add(adapter.stocks.get(position).stockName);
            // The buttons are toggled on the captured holder instead of through a notify call.
            holder.addButton.setVisibility(View.GONE);
            holder.removeButton.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(adapter.context, adapter.context.getText(R.string.group_limit_tips), Toast.LENGTH_LONG).show();
        }

    }
}
