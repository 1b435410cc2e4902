package com.mellano.stock.fragment.discoverySubPage;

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

import mellano.crazystone.R;

/**
 * Activities containing this fragment MUST implement the
 * {@link DiscoveryFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class DiscoveryFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentTabAdapter tabAdapter;

    @InjectView(R.id.tab_title)
    public TabLayout mTabLayout;

    @InjectView(R.id.vp_main)
    ViewPager mViewPager;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener listener;

    public DiscoveryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DiscoveryFragment.
     */
    public static DiscoveryFragment newInstance(String param1, String param2) {
        DiscoveryFragment fragment = new DiscoveryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class can use the name during creation.
        FragmentName = getClass().getSimpleName();
            /*调用了父类的onCreate()...*/
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        // Views must be injected before setupTabs, which uses mViewPager and mTabLayout.
        ButterKnife.inject(this, view);

        setupTabs();

        return view;
    }

    /**
     * Does nothing while detached, because onDetach clears the listener.
     */
    public void notifyUri(Uri uri) {
        if (listener != null) {
            listener.onFragmentInteraction(uri);
        }
    }


    // fragment可视 <-> 隐藏时, 调用此处代码.
    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            // Attaching to a host without the interaction callback fails here at once.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Builds three web-view tabs and the news tab; each web tab's Bundle carries its page under "url",
     * which ends in "token=" and so expects a token appended by the receiving fragment.
     */
    private void setupTabs() {
        ArrayList<FragmentTabAdapter.FragmentTab> fragmentTabs = new ArrayList<>();

        FragmentTabAdapter.FragmentTab week = new FragmentTabAdapter.FragmentTab();
        Bundle execis_b = new Bundle();
        String url = "https://app.example/diagnose_message/main?token=";
        week.title = getString(R.string.discovery_tab_title_unlock);
        execis_b.putString("url", url);
        week.args = execis_b;
        week.fragmentClass = DiscoveryWebViewFragment.class;
        fragmentTabs.add(week);

        FragmentTabAdapter.FragmentTab strategy = new FragmentTabAdapter.FragmentTab();
        Bundle strategy_b = new Bundle();
        String url2 = "https://app.example/strategy/v3/main?token=";
        strategy.title = getString(R.string.discovery_tab_title_strategy);
        strategy_b.putString("url", url2);
        strategy.args = strategy_b;
        strategy.fragmentClass = DiscoveryWebViewFragment.class;
        fragmentTabs.add(strategy);

        FragmentTabAdapter.FragmentTab dia = new FragmentTabAdapter.FragmentTab();
        Bundle diaB = new Bundle();
        String url3 = "https://api.example/event/diagnose?token=";
        dia.title = getString(R.string.discovery_tab_title_diagnose);
        diaB.putString("url", url3);
        dia.args = diaB;
        dia.fragmentClass = DiscoveryWebViewFragment.class;
        fragmentTabs.add(dia);

        FragmentTabAdapter.FragmentTab news = new FragmentTabAdapter.FragmentTab();
        news.title = getString(R.string.discovery_tab_title_news);
        news.fragmentClass = DiscoveryNewsFragment.class;
        fragmentTabs.add(news);

        // Child fragment manager ties the tab fragments to this fragment's lifecycle; the
        // application context avoids holding the activity.
        tabAdapter = new FragmentTabAdapter(getActivity().getApplicationContext(), getChildFragmentManager(), fragmentTabs);
        // Keeps one page on each side alive, so with the second tab shown, the three web tabs
        // stay loaded and the news list is made when its neighbour is reached.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        //默认显示第二页
        mViewPager.setCurrentItem(1);
        // Added after setCurrentItem, so the listener does not see the move to the default page.
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
