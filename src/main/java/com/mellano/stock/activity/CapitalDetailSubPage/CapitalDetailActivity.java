/*
 * Shows capital details as a RecyclerView list inside a pull-to-refresh layout, with a toolbar
 * back button. onCreate inflates the layout, injects the views, then sets up the toolbar and list.
 * The adapter and handler it keeps are shared with RefreshListener, which reloads data through the
 * adapter and uses the handler to stop the spinner later.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.BaseActivity;

import mellano.crazystone.R;

public class CapitalDetailActivity extends BaseActivity {
    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.list)
    RecyclerView mListView;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    CapitalDetailAdapter adapter;
    /**
     * It is created along with the activity, so it posts to the main thread, where the refresh
     * spinner may be changed.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(this.getLocalClassName());

        setContentView(R.layout.activity_capital_detail);
        // This must follow setContentView because views are looked up in the inflated layout. It
        // must also precede the setup calls, which use the injected fields.
        ButterKnife.inject(this);

        setupToolbar();
        setupViews();
    }

    private void setupViews() {
        adapter = new CapitalDetailAdapter(this);
        if (mListView instanceof RecyclerView) {
            mListView.setLayoutManager(new LinearLayoutManager(this));
            mListView.setAdapter(adapter);
        }

        // 0 is SwipeRefreshLayout.LARGE, the larger of the two spinner sizes.
        mSwipeRefreshLayout.setSize(0);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);

        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter built in setupViews is released here, so this relies on onCreate having
        // completed.
        adapter.unregister();
    }

    private void setupToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new BackClickListener(this));
    }
}
