/*
 * Reacts to the note list on the note search screen: it requests the next page when the list asks
 * for more, and opens a note's detail screen when an item is tapped. Paging state lives on the
 * activity; this listener reads and advances it and switches loadMode to load while showing the
 * animated load-more region.
 */
package com.mellano.stock.activity.SearchPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellano.stock.activity.NoteDetailSubPage.NoteDetailActivity;
import com.mellano.stock.api.DealData;
import com.mellano.stock.callback.SearchModel;
import com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import mellano.crazystone.R;

class SearchNoteListener implements ProfileNoteFragment.NoteActionListener {
    final SearchNoteActivity activity;

    SearchNoteListener(SearchNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Requests more only when idle and notes remain: with pageSize 20 and page 3, 40 notes
        // were already asked for, so a totalCount of 45 loads page 3 while a totalCount of 40
        // stops.
        if(this.activity.loadMode == SearchNoteActivity.LoadMode.normal && this.activity.pageSize * (this.activity.page - 1) < this.activity.totalCount) {
            this.activity.mLoadMoreRegion.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.loadmore_push_in);
            this.activity.mLoadMoreRegion.startAnimation(animation);
            this.activity.loadMode = SearchNoteActivity.LoadMode.load;
            SearchModel.getInstance().searchNoteList(this.activity.keyword, this.activity.page++, this.activity.pageSize);
        }
    }

    @Override
    public void onItemClick(View view, String date, DealData[] dealDatas, String content) {
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), NoteDetailActivity.class);
        // A null deal array becomes an empty list, so the detail screen always receives a list
        // under dealList.
        ArrayList<DealData> dealList = dealDatas == null ? new ArrayList<DealData>() : new ArrayList<DealData>(Arrays.asList(dealDatas));
        Bundle bundle = new Bundle();
        // ArrayList is Serializable, so the list can travel in the bundle; date and content go as
        // plain string extras.
        bundle.putSerializable("dealList", ((Serializable)dealList));
        intent.putExtra("date", date);
        intent.putExtra("content", content);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
