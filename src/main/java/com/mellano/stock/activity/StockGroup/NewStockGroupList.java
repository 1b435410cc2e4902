/*
 * Lets the user fill a portfolio with stocks. It loads the portfolio's current stocks, opens the
 * search screen to pick more, merges the picks with existing positions, and submits codes and
 * positions as comma-terminated strings. Requests go through PortfolioModel, and replies arrive as
 * PortfolioDetailEvent and PortfolioStockAddEvent on the main thread, so the activity registers
 * with EventBus in onCreate and unregisters in onDestroy. stocks is the shared list: the listeners
 * read it to build the search extras, and results replace or rebuild it. Each change calls
 * updateEmptyState and hands the list to the adapter.
 */
package com.mellano.stock.activity.StockGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.BaseActivity;
import com.mellano.stock.api.PortfolioDetailResponse;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.PortfolioDetailEvent;
import com.mellano.stock.event.PortfolioStockAddEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import mellano.crazystone.R;

/**
 * @description 新建股票组合
 */
public class NewStockGroupList extends BaseActivity {
    /**
     * onActivityResult only handles results that carry this request code.
     */
    public static final int REQUEST_CODE = 10000;

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.group_add_stock_list) RecyclerView mGroupAddStockList;
    @InjectView(R.id.swipeLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.null_layout) RelativeLayout mNullLayout;
    @InjectView(R.id.not_null_layout) RelativeLayout mNotNullLayout;
    @InjectView(R.id.button_goto_add) Button mButtonAdd;
    @InjectView(R.id.button_add_more) Button mButtonAddMore;
    @InjectView(R.id.group_add_stock_complete) Button mButtonAddComplete;

    private StockGroupStockAdapter adapter;
    private Context context;

    /**
     * With 1 column, setupViews uses a LinearLayoutManager; a value above 1 would switch to a grid
     * with that many columns.
     */
    private int spanCount = 1;
    /**
     * RefreshListener posts the delayed stop of the refresh spinner on this handler.
     */
    Handler handler = new Handler();
    /**
     * Package-visible so the listeners can read it; a detail event replaces the whole reference.
     */
    ArrayList<PortfolioDetailResponse.PortfolioStock> stocks = new ArrayList<>();

    private ArrayList<String> addCodes = new ArrayList<String>();
    private ArrayList<String> addNames = new ArrayList<String>();

    int portfolioId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(getLocalClassName());
        setContentView(R.layout.activity_new_stock_group_list);
        context = getApplicationContext();
        ButterKnife.inject(this);
        // This registers the activity before setupViews requests the portfolio detail.
        EventBus.getDefault().register(this);

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back); //返回键
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        setupViews();
    }

    private void setupViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            portfolioId = bundle.getInt("portfolio_id");
        }
        adapter = new StockGroupStockAdapter(context, stocks);
        if (mGroupAddStockList instanceof RecyclerView) {
            if (spanCount <= 1) {
                mGroupAddStockList.setLayoutManager(new LinearLayoutManager(context));
            } else {
                mGroupAddStockList.setLayoutManager(new GridLayoutManager(context, spanCount));
            }
            mGroupAddStockList.setAdapter(adapter);
        }

        mSwipeRefreshLayout.setSize(0);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorAccent, R.color.colorAccent, R.color.colorAccent
        );
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        mButtonAdd.setOnClickListener(new AddStockClickListener(this));
        mButtonAddMore.setOnClickListener(new AddMoreClickListener(this));
        mButtonAddComplete.setOnClickListener(new CompleteClickListener(this));
        PortfolioModel.getInstance().getPortfolioDetail(portfolioId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled searches leave the list untouched.
        if (REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // mergeAddedStocks pairs these lists by index, so addNames needs at least as many
            // entries as addCodes.
            addCodes = data.getStringArrayListExtra("add_list_code");
            addNames = data.getStringArrayListExtra("add_list_name");

            mergeAddedStocks(); //合并输入的股票和已经添加的股票及其对应的position
            updateEmptyState();
            adapter.setStocks(stocks);
            adapter.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The back key submits the list and consumes the key so the default close does not run.
        // submitStocks finishes directly when the list is empty, or the add-success event finishes
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitStocks();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * On success, stocks becomes the event's list and the empty state updates before the adapter
     * refreshes. On failure the current list stays and the message is shown.
     */
    public void onEventMainThread(PortfolioDetailEvent event) {
        if (event.success) {
            stocks = event.stocks;
            updateEmptyState(); //更新空状态
            adapter.setStocks(stocks);
            adapter.refresh();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * After a successful add, the detail is requested again and this screen closes. On failure it
     * stays open and shows the message.
     */
    public void onEventMainThread(PortfolioStockAddEvent event) {
        if (event.success) {
            Urls.consume("NewStockGroupList:PortfolioStockAddEvent success");

            PortfolioModel.getInstance().getPortfolioDetail(portfolioId);
            finish();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 更新空布局和非空布局的视图。
     */
    private void updateEmptyState() {
        if (stocks.size() == 0) {
            mNullLayout.setVisibility(View.VISIBLE);
            mNotNullLayout.setVisibility(View.GONE);
        } else {
            mNullLayout.setVisibility(View.GONE);
            mNotNullLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps only the reference; neither updateEmptyState nor the adapter is told.
     */
    public void setStocks(ArrayList<PortfolioDetailResponse.PortfolioStock> stocks) {
        this.stocks = stocks;
    }

    /**
     * 合并输入的股票和已经添加的股票及其对应的position
     */
    public void mergeAddedStocks() {
        // Rebuilds stocks from the picked codes in their returned order; the old list is copied
        // first because it is cleared before the lookups. Picks already present keep their old
        // position, new picks get none, and unpicked stocks are dropped. Example: old [A pos 100,
        // B pos 50] with picks [B, C] gives [B pos 50, C with no position].
        ArrayList<PortfolioDetailResponse.PortfolioStock> backupStocks = new ArrayList<PortfolioDetailResponse.PortfolioStock>();
        backupStocks.addAll(stocks);
        stocks.clear();
        int N = addCodes.size();
        for (int i = 0; i < N; ++i) {
            PortfolioDetailResponse response = new PortfolioDetailResponse();
            PortfolioDetailResponse.PortfolioStock stock = response.new PortfolioStock();
            stock.code = addCodes.get(i);
            stock.name = addNames.get(i);
            // collectCodes rebuilds the code list on every pass, and indexOf returns the first
            // match when a code appears twice.
            int index = collectCodes(backupStocks).indexOf(stock.code);
            if (index == -1) {
                stocks.add(stock);
            } else {
                stock.position = backupStocks.get(index).position;
                stocks.add(stock);
            }
        }
    }

    /**
     * Requests listPortfolios first, then reads the adapter's list, which holds the latest merged
     * stocks. With none it just finishes. Otherwise it joins codes and positions into parallel
     * strings and asks PortfolioModel to add them, leaving finish to the PortfolioStockAddEvent
     * handler. Example: A at position 100 and B with none give "A,B," and "100,0,".
     */
    public void submitStocks() {
        PortfolioModel.getInstance().listPortfolios();
        ArrayList<PortfolioDetailResponse.PortfolioStock> stocks = adapter.getStocks(); //合并之后的stocks
        int N = stocks.size();
        if (N == 0) {
            finish();
        } else {
            String codes = "";
            String positions = "";
            for (int i = 0; i < N; ++i) {
                codes += stocks.get(i).code + ",";
                String position = stocks.get(i).position;
                // A null or empty position becomes "0", so each stock adds one entry and the two
                // strings stay aligned.
                if (position == null || position.equals("")) {
                    position = "0";
                }
                positions += position + ",";
            }
            PortfolioModel.getInstance().addPortfolioStock(portfolioId, codes, positions);
        }
    }

    final ArrayList<String> collectCodes(ArrayList<PortfolioDetailResponse.PortfolioStock> stocks) {
        ArrayList<String> codes = new ArrayList<>();
        int N = stocks.size();
        for (int i = 0; i < N; ++i) {
            codes.add(stocks.get(i).code);
        }
        return codes;
    }

    final ArrayList<String> collectNames(ArrayList<PortfolioDetailResponse.PortfolioStock> stocks) {
        ArrayList<String> names = new ArrayList<>();
        int N = stocks.size();
        for (int i = 0; i < N; ++i) {
            names.add(stocks.get(i).name);
        }
        return names;
    }
}
