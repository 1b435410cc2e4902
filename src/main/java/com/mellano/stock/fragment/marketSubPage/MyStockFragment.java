/*
 * Shows the user's stocks and a second stock list in one RecyclerView, fed by EventBus events
 * handled in the onEventMainThread overloads after StockModel requests finish. While resumed,
 * RefreshHandler gets a MSG_REFRESH message 30 seconds out, and pause or destroy cancels it.
 * refreshStocks only asks StockModel for a trading-time check, and the reply event triggers the
 * reloads when trading is open. The stock list is static, so every instance shares it.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.api.StockData;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.event.MineStockEvent;
import com.mellano.stock.event.MineStockListEvent;
import com.mellano.stock.event.StockTradingTimeCheckEvent;
import com.mellano.stock.fragment.BaseFragment;

import java.util.ArrayList;

import mellano.crazystone.R;

public class MyStockFragment extends BaseFragment {

    private static final String PARAM1_KEY = "param1";
    private static final String PARAM2_KEY = "param2";
    /**
     * 30000 ms is 30 seconds between scheduled refreshes.
     */
    public static final int REFRESH_INTERVAL = 30000;//股票刷新间隔
    private String mParam1;
    private String mParam2;

    /**
     * Static, so it outlives this fragment's views and is shared by all instances; a successful
     * MineStockEvent replaces the reference.
     */
    public static ArrayList<StockData> stockList = new ArrayList<>();
    private ArrayList<StockData> mGroupStocks = new ArrayList<>();
    private StockRecyclerViewAdapter mAdapter;
    /**
     * Same code for scheduling and removeMessages, so cancelling removes exactly the pending
     * refreshes.
     */
    private static final int MSG_REFRESH = 2000;

    @InjectView(R.id.my_stock_list)
    RecyclerView myStockListView;
    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.empty)
    ImageView mEmpty;

    /**
     * A count of 1 or less gives a vertical list, and a larger count gives a grid with that many
     * columns.
     */
    private int mSpanCount = 1;

    /**
     * RefreshHandler is handed this fragment when the instance is constructed.
     */
    Handler mHandler = new RefreshHandler(this);

    public static MyStockFragment newInstance(String param1, String param2) {
        MyStockFragment fragment = new MyStockFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1_KEY, param1);
        args.putString(PARAM2_KEY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(PARAM1_KEY);
            mParam2 = getArguments().getString(PARAM2_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mMyStockFragment = inflater.inflate(R.layout.fragment_my_stock, container, false);
        ButterKnife.inject(this,mMyStockFragment);
        // The view can be recreated for the same instance while it is still registered, and
        // EventBus rejects a second registration of one subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupViews();
        return mMyStockFragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume queues a refresh 30 seconds later, and the redraw picks up data that events
        // delivered while this fragment was paused.
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH,REFRESH_INTERVAL);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Cancelled before super.onPause so no queued refresh fires while paused.
        mHandler.removeMessages(MSG_REFRESH);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(MSG_REFRESH);
        // Pairs with registration in onCreateView, so events keep arriving while paused until the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setupViews(){
        // The adapter starts with the current list objects, and later events push replacements
        // through setStocks and setMarketIndexes because the fields get reassigned.
        mAdapter = new StockRecyclerViewAdapter(getActivity().getApplicationContext(),stockList,mGroupStocks);
        // Set the adapter
        if (myStockListView instanceof RecyclerView) {
            if (mSpanCount <= 1) {
                myStockListView.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                myStockListView.setLayoutManager(new GridLayoutManager(getContext(), mSpanCount));
            }
            myStockListView.setAdapter(mAdapter);
        }

        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent);
        mSwipeRefreshLayout.setProgressViewEndTarget(true,200);
        mSwipeRefreshLayout.setOnRefreshListener(new MyStockRefreshListener(this));

        // The first load runs unconditionally, and refreshStocks then reloads both again if the
        // trading-time check reports open trading.
        StockModel.getInstance().loadMineStocks();
        StockModel.getInstance().loadIndex();
        refreshStocks();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }

    public void onEventMainThread(MineStockEvent event){
        if (event.success) {
            stockList = event.datas;
            mAdapter.setStocks(stockList);
            mAdapter.notifyDataSetChanged();
        }else {
            // A failed event needs a non-null code here; "stock.empty" empties the shared list
            // with no toast, and any other code shows event.message.
            if (event.code.equals("stock.empty")){
                stockList.clear();
                mAdapter.setStocks(stockList);
                mAdapter.notifyDataSetChanged();
            }else {
                Toast.makeText(getActivity(),event.message,Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onEventMainThread(MineStockListEvent event){
        if (event.success){
            // The field is reassigned instead of filled, so the adapter is given the new list
            // explicitly.
            mGroupStocks = event.datas;
            mAdapter.setMarketIndexes(mGroupStocks);
            mAdapter.notifyDataSetChanged();
        }else {
            Toast.makeText(getActivity(),event.message,Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads nothing directly; the StockTradingTimeCheckEvent handler decides whether to reload.
     */
    final void refreshStocks(){
        StockModel.getInstance().checkTradingTime();//每次交易日才刷新股票
    }

    /**
     * Success with isTradingTime reloads both lists, success outside trading time does nothing,
     * and failure shows the message.
     */
    public void onEventMainThread(StockTradingTimeCheckEvent event){
        if (event.success){
            if (event.isTradingTime){
                StockModel.getInstance().loadMineStocks();
                StockModel.getInstance().loadIndex();
            }
        }else {
            Toast.makeText(getContext(),event.message,Toast.LENGTH_LONG).show();
        }

    }
}
