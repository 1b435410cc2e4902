/*
 * Builds a scrolling capital-detail screen as a RecyclerView list: a holdings pie chart, a
 * capital-pool panel with three proportional bars, a card holding a candlestick chart with
 * moving-average lines plus a daily-profit line chart, and then two titled lists of holdings
 * flagged for heavy concentration or deep loss. Data arrives asynchronously: the constructor
 * registers with the default EventBus and asks DealModel for pool info, daily profit, daily K-line
 * and summary, and each onEventMainThread overload stores its reply in fields and calls
 * notifyDataSetChanged. The pool-info handler then requests the holdings list, whose handler
 * rebuilds the flagged lists. Only the first three rows have fixed positions; the rest are derived
 * by recalcPositions from the two flagged counts, so rebuildExceedLists must run before
 * recalcPositions, and both before notifyDataSetChanged. The owner must call unregister when done.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.mellano.stock.api.HoldingData;
import com.mellano.stock.api.KData;
import com.mellano.stock.api.KLineData;
import com.mellano.stock.api.ProfitData;
import com.mellano.stock.callback.DealModel;
import com.mellano.stock.event.CapitalPoolInfoEvent;
import com.mellano.stock.event.CapitalSummaryEvent;
import com.mellano.stock.event.DailyProfitEvent;
import com.mellano.stock.event.CapitalListEvent;
import com.mellano.stock.event.CapitalKLineDayEvent;
import com.mellano.stock.event.CapitalAddLimitEvent;
import com.mellano.stock.support.StockFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import mellano.crazystone.R;

/**
 * Adapter whose row layout changes with the data: the number and placement of rows after the chart
 * card depend on how many holdings cross the concentration and loss thresholds.
 */
public class CapitalDetailAdapter extends RecyclerView.Adapter {

    /**
     * Handle on the adapter for code inside the holder classes, where this names the holder rather
     * than the adapter.
     */
    private CapitalDetailAdapter self = this;
    Resources resources;
    Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * True after a successful pool-info reply, false after a "user.fund.not.set" reply; decides
     * whether the limit edit box is prefilled and is exposed through isFundSet.
     */
    private boolean fundSet = false;
    private LineChart trendLineChart;
    /**
     * Y-axis bounds of the profit line chart, set by computeChartRange with a tenth of the spread
     * added on each side; setupCandleChart uses local variables of the same names and does not
     * touch these.
     */
    private double maxPrice = 0;
    private double minPrice = 0;

    private LineChart ma5Chart;
    private LineChart ma10Chart;

    private TextView pieTitleText;
    private TextView poolTitleText;
    private TextView lineTitleText;

    /**
     * Taken from the chart card's holder on every bind, because updateMaLabels only receives the
     * K-line data and writes the first and last dates through these fields.
     */
    private TextView dateBeginText;
    private TextView dateEndText;

    /**
     * The pie chart, the capital pool and the chart card always occupy rows 0, 1 and 2.
     */
    private int pieChartPosition = 0;
    private int capitalPoolPosition = 1;
    private int lineChartPosition = 2;
    /**
     * The remaining positions are derived in recalcPositions; a start and end equal to a title
     * position mean the matching list is empty.
     */
    private int riskTitlePosition;
    private int holdExceedStart;
    private int holdExceedEnd;
    private int holdExceedCount = 0;
    private int loseTitlePosition;
    private int loseExceedStart;
    private int loseExceedEnd;
    private int loseExceedCount = 0;

    /**
     * Three fixed rows plus two title rows plus one row per flagged holding.
     */
    private int itemCount;
    /**
     * Raw holdings from the latest list reply or from setHoldings; the field takes the given list
     * itself, and rebuildExceedLists and buildPieData read it.
     */
    private List<HoldingData> holdings = new ArrayList<>();
    /**
     * Copies of the holdings, sorted by value and collapsed to at most ten slices by buildPieData;
     * setupPieChart reads it for legend labels, so buildPieData must run before setupPieChart.
     */
    private List<HoldingData> sortedHoldings = new ArrayList<>();
    /**
     * Null until the first successful daily-profit reply; setupLineChart does nothing while it is
     * null.
     */
    private List<ProfitData> history = null;
    /**
     * Cost of the stocks held, taken from the summary reply; it drives the stock bar, the used
     * percentage and the message shown when a new limit is below cost.
     */
    private double stockAmount = 0;
    /**
     * Market value of the stocks, set by both the pool-info and the summary replies, so whichever
     * arrives last wins.
     */
    private double stockValue = 0;

    /**
     * Cash, investment limit and their derived total; totalCapital is always recomputed as
     * stockValue + cashAmount when either reply arrives.
     */
    private double cashAmount = 0;
    private double investLimit = 0;
    private double totalCapital = 0;

    private int highlightIndex = -1;
    private int weekDays = 7;
    private int candleLabelCount = 5;
    private int valueDigits = 2;

    /**
     * Registration comes before the four requests so replies posted to the bus find a subscriber;
     * the final recalcPositions gives an initial layout of five rows with both flagged lists
     * empty.
     */
    public CapitalDetailAdapter(Activity activity) {
        resources = activity.getResources();
        // The application context is kept for resource lookups and toasts, while the activity
        // itself is kept for building dialogs.
        context = activity.getApplicationContext();
        this.activity = activity;

        layoutInflater = activity.getLayoutInflater();
        de.greenrobot.event.EventBus.getDefault().register(this);

        // Each request is answered by an event handled by one of the onEventMainThread overloads
        // below.
        DealModel.getInstance().getCapitalPoolInfo();
        DealModel.getInstance().getDailyProfit("");
        DealModel.getInstance().getCapitalKLineDay();
        DealModel.getInstance().getCapitalSummary();


        recalcPositions();
    }

    /**
     * Issues the same four requests as the constructor without registering again; the screen
     * updates only when the replies reach the handlers.
     */
    public void reloadAccountData() {
        DealModel.getInstance().getCapitalPoolInfo();
        DealModel.getInstance().getDailyProfit("");
        DealModel.getInstance().getCapitalKLineDay();
        DealModel.getInstance().getCapitalSummary();
    }

    /**
     * Lays out the variable part of the list: with two concentration rows and one loss row,
     * itemCount is 8, the risk title sits at 3, its rows at 4 to 5, the loss title at 6 and its
     * row at 7. With a count of zero the range collapses onto its title position, which
     * getItemViewType resolves as the title.
     */
    final void recalcPositions() {
        itemCount = 5 + holdExceedCount + loseExceedCount;
        riskTitlePosition = lineChartPosition + 1;
        if (holdExceedCount > 0) {
            holdExceedStart = riskTitlePosition + 1;
            holdExceedEnd = holdExceedStart + holdExceedCount - 1;
        } else {
            holdExceedStart = riskTitlePosition;
            holdExceedEnd = riskTitlePosition;
        }

        loseTitlePosition = holdExceedEnd + 1;
        if (loseExceedCount > 0) {
            loseExceedStart = loseTitlePosition + 1;
            loseExceedEnd = loseExceedStart + loseExceedCount - 1;
        } else {
            loseExceedStart = loseTitlePosition;
            loseExceedEnd = loseTitlePosition;
        }

    }

    /**
     * The value of each constant is the integer view type handed to RecyclerView, so
     * getItemViewType and onCreateViewHolder must agree on it.
     */
    private enum SectionType {
        holdingPieChart(0), capitalPool(1), lineChart(2),
        capitalRiskTitle(3), holdExceedList(4),
        loseExceedTitle(5), loseExceedList(6);

        private int value = 0;

        private SectionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Titles are tested before the list ranges because an empty range shares its only position
     * with its title; every position from 0 to itemCount - 1 matches one of the branches.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == pieChartPosition) {
            return SectionType.holdingPieChart.getValue();
        } else if (position == capitalPoolPosition) {
            return SectionType.capitalPool.getValue();
        } else if (position == lineChartPosition) {
            return SectionType.lineChart.getValue();
        }else if (position == riskTitlePosition) {
            return SectionType.capitalRiskTitle.getValue();
        }else if (position == loseTitlePosition) {
            return SectionType.loseExceedTitle.getValue();
        }else if (position >= holdExceedStart && position <= holdExceedEnd) {
            return SectionType.holdExceedList.getValue();
        }else if (position >= loseExceedStart && position <= loseExceedEnd) {
            return SectionType.loseExceedList.getValue();
        }

        // Reached only for a position outside 0 to itemCount - 1; onCreateViewHolder returns null
        // for this type.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == SectionType.holdingPieChart.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_capital_note_pie_chart, parent, false);
            viewHolder = new PieChartHolder(view);
        } else if (viewType == SectionType.capitalPool.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_capital_note_capital_pool, parent, false);
            viewHolder = new CapitalPoolHolder(view);
        }else if (viewType == SectionType.lineChart.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_capital_note_line_chart, parent, false);
            viewHolder = new LineChartHolder(view);
        }else if (viewType == SectionType.capitalRiskTitle.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capital_list_risk_title, parent, false);
            viewHolder = new RiskTitleHolder(view);
        }else if (viewType == SectionType.holdExceedList.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capital_list_holding_exceed_list, parent, false);
            viewHolder = new HoldExceedHolder(view);
        }else if (viewType == SectionType.loseExceedTitle.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capital_list_lose_exceed_title, parent, false);
            viewHolder = new LoseTitleHolder(view);
        }else if (viewType == SectionType.loseExceedList.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capital_list_lose_exceed_list, parent, false);
            viewHolder = new LoseExceedHolder(view);
        }

        return viewHolder;
    }

    /**
     * Dispatches on the holder's class; only the list rows need the position, which they turn into
     * an index into their item list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PieChartHolder) {
            bindPieChartHolder((PieChartHolder) holder);
        } else if (holder instanceof CapitalPoolHolder) {
            bindCapitalPoolHolder((CapitalPoolHolder) holder);
        } else if (holder instanceof LineChartHolder) {
            bindLineChartHolder((LineChartHolder) holder);
        }else if (holder instanceof RiskTitleHolder) {
            bindRiskTitleHolder((RiskTitleHolder) holder);
        }else if (holder instanceof HoldExceedHolder) {
            bindHoldExceedItem((HoldExceedHolder) holder, position);
        }else if (holder instanceof LoseTitleHolder) {
            bindLoseTitleHolder((LoseTitleHolder) holder);
        }else if (holder instanceof LoseExceedHolder) {
            bindLoseExceedItem((LoseExceedHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    /**
     * Caps how many K-line entries the candle chart draws; only the first 70 array entries are
     * used.
     */
    private static int MAX_CHART_POINTS = 70;
    /**
     * The title shows the total stock value; buildPieData runs first because it also refills
     * sortedHoldings, which setupPieChart uses for the legend text.
     */
    private void bindPieChartHolder(final PieChartHolder holder) {
        if (holdings != null) {
            String titleText = resources.getString(R.string.capital_note_holding_list_total_value_title);
            String amountText = StockFormatUtils.formatMoney2(stockValue, 2);
            String title = titleText + "（" + amountText + "）";
            holder.titleText.setText(title);
            com.github.mikephil.charting.data.PieData data = buildPieData(holdings.size());
            setupPieChart(holder.pieChart, data);
        }
    }

    /**
     * With fund data it shows the three bars scaled against the larger of totalCapital and
     * investLimit; without it, it shows the limit form and wires its submit button.
     */
    private void bindCapitalPoolHolder(final CapitalPoolHolder holder) {

        if(hasFundData) {//Has fund data
            // Worked example: poolMax 200, totalCapital 100000, investLimit 80000 gives maxCash
            // 100000; with stockAmount 150000, cashAmount 20000 and stockValue 120000, totCash is
            // 150000, so poolMax shrinks to 133.3 and the bars become 200, 26 and 160, keeping the
            // tallest bar at the original height.
            float poolMax = resources.getDimension(R.dimen.capital_note_holding_pool_max);
            double maxCash = totalCapital > investLimit ? totalCapital : investLimit;
            if (maxCash == 0) {
                //no data
                holder.ratioNoLayout.setVisibility(View.VISIBLE);
                holder.ratioYesLayout.setVisibility(View.GONE);
            }

            {
                holder.ratioNoLayout.setVisibility(View.GONE);
                holder.ratioYesLayout.setVisibility(View.VISIBLE);

                holder.stockAmountText.setText(StockFormatUtils.formatMoney(stockAmount, 2));
                holder.cashAmountText.setText(StockFormatUtils.formatMoney(cashAmount, 2));

                holder.amountValueText.setText(StockFormatUtils.formatMoney(investLimit, 2));
                // Share of the limit already spent on stocks, as a percentage: 30000 against a
                // limit of 100000 shows "30.00%".
                double percentValue = stockAmount / investLimit * 100;
                String percentString = StockFormatUtils.formatDecimal(percentValue, 2);
                holder.currentValueText.setText(percentString + "%");

                // totCash ends as the largest of the three amounts so the scaling below can check
                // whether any bar would exceed the panel.
                double totCash = stockAmount > cashAmount ? stockAmount : cashAmount;
                totCash = totCash > stockValue ? totCash : stockValue;
                if (totCash > maxCash)
                    poolMax = (float) (poolMax * maxCash / totCash);

                //Bar#1
                int stockBarHeight = (int) (stockAmount / maxCash * poolMax);
                if (stockBarHeight == 0)
                    stockBarHeight = 1;
                holder.stockBar.setHeight(stockBarHeight);

                //Bar#2
                int cashBarHeight = (int) (cashAmount / maxCash * poolMax);
                if (cashBarHeight == 0)
                    cashBarHeight = 1;
                holder.cashBar.setHeight(cashBarHeight);

                //Bar#3
                holder.stockValueText.setText(StockFormatUtils.formatMoney(stockValue, 2));
                // Same scaling as the other two bars, written with the factors in a different
                // order.
                int svHeight = (int) (poolMax * (stockValue / maxCash));
                if (svHeight == 0)
                    svHeight = 1;
                holder.stockValueBar.setHeight(svHeight);

                holder.totalCapitalText.setText(StockFormatUtils.formatMoney(totalCapital, 2));
            }

        } else {//No fund yet
            holder.ratioNoLayout.setVisibility(View.VISIBLE);
            holder.ratioYesLayout.setVisibility(View.GONE);

            // Once a limit exists the box is prefilled with it; otherwise it starts empty.
            if (fundSet) {
                holder.investLimitEdit.setText(String.valueOf(investLimit));
            } else {
                holder.investLimitEdit.setText("");
            }

            // A new listener is set on every bind, replacing the one from the holder's previous
            // use.
            holder.finishButton.setOnClickListener(new SubmitClickListener(this, holder));

        }

   }

    /**
     * Shared x-value list for the candle chart: setupCandleChart clears and refills it, and the
     * CombinedData it builds holds this same list.
     */
    private ArrayList<String> xLabels = new ArrayList<>();
    private ArrayList<String> pendingLabels = new ArrayList<>();
    /**
     * Latest K-line reply, null until the first success.
     */
    private KLineData klineData = null;
    private Context context;




    /**
     * The MA and date text views are copied into adapter fields before updateMaLabels runs, since
     * that method writes through the fields; the candle chart is filled only once K-line data
     * exists.
     */
    private void bindLineChartHolder(LineChartHolder holder) {
        dateBeginText = holder.dateBeginText;
        dateEndText = holder.dateEndText;
        poolMa5Text = holder.ma5Text;
        poolMa10Text = holder.ma10Text;
        poolMa20Text = holder.ma20Text;
        if (holder.riskChart != null) {
            setupCombinedChart(holder.riskChart);
            if (klineData != null) {
                setupCandleChart(klineData, holder.riskChart);
                updateMaLabels(klineData);
            }
        }

        //Profit line chart
        setupLineChart(holder.profitChart);

    }

    /**
     * Shows the empty-state layout under the title when no holding crosses the concentration
     * threshold.
     */
    private void bindRiskTitleHolder(RiskTitleHolder holder) {
        if (holdExceedItems.size() == 0) {
            holder.noRateLayout.setVisibility(View.VISIBLE);
        } else {
            holder.noRateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same empty-state handling for the loss list.
     */
    private void bindLoseTitleHolder(LoseTitleHolder holder) {
        if (loseExceedItems.size() == 0) {
            holder.noLoseLayout.setVisibility(View.VISIBLE);
        } else {
            holder.noLoseLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Rows for the concentration and loss lists, rebuilt from holdings by rebuildExceedLists;
     * their sizes feed holdExceedCount and loseExceedCount.
     */
    private List<HoldExceedItem> holdExceedItems = new ArrayList<>();

    private List<LoseExceedItem> loseExceedItems = new ArrayList<>();

    /**
     * A holding is flagged when its cost exceeds 20% of the investment limit.
     */
    private double holdExceedThreshold = 0.2;
    /**
     * A holding is flagged when its value sits more than 15% below its cost.
     */
    private double loseExceedThreshold = -0.15;

    /**
     * Turns the adapter position into a list index: with the range starting at 4, position 5 reads
     * item 1, and the click listener receives the one-based number 2; the ratio is already a
     * percentage.
     */
    private void bindHoldExceedItem(HoldExceedHolder holder, int position) {
        int index = position - holdExceedStart;
        HoldExceedItem item = holdExceedItems.get(index);
        holder.nameText.setText(item.name);
        holder.codeText.setText(item.code);
        String rateString = StockFormatUtils.formatDecimal(item.ratio, 2);
        holder.rateText.setText(rateString + "%");

        View.OnClickListener listener = new ExceedItemClickListener(this, index + 1, item);

        holder.itemLayout.setOnClickListener(listener);
    }

    /**
     * Same mapping as the concentration rows, offset from loseExceedStart; the ratio shown is
     * negative.
     */
    private void bindLoseExceedItem(LoseExceedHolder holder, int position) {
        int index = position - loseExceedStart;
        LoseExceedItem item = loseExceedItems.get(index);
        holder.nameText.setText(item.name);
        holder.codeText.setText(item.code);
        String rateString = StockFormatUtils.formatDecimal(item.ratio, 2);
        holder.loseValueText.setText(rateString + "%");
        View.OnClickListener listener = new LoseItemClickListener(this, index + 1, item);

        holder.itemLayout.setOnClickListener(listener);
    }

    /**
     * Replaces the holdings and redoes the flagged lists, positions and rows in that order, since
     * the positions depend on the new counts; failure codes leave the screen unchanged.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(CapitalListEvent event) {
        if (event.success) {
            holdings = event.datas;
            rebuildExceedLists();
            recalcPositions();
            notifyDataSetChanged();
        } else {
            switch (event.code) {
                case "user.holding.empty":
                    break;
                case "user.token.required":
                    break;
                case "user.unknown":
                    break;
            }
        }
    }

    /**
     * Current local date as an eight-digit year, month and day string.
     */
    private String getTodayString() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        String date = df.format(new Date());// new Date()为获取当前系统时间
        return date;
    }

    /**
     * Same sequence as the holdings-list handler, for data supplied directly by the owner.
     */
    public void setHoldings(List<HoldingData> holdings) {
        this.holdings = holdings;
        rebuildExceedLists();
        recalcPositions();
        notifyDataSetChanged();
    }

    /**
     * Must be called when the owner is finished, because the default EventBus keeps a reference to
     * the adapter, and through it the activity, while registered.
     */
    public void unregister() {
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the four requests, then rebuilds the flagged lists and positions from the data already
     * held; fresh data reaches the screen through the event handlers.
     */
    public void refresh() {
        DealModel.getInstance().getCapitalSummary();
        DealModel.getInstance().getCapitalPoolInfo();
        DealModel.getInstance().getDailyProfit("");
        DealModel.getInstance().getCapitalKLineDay();

        rebuildExceedLists();
        recalcPositions();
    }

    /**
     * Padding divisor for both charts' y ranges, and the label counts used for the profit chart's
     * axes.
     */
    private int gridSteps = 10;
    private int yAxisLabelCount = 5;
    private int xAxisLabelCount = 9;
    /**
     * Finds the lowest and highest profit, then pads by a tenth of the spread: profits 100, 300
     * and 200 give a range of 80 to 320. A flat series of 50 has a spread of zero, so the padding
     * falls back to |50| / 10 and the range becomes 45 to 55.
     */
    private void computeChartRange() {
        if (history != null) {
            if (history.size() > 0) {
                maxPrice = history.get(0).profit;
                minPrice = history.get(0).profit;
                for (int i = 1; i < history.size(); i++) {
                    if (maxPrice < history.get(i).profit)
                        maxPrice = history.get(i).profit;

                    if (minPrice > history.get(i).profit)
                        minPrice = history.get(i).profit;
                }
            }
            double delta = (maxPrice - minPrice) / gridSteps;
            if (delta == 0) {
                delta = Math.abs(maxPrice) / gridSteps;
            }
            minPrice -= delta;
            maxPrice += delta;
        }

    }

    /**
     * Both counts are reset first, so with no holdings or no fund data both lists come out empty;
     * the concentration test also needs a positive limit because it divides by it.
     */
    private void rebuildExceedLists() {
        holdExceedItems.clear();
        loseExceedItems.clear();
        holdExceedCount = holdExceedItems.size();
        loseExceedCount = loseExceedItems.size();
        if (holdings != null && hasFundData) {
            for (int i = 0; i < holdings.size(); i++) {
                HoldingData stock = holdings.get(i);
                if (investLimit > 0) {
                    // Cost basis against the limit: a cost of 10 with 3000 shares is 30000, which
                    // is 0.30 of a 100000 limit, above 0.2, so it is listed as 30.00%.
                    double percent = (stock.cost * stock.share) / investLimit;
                    if (percent > holdExceedThreshold) {
                        HoldExceedItem item = new HoldExceedItem();
                        item.name = stock.name;
                        item.code = stock.code;
                        item.ratio = percent * 100;
                        holdExceedItems.add(item);
                    }
                }

                // Gain or loss relative to cost basis: a value of 8000 on a cost basis of 10000
                // gives -0.20, below -0.15, so it is listed as -20.00%.
                double percent = (stock.value - stock.cost * stock.share) / (stock.cost * stock.share);
                if (percent < loseExceedThreshold) {
                    LoseExceedItem item = new LoseExceedItem();
                    item.name = stock.name;
                    item.code = stock.code;
                    item.ratio = percent * 100;
                    loseExceedItems.add(item);
                }
            }

            holdExceedCount = holdExceedItems.size();
            loseExceedCount = loseExceedItems.size();
        }
    }

    /**
     * Draws a plain pie with percentage values, no hole and no touch rotation; the legend sits
     * right of the chart and is built by hand from sortedHoldings and the slice labels.
     */
    void setupPieChart(PieChart chart, com.github.mikephil.charting.data.PieData data) {
        chart.setHoleColorTransparent(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setUsePercentValues(true);

        //Center hole
        chart.setHoleRadius(0.00f);
        chart.setDrawSliceText(true);

        chart.setDescription("");
        chart.setDrawMarkerViews(false);
        chart.setDrawCenterText(false);
        chart.setDrawHoleEnabled(false);

        chart.setRotationAngle(90);

        // no rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setUsePercentValues(true);

        com.github.mikephil.charting.components.Legend legend = chart.getLegend();
        legend.setEnabled(true);
        legend.e(10f);
        legend.setTextColor(resources.getColor(R.color.gray_three));
        legend.setPosition(com.github.mikephil.charting.components.Legend.LegendPosition.RIGHT_OF_CHART);

        List<String> labels = new ArrayList<>();
        for (int i = 0; i < sortedHoldings.size(); i++) {
            // Each legend entry is the holding name followed by the slice's percent text, which is
            // blank for slices of 3% or less.
            String lab = sortedHoldings.get(i).name + "   " + data.getXVals().get(i);
            labels.add(lab);
        }
        final List<Integer> colors = new ArrayList<>();
        colors.add(resources.getColor(R.color.everyday_note_line0));
        colors.add(resources.getColor(R.color.everyday_note_line1));
        colors.add(resources.getColor(R.color.everyday_note_line2));
        colors.add(resources.getColor(R.color.everyday_note_line3));
        colors.add(resources.getColor(R.color.everyday_note_line4));
        colors.add(resources.getColor(R.color.everyday_note_line5));
        colors.add(resources.getColor(R.color.everyday_note_line6));
        colors.add(resources.getColor(R.color.everyday_note_line7));
        colors.add(resources.getColor(R.color.everyday_note_line8));
        colors.add(resources.getColor(R.color.everyday_note_line9));
        // With fewer than ten holdings the color list is trimmed to one per holding so it lines up
        // with the labels; at ten or more, sortedHoldings already has exactly ten entries after
        // buildPieData.
        if (sortedHoldings.size() < 10) {
            while (colors.size() > sortedHoldings.size())
                colors.remove(colors.size() - 1);
        }

        legend.setCustom(colors, labels);

        chart.setData(data);
        chart.b(1000, 1000);
        chart.invalidate();
    }


    /**
     * Orders holdings by value, largest first, so the first slices are the biggest positions.
     */
    class HoldingValueComparator implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {// 实现接口中的方法

            HoldingData p1 = (HoldingData) object1; // 强制转换
            HoldingData p2 = (HoldingData) object2;

            return p1.value > p2.value ? -1 : (p1.value == p2.value ? 0 : 1);
        }
    }

    /**
     * At most ten slices: the nine largest holdings plus one slice that merges everything else.
     */
    private final int topCount = 10;

    /**
     * Copies every holding before sorting because the merged slice overwrites the name and value
     * of one entry, which would otherwise alter the caller's holdings; ratios are each value over
     * the total value of all holdings.
     */
    private com.github.mikephil.charting.data.PieData buildPieData(int count) {
        ArrayList<String> xVals = new ArrayList<>();
        double total = 0;
        ArrayList<com.github.mikephil.charting.data.Entry> entries = new ArrayList<com.github.mikephil.charting.data.Entry>();
        sortedHoldings.clear();
        for (int i = 0; i < holdings.size(); i++) {
            HoldingData data = new HoldingData();
            data.name = holdings.get(i).name;
            data.code = holdings.get(i).code;
            data.value = holdings.get(i).value;
            data.cost = holdings.get(i).cost;
            data.last = holdings.get(i).last;
            data.profit = holdings.get(i).profit;
            data.share = holdings.get(i).share;
            sortedHoldings.add(data);

            total += data.value;
        }

        Collections.sort(sortedHoldings, new HoldingValueComparator());

        // With 12 holdings, entries 9, 10 and 11 are summed into entry 9, renamed to the "other"
        // label, and entries 11 and 10 are removed, leaving ten.
        if (count > topCount) {
            double otherSum = 0;
            for (int i = topCount - 1; i < count; i++) {
                otherSum += sortedHoldings.get(i).value;
            }

            sortedHoldings.get(topCount - 1).value = otherSum;
            sortedHoldings.get(topCount - 1).name = resources.getString(R.string.capital_holding_pie_chart_other) ;

            for (int i = count - 1; i > topCount - 1; i--) {
                sortedHoldings.remove(i);
            }

            // Share of the merged slice, taken from its sum rather than from the overwritten
            // entry.
            double otherRatio = (otherSum / total);
            //top 9 and others

            // IMPORTANT: In a PieChart, no values (Entry) should have the same
            // xIndex (even if from different DataSets), since no values can be
            // drawn above each other.
            for (int i = 0; i < topCount - 1; i++) {
                // Labels appear only for slices above 3%: a ratio of 0.125 shows "12.50%", while
                // 0.025 gets an empty label.
                double ratio = (float) (sortedHoldings.get(i).value / total);
                entries.add(new com.github.mikephil.charting.data.Entry((float)ratio, i));
                String value = StockFormatUtils.formatDecimal(ratio * 100, 2);
                if (ratio > 0.03)
                    xVals.add(value + "%");
                else
                    xVals.add("");
            }

            String value = StockFormatUtils.formatDecimal(otherRatio * 100, 2);
            // The merged slice takes the last index, 9, so no two entries share an x index.
            entries.add(new com.github.mikephil.charting.data.Entry((float) otherRatio, topCount - 1));
            if (otherRatio > 0.03)
                xVals.add(value + "%");
            else
                xVals.add("");

        } else {


            // IMPORTANT: In a PieChart, no values (Entry) should have the same
            // xIndex (even if from different DataSets), since no values can be
            // drawn above each other.
            for (int i = 0; i < count; i++) {
                // Without merging, every holding becomes one slice in sorted order.
                double ratio = (float) (sortedHoldings.get(i).value / total);
                entries.add(new com.github.mikephil.charting.data.Entry((float)ratio, i));
                String name = StockFormatUtils.formatDecimal(sortedHoldings.get(i).value, 2);
                String value = StockFormatUtils.formatDecimal(ratio * 100, 2);

                if (ratio > 0.03)
                    xVals.add(value + "%");
                else
                    xVals.add("");
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.a(0f);
        dataSet.c(false);
        dataSet.c(9f);

        // Ten fixed colors in the same order as the legend's list, so slice i and legend entry i
        // match.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(resources.getColor(R.color.everyday_note_line0));
        colors.add(resources.getColor(R.color.everyday_note_line1));
        colors.add(resources.getColor(R.color.everyday_note_line2));
        colors.add(resources.getColor(R.color.everyday_note_line3));
        colors.add(resources.getColor(R.color.everyday_note_line4));
        colors.add(resources.getColor(R.color.everyday_note_line5));
        colors.add(resources.getColor(R.color.everyday_note_line6));
        colors.add(resources.getColor(R.color.everyday_note_line7));
        colors.add(resources.getColor(R.color.everyday_note_line8));
        colors.add(resources.getColor(R.color.everyday_note_line9));

        dataSet.setColors(colors);


        // instantiate pie data object now

        com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(xVals, dataSet);

        return data;
    }

    /**
     * Skips while no profit history exists; otherwise it keeps the chart in trendLineChart, turns
     * off touch, drag and scaling, and draws one line of daily profit against date labels.
     */
    private void setupLineChart(LineChart lineChart) {

        if (lineChart != null && history != null) {
            trendLineChart = lineChart;

            trendLineChart.setDescription("");
            trendLineChart.setNoDataTextDescription("You need to provide data for the chart.");
            trendLineChart.setHighlightEnabled(false);

            trendLineChart.setDragEnabled(false);
            trendLineChart.setScaleEnabled(false);
            trendLineChart.setDrawGridBackground(true);
            trendLineChart.setGridBackgroundColor(Color.WHITE);
            trendLineChart.setHighlightPerDragEnabled(false);
            trendLineChart.setPinchZoom(true);
            trendLineChart.setBackgroundColor(Color.WHITE);

            trendLineChart.setClipToPadding(true);

            // Setup borders/
            trendLineChart.setDrawBorders(true);
            trendLineChart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));

            trendLineChart.setTouchEnabled(false);

            // X-Axis Style
            com.github.mikephil.charting.components.XAxis xAxis = trendLineChart.getXAxis();
            xAxis.e(10f);
            xAxis.setTextColor(Color.BLACK);
            xAxis.b(false);
            xAxis.d(1);

            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);//X axis position

            xAxis.a(true);
            xAxis.c(true);
            xAxis.f(true);

            xAxis.a(resources.getColor(R.color.chart_axis_line_color));

            int xPages = StockFormatUtils.pageCount(history.size(), xAxisLabelCount);
            if (xPages > 0)
                xAxis.e(xPages);

            {
                com.github.mikephil.charting.components.YAxis yAxis = trendLineChart.getAxisLeft();
                yAxis.setTextColor(resources.getColor(R.color.chart_yaxis_value_color));
                // The y range comes from computeChartRange, which the profit handler calls before
                // notifying, so the bounds match the current history.
                yAxis.setAxisMaxValue((float) (maxPrice));//Max axis value
                yAxis.i(false);
                yAxis.setAxisMinValue((float)minPrice);
                yAxis.a(true);

                // The true flag forces exactly five evenly spaced labels between the fixed bounds.
                yAxis.setLabelCount(yAxisLabelCount, true);

                yAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART);

                yAxis.a(resources.getColor(R.color.chart_axis_line_color));
                yAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));

                // Only the left axis is shown; the line set below depends on it.
                com.github.mikephil.charting.components.YAxis rightAxis = trendLineChart.getAxisRight();
                rightAxis.setEnabled(false);
            }

            // Local list, separate from the field of the same name that the candle chart shares.
            List<String> xLabels = new ArrayList<>();
            //Now feed content

            for (int i = 0; i < history.size(); i++) {
                // Eight-character dates keep everything after the first four characters, so a
                // yyyyMMdd value shows as MMdd; other lengths are shown unchanged.
                if (history.get(i).date.length() == 8) {
                    xLabels.add(history.get(i).date.substring(4));
                } else {
                    xLabels.add(history.get(i).date);
                }
            }

            List<String> leftLabels = new ArrayList<>();
            List<String> rightLabels = new ArrayList<>();

            ArrayList<com.github.mikephil.charting.data.LineDataSet> lineSets = new ArrayList<>();
            ArrayList<com.github.mikephil.charting.data.Entry> predictData = new ArrayList<com.github.mikephil.charting.data.Entry>();

            for (int i = 0; i < history.size(); i++) {
                // Entry x index i matches label i, so each point sits over its own date.
                predictData.add(new com.github.mikephil.charting.data.Entry((float)history.get(i).profit, i));
            }

            int color = resources.getColor(R.color.my_capital_chart_darkred);
            String label = "";

            com.github.mikephil.charting.data.LineDataSet predictDataSet = new com.github.mikephil.charting.data.LineDataSet(predictData, label);
            predictDataSet.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
            predictDataSet.c(false);
            predictDataSet.a(false);
            predictDataSet.c(Color.RED);
            predictDataSet.d(1f);
            predictDataSet.setColor(color);
            predictDataSet.j(false);

            lineSets.add(0, predictDataSet);

            trendLineChart.getLegend().setEnabled(false);

            com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(xLabels, lineSets);
            trendLineChart.setData(lineData);
            trendLineChart.setTouchEnabled(false);
            trendLineChart.invalidate();
        }
    }

    /**
     * On success the pool panel switches to its bar view and pool info and summary are requested
     * again; a "fund.less.than.cost" reply shows a dialog whose message includes the current stock
     * cost.
     */
    public void onEventMainThread(CapitalAddLimitEvent event) {
        if (event.success) {
            hasFundData = true;
            notifyDataSetChanged();
            //Refresh pool
            DealModel.getInstance().getCapitalPoolInfo();
            DealModel.getInstance().getCapitalSummary();
        } else {
            switch (event.code) {
                case "fund.less.than.cost":
                {
                    String message = activity.getResources().getString(R.string.capital_holding_limit_wrong1)
                            + String.valueOf(stockAmount) +
                            activity.getResources().getString(R.string.capital_holding_limit_wrong2);

                    // The dialog is shown first and its window content is then replaced with a
                    // custom layout, so the message and the OK handling must be set again on the
                    // custom views.
                    final AlertDialog dialog = new AlertDialog.Builder(self.activity)
                            .setTitle(activity.getResources().getString(R.string.app_name))
                            .setMessage(message)
                            .setPositiveButton(R.string.ok, new DismissListener(self))
                            .show();

                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.dialog_custom_one_button);
                    TextView textView = (TextView)window.findViewById(R.id.tvMsg);
                    textView.setText(message);

                    Button okButton = (Button) window.findViewById(R.id.btOk);
                    okButton.setOnClickListener(new CloseDialogClickListener(self, dialog));
                }
                break;

                default:
                    break;
            }
        }
    }

    /**
     * True once pool info or a new limit succeeds, false after "user.fund.not.set"; it selects the
     * pool panel's branch and gates rebuildExceedLists.
     */
    boolean hasFundData;
    /**
     * Stores cash, value and limit and derives totalCapital, e.g. 60000 + 40000 = 100000. The
     * holdings list is requested after every reply, success or failure, so the flagged lists
     * always follow pool info.
     */
    public void onEventMainThread(CapitalPoolInfoEvent event) {
        if (event.success) {

            hasFundData = true;
            fundSet = true;

            cashAmount = event.cash;
            stockValue = event.value;
            investLimit = event.fund;
            totalCapital = stockValue + cashAmount;

            notifyDataSetChanged();
        } else {
            switch (event.code) {

                // A missing limit switches the pool panel back to the form with an empty box.
                case "user.fund.not.set":
                    hasFundData = false;
                    fundSet = false;
                    notifyDataSetChanged();
                    break;
                case "user.holding.empty":
                    break;
                case "user.token.required":
                    break;
                case "user.unknown":
                    break;
            }
        }

        DealModel.getInstance().getCapitalList();
    }

    /**
     * Sets the same fields as the pool-info reply and also the stock cost, then redoes the flagged
     * lists, positions and rows, since both thresholds depend on these amounts.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(CapitalSummaryEvent event) {
        if (event.success) {
            stockAmount = event.capitalSummaryData.cost;
            cashAmount = event.capitalSummaryData.cash;
            stockValue = event.capitalSummaryData.value;
            investLimit = event.capitalSummaryData.fund;
            totalCapital = stockValue + cashAmount;

            rebuildExceedLists();
            recalcPositions();
            notifyDataSetChanged();
        } else {
            switch (event.code) {

                case "user.token.required":
                    break;
                case "user.unknown":
                    break;
            }
        }
    }

    /**
     * The range is computed before notifying so the line chart binds with bounds that match the
     * new history.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(DailyProfitEvent event) {
        if (event.success) {
            history = event.profits;
            computeChartRange();
            notifyDataSetChanged();
        } else {
            switch (event.code) {
                case "user.holding.empty":
                    break;
                case "user.holding.not.exist":
                    break;
                case "user.token.required":
                    break;
                case "user.unknown":
                    break;
            }
        }
    }

    /**
     * Fills the combined chart with candles and MA5, MA10 and MA20 lines from the K-line array,
     * using at most MAX_CHART_POINTS entries; an absent or empty array leaves the chart as it was.
     */
    private void setupCandleChart(KLineData data, CombinedChart candleChart) {
        if (data == null || data.kdatas == null || data.kdatas.length <= 0) {
            return;
        }

        if (candleChart != null ) {
            // X-Axis Style
            com.github.mikephil.charting.components.XAxis xAxis = candleChart.getXAxis();
            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            xAxis.a(false);
            xAxis.d(1);
            xAxis.c(false);
            xAxis.a(false);
            xAxis.b(false);

            com.github.mikephil.charting.components.YAxis yAxis = candleChart.getAxisLeft();
            yAxis.setTextColor(Color.rgb(50,50,50));
            yAxis.a(true);
            yAxis.i(false);

            int yLabelCount = 5;
            yAxis.setLabelCount(yLabelCount, true);

            yAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART);

            yAxis.a(resources.getColor(R.color.chart_axis_line_color));

            yAxis.b(false);


            com.github.mikephil.charting.components.YAxis rightAxis = candleChart.getAxisRight();
            rightAxis.c(false);
            rightAxis.setLabelCount(5, true);

            ArrayList<com.github.mikephil.charting.data.CandleEntry> yCandleValues = new ArrayList<com.github.mikephil.charting.data.CandleEntry>();
            ArrayList<com.github.mikephil.charting.data.Entry> predictData0 = new ArrayList<com.github.mikephil.charting.data.Entry>();
            ArrayList<com.github.mikephil.charting.data.Entry> predictData1 = new ArrayList<com.github.mikephil.charting.data.Entry>();
            ArrayList<com.github.mikephil.charting.data.Entry> predictData2 = new ArrayList<com.github.mikephil.charting.data.Entry>();

            int size = data.kdatas.length;

            if (size > MAX_CHART_POINTS)
                size = MAX_CHART_POINTS;
            // The shared field list is refilled with "0" to "size - 1", one x value per candle.
            ArrayList<String> xVals = xLabels;
            xVals.clear();
            for (int i = 0; i < size; i++) {
                xVals.add("" + i);
            }

            // The local maximum starts at 0 and the local minimum at the first low; these locals
            // hide the fields used by the profit chart.
            double maxPrice = 0;
            double minPrice = data.kdatas[0].lowest;

            yCandleValues.clear();
            predictData0.clear();
            predictData1.clear();
            predictData2.clear();

            for (int i = 0; i < size; i++) {
                // Array entry k is placed at x index k, so the array order is the left-to-right
                // order; the loop simply walks from the last entry down.
                KData kData = data.kdatas[size - i - 1];
                yCandleValues.add(new com.github.mikephil.charting.data.CandleEntry(size - i - 1, (float)kData.highest, (float)kData.lowest, (float)kData.open, (float)kData.close));
                predictData0.add(new com.github.mikephil.charting.data.Entry((float) kData.ma5, size - i - 1));
                predictData1.add(new com.github.mikephil.charting.data.Entry((float) kData.ma10, size - i - 1));
                predictData2.add(new com.github.mikephil.charting.data.Entry((float) kData.ma20, size - i - 1));
                if (maxPrice < kData.highest)
                    maxPrice = kData.highest;

                if (minPrice > kData.lowest)
                    minPrice = kData.lowest;
            }


            // When both bounds are zero, a fixed range of -0.5 to 0.5 is used, which the padding
            // below widens to -0.6 to 0.6.
            if (maxPrice == 0 && minPrice == 0) {
                maxPrice = 0.5;
                minPrice = -0.5;
            }

            // Highs up to 12.5 and lows down to 10.0 pad by 0.25 to a range of 9.75 to 12.75; a
            // flat series at 10 falls back to a padding of 10 / 10 = 1, giving 9 to 11.
            double delta = (maxPrice - minPrice) / gridSteps;
            if (delta == 0) {
                delta = maxPrice / gridSteps;
            }
            minPrice -= delta;
            maxPrice += delta;

            yAxis.setAxisMaxValue((float) (maxPrice));//Max axis value
            yAxis.setAxisMinValue((float)minPrice);

            // create a dataset and give it a type
            com.github.mikephil.charting.data.CandleDataSet set1 = new com.github.mikephil.charting.data.CandleDataSet(yCandleValues, "");
            set1.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
            set1.b(0.7f);
            set1.a(true);
            set1.b(Color.rgb(210,52,10));
            set1.b(Paint.Style.STROKE);
            set1.a(Color.rgb(51,158,45));
            set1.a(Paint.Style.FILL);
            set1.d(context.getResources().getColor(R.color.bg_color_tab));

            set1.c(false);

            com.github.mikephil.charting.data.CandleData candleData = new com.github.mikephil.charting.data.CandleData();
            candleData.addDataSet(set1);


            // Three line sets, one per moving average, each with its own color and plotted on the
            // left axis like the candles.
            com.github.mikephil.charting.data.LineDataSet predictDataSet0 = new com.github.mikephil.charting.data.LineDataSet(predictData0, "");
            predictDataSet0.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

            predictDataSet0.e(true);
            predictDataSet0.a(0.2f);

            predictDataSet0.g(false);
            predictDataSet0.a(false);

            predictDataSet0.c(Color.RED);
            predictDataSet0.d(1f);

            predictDataSet0.setColor(Color.rgb(234, 198, 138));

            predictDataSet0.c(false);

            com.github.mikephil.charting.data.LineDataSet predictDataSet1 = new com.github.mikephil.charting.data.LineDataSet(predictData1, "");
            predictDataSet1.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

            predictDataSet1.e(true);
            predictDataSet1.a(0.2f);

            predictDataSet1.g(false);
            predictDataSet1.a(false);

            predictDataSet1.c(Color.RED);
            predictDataSet1.d(1f);

            predictDataSet1.setColor(Color.rgb(37, 67, 222));

            predictDataSet1.c(false);

            com.github.mikephil.charting.data.LineDataSet predictDataSet2 = new com.github.mikephil.charting.data.LineDataSet(predictData2, "");
            predictDataSet2.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

            predictDataSet2.e(true);
            predictDataSet2.a(0.2f);

            predictDataSet2.g(false);
            predictDataSet2.a(false);

            predictDataSet2.c(Color.RED);
            predictDataSet2.d(1f);

            predictDataSet2.setColor(Color.rgb(245, 6, 231));

            predictDataSet2.c(false);

            com.github.mikephil.charting.data.LineData predictData = new com.github.mikephil.charting.data.LineData();
            predictData.addDataSet(predictDataSet0);
            predictData.addDataSet(predictDataSet1);
            predictData.addDataSet(predictDataSet2);

            // Candles and lines share one x-value list, so each MA point lines up with the candle
            // at the same index.
            com.github.mikephil.charting.data.CombinedData combineData = new com.github.mikephil.charting.data.CombinedData(xVals);
            combineData.setData(candleData);
            combineData.setData(predictData);
            candleChart.setData(combineData);

            candleChart.invalidate();
        }

    }

    /**
     * Holds the chart card's two charts and the text views for the MA values and the date range.
     */
    public class LineChartHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        LineChart profitChart;
        CombinedChart riskChart;
        TextView ma5Text;
        TextView ma10Text;
        TextView ma20Text;

        TextView dateBeginText;
        TextView dateEndText;

        public LineChartHolder(View view) {
            super(view);
            rootView = view;

            profitChart = (LineChart) view.findViewById(R.id.total_profit_line_chart);
            riskChart = (CombinedChart) view.findViewById(R.id.line_chart_rik);
            ma5Text = (TextView) view.findViewById(R.id.ri_ma5);
            ma10Text = (TextView) view.findViewById(R.id.ri_ma10);
            ma20Text = (TextView) view.findViewById(R.id.ri_ma20);
            dateBeginText = (TextView) view.findViewById(R.id.ri_date_begin);
            dateEndText = (TextView) view.findViewById(R.id.ri_date_end);
        }


    }

    /**
     * Holds only the empty-state layout under the concentration title.
     */
    public class RiskTitleHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        RelativeLayout noRateLayout;

        public RiskTitleHolder(View view) {
            super(view);
            rootView = view;
            noRateLayout = (RelativeLayout) view.findViewById(R.id.layout_no_zhanbi);
        }
    }

    /**
     * Holds only the empty-state layout under the loss title.
     */
    public class LoseTitleHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        RelativeLayout noLoseLayout;

        public LoseTitleHolder(View view) {
            super(view);
            rootView = view;
            noLoseLayout = (RelativeLayout) view.findViewById(R.id.layout_no_lose);
        }
    }

    /**
     * Holds the pie chart and its title.
     */
    public class PieChartHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        TextView titleText;
        PieChart pieChart;

        public PieChartHolder(View view) {
            super(view);
            rootView = view;

            titleText = (TextView) view.findViewById(R.id.chart_title);
            pieChart = (PieChart) view.findViewById(R.id.capital_pie_chart);
        }

    }

    /**
     * Point at the current chart card's MA text views; set in bindLineChartHolder and written by
     * updateMaLabels.
     */
    private TextView poolMa5Text;
    private TextView poolMa10Text;
    private TextView poolMa20Text;

    /**
     * Holds both pool views, the bar view and the limit form; the edit, help and edit-box
     * listeners are wired once here, while the submit button is wired on each bind.
     */
    public class CapitalPoolHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        Button finishButton;
        TextView cashAmountText;
        TextView cashBar;
        TextView currentValueText;
        EditText investLimitEdit;
        TextView stockAmountText;
        TextView stockBar;
        TextView amountValueText;
        TextView editButton;
        TextView stockValueText;
        TextView stockValueBar;
        TextView totalCapitalText;

        RelativeLayout ratioNoLayout;
        RelativeLayout ratioYesLayout;
        Button amountHelpButton;

        public CapitalPoolHolder(View view) {
            super(view);
            rootView = view;

            finishButton = (Button) view.findViewById(R.id.btn_finish);
            cashAmountText = (TextView) view.findViewById(R.id.cash_amount);
            cashBar = (TextView) view.findViewById(R.id.cash_bar);
            currentValueText = (TextView) view.findViewById(R.id.info_current_value);
            investLimitEdit = (EditText) view.findViewById(R.id.edittext_invest_limit);
            stockAmountText = (TextView) view.findViewById(R.id.stock_amount);
            stockBar = (TextView) view.findViewById(R.id.stock_bar);
            amountValueText = (TextView) view.findViewById(R.id.info_amount_value);
            editButton = (TextView) view.findViewById(R.id.edit);
            stockValueText = (TextView) view.findViewById(R.id.stock_amount_value);
            stockValueBar = (TextView) view.findViewById(R.id.stock_value_bar);
            totalCapitalText = (TextView) view.findViewById(R.id.info_total_capital_value);

            ratioNoLayout = (RelativeLayout) view.findViewById(R.id.layout_ratio_no);
            ratioYesLayout = (RelativeLayout) view.findViewById(R.id.layout_ratio_yes);
            amountHelpButton = (Button) view.findViewById(R.id.btn_amount_help);
            editButton.setOnClickListener(new SetPoolClickListener(this, self));
            amountHelpButton.setOnClickListener(new HelpClickListener(this, self));
            investLimitEdit.setOnClickListener(new PoolContentClickListener(this, self));
        }
    }

    /**
     * Row data for the concentration list; ratio is a percentage of the investment limit.
     */
    class HoldExceedItem {
        public String code;
        public String name;
        public double ratio;

        private HoldExceedItem() {}
    }

    /**
     * Row data for the loss list; ratio is a negative percentage of cost basis.
     */
    class LoseExceedItem {
        public String code;
        public String name;
        public double ratio;

        private LoseExceedItem() {}
    }

    /**
     * Row views for one concentration entry; the whole item layout takes the click.
     */
    public class HoldExceedHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        TextView nameText;
        TextView codeText;
        TextView rateText;
        RelativeLayout itemLayout;

        public HoldExceedHolder(View view) {
            super(view);
            rootView = view;

            nameText = (TextView) view.findViewById(R.id.name);
            codeText = (TextView) view.findViewById(R.id.code);
            rateText = (TextView) view.findViewById(R.id.zhanbi_value);
            itemLayout = (RelativeLayout) view.findViewById(R.id.item);
        }

    }

    /**
     * Row views for one loss entry; the whole item layout takes the click.
     */
    public class LoseExceedHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        TextView nameText;
        TextView codeText;
        TextView loseValueText;
        RelativeLayout itemLayout;

        public LoseExceedHolder(View view) {
            super(view);
            rootView = view;

            nameText = (TextView) view.findViewById(R.id.name);
            codeText = (TextView) view.findViewById(R.id.code);
            loseValueText = (TextView) view.findViewById(R.id.lose_value);
            itemLayout = (RelativeLayout) view.findViewById(R.id.item);
        }

    }

    /**
     * Static styling for the K-line chart: touch, drag and scaling are off, there is no legend,
     * and the draw order puts CANDLE before LINE so the moving-average lines are painted over the
     * candles.
     */
    private void setupCombinedChart(CombinedChart chart) {
        chart.setDescription("");
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);

        chart.setHighlightEnabled(true);

        chart.setTouchEnabled(false);
        chart.setPinchZoom(false);

        chart.setDrawValueAboveBar(false);

        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.setGridBackgroundColor(Color.WHITE);
        chart.setHighlightPerDragEnabled(false);

        // Setup borders/
        chart.setDrawBorders(true);
        chart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));

        com.github.mikephil.charting.components.Legend legend = chart.getLegend();
        legend.setEnabled(false);

        // draw bars behind lines
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        chart.invalidate();
    }

    /**
     * Takes the MA values from the last array entry and the dates from the first and last entries,
     * over the whole array rather than the capped range; bindLineChartHolder must have set the
     * text view fields first.
     */
    private void updateMaLabels(KLineData data) {
        int size = data.kdatas.length;
        if (size > 0) {
            poolMa5Text.setText(context.getResources().getString(R.string.ma5) + Double.toString(data.kdatas[size - 1].ma5));
            poolMa10Text.setText(context.getResources().getString(R.string.ma10) + Double.toString(data.kdatas[size - 1].ma10));
            poolMa20Text.setText(context.getResources().getString(R.string.ma20) + Double.toString(data.kdatas[size - 1].ma20));

            dateBeginText.setText(data.kdatas[0].time);
            dateEndText.setText(data.kdatas[size - 1].time);
        }
    }

    /**
     * Stores the K-line data and rebinds; a failure shows the reply's message in a long toast.
     */
    public void onEventMainThread(CapitalKLineDayEvent event) {
        if (event.success) {
            klineData = event.data;
            notifyDataSetChanged();
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tells the owner whether an investment limit has been set.
     */
    public boolean isFundSet() {
        return fundSet;
    }
}
