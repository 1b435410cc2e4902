/*
 * Backs a stock detail screen's RecyclerView. Row 0 is one large header with the quote, the
 * five-level order book, intraday, five-day, day, week and month K-line charts, money flow,
 * holding-rate and tracking charts, and three web pages; further rows list tracked deals. The
 * constructor registers with EventBus and asks StockModel for the last price, the timeline and the
 * position. Each data handler checks that its event belongs to stockCode, stores the payload in a
 * field, redraws the matching charts and calls notifyDataSetChanged, so onBindViewHolder repaints
 * the text from those fields. Chart views reach the adapter only when ViewHolderHeaderLayout is
 * built, so any chart bind before that returns without drawing. reloadData starts a trading-time
 * check whose result reloads the quote, the position and the series of the selected chart tab.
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
import com.mellano.stock.activity.StockDetailActivity;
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
import com.mellano.stock.event.GetDealEvent;
import com.mellano.stock.event.HoldingRateEvent;
import com.mellano.stock.event.StockFiveDayEvent;
import com.mellano.stock.event.StockKLineDayDataEvent;
import com.mellano.stock.event.StockKLineDayEvent;
import com.mellano.stock.event.StockKLineWeekEvent;
import com.mellano.stock.event.StockLastEvent;
import com.mellano.stock.event.StockPositionEvent;
import com.mellano.stock.event.StockTimelineEvent;
import com.mellano.stock.event.StockTrackEvent;
import com.mellano.stock.event.StockTradingTimeCheckEvent;
import com.mellano.stock.fragment.catalog.ItemCatalog;
import com.mellano.stock.support.StockFormatUtils;
import com.mellano.stock.support.TradeMarkerView;
import com.mellano.stock.user.UserPreferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

/**
 * The adapter keeps all stock data in its own fields, and those fields outlive any single view
 * holder. The event handlers and setLastResponse write them; onBindViewHolder and the chart
 * binders only read them. The chart fields point at views inside the current header holder, so
 * each new header holder replaces them.
 */
public class StockDetailSubTabAdapter extends RecyclerView.Adapter {
    /**
     * getItemViewType returns only TYPE_HEADER for row 0 and 1 for every other row, so the only
     * types onCreateViewHolder meets are TYPE_HEADER and TYPE_SECOND_TAB.
     */
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FIRST_TAB = 0;
    public static final int TYPE_SECOND_TAB = 1;
    public static final int TYPE_THIRD_TAB = 2;
    public static final int TYPE_FOURTH_TAB = 3;
    public static final int TYPE_FIFTH_TAB = 4;
    public static final int TYPE_SIXTH_TAB = 5;

    /**
     * Number of x slots in one trading day's intraday series. Label lists are built from this
     * count, so a partial day still spreads across the full width. The five-day chart uses five
     * times this count, 1205 slots in all.
     */
    private static final int MINUTES_PER_DAY = 241;
    //K线最大条数
    private static int maxBars = 70;
    /**
     * The TAB_ constants are compared with viewMode in getItemCount and with selectedTab in the
     * trading-time handler; the code does not tie them to positions in the tab layouts.
     */
    public static final int TAB_ZERO = 0;
    public static final int TAB_ONE = 1;
    public static final int TAB_TWO = 2;
    public static final int TAB_THREE = 3;
    public static final int TAB_FOUR = 4;
    /**
     * Built once in the constructor and reused on every holding-rate rebind. bindChangeRateChart
     * hands it the current dailyRecords, so its content follows the latest HoldingRateEvent.
     */
    TradeMarkerView markerView;
    private Resources resources;

    Context context;
    /**
     * Read only by the TextViewHolder branch and by the span-count check at the end of
     * onBindViewHolder; the item count does not depend on it.
     */
    private final List<ItemCatalog.Item> items;

    /**
     * Told about a position whenever a row within the last three of a list of more than three
     * items is bound.
     */
    private StockDetailFragment.OnSpanCountChangedListener clickListener;
    String stockCode;

    private List<DealData> marketItems = new ArrayList<>();
    /**
     * Replaced wholesale by each successful HoldingRateEvent. computeChangeRates derives
     * changeRateValues and volumeRateValues from it, one value per record, and bindChangeRateChart
     * indexes all three lists with the same i.
     */
    List<HoldingRateData> dailyRecords = new ArrayList<>();
    /**
     * Starts as an empty StockData, so the header's order-book checks can read sold5 and bought5
     * before any timeline arrives. Its name also labels the first legend entry of the holding-rate
     * chart.
     */
    private StockData tickSnapshot = new StockData();//最新分时
    /**
     * A default object lets bindDetailLineChart and the header test dates for null instead of
     * testing the whole object; those checks fail until a StockFiveDayEvent supplies data.
     */
    private FiveDayData tickDetail = new FiveDayData();//5日分时
    /**
     * Day, week and month K-line data all start with no kdatas, so the header's moving-average and
     * date fields stay untouched until the matching event arrives.
     */
    private KLineData dayKlines = new KLineData();//日K
    private KLineData weekKlines = new KLineData();//周K
    private KLineData monthKlines = new KLineData();//月K
    /**
     * A default PositionData means the header's money-flow section binds right away, with the
     * default field values, before the first StockPositionEvent.
     */
    private PositionData moneyFlow = new PositionData();//资金流向

    /**
     * Null until a StockLastEvent arrives or setLastResponse is called; while it is null the
     * header skips the whole quote block, including its colours.
     */
    private StockLastResponse.StockLastData lastResponse;
    /**
     * Written by both outcomes of StockTrackEvent, so it holds the code of the last track
     * response, whether that response succeeded or failed.
     */
    private String lastEventCode = "";

    /**
     * Cleared and refilled with 241 index strings on every intraday rebind, so repeated timeline
     * events never make the list grow.
     */
    private ArrayList<String> realTimeLabels = new ArrayList<>();//分时坐标
    /**
     * Rebuilt on every intraday rebind. An entry's x is its index in the minutes array, so the
     * first minute sits at x 0.
     */
    private ArrayList<Entry> realTimeEntries = new ArrayList<>();//分时价格

    /**
     * Filled with 1205 strings, five days of 241 slots, as the x labels of the five-day price
     * chart.
     */
    private ArrayList<String> wuriLabels = new ArrayList<>();//五日分时坐标
    private ArrayList<BarEntry> wuriLineEntries = new ArrayList<>();
    /**
     * Despite its name, this list supplies the 241 x labels of the intraday volume chart in
     * bindTickBarChart.
     */
    private ArrayList<String> wuriBarLabels = new ArrayList<>();//分时量能坐标
    /**
     * Holds every minute of all five days in one flat list, with x counting up across day
     * boundaries.
     */
    private ArrayList<BarEntry> wuriBarEntries = new ArrayList<>();//五日量能

    /**
     * Used as the 1205 x labels of the five-day volume chart, not by any K-line chart.
     */
    private ArrayList<String> riKLabels = new ArrayList<>();//五日量能坐标
    /**
     * Shared by bindKLineChart for the day, week and month candle charts; it always holds maxBars
     * labels, whatever the number of candles.
     */
    private ArrayList<String> yueKLabels = new ArrayList<>();//K线坐标
    /**
     * Shared by bindKBarChart for all three K-line volume charts, likewise sized to maxBars.
     */
    private ArrayList<String> zhouKLabels = new ArrayList<>();//K线量能坐标

    //持仓比例
    private List<Double> changeRateValues = new ArrayList<>();
    /**
     * Each value is the index change relative to the first holding-rate record, as a fraction. It
     * runs parallel to changeRateValues, which holds the stock's price change on the same basis.
     */
    private List<Double> volumeRateValues = new ArrayList<>();
    /**
     * After computeChangeRates these hold the right-axis bounds of the holding-rate chart in
     * percent, already widened by one tenth of the data range on each side.
     */
    private double maxRate = 0.0;
    private double minRate = 0.0;
    /**
     * Left-axis price bounds that match maxRate and minRate. For a base price s they are
     * s*(1+rate), worked out before the rates are scaled to percent.
     */
    private double maxPrice = 0.0;
    private double minPrice = 0.0;
    /**
     * Divisor for the padding that computeChangeRates adds: one tenth of the rate range goes above
     * the maximum and below the minimum.
     */
    private int rateSteps = 10;
    /**
     * Passed to StockFormatUtils.pageCount together with a series length; a positive result is set
     * on the x axis of the holding-rate and tracking charts.
     */
    private int labelInterval = 9;
    /**
     * Label count for both y axes of the holding-rate chart, so price and percent ticks share the
     * same grid lines.
     */
    private int axisLabelCount = 9;
    private int reservedCount = 7;
    private int reservedLabelCount = 5;
    /**
     * Index name from the last HoldingRateEvent, shown as the second legend entry next to the
     * stock's own name.
     */
    private String sourceName;
    //数据跟踪
    private TrackData trackDetail;
    private TabLayout chartTabLayout;
    //两种分时图
    private LineChart realTimeLineChart;
    private BarChart realTimeBarChart;
    //历史五日分时图
    private LineChart wuriLineChart;
    private BarChart wuriBarChart;
    //日K、月K、周K图
    private CombinedChart riKLineChart;
    private CombinedChart riKBarChart;
    private CombinedChart yueKLineChart;
    private CombinedChart yueKBarChart;
    private CombinedChart zhouKLineChart;
    private CombinedChart zhouKBarChart;
    //资金流向图
    private CombinedChart moneyChart;
    private CombinedChart fiveDayMoneyChart;

    //持仓比例曲线图
    LineChartCrazy changeRateChart;
    /**
     * Both tracking charts are captured by the header constructor and captured again on every
     * header bind.
     */
    private LineChart valueShareChart;
    private LineChart profitChart;
    /**
     * Package-visible and only read in this class. A value of 3 is the only mode in which
     * getItemCount counts deal rows and onCreateViewHolder builds TrackViewHolders for them.
     */
    int viewMode = 0;
    /**
     * Package-visible; the trading-time handler uses it to choose which chart series to reload,
     * from 0 for intraday to 4 for month K-lines.
     */
    int selectedTab = 0;

    /**
     * The adapter starts fetching data as soon as it is built, before any view exists. Responses
     * come back later through the onEventMainThread methods.
     */
    public StockDetailSubTabAdapter(Context context, List<ItemCatalog.Item> items, String code,
            StockDetailFragment.OnSpanCountChangedListener listener) {
        this.context = context;
        this.items = items;
        clickListener = listener;
        stockCode = code;
        // Registration comes before the three load requests, so the adapter is already subscribed
        // when their response events are posted.
        de.greenrobot.event.EventBus.getDefault().register(this);
        resources = context.getResources();
        markerView = new TradeMarkerView(context, R.layout.custom_marker_view);
        // Only the quote, the intraday timeline and the position are requested here. Five-day and
        // K-line data are requested only by the trading-time handler for the selected tab.
        StockModel.getInstance().loadLastPrice(stockCode);
        StockModel.getInstance().loadTimeline(stockCode);
        StockModel.getInstance().loadPosition(stockCode);
    }

    /**
     * Row 0 is always the header. Every other row reports type 1, which equals TYPE_SECOND_TAB.
     */
    @Override public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return 1;
        }
    }

    /**
     * Header rows inflate the large detail layout and wire up the adapter's chart fields through
     * the holder's constructor.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_FIRST_TAB) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_eventpicture, parent, false);
            holder = new TrackViewHolder(view);
        } else if (viewType == TYPE_SECOND_TAB) {
            // Type 1 rows get a TrackViewHolder only in viewMode 3, the one mode in which
            // getItemCount counts rows past the header.
            if (viewMode == 3) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.detail_track_list_item_layout, parent, false);
                holder = new TrackViewHolder(view);
            }
        } else if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.detail_header_layout, parent, false);
            holder = new ViewHolderHeaderLayout(view);//头部view
        }
        return holder;
    }

    /**
     * Track rows show one deal each. The header repaints every section from the adapter's fields
     * on each bind, so a single notifyDataSetChanged refreshes quote, order book, K-line captions,
     * money flow and tracking together.
     */
    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TrackViewHolder) {
            // Row positions start at 1 after the header, so row p shows trackDetail.deals[p-1].
            // With three deals, rows 1 to 3 show deals 0 to 2.
            final TrackViewHolder mHolder = (TrackViewHolder) holder;
            if (trackDetail != null) {
                // The sign of volume encodes direction: positive is a buy in red, and zero or
                // negative is a sell in green. The volume cell shows the absolute value, so a sale
                // of -300 reads 300.
                if (trackDetail.deals[position - 1].volume > 0) {
                    mHolder.operateText.setText(context.getString(R.string.stockrecord_buy));
                    mHolder.operateText.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                } else {
                    mHolder.operateText.setText(context.getString(R.string.stockrecord_sell));
                    mHolder.operateText.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_green));
                }
                mHolder.dateText.setText(
                        StockFormatUtils.toDashedDate(trackDetail.deals[position - 1].date));
                mHolder.volumeText
                        .setText(Integer.toString(Math.abs(trackDetail.deals[position - 1].volume)));
                mHolder.priceText.setText(Double.toString(trackDetail.deals[position - 1].price));
            }
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder mHolder = (TextViewHolder) holder;
            mHolder.item = items.get(position);
            mHolder.idText.setText(items.get(position).id);
            mHolder.contentText.setText(items.get(position).title + "\u7c7b\u578b2");

            mHolder.view
                    .setOnClickListener(new StockDetailSubTabClickListener(StockDetailSubTabAdapter.this));
        } else if (holder instanceof ViewHolderHeaderLayout) {
            ViewHolderHeaderLayout mHolder = (ViewHolderHeaderLayout) holder;
            //最新行情
            if (lastResponse != null && lastResponse.stocks[0] != null) {
                // Only the first element of stocks is shown. Plain fields go through
                // Double.toString, while volume and money go through StockFormatUtils.
                mHolder.tvLastValue.setText(Double.toString(lastResponse.stocks[0].last));
                mHolder.tvChangePValue.setText(
                        Double.toString(lastResponse.stocks[0].changeP) + context
                                .getResources().getString(R.string.percent));
                mHolder.tvChangeValue.setText(Double.toString(lastResponse.stocks[0].change));
                mHolder.tvHighestValue.setText(Double.toString(lastResponse.stocks[0].highest));
                mHolder.tvOpenValue.setText(Double.toString(lastResponse.stocks[0].open));
                mHolder.tvVolumeValue
                        .setText(StockFormatUtils.toMillions(lastResponse.stocks[0].volume));
                mHolder.tvValueValue.setText(
                        StockFormatUtils.formatMoney(lastResponse.stocks[0].value, 0));
                // A negative price-earnings ratio is replaced by a fixed string resource instead
                // of the number.
                if (lastResponse.stocks[0].pe < 0) {
                    mHolder.tvPeValue
                            .setText(context.getText(R.string.capital_note_risk_lose));
                } else {
                    mHolder.tvPeValue.setText(Double.toString(lastResponse.stocks[0].pe));
                }
                mHolder.tvLowestValue.setText(Double.toString(lastResponse.stocks[0].lowest));
                mHolder.tvTurnoverValue.setText(
                        Double.toString(lastResponse.stocks[0].turnover) + context
                                .getResources().getString(R.string.percent));
                mHolder.tvAmountValue
                        .setText(
                                StockFormatUtils.formatMoney(lastResponse.stocks[0].amount, 2));
                mHolder.tvCirculationValue.setText(
                        StockFormatUtils.formatMoney(lastResponse.stocks[0].circulation, 0));
                mHolder.tvPbValue.setText(Double.toString(lastResponse.stocks[0].pb));
                //字体颜色
                if (lastResponse.stocks[0].changeP > 0) {
                    // The last price, change percent and change amount share one colour chosen by
                    // the sign of changeP: red above zero, green below and the tab colour at
                    // exactly zero.
                    mHolder.tvLastValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                    mHolder.tvChangePValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                    mHolder.tvChangeValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (lastResponse.stocks[0].changeP < 0) {
                    mHolder.tvLastValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_green));
                    mHolder.tvChangePValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_green));
                    mHolder.tvChangeValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    mHolder.tvLastValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                    mHolder.tvChangePValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                    mHolder.tvChangeValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                }
                // The open price is red when it is above the previous close, green when it is
                // below and the tab colour when it is equal.
                if (lastResponse.stocks[0].lastClose < lastResponse.stocks[0].open) {
                    mHolder.tvOpenValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (lastResponse.stocks[0].lastClose > lastResponse.stocks[0].open) {
                    mHolder.tvOpenValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    mHolder.tvOpenValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                }

                // The day's high follows the same rule against the previous close as the open
                // price above.
                if (lastResponse.stocks[0].lastClose < lastResponse.stocks[0].highest) {
                    mHolder.tvHighestValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (lastResponse.stocks[0].lastClose > lastResponse.stocks[0].highest) {
                    mHolder.tvHighestValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    mHolder.tvHighestValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                }

                if (lastResponse.stocks[0].lastClose < moneyFlow.lowest) {
                    mHolder.tvLowestValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (lastResponse.stocks[0].lastClose > moneyFlow.lowest) {
                    mHolder.tvLowestValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    mHolder.tvLowestValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                }
            }
            // The order-book rows are filled from the timeline snapshot, not from lastResponse, so
            // they update only on StockTimelineEvent.
            if (tickSnapshot.sold5 != null) {
                for (int i = 0; i < tickSnapshot.sold5.length; ++i) {
                    // Each level's sequence field, not its array index, chooses the row, so the
                    // array may come in any order. Sequences outside 1 to 5 are ignored, and a
                    // missing level leaves its row as it was.
                    switch (tickSnapshot.sold5[i].sequence) {
                        case 1:
                            mHolder.tvSold1Price.setText(Double.toString(tickSnapshot.sold5[i].price));
                            mHolder.tvSold1Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.sold5[i].volume));
                            // Unlike the quote fields, there is no neutral colour: a price equal
                            // to the previous close counts as green, and only a strictly higher
                            // price is red.
                            if (tickSnapshot.sold5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvSold1Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvSold1Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 2:
                            mHolder.tvSold2Price.setText(Double.toString(tickSnapshot.sold5[i].price));
                            mHolder.tvSold2Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.sold5[i].volume));
                            if (tickSnapshot.sold5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvSold2Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvSold2Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 3:
                            mHolder.tvSold3Price.setText(Double.toString(tickSnapshot.sold5[i].price));
                            mHolder.tvSold3Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.sold5[i].volume));
                            if (tickSnapshot.sold5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvSold3Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvSold3Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 4:
                            mHolder.tvSold4Price.setText(Double.toString(tickSnapshot.sold5[i].price));
                            mHolder.tvSold4Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.sold5[i].volume));
                            if (tickSnapshot.sold5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvSold4Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvSold4Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 5:
                            mHolder.tvSold5Price.setText(Double.toString(tickSnapshot.sold5[i].price));
                            mHolder.tvSold5Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.sold5[i].volume));
                            if (tickSnapshot.sold5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvSold5Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvSold5Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                    }
                }
            }
            // The bid side uses the same sequence-to-row mapping and colour rule as the ask side
            // above.
            if (tickSnapshot.bought5 != null) {
                for (int i = 0; i < tickSnapshot.bought5.length; ++i) {
                    switch (tickSnapshot.bought5[i].sequence) {
                        case 1:
                            mHolder.tvBrought1Price.setText(Double.toString(tickSnapshot.bought5[i].price));
                            mHolder.tvBrought1Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.bought5[i].volume));
                            if (tickSnapshot.bought5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvBrought1Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvBrought1Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 2:
                            mHolder.tvBrought2Price.setText(Double.toString(tickSnapshot.bought5[i].price));
                            mHolder.tvBrought2Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.bought5[i].volume));
                            if (tickSnapshot.bought5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvBrought2Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvBrought2Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 3:
                            mHolder.tvBrought3Price.setText(Double.toString(tickSnapshot.bought5[i].price));
                            mHolder.tvBrought3Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.bought5[i].volume));
                            if (tickSnapshot.bought5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvBrought3Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvBrought3Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 4:
                            mHolder.tvBrought4Price.setText(Double.toString(tickSnapshot.bought5[i].price));
                            mHolder.tvBrought4Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.bought5[i].volume));
                            if (tickSnapshot.bought5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvBrought4Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvBrought4Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 5:
                            mHolder.tvBrought5Price.setText(Double.toString(tickSnapshot.bought5[i].price));
                            mHolder.tvBrought5Volume
                                    .setText(StockFormatUtils.toHundreds(tickSnapshot.bought5[i].volume));
                            if (tickSnapshot.bought5[i].price > tickSnapshot.lastClose) {
                                mHolder.tvBrought5Price.setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                mHolder.tvBrought5Price.setTextColor(context.getResources()
                                        .getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                    }
                }
            }
            //历史五日分时中的时间
            if (tickDetail != null && tickDetail.dates != null) {
                // Exactly five dates are read, so the data must have at least five entries. Each
                // label is characters four to seven of the date string.
                mHolder.tvTime1.setText(tickDetail.dates[0].date.substring(4, 8));
                mHolder.tvTime2.setText(tickDetail.dates[1].date.substring(4, 8));
                mHolder.tvTime3.setText(tickDetail.dates[2].date.substring(4, 8));
                mHolder.tvTime4.setText(tickDetail.dates[3].date.substring(4, 8));
                mHolder.tvTime5.setText(tickDetail.dates[4].date.substring(4, 8));
            }
            //日K线均线和成交量
            if (dayKlines != null && dayKlines.kdatas != null) {
                // kdatas is ordered oldest first, so entry n-1 supplies the latest averages and
                // volumes, and entries 0 and n-1 give the range's begin and end dates.
                int n = dayKlines.kdatas.length;
                if (n != 0) {
                    mHolder.tvRiMA5.setText(
                            context.getResources().getString(R.string.ma5) + Double
                                    .toString(dayKlines.kdatas[n - 1].ma5));
                    mHolder.tvRiMA10.setText(
                            context.getResources().getString(R.string.ma10) + Double
                                    .toString(dayKlines.kdatas[n - 1].ma10));
                    mHolder.tvRiMA20.setText(
                            context.getResources().getString(R.string.ma20) + Double
                                    .toString(dayKlines.kdatas[n - 1].ma20));
                    // Volume is shown in units of ten thousand, rounded: a volume of 1,234,567
                    // becomes 123 plus the unit string.
                    mHolder.tvRiMACD1.setText(
                            Long.toString(Math.round(dayKlines.kdatas[n - 1].volume / 10000.0)) + context
                                    .getResources().getString(R.string.wan));
                    // macd5 and macd10 use the same division by ten thousand and rounding as
                    // volume, prefixed with the ma5 and ma10 captions.
                    mHolder.tvRiMACD5.setText(
                            context.getResources().getString(R.string.ma5) + Long.toString(
                                    Math.round(dayKlines.kdatas[n - 1].macd5 / 10000.0)) + context
                                    .getResources().getString(R.string.wan));
                    mHolder.tvRiMACD10.setText(
                            context.getResources().getString(R.string.ma10) + Long.toString(
                                    Math.round(dayKlines.kdatas[n - 1].macd10 / 10000.0)) + context
                                    .getResources().getString(R.string.wan));
                    mHolder.tvRiBeginTime.setText(dayKlines.kdatas[0].time);
                    mHolder.tvRiEndTime.setText(dayKlines.kdatas[n - 1].time);
                }
            }
            //月K线均线和成交量
            if (monthKlines != null && monthKlines.kdatas != null) {
                // Month captions repeat the day logic against monthKlines, which
                // StockKLineDayDataEvent fills.
                int n = monthKlines.kdatas.length;
                if (n != 0) {
                    mHolder.tvYueMA5.setText(context.getResources().getString(R.string.ma5) + Double
                            .toString(monthKlines.kdatas[n - 1].ma5));
                    mHolder.tvYueMA10.setText(
                            context.getResources().getString(R.string.ma10) + Double
                                    .toString(monthKlines.kdatas[n - 1].ma10));
                    mHolder.tvYueMA20.setText(
                            context.getResources().getString(R.string.ma20) + Double
                                    .toString(monthKlines.kdatas[n - 1].ma20));
                    mHolder.tvYueMACD1.setText(
                            Long.toString(Math.round(monthKlines.kdatas[n - 1].volume / 10000.0))
                                    + context.getResources().getString(R.string.wan));
                    mHolder.tvYueMACD5.setText(
                            context.getResources().getString(R.string.ma5) + Long.toString(
                                    Math.round(monthKlines.kdatas[n - 1].macd5 / 10000.0)) + context
                                    .getResources().getString(R.string.wan));
                    mHolder.tvYueMACD10.setText(
                            context.getResources().getString(R.string.ma10) + Long.toString(
                                    Math.round(monthKlines.kdatas[n - 1].macd10 / 10000.0)) + context
                                    .getResources().getString(R.string.wan));
                    mHolder.tvYueBeginTime.setText(monthKlines.kdatas[0].time);
                    mHolder.tvYueEndTime.setText(monthKlines.kdatas[n - 1].time);
                }
            }
            //周K线均线和成交量
            if (weekKlines != null && weekKlines.kdatas != null) {
                // Week captions repeat the same logic against weekKlines.
                int n = weekKlines.kdatas.length;
                if (n != 0) {
                    mHolder.tvZhouMA5.setText(
                            context.getResources().getString(R.string.ma5) + Double
                                    .toString(weekKlines.kdatas[n - 1].ma5));
                    mHolder.tvZhouMA10.setText(
                            context.getResources().getString(R.string.ma10) + Double
                                    .toString(weekKlines.kdatas[n - 1].ma10));
                    mHolder.tvZhouMA20.setText(
                            context.getResources().getString(R.string.ma20) + Double
                                    .toString(weekKlines.kdatas[n - 1].ma20));
                    mHolder.tvZhouMACD1.setText(
                            Long.toString(Math.round(weekKlines.kdatas[n - 1].volume / 10000.0))
                                    + context.getResources().getString(R.string.wan));
                    mHolder.tvZhouMACD5.setText(
                            context.getResources().getString(R.string.ma5) + Long.toString(
                                    Math.round(weekKlines.kdatas[n - 1].macd5 / 10000.0)) + context
                                    .getResources().getString(R.string.wan));
                    mHolder.tvZhouMACD10.setText(
                            context.getResources().getString(R.string.ma10) + Long.toString(
                                    Math.round(weekKlines.kdatas[n - 1].macd10 / 10000.0)) + context
                                    .getResources().getString(R.string.wan));
                    mHolder.tvZhouBeginTime.setText(weekKlines.kdatas[0].time);
                    mHolder.tvZhouEndTime.setText(weekKlines.kdatas[n - 1].time);
                }
            }
            //资金流向
            if (moneyFlow != null) {
                // These figures come from the position data, a separate request from the quote
                // above, and they update only on StockPositionEvent.
                mHolder.tvPositionLastValue.setText(Double.toString(moneyFlow.last));
                mHolder.tvPositionChangePValue.setText(
                        Double.toString(moneyFlow.changeP) + context
                                .getResources().getString(R.string.percent));
                mHolder.tvPositionChangeValue.setText(Double.toString(moneyFlow.change));
                mHolder.tvPositionTurnoverValue.setText(
                        Double.toString(moneyFlow.turnover) + context
                                .getResources().getString(R.string.percent));
                mHolder.tvPositionHighestValue.setText(Double.toString(moneyFlow.highest));
                mHolder.tvPositionLowestValue.setText(Double.toString(moneyFlow.lowest));
                // Volume goes through toMillions and then gets the ten-thousand unit string
                // appended.
                mHolder.tvPositionVolumeValue.setText(
                        StockFormatUtils.toMillions(moneyFlow.volume) + context.getResources()
                                .getString(R.string.wan));
                mHolder.tvPositionAmountValue
                        .setText(
                                StockFormatUtils.formatMoney(moneyFlow.amount, 2));
                mHolder.tvPositionVolumeRatioValue
                        .setText(Double.toString(moneyFlow.volumeRatio));
                // A negative dynamic price-earnings ratio shows the same fixed string as the quote
                // block.
                if (moneyFlow.peDynamic < 0) {
                    mHolder.tvPositionPeDynamicValue.setText(R.string.capital_note_risk_lose);
                } else {
                    mHolder.tvPositionPeDynamicValue
                            .setText(Double.toString(moneyFlow.peDynamic));
                }
                // -1 in peStatic is the one value replaced by the line string; any other value,
                // even another negative one, prints as a number.
                if (moneyFlow.peStatic == -1) {
                    mHolder.tvPositionPeStaticValue.setText(
                            context.getResources().getString(R.string.line));
                } else {
                    mHolder.tvPositionPeStaticValue.setText(Double.toString(moneyFlow.peStatic));
                }
                if (moneyFlow.peDynamic < 0) {
                    mHolder.tvPositionPeDynamicValue.setText(R.string.capital_note_risk_lose);
                } else {
                    mHolder.tvPositionPeDynamicValue
                            .setText(Double.toString(moneyFlow.peDynamic));
                }
                mHolder.tvPositionPbValue.setText(Double.toString(moneyFlow.pb));
                // Share counts are divided by 1E08 and rounded, then suffixed with the yi unit:
                // 2,500,000,000 shares show as 25.
                mHolder.tvPositionTotalShareValue.setText(
                        Long.toString(Math.round(moneyFlow.totalShare / 1E08)) + context
                                .getResources().getString(
                                        R.string.yi));
                mHolder.tvPositionValueValue
                        .setText(StockFormatUtils.formatMoney(moneyFlow.value, 2));
                mHolder.tvPositionFloatShareValue.setText(
                        Long.toString(Math.round(moneyFlow.floatShare / 1E08)) + context
                                .getResources().getString(
                                        R.string.yi));
                mHolder.tvPositionCirculationValue
                        .setText(StockFormatUtils.formatMoney(moneyFlow.circulation, 2));
                // Inflow, outflow and net flow all go through toWanString.
                mHolder.tvPositionMainInValue.setText(StockFormatUtils.toWanString(moneyFlow.mainIn));
                mHolder.tvPositionMainOutValue.setText(StockFormatUtils.toWanString(moneyFlow.mainOut));
                mHolder.tvPositionMainPureInValue
                        .setText(StockFormatUtils.toWanString(moneyFlow.mainPureIn));
                //字体颜色
                if (moneyFlow.changeP > 0) {
                    // The same red, green or neutral rule on changeP as the quote block, applied
                    // to the position figures.
                    mHolder.tvPositionLastValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                    mHolder.tvPositionChangePValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                    mHolder.tvPositionChangeValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (moneyFlow.changeP < 0) {
                    mHolder.tvPositionLastValue.setTextColor(context.getResources()
                            .getColor(R.color.my_stock_text_color_green));
                    mHolder.tvPositionChangePValue.setTextColor(context.getResources()
                            .getColor(R.color.my_stock_text_color_green));
                    mHolder.tvPositionChangeValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    mHolder.tvPositionLastValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                    mHolder.tvPositionChangePValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                    mHolder.tvPositionChangeValue
                            .setTextColor(
                                    context.getResources().getColor(R.color.bg_color_tab));
                }
                // The high is coloured against the previous close with the same three-way
                // comparison as the open price.
                if (moneyFlow.lastClose < moneyFlow.highest) {
                    mHolder.tvPositionHighestValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (moneyFlow.lastClose > moneyFlow.highest) {
                    mHolder.tvPositionHighestValue.setTextColor(
                            context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    mHolder.tvPositionHighestValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                }

                if (moneyFlow.lastClose < moneyFlow.lowest) {
                    mHolder.tvPositionLowestValue.setTextColor(context.getResources()
                            .getColor(R.color.my_stock_text_color_red));
                } else if (moneyFlow.lastClose > moneyFlow.lowest) {
                    mHolder.tvPositionLowestValue
                            .setTextColor(
                                    context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    mHolder.tvPositionLowestValue.setTextColor(
                            context.getResources().getColor(R.color.bg_color_tab));
                }
                // Zero counts as inflow. The title switches between the inflow and outflow strings
                // while the value keeps the same field, red for zero or more and green for less.
                if (moneyFlow.mainPureIn >= 0) {
                    mHolder.tvPositionMainPureIn
                            .setText(context.getResources().getString(
                                    R.string.everyday_note_detail_money_main_pure_in));
                    mHolder.tvPositionMainPureInValue
                            .setTextColor(context.getResources()
                                    .getColor(R.color.my_stock_text_color_red));
                } else {
                    mHolder.tvPositionMainPureIn
                            .setText(context.getResources().getString(
                                    R.string.everyday_note_detail_money_main_pure_out));
                    mHolder.tvPositionMainPureInValue.setTextColor(context.getResources()
                            .getColor(R.color.my_stock_text_color_green));
                }
                //数据跟踪
                if (trackDetail != null) {
                    // When tracking data exists, its figures are shown and the tracking chart area
                    // is made visible. A profit of exactly zero gets dark gray instead of red or
                    // green.
                    mHolder.tvTrackShareValue.setText(Integer.toString(trackDetail.share));
                    mHolder.tvTrackValueValue.setText(Double.toString(trackDetail.value));
                    mHolder.tvTrackProfitValue.setText(Double.toString(trackDetail.profit));
                    if (trackDetail.profit > 0) {
                        mHolder.tvTrackProfitValue
                                .setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    } else if (trackDetail.profit == 0) {
                        mHolder.tvTrackProfitValue
                                .setTextColor(
                                        context.getResources().getColor(R.color.bg_color_dark_gray));
                    } else {
                        mHolder.tvTrackProfitValue
                                .setTextColor(
                                        context.getResources().getColor(R.color.my_stock_text_color_green));
                    }
                    mHolder.TrackLayoutChartAll.setVisibility(View.VISIBLE);
                } else {
                    // Without tracking data each figure becomes the line string and the chart
                    // container is hidden with GONE, so it takes no space.
                    mHolder.tvTrackShareValue.setText(resources.getText(R.string.line));
                    mHolder.tvTrackValueValue.setText(resources.getText(R.string.line));
                    mHolder.tvTrackProfitValue.setText(resources.getText(R.string.line));
                    mHolder.TrackLayoutChartAll.setVisibility(View.GONE);
                }
                // The header holder's chart views are stored again on each bind, so later tracking
                // events draw into the views that are currently bound.
                if (mHolder.lineChartValueAndShare != null) {
                    valueShareChart = mHolder.lineChartValueAndShare;
                }
                if (mHolder.lineChartProfit != null) {
                    profitChart = mHolder.lineChartProfit;
                }
                //指数
                mHolder.webViewIndex.getSettings().setJavaScriptEnabled(true);
                // All three pages are reloaded on every header bind, which means after every
                // notifyDataSetChanged raised by any data event. JavaScript is enabled here for
                // the index and event pages only.
                mHolder.webViewIndex.loadUrl("http://api.example/index/stock_index?code=" +stockCode);
                //F10
                mHolder.webViewF10.loadUrl("http://api.example/api/v1/stock/f10?code="+stockCode);
                //事件表情
                mHolder.webViewEvent.getSettings().setJavaScriptEnabled(true);
                // The event page's query is built from the stock code and the token stored in
                // UserPreferences, so it changes when the user's token changes.
                mHolder.webViewEvent.loadUrl("https://api.example/event/diagnose/detail?code="
                        +stockCode +"&token="+UserPreferences.getInstance().getToken()+"/false");
            }
        }
        // This runs for every bound row, header included. With 10 items, binding positions 7, 8
        // and 9 calls onSpanCountChanged; with three items or fewer it never runs.
        if (items.size() > 3) {
            if (position < items.size() - 3) {
                return;
            }
            if (clickListener != null) {
                clickListener.onSpanCountChanged(position);
            }
        }
    }

    /**
     * The count is 1, the header alone, in every mode except viewMode 3 with tracking data. There
     * it is one row per deal plus the header, so three deals give 4.
     */
    @Override public int getItemCount() {
        int nums = 1;
        if (viewMode == TAB_ZERO) {
        } else if (viewMode == TAB_ONE) {
        } else if (viewMode == TAB_TWO) {
        } else if (viewMode == TAB_THREE) {
            if (trackDetail != null) {
                nums = trackDetail.deals.length + 1;
            }
        } else if (viewMode == TAB_FOUR) {
        } else if (viewMode == 5) {

        }
        return nums;
    }

    /**
     * Starts StockDetailActivity from this adapter's context with an intent that carries no
     * extras.
     */
    final void openDetailActivity() {
        Intent intent = new Intent();
        intent.setClass(context, StockDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only stores the value. It appears on the next bind, since no notify call is made here.
     */
    public void setLastResponse(StockLastResponse.StockLastData lastResponse) {
        this.lastResponse = lastResponse;
    }

    /**
     * Data is not reloaded here directly. The reload happens in the StockTradingTimeCheckEvent
     * handler once the check reports back.
     */
    public void reloadData() {
        StockModel.getInstance().checkTradingTime();
    }

    /**
     * Outside trading time a successful check reloads nothing. Inside it, the quote and position
     * always reload, plus one series chosen by selectedTab: 0 intraday, 1 five-day, 2 day, 3 week
     * and 4 month K-lines. Any other selectedTab value reloads no series. A failed check shows its
     * message as a long toast.
     */
    public void onEventMainThread(StockTradingTimeCheckEvent event) {
        if (event.success) {
            if (event.isTradingTime) {
                StockModel.getInstance().loadLastPrice(stockCode);
                StockModel.getInstance().loadPosition(stockCode);
                if (selectedTab == TAB_ZERO) {
                    StockModel.getInstance().loadTimeline(stockCode);
                } else if (selectedTab == TAB_ONE) {
                    StockModel.getInstance().loadFiveDay(stockCode);
                } else if (selectedTab == TAB_TWO) {
                    StockModel.getInstance().loadDayKLine(stockCode);
                } else if (selectedTab == TAB_THREE) {
                    StockModel.getInstance().loadWeekKLine(stockCode);
                } else if (selectedTab == TAB_FOUR) {
                    StockModel.getInstance().loadMonthKLine(stockCode);
                }
            }
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Both the event's code and the code inside its data must equal stockCode, so responses for
     * other stocks never overwrite tickSnapshot. Charts are redrawn before notifyDataSetChanged
     * repaints the header text.
     */
    public void onEventMainThread(StockTimelineEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.code)) {
                if (event.success) {
                    if (stockCode.equals(event.data.code)) {
                        tickSnapshot = event.data;
                        bindTickLineChart(realTimeLineChart, tickSnapshot);
                        bindTickBarChart(realTimeBarChart, tickSnapshot);
                        notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Replaces the quote used by the header; failures keep the previous quote and only show a
     * toast.
     */
    public void onEventMainThread(StockLastEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.code)) {
                if (event.success) {
                    lastResponse = event.data;
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Five-day data is stored and both five-day charts redrawn. The header's date labels update
     * through notifyDataSetChanged.
     */
    public void onEventMainThread(StockFiveDayEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.code)) {
                if (event.success) {
                    tickDetail = event.data;
                    bindDetailLineChart(wuriLineChart);
                    bindDetailBarChart(wuriBarChart);
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Day K-line data goes to dayKlines and the day candle and volume charts; week and month
     * follow the same pattern below.
     */
    public void onEventMainThread(StockKLineDayEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.code)) {
                if (event.success) {
                    dayKlines = event.data;
                    bindKLineChart(riKLineChart, dayKlines);
                    bindKBarChart(riKBarChart, dayKlines);
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public void onEventMainThread(StockKLineWeekEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.code)) {
                if (event.success) {
                    weekKlines = event.data;
                    bindKLineChart(zhouKLineChart, weekKlines);
                    bindKBarChart(zhouKBarChart, weekKlines);
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * This event's data becomes monthKlines and is drawn into the month charts.
     */
    public void onEventMainThread(StockKLineDayDataEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.code)) {
                if (event.success) {
                    monthKlines = event.data;
                    bindKLineChart(yueKLineChart, monthKlines);
                    bindKBarChart(yueKBarChart, monthKlines);
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Like the timeline handler, it checks the code inside the data as well as the event's code.
     * The same position data feeds both the single-day and the five-day money-flow charts.
     */
    public void onEventMainThread(StockPositionEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.code)) {
                if (event.success) {
                    if (stockCode.equals(event.data.code)) {
                        moneyFlow = event.data;
                        bindMoneyFlowChart(moneyChart, moneyFlow);
                        bindFiveDayMoneyChart(fiveDayMoneyChart, moneyFlow);
                        notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Failures are dropped silently here, with no toast. computeChangeRates must run before
     * bindChangeRateChart, because the chart reads the rate lists and axis bounds it produces.
     */
    public void onEventMainThread(HoldingRateEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.stockCode) && event.success) {
                sourceName = event.indexName;
                dailyRecords = event.list;
                computeChangeRates();
                bindChangeRateChart(changeRateChart);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the deal list and refreshes; nothing in this class reads marketItems after that.
     */
    public void onEventMainThread(GetDealEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.code) && event.success) {
                marketItems = event.deals;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * On failure the old trackDetail is kept and the adapter still refreshes before showing the
     * toast. On success the chart binds run before the refresh, so they use whatever tracking
     * charts were captured last.
     */
    public void onEventMainThread(StockTrackEvent event) {
        if (!TextUtils.isEmpty(stockCode)) {
            if (stockCode.equals(event.code)) {
                if (event.success) {
                    trackDetail = event.data;
                    lastEventCode = event.code;
                    bindValueShareChart(trackDetail);
                    bindProfitChart(trackDetail);
                    notifyDataSetChanged();
                } else {
                    lastEventCode = event.code;
                    notifyDataSetChanged();
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * 折线图通用设置
     */
    private void initLineChart(LineChart chart) {
        if (chart != null) {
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
            chart.setBorderColor(
                    context.getResources().getColor(R.color.chart_axis_line_color));
            Legend l = chart.getLegend();
            l.setEnabled(false);
        }
    }

    /**
     * 柱状图通用设置
     */
    private void initBarChart(BarChart chart) {
        if (chart != null) {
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
            chart.setBorderColor(
                    context.getResources().getColor(R.color.chart_axis_line_color));
            Legend l = chart.getLegend();
            l.setEnabled(false);
        }
    }

    /**
     * 日、周、月K线组合图通用设置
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
        chart.setBorderColor(
                context.getResources().getColor(R.color.chart_axis_line_color));
        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.setDrawOrder(new CombinedChart.DrawOrder[] {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE,
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER
        });
    }

    //分时价格图设置
    private void bindTickLineChart(LineChart chart, StockData mTickSnapshot) {
        if (chart == null)
            return;

        initLineChart(chart);
        int loopLen = 0;
        if (mTickSnapshot == null || mTickSnapshot.minutes == null)
            return;
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.d(1);
        xAxis.c(false);
        xAxis.a(true);
        xAxis.e(59);
        xAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        realTimeLabels.clear();
        // The label list always has 241 entries, so the x axis covers the full session. After 30
        // minutes of trading only the first 30 slots have points and the rest stay empty.
        for (int i = 0; i < MINUTES_PER_DAY; i++) {
            realTimeLabels.add("" + i);
        }
        // The largest percentage move is rounded half-up to two decimals through BigDecimal: 3.456
        // becomes 3.46. It then bounds the right axis symmetrically from -3.46 to +3.46, centring
        // the previous close.
        float percentA = StockFormatUtils.maxRangePercent(mTickSnapshot.highest,
                mTickSnapshot.lowest, mTickSnapshot.lastClose);
        //四舍五入保留2位小数
        BigDecimal b = new BigDecimal(percentA);
        float f = b.divide(BigDecimal.ONE, 2, BigDecimal.ROUND_HALF_UP).floatValue();
        percentA = f;

        YAxis rightAxis = chart.getAxisRight();

        rightAxis.setTextColor(Color.rgb(100, 100, 100));
        rightAxis.setAxisMaxValue(percentA);
        rightAxis.i(false);
        rightAxis.setAxisMinValue(-1 * percentA);
        rightAxis.a(false);
        rightAxis.setLabelCount(5, true);
        rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.a_2());
        rightAxis.a(context.getResources().getColor(R.color.white));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        // The left price axis uses StockFormatUtils limits built from the same high, low and
        // previous close, so the price scale and the percent scale line up.
        float upperLimit =
                StockFormatUtils.upperLimit(mTickSnapshot.highest, mTickSnapshot.lowest,
                        mTickSnapshot.lastClose);
        float lowerLimit =
                StockFormatUtils.lowerLimit(mTickSnapshot.highest, mTickSnapshot.lowest,
                        mTickSnapshot.lastClose);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(Color.rgb(100, 100, 100));
        leftAxis.setAxisMinValue(lowerLimit);
        leftAxis.setAxisMaxValue(upperLimit);
        leftAxis.a(true);
        leftAxis.i(false);
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));

        realTimeEntries.clear();
        loopLen = 0;
        // Price and average-price series use the same x index, so both lines move forward one slot
        // per minute.
        for (MinuteData item : mTickSnapshot.minutes) {
            realTimeEntries.add(new Entry((float) item.last, loopLen));
            loopLen++;
        }

        ArrayList<Entry> avlEntries = new ArrayList<>();
        loopLen = 0;
        for (MinuteData item : mTickSnapshot.minutes) {
            avlEntries.add(new Entry((float) item.average, loopLen));
            loopLen++;
        }

        // Both series plot on the left price axis; the price line and the average line differ only
        // in colour.
        LineDataSet priceSet = new LineDataSet(realTimeEntries, "");
        priceSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        priceSet.e(true);
        priceSet.a(0.2f);
        priceSet.g(false);
        priceSet.a(false);
        priceSet.c(Color.RED);
        priceSet.d(1f);
        priceSet.setColor(Color.rgb(56, 93, 138));
        priceSet.c(false);

        LineDataSet avgSet = new LineDataSet(avlEntries, "");
        avgSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        avgSet.e(true);
        avgSet.a(0.2f);
        avgSet.g(false);
        avgSet.a(false);
        avgSet.c(Color.RED);
        avgSet.d(1f);
        avgSet.setColor(Color.rgb(234, 198, 138));
        avgSet.c(false);

        ArrayList<LineDataSet> linesSets = new ArrayList<>();
        linesSets.add(priceSet);
        linesSets.add(avgSet);

        // The 241 labels, not the number of entries, set the width of the x axis.
        LineData lineData = new LineData(realTimeLabels, linesSets);
        chart.setData(lineData);
        chart.invalidate();
    }

    //分时量能图设置
    private void bindTickBarChart(BarChart chart, StockData mTickSnapshot) {
        if (chart == null)
            return;
        initBarChart(chart);
        int loopLen = 0;
        if (mTickSnapshot == null || mTickSnapshot.minutes == null)
            return;
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.d(1);
        xAxis.c(false);
        xAxis.a(true);
        xAxis.e(60);
        xAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(3, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.h(15f);
        leftAxis.c(false);
        leftAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.c(false);
        rightAxis.setLabelCount(0, true);
        rightAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        wuriBarLabels.clear();
        for (int i = 0; i < MINUTES_PER_DAY; i++) {
            wuriBarLabels.add("" + i);
        }
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        barEntries.clear();

        loopLen = 0;
        for (MinuteData item : mTickSnapshot.minutes) {
            barEntries.add(new BarEntry((float) item.volume, loopLen));
            loopLen++;
        }
        BarDataSet set1 = new BarDataSet(barEntries, "");
        set1.a(1f);
        set1.c(Color.rgb(244, 117, 117));
        set1.setColor(Color.rgb(234, 198, 138));
        set1.c(false);
        ArrayList<BarDataSet> barSets = new ArrayList<>();
        barSets.add(set1);

        BarData barData = new BarData(wuriBarLabels, barSets);
        chart.setData(barData);
        chart.invalidate();
    }

    //五日分时价格图设置
    private void bindDetailLineChart(LineChart chart) {
        if (chart == null)
            return;

        initLineChart(chart);
        int loopLen = 0;
        if (tickDetail == null || tickDetail.dates == null)
            return;

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(false);
        xAxis.d(1);
        xAxis.c(false);
        xAxis.a(true);
        xAxis.e(241);
        xAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        ArrayList<String> xVals = new ArrayList<>();
        wuriLabels.clear();
        // 5 × 241 = 1205 labels cover all five days on one axis.
        for (int i = 0; i < MINUTES_PER_DAY * 5; i++) {
            wuriLabels.add("" + i);
        }
        ArrayList<Entry> yValsA = new ArrayList<>();
        int xIndex = 0;
        ArrayList<Entry> yValsAS = new ArrayList<>();
        for (MinuteData item : tickDetail.dates[0].minutes) {
            yValsA.add(new Entry((float) item.last, xIndex));
            yValsAS.add(new Entry((float) item.average, xIndex));
            xIndex++;
        }

        ArrayList<Entry> yValsB = new ArrayList<>();
        // Each day starts at a fixed offset of its index times 241: day 1 starts at x 241, day 2
        // at 482, so day boundaries stay aligned even when a day is short.
        xIndex = MINUTES_PER_DAY;
        ArrayList<Entry> yValsBS = new ArrayList<>();
        for (MinuteData item : tickDetail.dates[1].minutes) {
            yValsB.add(new Entry((float) item.last, xIndex));
            yValsBS.add(new Entry((float) item.average, xIndex));
            xIndex++;
        }

        ArrayList<Entry> yValsC = new ArrayList<>();
        xIndex = 2 * MINUTES_PER_DAY;
        ArrayList<Entry> yValsCS = new ArrayList<>();
        for (MinuteData item : tickDetail.dates[2].minutes) {
            yValsC.add(new Entry((float) item.last, xIndex));
            yValsCS.add(new Entry((float) item.average, xIndex));
            xIndex++;
        }

        ArrayList<Entry> yValsD = new ArrayList<>();
        xIndex = 3 * MINUTES_PER_DAY;
        ArrayList<Entry> yValsDS = new ArrayList<>();
        for (MinuteData item : tickDetail.dates[3].minutes) {
            yValsD.add(new Entry((float) item.last, xIndex));
            yValsDS.add(new Entry((float) item.average, xIndex));
            xIndex++;
        }

        ArrayList<Entry> yValsE = new ArrayList<>();
        xIndex = 4 * MINUTES_PER_DAY;
        ArrayList<Entry> yValsES = new ArrayList<>();
        for (MinuteData item : tickDetail.dates[4].minutes) {
            yValsE.add(new Entry((float) item.last, xIndex));
            yValsES.add(new Entry((float) item.average, xIndex));

            xIndex++;
        }

        // The five-day percent range comes from StockFormatUtils.changePercent and, unlike the
        // intraday chart, is used without rounding.
        float percentA = StockFormatUtils.changePercent(tickDetail);
        YAxis rightAxis = chart.getAxisRight();

        rightAxis.setTextColor(Color.rgb(100, 100, 100));
        rightAxis.setAxisMaxValue(percentA);
        rightAxis.i(false);
        rightAxis.setAxisMinValue(-1 * percentA);
        rightAxis.a(false);
        rightAxis.setLabelCount(5, true);
        rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.a_2());
        rightAxis.a(context.getResources().getColor(R.color.white));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        float upperLimit = StockFormatUtils.upperBound(tickDetail);
        float lowerLimit = StockFormatUtils.lowerBound(tickDetail);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(Color.rgb(100, 100, 100));
        leftAxis.setAxisMinValue(lowerLimit);
        leftAxis.setAxisMaxValue(upperLimit);
        leftAxis.a(true);
        leftAxis.i(false);
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));

        //每天价格线
        LineDataSet priceSetA = new LineDataSet(yValsA, "");
        priceSetA.setAxisDependency(YAxis.AxisDependency.LEFT);
        priceSetA.e(true);
        priceSetA.a(0.2f);
        priceSetA.g(false);
        priceSetA.a(false);
        priceSetA.c(Color.RED);
        priceSetA.d(1f);
        priceSetA.setColor(Color.rgb(56, 93, 138));
        priceSetA.c(false);

        LineDataSet priceSetB = new LineDataSet(yValsB, "");
        priceSetB.setAxisDependency(YAxis.AxisDependency.LEFT);
        priceSetB.e(true);
        priceSetB.a(0.2f);
        priceSetB.g(false);
        priceSetB.a(false);
        priceSetB.c(Color.RED);
        priceSetB.d(1f);
        priceSetB.setColor(Color.rgb(56, 93, 138));
        priceSetB.c(false);

        LineDataSet priceSetC = new LineDataSet(yValsC, "");
        priceSetC.setAxisDependency(YAxis.AxisDependency.LEFT);
        priceSetC.e(true);
        priceSetC.a(0.2f);
        priceSetC.g(false);
        priceSetC.a(false);
        priceSetC.c(Color.RED);
        priceSetC.d(1f);
        priceSetC.setColor(Color.rgb(56, 93, 138));
        priceSetC.c(false);

        LineDataSet priceSetD = new LineDataSet(yValsD, "");
        priceSetD.setAxisDependency(YAxis.AxisDependency.LEFT);
        priceSetD.e(true);
        priceSetD.a(0.2f);
        priceSetD.g(false);
        priceSetD.a(false);
        priceSetD.c(Color.RED);
        priceSetD.d(1f);
        priceSetD.setColor(Color.rgb(56, 93, 138));
        priceSetD.c(false);

        LineDataSet priceSetE = new LineDataSet(yValsE, "");
        priceSetE.setAxisDependency(YAxis.AxisDependency.LEFT);
        priceSetE.e(true);
        priceSetE.a(0.2f);
        priceSetE.g(false);
        priceSetE.a(false);
        priceSetE.c(Color.RED);
        priceSetE.d(1f);
        priceSetE.setColor(Color.rgb(56, 93, 138));
        priceSetE.c(false);
        //均价线
        LineDataSet avgSetA = new LineDataSet(yValsAS, "");
        avgSetA.setAxisDependency(YAxis.AxisDependency.LEFT);
        avgSetA.e(true);
        avgSetA.a(0.2f);
        avgSetA.g(false);
        avgSetA.a(false);
        avgSetA.c(Color.RED);
        avgSetA.d(1f);
        avgSetA.setColor(Color.rgb(234, 198, 138));
        avgSetA.c(false);

        LineDataSet avgSetB = new LineDataSet(yValsBS, "");
        avgSetB.setAxisDependency(YAxis.AxisDependency.LEFT);
        avgSetB.e(true);
        avgSetB.a(0.2f);
        avgSetB.g(false);
        avgSetB.a(false);
        avgSetB.c(Color.RED);
        avgSetB.d(1f);
        avgSetB.setColor(Color.rgb(234, 198, 138));
        avgSetB.c(false);

        LineDataSet avgSetC = new LineDataSet(yValsCS, "");
        avgSetC.setAxisDependency(YAxis.AxisDependency.LEFT);
        avgSetC.e(true);
        avgSetC.a(0.2f);
        avgSetC.g(false);
        avgSetC.a(false);
        avgSetC.c(Color.RED);
        avgSetC.d(1f);
        avgSetC.setColor(Color.rgb(234, 198, 138));
        avgSetC.c(false);

        LineDataSet avgSetD = new LineDataSet(yValsDS, "");
        avgSetD.setAxisDependency(YAxis.AxisDependency.LEFT);
        avgSetD.e(true);
        avgSetD.a(0.2f);
        avgSetD.g(false);
        avgSetD.a(false);
        avgSetD.c(Color.RED);
        avgSetD.d(1f);
        avgSetD.setColor(Color.rgb(234, 198, 138));
        avgSetD.c(false);

        LineDataSet avgSetE = new LineDataSet(yValsES, "");
        avgSetE.setAxisDependency(YAxis.AxisDependency.LEFT);
        avgSetE.e(true);
        avgSetE.a(0.2f);
        avgSetE.g(false);
        avgSetE.a(false);
        avgSetE.c(Color.RED);
        avgSetE.d(1f);
        avgSetE.setColor(Color.rgb(234, 198, 138));
        avgSetE.c(false);

        // The five price sets come first in the list, then the five average sets, so the chart
        // draws all price lines before the average lines.
        ArrayList<LineDataSet> lineSets = new ArrayList<>();

        lineSets.add(priceSetA);
        lineSets.add(priceSetB);
        lineSets.add(priceSetC);
        lineSets.add(priceSetD);
        lineSets.add(priceSetE);
        lineSets.add(avgSetA);
        lineSets.add(avgSetB);
        lineSets.add(avgSetC);
        lineSets.add(avgSetD);
        lineSets.add(avgSetE);

        LineData lineData = new LineData(wuriLabels, lineSets);
        chart.setData(lineData);
        chart.invalidate();
    }

    //五日分时量能图设置
    private void bindDetailBarChart(BarChart chart) {
        if (chart == null)
            return;

        initBarChart(chart);

        if (tickDetail == null || tickDetail.dates == null || wuriBarChart == null)
            return;

        XAxis xAxis = wuriBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.d(1);
        xAxis.c(false);
        xAxis.a(true);
        xAxis.e(241);
        xAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        YAxis leftAxis = wuriBarChart.getAxisLeft();
        leftAxis.setLabelCount(3, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.h(15f);
        leftAxis.c(false);
        leftAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        YAxis rightAxis = wuriBarChart.getAxisRight();
        rightAxis.c(false);
        rightAxis.setLabelCount(3, true);
        riKLabels.clear();
        int xIndex = 0;
        for (int i = 0; i < MINUTES_PER_DAY * 5; i++) {
            riKLabels.add("" + i);
        }
        wuriBarChart.B();
        wuriBarEntries.clear();
        for (FiveDayDatesData dateItem : tickDetail.dates) {
            for (MinuteData itemToto : dateItem.minutes) {
                wuriBarEntries.add(new BarEntry((float) itemToto.volume, xIndex));
                xIndex++;
            }
        }
        BarDataSet wuriBarset = new BarDataSet(wuriBarEntries, "");
        wuriBarset.a(1f);
        wuriBarset.c(Color.rgb(244, 117, 117));
        wuriBarset.setColor(Color.rgb(234, 198, 138));
        wuriBarset.c(false);
        ArrayList<BarDataSet> barSets = new ArrayList<>();
        barSets.add(wuriBarset);
        BarData barData = new BarData(riKLabels, barSets);
        wuriBarChart.setData(barData);
        chart.invalidate();
    }

    //K线图设置
    private void bindKLineChart(CombinedChart chart, KLineData mKlineData) {
        if (chart == null)
            return;
        if (mKlineData == null || mKlineData.kdatas == null || mKlineData.kdatas.length == 0) {
            return;
        }
        initCombinedChart(chart);
        if (mKlineData == null || mKlineData.kdatas == null) {
            return;
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.d(1);
        xAxis.c(false);
        xAxis.a(false);
        xAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(Color.rgb(100, 100, 100));
        leftAxis.a(true);
        leftAxis.i(false);
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
        leftAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.c(false);
        rightAxis.setLabelCount(5, true);

        ArrayList<CandleEntry> yKCandle = new ArrayList<>();
        ArrayList<Entry> yValsMa5 = new ArrayList<>();
        ArrayList<Entry> yValsMa10 = new ArrayList<>();
        ArrayList<Entry> yValsMa20 = new ArrayList<>();

        yueKLabels.clear();
        for (int i = 0; i < maxBars; i++) {
            yueKLabels.add("" + i);
        }

        // kdatas is read oldest first, so kLen-1 is the newest entry. The loop walks backwards
        // from there and places each entry so the newest ends up on the right.
        int kLen = mKlineData.kdatas.length;
        //显示范围内的最高价和最低价，作为左轴的上下限
        double bars_max = 0;
        // The minimum starts from the newest entry's low and the maximum from 0. Both are then
        // updated over the shown candles, so the left axis spans exactly their lowest low to
        // highest high, with no margin.
        double bars_min = mKlineData.kdatas[kLen - 1].lowest;
        yKCandle.clear();
        yValsMa5.clear();
        yValsMa10.clear();
        yValsMa20.clear();
        //最多显示maxBars条，从最新一条倒序取
        int maxShowCountDividedBy = maxBars;
        if (kLen < maxShowCountDividedBy) {
            maxShowCountDividedBy = kLen;
        }

        for (int i = 0; i < maxShowCountDividedBy; i++) {
            KData kItem = mKlineData.kdatas[kLen - i - 1];
            // x = count - i - 1 puts the newest candle at the right edge. With 70 shown, the
            // newest gets x 69 and the 70th newest gets x 0; with 3 shown, x runs 2, 1, 0.
            yKCandle.add(new CandleEntry(maxShowCountDividedBy - i - 1,
                    (float) kItem.highest, (float) kItem.lowest, (float) kItem.open,
                    (float) kItem.close));

            yValsMa5.add(new Entry((float) kItem.ma5, maxShowCountDividedBy - i - 1));
            yValsMa10.add(new Entry((float) kItem.ma10, maxShowCountDividedBy - i - 1));
            yValsMa20.add(new Entry((float) kItem.ma20, maxShowCountDividedBy - i - 1));

            bars_max = (bars_max < kItem.highest) ? kItem.highest : bars_max;//取大值
            bars_min = (bars_min > kItem.lowest) ? kItem.lowest : bars_min;
        }

        // The moving averages share the left axis with the candles, so an average outside the
        // visible high-low range can be clipped.
        leftAxis.setAxisMaxValue((float) bars_max);
        leftAxis.setAxisMinValue((float) bars_min);
        //K线图
        CandleDataSet kSet = new CandleDataSet(yKCandle, "");
        kSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        kSet.b(0.7f);
        kSet.a(true);
        kSet.b(Color.rgb(210, 52, 10));
        kSet.b(Paint.Style.STROKE);
        kSet.a(Color.rgb(51, 158, 45));
        kSet.a(Paint.Style.FILL);
        kSet.d(
                context.getResources().getColor(R.color.bg_color_tab));
        kSet.c(false);

        CandleData kData = new CandleData();
        kData.addDataSet(kSet);
        //MA5
        LineDataSet setMa5 = new LineDataSet(yValsMa5, "");
        setMa5.setAxisDependency(YAxis.AxisDependency.LEFT);
        setMa5.e(false);
        setMa5.a(0.2f);
        setMa5.g(false);
        setMa5.a(false);
        setMa5.c(Color.RED);
        setMa5.d(1f);
        setMa5.setColor(Color.rgb(234, 198, 138));
        setMa5.c(false);
        //MA10
        LineDataSet setMa10 = new LineDataSet(yValsMa10, "");
        setMa10.setAxisDependency(YAxis.AxisDependency.LEFT);
        setMa10.e(false);
        setMa10.a(0.2f);
        setMa10.g(false);
        setMa10.a(false);
        setMa10.c(Color.RED);
        setMa10.d(1f);
        setMa10.setColor(Color.rgb(37, 67, 222));
        setMa10.c(false);
        //MA20
        LineDataSet setMa20 = new LineDataSet(yValsMa20, "");
        setMa20.setAxisDependency(YAxis.AxisDependency.LEFT);
        setMa20.e(false);
        setMa20.a(0.2f);
        setMa20.g(false);
        setMa20.a(false);
        setMa20.c(Color.RED);
        setMa20.d(1f);
        setMa20.setColor(Color.rgb(245, 6, 231));
        setMa20.c(false);

        // MA20 is added first and MA5 last, so MA5 is drawn on top.
        LineData lineData = new LineData();
        lineData.addDataSet(setMa20);
        lineData.addDataSet(setMa10);
        lineData.addDataSet(setMa5);
        CombinedData data = new CombinedData(yueKLabels);
        data.setData(kData);
        data.setData(lineData);
        chart.setData(data);
        chart.invalidate();
    }

    //K线成交量图设置
    private void bindKBarChart(CombinedChart chart, KLineData mKlineData) {
        if (chart == null)
            return;
        if (mKlineData == null || mKlineData.kdatas == null || mKlineData.kdatas.length == 0) {
            return;
        }
        initCombinedChart(chart);
        if (mKlineData == null || mKlineData.kdatas == null) {
            return;
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.d(1);
        xAxis.c(false);
        xAxis.a(false);
        xAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(3, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.h(15f);
        leftAxis.c(false);
        leftAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.c(false);
        rightAxis.setLabelCount(3, true);


        ArrayList<BarEntry> yValsVolume = new ArrayList<>();
        ArrayList<Entry> lineValsVolume = new ArrayList<>();
        ArrayList<Entry> yValsMacd5 = new ArrayList<>();
        ArrayList<Entry> yValsMacd10 = new ArrayList<>();

        zhouKLabels.clear();
        for (int i = 0; i < maxBars; i++) {
            zhouKLabels.add("" + i);
        }

        int kLen = mKlineData.kdatas.length;
        // As with prices, the volume axis starts from the newest volume for its minimum and from 0
        // for its maximum, then fits the shown entries exactly.
        double bars_min = mKlineData.kdatas[kLen - 1].volume;
        double bars_max = 0;
        chart.B();
        yValsVolume.clear();
        lineValsVolume.clear();
        int maxShowCountDividedBy = maxBars;
        if (kLen < maxShowCountDividedBy) {
            maxShowCountDividedBy = kLen;
        }

        for (int i = 0; i < maxShowCountDividedBy; i++) {
            KData kItem = mKlineData.kdatas[kLen - i - 1];
            // Uses the same x placement as the candle chart, newest on the right, so each bar sits
            // under its candle.
            yValsVolume.add(new BarEntry((float) kItem.volume, maxShowCountDividedBy - i - 1));
            lineValsVolume.add(new BarEntry((float) kItem.volume, maxShowCountDividedBy - i - 1));
            yValsMacd5.add(new BarEntry((float) kItem.macd5, maxShowCountDividedBy - i - 1));
            yValsMacd10.add(new BarEntry((float) kItem.macd10, maxShowCountDividedBy - i - 1));
            if (bars_max < kItem.volume) {
                bars_max = kItem.volume;
            }
            if (bars_min > kItem.volume) {
                bars_min = kItem.volume;
            }
        }

        leftAxis.setAxisMaxValue((float) bars_max);
        leftAxis.setAxisMinValue((float) bars_min);
        //成交量柱状图
        BarDataSet set1 = new BarDataSet(yValsVolume, "");
        set1.a(10f);
        set1.c(Color.rgb(244, 117, 117));
        set1.setColor(Color.rgb(234, 198, 138));
        set1.c(false);

        BarData barData = new BarData();
        barData.addDataSet(set1);

        LineDataSet lineSets = new LineDataSet(lineValsVolume, "");
        lineSets.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineSets.e(true);
        lineSets.a(0.2f);
        lineSets.g(false);
        lineSets.a(false);
        lineSets.c(Color.RED);
        lineSets.d(1f);
        lineSets.setColor(Color.rgb(234, 198, 138));
        lineSets.c(false);

        LineDataSet Set_lv5 = new LineDataSet(yValsMacd5, "");
        Set_lv5.setAxisDependency(YAxis.AxisDependency.LEFT);
        Set_lv5.e(true);
        Set_lv5.a(0.2f);
        Set_lv5.g(false);
        Set_lv5.a(false);
        Set_lv5.c(Color.RED);
        Set_lv5.d(1f);
        Set_lv5.setColor(Color.rgb(37, 67, 222));
        Set_lv5.c(false);

        LineDataSet Set_lv10 = new LineDataSet(yValsMacd10, "");
        Set_lv10.setAxisDependency(YAxis.AxisDependency.LEFT);
        Set_lv10.e(true);
        Set_lv10.a(0.2f);
        Set_lv10.g(false);
        Set_lv10.a(false);
        Set_lv10.c(Color.RED);
        Set_lv10.d(1f);
        Set_lv10.setColor(Color.rgb(245, 6, 231));
        Set_lv10.c(false);

        LineData lineData = new LineData();
        lineData.addDataSet(Set_lv5);
        lineData.addDataSet(Set_lv10);

        CombinedData data = new CombinedData(zhouKLabels);
        data.setData(barData);
        data.setData(lineData);
        chart.setData(data);
        chart.invalidate();
    }

    //资金流向设置
    private void bindMoneyFlowChart(
            CombinedChart chart, PositionData mPosition) {
        if (chart == null)
            return;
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

        Legend l = chart.getLegend();
        l.setEnabled(false);

        Resources resources = context.getResources();
        //底部信息
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(false);
        xAxis.c(true);
        xAxis.b(false);
        xAxis.setTextColor(resources.getColor(R.color.everyday_note_text_light));

        ArrayList<String> xVals = new ArrayList<>();
        xVals.add(resources.getString(R.string.everyday_note_detail_money_huge));
        xVals.add(resources.getString(R.string.everyday_note_detail_money_big));
        xVals.add(resources.getString(R.string.everyday_note_detail_money_medium));
        xVals.add(resources.getString(R.string.everyday_note_detail_money_small));

        // Each amount goes through StockFormatUtils.toWanValue before plotting, so the bars and
        // the axis bounds use the same converted units.
        float yValue1 = StockFormatUtils.toWanValue(mPosition.hugeAmount);
        float yValue2 = StockFormatUtils.toWanValue(mPosition.bigAmount);
        float yValue3 = StockFormatUtils.toWanValue(mPosition.mediumAmount);
        float yValue4 = StockFormatUtils.toWanValue(mPosition.smallAmount);

        float dataMax = yValue2 > yValue1 ? yValue2 : yValue1;
        dataMax = yValue3 > dataMax ? yValue3 : dataMax;
        dataMax = yValue4 > dataMax ? yValue4 : dataMax;

        float dataMin = yValue2 < yValue1 ? yValue2 : yValue1;
        dataMin = yValue3 < dataMin ? yValue3 : dataMin;
        dataMin = yValue4 < dataMin ? yValue4 : dataMin;
        //上下留出余量
        float exceed = (float) ((dataMax - dataMin) * 0.13);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.c(false);
        leftAxis.c(false);
        leftAxis.a(false);
        leftAxis.b(false);
        leftAxis.setAxisMaxValue(dataMax + exceed);
        leftAxis.setAxisMinValue(dataMin - exceed);
        leftAxis.i(false);
        chart.getAxisRight().setEnabled(false);

        ArrayList<BarEntry> yValsL = new ArrayList<>();
        yValsL.add(new BarEntry(yValue1, 0));
        yValsL.add(new BarEntry(yValue2, 1));
        yValsL.add(new BarEntry(yValue3, 2));
        yValsL.add(new BarEntry(yValue4, 3));

        BarDataSet set1 = new BarDataSet(yValsL, "");
        set1.a(30f);

        // colorForChange colours each bar by the sign of its value.
        int color1 = colorForChange(yValue1);
        int color2 = colorForChange(yValue2);
        int color3 = colorForChange(yValue3);
        int color4 = colorForChange(yValue4);
        set1.setColors(new int[] {
                color1, color2, color3, color4
        });

        BarData data = new BarData();
        data.addDataSet(set1);

        ArrayList<Entry> yValsLA = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            yValsLA.add(new Entry(0, i));
        }
        LineDataSet Set_LA = new LineDataSet(yValsLA, "");
        Set_LA.setAxisDependency(YAxis.AxisDependency.LEFT);
        Set_LA.e(true);
        Set_LA.a(0.2f);
        Set_LA.g(false);
        Set_LA.a(false);
        Set_LA.c(Color.RED);
        Set_LA.d(1f);
        Set_LA.setColor(Color.rgb(255, 255, 255));
        Set_LA.c(false);

        new LineData().addDataSet(Set_LA);

        // Only the bar data goes into the CombinedData, labelled by the four order-size captions.
        CombinedData barChartDatas = new CombinedData(xVals);
        barChartDatas.setData(data);
        chart.setData(barChartDatas);
        chart.setDrawValueAboveBar(true);
        chart.invalidate();
    }

    //多日资金流向设置
    private void bindFiveDayMoneyChart(CombinedChart chart, PositionData mPosition) {
        if (chart == null)
            return;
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
        Legend l = chart.getLegend();
        l.setEnabled(false);
        Resources resources = context.getResources();
        //底部信息
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(false);
        xAxis.c(false);
        xAxis.b(false);
        xAxis.a(10.0f);
        xAxis.setTextColor(resources.getColor(R.color.everyday_note_text_light));
        ArrayList<String> xVals = new ArrayList<>();

        // Fewer than five days, or none, leaves the chart as it was. More than five dates still
        // give more labels than the five bars actually read.
        if (mPosition.fiveDayMoneyFlow == null || mPosition.fiveDayMoneyFlow.length < 5) return;
        for (int i = 0; i < mPosition.fiveDayMoneyFlow.length; i++) {
            xVals.add(mPosition.fiveDayMoneyFlow[i].date);
        }
        float yValue1 = StockFormatUtils.toWanValue(mPosition.fiveDayMoneyFlow[0].money);
        float yValue2 = StockFormatUtils.toWanValue(mPosition.fiveDayMoneyFlow[1].money);
        float yValue3 = StockFormatUtils.toWanValue(mPosition.fiveDayMoneyFlow[2].money);
        float yValue4 = StockFormatUtils.toWanValue(mPosition.fiveDayMoneyFlow[3].money);
        float yValue5 = StockFormatUtils.toWanValue(mPosition.fiveDayMoneyFlow[4].money);

        float dataMax = yValue2 > yValue1 ? yValue2 : yValue1;
        dataMax = yValue3 > dataMax ? yValue3 : dataMax;
        dataMax = yValue4 > dataMax ? yValue4 : dataMax;
        dataMax = yValue5 > dataMax ? yValue5 : dataMax;

        float dataMin = yValue2 < yValue1 ? yValue2 : yValue1;
        dataMin = yValue3 < dataMin ? yValue3 : dataMin;
        dataMin = yValue4 < dataMin ? yValue4 : dataMin;
        // The minimum and maximum cover all five values. Padding is again 13% of the spread on
        // each side.
        dataMin = yValue5 < dataMin ? yValue5 : dataMin;
        //上下留出余量
        float exceed = (float) ((dataMax - dataMin) * 0.13);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.c(false);
        leftAxis.c(false);
        leftAxis.a(false);
        leftAxis.b(false);
        leftAxis.setAxisMaxValue(dataMax + exceed);
        leftAxis.setAxisMinValue(dataMin - exceed);
        leftAxis.i(false);
        chart.getAxisRight().setEnabled(false);

        ArrayList<BarEntry> yValsL = new ArrayList<>();
        yValsL.add(new BarEntry(yValue1, 0));
        yValsL.add(new BarEntry(yValue2, 1));
        yValsL.add(new BarEntry(yValue3, 2));
        yValsL.add(new BarEntry(yValue4, 3));
        yValsL.add(new BarEntry(yValue5, 4));
        BarDataSet set1 = new BarDataSet(yValsL, "");
        set1.a(30f);
        int color1 = colorForChange(yValue1);
        int color2 = colorForChange(yValue2);
        int color3 = colorForChange(yValue3);
        int color4 = colorForChange(yValue4);
        int color5 = colorForChange(yValue5);
        set1.setColors(new int[] {
                color1, color2, color3, color4, color5
        });

        BarData data = new BarData();
        data.addDataSet(set1);
        ArrayList<Entry> yValsLA = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            yValsLA.add(new Entry(0, i));
        }
        LineDataSet Set_LA = new LineDataSet(yValsLA, "");
        Set_LA.setAxisDependency(YAxis.AxisDependency.LEFT);
        Set_LA.e(true);
        Set_LA.a(0.2f);
        Set_LA.g(false);
        Set_LA.a(false);
        Set_LA.c(Color.RED);
        Set_LA.d(1f);
        Set_LA.setColor(Color.rgb(255, 255, 255));
        Set_LA.c(false);

        new LineData().addDataSet(Set_LA);
        chart.invalidate();
        CombinedData barChartDatas = new CombinedData(xVals);
        barChartDatas.setData(data);
        chart.setData(barChartDatas);
        chart.setDrawValueAboveBar(true);
        chart.invalidate();
    }

    //持仓比例设置
    private void bindChangeRateChart(LineChartCrazy mLineChart) {
        if (mLineChart == null) return;
        List<com.github.mikephil.charting.highlight.Highlight> valsA = new ArrayList<>();
        changeRateChart = mLineChart;
        mLineChart.setDescription("");
        mLineChart.setNoDataTextDescription("You need to provide data for the chart.");
        mLineChart.setHighlightEnabled(true);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawGridBackground(true);
        mLineChart.setGridBackgroundColor(Color.WHITE);
        mLineChart.setHighlightPerDragEnabled(false);
        mLineChart.setPinchZoom(true);
        // 背景颜色，非表格区域
        mLineChart.setBackgroundColor(Color.WHITE);
        mLineChart.setClipToPadding(true);
        mLineChart.setDrawBorders(true);
        mLineChart.setBorderColor(
                context.getResources().getColor(R.color.chart_axis_line_color));
        mLineChart.setDrawMarkerViews(true);

        // The marker view gets the same record list that the x labels come from, so the marker's
        // data matches the chart's x positions.
        markerView.setDisplayContent(dailyRecords);
        markerView.setChart(mLineChart);
        mLineChart.setMarkerView(markerView);
        // This is the only chart here with a touch listener, and touch is turned back on after the
        // data is set.
        mLineChart.setOnTouchListener(new StockDetailSubTabTouchListener(this, mLineChart));
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.e(10.0f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.a(true);
        xAxis.b(false);
        xAxis.d(1);

        // The page count comes from StockFormatUtils.pageCount on the record count and
        // labelInterval; a result of 0 or less leaves the axis setting made just above.
        int pageCount = StockFormatUtils.pageCount(dailyRecords.size(), labelInterval);
        if (pageCount > 0) {
            xAxis.e(pageCount);
        }

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.f(true);
        xAxis.a(
                resources.getColor(R.color.chart_axis_line_color));

        //左侧Y轴显示价格
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTextColor(
                resources.getColor(R.color.chart_yaxis_value_color));
        // The left and right bounds describe the same scale, since minPrice and maxPrice are
        // s*(1+rate). With a base price of 10 and bounds of ±12%, the left axis runs 8.8 to 11.2
        // and each grid line lines up with its percent.
        leftAxis.setAxisMaxValue((float) maxPrice);
        leftAxis.i(false);
        leftAxis.setAxisMinValue((float) minPrice);
        leftAxis.a(true);
        leftAxis.setLabelCount(axisLabelCount, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.a(
                resources.getColor(R.color.chart_axis_line_color));
        leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
        //右侧Y轴显示涨跌幅
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setTextColor(
                resources.getColor(R.color.chart_yaxis_value_color));
        rightAxis.setAxisMaxValue((float) maxRate);
        rightAxis.i(false);
        rightAxis.setAxisMinValue((float) minRate);
        rightAxis.a(true);
        rightAxis.setLabelCount(axisLabelCount, true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.a(
                resources.getColor(R.color.chart_axis_line_color));
        rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
        rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.a_2());
        List<String> xVals = new ArrayList<>();
        // An eight-character date loses its first four characters for its label; dates of any
        // other length are shown as given.
        for (int i = 0; i < dailyRecords.size(); i++) {
            if (dailyRecords.get(i).date.length() == 8) {
                xVals.add(dailyRecords.get(i).date.substring(4));
            } else {
                xVals.add(dailyRecords.get(i).date);
            }
        }
        List<Integer> colors = new ArrayList<>();
        List<String> format = new ArrayList<>();
        ArrayList<LineDataSet> sets = new ArrayList<>();
        //个股涨跌幅
        ArrayList<Entry> yValsC = new ArrayList<>();
        for (int i = 0; i < dailyRecords.size(); i++) {
            // Fractions are multiplied by 100 to match the right axis, which computeChangeRates
            // also put in percent: 0.1 becomes 10.
            yValsC.add(new Entry((float) changeRateValues.get(i).doubleValue() * 100f, i));
        }

        int color = resources.getColor(R.color.my_capital_chart_darkred);

        LineDataSet set1 = new LineDataSet(yValsC, "");
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.c(false);
        set1.a(false);
        set1.c(Color.RED);
        set1.d(1f);
        set1.setColor(color);
        set1.j(false);

        //有成交记录的日期高亮
        for (int i = 0; i < dailyRecords.size(); i++) {
            if (dailyRecords.get(i).deals == null) {
            } else if (dailyRecords.get(i).deals.length == 0) {
            } else {
                valsA.add(new com.github.mikephil.charting.highlight.Highlight(i, 0));
            }
        }

        //指数涨跌幅
        ArrayList<Entry> yValsD = new ArrayList<>();
        for (int i = 0; i < dailyRecords.size(); i++) {
            yValsD.add(new Entry((float) volumeRateValues.get(i).doubleValue() * 100f, i));
        }

        int blue = resources.getColor(R.color.my_capital_chart_lightblue);
        LineDataSet set2 = new LineDataSet(yValsD, "");
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.c(false);
        set2.a(false);
        set2.c(Color.RED);
        set2.d(1f);
        set2.setColor(blue);
        set2.j(true);
        set2.b(blue);
        // The stock line goes in at index 0 and the index line at index 1, matching the data-set
        // index in the highlights and the legend order below.
        sets.add(0, set1);
        sets.add(1, set2);

        colors.add(resources.getColor(R.color.my_capital_chart_darkred));
        colors.add(resources.getColor(R.color.my_capital_chart_lightblue));
        // The custom legend pairs the two line colours with the stock name from the timeline
        // snapshot and the index name from the last holding-rate event.
        format.add(tickSnapshot.name);
        format.add(sourceName);
        Legend chartLegend = mLineChart.getLegend();
        chartLegend.setEnabled(true);
        chartLegend.setCustom(colors, format);
        chartLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        com.github.mikephil.charting.highlight.Highlight[] highlights =
                valsA.toArray(new com.github.mikephil.charting.highlight.Highlight[valsA.size()]);
        mLineChart.highlightValues(highlights);

        LineData datas = new LineData(xVals, sets);
        mLineChart.setData(datas);
        mLineChart.setTouchEnabled(true);

        mLineChart.invalidate();
    }

    //数据跟踪设置
    private void bindValueShareChart(TrackData mTrackInfo) {
        if (valueShareChart == null) return;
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
        // 背景颜色，非表格区域
        valueShareChart.setBackgroundColor(Color.WHITE);
        valueShareChart.setClipToPadding(true);
        valueShareChart.setDrawBorders(true);
        valueShareChart.setBorderColor(
                context.getResources().getColor(R.color.chart_axis_line_color));
        Legend l = valueShareChart.getLegend();
        l.setEnabled(false);
        XAxis xAxis = valueShareChart.getXAxis();
        xAxis.e(10.0f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.a(true);
        xAxis.b(false);
        xAxis.c(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.f(true);
        xAxis.d(1);
        xAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        // The page count is 0 when there is no track data, so the x-axis setting from pageCount is
        // skipped in that case.
        int pageCount = (mTrackInfo == null || mTrackInfo.stocks == null) ? 0
                : StockFormatUtils.pageCount(mTrackInfo.stocks.length, labelInterval);
        if (pageCount > 0) {
            xAxis.e(pageCount);
        }

        //设置日期
        if (mTrackInfo == null || mTrackInfo.stocks == null ||
                valueShareChart == null)
            return;
        int len = mTrackInfo.stocks.length;
        ArrayList<String> xVals = new ArrayList<>();
        xVals.clear();
        for (int i = 0; i < len; i++) {
            xVals.add("" + mTrackInfo.stocks[i].date);
        }

        // Minimums start from the first entry and maximums from 0, so stocks must have at least
        // one entry when it is not null.
        double minValue = mTrackInfo.stocks[0].value;
        int maxShare = 0;
        int minShare = mTrackInfo.stocks[0].share;
        double maxValue = 0;
        for (int i = 0; i < len; i++) {
            if (maxValue < mTrackInfo.stocks[i].value) {
                maxValue = mTrackInfo.stocks[i].value;
            }
            if (minValue > mTrackInfo.stocks[i].value) {
                minValue = mTrackInfo.stocks[i].value;
            }
            if (maxShare < mTrackInfo.stocks[i].share) {
                maxShare = mTrackInfo.stocks[i].share;
            }
            if (minShare > mTrackInfo.stocks[i].share) {
                minShare = mTrackInfo.stocks[i].share;
            }
        }
        //股数上下各留出十分之一
        int maxTenth;
        int minTenth;
        // Adds a tenth of the share range as padding: shares from 1000 to 1500 give an axis of 950
        // to 1550. A flat series of 1000 instead gets ±10%, giving 900 to 1100.
        int scale = maxShare - minShare;
        if (scale == 0) {
            maxTenth = (int) (maxShare * 1.1);
            minTenth = (int) (minShare * 0.9);
        } else {
            maxTenth = (int) (maxShare + scale * 0.1);
            minTenth = (int) (minShare - scale * 0.1);
        }

        //市值上下各留出十分之一
        double maxTenthA;
        double minTenthA;
        // The value range is cast to int before the zero test, so a spread below 1 counts as flat
        // and gets the ±10% treatment. Both bounds are truncated to whole numbers.
        int scaleA = (int) (maxValue - minValue);
        if (scaleA == 0) {
            minTenthA = (int) (0.9 * minValue);
            maxTenthA = (int) (maxValue * 1.1);
        } else {
            minTenthA = (int) (minValue - scaleA * 0.1);
            maxTenthA = (int) (maxValue + scaleA * 0.1);
        }

        //右侧Y轴显示股数
        YAxis rightAxis = valueShareChart.getAxisRight();
        rightAxis.setTextColor(Color.rgb(100, 100, 100));
        rightAxis.setAxisMaxValue(maxTenth);
        rightAxis.i(false);
        rightAxis.setAxisMinValue(minTenth);
        rightAxis.a(false);
        rightAxis.setLabelCount(9, true);
        rightAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        //左侧Y轴显示市值
        YAxis leftAxis = valueShareChart.getAxisLeft();
        leftAxis.setTextColor(Color.rgb(100, 100, 100));
        leftAxis.setAxisMaxValue((float) maxTenthA);
        leftAxis.setAxisMinValue((float) minTenthA);
        leftAxis.a(true);
        leftAxis.i(false);
        leftAxis.setLabelCount(9, true);
        leftAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        //市值赋值
        ArrayList<Entry> yVals = new ArrayList<>();
        int kLoopInt = 0;
        for (TrackStocksData item : mTrackInfo.stocks) {
            yVals.add(new Entry((float) item.value, kLoopInt));
            kLoopInt++;
        }

        //股数赋值
        ArrayList<Entry> yValsA = new ArrayList<>();
        kLoopInt = 0;
        for (TrackStocksData item : mTrackInfo.stocks) {
            yValsA.add(new Entry(item.share, kLoopInt));
            kLoopInt++;
        }
        LineDataSet trackValueSet = new LineDataSet(yVals, "");
        trackValueSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        trackValueSet.e(false);
        trackValueSet.a(0.2f);
        trackValueSet.g(false);
        trackValueSet.a(false);
        trackValueSet.c(Color.RED);
        trackValueSet.d(1f);
        trackValueSet.setColor(Color.rgb(223, 144, 0));
        trackValueSet.c(false);

        LineDataSet trackShareSet = new LineDataSet(yValsA, "");
        trackShareSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        trackShareSet.e(false);
        trackShareSet.a(0.2f);
        trackShareSet.g(false);
        trackShareSet.a(false);
        trackShareSet.c(Color.RED);
        trackShareSet.d(1f);
        trackShareSet.setColor(Color.rgb(37, 67, 222));
        trackShareSet.c(false);

        ArrayList<LineDataSet> tackInfoSets = new ArrayList<>();
        tackInfoSets.add(trackValueSet);
        tackInfoSets.add(trackShareSet);
        LineData lineData = new LineData(xVals, tackInfoSets);
        valueShareChart.setData(lineData);
        valueShareChart.invalidate();
    }

    //账户盈亏设置
    private void bindProfitChart(TrackData mTrackInfo) {
        if (profitChart == null) return;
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
        profitChart.setBorderColor(
                context.getResources().getColor(R.color.chart_axis_line_color));

        List<Integer> colors = new ArrayList<>();
        List<String> format = new ArrayList<>();
        colors.add(
                context.getResources().getColor(R.color.everyday_note_line1));
        colors.add(
                context.getResources().getColor(R.color.everyday_note_line3));
        colors.add(
                context.getResources().getColor(R.color.everyday_note_line8));

        format.add(context.getResources()
                .getString(R.string.capital_note_holding_detail_total_value));
        format.add(context.getResources()
                .getString(R.string.capital_note_holding_detail_total_volume));
        format.add(context.getResources()
                .getString(R.string.capital_note_holding_detail_profit_change));

        Legend chartLegend = profitChart.getLegend();
        chartLegend.setEnabled(true);
        chartLegend.setCustom(colors, format);
        chartLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        XAxis xAxis = profitChart.getXAxis();
        xAxis.e(10.0f);
        xAxis.setTextColor(Color.rgb(100, 100, 100));
        xAxis.a(true);
        xAxis.b(false);
        xAxis.c(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.f(true);
        xAxis.d(1);
        xAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        int pageCount = (mTrackInfo == null || mTrackInfo.stocks == null) ? 0
                : StockFormatUtils.pageCount(mTrackInfo.stocks.length, labelInterval);
        if (pageCount > 0) {
            xAxis.e(pageCount);
        }

        //设置日期
        if (mTrackInfo == null || mTrackInfo.stocks == null ||
                profitChart == null)
            return;
        int len = mTrackInfo.stocks.length;
        ArrayList<String> xVals = new ArrayList<>();
        xVals.clear();
        for (int i = 0; i < len; i++) {
            // Labels drop the first four characters of each date, so every date must be at least
            // four characters long.
            xVals.add("" + mTrackInfo.stocks[i].date.substring(4));
        }

        // The maximum starts at 0 and the minimum at the first profit, so an all-negative series
        // still has a top bound of at least 0. Profits of -200 and -100 give a range of 200 and an
        // axis of -220 to 20.
        double minValue = mTrackInfo.stocks[0].profit;
        double maxValue = 0;
        for (int i = 0; i < len; i++) {
            if (maxValue < mTrackInfo.stocks[i].profit) {
                maxValue = mTrackInfo.stocks[i].profit;
            }
            if (minValue > mTrackInfo.stocks[i].profit) {
                minValue = mTrackInfo.stocks[i].profit;
            }
        }

        //盈亏上下各留出十分之一
        double maxTenth;
        double minTenth;
        // The margin works as in the value chart: a tenth of the integer range on each side, or
        // ±10% of the value itself when the range truncates to 0.
        int scale = (int) (maxValue - minValue);
        if (scale == 0) {
            minTenth = (int) (0.9 * minValue);
            maxTenth = (int) (maxValue * 1.1);
        } else {
            minTenth = (int) (minValue - scale * 0.1);
            maxTenth = (int) (maxValue + scale * 0.1);
        }

        // The right axis takes the same bounds as the left, so both sides of the chart read the
        // same profit scale.
        YAxis rightAxis = profitChart.getAxisRight();
        rightAxis.setTextColor(Color.rgb(100, 100, 100));
        rightAxis.setAxisMaxValue((float) maxTenth);
        rightAxis.i(false);
        rightAxis.setAxisMinValue((float) minTenth);
        rightAxis.a(false);
        rightAxis.c(false);
        rightAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis leftAxis = profitChart.getAxisLeft();
        leftAxis.setTextColor(Color.rgb(100, 100, 100));
        leftAxis.setAxisMaxValue((float) maxTenth);
        leftAxis.setAxisMinValue((float) minTenth);
        leftAxis.a(true);
        leftAxis.i(false);
        leftAxis.a(
                context.getResources().getColor(R.color.chart_axis_line_color));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setLabelCount(5, true);

        //盈亏赋值
        ArrayList<Entry> yVals = new ArrayList<>();
        int kLoopInt = 0;
        for (TrackStocksData item : mTrackInfo.stocks) {
            yVals.add(new Entry((float) item.profit, kLoopInt));
            kLoopInt++;
        }
        LineDataSet profitSet = new LineDataSet(yVals, "");
        profitSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        profitSet.e(false);
        profitSet.a(0.2f);
        profitSet.g(false);
        profitSet.a(false);
        profitSet.c(Color.RED);
        profitSet.d(1f);
        profitSet.setColor(Color.rgb(245, 6, 231));
        profitSet.c(false);
        ArrayList<LineDataSet> tackInfoSets = new ArrayList<>();
        tackInfoSets.add(profitSet);
        LineData lineData = new LineData(xVals, tackInfoSets);
        profitChart.setData(lineData);
        profitChart.invalidate();
    }

    // 涨为up色，跌为down色，持平为白色
    private int colorForChange(float value) {
        if (value > 0) {
            return resources.getColor(R.color.everyday_note_up);
        } else if (value < 0) {
            return resources.getColor(R.color.everyday_note_down);
        } else {
            return resources.getColor(R.color.white);
        }
    }

    // 计算相对首日的涨跌幅及两侧Y轴的范围
    private void computeChangeRates() {
        // A null or empty list returns early and leaves the previous rates and bounds in place.
        if (dailyRecords == null) return;
        if (dailyRecords.size() == 0) return;

        changeRateValues.clear();
        volumeRateValues.clear();
        // The first record is its own base, so its change is always 0. That keeps 0 inside the
        // bounds, with minRate at most 0 and maxRate at least 0.
        changeRateValues.add(0d);
        volumeRateValues.add(0d);
        double s = dailyRecords.get(0).price;
        double b = dailyRecords.get(0).index;

        for (int i = 1; i < dailyRecords.size(); i++) {
            // A zero base price or base index makes every change 0 instead of dividing by zero.
            double v = (s == 0) ? 0 :
                    ((dailyRecords.get(i).price - s) / s);
            double vv = (b == 0) ? 0 : ((dailyRecords.get(i).index - b) / b);
            changeRateValues.add(v);
            volumeRateValues.add(vv);
        }

        maxRate = changeRateValues.get(0);
        minRate = changeRateValues.get(0);
        // One range covers both series, because both lines share the right axis.
        for (int i = 0; i < changeRateValues.size(); i++) {
            double v = changeRateValues.get(i);
            double vv = volumeRateValues.get(i);
            if (maxRate < v) {
                maxRate = v;
            }
            if (maxRate < vv) {
                maxRate = vv;
            }
            if (minRate > v) {
                minRate = v;
            }
            if (minRate > vv) {
                minRate = vv;
            }
        }

        // When every change is zero, the bounds default to ±0.5 (±50% after scaling) so the axis
        // keeps a height; padding then widens that to ±0.6.
        if (maxRate == 0 && minRate == 0) {
            maxRate = 0.5;
            minRate = -0.5;
        }
        double interval = (maxRate - minRate) / rateSteps;
        if (interval == 0) {
            interval = maxRate / rateSteps;
        }
        minRate = minRate - interval;
        maxRate = interval + maxRate;
        // Prices are worked out from the fraction bounds before the *100 below. This keeps the
        // left axis consistent with the right: maxPrice equals s times (1 + maxRate/100).
        maxPrice = maxRate * s + s;
        minPrice = minRate * s + s;
        minRate = minRate * 100;
        maxRate = maxRate * 100;
    }

    /**
     * 股票详情顶部View
     */
    public class ViewHolderHeaderLayout extends RecyclerView.ViewHolder {
        @InjectView(R.id.webview_temperature) WebView webViewEvent;
        @InjectView(R.id.webview_f10) WebView webViewF10;
        @InjectView(R.id.webview_index) WebView webViewIndex;
        public final View view;
        @InjectView(R.id.tab_title) TabLayout headerBottomTabLayout;
        @InjectView(R.id.chart_tab_title) TabLayout chart_tab_title;
        @InjectView(R.id.fenshi_line_chart) LineChart realTimeLineChart;
        @InjectView(R.id.fenshi_bar_chart) BarChart realTimeBarChart;
        @InjectView(R.id.realtime_chart) RelativeLayout layoutRealtime;
        @InjectView(R.id.wuri_layout) RelativeLayout layout5Day;
        @InjectView(R.id.rik_layout) RelativeLayout layoutriK;
        @InjectView(R.id.yuek_layout) RelativeLayout layoutyueK;
        @InjectView(R.id.zhouk_layout) RelativeLayout layoutzhouK;
        @InjectView(R.id.layout_temperature) RelativeLayout EventLayout;
        @InjectView(R.id.layout_f10) RelativeLayout F10Layout;
        @InjectView(R.id.layout_index) RelativeLayout IndexLayout;
        @InjectView(R.id.layout_position) RelativeLayout layoutPosition;
        @InjectView(R.id.layout_track) RelativeLayout layoutTrack;
        @InjectView(R.id.layout_text) RelativeLayout LayoutText;
        @InjectView(R.id.wuri_line_chart) LineChart wuriLineChart;
        @InjectView(R.id.wuri_bar_chart) BarChart wuriBarChart;
        @InjectView(R.id.line_chart_rik) CombinedChart riKLineCombinedChart;
        @InjectView(R.id.bar_chart_rik) CombinedChart riKBarCombinedChart;
        @InjectView(R.id.line_chart_yuek) CombinedChart yueKLineCombinedChart;
        @InjectView(R.id.bar_chart_yuek) CombinedChart yueKBarCombinedChart;
        @InjectView(R.id.line_chart_zhouk) CombinedChart zhouKLineCombinedChart;
        @InjectView(R.id.bar_chart_zhouk) CombinedChart zhouKBarCombinedChart;
        @InjectView(R.id.money_chart) CombinedChart moneyCombinedChart;
        @InjectView(R.id.money_5day_chart) CombinedChart fiveDayMoneyCombinedChart;
        @InjectView(R.id.value_value) TextView tvValueValue;
        @InjectView(R.id.change_rate_line_chart) LineChartCrazy ChangeRateLineChart;
        @InjectView(R.id.value_share_chart) LineChart lineChartValueAndShare;
        @InjectView(R.id.profit_chart) LineChart lineChartProfit;
        @InjectView(R.id.stock_change_chart_title) TextView tvChartTitle;

        @InjectView(R.id.brought1_value) TextView tvBrought1Price;//5档买入价格
        @InjectView(R.id.brought2_value) TextView tvBrought2Price;//5档买入价格
        @InjectView(R.id.brought3_value) TextView tvBrought3Price;//5档买入价格
        @InjectView(R.id.brought4_value) TextView tvBrought4Price;//5档买入价格
        @InjectView(R.id.brought5_value) TextView tvBrought5Price;//5档买入价格
        @InjectView(R.id.sold1_value) TextView tvSold1Price;//5档卖出价格
        @InjectView(R.id.sold2_value) TextView tvSold2Price;//5档卖出价格
        @InjectView(R.id.sold3_value) TextView tvSold3Price;//5档卖出价格
        @InjectView(R.id.sold4_value) TextView tvSold4Price;//5档卖出价格
        @InjectView(R.id.sold5_value) TextView tvSold5Price;//5档卖出价格
        @InjectView(R.id.brought1_volume) TextView tvBrought1Volume;//5档买入量能
        @InjectView(R.id.brought2_volume) TextView tvBrought2Volume;//5档买入量能
        @InjectView(R.id.brought3_volume) TextView tvBrought3Volume;//5档买入量能
        @InjectView(R.id.brought4_volume) TextView tvBrought4Volume;//5档买入量能
        @InjectView(R.id.brought5_volume) TextView tvBrought5Volume;//5档买入量能
        @InjectView(R.id.sold1_volume) TextView tvSold1Volume;//5档卖出量能
        @InjectView(R.id.sold2_volume) TextView tvSold2Volume;//5档卖出量能
        @InjectView(R.id.sold3_volume) TextView tvSold3Volume;//5档卖出量能
        @InjectView(R.id.sold4_volume) TextView tvSold4Volume;//5档卖出量能
        @InjectView(R.id.sold5_volume) TextView tvSold5Volume;//5档卖出量能

        @InjectView(R.id.brought1) TextView tvBrought1Sequence;//5档序列
        @InjectView(R.id.brought2) TextView tvBrought2Sequence;//5档序列
        @InjectView(R.id.brought3) TextView tvBrought3Sequence;//5档序列
        @InjectView(R.id.brought4) TextView tvBrought4Sequence;//5档序列
        @InjectView(R.id.brought5) TextView tvBrought5Sequence;//5档序列
        @InjectView(R.id.sold1) TextView tvSold1Sequence;//5档序列
        @InjectView(R.id.sold2) TextView tvSold2Sequence;//5档序列
        @InjectView(R.id.sold3) TextView tvSold3Sequence;//5档序列
        @InjectView(R.id.sold4) TextView tvSold4Sequence;//5档序列
        @InjectView(R.id.sold5) TextView tvSold5Sequence;//5档序列

        @InjectView(R.id.stock_last_value) TextView tvLastValue;//最新价格
        @InjectView(R.id.stock_changep_value) TextView tvChangePValue;//涨跌幅
        @InjectView(R.id.stock_change_value) TextView tvChangeValue;//涨跌额
        @InjectView(R.id.open_value) TextView tvOpenValue;//今开
        @InjectView(R.id.highest_value) TextView tvHighestValue;//最高
        @InjectView(R.id.volume_value) TextView tvVolumeValue;//成交量
        @InjectView(R.id.pe_value) TextView tvPeValue;//市盈率
        @InjectView(R.id.lowest_value) TextView tvLowestValue;//最低
        @InjectView(R.id.turnover_value) TextView tvTurnoverValue;//换手率
        @InjectView(R.id.amount_value) TextView tvAmountValue;//成交额
        @InjectView(R.id.circulation_value) TextView tvCirculationValue;//流通市值
        @InjectView(R.id.pb_value) TextView tvPbValue;//市净率

        @InjectView(R.id.position_last_value) TextView tvPositionLastValue;//最新价格
        @InjectView(R.id.position_changep_value) TextView tvPositionChangePValue;//涨跌幅
        @InjectView(R.id.position_change_value) TextView tvPositionChangeValue;//涨跌额
        @InjectView(R.id.position_turnover_value) TextView tvPositionTurnoverValue;//换手率
        @InjectView(R.id.position_highest_value) TextView tvPositionHighestValue;//最高
        @InjectView(R.id.position_lowest_value) TextView tvPositionLowestValue;//最低
        @InjectView(R.id.position_volume_value) TextView tvPositionVolumeValue;//成交量
        @InjectView(R.id.position_amount_value) TextView tvPositionAmountValue;//成交额
        @InjectView(R.id.position_volume_ratio_value) TextView tvPositionVolumeRatioValue;//量比
        @InjectView(R.id.position_pe_dynamic_value) TextView tvPositionPeDynamicValue;//市盈率（动态）
        @InjectView(R.id.position_pe_static_value) TextView tvPositionPeStaticValue;//市盈率（静态）
        @InjectView(R.id.position_pb_value) TextView tvPositionPbValue;//市净率
        @InjectView(R.id.position_total_share_value) TextView tvPositionTotalShareValue;//总股本
        @InjectView(R.id.position_value_value) TextView tvPositionValueValue;//总市值
        @InjectView(R.id.position_float_share_value) TextView tvPositionFloatShareValue;//流通股本
        @InjectView(R.id.position_circulation_value) TextView tvPositionCirculationValue;//流通市值
        @InjectView(R.id.main_in_value) TextView tvPositionMainInValue;//主力流入
        @InjectView(R.id.main_out_value) TextView tvPositionMainOutValue;//主力流出
        @InjectView(R.id.main_pure_in) TextView tvPositionMainPureIn;//主力净流入/流出标题
        @InjectView(R.id.main_pure_in_value) TextView tvPositionMainPureInValue;//主力净流入

        @InjectView(R.id.track_layout_chart_all) RelativeLayout TrackLayoutChartAll;
        @InjectView(R.id.track_chart_one) RelativeLayout LayoutChartOne;
        @InjectView(R.id.track_line_three) RelativeLayout TrackLineThree;
        @InjectView(R.id.track_can_use_value) TextView tvTrackShareValue;//可用股数
        @InjectView(R.id.track_value_value) TextView tvTrackValueValue;//总市值
        @InjectView(R.id.track_profit_value) TextView tvTrackProfitValue;//盈亏
        //多日分时
        @InjectView(R.id.time_1) TextView tvTime1;
        @InjectView(R.id.time_2) TextView tvTime2;
        @InjectView(R.id.time_3) TextView tvTime3;
        @InjectView(R.id.time_4) TextView tvTime4;
        @InjectView(R.id.time_5) TextView tvTime5;
        //日、周、月K线均线和成交量
        @InjectView(R.id.ri_ma5) TextView tvRiMA5;
        @InjectView(R.id.ri_ma10) TextView tvRiMA10;
        @InjectView(R.id.ri_ma20) TextView tvRiMA20;
        @InjectView(R.id.ri_vol1) TextView tvRiMACD1;
        @InjectView(R.id.ri_vol5) TextView tvRiMACD5;
        @InjectView(R.id.ri_vol10) TextView tvRiMACD10;
        @InjectView(R.id.ri_date_begin) TextView tvRiBeginTime;
        @InjectView(R.id.ri_date_end) TextView tvRiEndTime;
        @InjectView(R.id.yue_ma5) TextView tvYueMA5;
        @InjectView(R.id.yue_ma10) TextView tvYueMA10;
        @InjectView(R.id.yue_ma20) TextView tvYueMA20;
        @InjectView(R.id.yue_vol1) TextView tvYueMACD1;
        @InjectView(R.id.yue_vol5) TextView tvYueMACD5;
        @InjectView(R.id.yue_vol10) TextView tvYueMACD10;
        @InjectView(R.id.yue_date_begin) TextView tvYueBeginTime;
        @InjectView(R.id.yue_date_end) TextView tvYueEndTime;
        @InjectView(R.id.zhou_ma5) TextView tvZhouMA5;
        @InjectView(R.id.zhou_ma10) TextView tvZhouMA10;
        @InjectView(R.id.zhou_ma20) TextView tvZhouMA20;
        @InjectView(R.id.zhou_vol1) TextView tvZhouMACD1;
        @InjectView(R.id.zhou_vol5) TextView tvZhouMACD5;
        @InjectView(R.id.zhou_vol10) TextView tvZhouMACD10;
        @InjectView(R.id.zhou_date_begin) TextView tvZhouBeginTime;
        @InjectView(R.id.zhou_date_end) TextView tvZhouEndTime;

        public ViewHolderHeaderLayout(View view) {
            super(view);
            this.view = view;
            ButterKnife.inject(this, view);
            // These assignments point the adapter's chart fields at this holder's views. Until the
            // first header holder exists, every chart bind returns early.
            StockDetailSubTabAdapter.this.realTimeLineChart = realTimeLineChart;
            StockDetailSubTabAdapter.this.realTimeBarChart = realTimeBarChart;
            StockDetailSubTabAdapter.this.wuriLineChart = wuriLineChart;
            StockDetailSubTabAdapter.this.wuriBarChart = wuriBarChart;
            StockDetailSubTabAdapter.this.riKLineChart = riKLineCombinedChart;
            StockDetailSubTabAdapter.this.riKBarChart = riKBarCombinedChart;
            StockDetailSubTabAdapter.this.yueKLineChart = yueKLineCombinedChart;
            StockDetailSubTabAdapter.this.yueKBarChart = yueKBarCombinedChart;
            StockDetailSubTabAdapter.this.zhouKLineChart = zhouKLineCombinedChart;
            StockDetailSubTabAdapter.this.zhouKBarChart = zhouKBarCombinedChart;
            StockDetailSubTabAdapter.this.moneyChart = moneyCombinedChart;
            StockDetailSubTabAdapter.this.fiveDayMoneyChart = fiveDayMoneyCombinedChart;
            StockDetailSubTabAdapter.this.changeRateChart = ChangeRateLineChart;
            StockDetailSubTabAdapter.this.valueShareChart = lineChartValueAndShare;
            StockDetailSubTabAdapter.this.profitChart = lineChartProfit;
            String[] s;
            // Tab titles come from string arrays, one tab per string. Each tab layout gets a
            // listener object that receives both this holder and the adapter.
            s = context.getResources().getStringArray(R.array.header_bottom);
            for (String str : s) {
                final TabLayout.Tab tab =
                        headerBottomTabLayout.newTab().setText(str);
                headerBottomTabLayout.addTab(tab);
            }
            headerBottomTabLayout.setOnTabSelectedListener(
                    new StockDetailSubTabSelectListener(this, StockDetailSubTabAdapter.this));
            s = context.getResources().getStringArray(R.array.header_chart);
            for (String str : s) {
                final TabLayout.Tab tab =
                        chart_tab_title.newTab().setText(str);
                chart_tab_title.addTab(tab);
            }
            chart_tab_title.setOnTabSelectedListener(
                    new StockDetailTabListener(this, StockDetailSubTabAdapter.this));
        }
    }

    /**
     * A simple row holder that looks up its id and content text views by id. Its toString appends
     * the content text for debugging output.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        public ItemCatalog.Item item;
        public final View view;
        public final TextView idText;
        public final TextView contentText;

        public TextViewHolder(View view) {
            super(view);
            this.view = view;
            idText = (TextView) view.findViewById(R.id.id);
            contentText = (TextView) view.findViewById(R.id.content);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + contentText.getText() + "'";
        }
    }

    /**
     * A row of the deal list: operation, date, volume and price text views looked up once in the
     * constructor and filled by onBindViewHolder.
     */
    public class TrackViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView operateText;
        public final TextView dateText;
        public final TextView volumeText;
        public final TextView priceText;

        public TrackViewHolder(View view) {
            super(view);
            this.view = view;
            operateText = (TextView) view.findViewById(R.id.operate_value);
            dateText = (TextView) view.findViewById(R.id.date_value);
            volumeText = (TextView) view.findViewById(R.id.volume_value);
            priceText = (TextView) view.findViewById(R.id.price_value);
        }
    }
}
