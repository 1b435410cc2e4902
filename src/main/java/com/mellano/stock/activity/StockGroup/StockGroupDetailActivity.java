/*
 * Shows one portfolio's stocks. The id and name come from the launching intent, and the stock list
 * is requested from PortfolioModel and arrives as a PortfolioDetailEvent on the main thread. A
 * rename result retitles the toolbar. EventBus registration spans onCreate to onDestroy so those
 * events reach onEventMainThread.
 */
package com.mellano.stock.activity.StockGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.BaseActivity;
import com.mellano.stock.api.PortfolioDetailResponse;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.PortfolioDetailEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import mellano.crazystone.R;

public class StockGroupDetailActivity extends BaseActivity {
    /**
     * onActivityResult only accepts results under this code, which has the same value as
     * NewStockGroupList.REQUEST_CODE.
     */
    public static final int REQUEST_CODE = 10000;

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.my_stock_list) RecyclerView myStockListView;
    @InjectView(R.id.swipeLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.toolbar_title) TextView mToolbarTitle;
    @InjectView(R.id.edit_group_name) ImageView mImageViewEditGroupName;

    private StockGroupAdapter adapter;
    private int spanCount = 1;
    Handler handler = new Handler();

    private ArrayList<PortfolioDetailResponse.PortfolioStock> stocks = new ArrayList<>();

    /**
     * These stay 0 and null when the intent has no extras, and the adapter and title are then
     * built from those values.
     */
    int portfolioId;
    String portfolioName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_group_detail);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back); //返回键
        mToolbar.setNavigationOnClickListener(new StockGroupDetailBackListener(this));
        setupViews();
    }

    private void setupViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            portfolioId = bundle.getInt("portfolio_id");
            portfolioName = bundle.getString("portfolio_name");
        }

        // A null portfolioName leaves the title empty.
        mToolbarTitle.setText(portfolioName);
        // The adapter also gets the portfolio id and starts on the empty list; later lists arrive
        // through setStocks.
        adapter = new StockGroupAdapter(this.getApplicationContext(), stocks, portfolioId);
        if (myStockListView instanceof RecyclerView) {
            if (spanCount <= 1) {
                myStockListView.setLayoutManager(new LinearLayoutManager(this));
            } else {
                myStockListView.setLayoutManager(new GridLayoutManager(this, spanCount));
            }
            myStockListView.setAdapter(adapter);
        }

        mSwipeRefreshLayout.setSize(0);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorAccent, R.color.colorAccent, R.color.colorAccent
        );
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new StockGroupRefreshListener(this));
        mImageViewEditGroupName.setOnClickListener(new EditGroupNameClickListener(this));

        // The reply is handled in onEventMainThread, which passes the new list to the adapter.
        PortfolioModel.getInstance().getPortfolioDetail(portfolioId);
    }

    public void onEventMainThread(PortfolioDetailEvent event) {
        if (event.success) {
            // There is no empty-state view here; the adapter just receives the event's list.
            stocks = event.stocks;
            adapter.setStocks(stocks);
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK without data keeps the current title.
            if (data == null) {
                return;
            }
            // group_new_name is the extra ConfirmNameClickListener puts. portfolioName is updated
            // too, so later reads see the new name.
            portfolioName = data.getStringExtra("group_new_name");
            mToolbarTitle.setText(portfolioName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
