/*
 * Records the pressed deal as the fragment's selected deal and shows the popup menu; the popup's
 * delete action later reads that selection.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.view.View;

import com.mellano.stock.api.DealData;

class DealItemSelectListener implements NoteDetailDealFragment.OnDealItemClickListener {
    final NoteDetailDealFragment fragment;
    DealItemSelectListener(NoteDetailDealFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(View view, DealData obj) {
        fragment.mSelectedDeal = obj;
        fragment.popup_menu.setVisibility(View.VISIBLE);
    }
}
