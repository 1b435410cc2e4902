/*
 * Backs the stock search list in AddStockNoteActivity. Each row in items is bound to a
 * ResultHolder whose clicks go to ItemClickListener, which reads items, hasResults and activity
 * directly. The activity fills the list with setItems for a first page, addItems for later pages
 * and showNoResult for an empty search, and calls notifyDataSetChanged itself afterwards. Binding
 * the last row of a list longer than 9 triggers the load-more listener.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellano.stock.api.SearchResultData;

import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

public class ResultAdapter extends RecyclerView.Adapter {

    AddStockNoteActivity activity;

    private Context context;
    private Resources resources;
    /**
     * Package-private for ItemClickListener. setItems swaps in the caller's list itself, so later
     * addItems calls append to that same list.
     */
    List<SearchResultData> items = new ArrayList<>();

    /**
     * False while items holds only the no-result row, which tells ItemClickListener to clear the
     * stock instead of selecting one.
     */
    boolean hasResults = false;
    private AddStockNoteActivity.OnLoadMoreListener loadMoreListener;


    public ResultAdapter(AddStockNoteActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.resources = context.getResources();

    }

    /**
     * Appends a page and marks results present. The caller must notify the adapter afterwards.
     */
    public void addItems(List<SearchResultData> data) {
        this.items.addAll(data);
        this.hasResults = true;
    }

    /**
     * Used for the first page, replacing the list reference rather than copying the rows into it.
     */
    public void setItems(List<SearchResultData> data) {
        this.items = data;
        this.hasResults = true;
    }


    /**
     * Replaces every row with one placeholder whose name is the no-result text and whose code is
     * empty, so the list shows a single message row.
     */
    public void showNoResult() {
        this.hasResults = false;
        SearchResultData note = new SearchResultData();
        note.name = this.resources.getString(R.string.search_stock_no_result);
        note.code = "";
        this.items.clear();
        this.items.add(note);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_stock_result_list_item, parent, false);
        return new ResultHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ResultHolder) {
            ResultHolder resultHolder = (ResultHolder) holder;
            resultHolder.nameView.setText(items.get(position).name);
            resultHolder.codeView.setText(items.get(position).code);

            // Stores the position for ItemClickListener, since each holder's listener is created
            // once and reused across positions.
            resultHolder.layoutView.setTag(position);

        }

        // Fires only for 10 or more items, when the last row binds. For example, with 10 items,
        // binding position 9 requests the next page.
        if (items.size() > 9 && position >= items.size() - 1) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void unregister() {
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }


    public void setLoadMoreListener(AddStockNoteActivity.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public class ResultHolder extends RecyclerView.ViewHolder {

        public final View view;

        public TextView nameView;
        public TextView codeView;
        public RelativeLayout layoutView;

        public ResultHolder(View view) {
            super(view);
            this.view = view;
            this.nameView = (TextView) view.findViewById(R.id.id_stock_name);
            this.codeView = (TextView) view.findViewById(R.id.id_stock_code);
            this.layoutView = (RelativeLayout) view.findViewById(R.id.layout_stock);

            // Creates one ItemClickListener per holder, tied to the enclosing adapter instance.
            this.layoutView.setOnClickListener(new ItemClickListener(this, ResultAdapter.this));
        }

    }
}
