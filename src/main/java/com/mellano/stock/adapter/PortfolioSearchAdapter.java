/*
 * Lists portfolio stock search results page by page, marking rows whose code is in the selection
 * lists, which start empty or are lists the caller passes in. PortfolioAddClickListener and
 * PortfolioRemoveClickListener change those lists through package-visible fields, and
 * getSelectedCodes and getSelectedNames hand the same lists back. setStocks starts a new result
 * set and appendStocks adds a page, and both store the server's total. Binding the last row while
 * fewer than that total are loaded calls the listener's onClear. A tap on a row is routed through
 * this adapter's onClick to the listener's onItemAction.
 */
package com.mellano.stock.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellano.stock.activity.SearchPortfolioStockActivity;
import com.mellano.stock.api.PortfolioStockSearchResponse;

import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

public class PortfolioSearchAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    Context context;
    /**
     * When the constructor gets non-null lists, these fields point at the caller's own lists, so
     * selection changes are visible to the caller too.
     */
    ArrayList<String> selectedCodes = new ArrayList<>();
    ArrayList<String> selectedNames = new ArrayList<>();
    List<PortfolioStockSearchResponse.PortfolioSearchStock> stocks = new ArrayList<>();
    /**
     * Total results reported with the latest page, compared with stocks.size() to decide whether
     * more can be loaded.
     */
    private int totalCount;
    private final int pageSize = 20;

    public PortfolioSearchAdapter(Context context, ArrayList<String> codes, ArrayList<String> names) {
        this.context = context;
        if (codes != null) {
            // The caller's list is kept as is, not copied.
            selectedCodes = codes;
        }
        if (names != null) {
            selectedNames = names;
        }
    }

    /**
     * Adds one page after the rows already loaded and replaces the stored total with the new one.
     */
    public void appendStocks(List<PortfolioStockSearchResponse.PortfolioSearchStock> stocks, int totalCount) {
        this.totalCount = totalCount;
        this.stocks.addAll(stocks);
        notifyDataSetChanged();
    }

    public void setStocks(List<PortfolioStockSearchResponse.PortfolioSearchStock> stocks, int totalCount) {
        this.totalCount = totalCount;
        this.stocks.clear();
        this.stocks.addAll(stocks);
        notifyDataSetChanged();
    }

    /**
     * Only the rows are cleared. totalCount and the selection lists keep their values until the
     * next setStocks or appendStocks.
     */
    public void clear() {
        this.stocks.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_search_portfolio_stock_item, parent, false);
        // The adapter itself is the single click listener for every row, and onClick finds the
        // stock through the tag set in onBindViewHolder.
        v.setOnClickListener(this);
        return new PortfolioStockViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        final PortfolioStockViewHolder holder = (PortfolioStockViewHolder) h;
        final PortfolioStockSearchResponse.PortfolioSearchStock stock = stocks.get(position);

        holder.nameView.setText(stock.stockName);
        holder.codeView.setText(stock.stockCode);

        // The button state comes from the shared selection list rather than from a flag on the
        // stock, so selections survive reloading results.
        if (selectedCodes.contains(stock.stockCode)) {
            holder.removeButton.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
        } else {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.removeButton.setVisibility(View.GONE);
        }
        holder.itemView.setTag(stock);
        holder.addButton.setOnClickListener(new PortfolioAddClickListener(this, position, holder));
        holder.removeButton.setOnClickListener(new PortfolioRemoveClickListener(this, position, holder));

        // Load more
        if (position >= stocks.size() - 1 && stocks.size() < totalCount && listener != null) {
            // Fires when the last loaded row is bound and more remain. For example, with 20 of 45
            // loaded, binding position 19 gives 19 >= 19 and 20 < 45, so onClear is called. At 45
            // of 45 it is not called.
            listener.onClear();
        }
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public class PortfolioStockViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView codeView;
        /**
         * Package-visible so the add and remove click listeners can toggle them.
         */
        TextView addButton;
        TextView removeButton;

        public PortfolioStockViewHolder(View view) {
            super(view);

            nameView = (TextView)view.findViewById(R.id.name);
            codeView = (TextView)view.findViewById(R.id.code);
            addButton = (TextView)view.findViewById(R.id.add);
            addButton = (TextView)view.findViewById(R.id.add);
            removeButton = (TextView)view.findViewById(R.id.remove);
        }
    }

    private SearchPortfolioStockActivity.SearchItemListener listener;
    public void setListener(SearchPortfolioStockActivity.SearchItemListener listener) {
        this.listener = listener;
    }


    /**
     * The listener must be set before rows are tapped, because it is called here without a null
     * check.
     */
    @Override
    public void onClick(View view) {
        PortfolioStockSearchResponse.PortfolioSearchStock stock = (PortfolioStockSearchResponse.PortfolioSearchStock)view.getTag();
        listener.onItemAction(view, stock.stockCode, stock.stockName);
    }

    /**
     * Returns the live list, which the click listeners may change later.
     */
    public ArrayList<String> getSelectedCodes() {
        return selectedCodes;
    }

    public ArrayList<String> getSelectedNames() {
        return selectedNames;
    }
}
