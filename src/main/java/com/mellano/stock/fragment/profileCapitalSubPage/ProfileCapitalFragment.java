/*
 * Hosts the capital page: a swipe-to-refresh RecyclerView fed by ProfileCapitalAdapter, plus an
 * empty-state layout with an add-deal button. onCreateView binds the views through ButterKnife and
 * builds a fresh adapter, which requests data at once. It also wires the refresh listener and the
 * button. The adapter later calls setContentVisible to switch between the list and the empty
 * state, and onDestroy takes the adapter off the event bus.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.fragment.BaseFragment;

import mellano.crazystone.R;

public class ProfileCapitalFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.swipeLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.list) RecyclerView mListView;
    @InjectView(R.id.layout_no_capital) RelativeLayout layout_no_capital;
    @InjectView(R.id.btn_add_deal) Button btn_add_deal;

    private static final int INTERVAL_SHORT = 1000;
    private static final int INTERVAL_LONG = 2000;

    private String param1Value;
    private String param2Value;

    Handler handler = new Handler();
    ProfileCapitalAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProfileCapitalFragment.
     */
    public static ProfileCapitalFragment newInstance(String param1, String param2) {
        // The parameters are stored in the arguments Bundle so they survive a system-driven
        // re-creation of the fragment. onCreate reads them back.
        ProfileCapitalFragment fragment = new ProfileCapitalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so the value is already in place when the base
        // class's onCreate runs.
        FragmentName = this.getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the bus's reference to the adapter so that it stops receiving capital events.
        adapter.unregister();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflatedView  = inflater.inflate(R.layout.fragment_profile_capital, container, false);

        // This must run before any @InjectView field is used. It fills all four fields or throws
        // if a required id is missing.
        ButterKnife.inject(this, inflatedView);

        // onCreateView can run again on the same fragment instance. The previous adapter is
        // unregistered first so that two subscribers are never updating at once.
        if (adapter != null) {
            adapter.unregister();
        }
        // Constructing the adapter sends the summary and list requests, so data loading starts
        // every time the view is created.
        adapter = new ProfileCapitalAdapter(getActivity(), this);

        if (mListView instanceof RecyclerView) {
            mListView.setLayoutManager(new LinearLayoutManager(getContext()));
            mListView.setAdapter(adapter);
        }

        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent);
        // Passing true makes the spinner scale in as it appears, and 200 is its final offset in
        // pixels from the top.
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(
                new ProfileRefreshListener(this));

        btn_add_deal.setOnClickListener(new AddDealClickListener(this));

        return inflatedView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // active - true show content, false show no data
    public void setContentVisible(boolean active) {
        // Called from the adapter's main-thread event handler, so the views can be changed
        // directly. After each call exactly one of the two layouts is visible.
        if (active) {
            layout_no_capital.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        else {
            layout_no_capital.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }
}
