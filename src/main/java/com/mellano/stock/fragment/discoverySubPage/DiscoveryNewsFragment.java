/*
 * Shows a paged news list with pull-to-refresh and four type filters, requesting pages through
 * NewsStrategyModel and taking results from EventBus as NewsListEvent. onCreateView resets the
 * paging state, wires the list, refresh and filters, and asks for the first page; a filter tap
 * asks for page 1 again with the new type. loadState records what the pending request was, so
 * onEventMainThread can replace the list after a refresh or append after a load-more, then return
 * to normal.
 */
package com.mellano.stock.fragment.discoverySubPage;

import android.os.Bundle;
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
import com.mellano.stock.callback.NewsStrategyModel;
import com.mellano.stock.event.NewsListEvent;
import com.mellano.stock.fragment.BaseFragment;
import de.greenrobot.event.EventBus;

import java.util.List;

import mellano.crazystone.R;

public class DiscoveryNewsFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Kind of request in flight: normal when none, refresh when the result replaces the list, load
     * when it is appended.
     */
    enum LoadState {
        normal(0), refresh(1), load(2);
        private int code = 0; LoadState(int code) {this.code = code;}
    }

    @InjectView(R.id.load_more_region)
    View load_more_region;

    @InjectView(R.id.list)
    RecyclerView mListView;

    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @InjectView(R.id.type_all)
    TextView type_all;
    @InjectView(R.id.type_announcement)
    TextView type_announcement;
    @InjectView(R.id.type_news)
    TextView type_news;
    @InjectView(R.id.type_survey)
    TextView type_survey;

    private String mParam1;
    private String mParam2;
    /**
     * The highlighted filter; reset to type_all each time the view is made.
     */
    private TextView selectedTypeView;

    NewsAdapter newsAdapter;
    int pageNumber;
    int pageSize;
    String selectedType;

    LoadState loadState;

    public DiscoveryNewsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DiscoveryNewsFragment.
     */
    public static DiscoveryNewsFragment newInstance(String param1, String param2) {
        DiscoveryNewsFragment fragment = new DiscoveryNewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName = getClass().getSimpleName();
            /*调用了父类的onCreate()...*/
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; between the two, NewsListEvent posts reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_discovery_news, container, false);
        ButterKnife.inject(this, view);

        // Reset on every view creation, so a re-created view starts again from page 1 with no type
        // filter.
        pageNumber = 1;
        pageSize = 10;
        selectedType = null;
        loadState = LoadState.normal;
        selectedTypeView = type_all;

        setupList();
        setupRefresh();
        setupTypeFilters();

        //首次自动加载数据.
        if(loadState == LoadState.normal) {
            loadState = LoadState.refresh;
            // Post-increment sends page 1 and leaves pageNumber at 2 for the next request.
            NewsStrategyModel.getInstance().fetchNewsList(pageNumber++, pageSize, null, selectedType);
        }
        return view;
    }

    private void setupList() {
        newsAdapter = new NewsAdapter(getContext());
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.setAdapter(newsAdapter);
        newsAdapter.setLoadListener(new NewsLoadListener(this));
    }

    private void setupRefresh() {
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent, R.color.colorAccent,
                R.color.colorAccent, R.color.colorAccent
        );

        // true lets the spinner scale as it moves; 200 is its end offset in pixels.
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
    }

    private void setupTypeFilters() {
        type_all.setOnClickListener(new TypeClickListener());
        type_announcement.setOnClickListener(new TypeClickListener());
        type_survey.setOnClickListener(new TypeClickListener());
        type_news.setOnClickListener(new TypeClickListener());
    }

    /**
     * Runs on the main thread, as the EventBus method name requests. On success with a list,
     * loadState picks append or replace and passes total along; in the normal state the items are
     * dropped. A failure shows the event's message instead.
     */
    public void onEventMainThread(NewsListEvent event) {
        if(event.success) {
            List<NewsData> items = event.data.newsList;
            if(items != null) {
                if(loadState == LoadState.load) {
                    newsAdapter.addItems(items, event.data.total);
                } else if(loadState == LoadState.refresh){
                    newsAdapter.setItems(items, event.data.total);
                }
            }

        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG).show();
        }

        // Done for success and failure alike, so the spinner and load-more region are hidden after
        // any result.
        mSwipeRefreshLayout.setRefreshing(false);
        load_more_region.setVisibility(View.GONE);
        loadState = LoadState.normal;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    class TypeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            TextView view = (TextView)v;
            // Tapping the filter already selected does nothing, so no duplicate request is sent.
            if(view.equals(selectedTypeView))
                return;

            selectedTypeView.setBackgroundColor(getResources().getColor(R.color.white_one));
            selectedTypeView.setTextColor(getResources().getColor(R.color.red_one));

            view.setBackgroundColor(getResources().getColor(R.color.red_one));
            view.setTextColor(getResources().getColor(R.color.white_one));

            // The tapped view's hint is the type string passed to fetchNewsList; a view without a
            // hint sends null.
            if(view.getHint() == null)
                selectedType = null;
            else
                selectedType = view.getHint().toString();

            selectedTypeView = view;
            mSwipeRefreshLayout.setRefreshing(true);
            loadState = LoadState.refresh;
            // Starting over at page 1 in the refresh state makes the result replace the list
            // instead of being appended.
            pageNumber = 1;
            NewsStrategyModel.getInstance().fetchNewsList(pageNumber++, pageSize, null, selectedType);
        }
    }

    /**
     * 新闻列表操作的回调.
     */
    public interface OnNewsActionListener {
        void onTypeSelected(View type, String typeString, int position);
        void onRefresh();
    }
}
