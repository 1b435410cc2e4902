/*
 * Hides the stock-note fragment's popup menu when the attached view is clicked, and does nothing
 * else.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.view.View;

class StockNotePopupCancelListener implements View.OnClickListener {
    final NoteDetailStocknoteFragment fragment;
    StockNotePopupCancelListener(NoteDetailStocknoteFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.popup_menu.setVisibility(View.GONE);
    }
}
