/*
 * Binds daily note records into the rows of a RecyclerView. The fragment fills its note list
 * through addNotes when a page arrives and replaceNotes after a refresh, then calls
 * notifyDataSetChanged itself. Binding a row fills several parts of it: one inflated child row per
 * deal, the up, equal and down counts, totals, sign-coloured percentages and the strategy text.
 * Each row's root view carries its note as a tag, and onClick reads that tag to pass the date,
 * deals and memo text to the listener. The same listener is asked to load more when the last row
 * of a long enough list is bound.
 */
package com.mellano.stock.fragment.profileNoteSubPage;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellano.stock.api.DealData;
import com.mellano.stock.api.EverydayNoteData;
import com.mellano.stock.support.StockFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mellano.crazystone.R;

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Caches the views of fragment_everyday_note_item, looked up once per inflation, so binding a
     * recycled row does not repeat findViewById.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public TextView date;
        public TextView upValue;
        public TextView equalValue;
        public TextView downValue;
        public TextView totalValue;
        public TextView changePercentValue;
        public TextView capitalValue;
        public TextView capitalChangePercentValue;
        public LinearLayout dealContainer;
        public TextView dealReminder;
        public TextView strategyContent;

        public NoteViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;

            date = (TextView) rootView.findViewById(R.id.date);
            upValue = (TextView) rootView.findViewById(R.id.up_value);
            equalValue = (TextView) rootView.findViewById(R.id.equal_value);
            downValue = (TextView) rootView.findViewById(R.id.down_value);
            totalValue = (TextView) rootView.findViewById(R.id.total_value);
            changePercentValue = (TextView) rootView.findViewById(R.id.changeP_value);
            capitalValue = (TextView) rootView.findViewById(R.id.capital_value);
            capitalChangePercentValue = (TextView) rootView.findViewById(R.id.capital_changeP_value);
            dealReminder = (TextView) rootView.findViewById(R.id.deal_buy_reminder);
            dealContainer = (LinearLayout) rootView.findViewById(R.id.deal_item_container);
            strategyContent = (TextView) rootView.findViewById(R.id.strategy_content);
        }
    }

    private Resources resources;
    private Context appContext;

    /**
     * Backing list that grows by whole pages or is swapped on refresh; neither path notifies the
     * RecyclerView, so the caller must call notifyDataSetChanged afterwards.
     */
    private List<EverydayNoteData> notes = new ArrayList<>();
    private Activity activity;
    private ProfileNoteFragment.NoteActionListener listener;
    /**
     * Holds the deals of the row being bound and is overwritten by every bind; the click path
     * reads deals from the tagged note instead.
     */
    private DealData[] currentDeals = null;

    public NoteAdapter(Activity activity) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.resources = appContext.getResources();
    }

    /**
     * Appends a page after the notes already held, in the order given, without checking for notes
     * already present.
     */
    public void addNotes(List<EverydayNoteData> notes) {
        this.notes.addAll(notes);
    }

    /**
     * Clearing first leaves only the returned notes, which is what a refresh reply needs.
     */
    public void replaceNotes(List<EverydayNoteData> notes) {
        this.notes.clear();
        this.notes.addAll(notes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_everyday_note_item, parent, false);
        // 重写点击事件外层
        v.setOnClickListener(this);
        return new NoteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoteViewHolder) {

            NoteViewHolder poster = (NoteViewHolder) holder;
            EverydayNoteData note = notes.get(position);

            currentDeals = note.deals;
            // 添加Deal
            if (currentDeals != null && currentDeals.length > 0) {
                // Recycled holders still contain the previous note's deal rows, so they are
                // removed before this note's deals are added; otherwise rows would pile up on
                // every rebind.
                poster.dealContainer.removeAllViews();
                for (int index = 0, len = currentDeals.length; index < len; ++index) {
                    // Each deal gets its own note_deal_item row, appended in the order of the
                    // deals array.
                    RelativeLayout dealItemContainer = (RelativeLayout)activity.getLayoutInflater().inflate(R.layout.note_deal_item, null);

                    TextView label = (TextView)dealItemContainer.findViewById(R.id.deal_buy_label);
                    TextView name = (TextView)dealItemContainer.findViewById(R.id.deal_buy_name_first);
                    TextView volume = (TextView)dealItemContainer.findViewById(R.id.deal_buy_volume_first);
                    TextView change = (TextView)dealItemContainer.findViewById(R.id.deal_buy_change_first);


                    poster.dealContainer.addView(dealItemContainer);

                    name.setText(currentDeals[index].name);
                    volume.setText(StockFormatUtils.formatInt(currentDeals[index].volume));
                    change.setText(StockFormatUtils.formatDecimal(currentDeals[index].price, 2));
                    // The sign of volume picks the label: for example, 200 shows the buy text in
                    // red_buy, while -100, and also 0, show the sell text in green_sell.
                    if (currentDeals[index].volume > 0){
                        label.setText(resources.getString(R.string.everyday_note_buy));
                        label.setTextColor(resources.getColor(R.color.red_buy));
                    } else {
                        label.setText(resources.getString(R.string.everyday_note_sell));
                        label.setTextColor(resources.getColor(R.color.green_sell));
                    }
                }
            } else {
                // Notes without deals still clear the container, so a recycled holder does not
                // show another note's deals.
                poster.dealContainer.removeAllViews();
            }

            // onClick reads this tag back to know which note the tapped row shows.
            poster.rootView.setTag(note);

            poster.date.setText(StockFormatUtils.toDashedDate(note.date));

            poster.upValue.setText(String.valueOf(note.upValue));
            poster.equalValue.setText(String.valueOf(note.equalValue));
            poster.downValue.setText(String.valueOf(note.downValue));
            poster.totalValue.setText(StockFormatUtils.formatNumber(note.totalValue));

            // changePValue is filled by the fragment's fillNoteStats; the colour follows its sign,
            // so 1.5 is shown in red_one, -0.5 in green_one and exactly 0 in black_two.
            double value = note.changePValue;
            poster.changePercentValue.setText(StockFormatUtils.formatDecimal(value, 2) + resources.getString(R.string.money_percent));
            if (value > 0) {
                poster.changePercentValue.setTextColor(resources.getColor(R.color.red_one));
            } else if (value < 0) {
                poster.changePercentValue.setTextColor(resources.getColor(R.color.green_one));
            } else {
                poster.changePercentValue.setTextColor(resources.getColor(R.color.black_two));
            }

            poster.capitalValue.setText(StockFormatUtils.formatNumber(note.capital));

            // The same sign rule is reused for the capital change percentage.
            value = note.capitalChangeP;
            poster.capitalChangePercentValue.setText(StockFormatUtils.formatDecimal(value, 2) + resources.getString(R.string.money_percent));
            if (value > 0) {
                poster.capitalChangePercentValue.setTextColor(resources.getColor(R.color.red_one));
            } else if (value < 0) {
                poster.capitalChangePercentValue.setTextColor(resources.getColor(R.color.green_one));
            } else {
                poster.capitalChangePercentValue.setTextColor(resources.getColor(R.color.black_two));
            }


            // This is the same test used when the deal rows were built, so exactly one of the
            // reminder and the deal container is visible.
            if (currentDeals != null && currentDeals.length > 0) {
                poster.dealReminder.setVisibility(View.GONE);
                poster.dealContainer.setVisibility(View.VISIBLE);
            } else {
                poster.dealReminder.setVisibility(View.VISIBLE);
                poster.dealContainer.setVisibility(View.GONE);
            }

            poster.strategyContent.setText(note.strategyContent);
        }

        // 这里是翻页判定，如果可以翻页，就进行翻页调用
        if (notes.size() > 9 && position >= notes.size() - 1) {
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    @Override
    public int getItemCount() {
        return notes != null ? notes.size() : 0;
    }

    /**
     * Formats the current moment as eight digits, year then month then day, in the device's
     * default time zone and locale.
     */
    private String todayDateString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        String todayDateString = sdf.format(date);
        return todayDateString;
    }

    /**
     * The listener receives both load-more requests from binding and row clicks from onClick.
     */
    public void setListener(ProfileNoteFragment.NoteActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

        // The note comes from the tag set in onBindViewHolder; a null memo is passed on as an
        // empty memo string.
        EverydayNoteData note = (EverydayNoteData) view.getTag();
        String mDate = note.date;

        String mMemo = "";
        if (note.memo != null) {
            mMemo = note.memo.content;
        }

        listener.onItemClick(view, mDate, note.deals, mMemo);
    }
}
