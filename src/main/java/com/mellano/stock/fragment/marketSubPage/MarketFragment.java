/*
 * Hosts a two-tab pager whose pages are MyStockFragment and MyStockGroupFragment, built from
 * FragmentTabAdapter tabs and mirrored in a TabLayout. The host activity must implement
 * OnFragmentInteractionListener, or attaching throws, and notifyFragmentInteraction forwards URIs
 * to it until detach. MarketPageChangeListener receives this fragment, and getCurrentPage reports
 * the selected tab index.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.adapter.FragmentTabAdapter;
import com.mellano.stock.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

public class MarketFragment extends BaseFragment {

    private static final String PARAM1_KEY = "param1";
    private static final String PARAM2_KEY = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.vp_main)
    ViewPager mViewPager;
    @InjectView(R.id.tab_title)
    public TabLayout mTabLayoutTitle;

    private FragmentTabAdapter mPagerAdapter;

    public MarketFragment() {
        // Required empty public constructor
    }

    public static MarketFragment newInstance(String param1, String param2) {
        MarketFragment fragment = new MarketFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1_KEY, param1);
        args.putString(PARAM2_KEY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FragmentName is assigned before super.onCreate runs, so it is already set while the base
        // class's onCreate executes.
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
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Injection must follow inflation and come before any use of mViewPager or
        // mTabLayoutTitle, which stay null until this call.
        ButterKnife.inject(this,view);

        // Tab order fixes page indices: 0 is the stock list and 1 is the group list, as
        // getCurrentPage reports them.
        List<FragmentTabAdapter.FragmentTab> tabs = new ArrayList<FragmentTabAdapter.FragmentTab>();

        FragmentTabAdapter.FragmentTab stockSelectftab = new FragmentTabAdapter.FragmentTab();
        stockSelectftab.title = "自选股";
        stockSelectftab.fragmentClass = MyStockFragment.class;
        tabs.add(stockSelectftab);

        FragmentTabAdapter.FragmentTab stockSeletedGroupTab = new FragmentTabAdapter.FragmentTab();
        stockSeletedGroupTab.title = "自选组合";
        stockSeletedGroupTab.fragmentClass = MyStockGroupFragment.class;
        tabs.add(stockSeletedGroupTab);

        // The child fragment manager nests the tab pages under this fragment rather than under the
        // activity.
        mPagerAdapter = new FragmentTabAdapter(getActivity().getApplicationContext(),getChildFragmentManager(),tabs);

        // A limit of 1 keeps one neighbour page alive, so with two tabs both pages stay created
        // while either is shown.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mPagerAdapter);
        // The tabs are built from the adapter's pages, so this must run after setAdapter.
        mTabLayoutTitle.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new MarketPageChangeListener(this));

        return view;
    }

    public void notifyFragmentInteraction(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement the listener makes attachment fail with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared, notifyFragmentInteraction does nothing after detach.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Valid only after onCreateView, since mViewPager is null before injection.
     */
    public int getCurrentPage(){
        return mViewPager.getCurrentItem();
    }
}
