/*
 * Opens the add-stock-note screen with only the fragment's date as an extra; no stock name, code
 * or content is passed.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.AddNoteSubPage.AddStockNoteActivity;

class StockNoteAddClickListener implements View.OnClickListener {
    final NoteDetailStocknoteFragment fragment;
    StockNoteAddClickListener(NoteDetailStocknoteFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity().getApplicationContext(), AddStockNoteActivity.class);
        intent.putExtra("date",fragment.mDate);
        // The host activity starts this with request code 0, so the activity gets the result
        // rather than the fragment.
        fragment.getActivity().startActivityForResult(intent,0);
    }
}
