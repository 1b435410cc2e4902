/*
 * On click, sets the stock-note fragment's popup menu to GONE, which removes it from layout until
 * something shows it again.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.view.View;

class StockNotePopupHideListener implements View.OnClickListener {
    final NoteDetailStocknoteFragment fragment;
    StockNotePopupHideListener(NoteDetailStocknoteFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.popup_menu.setVisibility(View.GONE);
    }
}
