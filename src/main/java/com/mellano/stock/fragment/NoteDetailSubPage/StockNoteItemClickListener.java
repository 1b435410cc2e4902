/*
 * Opens a tapped stock note in AddStockNoteActivity with its name, code, content and date filled
 * in, but only when the note's date equals today's date.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.AddNoteSubPage.AddStockNoteActivity;
import com.mellano.stock.api.StrategyData;

class StockNoteItemClickListener implements View.OnClickListener {
    final StockNoteListAdapter.StockNoteItemHolder holder;
    final StockNoteListAdapter adapter;
    StockNoteItemClickListener (StockNoteListAdapter.StockNoteItemHolder holder,
                                       StockNoteListAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        StrategyData tag = (StrategyData)view.getTag();
        // getTodayDate yields a yyyyMMdd string, so tag.date must be in that exact form to match;
        // on any other date the tap does nothing.
        if(tag.date.equals(adapter.getTodayDate())) {
            Intent intent = new Intent();
            intent.setClass(adapter.context, AddStockNoteActivity.class);
            intent.putExtra("stockname", tag.name);
            intent.putExtra("stockcode", tag.code);
            intent.putExtra("content", tag.content);
            intent.putExtra("date", tag.date);
            // The adapter's activity is used here because the application context used to build
            // the intent has no startActivityForResult.
            adapter.activity.startActivityForResult(intent, 0);
        }
    }
}
