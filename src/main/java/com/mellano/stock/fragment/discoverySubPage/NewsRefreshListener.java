package com.mellano.stock.fragment.discoverySubPage;

import android.support.v4.widget.SwipeRefreshLayout;

import com.mellano.stock.callback.NewsStrategyModel;

/**
 * Handles pull-to-refresh on the news list by requesting its first page again.
 */
class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DiscoveryNewsFragment fragment;

    NewsRefreshListener(DiscoveryNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {//下拉刷新
        if (fragment.loadState == DiscoveryNewsFragment.LoadState.normal) {
            fragment.loadState = DiscoveryNewsFragment.LoadState.refresh;
            // Page 1 is requested and pageNumber is left at 2, so the next load-more asks for page
            // 2. Nothing happens unless the state is normal.
            fragment.pageNumber = 1;
            NewsStrategyModel.getInstance().fetchNewsList(fragment.pageNumber++, fragment.pageSize, null, fragment.selectedType);
        }
    }
}
