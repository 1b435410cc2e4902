/*
 * Lists stock search results in pages, with name, code and an add or remove button on each row
 * chosen by the stock's isMine flag. setStocks starts a new result set and appendStocks adds a
 * page, and both store the server's total. Binding the last loaded row while fewer than that total
 * are held calls the load-more listener. The row, add and remove buttons get listener objects from
 * this package that track events with buildStatParams. The delete listener calls showDeleteDialog,
 * whose OK and cancel buttons lead to StockModel removal or dismissal.
 */
package com.mellano.stock.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mellano.stock.activity.SearchPage.SearchStockActivity;
import com.mellano.stock.api.SearchResultData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mellano.crazystone.R;

public class SearchStockAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible so the row listeners can read string resources and start activities with it.
     */
    Context context;
    /**
     * Used for the dialog's inflater and builder.
     */
    private Activity activity;
    private List<SearchResultData> stocks = new ArrayList<>();
    /**
     * Total results reported with the latest page, compared with stocks.size() to decide whether
     * more can be loaded.
     */
    private int totalCount;

    public SearchStockAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Adds one page after the rows already loaded and replaces the stored total, then redraws
     * every row.
     */
    public void appendStocks(List<SearchResultData> stocks, int totalCount) {

        this.totalCount = totalCount;
        this.stocks.addAll(stocks);
        notifyDataSetChanged();
    }

    /**
     * Starts a new result set, dropping any earlier pages.
     */
    public void setStocks(List<SearchResultData> stocks, int totalCount) {
        this.totalCount = totalCount;
        this.stocks.clear();
        this.stocks.addAll(stocks);
        notifyDataSetChanged();
    }

    /**
     * Only the first stock with a matching code is updated. If none matches, nothing is redrawn.
     */
    public void setStockSelected(String stockCode, boolean isMine) {
        for (SearchResultData stock : this.stocks) {
            if (stock.code.equals(stockCode)) {
                stock.isMine = isMine;
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_search_stock_item, parent, false);
        return new SearchStockViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final SearchStockViewHolder holder = (SearchStockViewHolder) h;
        final SearchResultData stock = stocks.get(position);

        holder.nameView.setText(stock.name);
        holder.codeView.setText(stock.code);

        // Both branches set both buttons because a recycled holder may still show the other state.
        if (stock.isMine) {
            holder.removeButton.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
        } else {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.removeButton.setVisibility(View.GONE);
        }
        holder.itemView.setTag(stock);
        // The listeners hold the position and stock as they are at bind time.
        holder.itemView.setOnClickListener(new SearchStockOpenListener(this, position, stock));
        holder.addButton.setOnClickListener(new SearchStockAddListener(this, position, stock));
        holder.removeButton.setOnClickListener(new SearchStockDeleteListener(this, position, stock));

        // Load more
        if (position >= stocks.size() - 1 && stocks.size() < totalCount && loadMoreListener != null) {
            // Called once the last loaded row is bound and the total is larger. With 20 of 45
            // loaded, position 19 passes both checks; at 45 of 45 the call stops. Rebinding that
            // last row can call it again.
            loadMoreListener.onLoadMore();
        }

    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public class SearchStockViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView codeView;
        private TextView addButton;
        private TextView removeButton;

        public SearchStockViewHolder(View view) {
            super(view);

            nameView = (TextView)view.findViewById(R.id.name);
            codeView = (TextView)view.findViewById(R.id.code);
            addButton = (TextView)view.findViewById(R.id.add);
            removeButton = (TextView)view.findViewById(R.id.remove);
        }
    }

    /**
     * Optional. While it is null, reaching the end of the list loads nothing more.
     */
    private SearchStockActivity.LoadMoreListener loadMoreListener;

    public void setLoadMoreListener(SearchStockActivity.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Builds the confirm dialog from a custom layout and shows it. The OK listener receives the
     * code to remove and the cancel listener only dismisses. The buttons are looked up in the
     * inflated view v.
     */
    void showDeleteDialog(final String code, final int position) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_custom, null);

        final Dialog dialog = new AlertDialog.Builder(activity).setView(v).create();
        dialog.show();
        TextView alertTitle = (TextView)v.findViewById(R.id.tvMsg);
        alertTitle.setText(context.getText(R.string.tips));

        Button ok = (Button)v.findViewById(R.id.btOk);
        Button cancel = (Button)v.findViewById(R.id.btCancel);

        ok.setOnClickListener(new SearchStockDeleteConfirmListener(this, position, dialog, code));
        cancel.setOnClickListener(new SearchStockDeleteCancelListener(this, position, dialog));
    }

    /**
     * One tracking entry: a key from a string resource mapped to the 1-based row number, so
     * position 0 is sent as 1.
     */
    final HashMap buildStatParams(int position) {
        HashMap map = new HashMap();
        map.put(context.getString(R.string.talking_data_my_stock_edit_page_move_begin), position + 1);
        return map;
    }
}
