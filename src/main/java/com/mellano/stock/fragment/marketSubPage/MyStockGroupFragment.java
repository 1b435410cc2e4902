/*
 * Lists the shared ItemCatalog.ITEMS entries in a RecyclerView through StockGroupAdapter, whose
 * StockGroupLoadListener holds this fragment. Swipe-to-refresh is handled by GroupRefreshListener.
 * showLoadMore reveals a hidden load-more strip with an animation, and a Handler posts
 * HideLoadMoreRunnable three seconds later. Views are usable only after onCreateView has injected
 * them.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import de.greenrobot.event.EventBus;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.fragment.BaseFragment;
import com.mellano.stock.fragment.catalog.ItemCatalog;

import mellano.crazystone.R;

/**
 * A simple fragment subclass.
 * Use the {@link MyStockGroupFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyStockGroupFragment extends BaseFragment {

    private static final String PARAM1_KEY = "param1";
    private static final String PARAM2_KEY = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Also picks the layout manager: 1 or less gives a vertical list, and a value above 1 gives a
     * grid with that many columns; at view creation it is 1, so the list is linear.
     */
    private int mPage = 1;
    private StockGroupAdapter mAdapter;
    /**
     * Only used to post the delayed hide of the load-more region.
     */
    Handler mHandler = new Handler();

    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.list)
    RecyclerView mListView;
    @InjectView(R.id.load_more_region)
    View load_more_region;

    public MyStockGroupFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyStockGroupFragment.
     */
    public static MyStockGroupFragment newInstance(String param1, String param2) {
        MyStockGroupFragment fragment = new MyStockGroupFragment();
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
        View view = inflater.inflate(R.layout.fragment_my_stock_group, container, false);
        ButterKnife.inject(this,view);

        // The adapter reads the static ItemCatalog.ITEMS list, so its contents are shared with any
        // other user of that catalog.
        mAdapter = new StockGroupAdapter(getContext(), ItemCatalog.ITEMS,new StockGroupLoadListener(this));

        // Set the adapter
        if (mListView instanceof RecyclerView) {
            if (mPage <= 1) {
                mListView.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                mListView.setLayoutManager(new GridLayoutManager(getContext(), mPage));
            }
            mListView.setAdapter(mAdapter);
        }

        // The region starts hidden and appears only through showLoadMore.
        load_more_region.setVisibility(View.GONE);
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent);
        // true scales the spinner in, and it ends 200 px from the top.
        mSwipeRefreshLayout.setProgressViewEndTarget(true,200);
        mSwipeRefreshLayout.setOnRefreshListener(new GroupRefreshListener(this));

        return view;
    }

    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs an attached fragment and injected views, since it dereferences getActivity() and
     * load_more_region. Each call posts its own hide without removing earlier ones, so two calls
     * within 3 s queue two hides.
     */
    public void showLoadMore(final int page){
        load_more_region.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.loadmore_push_in);
        load_more_region.startAnimation(anim);
        // After 3000 ms, HideLoadMoreRunnable runs with this fragment.
        mHandler.postDelayed(new HideLoadMoreRunnable(this),3000);
    }
}
