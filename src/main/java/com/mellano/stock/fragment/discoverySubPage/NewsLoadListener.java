package com.mellano.stock.fragment.discoverySubPage;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellano.stock.activity.DiscoveryNewsActivity;
import com.mellano.stock.callback.NewsStrategyModel;

import mellano.crazystone.R;

/**
 * Handles load-more requests from the news adapter and clicks on its rows, which open
 * DiscoveryNewsActivity with the item's URL and id.
 */
class NewsLoadListener implements DiscoveryNewsFragment.OnNewsActionListener {
    final DiscoveryNewsFragment fragment;

    NewsLoadListener(DiscoveryNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {//上啦加载更多
        // A request starts only from the normal state. Switching to load makes the adapter's
        // repeated calls do nothing until the state is normal again.
        if (fragment.loadState == DiscoveryNewsFragment.LoadState.normal) {
            fragment.load_more_region.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(fragment.getActivity().getApplicationContext(), R.anim.loadmore_push_in);
            fragment.load_more_region.startAnimation(anim);
            fragment.loadState = DiscoveryNewsFragment.LoadState.load;
            // pageNumber is post-incremented: when it is 3, page 3 is requested and 4 is left for
            // the next call.
            NewsStrategyModel.getInstance().fetchNewsList(fragment.pageNumber++, fragment.pageSize, null, fragment.selectedType);
        }
    }

    @Override
    public void onTypeSelected(View view, String data, int newsId) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), DiscoveryNewsActivity.class);
        intent.putExtra("url", data);
        intent.putExtra("newsId", newsId);
        fragment.startActivity(intent);
    }
}
