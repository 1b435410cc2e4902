/*
 * Handles the swipe-to-refresh gesture by requesting page 1 again under the current filter when no
 * fetch is running. page then becomes 2, and the fragment's reply handler replaces the list and
 * stops the spinner.
 */
package com.mellano.stock.fragment.profileFavoriteSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

import com.mellano.stock.callback.FavoriteManager;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ProfileFavoriteFragment fragment;

    RefreshListener(ProfileFavoriteFragment base) {
        fragment = base;
    }

    @Override
    public void onRefresh() {
        if(fragment.loadState == ProfileFavoriteFragment.LoadState.normal) {
            fragment.loadState = ProfileFavoriteFragment.LoadState.refresh;
            fragment.page = 1;
            FavoriteManager.getInstance().favoriteList(fragment.page++, fragment.pageSize, fragment.typeFilter);
        }
    }
}
