/*
 * Lists a portfolio's stocks as editable rows, each showing a code and name with an input for the
 * held position. Every bind detaches the row's old PositionTextWatcher and attaches a fresh one
 * tied to that row's index. The backing list is shared with callers through getStocks and
 * setStocks; setStocks does not redraw, so refresh must follow it to show a new list.
 */
package com.mellano.stock.activity.StockGroup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mellano.stock.api.PortfolioDetailResponse;

import java.util.ArrayList;

import mellano.crazystone.R;

public class StockGroupStockAdapter extends RecyclerView.Adapter {
    private Context context;

    public class StockItemViewHolder extends RecyclerView.ViewHolder {
        public final View    itemView;

        public final TextView                stockCodeView;
        public final TextView                stockNameView;
        public final EditText                positionEdit;
        /**
         * Null until the first bind; after that it holds the listener currently attached to
         * positionEdit.
         */
        public       TextWatcher             textWatcher;

        public StockItemViewHolder(View view) {
            super(view);
            itemView = view;
            stockCodeView     = (TextView) view.findViewById(R.id.group_stock_code);
            stockNameView     = (TextView) view.findViewById(R.id.group_stock_name);
            positionEdit      = (EditText) view.findViewById(R.id.group_stock_positon);
        }

        @Override
        public String toString() {
            return "ViewHolder{"
                    + "mView=" + itemView
                    + ", mTVStockCode=" + stockCodeView
                    + ", mTVStockName=" + stockNameView
                    + ", mETStockPositon=" + positionEdit
                    + "} " + super.toString();
        }
    }

    ArrayList<PortfolioDetailResponse.PortfolioStock> stocks;

    public StockGroupStockAdapter(Context pContext, ArrayList<PortfolioDetailResponse.PortfolioStock> pList) {
        stocks = pList;
        this.context = pContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_stock_group_stock_list_item, parent, false);
        StockItemViewHolder holder = new StockItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        StockItemViewHolder mStockItemHolder = (StockItemViewHolder) holder;

        // a recycled holder still carries the watcher of its previous row
        if(mStockItemHolder.textWatcher != null){
            mStockItemHolder.positionEdit.removeTextChangedListener(mStockItemHolder.textWatcher);
        }

        mStockItemHolder.textWatcher = new PositionTextWatcher(this,position);

        // Because the watcher is attached before setText, filling in the stored position also
        // reaches the new watcher, with this row's own text.
        mStockItemHolder.positionEdit.addTextChangedListener(mStockItemHolder.textWatcher);
        mStockItemHolder.stockCodeView.setText(stocks.get(position).code);
        mStockItemHolder.stockNameView.setText(stocks.get(position).name);
        mStockItemHolder.positionEdit.setText(stocks.get(position).position);
    }

    @Override
    public int getItemCount() {
        // There is no header row here, unlike StockGroupAdapter, so positions index stocks
        // directly; a null list would throw.
        return stocks.size();
    }

    public void setStocks(ArrayList<PortfolioDetailResponse.PortfolioStock> pList) {
        // Only swaps the reference; call refresh afterwards to rebind the rows.
        this.stocks = pList;
    }

    public ArrayList<PortfolioDetailResponse.PortfolioStock> getStocks() {
        // Returns the adapter's own list rather than a copy, so the caller and the adapter see the
        // same objects.
        return stocks;
    }

    public void refresh(){
        notifyDataSetChanged();
    }
}
