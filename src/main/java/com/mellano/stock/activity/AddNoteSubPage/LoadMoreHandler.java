/*
 * Fetches the next page of stock search results when ResultAdapter reaches its last row. It shows
 * the load-more region with a push-in animation and posts HideLoadMoreTask to hide it 3 seconds
 * later. It then requests the page through SearchModel.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellano.stock.callback.SearchModel;

import mellano.crazystone.R;

class LoadMoreHandler implements AddStockNoteActivity.OnLoadMoreListener {

    final AddStockNoteActivity activity;

    LoadMoreHandler(AddStockNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.load_more_region.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.loadmore_push_in);
        activity.load_more_region.startAnimation(animation);

        activity.handler.postDelayed(new HideLoadMoreTask(this), 3000);

        // The post-increment sends the current pageIndex and stores the next one; for example, 2
        // is sent and 3 remains.
        SearchModel.getInstance().searchStockList(activity.searchKeyword, activity.pageIndex++, activity.pageSize);

    }
}
