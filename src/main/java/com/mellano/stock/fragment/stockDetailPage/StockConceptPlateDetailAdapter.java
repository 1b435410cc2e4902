/*
 * Drives a RecyclerView that shows one large header for a single stock and, in one mode, a list of
 * trade rows under it. The constructor registers the adapter on the default EventBus and asks
 * StockModel for the last price, the intraday timeline and the position data. Each main-thread
 * event handler filters by stockCode, stores its payload in a field and redraws the matching
 * charts. It then calls refreshViews, which recomputes the change-rate series and rebinds the
 * header from those fields. Chart references exist only after a ViewHolderHeaderLayout has been
 * created, because its constructor copies its injected charts into adapter fields; until then the
 * chart fill methods do nothing. refreshData starts the periodic path: a trading-time check whose
 * reply reloads the quote, the position and the series for the selected tab.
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
import com.github.mikephil.charting.highlight.Highlight;
import com.mellano.stock.activity.StockConceptPlateDetailActivity;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

public class StockConceptPlateDetailAdapter extends RecyclerView.Adapter {
    /**
     * View-type values. getItemViewType returns TYPE_HEADER for position 0 and TYPE_TRACK for
     * every other position. TYPE_MONEY is also compared against viewMode, both when inflating
     * trade rows and when counting them.
     */
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_CHART = 0;
    public static final int TYPE_TRACK = 1;
    public static final int TYPE_POSITION = 2;
    public static final int TYPE_MONEY = 3;
    public static final int TYPE_FIVE_DAY = 4;
    public static final int TYPE_DETAIL = 5;

    /**
     * Tab indices for the chart tabs. The refresh handler compares selectedTab against the literal
     * values 0 to 4, not against these constants, so the numbering must stay in step with that
     * handler.
     */
    public static final int TAB_REALTIME = 0;
    public static final int TAB_WURI = 1;
    public static final int TAB_RIK = 2;
    public static final int TAB_YUEK = 3;
    public static final int TAB_ZHOUK = 4;

    /**
     * Catalog items handed in by the caller. They are bound only by the ItemViewHolder branch and
     * are read by the span-count check at the end of onBindViewHolder. getItemCount does not count
     * them.
     */
    private final List<ItemCatalog.Item> items;
    /**
     * Receives onSpanCountChanged when a bound position falls within the last three entries of
     * items. It may be null, and every call is guarded by a null check.
     */
    private StockConceptPlateDetailFragment.OnSpanCountChangedListener listener;

    /**
     * Chart views shared between the header holder and the event handlers. Each stays null until a
     * ViewHolderHeaderLayout is constructed, and every fill method checks for null first. A
     * payload that arrives before that point is stored but not drawn until a later event redraws
     * the chart.
     */
    private LineChart realTimeLineChart;
    private BarChart realTimeBarChart;
    private LineChart wuriLineChart;
    private BarChart wuriBarChart;
    private CombinedChart riKLineChart;
    private CombinedChart riKBarChart;
    private CombinedChart yueKLineChart;
    private CombinedChart yueKBarChart;
    private CombinedChart zhouKLineChart;
    private CombinedChart zhouKBarChart;
    private CombinedChart moneyChart;
    private CombinedChart fiveDayMoneyChart;
    /**
     * Also reassigned by fillChangeRateChart each time the header is bound, so it always refers to
     * the last chart that was filled.
     */
    LineChartCrazy changeRateChart;
    private LineChart valueShareChart;
    private LineChart profitChart;
    private TabLayout tabLayout;

    /**
     * Number of x slots in one day of intraday data. The realtime charts get labels 0 to 240. The
     * five-day charts get 5 × 241 = 1205 labels, and day k starts at index 241 × k, for example
     * 482 for the third day.
     */
    private static final int TRADE_MINUTES_PER_DAY = 241;
    /**
     * Width of the K-line window. Both K-line fills draw at most the newest 70 records but always
     * create 70 labels, so with 50 records the bars use x 0 to 49 and slots 50 to 69 stay empty.
     */
    private static int MAX_BAR_COUNT = 70;

    /**
     * Latest quote payload, set by StockLastEvent or by setLastResponse. The header reads only
     * stocks[0], so a non-null payload must carry at least one stock.
     */
    private StockLastResponse.StockLastData lastResponse;
    /**
     * Holding-track data. When non-null it supplies the trade rows, shown when viewMode is
     * TYPE_MONEY, and the track summary in the header. When null, the header shows dash
     * placeholders and hides the track chart area.
     */
    private TrackData trackInfo;
    private List<DealData> capitalItems = new ArrayList<>();
    /**
     * Daily history for the change-rate chart and its marker view. calculateChangeRates derives
     * two rate lists from it index for index, and the chart reads changeRates.get(i) for each
     * index of this list, so both must change together through refreshViews.
     */
    List<HoldingRateData> historyItems = new ArrayList<>();
    /**
     * Starts as an empty StockData so the header can read sold5, bought5 and lastClose before the
     * first timeline event. The timeline handler replaces it with the payload whose code matches
     * stockCode, and its name labels the first change-rate legend entry.
     */
    private StockData quoteDetail = new StockData();
    /**
     * Five-day intraday payload, replaced by StockFiveDayEvent. The header and fillWuriLineChart
     * index dates[0] to dates[4] directly, so a payload with dates must hold at least five days.
     */
    private FiveDayData timeShareData = new FiveDayData();
    /**
     * Daily, weekly and monthly K-line payloads. Each starts empty, so the header's length check
     * on kdatas skips them until data arrives. The header shows the newest record's values, and
     * the two K-line fills draw the newest 70 records.
     */
    private KLineData dailyKline = new KLineData();
    private KLineData weeklyKline = new KLineData();
    private KLineData monthlyKline = new KLineData();
    /**
     * Position payload. It starts as a new object, so the header's capitalFlow != null block runs
     * even before the first StockPositionEvent. The header also uses its lowest field when
     * colouring the quote's lowest price.
     */
    private PositionData capitalFlow = new PositionData();

    private String placeholder = "";

    /**
     * Label and entry lists held as fields and cleared at the start of each fill, so a redraw
     * replaces their contents rather than appending to them.
     */
    private ArrayList<String> timeLabels = new ArrayList<>();
    private ArrayList<Entry> lineEntries = new ArrayList<>();

    private ArrayList<String> fiveDayLabels = new ArrayList<>();

    private ArrayList<BarEntry> barEntriesA = new ArrayList<>();
    private ArrayList<String> barLabels = new ArrayList<>();

    private ArrayList<BarEntry> barEntriesB = new ArrayList<>();
    private ArrayList<String> barChartLabels = new ArrayList<>();

    private ArrayList<String> klineLabels = new ArrayList<>();

    private ArrayList<String> volumeLabels = new ArrayList<>();

    /**
     * Ratios of each history day against the first day: changeRates from price, changeRatesB from
     * index. Both start with 0.0 and have the same length as historyItems after
     * calculateChangeRates.
     */
    private List<Double> changeRates = new ArrayList<>();
    private List<Double> changeRatesB = new ArrayList<>();
    /**
     * Bounds of the right change-rate axis. calculateChangeRates pads them and multiplies them by
     * 100, so they hold percent values such as 5.7 rather than ratios.
     */
    private double maxPercent = 0;
    private double minPercent = 0;
    /**
     * Price bounds of the left change-rate axis, worked out from the padded ratios and the first
     * day's price before the ratios are scaled to percent.
     */
    private double maxPrice = 0;
    private double minPrice = 0;
    /**
     * Divisor for axis padding: a tenth of the rate range is added below the minimum and above the
     * maximum.
     */
    private int yZoomFactor = 10;

    /**
     * Spacing passed to StockFormatUtils.pageCount for the history and track charts. A positive
     * result is applied to the x axis.
     */
    private int xLabelInterval = 9;
    /**
     * Number of labels forced on both y axes of the change-rate chart.
     */
    private int axisLabelCount = 9;
    private int tickCount = 7;
    private int gridCount = 5;


    Context context;
    private Resources resources;
    /**
     * Single marker view created in the constructor and reused by every change-rate chart fill. It
     * is given historyItems as its content.
     */
    TradeMarkerView markerView;
    /**
     * Legend label for the index series of the change-rate chart, next to quoteDetail.name for the
     * price series.
     */
    private String plateName;

    /**
     * viewMode equal to TYPE_MONEY turns on trade rows in getItemCount and onCreateViewHolder.
     * selectedTab picks which series the trading-time handler reloads.
     */
    int viewMode = 0;
    int selectedTab = 0;

    /**
     * Key for every event filter in this adapter. It is also passed to each StockModel load and
     * appended to the web view queries.
     */
    String stockCode;

    /**
     * Registers on EventBus before issuing the three load requests, so the result events reach the
     * onEventMainThread handlers below. The context supplies resources, strings, toasts and the
     * marker view.
     */
    public StockConceptPlateDetailAdapter(Context context, List<ItemCatalog.Item> items, String stockCode,
                                          StockConceptPlateDetailFragment.OnSpanCountChangedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.stockCode = stockCode;
        EventBus.getDefault().register(this);
        resources = context.getResources();
        markerView = new TradeMarkerView(context, R.layout.custom_marker_view);

        // Only the last price, the timeline and the position are requested here. Five-day and
        // K-line series are loaded from the trading-time handler according to selectedTab.
        StockModel.getInstance().loadLastPrice(stockCode);
        StockModel.getInstance().loadTimeline(stockCode);
        StockModel.getInstance().loadPosition(stockCode);
    }

    @Override
    public int getItemViewType(int position) {
        // The header always sits at position 0. Every later position is a trade row whose deal is
        // deals[position - 1].
        if (position == 0)
            return TYPE_HEADER;

        return TYPE_TRACK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // For a trade row the holder stays null unless viewMode is TYPE_MONEY. getItemCount keeps
        // the count at 1 outside that mode, so only the header is requested then.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_CHART) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_eventpicture, parent, false);
            holder = new TradeViewHolder(view);

        } else if (viewType == TYPE_TRACK) {
            if (viewMode == TYPE_MONEY) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.detail_track_list_item_layout, parent, false);
                holder = new TradeViewHolder(view);
            }
        } else if (viewType == TYPE_HEADER){
            // Creating the header holder is what makes the charts drawable: its constructor copies
            // the injected chart views into the adapter's chart fields.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.detail_head_stock_concept_plate_layout, parent, false);
            holder = new ViewHolderHeaderLayout(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Trade rows map position p to trackInfo.deals[p - 1] because position 0 is the header.
        // For example, position 1 shows deals[0].
        if (holder instanceof TradeViewHolder) {
            TradeViewHolder tradeHolder = (TradeViewHolder) holder;
            if (trackInfo != null) {
                // The sign of volume decides the label. A positive volume shows the buy string in
                // red; zero or negative shows the sell string in green. The volume text uses the
                // absolute value, so -300 is shown as 300.
                if (trackInfo.deals[position - 1].volume > 0){
                    tradeHolder.operateText.setText(context.getString(R.string.stockrecord_buy));
                    tradeHolder.operateText.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else {
                    tradeHolder.operateText.setText(context.getString(R.string.stockrecord_sell));
                    tradeHolder.operateText.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                }
                // Date, volume and price text come from the same deal, with the date formatted by
                // StockFormatUtils.toDashedDate and the price by Double.toString.
                tradeHolder.dateText.setText(StockFormatUtils.toDashedDate(trackInfo.deals[position - 1].date));
                tradeHolder.volumeText.setText(Integer.toString(Math.abs(trackInfo.deals[position - 1].volume)));
                tradeHolder.priceText.setText(Double.toString(trackInfo.deals[position - 1].price));
            }
        } else if (holder instanceof ItemViewHolder){
            // Binds items.get(position) directly, without the header offset used by trade rows. A
            // new click listener holding this adapter is attached on each bind.
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.item = items.get(position );
            itemHolder.idText.setText(items.get(position).id);
            itemHolder.contentText.setText(items.get(position).title+"类型2");
            itemHolder.itemView.setOnClickListener(new ConceptPlateClickListener(this));
        } else if (holder instanceof ViewHolderHeaderLayout) {
            ViewHolderHeaderLayout layout = (ViewHolderHeaderLayout) holder;

            // The quote block needs a response whose stocks array has at least one element, since
            // only stocks[0] is read. Values are written with Double.toString, so a last price of
            // 12.5 appears as 12.5.
            if (lastResponse != null && lastResponse.stocks[0] != null) {
                layout.tvLastValue.setText(Double.toString(lastResponse.stocks[0].last));
                layout.tvChangePValue.setText(Double.toString(lastResponse.stocks[0].changeP) +
                        context.getResources().getString(R.string.percent));
                layout.tvChangeValue.setText(Double.toString(lastResponse.stocks[0].change));
                layout.tvHighestValue.setText(Double.toString(lastResponse.stocks[0].highest));
                layout.tvOpenValue.setText(Double.toString(lastResponse.stocks[0].open));
                // Volume goes through StockFormatUtils.toMillions. Market value and circulation go
                // through formatMoney with 0 decimals, amount with 2.
                layout.tvVolumeValue.setText(StockFormatUtils.toMillions(lastResponse.stocks[0].volume));
                layout.tvValueValue.setText(StockFormatUtils.formatMoney(lastResponse.stocks[0].value, 0));
                layout.tvPeValue.setText(Double.toString(lastResponse.stocks[0].pe));
                layout.tvLowestValue.setText(Double.toString(lastResponse.stocks[0].lowest));
                layout.tvTurnoverValue.setText(Double.toString(lastResponse.stocks[0].turnover) +
                        context.getResources().getString(R.string.percent));
                layout.tvAmountValue.setText(StockFormatUtils.formatMoney(lastResponse.stocks[0].amount, 2));
                layout.tvCirculationValue.setText(StockFormatUtils.formatMoney(lastResponse.stocks[0].circulation, 0));
                layout.tvPbValue.setText(Double.toString(lastResponse.stocks[0].pb));

                // Colour follows the sign of changeP for last, changeP and change together: above
                // 0 is red, below 0 is green, exactly 0 uses bg_color_tab.
                if (lastResponse.stocks[0].changeP > 0) {
                    layout.tvLastValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    layout.tvChangePValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    layout.tvChangeValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (lastResponse.stocks[0].changeP < 0) {
                    layout.tvLastValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    layout.tvChangePValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    layout.tvChangeValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    layout.tvLastValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                    layout.tvChangePValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                    layout.tvChangeValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }
                // Open is coloured against the previous close: open 10.2 against lastClose 10.0 is
                // red, open 9.8 is green, equal uses bg_color_tab.
                if (lastResponse.stocks[0].lastClose < lastResponse.stocks[0].open) {
                    layout.tvOpenValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (lastResponse.stocks[0].lastClose > lastResponse.stocks[0].open) {
                    layout.tvOpenValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    layout.tvOpenValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }
                // Highest uses the same rule against lastClose as the open price above.
                if (lastResponse.stocks[0].lastClose < lastResponse.stocks[0].highest) {
                    layout.tvHighestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (lastResponse.stocks[0].lastClose > lastResponse.stocks[0].highest) {
                    layout.tvHighestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    layout.tvHighestValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }
                // The lowest price's colour compares lastClose with capitalFlow.lowest from the
                // position payload, so it depends on the last StockPositionEvent as well as on the
                // quote.
                if (lastResponse.stocks[0].lastClose < capitalFlow.lowest) {
                    layout.tvLowestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (lastResponse.stocks[0].lastClose > capitalFlow.lowest) {
                    layout.tvLowestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    layout.tvLowestValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }
            }

            // Sell levels are placed by each entry's sequence field (1 to 5), not by array
            // position, and other sequence values are skipped. A price above quoteDetail.lastClose
            // is red; a price equal to or below it is green, so a level at exactly 10.00 against a
            // close of 10.00 is green.
            if (quoteDetail.sold5 != null) {
                for (int i = 0; i < quoteDetail.sold5.length; ++i) {
                    switch (quoteDetail.sold5[i].sequence) {
                        case 1:
                            layout.tvSold1Price.setText(Double.toString(quoteDetail.sold5[i].price));
                            layout.tvSold1Volume.setText(StockFormatUtils.toHundreds(quoteDetail.sold5[i].volume));
                            if(quoteDetail.sold5[i].price > quoteDetail.lastClose) {
                                layout.tvSold1Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvSold1Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 2:
                            layout.tvSold2Price.setText(Double.toString(quoteDetail.sold5[i].price));
                            layout.tvSold2Volume.setText(StockFormatUtils.toHundreds(quoteDetail.sold5[i].volume));
                            if(quoteDetail.sold5[i].price > quoteDetail.lastClose) {
                                layout.tvSold2Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvSold2Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 3:
                            layout.tvSold3Price.setText(Double.toString(quoteDetail.sold5[i].price));
                            layout.tvSold3Volume.setText(StockFormatUtils.toHundreds(quoteDetail.sold5[i].volume));
                            if(quoteDetail.sold5[i].price > quoteDetail.lastClose) {
                                layout.tvSold3Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvSold3Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 4:
                            layout.tvSold4Price.setText(Double.toString(quoteDetail.sold5[i].price));
                            layout.tvSold4Volume.setText(StockFormatUtils.toHundreds(quoteDetail.sold5[i].volume));
                            if(quoteDetail.sold5[i].price > quoteDetail.lastClose) {
                                layout.tvSold4Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvSold4Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 5:
                            layout.tvSold5Price.setText(Double.toString(quoteDetail.sold5[i].price));
                            layout.tvSold5Volume.setText(StockFormatUtils.toHundreds(quoteDetail.sold5[i].volume));
                            if(quoteDetail.sold5[i].price > quoteDetail.lastClose) {
                                layout.tvSold5Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvSold5Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            // Buy levels follow the same sequence-based placement and colour rule as the sell
            // levels, using quoteDetail.bought5.
            if (quoteDetail.bought5 != null) {
                for (int i = 0; i < quoteDetail.bought5.length; ++i) {
                    switch (quoteDetail.bought5[i].sequence) {
                        case 1:
                            layout.tvBrought1Price.setText(Double.toString(quoteDetail.bought5[i].price));
                            layout.tvBrought1Volume.setText(StockFormatUtils.toHundreds(quoteDetail.bought5[i].volume));
                            if(quoteDetail.bought5[i].price > quoteDetail.lastClose) {
                                layout.tvBrought1Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvBrought1Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 2:
                            layout.tvBrought2Price.setText(Double.toString(quoteDetail.bought5[i].price));
                            layout.tvBrought2Volume.setText(StockFormatUtils.toHundreds(quoteDetail.bought5[i].volume));
                            if(quoteDetail.bought5[i].price > quoteDetail.lastClose) {
                                layout.tvBrought2Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvBrought2Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 3:
                            layout.tvBrought3Price.setText(Double.toString(quoteDetail.bought5[i].price));
                            layout.tvBrought3Volume.setText(StockFormatUtils.toHundreds(quoteDetail.bought5[i].volume));
                            if(quoteDetail.bought5[i].price > quoteDetail.lastClose) {
                                layout.tvBrought3Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvBrought3Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 4:
                            layout.tvBrought4Price.setText(Double.toString(quoteDetail.bought5[i].price));
                            layout.tvBrought4Volume.setText(StockFormatUtils.toHundreds(quoteDetail.bought5[i].volume));
                            if(quoteDetail.bought5[i].price > quoteDetail.lastClose) {
                                layout.tvBrought4Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvBrought4Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        case 5:
                            layout.tvBrought5Price.setText(Double.toString(quoteDetail.bought5[i].price));
                            layout.tvBrought5Volume.setText(StockFormatUtils.toHundreds(quoteDetail.bought5[i].volume));
                            if(quoteDetail.bought5[i].price > quoteDetail.lastClose) {
                                layout.tvBrought5Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                            } else {
                                layout.tvBrought5Price.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            // Each of the five day labels takes characters 4 to 7 of its date string, so every
            // date must be at least 8 characters long and dates must hold five entries.
            if (timeShareData != null && timeShareData.dates != null) {
                layout.tvTime1.setText(timeShareData.dates[0].date.substring(4, 8));
                layout.tvTime2.setText(timeShareData.dates[1].date.substring(4, 8));
                layout.tvTime3.setText(timeShareData.dates[2].date.substring(4, 8));
                layout.tvTime4.setText(timeShareData.dates[3].date.substring(4, 8));
                layout.tvTime5.setText(timeShareData.dates[4].date.substring(4, 8));
            }

            // Shows the newest daily record, the last element of kdatas, together with the first
            // and last record times. An empty array is skipped by the length check.
            if (dailyKline != null && dailyKline.kdatas != null) {
                int dailyLength = dailyKline.kdatas.length;
                if (dailyLength != 0) {
                    layout.tvRiMA5.setText(context.getResources().getString(R.string.ma5) +
                            Double.toString(dailyKline.kdatas[dailyLength - 1].ma5));
                    layout.tvRiMA10.setText(context.getResources().getString(R.string.ma10) +
                            Double.toString(dailyKline.kdatas[dailyLength - 1].ma10));
                    layout.tvRiMA20.setText(context.getResources().getString(R.string.ma20) +
                            Double.toString(dailyKline.kdatas[dailyLength - 1].ma20));
                    // Volume and the two volume averages are divided by 10000.0, rounded, and
                    // suffixed with R.string.wan. For example, 1,234,567 becomes 123.4567, rounds
                    // to 123, and is shown as 123 followed by that suffix.
                    layout.tvRiMACD1.setText(Long.toString(Math.round(dailyKline.kdatas[dailyLength - 1].volume / 10000.0)) +
                            context.getResources().getString(R.string.wan));
                    layout.tvRiMACD5.setText(context.getResources().getString(R.string.ma5) +
                            Long.toString(Math.round(dailyKline.kdatas[dailyLength - 1].macd5 / 10000.0)) +
                            context.getResources().getString(R.string.wan));
                    layout.tvRiMACD10.setText(context.getResources().getString(R.string.ma10) +
                            Long.toString(Math.round(dailyKline.kdatas[dailyLength - 1].macd10 / 10000.0)) +
                            context.getResources().getString(R.string.wan));
                    layout.tvRiBeginTime.setText(dailyKline.kdatas[0].time);
                    layout.tvRiEndTime.setText(dailyKline.kdatas[dailyLength - 1].time);
                }
            }

            // Monthly block. It reads monthlyKline, which the StockKLineDayDataEvent handler
            // fills, and uses the same formatting as the daily block.
            if (monthlyKline != null && monthlyKline.kdatas != null) {
                int monthLength = monthlyKline.kdatas.length;
                if (monthLength != 0) {
                    layout.tvYueMA5.setText(context.getResources().getString(R.string.ma5) +
                            Double.toString(monthlyKline.kdatas[monthLength - 1].ma5));
                    layout.tvYueMA10.setText(context.getResources().getString(R.string.ma10) +
                            Double.toString(monthlyKline.kdatas[monthLength - 1].ma10));
                    layout.tvYueMA20.setText(context.getResources().getString(R.string.ma20) +
                            Double.toString(monthlyKline.kdatas[monthLength - 1].ma20));
                    layout.tvYueMACD1.setText(Long.toString(Math.round(monthlyKline.kdatas[monthLength - 1].volume / 10000.0)) +
                            context.getResources().getString(R.string.wan));
                    layout.tvYueMACD5.setText(context.getResources().getString(R.string.ma5) +
                            Long.toString(Math.round(monthlyKline.kdatas[monthLength - 1].macd5 / 10000.0)) +
                            context.getResources().getString(R.string.wan));
                    layout.tvYueMACD10.setText(context.getResources().getString(R.string.ma10) +
                            Long.toString(Math.round(monthlyKline.kdatas[monthLength - 1].macd10 / 10000.0)) +
                            context.getResources().getString(R.string.wan));
                    layout.tvYueBeginTime.setText(monthlyKline.kdatas[0].time);
                    layout.tvYueEndTime.setText(monthlyKline.kdatas[monthLength - 1].time);
                }
            }

            // Weekly block, filled from StockKLineWeekEvent, with the same newest-record and
            // divide-by-10000.0 formatting.
            if (weeklyKline != null && weeklyKline.kdatas != null) {
                int weeklyLength = weeklyKline.kdatas.length;
                if (weeklyLength != 0) {
                    layout.tvZhouMA5.setText(context.getResources().getString(R.string.ma5) +
                            Double.toString(weeklyKline.kdatas[weeklyLength - 1].ma5));
                    layout.tvZhouMA10.setText(context.getResources().getString(R.string.ma10) +
                            Double.toString(weeklyKline.kdatas[weeklyLength - 1].ma10));
                    layout.tvZhouMA20.setText(context.getResources().getString(R.string.ma20) +
                            Double.toString(weeklyKline.kdatas[weeklyLength - 1].ma20));
                    layout.tvZhouMACD1.setText(Long.toString(Math.round(weeklyKline.kdatas[weeklyLength - 1].volume / 10000.0)) +
                            context.getResources().getString(R.string.wan));
                    layout.tvZhouMACD5.setText(context.getResources().getString(R.string.ma5) +
                            Long.toString(Math.round(weeklyKline.kdatas[weeklyLength - 1].macd5 / 10000.0)) +
                            context.getResources().getString(R.string.wan));
                    layout.tvZhouMACD10.setText(context.getResources().getString(R.string.ma10) +
                            Long.toString(Math.round(weeklyKline.kdatas[weeklyLength - 1].macd10 / 10000.0)) +
                            context.getResources().getString(R.string.wan));
                    layout.tvZhouBeginTime.setText(weeklyKline.kdatas[0].time);
                    layout.tvZhouEndTime.setText(weeklyKline.kdatas[weeklyLength - 1].time);
                }
            }

            // Position figures. Because capitalFlow starts as a new PositionData, this block,
            // including the change-rate chart and web views below, runs on the first header bind
            // before any position data arrives.
            if (capitalFlow != null) {
                layout.tvPositionLastValue.setText(Double.toString(capitalFlow.last));
                layout.tvPositionChangePValue.setText(Double.toString(capitalFlow.changeP) +
                        context.getResources().getString(R.string.percent));
                layout.tvPositionChangeValue.setText(Double.toString(capitalFlow.change));
                layout.tvPositionTurnoverValue.setText(Double.toString(capitalFlow.turnover) +
                        context.getResources().getString(R.string.percent));
                layout.tvPositionHighestValue.setText(Double.toString(capitalFlow.highest));
                layout.tvPositionLowestValue.setText(Double.toString(capitalFlow.lowest));
                layout.tvPositionVolumeValue.setText(StockFormatUtils.toMillions(capitalFlow.volume) +
                        context.getResources().getString(R.string.wan));
                layout.tvPositionAmountValue.setText(StockFormatUtils.formatMoney(capitalFlow.amount, 2));
                layout.tvPositionVolumeRatioValue.setText(Double.toString(capitalFlow.volumeRatio));
                layout.tvPositionPeDynamicValue.setText(Double.toString(capitalFlow.peDynamic));

                // A peStatic of exactly -1 is shown as the R.string.line placeholder instead of a
                // number.
                if (capitalFlow.peStatic == -1) {
                    layout.tvPositionPeStaticValue.setText(context.getResources().getString(R.string.line));
                } else {
                    layout.tvPositionPeStaticValue.setText(Double.toString(capitalFlow.peStatic));
                }
                layout.tvPositionPbValue.setText(Double.toString(capitalFlow.pb));
                // Share counts are divided by 100000000.0, rounded half up, and suffixed with
                // R.string.yi. For example, 250,000,000 becomes 2.5, which Math.round turns into
                // 3.
                layout.tvPositionTotalShareValue.setText(Long.toString(Math.round(capitalFlow.totalShare / 100000000.0)) +
                        context.getResources().getString(R.string.yi));
                layout.tvPositionValueValue.setText(StockFormatUtils.formatMoney(capitalFlow.value, 2));
                layout.tvPositionFloatShareValue.setText(Long.toString(Math.round(capitalFlow.floatShare / 100000000.0))
                        + context.getResources().getString(R.string.yi));
                layout.tvPositionCirculationValue.setText(StockFormatUtils.formatMoney(capitalFlow.circulation, 2));

                // Main inflow, outflow and net flow are formatted by StockFormatUtils.toWanString.
                // Their colours and the net-flow label are set a few lines further down.
                layout.tvPositionMainInValue.setText(StockFormatUtils.toWanString(capitalFlow.mainIn));
                layout.tvPositionMainOutValue.setText(StockFormatUtils.toWanString(capitalFlow.mainOut));
                layout.tvPositionMainPureInValue.setText(StockFormatUtils.toWanString(capitalFlow.mainPureIn));

                // Same sign-of-changeP colouring as the quote block, applied to the position
                // copies of last, changeP and change.
                if (capitalFlow.changeP > 0) {
                    layout.tvPositionLastValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    layout.tvPositionChangePValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    layout.tvPositionChangeValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (capitalFlow.changeP < 0) {
                    layout.tvPositionLastValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    layout.tvPositionChangePValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    layout.tvPositionChangeValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    layout.tvPositionLastValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                    layout.tvPositionChangePValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                    layout.tvPositionChangeValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }

                // Highest and lowest of the position data are coloured against its own lastClose:
                // above is red, below is green, equal uses bg_color_tab.
                if (capitalFlow.lastClose < capitalFlow.highest) {
                    layout.tvPositionHighestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (capitalFlow.lastClose > capitalFlow.highest) {
                    layout.tvPositionHighestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    layout.tvPositionHighestValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }

                if (capitalFlow.lastClose < capitalFlow.lowest) {
                    layout.tvPositionLowestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else if (capitalFlow.lastClose > capitalFlow.lowest) {
                    layout.tvPositionLowestValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                } else {
                    layout.tvPositionLowestValue.setTextColor(context.getResources().getColor(R.color.bg_color_tab));
                }

                // Zero or positive net main flow is labelled as inflow and coloured red. A
                // negative value is labelled as outflow and coloured green; the label view takes
                // that word and the value view the colour.
                if (capitalFlow.mainPureIn >= 0) {
                    layout.tvPositionMainPureIn.setText(context.getResources().getString(R.string.everyday_note_detail_money_main_pure_in));
                    layout.tvPositionMainPureInValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                } else {
                    layout.tvPositionMainPureIn.setText(context.getResources().getString(R.string.everyday_note_detail_money_main_pure_out));
                    layout.tvPositionMainPureInValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                }
                // Redraws the change-rate chart on every header bind. refreshViews runs
                // calculateChangeRates before notifyDataSetChanged, so the series read here match
                // historyItems at that moment.
                fillChangeRateChart(layout.ChangeRateLineChart);

                // Track summary. A profit above 0 is red, exactly 0 is dark gray and below 0 is
                // green. The chart container is shown only when trackInfo is present.
                if (trackInfo != null) {
                    layout.tvTrackShareValue.setText(Integer.toString(trackInfo.share));
                    layout.tvTrackValueValue.setText(Double.toString(trackInfo.value));
                    layout.tvTrackProfitValue.setText(Double.toString(trackInfo.profit));

                    if (trackInfo.profit  > 0){
                        layout.tvTrackProfitValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_red));
                    } else if (trackInfo.profit == 0) {
                        layout.tvTrackProfitValue.setTextColor(context.getResources().getColor(R.color.bg_color_dark_gray));
                    } else {
                        layout.tvTrackProfitValue.setTextColor(context.getResources().getColor(R.color.my_stock_text_color_green));
                    }
                    layout.TrackLayoutChartAll.setVisibility(View.VISIBLE);
                } else {
                    layout.tvTrackShareValue.setText(resources.getText(R.string.line));
                    layout.tvTrackValueValue.setText(resources.getText(R.string.line));
                    layout.tvTrackProfitValue.setText(resources.getText(R.string.line));
                    layout.TrackLayoutChartAll.setVisibility(View.GONE);
                }

                // Re-caches the value/share and profit charts from the bound holder, so the fill
                // methods for those charts use the views currently on screen.
                if (layout.lineChartValueAndShare != null) {
                    valueShareChart = layout.lineChartValueAndShare;
                }
                if (layout.lineChartProfit != null) {
                    profitChart = layout.lineChartProfit;
                }

                // All three web views reload on every header bind, which means after every
                // refreshViews. JavaScript is enabled for the index and temperature pages, not for
                // F10.
                layout.webViewIndex.getSettings().setJavaScriptEnabled(true);
                layout.webViewIndex.loadUrl("http://quotes.example/index/stock_index?code="+stockCode);

                layout.webViewF10.loadUrl("http://quotes.example/api/v1/stock/f10?code="+stockCode);

                // The temperature query carries the token from UserPreferences and stockCode, so a
                // token change takes effect at the next bind.
                layout.webViewTemperature.getSettings().setJavaScriptEnabled(true);
                layout.webViewTemperature.loadUrl("https://quotes.example/event/temperature/market?token=" +
                        UserPreferences.getInstance().getToken() + "&code=" + stockCode );

            }
        }

        // Fires when the list has more than three items and the bound position is among the last
        // three. For 10 items, binding positions 7, 8 or 9 calls the listener with that position.
        if (items.size() > 3 && position >= items.size() - 3 && listener != null) {
            listener.onSpanCountChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        // One row for the header. In TYPE_MONEY mode with track data it is deals.length + 1, so 4
        // deals give 5 rows, and positions 1 to 4 show deals[0] to deals[3].
        int count = 1;
        if (viewMode == TYPE_MONEY && trackInfo != null) {
            count = trackInfo.deals.length + 1;
        }
        return count;
    }

    /**
     * Does not reload anything itself. The StockTradingTimeCheckEvent handler decides what to
     * reload.
     */
    public void refreshData() {
        StockModel.getInstance().checkTradingTime();
    }

    /**
     * On a successful check during trading time it reloads the quote and position, plus one chart
     * series: 0 timeline, 1 five-day, 2 daily K-line, 3 weekly K-line, 4 monthly K-line. Outside
     * trading time nothing is reloaded, and a failed check shows its message as a toast.
     */
    public void onEventMainThread(StockTradingTimeCheckEvent event) {
        if (event.success) {
            if (event.isTradingTime) {
                StockModel.getInstance().loadLastPrice(stockCode);
                StockModel.getInstance().loadPosition(stockCode);
                if (selectedTab == 0) {
                    StockModel.getInstance().loadTimeline(stockCode);
                } else if (selectedTab == 1) {
                    StockModel.getInstance().loadFiveDay(stockCode);
                } else if (selectedTab == 2) {
                    StockModel.getInstance().loadDayKLine(stockCode);
                } else if (selectedTab == 3) {
                    StockModel.getInstance().loadWeekKLine(stockCode);
                } else if (selectedTab == 4) {
                    StockModel.getInstance().loadMonthKLine(stockCode);
                }
            }
        } else {
            // Any failed load or check is reported the same way, as a long toast of the event's
            // message, and the stored data is left unchanged.
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts StockConceptPlateDetailActivity with an explicit intent carrying no extras, from the
     * adapter's context.
     */
    final void openDetailActivity() {
        Intent intent = new Intent();
        intent.setClass(context, StockConceptPlateDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the quote without calling refreshViews, so the header shows it only after the next
     * rebind.
     */
    public void setLastResponse(StockLastResponse.StockLastData response) {
        lastResponse = response;
    }

    /**
     * Each handler drops events for other codes and ignores everything when stockCode is empty.
     * This one also compares the code inside the payload with stockCode, so it does not wait for
     * the last-price result.
     */
    public void onEventMainThread(StockTimelineEvent event) {
        if (TextUtils.isEmpty(stockCode) || !stockCode.equals(event.code)) {
            return;
        }
        if (event.success) {
            // The stored quote and both realtime charts change only for a payload whose own code
            // matches. Charts are filled before refreshViews, so the rebind that follows shows
            // header text and charts from the same data.
            if (stockCode.equals(event.data.code)) {
                quoteDetail = event.data;
                // If no header holder exists yet, both chart fields are null and these calls
                // return without drawing. The data stays in quoteDetail for a later redraw.
                fillRealTimeLineChart(realTimeLineChart, quoteDetail);
                fillRealTimeBarChart(realTimeBarChart, quoteDetail);
                refreshViews();
            }
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the new quote, recomputes the change-rate series and rebinds the header, which
     * writes the quote's text.
     */
    public void onEventMainThread(StockLastEvent event) {
        if (TextUtils.isEmpty(stockCode) || !stockCode.equals(event.code)) {
            return;
        }
        if (event.success) {
            lastResponse = event.data;
            refreshViews();
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The five-day payload is stored without a check on its own code. Both five-day charts redraw
     * from the timeShareData field rather than from the event.
     */
    public void onEventMainThread(StockFiveDayEvent event) {
        if (TextUtils.isEmpty(stockCode) || !stockCode.equals(event.code)) {
            return;
        }
        if (event.success) {
            timeShareData = event.data;
            fillWuriLineChart(wuriLineChart);
            fillWuriBarChart(wuriBarChart);
            refreshViews();
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Daily K-line: stored in dailyKline, then the candle chart and the volume chart for the daily
     * tab are rebuilt from the newest 70 records.
     */
    public void onEventMainThread(StockKLineDayEvent event) {
        if (TextUtils.isEmpty(stockCode) || !stockCode.equals(event.code)) {
            return;
        }
        if (event.success) {
            dailyKline = event.data;
            fillKlineWithMa(riKLineChart, dailyKline);
            fillKlineWithVolume(riKBarChart, dailyKline);
            refreshViews();
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Weekly K-line: stored in weeklyKline and drawn on the zhouK chart pair.
     */
    public void onEventMainThread(StockKLineWeekEvent event) {
        if (TextUtils.isEmpty(stockCode) || !stockCode.equals(event.code)) {
            return;
        }
        if (event.success) {
            weeklyKline = event.data;
            fillKlineWithMa(zhouKLineChart, weeklyKline);
            fillKlineWithVolume(zhouKBarChart, weeklyKline);
            refreshViews();
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This event's payload goes to monthlyKline and the yueK chart pair, which the header's
     * monthly block also reads.
     */
    public void onEventMainThread(StockKLineDayDataEvent event) {
        if (TextUtils.isEmpty(stockCode) || !stockCode.equals(event.code)) {
            return;
        }
        if (event.success) {
            monthlyKline = event.data;
            fillKlineWithMa(yueKLineChart, monthlyKline);
            fillKlineWithVolume(yueKBarChart, monthlyKline);
            refreshViews();
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Position payload. The capital-flow and five-day money charts are redrawn before refreshViews
     * rebinds the header text that reads the same capitalFlow.
     */
    public void onEventMainThread(StockPositionEvent event) {
        if (TextUtils.isEmpty(stockCode) || !stockCode.equals(event.code)) {
            return;
        }
        if (event.success) {
            if (stockCode.equals(event.data.code)) {
                capitalFlow = event.data;
                fillCapitalFlowChart(moneyChart, capitalFlow);
                fillFiveDayCapitalChart(fiveDayMoneyChart, capitalFlow);
                refreshViews();
            }
        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Row holder for one deal. It looks up its four text views by id once, at construction.
     */
    public class TradeViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView operateText;
        public final TextView dateText;
        public final TextView volumeText;
        public final TextView priceText;

        public TradeViewHolder(View view) {
            super(view);
            itemView = view;
            operateText = (TextView) view.findViewById(R.id.operate_value);
            dateText = (TextView) view.findViewById(R.id.date_value);
            volumeText = (TextView) view.findViewById(R.id.volume_value);
            priceText = (TextView) view.findViewById(R.id.price_value);
        }
    }

    /**
     * Holder for a catalog item. It keeps the bound item so the click listener path can reach it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView idText;
        public final TextView contentText;

        public ItemCatalog.Item item;

        public ItemViewHolder(View view) {
            super(view);
            itemView = view;
            idText = (TextView) view.findViewById(R.id.id);
            contentText = (TextView) view.findViewById(R.id.content);
        }

        /**
         * Appends the content text to the default description, which makes holders easier to tell
         * apart in logs.
         */
        @Override
        public String toString() {
            return super.toString() + " '" + contentText.getText() + "'";
        }
    }

    /**
     * Header holder whose fields ButterKnife injects from the header layout. Its constructor also
     * wires the chart views and tab listeners into the adapter.
     */
    public class ViewHolderHeaderLayout extends RecyclerView.ViewHolder {
        @InjectView(R.id.realtime_chart)
        RelativeLayout layoutRealtime;
        @InjectView(R.id.wuri_layout)
        RelativeLayout layout5Day;
        @InjectView(R.id.rik_layout)
        RelativeLayout layoutriK;
        @InjectView(R.id.zhouk_layout)
        RelativeLayout layoutzhouK;
        @InjectView(R.id.yuek_layout)
        RelativeLayout layoutyueK;

        @InjectView(R.id.layout_position)
        RelativeLayout layoutPosition;
        @InjectView(R.id.layout_track)
        RelativeLayout layoutTrack;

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
        @InjectView(R.id.value_share_chart)
        LineChart lineChartValueAndShare;
        @InjectView(R.id.profit_chart)
        LineChart lineChartProfit;

        @InjectView(R.id.layout_index)
        RelativeLayout IndexLayout;
        @InjectView(R.id.layout_f10)
        RelativeLayout F10Layout;
        @InjectView(R.id.layout_temperature)
        RelativeLayout TemperatureLayout;
        @InjectView(R.id.webview_index)
        WebView webViewIndex;
        @InjectView(R.id.webview_f10)
        WebView webViewF10;
        @InjectView(R.id.webview_temperature)
        WebView webViewTemperature;

        @InjectView(R.id.track_layout_chart_all)
        RelativeLayout TrackLayoutChartAll;
        @InjectView(R.id.track_chart_one)
        RelativeLayout LayoutChartOne;
        @InjectView(R.id.track_line_three)
        RelativeLayout TrackLineThree;
        @InjectView(R.id.layout_text)
        RelativeLayout LayoutText;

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
        @InjectView(R.id.stock_last_value)
        TextView tvLastValue;
        @InjectView(R.id.stock_changep_value)
        TextView tvChangePValue;
        @InjectView(R.id.stock_change_value)
        TextView tvChangeValue;
        @InjectView(R.id.highest_value)
        TextView tvHighestValue;
        @InjectView(R.id.open_value)
        TextView tvOpenValue;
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
        @InjectView(R.id.main_pure_in)
        TextView tvPositionMainPureIn;
        @InjectView(R.id.main_pure_in_value)
        TextView tvPositionMainPureInValue;

        @InjectView(R.id.sold5)
        TextView tvSold5Sequence;
        @InjectView(R.id.sold5_value)
        TextView tvSold5Price;
        @InjectView(R.id.sold5_volume)
        TextView tvSold5Volume;
        @InjectView(R.id.sold4)
        TextView tvSold4Sequence;
        @InjectView(R.id.sold4_value)
        TextView tvSold4Price;
        @InjectView(R.id.sold4_volume)
        TextView tvSold4Volume;
        @InjectView(R.id.sold3)
        TextView tvSold3Sequence;
        @InjectView(R.id.sold3_value)
        TextView tvSold3Price;
        @InjectView(R.id.sold3_volume)
        TextView tvSold3Volume;
        @InjectView(R.id.sold2)
        TextView tvSold2Sequence;
        @InjectView(R.id.sold2_value)
        TextView tvSold2Price;
        @InjectView(R.id.sold2_volume)
        TextView tvSold2Volume;
        @InjectView(R.id.sold1)
        TextView tvSold1Sequence;
        @InjectView(R.id.sold1_value)
        TextView tvSold1Price;
        @InjectView(R.id.sold1_volume)
        TextView tvSold1Volume;

        @InjectView(R.id.brought1)
        TextView tvBrought1Sequence;
        @InjectView(R.id.brought1_value)
        TextView tvBrought1Price;
        @InjectView(R.id.brought1_volume)
        TextView tvBrought1Volume;
        @InjectView(R.id.brought2)
        TextView tvBrought2Sequence;
        @InjectView(R.id.brought2_value)
        TextView tvBrought2Price;
        @InjectView(R.id.brought2_volume)
        TextView tvBrought2Volume;
        @InjectView(R.id.brought3)
        TextView tvBrought3Sequence;
        @InjectView(R.id.brought3_value)
        TextView tvBrought3Price;
        @InjectView(R.id.brought3_volume)
        TextView tvBrought3Volume;
        @InjectView(R.id.brought4)
        TextView tvBrought4Sequence;
        @InjectView(R.id.brought4_value)
        TextView tvBrought4Price;
        @InjectView(R.id.brought4_volume)
        TextView tvBrought4Volume;
        @InjectView(R.id.brought5)
        TextView tvBrought5Sequence;
        @InjectView(R.id.brought5_value)
        TextView tvBrought5Price;
        @InjectView(R.id.brought5_volume)
        TextView tvBrought5Volume;

        @InjectView(R.id.ri_date_begin)
        TextView tvRiBeginTime;
        @InjectView(R.id.ri_date_end)
        TextView tvRiEndTime;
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
        @InjectView(R.id.zhou_date_begin)
        TextView tvZhouBeginTime;
        @InjectView(R.id.zhou_date_end)
        TextView tvZhouEndTime;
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
        @InjectView(R.id.yue_date_begin)
        TextView tvYueBeginTime;
        @InjectView(R.id.yue_date_end)
        TextView tvYueEndTime;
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

        @InjectView(R.id.stock_change_chart_title)
        TextView tvChartTitle;
        @InjectView(R.id.tab_title)
        TabLayout headerBottomTabLayout;
        @InjectView(R.id.chart_tab_title)
        TabLayout chart_tab_title;

        @InjectView(R.id.track_can_use_value)
        TextView tvTrackShareValue;
        @InjectView(R.id.track_value_value)
        TextView tvTrackValueValue;
        @InjectView(R.id.track_profit_value)
        TextView tvTrackProfitValue;

        /**
         * Kept as a separate field and passed to ButterKnife.inject as the view to scan.
         */
        public final View itemView;

        public ViewHolderHeaderLayout(View view) {
            super(view);
            itemView = view;
            // Injection must run before the assignments below; otherwise every copied chart
            // reference would be null.
            ButterKnife.inject(this, itemView);

            // Publishes this holder's charts to the adapter fields used by the event handlers.
            // Each new header holder replaces the previous references.
            StockConceptPlateDetailAdapter.this.realTimeLineChart = realTimeLineChart;
            StockConceptPlateDetailAdapter.this.realTimeBarChart = realTimeBarChart;
            StockConceptPlateDetailAdapter.this.wuriLineChart = wuriLineChart;
            StockConceptPlateDetailAdapter.this.wuriBarChart = wuriBarChart;
            riKLineChart = riKLineCombinedChart;
            riKBarChart = riKBarCombinedChart;
            yueKLineChart = yueKLineCombinedChart;
            yueKBarChart = yueKBarCombinedChart;
            zhouKLineChart = zhouKLineCombinedChart;
            zhouKBarChart = zhouKBarCombinedChart;
            moneyChart = moneyCombinedChart;
            fiveDayMoneyChart = fiveDayMoneyCombinedChart;
            changeRateChart = ChangeRateLineChart;
            valueShareChart = lineChartValueAndShare;
            profitChart = lineChartProfit;

            // Bottom tabs come from the concept_plate_header_bottom string array, one tab per
            // entry, in array order. Their listener gets both the holder and the adapter.
            String[] strings = context.getResources().getStringArray(R.array.concept_plate_header_bottom);
            for (String title : strings) {
                headerBottomTabLayout.addTab(headerBottomTabLayout.newTab().setText(title));
            }
            headerBottomTabLayout.setOnTabSelectedListener(new ConceptPlateTabSelectedListener(this, StockConceptPlateDetailAdapter.this));

            // Chart tabs come from the header_chart array. Their listener also gets the holder and
            // the adapter, so tab changes can reach selectedTab and the holder's views.
            String[] strings_chart = context.getResources().getStringArray(R.array.header_chart);
            for (String title : strings_chart) {
                chart_tab_title.addTab(chart_tab_title.newTab().setText(title));
            }
            chart_tab_title.setOnTabSelectedListener(new ConceptPlateTabListener(this, StockConceptPlateDetailAdapter.this));
        }
    }

    /**
     * Shared look for plain line charts: no description, touch, drag and scale off, white grid
     * background, bordered, legend hidden. A null chart is ignored.
     */
    private void styleLineChart(LineChart lineChart) {
        if (lineChart != null) {
            lineChart.setDescription("");
            lineChart.setNoDataTextDescription("You need to provide data for the chart.");
            lineChart.setHighlightEnabled(true);
            lineChart.setTouchEnabled(false);
            lineChart.setDragEnabled(false);
            lineChart.setScaleEnabled(false);
            lineChart.setDrawGridBackground(true);
            lineChart.setGridBackgroundColor(Color.WHITE);
            lineChart.setHighlightPerDragEnabled(false);
            lineChart.setPinchZoom(true);
            lineChart.setBackgroundColor(Color.WHITE);
            lineChart.setClipToPadding(true);
            lineChart.setDrawBorders(true);
            lineChart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));
            Legend legend = lineChart.getLegend();
            legend.setEnabled(false);
        }
    }

    /**
     * Shared look for bar charts: touch and scaling off, borders drawn, legend hidden. It checks
     * for null like styleLineChart.
     */
    private void styleBarChart(BarChart barChart) {
        if (barChart != null) {
            barChart.setDescription("");
            barChart.setHighlightEnabled(true);
            barChart.setTouchEnabled(false);
            barChart.setPinchZoom(false);
            barChart.setDrawGridBackground(false);
            barChart.setDrawValueAboveBar(false);
            barChart.setDragEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.setGridBackgroundColor(Color.WHITE);
            barChart.setHighlightPerDragEnabled(false);
            barChart.setDrawBorders(true);
            barChart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
        }
    }

    /**
     * Unlike the two helpers above, this one has no null check, so callers must pass a chart; both
     * K-line fills check first.
     */
    private void styleCombinedChart(CombinedChart combinedChart) {
        combinedChart.setDescription("");
        combinedChart.setBackgroundColor(Color.WHITE);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setDrawBarShadow(false);
        combinedChart.setHighlightEnabled(true);
        combinedChart.setTouchEnabled(false);
        combinedChart.setPinchZoom(false);
        combinedChart.setDrawValueAboveBar(false);
        combinedChart.setDragEnabled(false);
        combinedChart.setScaleEnabled(false);
        combinedChart.setGridBackgroundColor(Color.WHITE);
        combinedChart.setHighlightPerDragEnabled(false);
        combinedChart.setDrawBorders(true);
        combinedChart.setBorderColor(context.getResources().getColor(R.color.chart_axis_line_color));
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
        // Bars are drawn first, then bubble, candle, line and scatter, so the moving-average lines
        // sit on top of candles and volume bars.
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
    }

    /**
     * Styling is applied even when there is no minute data. Axes and series are built only when
     * quoteDetail.minutes is present.
     */
    private void fillRealTimeLineChart(LineChart realTimeChart, StockData quoteDetail) {
        if (realTimeChart != null) {

            styleLineChart(realTimeChart);

            if (quoteDetail != null && quoteDetail.minutes != null) {
                XAxis xAxis = realTimeChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(true);
                xAxis.e(59);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                // The x axis always has 241 labels, so a day still in progress fills only part of
                // the width. With 120 minutes the price line covers x 0 to 119.
                timeLabels.clear();
                for (int i = 0; i < TRADE_MINUTES_PER_DAY; i++) {
                    timeLabels.add("" + i);
                }

                // The right axis is symmetric around zero. The percent from maxRangePercent is
                // rounded half up to two decimals, so 3.456 gives an axis from -3.46 to 3.46.
                float percent = StockFormatUtils.maxRangePercent(quoteDetail.highest, quoteDetail.lowest, quoteDetail.lastClose);

                float maxPercent = new BigDecimal(percent).divide(BigDecimal.ONE, 2, BigDecimal.ROUND_HALF_UP).floatValue();
                YAxis rightAxis = realTimeChart.getAxisRight();
                rightAxis.setTextColor(Color.rgb(100, 100, 100));
                rightAxis.setAxisMaxValue(maxPercent);
                rightAxis.i(false);
                rightAxis.setAxisMinValue(maxPercent * -1);
                rightAxis.a(false);
                rightAxis.setLabelCount(5, true);
                rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.a_2());
                rightAxis.a(context.getResources().getColor(R.color.white));
                rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                // The left price axis takes its bounds from StockFormatUtils.upperLimit and
                // lowerLimit, computed from highest, lowest and lastClose.
                float maxValue = StockFormatUtils.upperLimit(quoteDetail.highest, quoteDetail.lowest, quoteDetail.lastClose);
                float minValue = StockFormatUtils.lowerLimit(quoteDetail.highest, quoteDetail.lowest, quoteDetail.lastClose);
                YAxis yAxis = realTimeChart.getAxisLeft();
                yAxis.setTextColor(Color.rgb(100, 100, 100));
                yAxis.setAxisMinValue(minValue);
                yAxis.setAxisMaxValue(maxValue);
                yAxis.a(true);
                yAxis.i(false);
                yAxis.setLabelCount(5, true);
                yAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
                yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                yAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                // lineEntries is a shared field and must be cleared before reuse. Price and
                // average entries share indices, so minute i of both lines sits at x = i.
                lineEntries.clear();
                int dataIdx = 0;

                for (MinuteData minute : quoteDetail.minutes) {
                    lineEntries.add(new Entry((float) minute.last, dataIdx++));
                }


                ArrayList<Entry> averagePriceEntries = new ArrayList<>();
                dataIdx = 0;
                for (MinuteData minute : quoteDetail.minutes) {
                    double averagePrice = minute.average;
                    averagePriceEntries.add(new Entry((float) averagePrice, dataIdx++));
                }

                // Two sets on the left axis: the price line in dark blue first, then the average
                // line in a light tone, over the same 241 labels.
                LineDataSet lineDataSet1 = new LineDataSet(lineEntries, "");
                lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet1.e(true);
                lineDataSet1.a(0.2f);
                lineDataSet1.g(false);
                lineDataSet1.a(false);
                lineDataSet1.c(Color.RED);
                lineDataSet1.d((float) 1.0);
                lineDataSet1.setColor(Color.rgb(56, 93, 138));
                lineDataSet1.c(false);

                LineDataSet lineDataSet2 = new LineDataSet(averagePriceEntries, "");
                lineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet2.e(true);
                lineDataSet2.a(0.2f);
                lineDataSet2.g(false);
                lineDataSet2.a(false);
                lineDataSet2.c(Color.RED);
                lineDataSet2.d((float) 1.0);
                lineDataSet2.setColor(Color.rgb(234, 198, 138));
                lineDataSet2.c(false);


                ArrayList<LineDataSet> lineDataSets = new ArrayList<>();

                lineDataSets.add(lineDataSet1);
                lineDataSets.add(lineDataSet2);

                LineData lineData = new LineData(timeLabels, lineDataSets);
                realTimeChart.setData(lineData);
                realTimeChart.invalidate();
            }
        }
    }

    /**
     * Volume bars for the same minutes, using the same 241-label x scheme, so bar i lines up with
     * minute i of the realtime line chart.
     */
    private void fillRealTimeBarChart(BarChart realTimeBarChart, StockData quoteDetail) {
        if (realTimeBarChart != null) {

            styleBarChart(realTimeBarChart);

            if (quoteDetail != null && quoteDetail.minutes != null) {
                XAxis xAxis = realTimeBarChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(true);
                xAxis.e(60);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis leftAxis = realTimeBarChart.getAxisLeft();
                leftAxis.setLabelCount(3, true);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.h(15f);
                leftAxis.c(false);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis rightAxis = realTimeBarChart.getAxisRight();
                rightAxis.c(false);
                rightAxis.setLabelCount(0, true);
                rightAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                barLabels.clear();
                for (int i = 0; i < TRADE_MINUTES_PER_DAY; i++) {
                    barLabels.add("" + i);
                }

                ArrayList<BarEntry> yVals1 = new ArrayList<>();
                yVals1.clear();
                int dataIdx = 0;

                // One bar per minute in the order of quoteDetail.minutes, with x counting up from
                // 0.
                for (MinuteData minute : quoteDetail.minutes) {
                    yVals1.add(new BarEntry((float) minute.volume, dataIdx++));
                }

                BarDataSet barDataSet = new BarDataSet(yVals1, "");
                barDataSet.a(1.0f);
                barDataSet.c(Color.rgb(244, 117, 117));
                barDataSet.setColor(Color.rgb(234, 198, 138));
                barDataSet.c(false);

                ArrayList<BarDataSet> barDataSets = new ArrayList<>();
                barDataSets.add(barDataSet);

                BarData barData = new BarData(barLabels, barDataSets);
                realTimeBarChart.setData(barData);
                realTimeBarChart.invalidate();
            }
        }
    }

    /**
     * Each of the five days gets its own price set and average set, so no line segment joins the
     * last minute of one day to the first minute of the next.
     */
    private void fillWuriLineChart(LineChart fiveDayLineChart) {

        if (fiveDayLineChart != null) {
            styleLineChart(fiveDayLineChart);

            // Requires dates with at least five entries, each carrying a minutes array.
            if (timeShareData != null && timeShareData.dates != null) {
                XAxis xAxis = fiveDayLineChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.a(false);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(true);
                xAxis.e(TRADE_MINUTES_PER_DAY);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                ArrayList<String> xVals = new ArrayList<>();

                // 5 × 241 = 1205 labels span the five day blocks.
                fiveDayLabels.clear();
                for (int i = 0; i < TRADE_MINUTES_PER_DAY * 5; i++) {
                    fiveDayLabels.add("" + i);
                }

                // SETP1
                ArrayList<Entry> yVals0 = new ArrayList<>();
                // The first day starts at x 0, and each later day starts at 241 × its index. The
                // tenth minute of the third day therefore lands at 482 + 9 = 491.
                int dataIdx0 = 0;
                ArrayList<Entry> yVals1 = new ArrayList<>();
                for (MinuteData minute : timeShareData.dates[0].minutes) {
                    yVals0.add(new Entry((float) minute.last, dataIdx0));
                    yVals1.add(new Entry((float) minute.average, dataIdx0));
                    dataIdx0++;
                }

                // STEP2
                ArrayList<Entry> yVals2 = new ArrayList<>();
                int dataIdx2 = 241;
                ArrayList<Entry> yVals3 = new ArrayList<>();
                for (MinuteData minute : timeShareData.dates[1].minutes) {
                    yVals2.add(new Entry((float) minute.last, dataIdx2));
                    yVals3.add(new Entry((float) minute.average, dataIdx2));
                    dataIdx2++;
                }

                // STEP3
                ArrayList<Entry> yVals4 = new ArrayList<>();
                int dataIdx4 = 241 * 2;
                ArrayList<Entry> yVals5 = new ArrayList<>();
                for (MinuteData minute : timeShareData.dates[2].minutes) {
                    yVals4.add(new Entry((float) minute.last, dataIdx4));
                    yVals5.add(new Entry((float) minute.average, dataIdx4));
                    dataIdx4++;
                }

                // STEP4
                ArrayList<Entry> yVals6 = new ArrayList<>();
                int dataIdx6 = 241 * 3;
                ArrayList<Entry> yVals7 = new ArrayList<>();
                for (MinuteData minute : timeShareData.dates[3].minutes) {
                    yVals6.add(new Entry((float) minute.last, dataIdx6));
                    yVals7.add(new Entry((float) minute.average, dataIdx6));
                    dataIdx6++;
                }

                // STEP5
                ArrayList<Entry> yVals8 = new ArrayList<>();
                int dataIdx8 = 241 * 4;
                ArrayList<Entry> yVals9 = new ArrayList<>();
                for (MinuteData minute : timeShareData.dates[4].minutes) {
                    yVals8.add(new Entry((float) minute.last, dataIdx8));
                    yVals9.add(new Entry((float) minute.average, dataIdx8));
                    dataIdx8++;
                }


                // SCOPE
                float scopePercent = StockFormatUtils.changePercent(timeShareData);
                // The right axis runs from -scopePercent to +scopePercent, using the percent from
                // StockFormatUtils.changePercent over all five days.
                YAxis rightAxis = fiveDayLineChart.getAxisRight();
                rightAxis.setTextColor(Color.rgb(100, 100, 100));
                rightAxis.setAxisMaxValue(scopePercent);
                rightAxis.i(false);
                rightAxis.setAxisMinValue(scopePercent * -1);
                rightAxis.a(false);
                rightAxis.setLabelCount(5, true);
                rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.a_2());
                rightAxis.a(context.getResources().getColor(R.color.white));
                rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                // The left price axis uses the bounds StockFormatUtils.upperBound and lowerBound
                // give for the whole five-day payload.
                float maxValue = StockFormatUtils.upperBound(timeShareData);
                float minValue = StockFormatUtils.lowerBound(timeShareData);
                YAxis yAxis = fiveDayLineChart.getAxisLeft();
                yAxis.setTextColor(Color.rgb(100, 100, 100));
                yAxis.setAxisMinValue(minValue);
                yAxis.setAxisMaxValue(maxValue);
                yAxis.a(true);
                yAxis.i(false);
                yAxis.setLabelCount(5, true);
                yAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
                yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                yAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                // The five price sets share the dark blue colour and the five average sets share
                // the light tone, so each pair looks like one continuous series split by day.
                LineDataSet lineDataSet0 = new LineDataSet(yVals0, "");
                lineDataSet0.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet0.e(true);
                lineDataSet0.a(0.2f);
                lineDataSet0.g(false);
                lineDataSet0.a(false);
                lineDataSet0.c(Color.RED);
                lineDataSet0.d((float) 1.0);
                lineDataSet0.setColor(Color.rgb(56, 93, 138));
                lineDataSet0.c(false);

                LineDataSet lineDataSet2 = new LineDataSet(yVals2, "");
                lineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet2.e(true);
                lineDataSet2.a(0.2f);
                lineDataSet2.g(false);
                lineDataSet2.a(false);
                lineDataSet2.c(Color.RED);
                lineDataSet2.d((float) 1.0);
                lineDataSet2.setColor(Color.rgb(56, 93, 138));
                lineDataSet2.c(false);

                LineDataSet lineDataSet4 = new LineDataSet(yVals4, "");
                lineDataSet4.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet4.e(true);
                lineDataSet4.a(0.2f);
                lineDataSet4.g(false);
                lineDataSet4.a(false);
                lineDataSet4.c(Color.RED);
                lineDataSet4.d((float) 1.0);
                lineDataSet4.setColor(Color.rgb(56, 93, 138));
                lineDataSet4.c(false);

                LineDataSet lineDataSet6 = new LineDataSet(yVals6, "");
                lineDataSet6.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet6.e(true);
                lineDataSet6.a(0.2f);
                lineDataSet6.g(false);
                lineDataSet6.a(false);
                lineDataSet6.c(Color.RED);
                lineDataSet6.d((float) 1.0);
                lineDataSet6.setColor(Color.rgb(56, 93, 138));
                lineDataSet6.c(false);

                LineDataSet lineDataSet8 = new LineDataSet(yVals8, "");
                lineDataSet8.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet8.e(true);
                lineDataSet8.a(0.2f);
                lineDataSet8.g(false);
                lineDataSet8.a(false);
                lineDataSet8.c(Color.RED);
                lineDataSet8.d((float) 1.0);
                lineDataSet8.setColor(Color.rgb(56, 93, 138));
                lineDataSet8.c(false);

                LineDataSet lineDataSet1 = new LineDataSet(yVals1, "");
                lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet1.e(true);
                lineDataSet1.a(0.2f);
                lineDataSet1.g(false);
                lineDataSet1.a(false);
                lineDataSet1.c(Color.RED);
                lineDataSet1.d((float) 1.0);
                lineDataSet1.setColor(Color.rgb(234, 198, 138));
                lineDataSet1.c(false);

                LineDataSet lineDataSet3 = new LineDataSet(yVals3, "");
                lineDataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet3.e(true);
                lineDataSet3.a(0.2f);
                lineDataSet3.g(false);
                lineDataSet3.a(false);
                lineDataSet3.c(Color.RED);
                lineDataSet3.d((float) 1.0);
                lineDataSet3.setColor(Color.rgb(234, 198, 138));
                lineDataSet3.c(false);

                LineDataSet lineDataSet5 = new LineDataSet(yVals5, "");
                lineDataSet5.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet5.e(true);
                lineDataSet5.a(0.2f);
                lineDataSet5.g(false);
                lineDataSet5.a(false);
                lineDataSet5.c(Color.RED);
                lineDataSet5.d((float) 1.0);
                lineDataSet5.setColor(Color.rgb(234, 198, 138));
                lineDataSet5.c(false);

                LineDataSet lineDataSet7 = new LineDataSet(yVals7, "");
                lineDataSet7.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet7.e(true);
                lineDataSet7.a(0.2f);
                lineDataSet7.g(false);
                lineDataSet7.a(false);
                lineDataSet7.c(Color.RED);
                lineDataSet7.d((float) 1.0);
                lineDataSet7.setColor(Color.rgb(234, 198, 138));
                lineDataSet7.c(false);

                LineDataSet lineDataSet9 = new LineDataSet(yVals9, "");
                lineDataSet9.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet9.e(true);
                lineDataSet9.a(0.2f);
                lineDataSet9.g(false);
                lineDataSet9.a(false);
                lineDataSet9.c(Color.RED);
                lineDataSet9.d((float) 1.0);
                lineDataSet9.setColor(Color.rgb(234, 198, 138));
                lineDataSet9.c(false);


                // All price sets are added first, then all average sets, so the averages are drawn
                // over the prices.
                ArrayList<LineDataSet> lineDataSets = new ArrayList<>();

                lineDataSets.add(lineDataSet0);
                lineDataSets.add(lineDataSet2);
                lineDataSets.add(lineDataSet4);
                lineDataSets.add(lineDataSet6);
                lineDataSets.add(lineDataSet8);
                lineDataSets.add(lineDataSet1);
                lineDataSets.add(lineDataSet3);
                lineDataSets.add(lineDataSet5);
                lineDataSets.add(lineDataSet7);
                lineDataSets.add(lineDataSet9);

                LineData lineData = new LineData(fiveDayLabels, lineDataSets);
                fiveDayLineChart.setData(lineData);
                fiveDayLineChart.invalidate();
            }
        }
    }

    /**
     * Bars come from every day's minutes in order. The parameter is styled and invalidated, while
     * axes and data are set on the wuriBarChart field; the caller passes that same field.
     */
    private void fillWuriBarChart(BarChart fiveDayBarChart) {
        if (fiveDayBarChart != null) {
            styleBarChart(fiveDayBarChart);

            // wuriBarChart is checked for null here as well, because the axes below are taken from
            // the field rather than the parameter.
            if (timeShareData != null && timeShareData.dates != null && wuriBarChart != null) {
                XAxis xAxis = wuriBarChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(true);
                xAxis.e(TRADE_MINUTES_PER_DAY);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis leftAxis = wuriBarChart.getAxisLeft();
                leftAxis.setLabelCount(3, true);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.h(15f);
                leftAxis.c(false);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis rightAxis = wuriBarChart.getAxisRight();
                rightAxis.c(false);
                rightAxis.setLabelCount(3, true);

                int dataIdx = 0;
                volumeLabels.clear();
                for (int i = 0; i < TRADE_MINUTES_PER_DAY * 5; i++) {
                    volumeLabels.add("" + i);
                }

                wuriBarChart.B();

                // One running index across all days: bar i is the i-th minute overall, so a day
                // with fewer than 241 minutes shifts the following days left, unlike the 241 × day
                // offsets of the line chart.
                barEntriesB.clear();
                for (FiveDayDatesData dateItem : timeShareData.dates) {
                    for (MinuteData minute : dateItem.minutes) {
                        barEntriesB.add(new BarEntry((float) minute.volume, dataIdx++));
                    }
                }

                BarDataSet barDataSet = new BarDataSet(barEntriesB, "");
                barDataSet.a(1.0f);
                barDataSet.c(Color.rgb(244, 117, 117));
                barDataSet.setColor(Color.rgb(234, 198, 138));
                barDataSet.c(false);

                ArrayList<BarDataSet> barDataSets = new ArrayList<>();
                barDataSets.add(barDataSet);

                // The data is attached with the 1205 labels built above.
                BarData barData = new BarData(volumeLabels, barDataSets);
                wuriBarChart.setData(barData);
                fiveDayBarChart.invalidate();
            }
        }
    }

    /**
     * Volume bars for the newest records, with the two volume averages (macd5 and macd10) as lines
     * on the same left axis.
     */
    private void fillKlineWithVolume(CombinedChart combinedBarChart, KLineData kdata) {

        if (combinedBarChart != null) {
            styleCombinedChart(combinedBarChart);

            // kdatas must hold at least one record, because its last element seeds minVolume
            // before the loop.
            if (kdata != null && kdata.kdatas != null) {
                XAxis xAxis = combinedBarChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(false);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                // Y AXIES
                YAxis leftAxis = combinedBarChart.getAxisLeft();
                leftAxis.setLabelCount(3, true);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                leftAxis.h(15f);
                leftAxis.c(false);
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                YAxis rightAxis = combinedBarChart.getAxisRight();
                rightAxis.c(false);
                rightAxis.setLabelCount(3, true);

                // xVals1 holds the bars, xVals3 and xVals4 the two average lines. Entries are
                // rebuilt on every call.
                ArrayList<BarEntry> xVals1 = new ArrayList<>();
                ArrayList<Entry> xVals2 = new ArrayList<>();
                ArrayList<Entry> xVals3 = new ArrayList<>();
                ArrayList<Entry> xVals4 = new ArrayList<>();

                // Always 70 labels, even when fewer records exist, so a short history is drawn at
                // the left of a 70-slot axis.
                barChartLabels.clear();
                int labelCount = MAX_BAR_COUNT;
                for (int i = 0; i < labelCount; i++) {
                    barChartLabels.add("" + i);
                }

                // maxVolume starts at 0 and minVolume at the newest record's volume, so the loop
                // below widens both to cover the visible window.
                int totalDataCount = kdata.kdatas.length;
                double maxVolume = 0;
                double minVolume = kdata.kdatas[totalDataCount - 1].volume;

                combinedBarChart.B();

                xVals1.clear();
                xVals2.clear();

                // Window size is min(record count, 70). For 100 records, i = 0 reads kdatas[99] at
                // x 69 and i = 69 reads kdatas[30] at x 0.
                labelCount = MAX_BAR_COUNT;
                if (totalDataCount < labelCount) {
                    labelCount = totalDataCount;
                }

                // Walks from the newest record backwards while x counts down, so the window reads
                // oldest to newest from left to right.
                for (int i = 0; i < labelCount; i++) {
                    KData kdata0 = kdata.kdatas[totalDataCount - i - 1];
                    xVals1.add(new BarEntry((float) kdata0.volume, labelCount - i - 1));

                    xVals2.add(new BarEntry((float) kdata0.volume, labelCount - i - 1));
                    xVals3.add(new BarEntry((float) kdata0.macd5, labelCount - i - 1));
                    xVals4.add(new BarEntry((float) kdata0.macd10, labelCount - i - 1));

                    maxVolume = maxVolume < kdata0.volume ? kdata0.volume : maxVolume;
                    minVolume = minVolume > kdata0.volume ? kdata0.volume : minVolume;
                }

                // The axis runs from the smallest to the largest volume in the window. With
                // volumes of 500 to 2000 the smallest bar sits on the axis floor at 500.
                leftAxis.setAxisMaxValue((float) maxVolume);
                leftAxis.setAxisMinValue((float) minVolume);

                BarDataSet barDataSet = new BarDataSet(xVals1, "");
                barDataSet.a(10.0f);
                barDataSet.c(Color.rgb(244, 117, 117));
                barDataSet.setColor(Color.rgb(234, 198, 138));
                barDataSet.c(false);


                BarData barData = new BarData();
                barData.addDataSet(barDataSet);

                LineDataSet lineDataSet1 = new LineDataSet(xVals2, "");
                lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet1.e(true);
                lineDataSet1.a(0.2f);
                lineDataSet1.g(false);
                lineDataSet1.a(false);
                lineDataSet1.c(Color.RED);
                lineDataSet1.d((float) 1.0);
                lineDataSet1.setColor(Color.rgb(234, 198, 138));
                lineDataSet1.c(false);

                // The macd5 line is blue and the macd10 line is magenta; both are on the left
                // axis, in the same units as the bars.
                LineDataSet lineDataSet2 = new LineDataSet(xVals3, "");
                lineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet2.e(true);
                lineDataSet2.a(0.2f);
                lineDataSet2.g(false);
                lineDataSet2.a(false);
                lineDataSet2.c(Color.RED);
                lineDataSet2.d((float) 1.0);
                lineDataSet2.setColor(Color.rgb(37, 67, 222));
                lineDataSet2.c(false);

                LineDataSet lineDataSet3 = new LineDataSet(xVals4, "");
                lineDataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet3.e(true);
                lineDataSet3.a(0.2f);
                lineDataSet3.g(false);
                lineDataSet3.a(false);
                lineDataSet3.c(Color.RED);
                lineDataSet3.d((float) 1.0);
                lineDataSet3.setColor(Color.rgb(245, 6, 231));
                lineDataSet3.c(false);

                // Only the two average lines go into the line data. The bars come from barData,
                // and both share the 70 labels.
                LineData combinedLineDataSet = new LineData();
                combinedLineDataSet.addDataSet(lineDataSet2);
                combinedLineDataSet.addDataSet(lineDataSet3);

                CombinedData chartData = new CombinedData(barChartLabels);
                chartData.setData(barData);
                chartData.setData(combinedLineDataSet);
                combinedBarChart.setData(chartData);
                combinedBarChart.invalidate();
            }
        }
    }

    /**
     * Candles for the newest records with MA5, MA10 and MA20 lines on the left price axis, using
     * the same 70-record window as the volume chart.
     */
    private void fillKlineWithMa(CombinedChart combinedLineChart, KLineData kdata) {

        if (combinedLineChart != null) {
            styleCombinedChart(combinedLineChart);

            // As with the volume chart, kdatas must hold at least one record, because its last
            // element seeds minValue.
            if (kdata != null && kdata.kdatas != null) {
                XAxis xAxis = combinedLineChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.d(1);
                xAxis.c(false);
                xAxis.a(false);
                xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));

                // Y AXIS
                YAxis leftAxis = combinedLineChart.getAxisLeft();
                // Prices use the same two-decimal formatter class as the realtime price axes.
                leftAxis.setTextColor(Color.rgb(100, 100, 100));
                leftAxis.a(true);
                leftAxis.i(false);
                leftAxis.setLabelCount(5, true);
                leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
                leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
                leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                YAxis rightAxis = combinedLineChart.getAxisRight();
                rightAxis.c(false);
                rightAxis.setLabelCount(5, true);

                ArrayList<CandleEntry> xVals1 = new ArrayList<>();
                ArrayList<Entry> xVals2 = new ArrayList<>();
                ArrayList<Entry> xVals3 = new ArrayList<>();
                ArrayList<Entry> xVals4 = new ArrayList<>();

                // Always 70 labels, so fewer records leave empty slots on the right.
                klineLabels.clear();
                int labelCount = MAX_BAR_COUNT;
                for (int i = 0; i < labelCount; i++) {
                    klineLabels.add("" + i);
                }
                // maxValue starts at 0 and minValue at the newest record's lowest price. The loop
                // turns them into the window's highest high and lowest low.
                int totalDataCount = kdata.kdatas.length;
                double maxValue = 0;
                double minValue = kdata.kdatas[totalDataCount - 1].lowest;

                xVals1.clear();
                xVals2.clear();
                xVals3.clear();
                xVals4.clear();

                // Window size is min(record count, 70), with the same newest-first walk and
                // descending x as fillKlineWithVolume.
                labelCount = MAX_BAR_COUNT;
                if (totalDataCount < labelCount) {
                    labelCount = totalDataCount;
                }

                for (int i = 0; i < labelCount; i++) {
                    KData kdata0 = kdata.kdatas[totalDataCount - i - 1];
                    // CandleEntry takes x, then highest, lowest, open and close of the record.
                    xVals1.add(new CandleEntry(labelCount - i - 1, (float) kdata0.highest, (float) kdata0.lowest, (float) kdata0.open, (float) kdata0.close));

                    xVals2.add(new Entry((float) kdata0.ma5, labelCount - i - 1));
                    xVals3.add(new Entry((float) kdata0.ma10, labelCount - i - 1));
                    xVals4.add(new Entry((float) kdata0.ma20, labelCount - i - 1));

                    maxValue = maxValue < kdata0.highest ? kdata0.highest : maxValue;
                    minValue = minValue > kdata0.lowest ? kdata0.lowest : minValue;
                }

                // The axis is fitted to the window's extremes: highs up to 15.2 and lows down to
                // 13.8 give an axis from 13.8 to 15.2.
                leftAxis.setAxisMaxValue((float) maxValue);
                leftAxis.setAxisMinValue((float) minValue);

                // Candles use a red tone, a green tone and bg_color_tab as their colours, set
                // through the data set's short-named setters.
                CandleDataSet barDataSet1 = new CandleDataSet(xVals1, "");
                barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                barDataSet1.b(0.7f);
                barDataSet1.a(true);
                barDataSet1.b(Color.rgb(210, 52, 10));
                barDataSet1.b(Paint.Style.STROKE);
                barDataSet1.a(Color.rgb(51, 158, 45));
                barDataSet1.a(Paint.Style.FILL);
                barDataSet1.d(context.getResources().getColor(R.color.bg_color_tab));
                barDataSet1.c(false);

                CandleData chartData1 = new CandleData();
                chartData1.addDataSet(barDataSet1);

                // MA5 light tone, MA10 blue, MA20 magenta: the same palette as the volume chart's
                // lines.
                LineDataSet lineDataSet1 = new LineDataSet(xVals2, "");
                lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet1.e(false);
                lineDataSet1.a(0.2f);
                lineDataSet1.g(false);
                lineDataSet1.a(false);
                lineDataSet1.c(Color.RED);
                lineDataSet1.d((float) 1.0);
                lineDataSet1.setColor(Color.rgb(234, 198, 138));
                lineDataSet1.c(false);

                LineDataSet lineDataSet2 = new LineDataSet(xVals3, "");
                lineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet2.e(false);
                lineDataSet2.a(0.2f);
                lineDataSet2.g(false);
                lineDataSet2.a(false);
                lineDataSet2.c(Color.RED);
                lineDataSet2.d((float) 1.0);
                lineDataSet2.setColor(Color.rgb(37, 67, 222));
                lineDataSet2.c(false);

                LineDataSet lineDataSet3 = new LineDataSet(xVals4, "");
                lineDataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet3.e(false);
                lineDataSet3.a(0.2f);
                lineDataSet3.g(false);
                lineDataSet3.a(false);
                lineDataSet3.c(Color.RED);
                lineDataSet3.d((float) 1.0);
                lineDataSet3.setColor(Color.rgb(245, 6, 231));
                lineDataSet3.c(false);

                // Added as MA20, MA10 then MA5, so the MA5 line is drawn last and sits on top.
                LineData combinedLineDataSet = new LineData();
                combinedLineDataSet.addDataSet(lineDataSet3);
                combinedLineDataSet.addDataSet(lineDataSet2);
                combinedLineDataSet.addDataSet(lineDataSet1);

                // Candles and MA lines share the 70 labels.
                CombinedData chartData = new CombinedData(klineLabels);
                chartData.setData(chartData1);
                chartData.setData(combinedLineDataSet);
                combinedLineChart.setData(chartData);
                combinedLineChart.invalidate();
            }
        }
    }

    /**
     * Four bars for the huge, big, medium and small amounts, in that order and under those label
     * strings. Values pass through StockFormatUtils.toWanValue first, and detailData must not be
     * null.
     */
    private void fillCapitalFlowChart(CombinedChart capitalFlowChart, PositionData detailData) {

        if (capitalFlowChart != null) {
            capitalFlowChart.setDescription("");
            capitalFlowChart.setHighlightEnabled(true);
            capitalFlowChart.setTouchEnabled(false);
            capitalFlowChart.setPinchZoom(false);
            capitalFlowChart.setDrawGridBackground(false);
            capitalFlowChart.setDrawValueAboveBar(false);
            capitalFlowChart.setDragEnabled(false);
            capitalFlowChart.setScaleEnabled(false);
            capitalFlowChart.setHighlightPerDragEnabled(false);
            capitalFlowChart.setDrawBorders(false);
            Legend legend = capitalFlowChart.getLegend();
            legend.setEnabled(false);

            Resources resources = context.getResources();

            XAxis xAxis = capitalFlowChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.a(false);
            xAxis.c(true);
            xAxis.b(false);
            xAxis.setTextColor(resources.getColor(R.color.everyday_note_text_light));

            ArrayList<String> xValsStrings = new ArrayList<>();
            xValsStrings.add(resources.getString(R.string.everyday_note_detail_money_huge));
            xValsStrings.add(resources.getString(R.string.everyday_note_detail_money_big));
            xValsStrings.add(resources.getString(R.string.everyday_note_detail_money_medium));
            xValsStrings.add(resources.getString(R.string.everyday_note_detail_money_small));

            float hugeData = StockFormatUtils.toWanValue(detailData.hugeAmount);
            float bigData = StockFormatUtils.toWanValue(detailData.bigAmount);
            float mediumData = StockFormatUtils.toWanValue(detailData.mediumAmount);
            float smallData = StockFormatUtils.toWanValue(detailData.smallAmount);

            // Max and min are taken across the four converted values by pairwise comparison.
            float maxValue = hugeData > bigData ? hugeData : bigData;
            maxValue = maxValue > mediumData ? maxValue : mediumData;
            maxValue = maxValue > smallData ? maxValue : smallData;
            float minValue = bigData < hugeData ? bigData : hugeData;
            minValue = minValue < mediumData ? minValue : mediumData;
            minValue = minValue < smallData ? minValue : smallData;
            // Pads 13% of the range on each side. For values 100, -50, 20 and 10 the range is 150,
            // the margin is 19.5, and the axis runs from -69.5 to 119.5. When all four are equal
            // the margin is 0 and both bounds coincide.
            float margin = (float)((maxValue - minValue) * 0.13);
            YAxis lefAxis = capitalFlowChart.getAxisLeft();
            lefAxis.c(false);
            lefAxis.c(false);
            lefAxis.a(false);
            lefAxis.b(false);
            lefAxis.setAxisMaxValue(maxValue + margin);
            lefAxis.setAxisMinValue(minValue - margin);
            lefAxis.i(false);

            YAxis rightAxis = capitalFlowChart.getAxisRight();
            rightAxis.setEnabled(false);

            // x positions 0 to 3 follow the order of the four label strings.
            ArrayList<BarEntry> barDataA = new ArrayList<>();
            barDataA.add(new BarEntry(hugeData, 0));
            barDataA.add(new BarEntry(bigData, 1));
            barDataA.add(new BarEntry(mediumData, 2));
            barDataA.add(new BarEntry(smallData, 3));

            BarDataSet barSetA = new BarDataSet(barDataA, "");
            barSetA.a(30.0f);
            // Each bar is coloured by its own sign through getColorForChange: up colour above 0,
            // down colour below 0, white at exactly 0.
            barSetA.setColors(new int[]{getColorForChange(hugeData), getColorForChange(bigData), getColorForChange(mediumData), getColorForChange(smallData)});

            BarData barData = new BarData();
            barData.addDataSet(barSetA);

            ArrayList<Entry> xVals1 = new ArrayList<>();
            for (int i=0; i<4; ++i) {
                xVals1.add(new Entry((float)(0), i));
            }
            LineDataSet lineDataSet1 = new LineDataSet(xVals1, "");
            lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet1.e(true);
            lineDataSet1.a(0.2f);
            lineDataSet1.g(false);
            lineDataSet1.a(false);
            lineDataSet1.c(Color.RED);
            lineDataSet1.d((float) 1.0);
            lineDataSet1.setColor(Color.rgb(255, 255, 255));
            lineDataSet1.c(false);

            LineData combinedLineDataSet = new LineData();
            combinedLineDataSet.addDataSet(lineDataSet1);

            // Only barData is attached to the combined data, and the chart uses the four size
            // labels as x values.
            CombinedData chartData = new CombinedData(xValsStrings);
            chartData.setData(barData);
            capitalFlowChart.setData(chartData);
            // Set after the data, so value labels are drawn above the bars even though the setup
            // above turned that off.
            capitalFlowChart.setDrawValueAboveBar(true);
            capitalFlowChart.invalidate();
        }
    }

    /**
     * One bar per day of fiveDayMoneyFlow. The values read below require at least five entries, so
     * with fewer nothing is drawn.
     * Labels come from every entry, so the label count follows the array length. The axis uses the
     * same 13% padding as the capital-flow chart.
     */
    private void fillFiveDayCapitalChart(CombinedChart fiveDayCapitalChart, PositionData positionData) {
        if (fiveDayCapitalChart != null) {

            fiveDayCapitalChart.setDescription("");
            fiveDayCapitalChart.setHighlightEnabled(true);
            fiveDayCapitalChart.setTouchEnabled(false);
            fiveDayCapitalChart.setPinchZoom(false);
            fiveDayCapitalChart.setDrawGridBackground(false);
            fiveDayCapitalChart.setDrawValueAboveBar(false);
            fiveDayCapitalChart.setDragEnabled(false);
            fiveDayCapitalChart.setScaleEnabled(false);
            fiveDayCapitalChart.setHighlightPerDragEnabled(false);
            fiveDayCapitalChart.setDrawBorders(false);
            Legend legend = fiveDayCapitalChart.getLegend();
            legend.setEnabled(false);

            Resources resources = context.getResources();

            XAxis xAxis = fiveDayCapitalChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.a(false);
            xAxis.c(false);
            xAxis.b(false);
            xAxis.a(10.0f);
            xAxis.setTextColor(resources.getColor(R.color.everyday_note_text_light));

            ArrayList<String> xValsStrings = new ArrayList<>();
            // Every date becomes a label, but only the first five entries become bars, at x 0 to
            // 4.
            if (positionData.fiveDayMoneyFlow != null && positionData.fiveDayMoneyFlow.length >= 5) {
                for (int i = 0; i < positionData.fiveDayMoneyFlow.length; ++i ) {
                    xValsStrings.add(positionData.fiveDayMoneyFlow[i].date);
                }
                // Each day's money passes through StockFormatUtils.toWanValue before it is plotted
                // and used for the axis range.
                float firstDayData = StockFormatUtils.toWanValue(positionData.fiveDayMoneyFlow[0].money);
                float secondDayData = StockFormatUtils.toWanValue(positionData.fiveDayMoneyFlow[1].money);
                float thirdDayData = StockFormatUtils.toWanValue(positionData.fiveDayMoneyFlow[2].money);
                float fourthDayData = StockFormatUtils.toWanValue(positionData.fiveDayMoneyFlow[3].money);
                float fifthDayData = StockFormatUtils.toWanValue(positionData.fiveDayMoneyFlow[4].money);

                // With day values 30, -10, 5, 0 and 20, the max is 30 and the min is -10.
                float maxValue = secondDayData > firstDayData ? secondDayData : firstDayData;
                maxValue = maxValue > thirdDayData ? maxValue : thirdDayData;
                maxValue = maxValue > fourthDayData ? maxValue : fourthDayData;
                maxValue = maxValue > fifthDayData ? maxValue : fifthDayData;
                float minValue = secondDayData < firstDayData ? secondDayData : firstDayData;
                minValue = minValue < thirdDayData ? minValue : thirdDayData;
                minValue = minValue < fourthDayData ? minValue : fourthDayData;
                minValue = minValue < fifthDayData ? minValue : fifthDayData;
                // In that example the margin is 40 × 0.13 = 5.2, so the axis runs from -15.2 to
                // 35.2.
                float margin = (float) ((maxValue - minValue) * 0.13);
                YAxis lefAxis = fiveDayCapitalChart.getAxisLeft();
                lefAxis.c(false);
                lefAxis.c(false);
                lefAxis.a(false);
                lefAxis.b(false);
                lefAxis.setAxisMaxValue(maxValue + margin);
                lefAxis.setAxisMinValue(minValue - margin);
                lefAxis.i(false);

                YAxis rightAxis = fiveDayCapitalChart.getAxisRight();
                rightAxis.setEnabled(false);

                ArrayList<BarEntry> barDataMoneyFlow = new ArrayList<>();
                barDataMoneyFlow.add(new BarEntry(firstDayData, 0));
                barDataMoneyFlow.add(new BarEntry(secondDayData, 1));
                barDataMoneyFlow.add(new BarEntry(thirdDayData, 2));
                barDataMoneyFlow.add(new BarEntry(fourthDayData, 3));
                barDataMoneyFlow.add(new BarEntry(fifthDayData, 4));

                BarDataSet barSetA = new BarDataSet(barDataMoneyFlow, "");
                barSetA.a(30.0f);
                // Colours follow getColorForChange per day, so in the example the zero day is
                // drawn white.
                barSetA.setColors(new int[]{getColorForChange(firstDayData), getColorForChange(secondDayData),
                        getColorForChange(thirdDayData), getColorForChange(fourthDayData), getColorForChange(fifthDayData)});


                BarData barData = new BarData();
                barData.addDataSet(barSetA);

                ArrayList<Entry> xVals1 = new ArrayList<Entry>();
                for (int i=0; i<5; ++i) {
                    xVals1.add(new Entry((float)(0), i));
                }
                LineDataSet lineDataSet1 = new LineDataSet(xVals1, "");
                lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet1.e(true);
                lineDataSet1.a(0.2f);
                lineDataSet1.g(false);
                lineDataSet1.a(false);
                lineDataSet1.c(Color.RED);
                lineDataSet1.d((float) 1.0);
                lineDataSet1.setColor(Color.rgb(255, 255, 255));
                lineDataSet1.c(false);

                LineData combinedLineDataSet = new LineData();
                combinedLineDataSet.addDataSet(lineDataSet1);
                fiveDayCapitalChart.invalidate();

                // The labels list may be longer than five when the payload has more days, while
                // the bars still occupy x 0 to 4.
                CombinedData chartData = new CombinedData(xValsStrings);
                chartData.setData(barData);
                fiveDayCapitalChart.setData(chartData);
                fiveDayCapitalChart.setDrawValueAboveBar(true);
                fiveDayCapitalChart.invalidate();

            }
        }
    }

    /**
     * Builds the two-line history chart: the stock's change rate and the index's change rate, both
     * as percents on the right axis, with price equivalents on the left.
     */
    private void fillChangeRateChart(LineChartCrazy fiveDayChangeChart) {
        if (fiveDayChangeChart != null) {
            List<Highlight> highlights = new ArrayList<>();
            // Stores the chart passed in, so the adapter field tracks the view bound most
            // recently.
            changeRateChart = fiveDayChangeChart;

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


            // The marker view gets historyItems and this chart, so it describes the history entry
            // under a highlight. Touches go to ConceptPlateChartTouchListener along with the
            // chart.
            changeRateChart.setDrawMarkerViews(true);

            markerView.setDisplayContent(historyItems);
            markerView.setChart(changeRateChart);
            changeRateChart.setMarkerView(markerView);
            changeRateChart.setOnTouchListener(new ConceptPlateChartTouchListener(this, changeRateChart));


            XAxis xAxis = changeRateChart.getXAxis();

            xAxis.e(10.0f);
            xAxis.setTextColor(Color.BLACK);
            xAxis.a(true);
            xAxis.b(false);
            xAxis.d(1);
            // pageCount uses the history size and xLabelInterval. When the result is not positive,
            // the earlier x-axis setting of 10.0f stays in effect.
            int pageCount = StockFormatUtils.pageCount(historyItems.size(), xLabelInterval);
            if (pageCount > 0) {
                xAxis.e(pageCount);
            }
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.f(true);

            xAxis.a(resources.getColor(R.color.chart_axis_line_color));


            // The left axis uses maxPrice and minPrice and the right axis uses maxPercent and
            // minPercent. All four come from the last calculateChangeRates run, so both axes
            // describe the same padded range.
            YAxis leftAxis = changeRateChart.getAxisLeft();
            leftAxis.setTextColor(resources.getColor(R.color.chart_yaxis_value_color));
            leftAxis.setAxisMaxValue((float) maxPrice);
            leftAxis.i(false);
            leftAxis.setAxisMinValue((float) minPrice);
            leftAxis.a(true);
            leftAxis.setLabelCount(axisLabelCount, true);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            leftAxis.a(resources.getColor(R.color.chart_axis_line_color));
            leftAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));

            YAxis rightAxis = changeRateChart.getAxisRight();
            rightAxis.setTextColor(resources.getColor(R.color.chart_yaxis_value_color));
            rightAxis.setAxisMaxValue((float) maxPercent);
            rightAxis.i(false);
            rightAxis.setAxisMinValue((float) minPercent);
            rightAxis.a(true);
            rightAxis.setLabelCount(axisLabelCount, true);
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            rightAxis.a(resources.getColor(R.color.chart_axis_line_color));
            rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
            rightAxis.setValueFormatter(new com.github.mikephil.charting.crazy.a_2());


            // An 8-character date loses its first four characters for the label; any other length
            // is used as it is.
            List<String> xVal = new ArrayList<>();
            for (int i = 0; i < historyItems.size(); i++) {
                if (historyItems.get(i).date.length() == 8) {
                    xVal.add(historyItems.get(i).date.substring(4));
                } else {
                    xVal.add(historyItems.get(i).date);
                }
            }

            List<Integer> leCol = new ArrayList<>();
            List<String> leLab = new ArrayList<>();

            ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
            ArrayList<Entry> yVal = new ArrayList<>();
            // Requires changeRates to be at least as long as historyItems. Ratios are scaled by
            // 100, so 0.0123 is plotted as 1.23 on the percent axis.
            for (int i = 0; i < historyItems.size(); i++) {
                yVal.add(new Entry((float) changeRates.get(i).doubleValue() * 100.0f, i));
            }

            int darkRed = resources.getColor(R.color.my_capital_chart_darkred);
            // The stock series is dark red on the right axis.
            LineDataSet lineDataSet = new LineDataSet(yVal, "");
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet.c(false);
            lineDataSet.a(false);
            lineDataSet.c(Color.RED);
            lineDataSet.d((float) 1.0);
            lineDataSet.setColor(darkRed);
            lineDataSet.j(false);

            // A highlight is placed at every history day whose deals array is non-empty, with data
            // set index 0, the stock series.
            for (int i = 0; i < historyItems.size(); i++) {
                if (historyItems.get(i).deals != null && historyItems.get(i).deals.length != 0) {
                    highlights.add(new Highlight(i, 0));
                }
            }

            // The index series uses changeRatesB the same way, in light blue, also on the right
            // axis.
            ArrayList<Entry> yValB = new ArrayList<>();
            for (int i = 0; i < historyItems.size(); i++) {
                yValB.add(new Entry((float) changeRatesB.get(i).doubleValue() * 100.0f, i));
            }
            int lightBlue = resources.getColor(R.color.my_capital_chart_lightblue);
            LineDataSet lineDataSetB = new LineDataSet(yValB, "");
            lineDataSetB.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSetB.c(false);
            lineDataSetB.a(false);
            lineDataSetB.c(Color.RED);
            lineDataSetB.d((float) 1.0);
            lineDataSetB.setColor(lightBlue);
            lineDataSetB.j(true);
            lineDataSetB.b(lightBlue);

            // Insertion order fixes the data set indices: 0 is the stock series, which the
            // highlights refer to, and 1 is the index series.
            lineDataSets.add(0, lineDataSet);
            lineDataSets.add(1, lineDataSetB);

            leCol.add(resources.getColor(R.color.my_capital_chart_darkred));
            leCol.add(resources.getColor(R.color.my_capital_chart_lightblue));


            // The custom legend pairs dark red with quoteDetail.name and light blue with
            // plateName, in the same order as the data sets.
            leLab.add(quoteDetail.name);
            leLab.add(plateName);

            Legend l = changeRateChart.getLegend();
            l.setEnabled(true);
            l.setCustom(leCol, leLab);
            l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

            // Highlights are applied before setData.
            changeRateChart.highlightValues(highlights.toArray(new Highlight[highlights.size()]));

            LineData lineData = new LineData(xVal, lineDataSets);
            changeRateChart.setData(lineData);
            // Touch is switched on after the data is set, so the marker can follow touches on this
            // chart, unlike the other charts here.
            changeRateChart.setTouchEnabled(true);
            changeRateChart.invalidate();

        }
    }

    /**
     * Value on the left axis and share count on the right, one point per trackInfo.stocks entry,
     * with the date as its label.
     */
    private void fillValueShareChart(TrackData trackInfo) {
        if (valueShareChart != null) {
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
            Legend leg = valueShareChart.getLegend();
            leg.setEnabled(false);

            XAxis xAxis = valueShareChart.getXAxis();
            xAxis.e(10.0f);
            xAxis.setTextColor(Color.BLACK);
            xAxis.a(true);
            xAxis.b(false);
            xAxis.c(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.f(true);
            xAxis.d(1);
            xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
            // pageCount is computed from the number of stocks entries before the null check below.
            int pageCount = StockFormatUtils.pageCount(trackInfo.stocks.length, xLabelInterval);
            if (pageCount > 0) {
                xAxis.e(pageCount);
            }

            // Returns after styling when no stocks data is present, so the chart keeps its style
            // but no new data.
            if (trackInfo == null || trackInfo.stocks == null || valueShareChart == null) {
                return;
            }

            int totalCount = trackInfo.stocks.length;
            ArrayList<String> xVals = new ArrayList<>();
            xVals.clear();
            for (int i = 0; i < totalCount; i++) {
                xVals.add("" + trackInfo.stocks[i].date);
            }

            // SETP1
            double maxValue = 0;
            // maxValue and maxShare start at 0 while the minimums start at the first entry, so
            // both upper bounds are at least 0.
            double minValue = trackInfo.stocks[0].value;
            int maxShare = 0;
            int minShare = trackInfo.stocks[0].share;
            for (int i = 0; i < totalCount; i++) {
                maxValue = maxValue < trackInfo.stocks[i].value ? trackInfo.stocks[i].value : maxValue;
                minValue = minValue > trackInfo.stocks[i].value ? trackInfo.stocks[i].value : minValue;
                maxShare = maxShare < trackInfo.stocks[i].share ? trackInfo.stocks[i].share : maxShare;
                minShare = minShare > trackInfo.stocks[i].share ? trackInfo.stocks[i].share : minShare;
            }

            double maxShare0 = 0;
            double minShare0 = 0;
            // Pads the share axis by 10% of the range, truncated to an int. Shares of 1000 to 1500
            // give a scope of 500 and an axis from 950 to 1550. A flat 1000 uses ±10% and gives
            // 900 to 1100.
            int scope = maxShare - minShare;
            if (scope == 0) {
                maxShare0 = (int) (maxShare * 1.1);
                minShare0 = (int) (minShare * 0.9);
            } else {
                maxShare0 = (int) (maxShare + scope * 0.1);
                minShare0 = (int) (minShare - scope * 0.1);
            }

            double maxValue0 = 0;
            double minValue0 = 0;
            // The value range is truncated to an int before the test, so a range below 1 counts as
            // flat. Values from 100 to 100.6 give scope 0, min (int)(100 × 0.9) = 90 and max
            // (int)(100.6 × 1.1) = 110.
            scope = (int) (maxValue - minValue);
            if (scope == 0) {
                minValue0 = (int) (minValue * 0.9);
                maxValue0 = (int) (maxValue * 1.1);
            } else {
                minValue0 = (int) (minValue - scope * 0.1);
                maxValue0 = (int) (maxValue + scope * 0.1);
            }

            // Nine labels on both axes. Share is on the right and value on the left, matching the
            // axis dependency of each data set.
            YAxis rightAxis = valueShareChart.getAxisRight();
            rightAxis.setTextColor(Color.rgb(100, 100, 100));
            rightAxis.setAxisMaxValue((float) maxShare0);
            rightAxis.i(false);
            rightAxis.setAxisMinValue((float) minShare0);
            rightAxis.a(false);
            rightAxis.setLabelCount(9, true);
            rightAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

            YAxis leftAxis = valueShareChart.getAxisLeft();
            leftAxis.setTextColor(Color.rgb(100, 100, 100));
            leftAxis.setAxisMaxValue((float) maxValue0);
            leftAxis.setAxisMinValue((float) minValue0);
            leftAxis.a(true);
            leftAxis.i(false);
            leftAxis.setLabelCount(9, true);
            leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

            // Value points are orange on the left axis. Share points are blue on the right axis
            // and use the share count as a float.
            ArrayList<Entry> entriesValue = new ArrayList<>();
            int valueIndex = 0;
            for (TrackStocksData value : trackInfo.stocks) {
                entriesValue.add(new Entry((float) value.value, valueIndex++));
            }
            LineDataSet LineDataSetvalue = new LineDataSet(entriesValue, "");
            LineDataSetvalue.setAxisDependency(YAxis.AxisDependency.LEFT);
            LineDataSetvalue.e(false);
            LineDataSetvalue.a(0.2f);
            LineDataSetvalue.g(false);
            LineDataSetvalue.a(false);
            LineDataSetvalue.c(Color.RED);
            LineDataSetvalue.d((float) 1.0);
            LineDataSetvalue.setColor(Color.rgb(223, 144, 0));
            LineDataSetvalue.c(false);


            ArrayList<Entry> entriesShare = new ArrayList<>();
            int shareIndex = 0;
            for (TrackStocksData value : trackInfo.stocks) {
                entriesShare.add(new Entry(value.share, shareIndex++));
            }

            LineDataSet LineDataSetshare = new LineDataSet(entriesShare, "");
            LineDataSetshare.setAxisDependency(YAxis.AxisDependency.RIGHT);
            LineDataSetshare.e(false);
            LineDataSetshare.a(0.2f);
            LineDataSetshare.g(false);
            LineDataSetshare.a(false);
            LineDataSetshare.c(Color.RED);
            LineDataSetshare.d((float) 1.0);
            LineDataSetshare.setColor(Color.rgb(37, 67, 222));
            LineDataSetshare.c(false);

            ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
            lineDataSets.add(LineDataSetvalue);
            lineDataSets.add(LineDataSetshare);

            // Labels are the dates concatenated onto an empty string, unlike the profit chart,
            // which trims them.
            LineData chartData = new LineData(xVals, lineDataSets);
            valueShareChart.setData(chartData);
            valueShareChart.invalidate();


        }
    }

    /**
     * One profit line, with a three-entry custom legend and both y axes set to the same padded
     * range.
     */
    private void fillProfitChart(TrackData trackInfo) {
        if (profitChart != null) {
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

            // The legend lists three colour and label pairs independently of the single data set
            // drawn below.
            List<Integer> leCol = new ArrayList<>();
            List<String> leLab = new ArrayList<>();

            leCol.add(context.getResources().getColor(R.color.everyday_note_line1));
            leCol.add(context.getResources().getColor(R.color.everyday_note_line3));
            leCol.add(context.getResources().getColor(R.color.everyday_note_line8));

            leLab.add(context.getResources().getString(R.string.capital_note_holding_detail_total_value));
            leLab.add(context.getResources().getString(R.string.capital_note_holding_detail_total_volume));
            leLab.add(context.getResources().getString(R.string.capital_note_holding_detail_profit_change));

            Legend leg = profitChart.getLegend();
            leg.setEnabled(true);
            leg.setCustom(leCol, leLab);
            leg.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

            XAxis xAxis = profitChart.getXAxis();
            xAxis.e(10.0f);
            xAxis.setTextColor(Color.rgb(100, 100, 100));
            xAxis.a(true);
            xAxis.b(false);
            xAxis.c(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.f(true);
            xAxis.d(1);
            xAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
            // As in the value/share chart, pageCount runs on the stocks length before the null
            // check.
            int pageCount = StockFormatUtils.pageCount(trackInfo.stocks.length, xLabelInterval);
            if (pageCount > 0) {
                xAxis.e(pageCount);
            }

            // Without stocks data the chart keeps only its styling and legend.
            if (trackInfo == null || trackInfo.stocks == null || profitChart == null) {
                return;
            }

            int totalCount = trackInfo.stocks.length;
            ArrayList<String> xVals = new ArrayList<>();
            xVals.clear();
            for (int i = 0; i < totalCount; i++) {
                // Labels drop the first four characters of each date, so every date must be at
                // least four characters long.
                xVals.add("" + trackInfo.stocks[i].date.substring(4));
            }

            // SETP1
            double maxValue = 0;
            // maxValue starts at 0, so an all-loss history still has an upper bound of at least 0.
            double minValue = trackInfo.stocks[0].profit;
            for (int i = 0; i < totalCount; i++) {
                maxValue = maxValue < trackInfo.stocks[i].profit ? trackInfo.stocks[i].profit : maxValue;
                minValue = minValue > trackInfo.stocks[i].profit ? trackInfo.stocks[i].profit : minValue;
            }

            double maxValue0 = 0;
            double minValue0 = 0;
            // Same 10% padding rule as the value axis, with the range truncated to an int. Profits
            // from -200 to 300 give scope 500 and an axis from -250 to 350.
            int scope = (int) (maxValue - minValue);
            if (scope == 0) {
                minValue0 = (int) (minValue * 0.9);
                maxValue0 = (int) (maxValue * 1.1);
            } else {
                minValue0 = (int) (minValue - scope * 0.1);
                maxValue0 = (int) (maxValue + scope * 0.1);
            }

            // The right axis mirrors the left bounds. It receives no label count, while the left
            // axis gets five labels.
            YAxis rightAxis = profitChart.getAxisRight();
            rightAxis.setTextColor(Color.rgb(100, 100, 100));
            rightAxis.setAxisMaxValue((float) maxValue0);
            rightAxis.i(false);
            rightAxis.setAxisMinValue((float) minValue0);
            rightAxis.a(false);
            rightAxis.c(false);
            rightAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

            YAxis leftAxis = profitChart.getAxisLeft();
            leftAxis.setTextColor(Color.rgb(100, 100, 100));
            leftAxis.setAxisMaxValue((float) maxValue0);
            leftAxis.setAxisMinValue((float) minValue0);
            leftAxis.a(true);
            leftAxis.i(false);
            leftAxis.a(context.getResources().getColor(R.color.chart_axis_line_color));
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            leftAxis.setLabelCount(5, true);

            // One point per stocks entry, in array order, coloured magenta, on the left axis.
            ArrayList<Entry> entriesProfit = new ArrayList<>();
            int profitIndex = 0;
            for (TrackStocksData value : trackInfo.stocks) {
                entriesProfit.add(new Entry((float) value.profit, profitIndex++));
            }
            LineDataSet lineDataSetProfit = new LineDataSet(entriesProfit, "");
            lineDataSetProfit.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSetProfit.e(false);
            lineDataSetProfit.a(0.2f);
            lineDataSetProfit.g(false);
            lineDataSetProfit.a(false);
            lineDataSetProfit.c(Color.RED);
            lineDataSetProfit.d((float) 1.0);
            lineDataSetProfit.setColor(Color.rgb(245, 6, 231));
            lineDataSetProfit.c(false);

            ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
            lineDataSets.add(lineDataSetProfit);

            LineData chartData = new LineData(xVals, lineDataSets);
            profitChart.setData(chartData);
            profitChart.invalidate();
        }
    }

    /**
     * The order matters: rates must be recomputed before the rebind, because header binding
     * redraws the change-rate chart from them.
     */
    private void refreshViews() {
        calculateChangeRates();
        notifyDataSetChanged();
    }

    /**
     * Maps a value's sign to a colour: everyday_note_up above 0, everyday_note_down below 0, white
     * at exactly 0.
     */
    private int getColorForChange(float value) {
        if (value > 0) {
            return context.getResources().getColor(R.color.everyday_note_up);
        } else if (value < 0) {
            return context.getResources().getColor(R.color.everyday_note_down);
        } else {
            return context.getResources().getColor(R.color.white);
        }
    }

    /**
     * With no history it returns at once, leaving the previous rates and axis bounds as they were.
     */
    private void calculateChangeRates() {
        if (historyItems == null || historyItems.size() == 0) {
            return;
        }
        // Both lists are rebuilt from scratch, starting with 0.0 for the first day, so they end up
        // the same length as historyItems.
        changeRates.clear();
        changeRatesB.clear();
        changeRates.add(0.0);
        changeRatesB.add(0.0);

        double baseValue = 0;
        double baseIndex = 0;
        // The first day's price and index are the baselines for every later day.
        baseValue = historyItems.get(0).price;
        baseIndex = historyItems.get(0).index;

        for (int i = 1; i < historyItems.size(); i++) {
            double newRate = 0;
            double newRateB = 0;
            double changeRate = 0;
            double changeRateB = 0;

            // rate = (price - base) / base. With base 10 and a price of 10.5 the rate is 0.05. A
            // zero baseline gives 0 for every day instead of dividing by zero.
            if (baseValue != 0) {
                changeRate = (historyItems.get(i).price - baseValue);
                newRate = changeRate / baseValue;
            } else {
                newRate = 0;
            }

            // The index ratio uses the same formula against the first day's index, with the same
            // zero-baseline rule.
            if (baseIndex != 0) {
                changeRateB = (historyItems.get(i).index - baseIndex);
                newRateB = changeRateB / baseIndex;
            } else {
                newRateB = 0;
            }
            changeRates.add(newRate);
            changeRatesB.add(newRateB);
        }

        // The range covers both series. Since both start at 0.0, minPercent ≤ 0 ≤ maxPercent after
        // this loop.
        maxPercent = changeRates.get(0);
        minPercent = changeRates.get(0);
        for (int i = 0; i < changeRates.size(); i++) {
            double newValue = changeRates.get(i);
            double newValueB = changeRatesB.get(i);
            maxPercent = maxPercent < newValue ? newValue : maxPercent;
            maxPercent = maxPercent < newValueB ? newValueB : maxPercent;
            minPercent = minPercent > newValue ? newValue : minPercent;
            minPercent = minPercent > newValueB ? newValueB : minPercent;
        }

        // When every ratio is 0 the range is widened to -0.5 to 0.5 before padding.
        if (maxPercent == 0 && minPercent == 0) {
            maxPercent = 0.5;
            minPercent = -0.5;
        }
        // Adds a tenth of the range on each side. Ratios from -0.02 to 0.05 give an increment of
        // 0.007 and bounds of -0.027 and 0.057.
        double increment = (maxPercent - minPercent) / yZoomFactor;
        if (increment == 0) {
            increment = maxPercent / yZoomFactor;
        }

        minPercent -= increment;
        maxPercent += increment;
        // Price bounds are taken from the padded ratios and the first day's price. With base 10
        // the example gives maxPrice 10.57 and minPrice 9.73.
        maxPrice = baseValue * maxPercent + baseValue;
        minPrice = baseValue * minPercent + baseValue;
        // Scaled to percent last, after the prices are derived, so the example's right axis runs
        // from -2.7 to 5.7.
        minPercent = minPercent * 100;
        maxPercent = maxPercent * 100;
    }
}
