/*
 * Drives a RecyclerView for a stock-index detail page. The first row is a large header with the
 * quote, five sell and five buy levels, K-line summaries, money flow, tracking and web panels, and
 * deal rows can follow it. The constructor registers with EventBus and asks StockModel for the
 * last price, timeline and position. Each onEventMainThread handler accepts only events whose code
 * equals stockCode. It stores the payload in a field, draws the matching charts and calls
 * notifyDataSetChanged so onBindViewHolder refills the header text. The chart widgets belong to
 * the header holder, whose constructor copies them into adapter fields, so the render methods draw
 * into whichever header was created last.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.crazy.LineChartCrazy;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mellano.stock.activity.StockIndexDetailActivity;
import com.mellano.stock.api.DealData;
import com.mellano.stock.api.FiveDayData;
import com.mellano.stock.api.FiveDayDatesData;
import com.mellano.stock.api.HoldingRateData;
import com.mellano.stock.api.KData;
import com.mellano.stock.api.KLineData;
import com.mellano.stock.api.MinuteData;
import com.mellano.stock.api.PositionData;
import com.mellano.stock.api.StockData;
import com.mellano.stock.api.StockLastResponse;
import com.mellano.stock.api.TrackData;
import com.mellano.stock.api.TrackStocksData;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.event.StockFiveDayEvent;
import com.mellano.stock.event.StockKLineDayDataEvent;
import com.mellano.stock.event.StockKLineDayEvent;
import com.mellano.stock.event.StockKLineWeekEvent;
import com.mellano.stock.event.StockLastEvent;
import com.mellano.stock.event.StockPositionEvent;
import com.mellano.stock.event.StockTimelineEvent;
import com.mellano.stock.event.StockTradingTimeCheckEvent;
import com.mellano.stock.fragment.catalog.ItemCatalog;
import com.mellano.stock.support.StockFormatUtils;
import com.mellano.stock.support.TradeMarkerView;
import com.mellano.stock.user.UserPreferences;

import de.greenrobot.event.EventBus;

import mellano.crazystone.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Position 0 is always the single header row, and each later position is a deal row read from
 * trackData. The fields below fall into three groups: chart references copied in from the header
 * holder, the latest payload from each data feed, and scratch lists and range values that the
 * render methods reuse on every call.
 */
public class StockIndexDetailSubTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types and list modes share one numbering. getItemViewType only ever returns
     * VIEW_TYPE_HEADER or VIEW_TYPE_TRACK. currentChartType holds one of the non-negative values,
     * and getItemCount and onCreateViewHolder test it; VIEW_TYPE_3 is the only mode that adds deal
     * rows.
     */
    public static final int VIEW_TYPE_HEADER = -1;
    public static final int VIEW_TYPE_CHART = 0;
    public static final int VIEW_TYPE_TRACK = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;

    /**
     * Chart tab indexes compared with selectedTabIndex when a trading-time event decides which
     * series to reload. Each index maps to one StockModel loader: 0 timeline, 1 five-day, 2 daily
     * K-line, 3 weekly, 4 monthly.
     */
    public static final int TAB_TIME_SHARE = 0;
    public static final int TAB_FIVE_DAY = 1;
    public static final int TAB_DAILY = 2;
    public static final int TAB_WEEKLY = 3;
    public static final int TAB_MONTHLY = 4;

    /**
     * Catalog items supplied by the caller. The ItemViewHolder branch reads them through
     * items.get, and the load-more check at the end of onBindViewHolder reads items.size. This
     * class never adds to or removes from the list.
     */
    private final List<ItemCatalog.Item> items;
    String stockCode;
    Context context;
    /**
     * Holdings record for this stock. When it is null, the header shows R.string.line
     * placeholders, the tracking chart block is hidden and no deal rows are counted. When it is
     * set, deals[i] backs adapter position i + 1.
     */
    private TrackData trackData;
    private TabLayout tabLayout;
    /**
     * Called with the bound position when one of the last three catalog positions is bound and the
     * catalog has more than three items. It may be null, and the call site checks for that.
     */
    private StockIndexDetailFragment.OnSpanCountChangedListener loadMoreListener;
    /**
     * Latest quote payload, filled by StockLastEvent or setLastResponse. The header reads only
     * stocks[0], and only after checking that this field and that element are non-null.
     */
    private StockLastResponse.StockLastData lastResponse;
    private Resources resources;

    /**
     * These chart widgets live in the header layout. The fields stay null until
     * ViewHolderHeaderLayout's constructor copies its injected charts into them, which is why
     * every render method checks its chart before drawing.
     */
    private LineChart realTimeLineChart;
    private BarChart realTimeBarChart;
    private LineChart wuriLineChart;
    private BarChart wuriBarChart;
    private CombinedChart riKLineChart;
    private CombinedChart yueKLineChart;
    private CombinedChart zhouKLineChart;
    private CombinedChart riKBarChart;
    private CombinedChart yueKBarChart;
    private CombinedChart zhouKBarChart;
    private CombinedChart moneyChart;
    private CombinedChart fiveDayMoneyChart;
    /**
     * renderChangeRateChart also reassigns this field to the chart it receives, so the field
     * points at the change-rate chart styled most recently.
     */
    LineChartCrazy changeRateChart;

    private LineChart valueShareChart;
    private LineChart profitChart;

    private List<DealData> stockItems = new ArrayList<DealData>();
    /**
     * Daily quote records behind the change-rate chart. computeChangeRates derives changeRates and
     * volumeChangeRates from this list, and the same list is handed to markerView as its display
     * content. The list starts empty, so the chart has no points until it is filled.
     */
    List<HoldingRateData> dayQuotes = new ArrayList<HoldingRateData>();
    /**
     * One marker popup, built in the constructor and attached to the change-rate chart on every
     * header bind.
     */
    TradeMarkerView markerView;

    /**
     * Latest payload of each data feed. Each starts as a new object so that onBindViewHolder can
     * dereference it before any event arrives; every header block checks the array it needs for
     * null before reading it.
     */
    private StockData realTimeData = new StockData();
    private FiveDayData fiveDayData = new FiveDayData();
    private KLineData riKData = new KLineData();
    private KLineData zhouKData = new KLineData();
    private KLineData yueKData = new KLineData();
    private PositionData moneyData = new PositionData();

    private String pendingCode = "";

    /**
     * Label and entry lists reused across renders. Each render method clears and refills its lists
     * before building the chart data.
     */
    private ArrayList<String> realTimeLabels = new ArrayList<String>();
    private ArrayList<Entry> realTimeEntries = new ArrayList<Entry>();
    private ArrayList<String> wuriLabels = new ArrayList<String>();
    private ArrayList<BarEntry> wuriEntries = new ArrayList<>();
    private ArrayList<String> realTimeVolumeLabels = new ArrayList<String>();
    private ArrayList<BarEntry> realTimeVolumeEntries = new ArrayList<BarEntry>();
    private ArrayList<String> wuriVolumeLabels = new ArrayList<String>();

    /**
     * Width of one day on the five-day chart's x axis. Day k's minutes start at x = k * 241, and
     * the five-day label lists hold 241 * 5 = 1205 slots.
     */
    private static final int minutesPerDay = 241;

    /**
     * Slot labels for the K-line and volume charts, one per possible bar, named 0 to maxBarCount -
     * 1.
     */
    private ArrayList<String> klineLabels = new ArrayList<String>();
    private ArrayList<String> volumeLabels = new ArrayList<String>();
    /**
     * Fractional moves of price and index relative to the first entry of dayQuotes, written by
     * computeChangeRates. After a run on a non-empty dayQuotes, both lists have exactly
     * dayQuotes.size() entries, and renderChangeRateChart indexes them by dayQuotes position.
     */
    private List<Double> changeRates = new ArrayList<Double>();
    private List<Double> volumeChangeRates = new ArrayList<Double>();
    /**
     * Upper limit on the candles and volume bars drawn; longer histories are cut to their newest
     * 70 entries. The field is static and not final, so any change to it is shared by every
     * adapter instance.
     */
    private static int maxBarCount = 70;

    /**
     * Axis limits for the change-rate chart, set by computeChangeRates. The Pct pair ends as
     * padded percentages for the right axis. maxChangeRate and minChangeRate are the matching
     * prices for the left axis.
     */
    private double maxChangeRatePct = 0;
    private double minChangeRatePct = 0;
    private double maxChangeRate = 0;
    private double minChangeRate = 0;
    /**
     * Divisor for the padding that computeChangeRates adds to each side of the range, so the
     * padding on each side is a tenth of the span.
     */
    private int rangeDivisions = 10;
    /**
     * Passed to StockFormatUtils.pageCount for the change-rate, value-share and profit charts.
     * yLabelCount is the forced label count on both change-rate y axes.
     */
    private int xLabelCount = 9;
    private int yLabelCount = 9;
    private int labelFrequency = 7;
    private int defaultLabelCount = 5;

    private String legendLabel;
    /**
     * Mode of the whole list, not a row type. Only VIEW_TYPE_3 changes getItemCount and
     * onCreateViewHolder. This class only reads the field after initialising it.
     */
    int currentChartType = VIEW_TYPE_CHART;
    /**
     * The chart tab whose series is reloaded on a trading-time refresh. This class only reads the
     * field after initialising it.
     */
    int selectedTabIndex = TAB_TIME_SHARE;

    /**
     * Keeps the caller's context, list, code and listener. It registers for events before issuing
     * the first loads, so any event those loads post already finds this adapter subscribed.
     */
    public StockIndexDetailSubTabAdapter(Context context, List<ItemCatalog.Item> items, String code, StockIndexDetailFragment.OnSpanCountChangedListener listener) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = listener;
        this.stockCode = code;

        EventBus.getDefault().register(this);
        resources = context.getResources();
        // Built once with R.layout.custom_marker_view and reused by every change-rate render, each
        // of which calls setDisplayContent and setChart on it again.
        markerView = new TradeMarkerView(context, R.layout.custom_marker_view);

        // Load data
        StockModel.getInstance().loadLastPrice(code);
        // Only the quote, timeline and position are requested at construction. In this class,
        // five-day and K-line data are requested only by the trading-time handler, according to
        // selectedTabIndex.
        StockModel.getInstance().loadTimeline(code);
        StockModel.getInstance().loadPosition(code);
    }

    /**
     * Position 0 is the header, and every other position reports VIEW_TYPE_TRACK whatever
     * currentChartType holds. With three positions the types are HEADER, TRACK, TRACK.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? VIEW_TYPE_HEADER : VIEW_TYPE_TRACK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_CHART) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_eventpicture, parent, false);
            vh = new TrackViewHolder(view);

        }  else if (viewType == VIEW_TYPE_TRACK) {
            // Deal rows are inflated only in VIEW_TYPE_3 mode. That is also the only mode in which
            // getItemCount counts rows beyond the header, so the two checks must change together.
            // In any other mode this branch leaves vh unset.
            if(currentChartType == VIEW_TYPE_3) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.detail_track_list_item_layout, parent, false);
                vh = new TrackViewHolder(view);
            }
        } else if (viewType == VIEW_TYPE_HEADER) {
            // The header layout holds every panel. Constructing ViewHolderHeaderLayout injects its
            // views, copies the charts into adapter fields and fills both tab strips, so creating
            // this holder is what makes the charts available to the render methods.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.detail_header_stock_index_layout, parent, false);
            vh = new ViewHolderHeaderLayout(view);

        }

        return vh;
    }

    /**
     * Binds three holder kinds. Deal rows read trackData.deals[position - 1] because position 0 is
     * the header. The header branch refreshes every text panel from the stored payloads and
     * redraws the change-rate chart. The last block may ask the listener for more rows, whatever
     * kind of holder was bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TrackViewHolder) {
            TrackViewHolder viewHolder = (TrackViewHolder) holder;
            if(trackData != null) {
                // A positive volume is labelled as a buy in red, and zero or negative as a sell in
                // green. The volume column then shows the absolute value, so a deal volume of -300
                // reads as a sell of 300.
                if(trackData.deals[position-1].volume > 0) {
                    viewHolder.operateText.setText(context.getString(R.string.stockrecord_buy));
                    viewHolder.operateText.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else {
                    viewHolder.operateText.setText(context.getString(R.string.stockrecord_sell));
                    viewHolder.operateText.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                }
                viewHolder.dateText.setText(StockFormatUtils.toDashedDate(trackData.deals[position-1].date));
                viewHolder.volumeText.setText(Integer.toString(Math.abs(trackData.deals[position-1].volume)));
                viewHolder.priceText.setText(Double.toString(trackData.deals[position-1].price));
            }

        }else if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.item = items.get(position);
            viewHolder.idText.setText(items.get(position).id);
            viewHolder.contentText.setText(items.get(position).title + "类型2");

            // A new StockIndexSubTabClickListener wrapping this adapter is attached on every bind,
            // replacing the previous one on the reused view.
            viewHolder.rootView.setOnClickListener(new StockIndexSubTabClickListener(this));
        } else if (holder instanceof ViewHolderHeaderLayout) {
            ViewHolderHeaderLayout viewHolderHeaderLayout = (ViewHolderHeaderLayout) holder;

            // The quote panel needs at least one element in stocks, and stocks[0] is the only
            // entry shown. All of the colouring below, up to the order-book block, sits inside
            // this check despite its indentation.
            if (lastResponse != null && lastResponse.stocks[0] != null) {
                viewHolderHeaderLayout.tvLastValue.setText(Double.toString(lastResponse.stocks[0].last));
                viewHolderHeaderLayout.tvChangePValue.setText(Double.toString(lastResponse.stocks[0].changeP) + context.getResources().getString(R.string.percent));
                viewHolderHeaderLayout.tvChangeValue.setText(Double.toString(lastResponse.stocks[0].change));
                viewHolderHeaderLayout.tvHighestValue.setText(Double.toString(lastResponse.stocks[0].highest));
                viewHolderHeaderLayout.tvOpenValue.setText(Double.toString(lastResponse.stocks[0].open));
                // Volume goes through toMillions. Value, amount and circulation go through
                // formatMoney, with 0, 2 and 0 as the second argument. The other fields print with
                // Double.toString, and change percentage and turnover get the R.string.percent
                // suffix.
                viewHolderHeaderLayout.tvVolumeValue.setText(StockFormatUtils.toMillions(lastResponse.stocks[0].volume));
                viewHolderHeaderLayout.tvValueValue.setText(StockFormatUtils.formatMoney(lastResponse.stocks[0].value, 0));
                viewHolderHeaderLayout.tvPeValue.setText(Double.toString(lastResponse.stocks[0].pe));
                viewHolderHeaderLayout.tvLowestValue.setText(Double.toString(lastResponse.stocks[0].lowest));
                viewHolderHeaderLayout.tvTurnoverValue.setText(Double.toString(lastResponse.stocks[0].turnover) + context.getResources().getString(R.string.percent));
                viewHolderHeaderLayout.tvAmountValue.setText(StockFormatUtils.formatMoney(lastResponse.stocks[0].amount, 2));
                viewHolderHeaderLayout.tvCirculationValue.setText(StockFormatUtils.formatMoney(lastResponse.stocks[0].circulation, 0));
                viewHolderHeaderLayout.tvPbValue.setText(Double.toString(lastResponse.stocks[0].pb));

                // Last price, change and change percentage share one colour chosen by the sign of
                // changeP: red above zero, green below zero and bg_color_tab at exactly zero. For
                // changeP = 1.5, all three turn red.
                if (lastResponse.stocks[0].changeP > 0) {
                    viewHolderHeaderLayout.tvLastValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    viewHolderHeaderLayout.tvChangePValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    viewHolderHeaderLayout.tvChangeValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (lastResponse.stocks[0].changeP < 0) {
                    viewHolderHeaderLayout.tvLastValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    viewHolderHeaderLayout.tvChangePValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    viewHolderHeaderLayout.tvChangeValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    viewHolderHeaderLayout.tvLastValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                    viewHolderHeaderLayout.tvChangePValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                    viewHolderHeaderLayout.tvChangeValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }

            // Open and highest are each coloured against lastClose. The colour is red when the
            // shown value is above lastClose, green when it is below and bg_color_tab when the two
            // are equal. An open of 10.2 against a lastClose of 10.0 is red.
            if (lastResponse.stocks[0].lastClose < lastResponse.stocks[0].open) {
                viewHolderHeaderLayout.tvOpenValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
            } else if (lastResponse.stocks[0].lastClose > lastResponse.stocks[0].open) {
                viewHolderHeaderLayout.tvOpenValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
            } else {
                viewHolderHeaderLayout.tvOpenValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
            }

            if (lastResponse.stocks[0].lastClose < lastResponse.stocks[0].highest) {
                viewHolderHeaderLayout.tvHighestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
            } else if (lastResponse.stocks[0].lastClose > lastResponse.stocks[0].highest) {
                viewHolderHeaderLayout.tvHighestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
            } else {
                viewHolderHeaderLayout.tvHighestValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
            }

            // The lowest field's colour is chosen by comparing lastClose with moneyData.lowest
            // from the position payload, using the same three-way rule.
            if (lastResponse.stocks[0].lastClose < moneyData.lowest) {
                viewHolderHeaderLayout.tvLowestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
            } else if (lastResponse.stocks[0].lastClose > moneyData.lowest) {
                viewHolderHeaderLayout.tvLowestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
            } else {
                viewHolderHeaderLayout.tvLowestValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
            }
        }

            // Sell levels are placed by their sequence field, not by array order, so an array that
            // lists level 3 first still fills the third row. Sequences outside 1 to 5 are ignored,
            // and rows with no matching entry keep their earlier text.
            if (realTimeData.sold5 != null) {
                for (int i = 0; i < realTimeData.sold5.length; i++) {
                    switch (realTimeData.sold5[i].sequence) {
                        case 1:
                            viewHolderHeaderLayout.tvSold1Price.setText(Double.toString(realTimeData.sold5[i].price));
                            viewHolderHeaderLayout.tvSold1Volume.setText(StockFormatUtils.toHundreds(realTimeData.sold5[i].volume));
                            // Each level price is red only when it is strictly above
                            // realTimeData.lastClose and green otherwise, so a price equal to the
                            // previous close shows green. Unlike the quote panel, there is no
                            // neutral colour here.
                            if (realTimeData.sold5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvSold1Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvSold1Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;

                        case 2:
                            viewHolderHeaderLayout.tvSold2Price.setText(Double.toString(realTimeData.sold5[i].price));
                            viewHolderHeaderLayout.tvSold2Volume.setText(StockFormatUtils.toHundreds(realTimeData.sold5[i].volume));
                            if (realTimeData.sold5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvSold2Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvSold2Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;

                        case 3:
                            viewHolderHeaderLayout.tvSold3Price.setText(Double.toString(realTimeData.sold5[i].price));
                            viewHolderHeaderLayout.tvSold3Volume.setText(StockFormatUtils.toHundreds(realTimeData.sold5[i].volume));
                            if (realTimeData.sold5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvSold3Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvSold3Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;

                        case 4:
                            viewHolderHeaderLayout.tvSold4Price.setText(Double.toString(realTimeData.sold5[i].price));
                            viewHolderHeaderLayout.tvSold4Volume.setText(StockFormatUtils.toHundreds(realTimeData.sold5[i].volume));
                            if (realTimeData.sold5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvSold4Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvSold4Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;

                        case 5:
                            viewHolderHeaderLayout.tvSold5Price.setText(Double.toString(realTimeData.sold5[i].price));
                            viewHolderHeaderLayout.tvSold5Volume.setText(StockFormatUtils.toHundreds(realTimeData.sold5[i].volume));
                            if (realTimeData.sold5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvSold5Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvSold5Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;
                    }
                }
            }

            // Buy levels use the same sequence-keyed placement and the same red/green rule against
            // realTimeData.lastClose as the sell levels above.
            if (realTimeData.bought5 != null) {
                for (int i = 0; i < realTimeData.bought5.length; i++) {
                    switch (realTimeData.bought5[i].sequence) {
                        case 1:
                            viewHolderHeaderLayout.tvBrought1Price.setText(Double.toString(realTimeData.bought5[i].price));
                            viewHolderHeaderLayout.tvBrought1Volume.setText(StockFormatUtils.toHundreds(realTimeData.bought5[i].volume));
                            if (realTimeData.bought5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvBrought1Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvBrought1Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;

                        case 2:
                            viewHolderHeaderLayout.tvBrought2Price.setText(Double.toString(realTimeData.bought5[i].price));
                            viewHolderHeaderLayout.tvBrought2Volume.setText(StockFormatUtils.toHundreds(realTimeData.bought5[i].volume));
                            if (realTimeData.bought5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvBrought2Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvBrought2Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;

                        case 3:
                            viewHolderHeaderLayout.tvBrought3Price.setText(Double.toString(realTimeData.bought5[i].price));
                            viewHolderHeaderLayout.tvBrought3Volume.setText(StockFormatUtils.toHundreds(realTimeData.bought5[i].volume));
                            if (realTimeData.bought5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvBrought3Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvBrought3Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;

                        case 4:
                            viewHolderHeaderLayout.tvBrought4Price.setText(Double.toString(realTimeData.bought5[i].price));
                            viewHolderHeaderLayout.tvBrought4Volume.setText(StockFormatUtils.toHundreds(realTimeData.bought5[i].volume));
                            if (realTimeData.bought5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvBrought4Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvBrought4Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;

                        case 5:
                            viewHolderHeaderLayout.tvBrought5Price.setText(Double.toString(realTimeData.bought5[i].price));
                            viewHolderHeaderLayout.tvBrought5Volume.setText(StockFormatUtils.toHundreds(realTimeData.bought5[i].volume));
                            if (realTimeData.bought5[i].price > realTimeData.lastClose) {
                                viewHolderHeaderLayout.tvBrought5Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                viewHolderHeaderLayout.tvBrought5Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }

                            break;
                    }
                }

            }
            // Requires at least five entries in dates, each with a date string of at least eight
            // characters. Characters 4 through 7 of each date become the five day labels, in array
            // order.
            if(fiveDayData  != null && fiveDayData.dates != null) {
                viewHolderHeaderLayout.tvTime1.setText(fiveDayData.dates[0].date.substring(4, 8));
                viewHolderHeaderLayout.tvTime2.setText(fiveDayData.dates[1].date.substring(4, 8));
                viewHolderHeaderLayout.tvTime3.setText(fiveDayData.dates[2].date.substring(4, 8));
                viewHolderHeaderLayout.tvTime4.setText(fiveDayData.dates[3].date.substring(4, 8));
                viewHolderHeaderLayout.tvTime5.setText(fiveDayData.dates[4].date.substring(4, 8));
            }

            // The daily summary takes its moving averages and volumes from the newest bar, the
            // last array element. The first and last elements give the time span covered. An empty
            // array leaves the earlier text in place.
            if(riKData != null && riKData.kdatas != null) {
                int length = riKData.kdatas.length;
                if(length != 0) {
                    viewHolderHeaderLayout.tvRiMA5.setText(context.getResources().getString(R.string.ma5) +Double.toString(riKData.kdatas[length-1].ma5));
                    viewHolderHeaderLayout.tvRiMA10.setText(context.getResources().getString(R.string.ma10) +Double.toString(riKData.kdatas[length-1].ma10));
                    viewHolderHeaderLayout.tvRiMA20.setText(context.getResources().getString(R.string.ma20) +Double.toString(riKData.kdatas[length-1].ma20));
                    // Volumes are shown in units of ten thousand, rounded, followed by the
                    // R.string.wan suffix. For example, 1,234,567 / 10000.0 = 123.46 is shown as
                    // 123. The macd5 and macd10 fields are scaled the same way and prefixed with
                    // the ma5 and ma10 labels.
                    viewHolderHeaderLayout.tvRiMACD1.setText(Long.toString(Math.round(riKData.kdatas[length - 1].volume / 10000.0)) + context.getResources().getString(R.string.wan));
                    viewHolderHeaderLayout.tvRiMACD5.setText(context.getResources().getString(R.string.ma5) + Long.toString(Math.round(riKData.kdatas[length - 1].macd5 / 10000.0)) + context.getResources().getString(R.string.wan));
                    viewHolderHeaderLayout.tvRiMACD10.setText(context.getResources().getString(R.string.ma10) + Long.toString(Math.round(riKData.kdatas[length -1].macd10 / 10000.0)) + context.getResources().getString(R.string.wan));
                    viewHolderHeaderLayout.tvRiBeginTime.setText(riKData.kdatas[0].time);
                    viewHolderHeaderLayout.tvRiEndTime.setText(riKData.kdatas[length-1].time);
                }

            }

            // Same layout as the daily block, reading yueKData into the yue text views.
            if(yueKData  != null && yueKData.kdatas != null) {
                int length = yueKData.kdatas.length;
                if(length != 0) {
                    viewHolderHeaderLayout.tvYueMA5.setText(context.getResources().getString(R.string.ma5) +Double.toString(yueKData.kdatas[length-1].ma5));
                    viewHolderHeaderLayout.tvYueMA10.setText(context.getResources().getString(R.string.ma10) +Double.toString(yueKData.kdatas[length-1].ma10));
                    viewHolderHeaderLayout.tvYueMA20.setText(context.getResources().getString(R.string.ma20) +Double.toString(yueKData.kdatas[length-1].ma20));
                    viewHolderHeaderLayout.tvYueMACD1.setText(Long.toString(Math.round(yueKData.kdatas[length-1].volume/10000.0))+ context.getResources().getString(R.string.wan));
                    viewHolderHeaderLayout.tvYueMACD5.setText(context.getResources().getString(R.string.ma5)+Long.toString(Math.round(yueKData.kdatas[length-1].macd5/10000.0))+ context.getResources().getString(R.string.wan));
                    viewHolderHeaderLayout.tvYueMACD10.setText(context.getResources().getString(R.string.ma10)+Long.toString(Math.round(yueKData.kdatas[length-1].macd10/10000.0))+ context.getResources().getString(R.string.wan));
                    viewHolderHeaderLayout.tvYueBeginTime.setText(yueKData.kdatas[0].time);
                    viewHolderHeaderLayout.tvYueEndTime.setText(yueKData.kdatas[length-1].time);
                }

            }

            // Same layout again, reading zhouKData into the zhou text views.
            if(zhouKData  != null && zhouKData.kdatas != null) {
                int length = zhouKData.kdatas.length;
                if(length != 0) {
                    viewHolderHeaderLayout.tvZhouMA5.setText(context.getResources().getString(R.string.ma5)+Double.toString(zhouKData.kdatas[length-1].ma5));
                    viewHolderHeaderLayout.tvZhouMA10.setText(context.getResources().getString(R.string.ma10)+Double.toString(zhouKData.kdatas[length-1].ma10));
                    viewHolderHeaderLayout.tvZhouMA20.setText(context.getResources().getString(R.string.ma20)+Double.toString(zhouKData.kdatas[length-1].ma20));
                    viewHolderHeaderLayout.tvZhouMACD1.setText(Long.toString(Math.round(zhouKData.kdatas[length-1].volume/10000.0))+context.getResources().getString(R.string.wan));
                    viewHolderHeaderLayout.tvZhouMACD5.setText(context.getResources().getString(R.string.ma5)+Long.toString(Math.round(zhouKData.kdatas[length-1].macd5/10000.0))+context.getResources().getString(R.string.wan));
                    viewHolderHeaderLayout.tvZhouMACD10.setText(context.getResources().getString(R.string.ma10)+Long.toString(Math.round(zhouKData.kdatas[length-1].macd10/10000.0))+context.getResources().getString(R.string.wan));
                    viewHolderHeaderLayout.tvZhouBeginTime.setText(zhouKData.kdatas[0].time);
                    viewHolderHeaderLayout.tvZhouEndTime.setText(zhouKData.kdatas[length-1].time);
                }

            }

            // Each accepted position event replaces moneyData with a payload whose code matched
            // stockCode. This block also wraps the change-rate chart, the tracking panel and the
            // three web views, so all of those are refreshed only while moneyData is non-null.
            if (moneyData != null) {
                viewHolderHeaderLayout.tvPositionLastValue.setText(Double.toString(moneyData.last));
                viewHolderHeaderLayout.tvPositionChangePValue.setText(Double.toString(moneyData.changeP) + context.getResources().getString(R.string.percent));
                viewHolderHeaderLayout.tvPositionChangeValue.setText(Double.toString(moneyData.change));
                viewHolderHeaderLayout.tvPositionTurnoverValue.setText(Double.toString(moneyData.turnover) + context.getResources().getString(R.string.percent));
                viewHolderHeaderLayout.tvPositionHighestValue.setText(Double.toString(moneyData.highest));
                viewHolderHeaderLayout.tvPositionLowestValue.setText(Double.toString(moneyData.lowest));
                viewHolderHeaderLayout.tvPositionVolumeValue.setText(StockFormatUtils.toMillions(moneyData.volume) + context.getResources().getString(R.string.wan));
                viewHolderHeaderLayout.tvPositionAmountValue.setText(StockFormatUtils.formatMoney(moneyData.amount, 2));
                viewHolderHeaderLayout.tvPositionVolumeRatioValue.setText(Double.toString(moneyData.volumeRatio));
                viewHolderHeaderLayout.tvPositionPeDynamicValue.setText(Double.toString(moneyData.peDynamic));
                // A peStatic of exactly -1 is shown as the R.string.line placeholder instead of a
                // number.
                if (moneyData.peStatic == -1) {
                    viewHolderHeaderLayout.tvPositionPeStaticValue.setText(context.getResources().getString(R.string.line));
                } else {
                    viewHolderHeaderLayout.tvPositionPeStaticValue.setText(Double.toString(moneyData.peStatic));
                }
                viewHolderHeaderLayout.tvPositionPbValue.setText(Double.toString(moneyData.pb));
                // Share counts are divided by 100,000,000 and rounded before the R.string.yi
                // suffix is added. For example, 250,000,000 shares give 2.5, which Math.round
                // turns into 3.
                viewHolderHeaderLayout.tvPositionTotalShareValue.setText(Long.toString(Math.round(moneyData.totalShare / 100000000.0)) + context.getResources().getString(R.string.yi));
                viewHolderHeaderLayout.tvPositionValueValue.setText(StockFormatUtils.formatMoney(moneyData.value, 2));
                viewHolderHeaderLayout.tvPositionFloatShareValue.setText(Long.toString(Math.round(moneyData.floatShare / 100000000.0)) + context.getResources().getString(R.string.yi));
                viewHolderHeaderLayout.tvPositionCirculationValue.setText(StockFormatUtils.formatMoney(moneyData.circulation, 2));
                viewHolderHeaderLayout.tvPositionMainInValue.setText(StockFormatUtils.toWanString(moneyData.mainIn));
                viewHolderHeaderLayout.tvPositionMainOutValue.setText(StockFormatUtils.toWanString(moneyData.mainOut));
                viewHolderHeaderLayout.tvPositionMainPureInValue.setText(StockFormatUtils.toWanString(moneyData.mainPureIn));

                // Same sign-based colouring as the quote panel, driven by moneyData.changeP and
                // applied to the position panel's last price, change and change percentage.
                if (moneyData.changeP > 0) {
                    viewHolderHeaderLayout.tvPositionLastValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    viewHolderHeaderLayout.tvPositionChangePValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    viewHolderHeaderLayout.tvPositionChangeValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (moneyData.changeP < 0) {
                    viewHolderHeaderLayout.tvPositionLastValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    viewHolderHeaderLayout.tvPositionChangePValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    viewHolderHeaderLayout.tvPositionChangeValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    viewHolderHeaderLayout.tvPositionLastValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                    viewHolderHeaderLayout.tvPositionChangePValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                    viewHolderHeaderLayout.tvPositionChangeValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }

                // Highest and lowest are coloured against moneyData.lastClose: red when the shown
                // value is above it, green when it is below and bg_color_tab when they are equal.
                if (moneyData.lastClose < moneyData.highest) {
                    viewHolderHeaderLayout.tvPositionHighestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (moneyData.lastClose > moneyData.highest) {
                    viewHolderHeaderLayout.tvPositionHighestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    viewHolderHeaderLayout.tvPositionHighestValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }

                if (moneyData.lastClose < moneyData.lowest) {
                    viewHolderHeaderLayout.tvPositionLowestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (moneyData.lastClose > moneyData.lowest) {
                    viewHolderHeaderLayout.tvPositionLowestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    viewHolderHeaderLayout.tvPositionLowestValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }

                // A zero or positive net main flow uses the in caption and red. Only a negative
                // value switches to the out caption and green.
                if ( moneyData.mainPureIn >= 0) {
                    viewHolderHeaderLayout.tvPositionMainPureIn.setText(context.getResources().getString(R.string.everyday_note_detail_money_main_pure_in));
                    viewHolderHeaderLayout.tvPositionMainPureInValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else {
                    viewHolderHeaderLayout.tvPositionMainPureIn.setText(context.getResources().getString(R.string.everyday_note_detail_money_main_pure_out));
                    viewHolderHeaderLayout.tvPositionMainPureInValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                }
                // The change-rate chart is redrawn on every header bind from dayQuotes,
                // changeRates, volumeChangeRates and the range fields, so they must agree before
                // any bind. With an empty dayQuotes, the chart gets no points.
                renderChangeRateChart(viewHolderHeaderLayout.ChangeRateLineChart);

                // Without trackData, the three values show R.string.line and the whole tracking
                // chart block is GONE. A profit of exactly zero uses bg_color_dark_gray, not the
                // bg_color_tab used for zero elsewhere.
                if (trackData != null) {
                    viewHolderHeaderLayout.tvTrackShareValue.setText(Integer.toString(trackData.share));
                    viewHolderHeaderLayout.tvTrackValueValue.setText(Double.toString(trackData.value));
                    viewHolderHeaderLayout.tvTrackProfitValue.setText(Double.toString(trackData.profit));

                    if (trackData.profit > 0) {
                        viewHolderHeaderLayout.tvTrackProfitValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    } else if (trackData.profit == 0) {
                        viewHolderHeaderLayout.tvTrackProfitValue.setTextColor(context.getResources().getColor(R.color.bg_color_dark_gray));
                    } else {
                        viewHolderHeaderLayout.tvTrackProfitValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    }
                    viewHolderHeaderLayout.TrackLayoutChartAll.setVisibility(View.VISIBLE);
                } else {
                    viewHolderHeaderLayout.tvTrackShareValue.setText(resources.getText(R.string.line));
                    viewHolderHeaderLayout.tvTrackValueValue.setText(resources.getText(R.string.line));
                    viewHolderHeaderLayout.tvTrackProfitValue.setText(resources.getText(R.string.line));

                    viewHolderHeaderLayout.TrackLayoutChartAll.setVisibility(View.GONE);
                }

                // Re-reads the tracking chart references from the holder being bound, so
                // renderValueShareChart and renderProfitChart target the header bound most
                // recently.
                if(viewHolderHeaderLayout.lineChartValueAndShare != null) {
                    valueShareChart = viewHolderHeaderLayout.lineChartValueAndShare;
                }
                if(viewHolderHeaderLayout.lineChartProfit != null) {
                    profitChart = viewHolderHeaderLayout.lineChartProfit;
                }

                // All three pages are reloaded on every header bind, each with stockCode in the
                // query. JavaScript is enabled only on the index and temperature views, and the
                // temperature request also carries the token from UserPreferences.
                viewHolderHeaderLayout.webViewIndex.getSettings().setJavaScriptEnabled(true);
                viewHolderHeaderLayout.webViewIndex.loadUrl("https://market-data.example/index/stock_index?code=" + stockCode);
                viewHolderHeaderLayout.webViewF10.loadUrl("https://market-data.example/api/v1/stock/f10?code=" + stockCode);
                viewHolderHeaderLayout.webViewTemperature.getSettings().setJavaScriptEnabled(true);
                viewHolderHeaderLayout.webViewTemperature.loadUrl("https://market-data.example/event/temperature/market?token=" + UserPreferences.getInstance().getToken() + "&code=" + stockCode);
            }
        }
        // With more than three catalog items, binding any position within three of the end of the
        // catalog calls the listener with that position. For ten items, positions 7, 8 and 9
        // trigger it, including when the header or a deal row is bound there.
        if(items.size() > 3) {
            if(position >= (items.size() - 3)) {
                if(loadMoreListener != null) loadMoreListener.onSpanCountChanged(position);
            }
        }
    }

    /**
     * There is always at least one row, the header. Only VIEW_TYPE_3 adds rows: one per deal in
     * trackData plus the header, so four deals make five rows. Every other mode, and VIEW_TYPE_3
     * without trackData, gives one row.
     */
    @Override
    public int getItemCount() {
        int count = 1;
        if(currentChartType == VIEW_TYPE_3) {
            if(trackData != null) {
                count = trackData.deals.length + 1;
            }

        } else if(currentChartType == VIEW_TYPE_CHART){


        } else if(currentChartType == VIEW_TYPE_TRACK){


        } else if (currentChartType == VIEW_TYPE_2) {

        } else if(currentChartType == VIEW_TYPE_4) {

        } else if(currentChartType == VIEW_TYPE_5) {

        }

        return count;
    }

    /**
     * Inner holder for the single header row. Besides binding its views, it changes the adapter:
     * it hands its charts to adapter fields and fills both tab strips with listeners that receive
     * this holder and the adapter.
     */
    public class ViewHolderHeaderLayout extends RecyclerView.ViewHolder {
        @InjectView(R.id.chart_tab_title)
        TabLayout chart_tab_title;

        @InjectView(R.id.tab_title)
        TabLayout headerBottomTabLayout;

        @InjectView(R.id.webview_index)
        WebView webViewIndex;

        @InjectView(R.id.layout_index)
        RelativeLayout IndexLayout;

        @InjectView(R.id.realtime_chart)
        RelativeLayout layoutRealtime;

        @InjectView(R.id.layout_position)
        RelativeLayout layoutPosition;

        @InjectView(R.id.layout_track)
        RelativeLayout layoutTrack;

        @InjectView(R.id.wuri_layout)
        RelativeLayout layout5Day;

        @InjectView(R.id.rik_layout)
        RelativeLayout layoutriK;

        @InjectView(R.id.yuek_layout)
        RelativeLayout layoutyueK;

        @InjectView(R.id.zhouk_layout)
        RelativeLayout layoutzhouK;

        @InjectView(R.id.layout_temperature)
        RelativeLayout TemperatureLayout;

        @InjectView(R.id.layout_f10)
        RelativeLayout F10Layout;

        @InjectView(R.id.track_line_three)
        RelativeLayout TrackLineThree;

        @InjectView(R.id.track_chart_one)
        RelativeLayout LayoutChartOne;

        @InjectView(R.id.track_layout_chart_all)
        RelativeLayout TrackLayoutChartAll;

        @InjectView(R.id.layout_text)
        RelativeLayout LayoutText;

        @InjectView(R.id.stock_last_value)
        TextView tvLastValue;

        @InjectView(R.id.stock_changep_value)
        TextView tvChangePValue;

        @InjectView(R.id.stock_change_value)
        TextView tvChangeValue;

        @InjectView(R.id.open_value)
        TextView tvOpenValue;

        @InjectView(R.id.highest_value)
        TextView tvHighestValue;

        @InjectView(R.id.volume_value)
        TextView tvVolumeValue;

        @InjectView(R.id.value_value)
        TextView tvValueValue;

        @InjectView(R.id.pe_value)
        TextView tvPeValue;

        @InjectView(R.id.lowest_value)
        TextView tvLowestValue;

        @InjectView(R.id.turnover_value)
        TextView tvTurnoverValue;

        @InjectView(R.id.amount_value)
        TextView tvAmountValue;

        @InjectView(R.id.circulation_value)
        TextView tvCirculationValue;

        @InjectView(R.id.pb_value)
        TextView tvPbValue;

        @InjectView(R.id.sold1_volume)
        TextView tvSold1Volume;

        @InjectView(R.id.sold2_volume)
        TextView tvSold2Volume;

        @InjectView(R.id.sold3_volume)
        TextView tvSold3Volume;

        @InjectView(R.id.sold4_volume)
        TextView tvSold4Volume;

        @InjectView(R.id.sold5_volume)
        TextView tvSold5Volume;

        @InjectView(R.id.brought1_volume)
        TextView tvBrought1Volume;

        @InjectView(R.id.brought2_volume)
        TextView tvBrought2Volume;

        @InjectView(R.id.brought3_volume)
        TextView tvBrought3Volume;

        @InjectView(R.id.brought4_volume)
        TextView tvBrought4Volume;

        @InjectView(R.id.brought5_volume)
        TextView tvBrought5Volume;

        @InjectView(R.id.sold1_value)
        TextView tvSold1Price;

        @InjectView(R.id.sold2_value)
        TextView tvSold2Price;

        @InjectView(R.id.sold3_value)
        TextView tvSold3Price;

        @InjectView(R.id.sold4_value)
        TextView tvSold4Price;

        @InjectView(R.id.sold5_value)
        TextView tvSold5Price;

        @InjectView(R.id.brought1_value)
        TextView tvBrought1Price;

        @InjectView(R.id.brought2_value)
        TextView tvBrought2Price;

        @InjectView(R.id.brought3_value)
        TextView tvBrought3Price;

        @InjectView(R.id.brought4_value)
        TextView tvBrought4Price;

        @InjectView(R.id.brought5_value)
        TextView tvBrought5Price;

        @InjectView(R.id.sold1)
        TextView tvSold1Sequence;

        @InjectView(R.id.sold2)
        TextView tvSold2Sequence;

        @InjectView(R.id.sold3)
        TextView tvSold3Sequence;

        @InjectView(R.id.sold4)
        TextView tvSold4Sequence;

        @InjectView(R.id.sold5)
        TextView tvSold5Sequence;

        @InjectView(R.id.brought1)
        TextView tvBrought1Sequence;

        @InjectView(R.id.brought2)
        TextView tvBrought2Sequence;

        @InjectView(R.id.brought3)
        TextView tvBrought3Sequence;

        @InjectView(R.id.brought4)
        TextView tvBrought4Sequence;

        @InjectView(R.id.brought5)
        TextView tvBrought5Sequence;

        @InjectView(R.id.fenshi_line_chart)
        LineChart realTimeLineChart;

        @InjectView(R.id.fenshi_bar_chart)
        BarChart realTimeBarChart;

        @InjectView(R.id.wuri_line_chart)
        LineChart wuriLineChart;

        @InjectView(R.id.wuri_bar_chart)
        BarChart wuriBarChart;

        @InjectView(R.id.line_chart_rik)
        CombinedChart riKLineCombinedChart;

        @InjectView(R.id.bar_chart_rik)
        CombinedChart riKBarCombinedChart;

        @InjectView(R.id.line_chart_zhouk)
        CombinedChart zhouKLineCombinedChart;

        @InjectView(R.id.bar_chart_zhouk)
        CombinedChart zhouKBarCombinedChart;

        @InjectView(R.id.line_chart_yuek)
        CombinedChart yueKLineCombinedChart;

        @InjectView(R.id.bar_chart_yuek)
        CombinedChart yueKBarCombinedChart;

        @InjectView(R.id.money_chart)
        CombinedChart moneyCombinedChart;

        @InjectView(R.id.money_5day_chart)
        CombinedChart fiveDayMoneyCombinedChart;

        @InjectView(R.id.change_rate_line_chart)
        LineChartCrazy ChangeRateLineChart;

        @InjectView(R.id.stock_change_chart_title)
        TextView tvChartTitle;

        @InjectView(R.id.ri_date_begin)
        TextView tvRiBeginTime;

        @InjectView(R.id.ri_date_end)
        TextView tvRiEndTime;

        @InjectView(R.id.zhou_date_begin)
        TextView tvZhouBeginTime;

        @InjectView(R.id.zhou_date_end)
        TextView tvZhouEndTime;

        @InjectView(R.id.yue_date_begin)
        TextView tvYueBeginTime;

        @InjectView(R.id.yue_date_end)
        TextView tvYueEndTime;

        @InjectView(R.id.ri_ma5)
        TextView tvRiMA5;

        @InjectView(R.id.ri_ma10)
        TextView tvRiMA10;

        @InjectView(R.id.ri_ma20)
        TextView tvRiMA20;

        @InjectView(R.id.ri_vol1)
        TextView tvRiMACD1;

        @InjectView(R.id.ri_vol5)
        TextView tvRiMACD5;

        @InjectView(R.id.ri_vol10)
        TextView tvRiMACD10;

        @InjectView(R.id.zhou_ma5)
        TextView tvZhouMA5;

        @InjectView(R.id.zhou_ma10)
        TextView tvZhouMA10;

        @InjectView(R.id.zhou_ma20)
        TextView tvZhouMA20;

        @InjectView(R.id.zhou_vol1)
        TextView tvZhouMACD1;

        @InjectView(R.id.zhou_vol5)
        TextView tvZhouMACD5;

        @InjectView(R.id.zhou_vol10)
        TextView tvZhouMACD10;

        @InjectView(R.id.yue_ma5)
        TextView tvYueMA5;

        @InjectView(R.id.yue_ma10)
        TextView tvYueMA10;

        @InjectView(R.id.yue_ma20)
        TextView tvYueMA20;

        @InjectView(R.id.yue_vol1)
        TextView tvYueMACD1;

        @InjectView(R.id.yue_vol5)
        TextView tvYueMACD5;

        @InjectView(R.id.yue_vol10)
        TextView tvYueMACD10;

        @InjectView(R.id.time_1)
        TextView tvTime1;

        @InjectView(R.id.time_2)
        TextView tvTime2;

        @InjectView(R.id.time_3)
        TextView tvTime3;

        @InjectView(R.id.time_4)
        TextView tvTime4;

        @InjectView(R.id.time_5)
        TextView tvTime5;

        @InjectView(R.id.position_last_value)
        TextView tvPositionLastValue;

        @InjectView(R.id.position_changep_value)
        TextView tvPositionChangePValue;

        @InjectView(R.id.position_change_value)
        TextView tvPositionChangeValue;

        @InjectView(R.id.position_turnover_value)
        TextView tvPositionTurnoverValue;

        @InjectView(R.id.position_highest_value)
        TextView tvPositionHighestValue;

        @InjectView(R.id.position_lowest_value)
        TextView tvPositionLowestValue;

        @InjectView(R.id.position_volume_value)
        TextView tvPositionVolumeValue;

        @InjectView(R.id.position_amount_value)
        TextView tvPositionAmountValue;

        @InjectView(R.id.position_volume_ratio_value)
        TextView tvPositionVolumeRatioValue;

        @InjectView(R.id.position_pe_dynamic_value)
        TextView tvPositionPeDynamicValue;

        @InjectView(R.id.position_pe_static_value)
        TextView tvPositionPeStaticValue;

        @InjectView(R.id.position_pb_value)
        TextView tvPositionPbValue;

        @InjectView(R.id.position_total_share_value)
        TextView tvPositionTotalShareValue;

        @InjectView(R.id.position_value_value)
        TextView tvPositionValueValue;

        @InjectView(R.id.position_float_share_value)
        TextView tvPositionFloatShareValue;

        @InjectView(R.id.position_circulation_value)
        TextView tvPositionCirculationValue;

        @InjectView(R.id.main_in_value)
        TextView tvPositionMainInValue;

        @InjectView(R.id.main_out_value)
        TextView tvPositionMainOutValue;

        @InjectView(R.id.main_pure_in_value)
        TextView tvPositionMainPureInValue;

        @InjectView(R.id.main_pure_in)
        TextView tvPositionMainPureIn;

        @InjectView(R.id.track_can_use_value)
        TextView tvTrackShareValue;

        @InjectView(R.id.track_value_value)
        TextView tvTrackValueValue;

        @InjectView(R.id.track_profit_value)
        TextView tvTrackProfitValue;

        @InjectView(R.id.value_share_chart)
        LineChart lineChartValueAndShare;

        @InjectView(R.id.profit_chart)
        LineChart lineChartProfit;

        @InjectView(R.id.webview_f10)
        WebView webViewF10;

        @InjectView(R.id.webview_temperature)
        WebView webViewTemperature;

        public final View rootView;

        public ViewHolderHeaderLayout(View itemView) {
            super(itemView);
            rootView = itemView;
            // Injection has to run before the assignments below, which read the injected chart
            // fields. Copied any earlier, those fields would still be null.
            ButterKnife.inject(this, itemView);
            // hand the bound charts to the adapter so data events can render into them
            StockIndexDetailSubTabAdapter.this.realTimeLineChart = realTimeLineChart;
            StockIndexDetailSubTabAdapter.this.realTimeBarChart = realTimeBarChart;
            StockIndexDetailSubTabAdapter.this.wuriLineChart = wuriLineChart;
            StockIndexDetailSubTabAdapter.this.wuriBarChart = wuriBarChart;
            riKLineChart = riKLineCombinedChart;
            riKBarChart = riKBarCombinedChart;
            yueKLineChart = yueKLineCombinedChart;
            yueKBarChart = yueKBarCombinedChart;
            zhouKLineChart = zhouKLineCombinedChart;
            zhouKBarChart = zhouKBarCombinedChart;
            moneyChart = moneyCombinedChart;
            fiveDayMoneyChart = fiveDayMoneyCombinedChart;
            changeRateChart = ChangeRateLineChart;

            // The tracking charts are copied here as well as in onBindViewHolder, so the
            // references exist before the first bind.
            valueShareChart = lineChartValueAndShare;
            profitChart = lineChartProfit;

            // The bottom strip gets one tab per entry of R.array.index_header_bottom, in array
            // order, and StockIndexTabListener receives the selections.
            String[] headerBottomTabStringList = context.getResources().getStringArray(R.array.index_header_bottom);
            for (String str : headerBottomTabStringList)
                headerBottomTabLayout.addTab(headerBottomTabLayout.newTab().setText(str));
            headerBottomTabLayout.setOnTabSelectedListener(new StockIndexTabListener(this, StockIndexDetailSubTabAdapter.this));

            // The chart strip is filled from R.array.header_chart in array order.
            // IndexTabSelectedListener receives this holder and the adapter.
            String[] chartTabStringList = context.getResources().getStringArray(R.array.header_chart);
            for (String str1 : chartTabStringList)
                chart_tab_title.addTab(chart_tab_title.newTab().setText(str1));
            chart_tab_title.setOnTabSelectedListener(new IndexTabSelectedListener(this, StockIndexDetailSubTabAdapter.this));
        }
    }

    /**
     * Holder for a deal row. onCreateViewHolder also wraps the fragment_eventpicture layout in it,
     * and that layout's views are looked up by the same four ids.
     */
    public class TrackViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView operateText;
        public final TextView dateText;
        public final TextView volumeText;
        public final TextView priceText;

        public TrackViewHolder(View view) {
            super(view);
            rootView = view;
            operateText = (TextView) view.findViewById(R.id.operate_value);
            dateText = (TextView) view.findViewById(R.id.date_value);
            volumeText = (TextView) view.findViewById(R.id.volume_value);
            priceText = (TextView) view.findViewById(R.id.price_value);
        }
    }

    /**
     * Holder for a plain catalog row with an id line and a content line. item keeps the catalog
     * entry last bound to the holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView idText;
        public final TextView contentText;
        public ItemCatalog.Item item;

        public ItemViewHolder(View view) {
            super(view);
            rootView = view;
            idText = (TextView) view.findViewById(R.id.id);
            contentText = (TextView) view.findViewById(R.id.content);
        }

        /**
         * Adds the displayed content text to the default description, so a logged holder shows
         * what it is showing.
         */
        @Override
        public String toString() {
            return super.toString() + " '" + contentText.getText() + "'";
        }
    }

    /**
     * Only asks StockModel for a trading-time check. Any reload happens later, in the
     * StockTradingTimeCheckEvent handler, when that event arrives.
     */
    public void releaseData() {
        StockModel.getInstance().checkTradingTime();
    }

    /**
     * A failed check shows event.message as a long toast. A successful check outside trading time
     * does nothing. During trading time, it reloads the quote and position plus the one series
     * selected by selectedTabIndex, and the handlers below redraw from whatever events result.
     */
    public void onEventMainThread(StockTradingTimeCheckEvent event) {
        if (event.success) {
            if (event.isTradingTime) {
                // Refresh data here when it's trading time
                // Reload last price and position data
                StockModel.getInstance().loadLastPrice(stockCode);
                StockModel.getInstance().loadPosition(stockCode);

                // Load data based on currently selected tab
                if (selectedTabIndex == TAB_TIME_SHARE) {
                    // Exactly one series loader runs, chosen by tab. For selectedTabIndex 2, only
                    // loadDayKLine is called; an index outside 0 to 4 reloads no series.
                    StockModel.getInstance().loadTimeline(stockCode);
                } else if (selectedTabIndex == TAB_FIVE_DAY) {
                    StockModel.getInstance().loadFiveDay(stockCode);
                } else if (selectedTabIndex == TAB_DAILY) {
                    StockModel.getInstance().loadDayKLine(stockCode);
                } else if (selectedTabIndex == TAB_WEEKLY) {
                    StockModel.getInstance().loadWeekKLine(stockCode);
                } else if (selectedTabIndex == TAB_MONTHLY) {
                    StockModel.getInstance().loadMonthKLine(stockCode);
                }
            }
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens StockIndexDetailActivity with an explicit Intent that has no extras, so the stock code
     * is not passed along.
     */
    final void openDetailActivity() {
        final Intent intent = new Intent();
        intent.setClass(context, StockIndexDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the quote without notifying the adapter. The header shows it only after the next
     * notifyDataSetChanged or rebind.
     */
    public void setLastResponse(StockLastResponse.StockLastData response) {
        lastResponse = response;
    }

    /**
     * Accepts the timeline only when both the request code and the returned data's code match
     * the page's stockCode, whether or not the last price has arrived yet.
     */
    public void onEventMainThread(StockTimelineEvent event) {
        if (!TextUtils.isEmpty(stockCode) && stockCode.equals(event.code)) {
            if (event.success) {
                // A successful event whose data carries a different code is dropped without a
                // toast or a redraw.
                if (stockCode.equals(event.data.code)) {
                    realTimeData = event.data;
                    renderRealTimeLine(realTimeLineChart, realTimeData);
                    renderRealTimeBars(realTimeBarChart, realTimeData);
                    // Rebinds every row so the header's order book picks up the new sold5 and
                    // bought5 levels; the two charts were already drawn above.
                    notifyDataSetChanged();
                }
            } else {
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Uses the same code filter as the other handlers, then replaces lastResponse and rebinds so
     * the quote panel is refilled. Nothing is drawn directly.
     */
    public void onEventMainThread(StockLastEvent event) {
        if (!TextUtils.isEmpty(stockCode) && stockCode.equals(event.code)) {
            if (event.success) {
                lastResponse = event.data;
                notifyDataSetChanged();
            } else {
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Render methods return early while the header has not yet supplied the chart fields, and
     * onBindViewHolder does not redraw these charts. So the five-day charts are drawn only by an
     * event that arrives after a header exists.
     */
    public void onEventMainThread(StockFiveDayEvent event) {
        if (!TextUtils.isEmpty(stockCode) && stockCode.equals(event.code)) {
            if (event.success) {
                fiveDayData = event.data;
                renderWuriLine(wuriLineChart);
                renderWuriBars(wuriBarChart);
                notifyDataSetChanged();
            } else {
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stores riKData, draws candles and volume into the rik charts, then rebinds so the daily
     * summary text updates.
     */
    public void onEventMainThread(StockKLineDayEvent event) {
        if (!TextUtils.isEmpty(stockCode) && stockCode.equals(event.code)) {
            if (event.success) {
                riKData = event.data;
                renderKLineChart(riKLineChart, riKData);
                renderVolumeChart(riKBarChart, riKData);
                notifyDataSetChanged();
            } else {
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same sequence for zhouKData and the zhou charts.
     */
    public void onEventMainThread(StockKLineWeekEvent event) {
        if (!TextUtils.isEmpty(stockCode) && stockCode.equals(event.code)) {
            if (event.success) {
                zhouKData = event.data;
                renderKLineChart(zhouKLineChart, zhouKData);
                renderVolumeChart(zhouKBarChart, zhouKData);
                notifyDataSetChanged();
            } else {
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fills yueKData from StockKLineDayDataEvent, draws the yue charts and rebinds for the yue
     * summary text.
     */
    public void onEventMainThread(StockKLineDayDataEvent event) {
        if (!TextUtils.isEmpty(stockCode) && stockCode.equals(event.code)) {
            if (event.success) {
                yueKData = event.data;
                renderKLineChart(yueKLineChart, yueKData);
                renderVolumeChart(yueKBarChart, yueKData);
                notifyDataSetChanged();
            } else {
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Like the timeline handler, it needs both event.code and event.data.code to equal stockCode.
     * It then draws the money-flow chart and the five-day flow chart before rebinding.
     */
    public void onEventMainThread(StockPositionEvent event) {
        if (!TextUtils.isEmpty(stockCode) && stockCode.equals(event.code)) {
            if (event.success) {
                if(stockCode.equals(event.data.code)) {
                    moneyData = event.data;
                    renderMoneyFlowChart(moneyChart, moneyData);
                    renderMoneyFlowDetailChart(fiveDayMoneyChart, moneyData);
                    notifyDataSetChanged();
                }
            } else {
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shared styling for the timeline and five-day line charts: touch, drag and scaling off, a
     * white bordered background and no legend. A null chart is ignored.
     */
    private void initLineChart(LineChart chart) {
        if(chart != null) {
            chart.setDescription("");
            chart.setNoDataTextDescription("You need to provide data for the chart.");

            chart.setHighlightEnabled(true);

            chart.setTouchEnabled(false);

            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);
            chart.setDrawGridBackground(true);
            chart.setGridBackgroundColor(Color.WHITE);
            chart.setHighlightPerDragEnabled(false);

            chart.setPinchZoom(true);
            chart.setBackgroundColor(Color.WHITE);
            chart.setClipToPadding(true);
            chart.setDrawBorders(true);
            chart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));
            chart.getLegend().setEnabled(false);
        }
    }

    /**
     * Shared styling for the minute volume bar charts. Like initLineChart, it ignores a null
     * chart. It turns the grid background off, borders on and the legend off.
     */
    private void initBarChart(BarChart chart) {
        if(chart != null) {
            chart.setDescription("");
            chart.setHighlightEnabled(true);

            chart.setTouchEnabled(false);

            chart.setPinchZoom(false);

            chart.setDrawGridBackground(false);

            chart.setDrawValueAboveBar(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);

            chart.setGridBackgroundColor(Color.WHITE);
            chart.setHighlightPerDragEnabled(false);
            chart.setDrawBorders(true);
            chart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));
            chart.getLegend().setEnabled(false);
        }
    }

    /**
     * Shared styling for the K-line and volume combined charts. Unlike the other init methods, it
     * does not check for null, so its callers test the chart first.
     */
    private void initCombinedChart(CombinedChart chart) {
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
        chart.setDrawBorders(true);
        chart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));
        chart.getLegend().setEnabled(false);

        // The draw order lists BAR first, CANDLE before LINE, so when one chart holds several
        // kinds, lines are painted over candles and candles over bars.
        CombinedChart.DrawOrder mv[] = new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        };

        chart.setDrawOrder(mv);
    }

    /**
     * Draws the intraday price line and average line on a fixed 241-slot x axis. The left axis
     * spans price limits computed from highest, lowest and lastClose. The right axis mirrors a
     * percentage range around zero.
     */
    private void renderRealTimeLine(LineChart chart, StockData data) {
        if(chart != null) {
            initLineChart(chart);

            if(data != null && data.minutes != null) {
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(true);
                xAxis.e(59);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                realTimeLabels.clear();
                // Labels exist for all 241 slots even when fewer minutes have arrived, so a
                // partial day fills the left of the chart and the rest stays empty.
                for (int i = 0; i < 241; i++) {
                    realTimeLabels.add(i + "");
                }

                float maxAxis = StockFormatUtils.maxRangePercent(data.highest, data.lowest, data.lastClose);
                BigDecimal bigAxis = new BigDecimal(maxAxis);
                // Rounds the percentage to two decimals, half up, so 3.14159 becomes 3.14.
                bigAxis = bigAxis.divide(BigDecimal.ONE, 2, BigDecimal.ROUND_HALF_UP);
                maxAxis = bigAxis.floatValue();

                YAxis yAxis = chart.getAxisRight();
                yAxis.setTextColor(Color.rgb(100, 100, 100));
                yAxis.setAxisMaxValue(maxAxis);
                yAxis.i(false);
                // The right axis runs from -maxAxis to +maxAxis, so with maxAxis 3.14 it spans
                // -3.14 to 3.14 and zero sits in the middle.
                yAxis.setAxisMinValue(maxAxis * (-1));
                yAxis.a(false);
                yAxis.setLabelCount(5, true);
                yAxis.setValueFormatter(new com.github.mikephil.charting.crazy.a_2());
                yAxis.a(context.getResources().getColor(R.color.white));
                yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                // Price bounds for the left axis come from StockFormatUtils, using the same three
                // inputs as the percentage range.
                float maxValue = StockFormatUtils.upperLimit(data.highest, data.lowest, data.lastClose);
                float minValue = StockFormatUtils.lowerLimit(data.highest, data.lowest, data.lastClose);

                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setTextColor(Color.rgb(100, 100, 100));
                leftAxis.setAxisMinValue(minValue);
                leftAxis.setAxisMaxValue(maxValue);
                leftAxis.a(true);
                leftAxis.i(false);
                leftAxis.setLabelCount(5, true); // force 5 labels
                leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
                leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                realTimeEntries.clear();
                int count = 0;

                // The x index is the minute's position in data.minutes, so entry k is drawn at
                // slot k.
                for (MinuteData entry : data.minutes) {
                    realTimeEntries.add(new Entry((float) entry.last, count));
                    count++;
                }

                // The average price per minute uses the same indices, so the two lines align
                // minute by minute.
                ArrayList<Entry> eValueList = new ArrayList<Entry>();
                count = 0;
                for (MinuteData entry : data.minutes) {
                    eValueList.add(new Entry((float) entry.average, count));
                    count++;
                }

                LineDataSet valueDataSet = new LineDataSet(realTimeEntries, "");
                valueDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet.e(true);
                valueDataSet.a(0.2f);
                valueDataSet.g(false);
                valueDataSet.a(false);
                valueDataSet.c(Color.RED);
                valueDataSet.d(1f);
                valueDataSet.setColor(Color.rgb(56, 93, 138));
                valueDataSet.c(false);

                LineDataSet valueDataSet2 = new LineDataSet(eValueList, "");
                valueDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet2.e(true);
                valueDataSet2.a(0.2f);
                valueDataSet2.g(false);
                valueDataSet2.a(false);
                valueDataSet2.c(Color.RED);
                valueDataSet2.d(1f);
                valueDataSet2.setColor(Color.rgb(234, 198, 138));
                valueDataSet2.c(false);

                // The last-price set is added first and the average set second, each with the
                // colour set above; both use the left axis.
                ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
                dataSets.add(valueDataSet);
                dataSets.add(valueDataSet2);

                LineData entryLineData = new LineData(realTimeLabels, dataSets);
                chart.setData(entryLineData);
                chart.invalidate();
            }

        }
    }

    /**
     * Draws one bar per minute of volume on the same 241-slot layout as the price line, so the two
     * charts line up horizontally.
     */
    private void renderRealTimeBars(BarChart chart, StockData data) {
        if(chart != null) {
            initBarChart(chart);

            if(data != null && data.minutes != null) {
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(true);
                xAxis.e(60);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis leftAxis = chart.getAxisLeft();
                // The left axis shows three forced labels outside the chart, and the right axis is
                // given a label count of zero.
                leftAxis.setLabelCount(3, true);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.h(15f);
                leftAxis.c(false);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis yAxis = chart.getAxisRight();
                yAxis.c(false);
                yAxis.setLabelCount(0, true);
                yAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                realTimeVolumeLabels.clear();
                for (int i = 0; i < 241; i++) {
                    realTimeVolumeLabels.add(i + "");
                }

                ArrayList<BarEntry> eValueList = new ArrayList<BarEntry>();
                eValueList.clear();

                int count = 0;
                // Bar k holds minute k's volume, matching the price chart's x indices.
                for (MinuteData entry : data.minutes) {
                    eValueList.add(new BarEntry((float)entry.volume, count));
                    count++;
                }

                BarDataSet eSet1 = new BarDataSet(eValueList, "");
                eSet1.a(1f);
                eSet1.c(Color.rgb(244, 117, 117));
                eSet1.setColor(Color.rgb(234, 198, 138));
                eSet1.c(false);

                ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
                dataSets.add(eSet1);

                // Labels are the 241 slot names, so x runs from 0 to 240 however many minutes
                // arrived.
                BarData eData = new BarData(realTimeVolumeLabels, dataSets);
                chart.setData(eData);
                chart.invalidate();
            }
        }
    }

    /**
     * Draws five days of minute data on one 1205-slot axis, each day as its own pair of price and
     * average sets, so the line breaks between days. It reads dates[0] to dates[4] directly, so
     * dates needs at least five entries, each with a minutes array.
     */
    private void renderWuriLine(LineChart chart) {
        if(chart != null){
            initLineChart(chart);
            if(fiveDayData != null && fiveDayData.dates != null) {
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.a(false);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(true);
                xAxis.e(241);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                ArrayList<String> rMonths = new ArrayList<>();
                wuriLabels.clear();
                for (int i = 0; i < (241 * 5); i++) {
                    wuriLabels.add(i + "");
                }

                ArrayList<Entry> valueList1 = new ArrayList<Entry>();

                int count1 = 0;
                ArrayList<Entry> eValueList1 = new ArrayList<Entry>();

                // Day 1 starts at x = 0 and each later day starts at its own multiple of
                // minutesPerDay, so day 3 begins at 482 however many minutes day 1 had.
                for (MinuteData entry : fiveDayData.dates[0].minutes) {
                    valueList1.add(new Entry((float) entry.last, count1));
                    eValueList1.add(new Entry((float) entry.average, count1));
                    count1++;
                }

                ArrayList<Entry> valueList2 = new ArrayList<Entry>();

                int count2 = minutesPerDay;

                ArrayList<Entry> eValueList2 = new ArrayList<Entry>();

                for (MinuteData entry : fiveDayData.dates[1].minutes) {
                    valueList2.add(new Entry((float) entry.last, count2));
                    eValueList2.add(new Entry((float) entry.average, count2));
                    count2++;
                }

                ArrayList<Entry> valueList3 = new ArrayList<Entry>();

                int count3 = minutesPerDay * 2;

                ArrayList<Entry> eValueList3 = new ArrayList<Entry>();

                for (MinuteData entry : fiveDayData.dates[2].minutes) {
                    valueList3.add(new Entry((float) entry.last, count3));
                    eValueList3.add(new Entry((float) entry.average, count3));
                    count3++;
                }

                ArrayList<Entry> valueList4 = new ArrayList<Entry>();

                int count4 = minutesPerDay * 3;

                ArrayList<Entry> eValueList4 = new ArrayList<Entry>();

                for (MinuteData entry : fiveDayData.dates[3].minutes) {
                    valueList4.add(new Entry((float) entry.last, count4));
                    eValueList4.add(new Entry((float) entry.average, count4));
                    count4++;
                }

                ArrayList<Entry> valueList5 = new ArrayList<Entry>();

                int count5 = minutesPerDay * 4;

                ArrayList<Entry> eValueList5 = new ArrayList<Entry>();

                for (MinuteData entry : fiveDayData.dates[4].minutes) {
                    valueList5.add(new Entry((float) entry.last, count5));
                    eValueList5.add(new Entry((float) entry.average, count5));
                    count5++;
                }

                // The percentage range and price bounds are computed by StockFormatUtils over the
                // whole five-day payload. As in the timeline, the right axis is symmetric around
                // zero.
                float maxAxis = StockFormatUtils.changePercent(fiveDayData);

                YAxis yAxis = chart.getAxisRight();
                yAxis.setTextColor(Color.rgb(100, 100, 100));
                yAxis.setAxisMaxValue(maxAxis);
                yAxis.i(false);
                yAxis.setAxisMinValue(maxAxis * (-1));
                yAxis.a(false);
                yAxis.setLabelCount(5, true);
                yAxis.setValueFormatter(new com.github.mikephil.charting.crazy.a_2());
                yAxis.a(context.getResources().getColor(R.color.white));
                yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                // The left axis is fixed to these bounds, which cover all five days at once.
                float maxValue = StockFormatUtils.upperBound(fiveDayData);
                float minValue = StockFormatUtils.lowerBound(fiveDayData);


                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setTextColor(Color.rgb(100, 100, 100));
                leftAxis.setAxisMinValue(minValue);
                leftAxis.setAxisMaxValue(maxValue);
                leftAxis.a(true);
                leftAxis.i(false);
                leftAxis.setLabelCount(5, true); // force 5 labels
                leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
                leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                LineDataSet valueDataSet1 = new LineDataSet(valueList1, "");
                valueDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet1.e(true);
                valueDataSet1.a(0.2f);
                valueDataSet1.g(false);
                valueDataSet1.a(false);
                valueDataSet1.c(Color.RED);
                valueDataSet1.d(1f);
                valueDataSet1.setColor(Color.rgb(56, 93, 138));
                valueDataSet1.c(false);

                LineDataSet valueDataSet2 = new LineDataSet(valueList2, "");
                valueDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet2.e(true);
                valueDataSet2.a(0.2f);
                valueDataSet2.g(false);
                valueDataSet2.a(false);
                valueDataSet2.c(Color.RED);
                valueDataSet2.d(1f);
                valueDataSet2.setColor(Color.rgb(56, 93, 138));
                valueDataSet2.c(false);

                LineDataSet valueDataSet3 = new LineDataSet(valueList3, "");
                valueDataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet3.e(true);
                valueDataSet3.a(0.2f);
                valueDataSet3.g(false);
                valueDataSet3.a(false);
                valueDataSet3.c(Color.RED);
                valueDataSet3.d(1f);
                valueDataSet3.setColor(Color.rgb(56, 93, 138));
                valueDataSet3.c(false);

                LineDataSet valueDataSet4 = new LineDataSet(valueList4, "");
                valueDataSet4.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet4.e(true);
                valueDataSet4.a(0.2f);
                valueDataSet4.g(false);
                valueDataSet4.a(false);
                valueDataSet4.c(Color.RED);
                valueDataSet4.d(1f);
                valueDataSet4.setColor(Color.rgb(56, 93, 138));
                valueDataSet4.c(false);

                LineDataSet valueDataSet5 = new LineDataSet(valueList5, "");
                valueDataSet5.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet5.e(true);
                valueDataSet5.a(0.2f);
                valueDataSet5.g(false);
                valueDataSet5.a(false);
                valueDataSet5.c(Color.RED);
                valueDataSet5.d(1f);
                valueDataSet5.setColor(Color.rgb(56, 93, 138));
                valueDataSet5.c(false);

                LineDataSet eValueDataSet1 = new LineDataSet(eValueList1, "");
                eValueDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                eValueDataSet1.e(true);
                eValueDataSet1.a(0.2f);
                eValueDataSet1.g(false);
                eValueDataSet1.a(false);
                eValueDataSet1.c(Color.RED);
                eValueDataSet1.d(1f);
                eValueDataSet1.setColor(Color.rgb(234, 198, 138));
                eValueDataSet1.c(false);

                LineDataSet eValueDataSet2 = new LineDataSet(eValueList2, "");
                eValueDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                eValueDataSet2.e(true);
                eValueDataSet2.a(0.2f);
                eValueDataSet2.g(false);
                eValueDataSet2.a(false);
                eValueDataSet2.c(Color.RED);
                eValueDataSet2.d(1f);
                eValueDataSet2.setColor(Color.rgb(234, 198, 138));
                eValueDataSet2.c(false);

                LineDataSet eValueDataSet3 = new LineDataSet(eValueList3, "");
                eValueDataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
                eValueDataSet3.e(true);
                eValueDataSet3.a(0.2f);
                eValueDataSet3.g(false);
                eValueDataSet3.a(false);
                eValueDataSet3.c(Color.RED);
                eValueDataSet3.d(1f);
                eValueDataSet3.setColor(Color.rgb(234, 198, 138));
                eValueDataSet3.c(false);

                LineDataSet eValueDataSet4 = new LineDataSet(eValueList4, "");
                eValueDataSet4.setAxisDependency(YAxis.AxisDependency.LEFT);
                eValueDataSet4.e(true);
                eValueDataSet4.a(0.2f);
                eValueDataSet4.g(false);
                eValueDataSet4.a(false);
                eValueDataSet4.c(Color.RED);
                eValueDataSet4.d(1f);
                eValueDataSet4.setColor(Color.rgb(234, 198, 138));
                eValueDataSet4.c(false);

                LineDataSet eValueDataSet5 = new LineDataSet(eValueList5, "");
                eValueDataSet5.setAxisDependency(YAxis.AxisDependency.LEFT);
                eValueDataSet5.e(true);
                eValueDataSet5.a(0.2f);
                eValueDataSet5.g(false);
                eValueDataSet5.a(false);
                eValueDataSet5.c(Color.RED);
                eValueDataSet5.d(1f);
                eValueDataSet5.setColor(Color.rgb(234, 198, 138));
                eValueDataSet5.c(false);

                // The five price sets come first, then the five average sets. All ten share the
                // left axis and the wuriLabels list.
                ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
                dataSets.add(valueDataSet1);
                dataSets.add(valueDataSet2);
                dataSets.add(valueDataSet3);
                dataSets.add(valueDataSet4);
                dataSets.add(valueDataSet5);
                dataSets.add(eValueDataSet1);
                dataSets.add(eValueDataSet2);
                dataSets.add(eValueDataSet3);
                dataSets.add(eValueDataSet4);
                dataSets.add(eValueDataSet5);

                LineData entryLineData = new LineData(wuriLabels, dataSets);
                chart.setData(entryLineData);

                chart.invalidate();
            }
        }
    }

    /**
     * Draws every minute's volume from all five days as one bar series over the 1205-slot axis.
     */
    private void renderWuriBars(BarChart chart) {
        if(chart != null) {
            initBarChart(chart);

            // Axes and data go to the wuriBarChart field, while chart is the one initialised and
            // invalidated. The only caller passes wuriBarChart, so both refer to the same widget.
            if(fiveDayData != null && fiveDayData.dates != null && wuriBarChart != null) {
                XAxis xAxis = wuriBarChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(true);
                xAxis.e(minutesPerDay);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis leftAxis = wuriBarChart.getAxisLeft();
                leftAxis.setLabelCount(3, true);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.h(15f);
                leftAxis.c(false);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis yAxis = wuriBarChart.getAxisRight();
                yAxis.c(false);
                yAxis.setLabelCount(3, true);

                wuriVolumeLabels.clear();
                // x labels for 5 * 241 = 1205 slots, matching the five-day line chart.
                for (int i = 0; i < (minutesPerDay * 5); i++) {
                    wuriVolumeLabels.add(i + "");
                }

                wuriBarChart.B();
                // Reuses the realTimeVolumeEntries field as the five-day bar list. The timeline
                // bars build their own local list, so the two renders do not share entries.
                realTimeVolumeEntries.clear();

                int count = 0;
                // Bars are numbered consecutively across all days in array order. With 241 minutes
                // per day, day 2's first bar lands at 241, the same x as the line chart's day 2.
                for (FiveDayDatesData dataItem : fiveDayData.dates) {
                    for (MinuteData entry : dataItem.minutes) {
                        realTimeVolumeEntries.add(new BarEntry((float) entry.volume, count));
                        count++;
                    }
                }

                BarDataSet eSet1 = new BarDataSet(realTimeVolumeEntries, "");
                eSet1.a(1f);
                eSet1.c(Color.rgb(244, 117, 117));
                eSet1.setColor(Color.rgb(234, 198, 138));
                eSet1.c(false);

                ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
                dataSets.add(eSet1);

                BarData eData = new BarData(wuriVolumeLabels, dataSets);
                wuriBarChart.setData(eData);
                chart.invalidate();
            }
        }
    }

    /**
     * Draws at most maxBarCount candles with the MA5/MA10/MA20 lines. An empty kdatas array
     * draws an empty chart.
     */
    private void renderKLineChart(CombinedChart chart, KLineData data) {
        if(chart != null) {
            initCombinedChart(chart);

            if(data != null && data.kdatas != null) {
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(false);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setTextColor(Color.rgb(100, 100, 100));
                leftAxis.a(true);
                leftAxis.i(false);
                leftAxis.setLabelCount(5, true); // force 5 labels
                leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
                leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                YAxis yAxis = chart.getAxisRight();
                yAxis.c(false);
                yAxis.setLabelCount(5, true); // force 5 labels

                ArrayList<CandleEntry> candleEntries = new ArrayList<CandleEntry>();
                ArrayList<Entry> mValueList1 = new ArrayList<Entry>();
                ArrayList<Entry> mValueList2 = new ArrayList<Entry>();
                ArrayList<Entry> mValueList3 = new ArrayList<Entry>();

                klineLabels.clear();
                // One label per possible bar, 70 with the default maxBarCount, whatever the data
                // length. Shorter histories occupy the left slots and leave the right ones empty.
                for (int i = 0; i < maxBarCount; ++i) {
                    klineLabels.add(i + "");
                }

                int len = data.kdatas.length;

                // The upper bound starts at 0, so it is only correct for data whose highs are
                // positive. The lower bound starts from the newest bar, which is always among the
                // bars drawn.
                double oldValue = 0;
                double max = oldValue;
                double min = len > 0 ? data.kdatas[len - 1].lowest : 0;

                candleEntries.clear();
                mValueList1.clear();
                mValueList2.clear();
                mValueList3.clear();

                // kLen is the smaller of len and maxBarCount: 100 bars give 70, and 20 bars give
                // 20.
                int kLen = maxBarCount;
                if (len < maxBarCount)
                    kLen = len;

                // newest bars are taken from the end of the array and placed right to left
                for (int i = 0; i < kLen; i++) {

                    // Walks back from the newest bar. With len 100 and kLen 70, i = 0 reads
                    // kdatas[99] at x = 69 and i = 69 reads kdatas[30] at x = 0, so time runs left
                    // to right.
                    KData entry = data.kdatas[len - i - 1];
                    candleEntries.add(new CandleEntry(kLen - i - 1, (float) entry.highest, (float) entry.lowest, (float) entry.open, (float) entry.close));

                    mValueList1.add(new Entry((float) entry.ma5, kLen - i - 1));
                    mValueList2.add(new Entry((float) entry.ma10, kLen - i - 1));
                    mValueList3.add(new Entry((float) entry.ma20, kLen - i - 1));

                    // The running max and min cover only the drawn bars and become the left axis
                    // limits with no padding, so the highest high sits on the top edge.
                    max = max < entry.highest ? entry.highest : max;
                    min = min > entry.lowest ? entry.lowest : min;
                }

                leftAxis.setAxisMaxValue((float) max);
                leftAxis.setAxisMinValue((float) min);

                CandleDataSet kbDataSet = new CandleDataSet(candleEntries, "");
                kbDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                kbDataSet.b(0.7f);
                kbDataSet.a(true);
                kbDataSet.b(Color.rgb(210, 52, 10));
                kbDataSet.b(Paint.Style.STROKE);
                kbDataSet.a(Color.rgb(51, 158, 45));
                kbDataSet.a(Paint.Style.FILL);
                kbDataSet.d(context.getResources().getColor(R.color.bg_color_tab));
                kbDataSet.c(false);

                CandleData kData = new CandleData();
                kData.addDataSet(kbDataSet);

                LineDataSet ma1Set = new LineDataSet(mValueList1, "");
                ma1Set.setAxisDependency(YAxis.AxisDependency.LEFT);
                ma1Set.e(false);
                ma1Set.a(0.2f);
                ma1Set.g(false);
                ma1Set.a(false);
                ma1Set.c(Color.RED);
                ma1Set.d(1f);
                ma1Set.setColor(Color.rgb(234, 198, 138));
                ma1Set.c(false);

                LineDataSet ma2Set = new LineDataSet(mValueList2, "");
                ma2Set.setAxisDependency(YAxis.AxisDependency.LEFT);
                ma2Set.e(false);
                ma2Set.a(0.2f);
                ma2Set.g(false);
                ma2Set.a(false);
                ma2Set.c(Color.RED);
                ma2Set.d(1f);
                ma2Set.setColor(Color.rgb(37, 67, 222));
                ma2Set.c(false);

                LineDataSet ma3Set = new LineDataSet(mValueList3, "");
                ma3Set.setAxisDependency(YAxis.AxisDependency.LEFT);
                ma3Set.e(false);
                ma3Set.a(0.2f);
                ma3Set.g(false);
                ma3Set.a(false);
                ma3Set.c(Color.RED);
                ma3Set.d(1f);
                ma3Set.setColor(Color.rgb(245, 6, 231));
                ma3Set.c(false);

                LineData lineData = new LineData();
                lineData.addDataSet(ma3Set);
                lineData.addDataSet(ma2Set);
                lineData.addDataSet(ma1Set);

                // The combined data pairs the candle set and the three moving-average lines with
                // the maxBarCount slot labels.
                CombinedData cData = new CombinedData(klineLabels);

                cData.setData(kData);
                cData.setData(lineData);


                chart.setData(cData);
                chart.invalidate();
            }
        }
    }

    /**
     * Draws volume bars for the same newest bars as renderKLineChart, plus macd5 and macd10 as
     * lines. The left axis runs from the smallest to the largest drawn volume.
     */
    private void renderVolumeChart(CombinedChart chart, KLineData data) {
        if(chart != null) {
            initCombinedChart(chart);
            if(data != null && data.kdatas != null) {
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(false);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setLabelCount(3, true);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                leftAxis.h(15f);
                leftAxis.c(false);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis yAxis = chart.getAxisRight();
                yAxis.c(false);
                yAxis.setLabelCount(3, true);

                ArrayList<BarEntry> mValueList = new ArrayList<BarEntry>();
                ArrayList<Entry> emValueList = new ArrayList<Entry>();
                ArrayList<Entry> eMA5ValueList = new ArrayList<Entry>();
                ArrayList<Entry> eMA10ValueList = new ArrayList<Entry>();

                volumeLabels.clear();

                for (int i = 0; i < maxBarCount; ++i) {
                    volumeLabels.add(i + "");
                }

                // At least one bar is required, because the next line reads kdatas[len - 1] before
                // any length check.
                int len = data.kdatas.length;
                // The minimum starts from the newest bar, which is always among the bars drawn.
                double minAxis = data.kdatas[len - 1].volume;

                chart.B();

                mValueList.clear();
                emValueList.clear();

                // Same rule as the candles: kLen is the smaller of the data length and
                // maxBarCount.
                int kLen = maxBarCount;
                if (len < maxBarCount)
                    kLen = len;

                double maxValue = 0;
                for (int i = 0; i < kLen; i++) {

                    KData entry = data.kdatas[len - i - 1];
                    // Same right-to-left placement as the candles, so for each period the bar's x
                    // matches the candle's x.
                    mValueList.add(new BarEntry((float) entry.volume, kLen - i - 1));
                    emValueList.add(new BarEntry((float) entry.volume, kLen - i - 1));
                    eMA5ValueList.add(new BarEntry((float) entry.macd5, kLen - i - 1));
                    eMA10ValueList.add(new BarEntry((float) entry.macd10, kLen - i - 1));

                    if (maxValue < entry.volume) {
                        maxValue = entry.volume;
                    }
                    if (minAxis > entry.volume) {
                        minAxis = entry.volume;
                    }
                }

                // No padding is added. With drawn volumes between 800 and 5,000, the axis limits
                // are exactly 800 and 5,000.
                leftAxis.setAxisMaxValue((float) maxValue);
                leftAxis.setAxisMinValue((float) minAxis);

                BarDataSet mSet1 = new BarDataSet(mValueList, "");
                mSet1.a(10f);
                mSet1.c(Color.rgb(244, 117, 117));
                mSet1.setColor(Color.rgb(234, 198, 138));
                mSet1.c(false);

                BarData bData = new BarData();
                bData.addDataSet(mSet1);

                LineDataSet ma1Set = new LineDataSet(emValueList, "");
                ma1Set.setAxisDependency(YAxis.AxisDependency.LEFT);
                ma1Set.e(true);
                ma1Set.a(0.2f);
                ma1Set.g(false);
                ma1Set.a(false);
                ma1Set.c(Color.RED);
                ma1Set.d(1f);
                ma1Set.setColor(Color.rgb(234, 198, 138));
                ma1Set.c(false);

                LineDataSet ma2Set = new LineDataSet(eMA5ValueList, "");
                ma2Set.setAxisDependency(YAxis.AxisDependency.LEFT);
                ma2Set.e(true);
                ma2Set.a(0.2f);
                ma2Set.g(false);
                ma2Set.a(false);
                ma2Set.c(Color.RED);
                ma2Set.d(1f);
                ma2Set.setColor(Color.rgb(37, 67, 222));
                ma2Set.c(false);

                LineDataSet ma3Set = new LineDataSet(eMA10ValueList, "");
                ma3Set.setAxisDependency(YAxis.AxisDependency.LEFT);
                ma3Set.e(true);
                ma3Set.a(0.2f);
                ma3Set.g(false);
                ma3Set.a(false);
                ma3Set.c(Color.RED);
                ma3Set.d(1f);
                ma3Set.setColor(Color.rgb(245, 6, 231));
                ma3Set.c(false);

                // Only the macd5 and macd10 lines go into the line data; the volume bars come from
                // bData.
                LineData lineData = new LineData();
                lineData.addDataSet(ma2Set);
                lineData.addDataSet(ma3Set);

                CombinedData combinedData = new CombinedData(volumeLabels);
                combinedData.setData(bData);
                combinedData.setData(lineData);
                chart.setData(combinedData);
                chart.invalidate();
            }
        }
    }

    /**
     * Styles and fills a four-bar chart of money flow by order size: huge, big, medium and small.
     * Each amount is converted with toWanValue and coloured by sign. The chart is set up inline
     * rather than through initCombinedChart, with borders and the right axis off.
     */
    private void renderMoneyFlowChart(CombinedChart chart, PositionData data) {
        if(chart != null) {
            chart.setDescription("");
            chart.setHighlightEnabled(true);

            chart.setTouchEnabled(false);

            chart.setPinchZoom(false);

            chart.setDrawGridBackground(false);

            chart.setDrawValueAboveBar(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);

            chart.setHighlightPerDragEnabled(false);
            chart.setDrawBorders(false);
            chart.getLegend().setEnabled(false);

            Resources resources = context.getResources();

            XAxis xAxis = chart.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.a(false);
            xAxis.c(true);
            xAxis.b(false);
            xAxis.setTextColor(resources.getColor(R.color.everyday_note_text_light));

            ArrayList<String> labels = new ArrayList<String>();
            labels.add(resources.getString(R.string.everyday_note_detail_money_huge));
            labels.add(resources.getString(R.string.everyday_note_detail_money_big));
            labels.add(resources.getString(R.string.everyday_note_detail_money_medium));
            labels.add(resources.getString(R.string.everyday_note_detail_money_small));

            // The amounts are converted before comparison, so the axis limits below are in the
            // converted unit.
            float huge = StockFormatUtils.toWanValue(data.hugeAmount);
            float big = StockFormatUtils.toWanValue(data.bigAmount);
            float medium = StockFormatUtils.toWanValue(data.mediumAmount);
            float small = StockFormatUtils.toWanValue(data.smallAmount);

            // Max and min of the four amounts, found by chained pairwise comparison.
            float maxData = big > huge ? big : huge;
            maxData = medium > maxData ? medium : maxData;
            maxData = small > maxData ? small : maxData;
            float minData = big < huge ? big : huge;
            minData = medium < minData ? medium : minData;
            minData = small < minData ? small : minData;

            // pad the value range by 13% on both ends
            float interval = maxData - minData;
            interval *= 0.13;

            YAxis axisLeft = chart.getAxisLeft();
            axisLeft.c(false);
            axisLeft.c(false);
            axisLeft.a(false);
            axisLeft.b(false);
            // For example, huge 500, big -200, medium 100 and small -50 give max 500 and min -200,
            // padding of 700 * 0.13 = 91, and an axis from -291 to 591. Four equal amounts get no
            // padding.
            axisLeft.setAxisMaxValue(maxData + interval);
            axisLeft.setAxisMinValue((minData - interval));
            axisLeft.i(false);

            YAxis axisRight = chart.getAxisRight();
            axisRight.setEnabled(false);

            // Bars sit at x = 0 to 3, in the same order as the four labels.
            ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
            yVals.add(new BarEntry(huge, 0));
            yVals.add(new BarEntry(big, 1));
            yVals.add(new BarEntry(medium, 2));
            yVals.add(new BarEntry(small, 3));

            BarDataSet set = new BarDataSet(yVals, "");
            set.a(30f);
            // getColorForChange colours each bar separately: the up colour for positive, down for
            // negative and white for zero.
            int colors[] = new int[]{getColorForChange(huge),getColorForChange(big),getColorForChange(medium),getColorForChange(small)};
            set.setColors(colors);

            BarData barData = new BarData();
            barData.addDataSet(set);

            ArrayList<Entry> valueList1 = new ArrayList<Entry>();
            for(int i=0;i<4;i++) {
                valueList1.add(new Entry(0, i ));
            }
            LineDataSet valueDataSet1 = new LineDataSet(valueList1, "");
            valueDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            valueDataSet1.e(true);
            valueDataSet1.a(0.2f);
            valueDataSet1.g(false);
            valueDataSet1.a(false);
            valueDataSet1.c(Color.RED);
            valueDataSet1.d(1f);
            valueDataSet1.setColor(Color.rgb(255, 255, 255));
            valueDataSet1.c(false);

            LineData entryLineData = new LineData();
            entryLineData.addDataSet(valueDataSet1);

            CombinedData cData = new CombinedData(labels);

            cData.setData(barData);

            chart.setData(cData);

            chart.setDrawValueAboveBar(true);

            chart.invalidate();

        }
    }

    /**
     * Draws five daily amounts. This block reads indices 0 through 4, so it draws nothing when
     * fiveDayMoneyFlow holds fewer than five entries.
     */
    private void renderMoneyFlowDetailChart(CombinedChart chart, PositionData data) {
        if(chart != null) {
            chart.setDescription("");
            chart.setHighlightEnabled(true);

            chart.setTouchEnabled(false);

            chart.setPinchZoom(false);

            chart.setDrawGridBackground(false);

            chart.setDrawValueAboveBar(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);

            chart.setHighlightPerDragEnabled(false);
            chart.setDrawBorders(false);
            chart.getLegend().setEnabled(false);

            Resources resources = context.getResources();

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.a(false);
            xAxis.c(false);
            xAxis.b(false);
            xAxis.a(10f);
            xAxis.setTextColor(resources.getColor(R.color.everyday_note_text_light));

            ArrayList<String> labels = new ArrayList<String>();
            if (data.fiveDayMoneyFlow != null && data.fiveDayMoneyFlow.length >= 5) {
                // Labels come from every fiveDayMoneyFlow entry, but only the first five entries
                // become bars.
                for (int i = 0; i < data.fiveDayMoneyFlow.length; i++) { labels.add(data.fiveDayMoneyFlow[i].date); }
                float firstDay = StockFormatUtils.toWanValue(data.fiveDayMoneyFlow[0].money);
                float secondDay = StockFormatUtils.toWanValue(data.fiveDayMoneyFlow[1].money);
                float thirdDay = StockFormatUtils.toWanValue(data.fiveDayMoneyFlow[2].money);
                float fourthDay = StockFormatUtils.toWanValue(data.fiveDayMoneyFlow[3].money);
                float fifthDay = StockFormatUtils.toWanValue(data.fiveDayMoneyFlow[4].money);

                // Max and min of the five daily amounts, found by chained pairwise comparison.
                float maxData = secondDay > firstDay ? secondDay : firstDay;

                maxData = thirdDay > maxData ? thirdDay : maxData;
                maxData = fourthDay > maxData ? fourthDay : maxData;
                maxData = fifthDay > maxData ? fifthDay : maxData;

                float minData = secondDay < firstDay ? secondDay : firstDay;

                minData = thirdDay < minData ? thirdDay : minData;
                minData = fourthDay < minData ? fourthDay : minData;
                minData = fifthDay < minData ? fifthDay : minData;
                float intervalP = maxData - minData;

                // Same 13% padding as the four-bar chart. Daily values 300, -100, 50, 0 and 200
                // give a span of 400, padding of 52, and an axis from -152 to 352.
                float intervalP1 = (float) (intervalP * 0.13);

                YAxis axisLeft = chart.getAxisLeft();
                axisLeft.c(false);
                axisLeft.c(false);
                axisLeft.a(false);
                axisLeft.b(false);
                axisLeft.setAxisMaxValue(maxData + intervalP1 );
                axisLeft.setAxisMinValue(minData - intervalP1 );
                axisLeft.i(false);

                YAxis axisRight = chart.getAxisRight();
                axisRight.setEnabled(false);

                ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
                yVals.add(new BarEntry(firstDay, 0));
                yVals.add(new BarEntry(secondDay, 1));
                yVals.add(new BarEntry(thirdDay, 2));
                yVals.add(new BarEntry(fourthDay, 3));
                yVals.add(new BarEntry(fifthDay, 4));

                BarDataSet set = new BarDataSet(yVals, "");
                set.a(30f);
                // Each day's bar colour comes from the sign of that day's amount.
                int colors[] = new int[]{getColorForChange(firstDay),getColorForChange(secondDay),getColorForChange(thirdDay),getColorForChange(fourthDay),getColorForChange(fifthDay)};

                set.setColors(colors);

                BarData barData = new BarData();
                barData.addDataSet(set);

                ArrayList<Entry> valueList1 = new ArrayList<Entry>();
                for(int i=0;i<5;i++) {
                    valueList1.add(new Entry(0, i ));
                }
                LineDataSet valueDataSet1 = new LineDataSet(valueList1, "");
                valueDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet1.e(true);
                valueDataSet1.a(0.2f);
                valueDataSet1.g(false);
                valueDataSet1.a(false);
                valueDataSet1.c(Color.RED);
                valueDataSet1.d(1f);
                valueDataSet1.setColor(Color.rgb(255, 255, 255));
                valueDataSet1.c(false);

                LineData entryLineData = new LineData();
                entryLineData.addDataSet(valueDataSet1);
                chart.invalidate();
                CombinedData cData = new CombinedData(labels);
                cData.setData(barData);

                chart.setData(cData);

                chart.setDrawValueAboveBar(true);
                chart.invalidate();
            }
        }
    }

    /**
     * Styles the change-rate chart, attaches the shared marker and a touch listener, and plots
     * price and index change per day of dayQuotes against the right percentage axis. It relies on
     * computeChangeRates having filled changeRates and volumeChangeRates with at least
     * dayQuotes.size() entries and having set the four range fields.
     */
    private void renderChangeRateChart(LineChartCrazy chart) {
        if(chart != null) {
            List<com.github.mikephil.charting.highlight.Highlight> highlights = new ArrayList<>();
            // Points the field at the chart from the header being bound.
            changeRateChart = chart;

            changeRateChart.setDescription("");
            changeRateChart.setNoDataTextDescription("You need to provide data for the chart.");

            changeRateChart.setHighlightEnabled(true);
            changeRateChart.setDragEnabled(false);
            changeRateChart.setScaleEnabled(false);
            changeRateChart.setDrawGridBackground(true);
            changeRateChart.setGridBackgroundColor(Color.WHITE);

            changeRateChart.setHighlightPerDragEnabled(false);

            changeRateChart.setPinchZoom(true);
            changeRateChart.setBackgroundColor(Color.WHITE);
            changeRateChart.setClipToPadding(true);
            changeRateChart.setDrawBorders(true);
            changeRateChart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));
            changeRateChart.setDrawMarkerViews(true);

            // The marker gets the same dayQuotes list and this chart, so the record at index i
            // matches the point plotted at x = i.
            markerView.setDisplayContent(dayQuotes);
            markerView.setChart(changeRateChart);
            changeRateChart.setMarkerView(markerView);
            // A new StockIndexSubTabTouchListener, given this adapter and the chart, is attached
            // on every call.
            changeRateChart.setOnTouchListener(new StockIndexSubTabTouchListener(this, changeRateChart));

            XAxis xAxis = changeRateChart.getXAxis();
            xAxis.e(10f);
            xAxis.setTextColor(Color.BLACK);
            xAxis.a(true);
            xAxis.b(false);

            xAxis.d(1);

            // Label spacing comes from StockFormatUtils.pageCount over the quote count and
            // xLabelCount. A result of zero or less leaves the axis default in place.
            int pageCount = StockFormatUtils.pageCount(dayQuotes.size(), xLabelCount);

            if (pageCount > 0) {
                xAxis.e(pageCount);
            }

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.f(true);
            xAxis.a(resources.getColor(R.color.chart_axis_line_color));

            YAxis leftAxis = changeRateChart.getAxisLeft();
            leftAxis.setTextColor(resources.getColor(R.color.chart_yaxis_value_color));
            // The left axis in price and the right axis in percent describe the same range. For a
            // base price of 10 and a padded range of -6.5% to 11.5%, the left axis runs from 9.35
            // to 11.15.
            leftAxis.setAxisMaxValue((float)maxChangeRate);
            leftAxis.i(false);
            leftAxis.setAxisMinValue((float)minChangeRate);
            leftAxis.a(true);
            leftAxis.setLabelCount(yLabelCount, true);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            leftAxis.a(resources.getColor(R.color.chart_axis_line_color));
            leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));

            YAxis rightAxis = changeRateChart.getAxisRight();
            rightAxis.setTextColor(resources.getColor(R.color.chart_yaxis_value_color));
            rightAxis.setAxisMaxValue((float)maxChangeRatePct);
            rightAxis.i(false);
            rightAxis.setAxisMinValue((float)minChangeRatePct);
            rightAxis.a(true);
            rightAxis.setLabelCount(yLabelCount, true);
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            rightAxis.a(resources.getColor(R.color.chart_axis_line_color));
            rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
            // The second setValueFormatter call replaces the first, so the right axis keeps the
            // a_2 formatter.
            rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.a_2());

            List<String> dateList = new ArrayList<String>();
            // Eight-character dates drop their first four characters; a date of any other length
            // is shown whole.
            for (int i = 0; i < dayQuotes.size(); i++) {
                if(dayQuotes.get(i).date.length() == 8) {
                    dateList.add(dayQuotes.get(i).date.substring(4));
                } else {
                    dateList.add(dayQuotes.get(i).date);
                }
            }

            List<Integer> colorList = new ArrayList<>();
            List<String> labelList = new ArrayList<>();

            ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
            ArrayList<Entry> valueList = new ArrayList<>();

            // Fractions become percent for the right axis, so a rate of 0.1 is plotted as 10.
            for (int i = 0; i < dayQuotes.size(); i++) {
                valueList.add(new Entry((float) changeRates.get(i).doubleValue() * 100f, i));
            }

            int color1 = resources.getColor(R.color.my_capital_chart_darkred);
            LineDataSet valueDataSet = new LineDataSet(valueList, "");
            valueDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            valueDataSet.c(false);
            valueDataSet.a(false);
            valueDataSet.c(Color.RED);
            valueDataSet.d(1f);
            valueDataSet.setColor(color1);
            valueDataSet.j(false);

            // mark the days that have deals
            for (int i = 0; i < dayQuotes.size(); i++) {
                // Each day with at least one deal gets a highlight at its x index on data set 0,
                // the price line.
                if(dayQuotes.get(i).deals != null && dayQuotes.get(i).deals.length != 0) {
                    highlights.add(new com.github.mikephil.charting.highlight.Highlight(i, 0));
                }
            }

            ArrayList<Entry> valueList1 = new ArrayList<Entry>();
            for (int i = 0; i < dayQuotes.size(); i++) {
                // The index change uses the same ×100 scaling and the same x indices as the price
                // change.
                valueList1.add(new Entry((float) volumeChangeRates.get(i).doubleValue() * 100f, i));
            }
            int color2 = resources.getColor(R.color.my_capital_chart_lightblue);
            LineDataSet valueDataSet1 = new LineDataSet(valueList1, "");
            valueDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            valueDataSet1.c(false);
            valueDataSet1.a(false);
            valueDataSet1.c(Color.RED);
            valueDataSet1.d(1f);
            valueDataSet1.setColor(color2);
            valueDataSet1.j(true);
            valueDataSet1.b(color2);

            // The price set is placed at index 0 and the index set at index 1, which is the data
            // set index the highlights above rely on.
            dataSets.add(0, valueDataSet);
            dataSets.add(1, valueDataSet1);

            colorList.add(resources.getColor(R.color.my_capital_chart_darkred));
            colorList.add(resources.getColor(R.color.my_capital_chart_lightblue));
            // Legend entries pair the dark red price line with realTimeData.name and the light
            // blue index line with legendLabel, in that order.
            labelList.add(realTimeData.name);
            labelList.add(legendLabel);

            Legend mLegend = changeRateChart.getLegend();
            mLegend.setEnabled(true);
            mLegend.setCustom(colorList, labelList);
            mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

            changeRateChart.highlightValues((com.github.mikephil.charting.highlight.Highlight[]) highlights.toArray(new com.github.mikephil.charting.highlight.Highlight[highlights.size()]));

            LineData entryLineData = new LineData(dateList, dataSets);
            changeRateChart.setData(entryLineData);
            // Touch is enabled only after the data is set. This is the only chart here that
            // accepts touch, and the listener attached above receives it.
            changeRateChart.setTouchEnabled(true);
            changeRateChart.invalidate();
        }
    }

    /**
     * Plots the tracked position's value on the left axis and its share count on the right, one
     * point per entry of data.stocks, labelled with the raw date. Both ranges are padded by a
     * tenth of their spread.
     */
    private void renderValueShareChart(TrackData data) {
        if(valueShareChart != null) {
            valueShareChart.setDescription("");
            valueShareChart.setNoDataTextDescription("You need to provide data for the chart.");

            valueShareChart.setHighlightEnabled(true);

            valueShareChart.setTouchEnabled(false);

            valueShareChart.setDragEnabled(false);
            valueShareChart.setScaleEnabled(false);
            valueShareChart.setDrawGridBackground(true);
            valueShareChart.setGridBackgroundColor(Color.WHITE);
            valueShareChart.setHighlightPerDragEnabled(false);
            valueShareChart.setPinchZoom(true);
            valueShareChart.setBackgroundColor(Color.WHITE);
            valueShareChart.setClipToPadding(true);
            valueShareChart.setDrawBorders(true);
            valueShareChart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));
            valueShareChart.getLegend().setEnabled(false);

            XAxis xAxis = valueShareChart.getXAxis();
            xAxis.e(10f);
            xAxis.setTextColor(Color.BLACK);
            xAxis.a(true);
            xAxis.b(false);
            xAxis.c(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.f(true);
            xAxis.d(1);
            xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

            // pageCount over the stock entries sets the x label spacing when the result is
            // positive.
            int pageCount = StockFormatUtils.pageCount(data.stocks.length, xLabelCount);

            if (pageCount > 0) {
                xAxis.e(pageCount);
            }

            if (data != null && data.stocks != null && valueShareChart != null) {
                int len = data.stocks.length;

                ArrayList<String> valueLabels = new ArrayList<String>();
                valueLabels.clear();

                for (int i = 0; i < len; ++i) {
                    valueLabels.add(data.stocks[i].date + "");
                }

                double maxValue = 0;
                // Minimums start from the first entry and maximums from zero; the loop then widens
                // both over all entries.
                double minValue = data.stocks[0].value;
                int maxShare = 0;
                int minShare = data.stocks[0].share;

                for (int i = 0; i < len; i++) {
                    maxValue = maxValue < data.stocks[i].value ? data.stocks[i].value : maxValue;
                    minValue = minValue > data.stocks[i].value ? data.stocks[i].value : minValue;
                    maxShare = maxShare < data.stocks[i].share ? data.stocks[i].share : maxShare;
                    minShare = minShare > data.stocks[i].share ? data.stocks[i].share : minShare;
                }

                // widen both ranges by 10% so the lines do not touch the borders
                int offsetShare = maxShare - minShare;
                // For example, shares between 600 and 1,000 give an offset of 400 and limits of
                // 560 to 1,040. A constant 500 gives 450 to 550, scaling by 10% instead so the
                // range keeps some height.
                if (offsetShare == 0) {
                    maxShare = (int) (maxShare * 1.1);
                    minShare = (int) (minShare * 0.9);
                } else {
                    maxShare = (int) (maxShare + offsetShare * 0.1);
                    minShare = (int) (minShare - offsetShare * 0.1);
                }

                // The value spread is truncated to int before padding, and the padded limits are
                // truncated too. Values from 1,000 to 1,500 give limits of 950 to 1,550, and a
                // constant 2,000 gives 1,800 to 2,200.
                int offsetProfit = (int) (maxValue - minValue);
                if (offsetProfit == 0) {
                    minValue = (int) (minValue * 0.9);
                    maxValue = (int) (maxValue * 1.1);
                } else {
                    minValue = (int) (minValue - offsetProfit * 0.1);
                    maxValue = (int) (maxValue + offsetProfit * 0.1);
                }

                YAxis yAxis = valueShareChart.getAxisRight();
                yAxis.setTextColor(Color.rgb(100, 100, 100));
                yAxis.setAxisMaxValue((float) maxShare);
                yAxis.i(false);
                yAxis.setAxisMinValue((float) minShare);
                yAxis.a(false);
                yAxis.setLabelCount(9, true);
                yAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
                yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                YAxis leftAxis = valueShareChart.getAxisLeft();
                leftAxis.setTextColor(Color.rgb(100, 100, 100));
                leftAxis.setAxisMaxValue((float) maxValue);
                leftAxis.setAxisMinValue((float) minValue);
                leftAxis.a(true);
                leftAxis.i(false);
                leftAxis.setLabelCount(9, true);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
                leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                // Value and share points both use the entry's position in data.stocks as x, so
                // they line up with the date labels.
                ArrayList<Entry> valueList1 = new ArrayList<Entry>();
                int count = 0;
                for (TrackStocksData entry : data.stocks) {
                    valueList1.add(new Entry((float) entry.value, count));
                    count++;
                }

                ArrayList<Entry> eValueList = new ArrayList<Entry>();
                count = 0;
                for (TrackStocksData entry : data.stocks) {
                    eValueList.add(new Entry((float) entry.share, count));
                    count++;
                }

                LineDataSet valueDataSet1 = new LineDataSet(valueList1, "");
                valueDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet1.e(false);
                valueDataSet1.a(0.2f);
                valueDataSet1.g(false);
                valueDataSet1.a(false);
                valueDataSet1.c(Color.RED);
                valueDataSet1.d(1f);
                valueDataSet1.setColor(Color.rgb(223, 144, 0));
                valueDataSet1.c(false);

                // Shares are bound to the right axis, so their scale is set separately from the
                // value scale on the left.
                LineDataSet eValueDataSet = new LineDataSet(eValueList, "");
                eValueDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                eValueDataSet.e(false);
                eValueDataSet.a(0.2f);
                eValueDataSet.g(false);
                eValueDataSet.a(false);
                eValueDataSet.c(Color.RED);
                eValueDataSet.d(1f);
                eValueDataSet.setColor(Color.rgb(37, 67, 222));
                eValueDataSet.c(false);

                ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
                dataSets.add(valueDataSet1);
                dataSets.add(eValueDataSet);

                LineData entryLineData = new LineData(valueLabels, dataSets);
                valueShareChart.setData(entryLineData);
                valueShareChart.invalidate();
            }
        }
    }

    /**
     * Plots the tracked position's profit for each entry of data.stocks, with a custom three-entry
     * legend and the same padded range on both y axes.
     */
    private void renderProfitChart(TrackData data) {
        if(profitChart != null) {
            profitChart.setDescription("");
            profitChart.setNoDataTextDescription("You need to provide data for the chart.");

            profitChart.setHighlightEnabled(true);

            profitChart.setTouchEnabled(false);

            profitChart.setDragEnabled(false);
            profitChart.setScaleEnabled(false);
            profitChart.setDrawGridBackground(true);
            profitChart.setGridBackgroundColor(Color.WHITE);

            profitChart.setHighlightPerDragEnabled(false);

            profitChart.setPinchZoom(true);
            profitChart.setBackgroundColor(Color.WHITE);
            profitChart.setClipToPadding(true);
            profitChart.setDrawBorders(true);
            profitChart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));

            List<Integer> colorList = new ArrayList<Integer>();
            List<String> labelList = new ArrayList<String>();
            colorList.add(context.getResources().getColor(R.color.everyday_note_line1));
            colorList.add(context.getResources().getColor(R.color.everyday_note_line3));
            colorList.add(context.getResources().getColor(R.color.everyday_note_line8));
            labelList.add(context.getResources().getString(R.string.capital_note_holding_detail_total_value));
            labelList.add(context.getResources().getString(R.string.capital_note_holding_detail_total_volume));
            labelList.add(context.getResources().getString(R.string.capital_note_holding_detail_profit_change));

            Legend mLegend = profitChart.getLegend();
            mLegend.setEnabled(true);
            mLegend.setCustom(colorList, labelList);
            mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

            XAxis xAxis = profitChart.getXAxis();
            xAxis.e(10f);
            xAxis.setTextColor(Color.rgb(100, 100, 100));
            xAxis.a(true);
            xAxis.b(false);
            xAxis.c(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.f(true);
            xAxis.d(1);
            xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

            int pcount = StockFormatUtils.pageCount(data.stocks.length, xLabelCount);

            if (pcount > 0) {
                xAxis.e(pcount);
            }

            if (data != null && data.stocks != null && profitChart != null) {
                int len = data.stocks.length;

                ArrayList<String> profitLabels = new ArrayList<String>();
                profitLabels.clear();

                for (int i = 0; i < len; ++i) {
                    // Labels drop the first four characters of each date, so every date must be at
                    // least four characters long.
                    profitLabels.add(data.stocks[i].date.substring(4) + "");
                }

                double maxValue = 0;
                double minValue = data.stocks[0].profit;

                for (int i = 0; i < len; i++) {
                    maxValue = maxValue < data.stocks[i].profit ? data.stocks[i].profit : maxValue;
                    minValue = minValue > data.stocks[i].profit ? data.stocks[i].profit : minValue;
                }

                // widen the range by 10% so the line does not touch the borders
                int offset = (int) (maxValue - minValue);
                // Same padding rule as the value chart. Profits from 1,000 to 1,500 give axis
                // limits of 950 to 1,550, and a constant 2,000 gives 1,800 to 2,200.
                if (offset == 0) {
                    minValue = (int) (minValue * 0.9);
                    maxValue = (int) (maxValue * 1.1);
                } else {
                    minValue = (int) (minValue - offset * 0.1);
                    maxValue = (int) (maxValue + offset * 0.1);
                }

                YAxis yAxis = profitChart.getAxisRight();
                yAxis.setTextColor(Color.rgb(100, 100, 100));
                // The right axis gets the same limits as the left, so both sides read the same
                // scale.
                yAxis.setAxisMaxValue((float) maxValue);
                yAxis.i(false);
                yAxis.setAxisMinValue((float) minValue);
                yAxis.a(false);
                yAxis.c(false);
                yAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
                yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                YAxis leftAxis = profitChart.getAxisLeft();
                leftAxis.setTextColor(Color.rgb(100, 100, 100));
                leftAxis.setAxisMaxValue((float) maxValue);
                leftAxis.setAxisMinValue((float) minValue);
                leftAxis.a(true);
                leftAxis.i(false);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
                leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                leftAxis.setLabelCount(5, true); // force 5 labels

                ArrayList<Entry> valueList1 = new ArrayList<Entry>();
                int count = 0;
                for (TrackStocksData entry : data.stocks) {
                    valueList1.add(new Entry((float) entry.profit, count));
                    count++;
                }

                LineDataSet valueDataSet1 = new LineDataSet(valueList1, "");
                valueDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                valueDataSet1.e(false);
                valueDataSet1.a(0.2f);
                valueDataSet1.g(false);
                valueDataSet1.a(false);
                valueDataSet1.c(Color.RED);
                valueDataSet1.d(1f);
                valueDataSet1.setColor(Color.rgb(245, 6, 231));
                valueDataSet1.c(false);

                ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
                dataSets.add(valueDataSet1);

                LineData entryLineData = new LineData(profitLabels, dataSets);
                profitChart.setData(entryLineData);
                profitChart.invalidate();
            }
        }
    }


    /**
     * Maps a value's sign to a bar colour: everyday_note_up above zero, everyday_note_down below
     * zero and white at exactly zero.
     */
    private int getColorForChange(float value) {
        if (value > 0) {
            return resources.getColor(R.color.everyday_note_up);
        } else if (value < 0) {
            return resources.getColor(R.color.everyday_note_down);
        } else {
            return resources.getColor(R.color.white);
        }
    }

    /**
     * Turns dayQuotes into change rates relative to the first day and derives the padded axis
     * limits for the change-rate chart. A null or empty dayQuotes leaves every list and limit as
     * it was.
     */
    private void computeChangeRates() {
        if (dayQuotes != null && dayQuotes.size() != 0) {
            changeRates.clear();
            volumeChangeRates.clear();
            // Day 0 is the base, so its rates are 0. This also keeps the maximum at 0 or above and
            // the minimum at 0 or below.
            changeRates.add(0.0);
            volumeChangeRates.add(0.0);

            // The first day's price and index fields are the bases for the two series.
            double basePrice = dayQuotes.get(0).price;
            double baseAmount = dayQuotes.get(0).index;

            // changes relative to the first day
            for (int i = 1; i < dayQuotes.size(); i++) {
                // A zero base gives 0 instead of dividing by zero. With basePrice 10 and a day
                // price of 11, the change is (11 - 10) / 10 = 0.1.
                double dayChange = (basePrice == 0) ? 0 : (dayQuotes.get(i).price - basePrice)/basePrice;
                double dayVolumeChange = (baseAmount == 0) ? 0 : (dayQuotes.get(i).index - baseAmount)/baseAmount;
                changeRates.add(dayChange);
                volumeChangeRates.add(dayVolumeChange);
            }

            // One pass over both series finds a shared max and min, so the price and index lines
            // fit the same axis.
            maxChangeRatePct = changeRates.get(0);
            minChangeRatePct = changeRates.get(0);

            for (int i = 0; i < changeRates.size(); i++) {
                double change = changeRates.get(i);
                double volChange = volumeChangeRates.get(i);
                if (maxChangeRatePct < change) {
                    maxChangeRatePct = change;
                }
                if (maxChangeRatePct < volChange) {
                    maxChangeRatePct = volChange;
                }
                if (minChangeRatePct > change) {
                    minChangeRatePct = change;
                }
                if (minChangeRatePct > volChange) {
                    minChangeRatePct = volChange;
                }
            }

            // A flat history gets a default range of -0.5 to 0.5, so the axis still has height.
            if (maxChangeRatePct == 0.0 && minChangeRatePct == 0.0) {
                maxChangeRatePct = 0.5;
                minChangeRatePct = -0.5;
            }

            // Padding is a tenth of the span on each side. Max 0.1 and min -0.05 give 0.015, which
            // widens the range to -0.065 to 0.115.
            double rangeOffset = (maxChangeRatePct - minChangeRatePct)/rangeDivisions;
            if (rangeOffset == 0) {
                rangeOffset = maxChangeRatePct/rangeDivisions;
            }
            minChangeRatePct -= rangeOffset;
            maxChangeRatePct += rangeOffset;

            // Price limits for the left axis are taken from the padded fractions before they
            // become percent. With basePrice 10, the range -0.065 to 0.115 gives 9.35 to 11.15.
            maxChangeRate = basePrice + maxChangeRatePct*basePrice;
            minChangeRate = basePrice + minChangeRatePct*basePrice;

            // Converted last to percent for the right axis, giving -6.5 to 11.5 in the example
            // above. Flat data ends at -60 to 60.
            minChangeRatePct = minChangeRatePct * 100;
            maxChangeRatePct = maxChangeRatePct * 100;
        }
    }
}
