/*
 * Shows paged stock search results for the keyword passed in the intent, and lets the user
 * refresh, load more, and add or remove stocks. onCreate binds the views, subscribes to EventBus
 * and asks SearchModel for page 1. The answer comes back as a SearchStockListEvent on the main
 * thread, where it replaces the list after a refresh or is appended after a load. loadState is
 * shared with the refresh and load-more listeners: they start a request only when it is normal,
 * and the result handler sets it back to normal.
 */
package com.mellano.stock.activity.SearchPage;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.TrackedActivity;
import com.mellano.stock.adapter.SearchStockAdapter;
import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.callback.SearchModel;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.event.SearchStockListEvent;
import com.mellano.stock.event.StockMineAddEvent;
import com.mellano.stock.event.StockMineRemoveEvent;

import java.util.List;

import mellano.crazystone.R;

public class SearchStockActivity extends TrackedActivity {
    public static final int MAX_COUNT = 10000;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.load_more_region)
    View mLoadMoreRegion;
    @InjectView(R.id.stock_list)
    RecyclerView mStockList;
    SearchStockAdapter adapter;
    String keyword;
    /**
     * Number of the next page to request; every request post-increments it, so after the first
     * request it is 2.
     */
    int page;
    int pageSize;
    /**
     * Guards against overlapping requests: refresh while pulling, load while fetching more, normal
     * when idle.
     */
    LoadState loadState;

    private void setupRecyclerView() {
        this.adapter = new SearchStockAdapter(this.getApplicationContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        this.mStockList.setLayoutManager(layoutManager);
        this.mStockList.setAdapter(this.adapter);
        this.adapter.setLoadMoreListener(new StockLoadMoreListener(this));
    }

    private void setupToolbar() {
        this.mToolbar.setTitle("");
        this.setSupportActionBar(this.mToolbar);
        this.mToolbar.setNavigationIcon(R.drawable.back);
        this.mToolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    private void setupRefreshLayout() {
        this.mSwipeRefreshLayout.setSize(0);
        this.mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
        this.mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        this.mSwipeRefreshLayout.setOnRefreshListener(new StockRefreshListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setActivityName(this.getLocalClassName());
        this.setContentView(R.layout.activity_search_stock_list);
        // Views must be bound here, before the setup methods below touch them.
        ButterKnife.inject(this);
        // Subscribed before the first request is sent so that its result event has a receiver;
        // unregistered in onDestroy.
        de.greenrobot.event.EventBus.getDefault().register(this);
        this.keyword = this.getIntent().getStringExtra("keyword");
        this.page = 1;
        this.pageSize = 20;
        this.loadState = LoadState.normal;
        this.setupRecyclerView();
        this.setupToolbar();
        this.setupRefreshLayout();
        // loadState was just set to normal, so this branch always runs; it uses the same guard as
        // StockRefreshListener.
        if(this.loadState == LoadState.normal) {
            this.loadState = LoadState.refresh;
            SearchModel.getInstance().searchStockList(this.keyword, this.page++, this.pageSize);
        }
    }

    public void onEventMainThread(SearchStockListEvent event) {
        List<SearchResultData> stocks;
        if(event.success) {
            stocks = event.stocks;
            if(stocks != null) {
                // On success with a list, the state picks the action: load appends and hides the
                // load-more region, while refresh replaces the list and stops the spinner.
                if(this.loadState == LoadState.load) {
                    this.adapter.appendStocks(stocks, event.total);
                    this.mLoadMoreRegion.setVisibility(View.GONE);
                }
                else if(this.loadState == LoadState.refresh) {
                    this.adapter.setStocks(stocks, event.total);
                    this.mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }
        else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }

        // Reset whatever the outcome, so the next refresh or load can start.
        this.loadState = LoadState.normal;
    }

    /**
     * A successful add marks the stock selected in the list and reloads the user's own stock list;
     * a failure shows the event's message.
     */
    public void onEventMainThread(StockMineAddEvent event) {
        if(event.success) {
            this.adapter.setStockSelected(event.stockCode, true);
            StockModel.getInstance().loadMineStocks();
        }
        else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(StockMineRemoveEvent event) {
        if(event.success) {
            this.adapter.setStockSelected(event.stockCode, false);
            StockModel.getInstance().loadMineStocks();
        }
        else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The three request states stored in loadState and checked by the listeners.
     */
    enum LoadState {
        normal(0),
        refresh(1),
        load(2);

        private int code;

        private LoadState(int code) {
            this.code = 0;
            this.code = code;
        }
    }
    /**
     * Called by the adapter when more rows are wanted; setupRecyclerView gives the adapter a
     * StockLoadMoreListener.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }
}
