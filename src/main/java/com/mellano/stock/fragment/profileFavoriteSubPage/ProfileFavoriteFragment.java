/*
 * Shows the user's favorited news, filtered by type tabs, with pull-to-refresh and paging.
 * Requests go to FavoriteManager.favoriteList, and replies come back as FavoriteListEvent on
 * EventBus, handled on the main thread; the fragment registers in onCreate and unregisters in
 * onDestroy. page, pageSize, loadState and typeFilter are shared with ProfileFavoriteListener
 * (load more) and RefreshListener (swipe). Both start fetches only when loadState is normal,
 * setting it to load or refresh so the reply handler knows whether to append or replace. A
 * StockEvent reloads everything already shown in one request.
 */
package com.mellano.stock.fragment.profileFavoriteSubPage;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.api.NewsData;
import com.mellano.stock.callback.FavoriteManager;
import com.mellano.stock.event.FavoriteListEvent;
import com.mellano.stock.event.StockEvent;
import com.mellano.stock.fragment.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

import mellano.crazystone.R;

public class ProfileFavoriteFragment extends BaseFragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ProfileFavoriteFragment.
     */
    public static ProfileFavoriteFragment newInstance(String param1, String param2) {
        // Arguments survive fragment re-creation, and onCreate reads both back into paramOne and
        // paramTwo.
        ProfileFavoriteFragment fragment = new ProfileFavoriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ProfileFavoriteFragment() {
        // Required empty public constructor

    }

    // TODO: Rename parameter arguments, choose names that match
private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String paramOne;
    private String paramTwo;

    FavoriteNewsAdapter adapter;
    /**
     * Next page number to request; each request post-increments it, so after pages 1 to 3 are
     * loaded it holds 4.
     */
    int page;
    int pageSize;
    /**
     * This guards against overlapping fetches. A new fetch starts only in normal state, and the
     * state goes back to normal when a FavoriteListEvent for the selected type arrives.
     */
    LoadState loadState;

    /**
     * Type text sent with each request and matched against replies; null means all types.
     */
    String typeFilter;
    private TextView selectedTab;

    @InjectView(R.id.swipeLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.list) RecyclerView mListView;
    @InjectView(R.id.load_more_region) View load_more_region;
    @InjectView(R.id.type_all) TextView type_all;
    @InjectView(R.id.type_survey) TextView type_survey;
    @InjectView(R.id.type_announcement) TextView type_announcement;
    @InjectView(R.id.type_news) TextView type_news;

    enum LoadState {
        normal(0),
        refresh(1),
        load(2);
        private int code = 0;
        LoadState(int code){
            this.code = code;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            paramOne = getArguments().getString(ARG_PARAM1);
            paramTwo = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rtn = inflater.inflate(R.layout.fragment_profile_favorite, container, false);
        ButterKnife.inject(this, rtn);

        // View state is reset each time the view is created, so a re-created view starts again
        // from page 1 under the all tab.
        page = 1;
        pageSize = 10; // load 10 news every time
        loadState = LoadState.normal;
        selectedTab = type_all;
        typeFilter = null;

        setupRecyclerView();
        setupSwipeRefresh();
        setupTypeTabs();

        // loadState was just set to normal, so the first page is always requested here, and page
        // moves from 1 to 2.
        if(loadState == LoadState.normal) {
            loadState = LoadState.refresh;
            FavoriteManager.getInstance().favoriteList(page++, pageSize, typeFilter);
        }
        return rtn;
    }

    private void setupRecyclerView() {
        adapter = new FavoriteNewsAdapter(getContext());
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.setAdapter(adapter);

        adapter.setLoadMoreListener(new ProfileFavoriteListener(this));
    }

    private void setupSwipeRefresh() {
        mSwipeRefreshLayout.setSize(0);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    private void setupTypeTabs() {
        type_all.setOnClickListener(new TypeFilterListener());
        type_announcement.setOnClickListener(new TypeFilterListener());
        type_survey.setOnClickListener(new TypeFilterListener());
        type_news.setOnClickListener(new TypeFilterListener());
    }

    public void onEventMainThread(FavoriteListEvent event) {
        // A reply for another type answers a request that a tab change has replaced.
        if(!TextUtils.equals(event.type, typeFilter)) {
            return;
        }
        if(event.success) {
            List<NewsData> news = event.data.newsList;
            // A successful reply with a null list changes nothing on screen, though loadState
            // still returns to normal below.
            if(news != null) {
                // A load reply appends the next page and a refresh reply replaces the list; each
                // hides its own progress indicator.
                if(loadState == LoadState.load) {
                    adapter.appendItems(event.data.newsList, event.data.total);
                    load_more_region.setVisibility(View.GONE);
                } else if(loadState == LoadState.refresh) {
                    adapter.replaceItems(event.data.newsList, event.data.total);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG).show();
            if(loadState == LoadState.load) {
                // Undoes the post-increment made when the page was requested, so the next load
                // asks for the same page again. Example: page 3 is requested and page becomes 4,
                // then a failure sets it back to 3.
                page--;
                load_more_region.setVisibility(View.GONE);
            } else if(loadState == LoadState.refresh) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        // Reached by every reply that passes the type check, which lets the next refresh or load
        // start.
        loadState = LoadState.normal;
    }

    public void onEventMainThread(StockEvent stockEvent) {
        // Reloads all items shown so far as one page from the start: with page at 4 and pageSize
        // 10, it asks for page 1 of size 30. Skipped while another fetch is running.
        if(loadState == LoadState.normal) {
            loadState = LoadState.refresh;
            FavoriteManager.getInstance().favoriteList(1, (page - 1)*pageSize, typeFilter);
        }
    }

    /**
     * Implemented by ProfileFavoriteListener; the adapter calls onLoadMore when its last row binds
     * and onItemClick when a row is tapped.
     */
    public interface ListCallback {
        void onLoadMore();
        void onItemClick(View view, String url, int newsId);
    }

    class TypeFilterListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView selected = (TextView)v;
            // Tapping the already selected tab does nothing.
            if(!selected.equals(selectedTab)) {
                selectedTab.setBackgroundColor(getResources().getColor(R.color.white_one));
                selectedTab.setTextColor(getResources().getColor(R.color.red_one));
                selected.setBackgroundColor(getResources().getColor(R.color.red_one));
                selected.setTextColor(getResources().getColor(R.color.white_one));

                // A tab's hint holds the type sent to the server; a tab without a hint selects all
                // types with a null filter.
                if(selected.getHint() == null) {
                    typeFilter = null;
                } else {
                    typeFilter = selected.getHint().toString();
                }
                selectedTab = selected;

                // A tab change always replaces the list. An earlier reply that is still pending
                // carries the earlier type, so it does not land under the new filter.
                mSwipeRefreshLayout.setRefreshing(true);
                // Unlike the swipe and load-more paths, this ignores the current loadState, so it
                // starts even while another fetch is pending.
                loadState = LoadState.refresh;
                page = 1;
                FavoriteManager.getInstance().favoriteList(page++, pageSize, typeFilter);
            }
        }
    }
}
