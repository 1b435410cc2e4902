/*
 * Shows a pull-to-refresh list of detail rows for one stock code, whose code and name come in
 * through newInstance. onCreate reads those arguments. onCreateView binds the views and builds a
 * StockConceptPlateDetailAdapter over ItemCatalog.ITEMS. While the fragment is resumed, one
 * delayed refresh message waits on ConceptPlateHandler and is removed on pause and destroy.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mellano.stock.activity.AddNoteSubPage.AddStockNoteActivity;
import com.mellano.stock.api.StockLastResponse;
import com.mellano.stock.fragment.BaseFragment;
import com.mellano.stock.fragment.catalog.ItemCatalog;

import mellano.crazystone.R;

public class StockConceptPlateDetailFragment extends BaseFragment {

    public interface OnSpanCountChangedListener {
        void onSpanCountChanged(int spanCount);
    }

    // the fragment initialization parameters
    private static final String stockCodeKey = "stockCode";
    private static final String stockNameKey = "stockName";

    /**
     * refreshMessage is only the what code shared by the send and remove calls. refreshInterval is
     * 1000 * 30 = 30000 ms, or 30 seconds.
     */
    private static final int refreshMessage = 2000;
    public static final int refreshInterval = 1000 * 30;

    @InjectView(R.id.list_content) RecyclerView mListView;
    @InjectView(R.id.swipeLayout) SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * spanCount is never changed in this class, so it stays 1 and setupViews always takes the
     * LinearLayoutManager branch.
     */
    private int spanCount = 1;
    private String stockCode = "";
    private String stockName = "";
    private StockLastResponse.StockLastData lastResponse = null;

    StockConceptPlateDetailAdapter adapter;

    /**
     * Use this factory rather than the bare constructor. Android recreates fragments through the
     * no-arg constructor and restores this bundle, so the code and name survive recreation.
     */
    public static StockConceptPlateDetailFragment newInstance(String stockCode, String stockName) {
        StockConceptPlateDetailFragment fragment = new StockConceptPlateDetailFragment();
        Bundle args = new Bundle();
        args.putString(stockCodeKey, stockCode);
        args.putString(stockNameKey, stockName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory constructor for instantiating the fragment.
     */
    public StockConceptPlateDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate, so the field already holds StockConceptPlateDetailFragment
        // while BaseFragment.onCreate runs.
        FragmentName = getClass().getSimpleName();
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            stockCode = getArguments().getString(stockCodeKey);
            stockName = getArguments().getString(stockNameKey);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_stock_detail, container, false);
        // Injection must come first, because setupViews uses mListView and mSwipeRefreshLayout
        // right away.
        ButterKnife.inject(this, view);

        setupViews();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Queues one refresh message, due 30000 ms after each resume.
        refreshHandler.sendEmptyMessageDelayed(refreshMessage, refreshInterval);

    }

    @Override
    public void onPause() {

        // Removing the message before super.onPause keeps a pending refresh from firing while the
        // fragment is paused.
        refreshHandler.removeMessages(refreshMessage);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        refreshHandler.removeMessages(refreshMessage);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    Handler refreshHandler = new ConceptPlateHandler(this);



    private void setupViews() {

        adapter = new StockConceptPlateDetailAdapter(getContext(), ItemCatalog.ITEMS,stockCode, new ConceptPlatePageListener(this));

        // instanceof is false only when mListView is null; in that case the layout manager and
        // adapter are skipped.
        if (mListView instanceof RecyclerView) {

            if (spanCount <= 1) {
                mListView.setLayoutManager(new LinearLayoutManager(getContext()));

            } else {
                mListView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            }

            mListView.setAdapter(adapter);

        }

        // The spinner is large and uses colorAccent for all four colour steps. It scales in as it
        // appears and comes to rest 200 px below the top.
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);

        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent
        );
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new ConceptPlateRefreshListener(this));
    }

    @OnClick(R.id.note_region)
    public void newnoteClick() {
        // Opens the note editor for this stock with empty content and request code 0.
        // getActivity() must be non-null, so this needs the fragment to be attached.
        Intent intent=new Intent();
        intent.setClass(getActivity().getApplicationContext(), AddStockNoteActivity.class);
        intent.putExtra("stockname", stockName);
        intent.putExtra("stockcode",stockCode);
        intent.putExtra("content","");
        startActivityForResult(intent,0);
    }

}
