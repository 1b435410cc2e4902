package com.mellano.stock.fragment.profileNoteSubPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellano.stock.activity.NoteDetailSubPage.NoteDetailActivity;
import com.mellano.stock.api.DealData;
import com.mellano.stock.callback.NoteModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import mellano.crazystone.R;

//分页加载器
class FragmentNoteListener implements ProfileNoteFragment.NoteActionListener {

    final ProfileNoteFragment fragment;

    FragmentNoteListener(ProfileNoteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Triggered by the adapter when the last row is bound; it only fetches while pages asked for *
     * pageSize is below totalCount and no page asked for is still to come.
     */
    @Override
    public void onLoadMore() {
        // 上次加载位置
        int lastLoadedIndex = fragment.pageSize * (fragment.page - 1);
        // 如果上次加载位置小于总数，表示可以加载
        if (lastLoadedIndex < fragment.totalCount && !fragment.loadingMore) {
            fragment.loadingMore = true;
            fragment.load_more_region.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(fragment.getActivity().getApplicationContext(),R.anim.loadmore_push_in);
            fragment.load_more_region.startAnimation(animation);

            // The load-more banner hides on a timer and not on the response.
            fragment.handler.postDelayed(new HideLoadMoreTask(this), 3000L);
            // Reads page and then increments it, so the fragment's count moves on before the data
            // arrives.
            NoteModel.getInstance().fetchEverydayNotes(fragment.pageSize, fragment.page++);
        }
    }

    @Override
    public void onItemClick(View v, String mDate, DealData[] deals, String memo) {
        // Opens the day's note as the search page does, with the day's deals and memo.
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity().getApplicationContext(), NoteDetailActivity.class);
        ArrayList<DealData> dealList = deals == null ? new ArrayList<DealData>() : new ArrayList<DealData>(Arrays.asList(deals));
        Bundle bundle = new Bundle();
        bundle.putSerializable("dealList", ((Serializable) dealList));
        intent.putExtra("date", mDate);
        intent.putExtra("content", memo);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
