package com.mellano.stock.fragment.profileSubPage;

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
import com.mellano.stock.event.StockEventType;
import com.mellano.stock.fragment.BaseFragment;
import com.mellano.stock.fragment.discoverySubPage.DiscoveryWebViewFragment;
import com.mellano.stock.fragment.profileFavoriteSubPage.ProfileFavoriteFragment;
import com.mellano.stock.fragment.profileCapitalSubPage.ProfileCapitalFragment;
import com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment;

import java.util.ArrayList;

import mellano.crazystone.R;

/**
 * 个人中心的Fragment
 */
public class ProfileFragment extends BaseFragment {
    /**
     * Argument keys for newInstance; onCreate reads the same keys back, so both sides must change
     * together.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1Value;
    private String param2Value;

    private OnFragmentInteractionListener mListener;

    private FragmentTabAdapter mPagerAdapter;

    @InjectView(R.id.tab_title)
    public TabLayout mTabLayoutTitle;

    @InjectView(R.id.vp_main)
    ViewPager mViewPager;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProfileFragment.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FragmentName is set before super.onCreate so BaseFragment already sees this class's
        // simple name during its own onCreate.
        FragmentName = this.getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor; both values
        // then stay null.
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller adds the returned view to the container.
        View layout = inflater.inflate(R.layout.fragment_profile, container, false);
        // Injection must come before any use of mViewPager or mTabLayoutTitle below, which are
        // null until then.
        ButterKnife.inject(this, layout);
        // Tab order fixes page indices: capital is 0, note is 1, favourites 2 and subscriptions 3,
        // which ProfilePageListener and onEventMainThread rely on.
        ArrayList<FragmentTabAdapter.FragmentTab> fragmentTabs = new ArrayList<>();
        FragmentTabAdapter.FragmentTab fragmentTab = new FragmentTabAdapter.FragmentTab();
        fragmentTab.title = getString(R.string.profile_tab_title_capital);
        fragmentTab.fragmentClass = ProfileCapitalFragment.class;
        fragmentTabs.add(fragmentTab);
        FragmentTabAdapter.FragmentTab fragmentTab2 = new FragmentTabAdapter.FragmentTab();
        fragmentTab2.title = getString(R.string.profile_tab_title_note);
        fragmentTab2.fragmentClass = ProfileNoteFragment.class;
        fragmentTabs.add(fragmentTab2);
        FragmentTabAdapter.FragmentTab fragmentTab3 = new FragmentTabAdapter.FragmentTab();
        fragmentTab3.title = getString(R.string.profile_tab_title_favorite);
        fragmentTab3.fragmentClass = ProfileFavoriteFragment.class;
        fragmentTabs.add(fragmentTab3);
        // The subscriptions page gets this fragment's own arguments: the "url" its host sets.
        FragmentTabAdapter.FragmentTab fragmentTab4 = new FragmentTabAdapter.FragmentTab();
        fragmentTab4.title = getString(R.string.title_my_subscribe);
        fragmentTab4.fragmentClass = DiscoveryWebViewFragment.class;
        fragmentTab4.args = getArguments();
        fragmentTabs.add(fragmentTab4);
        // The application context is passed so the adapter does not hold the activity; child
        // fragments are managed by this fragment, not the activity.
        mPagerAdapter = new FragmentTabAdapter(getActivity().getApplicationContext(), getChildFragmentManager(), fragmentTabs);
        // With a limit of 1, the pages next to the shown one stay built.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mPagerAdapter);
        // The tab strip reads titles from the adapter, so the adapter must be set first.
        mTabLayoutTitle.setupWithViewPager(mViewPager);
        //设置tab 监听，触发时，发送事件
        mViewPager.addOnPageChangeListener(new ProfilePageListener(this));
        return layout;
    }

    /**
     * Silently does nothing after onDetach has cleared the listener.
     */
    public void dispatchUri(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails at attach time
        // instead of on first use.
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
        // Cleared so the fragment keeps no reference to a detached activity.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void onEventMainThread(StockEventType eventType) {
        if (eventType != null) {
            // The match is on stockCode, which here carries a marker string rather than a stock
            // code; the value must stay spelled exactly as the sender spells it.
            if ("propterty_status".equals(eventType.stockCode)) {
                // Index 2 is the favourites page.
                mViewPager.setCurrentItem(2, false);
            }
        }
    }

}
