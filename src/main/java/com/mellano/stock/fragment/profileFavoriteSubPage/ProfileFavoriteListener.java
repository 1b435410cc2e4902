/*
 * Handles paging and row taps for the favorites list on behalf of ProfileFavoriteFragment, reading
 * and writing its loadState, page, pageSize and typeFilter directly. onLoadMore starts a fetch
 * only when no other fetch is running. The fragment's FavoriteListEvent handler then hides the
 * loading region and returns the state to normal.
 */
package com.mellano.stock.fragment.profileFavoriteSubPage;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellano.stock.activity.DiscoveryNewsActivity;
import com.mellano.stock.callback.FavoriteManager;

import mellano.crazystone.R;

class ProfileFavoriteListener implements ProfileFavoriteFragment.ListCallback {

    final ProfileFavoriteFragment fragment;

    ProfileFavoriteListener(ProfileFavoriteFragment base) {
        fragment = base;
    }

    @Override
    public void onLoadMore() {
        if(fragment.loadState == ProfileFavoriteFragment.LoadState.normal) {
            fragment.load_more_region.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(fragment.getActivity().getApplicationContext(), R.anim.loadmore_push_in);
            fragment.load_more_region.startAnimation(animation);

            fragment.loadState = ProfileFavoriteFragment.LoadState.load;
            // Requests the current page, then advances it; a failed reply moves it back.
            FavoriteManager.getInstance().favoriteList(fragment.page++, fragment.pageSize, fragment.typeFilter);
        }
    }

    @Override
    public void onItemClick(View view, String url, int newsId) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), DiscoveryNewsActivity.class);
        intent.putExtra("url", url);
        // Passes the adapter's rewritten url and the item's id to DiscoveryNewsActivity.
        intent.putExtra("newsId", newsId);
        fragment.startActivity(intent);
    }
}
