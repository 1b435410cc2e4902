/*
 * Shows a day's stock notes in a RecyclerView, one row per StrategyData, with no header row.
 * onBindViewHolder puts the note on its row as a tag and fills the title and content. The click
 * listener that each row registers reads that tag and calls getTodayDate to decide whether the
 * note can be opened.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellano.stock.api.StrategyData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import mellano.crazystone.R;

public class StockNoteListAdapter extends RecyclerView.Adapter {
    /**
     * Null until setStockNotes runs, and getItemCount and onBindViewHolder read it without a
     * check, so it must be set before the RecyclerView queries the adapter.
     */
    List<StrategyData> stockNotes;
    /**
     * Kept so row clicks can call startActivityForResult, which the application context lacks.
     */
    Activity activity;
    Context context;
    private Resources resources;
    private NoteDetailStocknoteFragment.OnNoteItemClickListener callback;

    public StockNoteListAdapter(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.resources = this.context.getResources();
    }

    public void setStockNotes(List<StrategyData> notes) {
        // Keeps the caller's list by reference.
        this.stockNotes = notes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same item layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_note_detail_stocknote_item, parent, false);
        return new StockNoteItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StockNoteItemHolder) {
            StockNoteItemHolder item = (StockNoteItemHolder) holder;
            StrategyData stockNote = stockNotes.get(position);
            item.rootView.setTag(stockNote);
            // The title is the stock name followed by its code in full-width parentheses.
            item.titleText.setText(stockNote.name + "（" + stockNote.code + "）");
            item.contentText.setText(stockNote.content);
        }
    }

    @Override
    public int getItemCount() {
        return stockNotes.size();
    }

    /**
     * Formats the current time with the default locale and time zone, building a new formatter on
     * each call.
     */
    final String getTodayDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    public class StockNoteItemHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public TextView titleText;
        public TextView contentText;
        public RelativeLayout dividerLayout;

        public StockNoteItemHolder(View v) {
            super(v);
            rootView = v;
            titleText = (TextView) rootView.findViewById(R.id.stock_note_title);
            contentText = (TextView) rootView.findViewById(R.id.note_content);
            dividerLayout = (RelativeLayout) rootView.findViewById(R.id.layout_divider);
            // Each row registers a click listener that reads the StrategyData that
            // onBindViewHolder set as the row's tag.
            rootView.setOnClickListener(new StockNoteItemClickListener(this,StockNoteListAdapter.this));
        }
    }

    /**
     * Registers this adapter on the EventBus default instance.
     */
    public void register() {
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void setCallback(NoteDetailStocknoteFragment.OnNoteItemClickListener listener) {
        this.callback = listener;
    }
}
