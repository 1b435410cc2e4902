/*
 * Shows stock search results in a RecyclerView, with name, code and either an add or a remove
 * button on each row, chosen by the row's isMine flag. Binding attaches listener objects from this
 * package that receive the adapter, the row position and the stock. They read the package-visible
 * context and call buildStatParams for tracking, and the delete listener calls back into
 * showDeleteDialog to ask for confirmation. setStocks replaces the whole list and setStockSelected
 * flips one stock's flag, and each redraws every row.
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

import com.mellano.stock.api.SearchResultData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mellano.crazystone.R;

public class MyStockAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible so the row listeners can read string resources and start activities with it.
     */
    Context context;
    private List<SearchResultData> stocks = new ArrayList<>();
    /**
     * Used for the dialog's inflater and builder.
     */
    private Activity activity;

    public MyStockAdapter(Context context, Activity activity) {
        super();
        this.context = context;
        this.activity = activity;
    }

    /**
     * The rows are copied out of the argument, so later changes to the caller's list do not reach
     * the adapter.
     */
    public void setStocks(List<SearchResultData> stocks) {
        this.stocks.clear();
        this.stocks.addAll(stocks);
        notifyDataSetChanged();
    }

    /**
     * Only the first stock whose code matches is changed. If nothing matches, no redraw is
     * requested.
     */
    public void setStockSelected(String stockCode, boolean isMine) {
        for (SearchResultData stock : stocks) {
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
        return new MyStockViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {
        final MyStockViewHolder holder = (MyStockViewHolder) h;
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
        // New listeners are made on every bind, so each one holds the position and stock that this
        // row has at bind time.
        holder.itemView.setOnClickListener(new MyStockOpenListener(this, position, stock));
        holder.addButton.setOnClickListener(new MyStockAddListener(this, position, stock));
        holder.removeButton.setOnClickListener(new MyStockDeleteListener(this, position, stock));

    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public class MyStockViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView codeView;
        private TextView addButton;
        private TextView removeButton;

        public MyStockViewHolder(View view) {
            super(view);

            nameView = (TextView)view.findViewById(R.id.name);
            codeView = (TextView)view.findViewById(R.id.code);
            addButton = (TextView)view.findViewById(R.id.add);
            removeButton = (TextView)view.findViewById(R.id.remove);
        }
    }

    /**
     * Builds the confirm dialog from a custom layout and shows it. The OK listener receives the
     * code to remove and the cancel listener only dismisses. Both look up their buttons in the
     * inflated view v, not in the dialog.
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

        ok.setOnClickListener(new MyStockDeleteConfirmListener(this, position, dialog, code));
        cancel.setOnClickListener(new MyStockDeleteCancelListener(this, position, dialog));
    }

    /**
     * Tracking parameters hold one entry: a key from a string resource mapped to the 1-based row
     * number, so position 0 is sent as 1.
     */
    final HashMap buildStatParams(int position) {
        HashMap map = new HashMap();
        map.put(context.getString(R.string.talking_data_my_stock_edit_page_move_begin), position + 1);
        return map;
    }
}
