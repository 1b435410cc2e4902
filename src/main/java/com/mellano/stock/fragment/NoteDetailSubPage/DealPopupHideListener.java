/*
 * Hides the deal fragment's popup menu on click and leaves the fragment's recorded selected deal
 * unchanged.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.view.View;

class DealPopupHideListener implements View.OnClickListener {
    final NoteDetailDealFragment fragment;
    DealPopupHideListener(NoteDetailDealFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.popup_menu.setVisibility(View.GONE);
    }
}
