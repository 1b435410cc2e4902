/*
 * Save button handler for AddStockNoteActivity. It trims the note and stock name, and only when
 * both are nonempty sends the note with the activity's stockCode through NoteModel.saveNote. The
 * result arrives on the activity as an AddNoteEvent.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.view.View;

import com.mellano.stock.callback.NoteModel;

class SaveClickListener implements View.OnClickListener {

    final AddStockNoteActivity activity;

    SaveClickListener(AddStockNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String note = activity.input_stock_note.getText().toString().trim();
        String name = activity.input_stock_name.getText().toString().trim();
        // The name is only checked, not sent; the stock is identified by its code.
        if (!note.equals("") && !name.equals("")) {
            NoteModel.getInstance().saveNote(note, activity.stockCode, null, null, null, null, null, null, null);
        }
    }
}
