/*
 * Drives the capital page's RecyclerView with one summary row, one holding-list header row and
 * then one row per holding. It registers itself on the default EventBus and asks DealModel for the
 * summary and the holding list. Replies arrive as CapitalSummaryEvent and CapitalListEvent on the
 * main thread, replace the stored data and redraw every row. Whenever the holdings change,
 * updateRowIndices recomputes the row positions that getItemViewType and onBindViewHolder both
 * rely on. The owner must call unregister when it is done with the adapter.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellano.stock.api.CapitalSummaryData;
import com.mellano.stock.api.HoldingData;
import com.mellano.stock.callback.DealModel;
import com.mellano.stock.event.CapitalSummaryEvent;
import com.mellano.stock.event.CapitalListEvent;
import com.mellano.stock.support.StockFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mellano.crazystone.R;

public class ProfileCapitalAdapter extends RecyclerView.Adapter {
    /**
     * The numeric type is what getItemViewType returns. onCreateViewHolder compares against the
     * literals 0, 1 and 2, so those literals must stay in step with these values.
     */
    private enum ViewType {
        summary(0),
        holdingListHeader(1),
        holdingList(2);

        private int type = 0;

        private ViewType(int type) {
            this.type = type;
        }
    }

    /**
     * Positions cached by updateRowIndices. They are stale after holdings is replaced until that
     * method runs again.
     */
    private int itemCount;
    private int summaryPosition;
    private int headerPosition;
    private int firstHoldingPosition;
    private int lastHoldingPosition;

    /**
     * Both start as empty objects, so any binding before the first events arrive reads these
     * defaults instead of null.
     */
    List<HoldingData> holdings = new ArrayList<HoldingData>();
    CapitalSummaryData summary = new CapitalSummaryData();
    Activity activity;
    ProfileCapitalFragment fragment;

    public ProfileCapitalAdapter(Activity activity, ProfileCapitalFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;

        // Registration comes before the two requests so that their replies find this subscriber
        // already on the bus.
        de.greenrobot.event.EventBus.getDefault().register(this);
        DealModel.getInstance().getCapitalSummary();
        DealModel.getInstance().getCapitalList();

        // Lays out the empty list, which gives itemCount 2 for the summary and header rows.
        updateRowIndices();
    }

    /**
     * Re-requests both data sets. The results come back through the onEventMainThread handlers,
     * not as a return value.
     */
    public void reload() {
        DealModel.getInstance().getCapitalSummary();
        DealModel.getInstance().getCapitalList();
    }

    private void updateRowIndices() {
        // holdingList count > 0
        //    summary: 0
        //    header : 1
        //    holdings [first, last] : [2, 1+holdings.size()]
        // holdingList count = 0
        //    summary: 0
        //    header : 1
        itemCount = 2 + holdings.size();
        summaryPosition = 0;
        headerPosition = 1;
        // Example: 3 holdings give itemCount 5, firstHoldingPosition 2 and lastHoldingPosition 4,
        // so the holdings fill rows 2 to 4.
        if (holdings.size() > 0) {
            firstHoldingPosition = headerPosition+1;
            lastHoldingPosition = firstHoldingPosition + holdings.size() -1;
        } else {
            // With no holdings both bounds collapse onto the header row. getItemViewType tests
            // headerPosition first, so position 1 still maps to the header and no row is classed
            // as a holding.
            firstHoldingPosition = headerPosition;
            lastHoldingPosition = headerPosition;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in the order summary, header, holdings. A position that matches none of
        // them yields -1.
        return position == summaryPosition   ? ViewType.summary.type :
               position == headerPosition    ? ViewType.holdingListHeader.type :
               position >= firstHoldingPosition && position <= lastHoldingPosition ? ViewType.holdingList.type : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These literals match ViewType: 0 is the summary, 1 the header and 2 a holding row.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_profile_capital_summary, parent, false);
            return new SummaryHolder(v);
        }
        else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_profile_capital_holding_list_header, parent, false);
            return new HoldingListHeaderHolder(v);
        }
        else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_profile_capital_holding_list, parent, false);
            return new HoldingItemHolder(v);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, because each holder class is only ever created for one view
        // type.
        if (holder instanceof  SummaryHolder) {
            SummaryHolder _holder = (SummaryHolder)holder;

            _holder.dateValue.setText(formatToday());
            // Money values go through StockFormatUtils.formatMoney2 with 2 decimals. The rates
            // below use Double.toString plus "%", so they are printed unrounded.
            _holder.totalValue.setText(StockFormatUtils.formatMoney2(summary.capital, 2));
            _holder.dailyProfitValue.setText(StockFormatUtils.formatMoney2(summary.todayProfit, 2));
            _holder.dailyProfitRate.setText(Double.toString(summary.todayProfitRate)+"%");
            _holder.holdingTotalValue.setText(StockFormatUtils.formatMoney2(summary.value, 2));
            _holder.cashValue.setText(StockFormatUtils.formatMoney2(summary.cash, 2));
            String formattedProfit = StockFormatUtils.formatMoney2(summary.profit, 2);
            // Only a positive total profit gets an explicit "+". Zero and negative values are
            // shown exactly as the formatter returns them.
            if (summary.profit > 0)
                formattedProfit = "+"+formattedProfit;
            _holder.totalProfitValue.setText(formattedProfit);
            _holder.totalProfitRate.setText(Double.toString(summary.profitRate)+"%");

            // set color according to value 正红负绿
            if (summary.profit > 0) {
                // Every branch, including the black one for zero, sets all three colours. A
                // recycled holder therefore never keeps a colour from an earlier binding.
                _holder.totalValue.setTextColor(activity.getResources().getColor(R.color.red_one));
                _holder.totalProfitValue.setTextColor(activity.getResources().getColor(R.color.red_one));
                _holder.totalProfitRate.setTextColor(activity.getResources().getColor(R.color.red_one));
            }
            else if (summary.profit < 0) {
                _holder.totalValue.setTextColor(activity.getResources().getColor(R.color.green_one));
                _holder.totalProfitValue.setTextColor(activity.getResources().getColor(R.color.green_one));
                _holder.totalProfitRate.setTextColor(activity.getResources().getColor(R.color.green_one));
            }
            else {
                _holder.totalValue.setTextColor(activity.getResources().getColor(R.color.black_two));
                _holder.totalProfitValue.setTextColor(activity.getResources().getColor(R.color.black_two));
                _holder.totalProfitRate.setTextColor(activity.getResources().getColor(R.color.black_two));
            }
            // The daily value and rate are coloured by the sign of todayProfitRate. The total
            // block above is coloured by the sign of profit, so the two blocks can differ in
            // colour.
            if (summary.todayProfitRate > 0) {
                _holder.dailyProfitValue.setTextColor(activity.getResources().getColor(R.color.red_one));
                _holder.dailyProfitRate.setTextColor(activity.getResources().getColor(R.color.red_one));
            }
            else if (summary.todayProfitRate < 0) {
                _holder.dailyProfitValue.setTextColor(activity.getResources().getColor(R.color.green_one));
                _holder.dailyProfitRate.setTextColor(activity.getResources().getColor(R.color.green_one));
            }
            else {
                _holder.dailyProfitValue.setTextColor(activity.getResources().getColor(R.color.black_two));
                _holder.dailyProfitRate.setTextColor(activity.getResources().getColor(R.color.black_two));
            }
        }
        else if (holder instanceof HoldingListHeaderHolder) {  // holding header
            // The header row has no data to bind. Its buttons are wired once in the holder's
            // constructor.
            HoldingListHeaderHolder _holder = (HoldingListHeaderHolder)holder;
        }
        else if (holder instanceof HoldingItemHolder) { // holding list
            HoldingItemHolder _holder = (HoldingItemHolder)holder;
            // This is the rank passed to the click listener. Position 2 gives rank 1.
            int postition1 = position - firstHoldingPosition + 1;
            // Converts the adapter position to a list index, so position 2 reads holdings.get(0).
            HoldingData stock = holdings.get(position - firstHoldingPosition);
            _holder.name.setText(stock.name);
            _holder.code.setText(stock.code);
            _holder.value.setText(StockFormatUtils.formatMoney2(stock.value, 2));
            _holder.amount.setText(String.valueOf(stock.share));
            _holder.currentPrice.setText(StockFormatUtils.formatMoney2(stock.last, 2));
            _holder.costPrice.setText(StockFormatUtils.formatMoney2(stock.cost, 2));
            _holder.profit.setText(StockFormatUtils.formatMoney2(stock.profit, 2));
            // The rate is profit / (cost × share) × 100, which treats cost as a per-share price.
            // Example: profit 150, cost 10 and share 300 give 150 / 3000 × 100 = 5 before
            // formatting.
            String formattedProfitRate = StockFormatUtils.formatMoney2(stock.profit / (stock.cost * stock.share) * 100, 2)+"%";
            if (stock.profit > 0) {
                formattedProfitRate = "+"+formattedProfitRate;
            }
            _holder.profitRate.setText(formattedProfitRate);

            // set color according to value
            if (stock.profit > 0) {
                // The current price is coloured by the sign of the holding's profit, not by the
                // price's own movement.
                _holder.currentPrice.setTextColor(activity.getResources().getColor(R.color.red_one));
                _holder.profit.setTextColor(activity.getResources().getColor(R.color.red_one));
                _holder.profitRate.setTextColor(activity.getResources().getColor(R.color.red_one));
            }
            else if (stock.profit < 0) {
                _holder.currentPrice.setTextColor(activity.getResources().getColor(R.color.green_one));
                _holder.profit.setTextColor(activity.getResources().getColor(R.color.green_one));
                _holder.profitRate.setTextColor(activity.getResources().getColor(R.color.green_one));
            }
            else {
                _holder.currentPrice.setTextColor(activity.getResources().getColor(R.color.black_two));
                _holder.profit.setTextColor(activity.getResources().getColor(R.color.black_two));
                _holder.profitRate.setTextColor(activity.getResources().getColor(R.color.black_two));
            }

            // A new listener is made on every bind, so a tap carries this binding's holding and
            // rank even after the holder has been recycled.
            _holder.layout.setOnClickListener(new HoldingItemClickListener(this, postition1, stock));
        }
    }

    @Override
    public int getItemCount() {
        // Only updateRowIndices sets this value, so it always equals 2 plus the size of the
        // holdings list last stored.
        return itemCount;
    }

    /**
     * EventBus calls this on the main thread for each CapitalSummaryEvent. On success the summary
     * object is swapped and every row is redrawn. On failure the earlier summary is kept and
     * nothing is redrawn.
     */
    public void onEventMainThread(CapitalSummaryEvent event) {
        if (event.success) {
            summary = event.capitalSummaryData;
            notifyDataSetChanged();
        }
        else {
            switch (event.code) {
                case "user.token.required":
                    break;
                case "user.unknown":
                    break;
                default:
                    break;
            }
        }
    }

    public void onEventMainThread(CapitalListEvent event) {
        // A successful, non-empty list shows the content. A successful empty or null list leaves
        // visibility as it was. Only the "user.holding.empty" failure code switches the fragment
        // to its empty state.
        if (event.success) {
            if (event.datas != null && event.datas.size() > 0)
                fragment.setContentVisible(true);
            // Null datas on success is treated as an empty list so updateRowIndices can call holdings.size().
            holdings = event.datas != null ? event.datas : new ArrayList<HoldingData>();
            // The indices must be recomputed before notifyDataSetChanged. Otherwise the
            // RecyclerView would lay out rows from the old holdings size.
            updateRowIndices();
            notifyDataSetChanged();
        }
        else {
            switch (event.code) {
                case "user.holding.empty":
                    fragment.setContentVisible(false);
                    break;
                case "user.token.required":
                    break;
                case "user.unknown":
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Looks up every summary view once, when the holder is created, so onBindViewHolder only has
     * to set text and colour.
     */
    public class SummaryHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public TextView dateValue;

        public TextView totalValue;

        public TextView dailyProfitValue;
        public TextView dailyProfitRate;  //当日浮盈

        public TextView holdingTotalValue;
        public TextView cashValue;

        public TextView totalProfitValue;
        public TextView totalProfitRate;

        public ImageView moreButton;
        public RelativeLayout layoutTop;

        public SummaryHolder(View v) {
            super(v);

            itemView = v;
            dateValue = (TextView)itemView.findViewById(R.id.id_date_value);
            totalValue = (TextView)itemView.findViewById(R.id.id_totalvalue_value);
            dailyProfitValue = (TextView)itemView.findViewById(R.id.id_daily_profit_value);
            dailyProfitRate = (TextView)itemView.findViewById(R.id.id_daily_profit_rate);
            holdingTotalValue = (TextView)itemView.findViewById(R.id.id_holding_total_value);
            cashValue = (TextView)itemView.findViewById(R.id.id_cash_value);
            totalProfitValue = (TextView)itemView.findViewById(R.id.id_total_profit_value);
            totalProfitRate = (TextView)itemView.findViewById(R.id.id_total_profit_rate);
            moreButton = (ImageView)itemView.findViewById(R.id.id_btn_more);

            layoutTop = (RelativeLayout)itemView.findViewById(R.id.layout_top);

            // The tap listener depends only on this holder and the enclosing adapter, so it is
            // attached once here and not on every bind.
            layoutTop.setOnClickListener(new SummaryClickListener(this, ProfileCapitalAdapter.this));
        }
    }

    /**
     * Holds the header row. Its two buttons get HoldingClickListener and AddDealClickListener2
     * once, built from this holder and the enclosing adapter.
     */
    public class HoldingListHeaderHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public Button addDealButton;
        public Button addHuiceButton;

        public HoldingListHeaderHolder(View v) {
            super(v);

            itemView = v;
            addDealButton = (Button)itemView.findViewById(R.id.id_btn_add_deal);
            addHuiceButton = (Button)itemView.findViewById(R.id.id_btn_add_huice);

            addHuiceButton.setOnClickListener(new HoldingClickListener(this, ProfileCapitalAdapter.this));
            addDealButton.setOnClickListener(new AddDealClickListener2(this, ProfileCapitalAdapter.this));
        }
    }

    /**
     * No click listener is attached here. onBindViewHolder attaches one on every bind, because the
     * listener needs that row's holding.
     */
    public class HoldingItemHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public TextView name;
        public TextView code;
        public TextView value;
        public TextView amount;
        public TextView currentPrice;
        public TextView costPrice;
        public TextView profit;
        public TextView profitRate;

        public RelativeLayout layout;

        public HoldingItemHolder(View v) {
            super(v);
            itemView = v;
            name = (TextView)itemView.findViewById(R.id.id_stock_name);
            code = (TextView)itemView.findViewById(R.id.id_stock_code);
            value = (TextView)itemView.findViewById(R.id.id_stock_value);
            amount = (TextView)itemView.findViewById(R.id.id_stock_amount);
            currentPrice = (TextView)itemView.findViewById(R.id.id_stock_curr_price);
            costPrice = (TextView)itemView.findViewById(R.id.id_stock_cost_price);
            profit = (TextView)itemView.findViewById(R.id.id_stock_profit);
            profitRate = (TextView)itemView.findViewById(R.id.id_stock_profit_rate);

            layout = (RelativeLayout)itemView.findViewById(R.id.layout_list);
        }
    }

    /**
     * Formats the device's current date in its default time zone as an 8-digit yyyyMMdd string. It
     * is evaluated at bind time, so the displayed date only changes when the summary row is
     * rebound.
     */
    private String formatToday() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date();
        return formatter.format(curDate);
    }

    /**
     * The owner must call this when it discards the adapter. Until then the bus keeps a reference
     * to the adapter and keeps delivering events to it.
     */
    public void unregister() {
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }
}
