/*
 * Deletes the selected deal through the DealModel singleton and hides the popup;
 * DealItemSelectListener must have set mSelectedDeal first.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.view.View;

import com.mellano.stock.callback.DealModel;

class DealPopupActionListener implements View.OnClickListener {
    final NoteDetailDealFragment fragment;
    DealPopupActionListener(NoteDetailDealFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        DealModel.getInstance().deleteDeal(fragment.mSelectedDeal.dealId);
        fragment.popup_menu.setVisibility(View.GONE);
    }
}
