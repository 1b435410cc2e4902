/*
 * Feeds stock search results to a RecyclerView and handles paging. setResults replaces the
 * results, addResults appends a page, and showNoResult swaps them for a single placeholder row.
 * resultsLoaded tells StockItemClickListener whether the rows are real stocks. Binding the last
 * row of a list of ten or more items calls the load-more listener once. loadingMore then blocks
 * further calls until setResults clears it or addResults receives a non-empty page. None of these
 * methods notifies the RecyclerView of changes.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.mellano.stock.api.SearchResultData;

import mellano.crazystone.R;

public class StockSearchAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty. setResults replaces this list with the caller's own list object, so later
     * addResults and showNoResult calls modify that caller's list.
     */
    List<SearchResultData> results = new ArrayList<>();
    /**
     * False until real results arrive, and set back to false by showNoResult so the placeholder
     * row cannot be selected.
     */
    boolean resultsLoaded = false;
    private Context context;
    private Resources resources;
    AddDealActivity activity;

    public class StockViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout stockLayout;
        public TextView stockNameView;
        public TextView stockCodeView;
        public final View rootView;

        public StockViewHolder(View view) {
            super(view);
            rootView = view;
            stockNameView = (TextView) view.findViewById(R.id.id_stock_name);
            stockCodeView = (TextView) view.findViewById(R.id.id_stock_code);
            stockLayout = (RelativeLayout) view.findViewById(R.id.layout_stock);

            // Each holder gets one listener when it is created. The listener reads the row from
            // the layout's tag at click time, so it stays correct when the holder is rebound.
            stockLayout.setOnClickListener(new StockItemClickListener(this, StockSearchAdapter.this));
        }
    }

    public StockSearchAdapter(AddDealActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.resources = this.context.getResources();
    }

    /**
     * Appends a page. An empty page leaves loadingMore true, so no further page is requested until
     * setResults runs.
     */
    public void addResults(List<SearchResultData> data) {
        results.addAll(data);
        resultsLoaded = true;
        loadingMore = data.isEmpty();
    }

    /**
     * Replaces the whole list and clears loadingMore, so paging can start again from this list.
     */
    public void setResults(List<SearchResultData> data) {
        results = data;
        resultsLoaded = true;
        loadingMore = false;
    }

    /**
     * Clears the current list in place and adds one row whose name is the no-result text and whose
     * code is empty. Because resultsLoaded is false, tapping that row clears the stock.
     */
    public void showNoResult() {
        resultsLoaded = false;
        SearchResultData srd = new SearchResultData();
        srd.name = resources.getString(R.string.search_stock_no_result);
        srd.code = "";

        results.clear();
        results.add(srd);
    }

    /**
     * Set by the activity; while it is null, binding never requests more results.
     */
    private AddDealActivity.OnLoadMoreListener loadMoreListener;
    // set while a page request is pending, and kept set once a page comes back empty
    private boolean loadingMore = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_stock_result_list_item, parent, false);
        return new StockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StockViewHolder){
            StockViewHolder stockViewHolder = (StockViewHolder)holder;
            stockViewHolder.stockNameView.setText(results.get(position).name);
            stockViewHolder.stockCodeView.setText(results.get(position).code);
            // StockItemClickListener reads this tag back to find which result was tapped.
            stockViewHolder.stockLayout.setTag(position);
        }
        // request more results once the last row of a full page is bound and no request is pending
        if(results.size()>9 && position >= results.size() - 1 && loadMoreListener != null && !loadingMore) {
            // With 10 results, binding position 9 sets the flag and requests the next page;
            // binding that row again does nothing while the flag stays set.
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public void setLoadMoreListener(AddDealActivity.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
