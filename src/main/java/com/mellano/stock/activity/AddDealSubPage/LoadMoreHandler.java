/*
 * Fetches the next search page: shows the load-more area with its push-in animation, schedules its
 * hiding after 3000 ms, and requests pageSize results for queryKey.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellano.stock.callback.SearchModel;

import mellano.crazystone.R;

class LoadMoreHandler implements AddDealActivity.OnLoadMoreListener {
    final AddDealActivity activity;

    LoadMoreHandler(AddDealActivity activity) {
        this.activity = activity;
    }

    public void onLoadMore() {
        activity.load_more_region.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.loadmore_push_in);
        activity.load_more_region.startAnimation(anim);

        activity.uiHandler.postDelayed(new LoadMoreDismissTask(this), 3000);
        // The post-increment sends the current pageIndex and then advances it, e.g. page 1 is
        // requested and the field becomes 2.
        SearchModel.getInstance().searchStockList(activity.queryKey, activity.pageIndex++, activity.pageSize);
    }

}
