/*
 * Connects the view fields of StockDetailSubTabAdapter.ViewHolderHeaderLayout to views found by
 * resource id, and clears those fields again later. ButterKnife's inject finds this class by
 * appending "$$ViewInjector" to the holder's class name, creates it, and calls inject with a
 * Finder and a source object. The Finder turns each id into a view taken from that source. Each
 * view is then cast to the field's declared type and written straight into the holder. reset sets
 * the same fields back to null, so they hold live views only between a call to inject and the
 * matching reset.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.crazy.LineChartCrazy;

import mellano.crazystone.R;

/**
 * The Injector type parameter fixes which holder class this binder serves. ButterKnife finds the
 * binder by name, so if the holder class is renamed or moved, this class name must change with it
 * or the lookup finds nothing. The holder's fields are assigned directly, so they must be visible
 * from this package and must not be final.
 */
public class StockDetailSubTabAdapter$ViewHolderHeaderLayout$$ViewInjector implements ButterKnife.Injector<StockDetailSubTabAdapter.ViewHolderHeaderLayout> {
    /**
     * The Finder decides how source is searched, for example as a View, an Activity or a Dialog,
     * so the same binder works whatever object the holder was built from. Each line does one id
     * lookup, one cast and one field write, in the order shown. If a lookup fails, the method
     * stops at that line: fields bound earlier keep their new views and later fields keep whatever
     * they held before. Because each line searches the view tree again, calling inject once per
     * holder costs much less than calling it every time the holder's data changes.
     */
    public void inject(ButterKnife.Finder finder, final StockDetailSubTabAdapter.ViewHolderHeaderLayout holder, Object source)
    {
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // the quoted text names the field in that error. The id alone decides which view is
        // stored; here tab_title fills headerBottomTabLayout, so the id and the field name need
        // not match.
        holder.headerBottomTabLayout = ((TabLayout)finder.findRequiredView(source, R.id.tab_title, "field 'headerBottomTabLayout'"));
        // The cast requires the view with this id to be a TabLayout or a subclass of it. Otherwise
        // a ClassCastException is thrown even though the lookup itself succeeded.
        holder.chart_tab_title = ((TabLayout)finder.findRequiredView(source, R.id.chart_tab_title, "field 'chart_tab_title'"));
        // From here the quote-table text views are bound one per id. The layout used as source
        // must contain every one of these ids, or the first missing one ends inject.
        holder.tvLastValue = ((TextView)finder.findRequiredView(source, R.id.stock_last_value, "field 'tvLastValue'"));
        holder.tvChangePValue = ((TextView)finder.findRequiredView(source, R.id.stock_changep_value, "field 'tvChangePValue'"));
        holder.tvChangeValue = ((TextView)finder.findRequiredView(source, R.id.stock_change_value, "field 'tvChangeValue'"));
        holder.tvHighestValue = ((TextView)finder.findRequiredView(source, R.id.highest_value, "field 'tvHighestValue'"));
        holder.tvOpenValue = ((TextView)finder.findRequiredView(source, R.id.open_value, "field 'tvOpenValue'"));
        holder.tvVolumeValue = ((TextView)finder.findRequiredView(source, R.id.volume_value, "field 'tvVolumeValue'"));
        holder.tvValueValue = ((TextView)finder.findRequiredView(source, R.id.value_value, "field 'tvValueValue'"));
        holder.tvPeValue = ((TextView)finder.findRequiredView(source, R.id.pe_value, "field 'tvPeValue'"));
        holder.tvLowestValue = ((TextView)finder.findRequiredView(source, R.id.lowest_value, "field 'tvLowestValue'"));
        holder.tvTurnoverValue = ((TextView)finder.findRequiredView(source, R.id.turnover_value, "field 'tvTurnoverValue'"));
        holder.tvAmountValue = ((TextView)finder.findRequiredView(source, R.id.amount_value, "field 'tvAmountValue'"));
        holder.tvCirculationValue = ((TextView)finder.findRequiredView(source, R.id.circulation_value, "field 'tvCirculationValue'"));
        holder.tvPbValue = ((TextView)finder.findRequiredView(source, R.id.pb_value, "field 'tvPbValue'"));
        // The five numbered rows are bound as three views each, with the sequence label, price and
        // volume kept in separate fields. The rows run from 5 down to 1 here and then from 1 up to
        // 5 for the next group. Order only matters for which fields are already set when a lookup
        // fails.
        holder.tvSold5Sequence = ((TextView)finder.findRequiredView(source, R.id.sold5, "field 'tvSold5Sequence'"));
        holder.tvSold5Price = ((TextView)finder.findRequiredView(source, R.id.sold5_value, "field 'tvSold5Price'"));
        holder.tvSold5Volume = ((TextView)finder.findRequiredView(source, R.id.sold5_volume, "field 'tvSold5Volume'"));
        holder.tvSold4Sequence = ((TextView)finder.findRequiredView(source, R.id.sold4, "field 'tvSold4Sequence'"));
        holder.tvSold4Price = ((TextView)finder.findRequiredView(source, R.id.sold4_value, "field 'tvSold4Price'"));
        holder.tvSold4Volume = ((TextView)finder.findRequiredView(source, R.id.sold4_volume, "field 'tvSold4Volume'"));
        holder.tvSold3Sequence = ((TextView)finder.findRequiredView(source, R.id.sold3, "field 'tvSold3Sequence'"));
        holder.tvSold3Price = ((TextView)finder.findRequiredView(source, R.id.sold3_value, "field 'tvSold3Price'"));
        holder.tvSold3Volume = ((TextView)finder.findRequiredView(source, R.id.sold3_volume, "field 'tvSold3Volume'"));
        holder.tvSold2Sequence = ((TextView)finder.findRequiredView(source, R.id.sold2, "field 'tvSold2Sequence'"));
        holder.tvSold2Price = ((TextView)finder.findRequiredView(source, R.id.sold2_value, "field 'tvSold2Price'"));
        holder.tvSold2Volume = ((TextView)finder.findRequiredView(source, R.id.sold2_volume, "field 'tvSold2Volume'"));
        holder.tvSold1Sequence = ((TextView)finder.findRequiredView(source, R.id.sold1, "field 'tvSold1Sequence'"));
        holder.tvSold1Price = ((TextView)finder.findRequiredView(source, R.id.sold1_value, "field 'tvSold1Price'"));
        holder.tvSold1Volume = ((TextView)finder.findRequiredView(source, R.id.sold1_volume, "field 'tvSold1Volume'"));
        // Same three-views-per-row pattern as the rows above, taken from ids with a different
        // prefix. This keeps the two sets of five rows in separate fields.
        holder.tvBrought1Sequence = ((TextView)finder.findRequiredView(source, R.id.brought1, "field 'tvBrought1Sequence'"));
        holder.tvBrought1Price = ((TextView)finder.findRequiredView(source, R.id.brought1_value, "field 'tvBrought1Price'"));
        holder.tvBrought1Volume = ((TextView)finder.findRequiredView(source, R.id.brought1_volume, "field 'tvBrought1Volume'"));
        holder.tvBrought2Sequence = ((TextView)finder.findRequiredView(source, R.id.brought2, "field 'tvBrought2Sequence'"));
        holder.tvBrought2Price = ((TextView)finder.findRequiredView(source, R.id.brought2_value, "field 'tvBrought2Price'"));
        holder.tvBrought2Volume = ((TextView)finder.findRequiredView(source, R.id.brought2_volume, "field 'tvBrought2Volume'"));
        holder.tvBrought3Sequence = ((TextView)finder.findRequiredView(source, R.id.brought3, "field 'tvBrought3Sequence'"));
        holder.tvBrought3Price = ((TextView)finder.findRequiredView(source, R.id.brought3_value, "field 'tvBrought3Price'"));
        holder.tvBrought3Volume = ((TextView)finder.findRequiredView(source, R.id.brought3_volume, "field 'tvBrought3Volume'"));
        holder.tvBrought4Sequence = ((TextView)finder.findRequiredView(source, R.id.brought4, "field 'tvBrought4Sequence'"));
        holder.tvBrought4Price = ((TextView)finder.findRequiredView(source, R.id.brought4_value, "field 'tvBrought4Price'"));
        holder.tvBrought4Volume = ((TextView)finder.findRequiredView(source, R.id.brought4_volume, "field 'tvBrought4Volume'"));
        holder.tvBrought5Sequence = ((TextView)finder.findRequiredView(source, R.id.brought5, "field 'tvBrought5Sequence'"));
        holder.tvBrought5Price = ((TextView)finder.findRequiredView(source, R.id.brought5_value, "field 'tvBrought5Price'"));
        holder.tvBrought5Volume = ((TextView)finder.findRequiredView(source, R.id.brought5_volume, "field 'tvBrought5Volume'"));
        // Five time labels each get their own field instead of an array, so code that fills them
        // must name each field separately.
        holder.tvTime1 = ((TextView)finder.findRequiredView(source, R.id.time_1, "field 'tvTime1'"));
        holder.tvTime2 = ((TextView)finder.findRequiredView(source, R.id.time_2, "field 'tvTime2'"));
        holder.tvTime3 = ((TextView)finder.findRequiredView(source, R.id.time_3, "field 'tvTime3'"));
        holder.tvTime4 = ((TextView)finder.findRequiredView(source, R.id.time_4, "field 'tvTime4'"));
        holder.tvTime5 = ((TextView)finder.findRequiredView(source, R.id.time_5, "field 'tvTime5'"));
        // Eight text views per prefix (ri, yue, zhou) are bound in matching shapes: three ma ids,
        // three vol ids, and begin and end dates. Changing one prefix group without the others
        // gives the groups different shapes.
        holder.tvRiMA5 = ((TextView)finder.findRequiredView(source, R.id.ri_ma5, "field 'tvRiMA5'"));
        holder.tvRiMA10 = ((TextView)finder.findRequiredView(source, R.id.ri_ma10, "field 'tvRiMA10'"));
        holder.tvRiMA20 = ((TextView)finder.findRequiredView(source, R.id.ri_ma20, "field 'tvRiMA20'"));
        holder.tvRiMACD1 = ((TextView)finder.findRequiredView(source, R.id.ri_vol1, "field 'tvRiMACD1'"));
        holder.tvRiMACD5 = ((TextView)finder.findRequiredView(source, R.id.ri_vol5, "field 'tvRiMACD5'"));
        holder.tvRiMACD10 = ((TextView)finder.findRequiredView(source, R.id.ri_vol10, "field 'tvRiMACD10'"));
        holder.tvRiBeginTime = ((TextView)finder.findRequiredView(source, R.id.ri_date_begin, "field 'tvRiBeginTime'"));
        holder.tvRiEndTime = ((TextView)finder.findRequiredView(source, R.id.ri_date_end, "field 'tvRiEndTime'"));
        // Same eight-view shape as the ri group above, read from ids with the yue prefix.
        holder.tvYueMA5 = ((TextView)finder.findRequiredView(source, R.id.yue_ma5, "field 'tvYueMA5'"));
        holder.tvYueMA10 = ((TextView)finder.findRequiredView(source, R.id.yue_ma10, "field 'tvYueMA10'"));
        holder.tvYueMA20 = ((TextView)finder.findRequiredView(source, R.id.yue_ma20, "field 'tvYueMA20'"));
        holder.tvYueMACD1 = ((TextView)finder.findRequiredView(source, R.id.yue_vol1, "field 'tvYueMACD1'"));
        holder.tvYueMACD5 = ((TextView)finder.findRequiredView(source, R.id.yue_vol5, "field 'tvYueMACD5'"));
        holder.tvYueMACD10 = ((TextView)finder.findRequiredView(source, R.id.yue_vol10, "field 'tvYueMACD10'"));
        holder.tvYueBeginTime = ((TextView)finder.findRequiredView(source, R.id.yue_date_begin, "field 'tvYueBeginTime'"));
        holder.tvYueEndTime = ((TextView)finder.findRequiredView(source, R.id.yue_date_end, "field 'tvYueEndTime'"));
        // Same eight-view shape again, read from ids with the zhou prefix. This completes the
        // three parallel groups.
        holder.tvZhouMA5 = ((TextView)finder.findRequiredView(source, R.id.zhou_ma5, "field 'tvZhouMA5'"));
        holder.tvZhouMA10 = ((TextView)finder.findRequiredView(source, R.id.zhou_ma10, "field 'tvZhouMA10'"));
        holder.tvZhouMA20 = ((TextView)finder.findRequiredView(source, R.id.zhou_ma20, "field 'tvZhouMA20'"));
        holder.tvZhouMACD1 = ((TextView)finder.findRequiredView(source, R.id.zhou_vol1, "field 'tvZhouMACD1'"));
        holder.tvZhouMACD5 = ((TextView)finder.findRequiredView(source, R.id.zhou_vol5, "field 'tvZhouMACD5'"));
        holder.tvZhouMACD10 = ((TextView)finder.findRequiredView(source, R.id.zhou_vol10, "field 'tvZhouMACD10'"));
        holder.tvZhouBeginTime = ((TextView)finder.findRequiredView(source, R.id.zhou_date_begin, "field 'tvZhouBeginTime'"));
        holder.tvZhouEndTime = ((TextView)finder.findRequiredView(source, R.id.zhou_date_end, "field 'tvZhouEndTime'"));
        // These RelativeLayout containers are bound as well as the charts inside them, so code can
        // show or hide a whole panel through one field. Each cast requires the view to be a
        // RelativeLayout or a subclass of it.
        holder.layoutRealtime = ((RelativeLayout)finder.findRequiredView(source, R.id.realtime_chart, "field 'layoutRealtime'"));
        holder.layout5Day = ((RelativeLayout)finder.findRequiredView(source, R.id.wuri_layout, "field 'layout5Day'"));
        holder.layoutriK = ((RelativeLayout)finder.findRequiredView(source, R.id.rik_layout, "field 'layoutriK'"));
        holder.layoutzhouK = ((RelativeLayout)finder.findRequiredView(source, R.id.zhouk_layout, "field 'layoutzhouK'"));
        holder.layoutyueK = ((RelativeLayout)finder.findRequiredView(source, R.id.yuek_layout, "field 'layoutyueK'"));
        // Chart views come from the MPAndroidChart library. The declared field type must match the
        // class used in the layout, or a subclass of it, for the cast to succeed.
        holder.realTimeLineChart = ((LineChart)finder.findRequiredView(source, R.id.fenshi_line_chart, "field 'realTimeLineChart'"));
        holder.realTimeBarChart = ((BarChart)finder.findRequiredView(source, R.id.fenshi_bar_chart, "field 'realTimeBarChart'"));
        holder.wuriLineChart = ((LineChart)finder.findRequiredView(source, R.id.wuri_line_chart, "field 'wuriLineChart'"));
        holder.wuriBarChart = ((BarChart)finder.findRequiredView(source, R.id.wuri_bar_chart, "field 'wuriBarChart'"));
        // CombinedChart fields are bound in line and bar pairs for each of the ri, zhou and yue
        // prefixes. Each pair member has its own id, so the two charts can be configured
        // independently.
        holder.riKLineCombinedChart = ((CombinedChart)finder.findRequiredView(source, R.id.line_chart_rik, "field 'riKLineCombinedChart'"));
        holder.riKBarCombinedChart = ((CombinedChart)finder.findRequiredView(source, R.id.bar_chart_rik, "field 'riKBarCombinedChart'"));
        holder.zhouKLineCombinedChart = ((CombinedChart)finder.findRequiredView(source, R.id.line_chart_zhouk, "field 'zhouKLineCombinedChart'"));
        holder.zhouKBarCombinedChart = ((CombinedChart)finder.findRequiredView(source, R.id.bar_chart_zhouk, "field 'zhouKBarCombinedChart'"));
        holder.yueKLineCombinedChart = ((CombinedChart)finder.findRequiredView(source, R.id.line_chart_yuek, "field 'yueKLineCombinedChart'"));
        holder.yueKBarCombinedChart = ((CombinedChart)finder.findRequiredView(source, R.id.bar_chart_yuek, "field 'yueKBarCombinedChart'"));
        // A second block of quote text views whose ids carry a position_ prefix. These are
        // separate views from the earlier unprefixed ones, even where the field names overlap in
        // meaning.
        holder.tvPositionLastValue = ((TextView)finder.findRequiredView(source, R.id.position_last_value, "field 'tvPositionLastValue'"));
        holder.tvPositionChangeValue = ((TextView)finder.findRequiredView(source, R.id.position_change_value, "field 'tvPositionChangeValue'"));
        holder.tvPositionChangePValue = ((TextView)finder.findRequiredView(source, R.id.position_changep_value, "field 'tvPositionChangePValue'"));
        holder.tvPositionTurnoverValue = ((TextView)finder.findRequiredView(source, R.id.position_turnover_value, "field 'tvPositionTurnoverValue'"));
        holder.tvPositionHighestValue = ((TextView)finder.findRequiredView(source, R.id.position_highest_value, "field 'tvPositionHighestValue'"));
        holder.tvPositionLowestValue = ((TextView)finder.findRequiredView(source, R.id.position_lowest_value, "field 'tvPositionLowestValue'"));
        holder.tvPositionVolumeValue = ((TextView)finder.findRequiredView(source, R.id.position_volume_value, "field 'tvPositionVolumeValue'"));
        holder.tvPositionAmountValue = ((TextView)finder.findRequiredView(source, R.id.position_amount_value, "field 'tvPositionAmountValue'"));
        holder.tvPositionVolumeRatioValue = ((TextView)finder.findRequiredView(source, R.id.position_volume_ratio_value, "field 'tvPositionVolumeRatioValue'"));
        holder.tvPositionPeStaticValue = ((TextView)finder.findRequiredView(source, R.id.position_pe_static_value, "field 'tvPositionPeStaticValue'"));
        holder.tvPositionPeDynamicValue = ((TextView)finder.findRequiredView(source, R.id.position_pe_dynamic_value, "field 'tvPositionPeDynamicValue'"));
        holder.tvPositionPbValue = ((TextView)finder.findRequiredView(source, R.id.position_pb_value, "field 'tvPositionPbValue'"));
        holder.tvPositionTotalShareValue = ((TextView)finder.findRequiredView(source, R.id.position_total_share_value, "field 'tvPositionTotalShareValue'"));
        holder.tvPositionFloatShareValue = ((TextView)finder.findRequiredView(source, R.id.position_float_share_value, "field 'tvPositionFloatShareValue'"));
        holder.tvPositionValueValue = ((TextView)finder.findRequiredView(source, R.id.position_value_value, "field 'tvPositionValueValue'"));
        holder.tvPositionCirculationValue = ((TextView)finder.findRequiredView(source, R.id.position_circulation_value, "field 'tvPositionCirculationValue'"));
        // These four ids have no position_ prefix, although the fields they fill do. As before,
        // only the id controls which view each field receives.
        holder.tvPositionMainInValue = ((TextView)finder.findRequiredView(source, R.id.main_in_value, "field 'tvPositionMainInValue'"));
        holder.tvPositionMainOutValue = ((TextView)finder.findRequiredView(source, R.id.main_out_value, "field 'tvPositionMainOutValue'"));
        holder.tvPositionMainPureIn = ((TextView)finder.findRequiredView(source, R.id.main_pure_in, "field 'tvPositionMainPureIn'"));
        holder.tvPositionMainPureInValue = ((TextView)finder.findRequiredView(source, R.id.main_pure_in_value, "field 'tvPositionMainPureInValue'"));
        // Two more CombinedChart fields. They are cast the same way as the paired charts above, so
        // the same matching rule between layout class and field type applies.
        holder.moneyCombinedChart = ((CombinedChart)finder.findRequiredView(source, R.id.money_chart, "field 'moneyCombinedChart'"));
        holder.fiveDayMoneyCombinedChart = ((CombinedChart)finder.findRequiredView(source, R.id.money_5day_chart, "field 'fiveDayMoneyCombinedChart'"));
        // Container layouts for two panels. Toggling their visibility affects every child view
        // bound inside them.
        holder.layoutPosition = ((RelativeLayout)finder.findRequiredView(source, R.id.layout_position, "field 'layoutPosition'"));
        holder.layoutTrack = ((RelativeLayout)finder.findRequiredView(source, R.id.layout_track, "field 'layoutTrack'"));
        // This cast requires the change_rate_line_chart view to be declared in the layout as
        // LineChartCrazy or a subclass of it. A plain LineChart there would fail the cast.
        holder.ChangeRateLineChart = ((LineChartCrazy)finder.findRequiredView(source, R.id.change_rate_line_chart, "field 'ChangeRateLineChart'"));
        // Track panel text views and charts. Like every field here, they are set only if each
        // lookup before them succeeded.
        holder.tvTrackShareValue = ((TextView)finder.findRequiredView(source, R.id.track_can_use_value, "field 'tvTrackShareValue'"));
        holder.tvTrackValueValue = ((TextView)finder.findRequiredView(source, R.id.track_value_value, "field 'tvTrackValueValue'"));
        holder.tvTrackProfitValue = ((TextView)finder.findRequiredView(source, R.id.track_profit_value, "field 'tvTrackProfitValue'"));
        holder.lineChartValueAndShare = ((LineChart)finder.findRequiredView(source, R.id.value_share_chart, "field 'lineChartValueAndShare'"));
        holder.lineChartProfit = ((LineChart)finder.findRequiredView(source, R.id.profit_chart, "field 'lineChartProfit'"));
        holder.tvChartTitle = ((TextView)finder.findRequiredView(source, R.id.stock_change_chart_title, "field 'tvChartTitle'"));
        holder.LayoutText = ((RelativeLayout)finder.findRequiredView(source, R.id.layout_text, "field 'LayoutText'"));
        holder.LayoutChartOne = ((RelativeLayout)finder.findRequiredView(source, R.id.track_chart_one, "field 'LayoutChartOne'"));
        holder.TrackLineThree = ((RelativeLayout)finder.findRequiredView(source, R.id.track_line_three, "field 'TrackLineThree'"));
        holder.TrackLayoutChartAll = ((RelativeLayout)finder.findRequiredView(source, R.id.track_layout_chart_all, "field 'TrackLayoutChartAll'"));
        // Each WebView is bound together with its enclosing RelativeLayout, so content loading and
        // panel visibility can be handled through separate fields.
        holder.webViewF10 = ((WebView)finder.findRequiredView(source, R.id.webview_f10, "field 'webViewF10'"));
        holder.F10Layout = ((RelativeLayout)finder.findRequiredView(source, R.id.layout_f10, "field 'F10Layout'"));
        holder.webViewIndex = ((WebView)finder.findRequiredView(source, R.id.webview_index, "field 'webViewIndex'"));
        holder.IndexLayout = ((RelativeLayout)finder.findRequiredView(source, R.id.layout_index, "field 'IndexLayout'"));
        // The id webview_temperature fills the field webViewEvent; the stored view is whatever
        // that id resolves to, whatever the field is called.
        holder.webViewEvent = ((WebView)finder.findRequiredView(source, R.id.webview_temperature, "field 'webViewEvent'"));
        // Last lookup. Once this line completes, every field written by this method holds a
        // non-null view of its declared type.
        holder.EventLayout = ((RelativeLayout)finder.findRequiredView(source, R.id.layout_temperature, "field 'EventLayout'"));
    }

    /**
     * Writes null into the same fields that inject filled, so the holder stops referring to the
     * views it was bound to. It does no lookups and cannot fail on a missing id. After it runs,
     * reading any of these fields before the next inject gives null.
     */
    public void reset(StockDetailSubTabAdapter.ViewHolderHeaderLayout holder)
    {
        // Fields are cleared in the same order they were bound. Each is a plain assignment, so the
        // order has no effect on the result.
        holder.headerBottomTabLayout = null;
        holder.chart_tab_title = null;
        holder.tvLastValue = null;
        holder.tvChangePValue = null;
        holder.tvChangeValue = null;
        holder.tvHighestValue = null;
        holder.tvOpenValue = null;
        holder.tvVolumeValue = null;
        holder.tvValueValue = null;
        holder.tvPeValue = null;
        holder.tvLowestValue = null;
        holder.tvTurnoverValue = null;
        holder.tvAmountValue = null;
        holder.tvCirculationValue = null;
        holder.tvPbValue = null;
        holder.tvSold5Sequence = null;
        holder.tvSold5Price = null;
        holder.tvSold5Volume = null;
        holder.tvSold4Sequence = null;
        holder.tvSold4Price = null;
        holder.tvSold4Volume = null;
        holder.tvSold3Sequence = null;
        holder.tvSold3Price = null;
        holder.tvSold3Volume = null;
        holder.tvSold2Sequence = null;
        holder.tvSold2Price = null;
        holder.tvSold2Volume = null;
        holder.tvSold1Sequence = null;
        holder.tvSold1Price = null;
        holder.tvSold1Volume = null;
        holder.tvBrought1Sequence = null;
        holder.tvBrought1Price = null;
        holder.tvBrought1Volume = null;
        holder.tvBrought2Sequence = null;
        holder.tvBrought2Price = null;
        holder.tvBrought2Volume = null;
        holder.tvBrought3Sequence = null;
        holder.tvBrought3Price = null;
        holder.tvBrought3Volume = null;
        holder.tvBrought4Sequence = null;
        holder.tvBrought4Price = null;
        holder.tvBrought4Volume = null;
        holder.tvBrought5Sequence = null;
        holder.tvBrought5Price = null;
        holder.tvBrought5Volume = null;
        holder.tvTime1 = null;
        holder.tvTime2 = null;
        holder.tvTime3 = null;
        holder.tvTime4 = null;
        holder.tvTime5 = null;
        holder.tvRiMA5 = null;
        holder.tvRiMA10 = null;
        holder.tvRiMA20 = null;
        holder.tvRiMACD1 = null;
        holder.tvRiMACD5 = null;
        holder.tvRiMACD10 = null;
        holder.tvRiBeginTime = null;
        holder.tvRiEndTime = null;
        holder.tvYueMA5 = null;
        holder.tvYueMA10 = null;
        holder.tvYueMA20 = null;
        holder.tvYueMACD1 = null;
        holder.tvYueMACD5 = null;
        holder.tvYueMACD10 = null;
        holder.tvYueBeginTime = null;
        holder.tvYueEndTime = null;
        holder.tvZhouMA5 = null;
        holder.tvZhouMA10 = null;
        holder.tvZhouMA20 = null;
        holder.tvZhouMACD1 = null;
        holder.tvZhouMACD5 = null;
        holder.tvZhouMACD10 = null;
        holder.tvZhouBeginTime = null;
        holder.tvZhouEndTime = null;
        // Container layouts are cleared like every other field. The views themselves are
        // untouched; only the holder's references are dropped.
        holder.layoutRealtime = null;
        holder.layout5Day = null;
        holder.layoutriK = null;
        holder.layoutzhouK = null;
        holder.layoutyueK = null;
        // Chart references are dropped here. Any chart configuration held by the views stays on
        // the views, not on the holder.
        holder.realTimeLineChart = null;
        holder.realTimeBarChart = null;
        holder.wuriLineChart = null;
        holder.wuriBarChart = null;
        holder.riKLineCombinedChart = null;
        holder.riKBarCombinedChart = null;
        holder.zhouKLineCombinedChart = null;
        holder.zhouKBarCombinedChart = null;
        holder.yueKLineCombinedChart = null;
        holder.yueKBarCombinedChart = null;
        holder.tvPositionLastValue = null;
        holder.tvPositionChangeValue = null;
        holder.tvPositionChangePValue = null;
        holder.tvPositionTurnoverValue = null;
        holder.tvPositionHighestValue = null;
        holder.tvPositionLowestValue = null;
        holder.tvPositionVolumeValue = null;
        holder.tvPositionAmountValue = null;
        holder.tvPositionVolumeRatioValue = null;
        holder.tvPositionPeStaticValue = null;
        holder.tvPositionPeDynamicValue = null;
        holder.tvPositionPbValue = null;
        holder.tvPositionTotalShareValue = null;
        holder.tvPositionFloatShareValue = null;
        holder.tvPositionValueValue = null;
        holder.tvPositionCirculationValue = null;
        holder.tvPositionMainInValue = null;
        holder.tvPositionMainOutValue = null;
        holder.tvPositionMainPureIn = null;
        holder.tvPositionMainPureInValue = null;
        // Clearing the remaining combined charts and panel containers. These fields must stay in
        // step with the ones set in inject, or a field reset misses would keep its view.
        holder.moneyCombinedChart = null;
        holder.fiveDayMoneyCombinedChart = null;
        holder.layoutPosition = null;
        holder.layoutTrack = null;
        holder.ChangeRateLineChart = null;
        holder.tvTrackShareValue = null;
        holder.tvTrackValueValue = null;
        holder.tvTrackProfitValue = null;
        holder.lineChartValueAndShare = null;
        holder.lineChartProfit = null;
        holder.tvChartTitle = null;
        holder.LayoutText = null;
        holder.LayoutChartOne = null;
        holder.TrackLineThree = null;
        holder.TrackLayoutChartAll = null;
        // WebView references are dropped along with their containers. This method does not stop or
        // destroy the web views; it only clears the fields.
        holder.webViewF10 = null;
        holder.F10Layout = null;
        holder.webViewIndex = null;
        holder.IndexLayout = null;
        holder.webViewEvent = null;
        // Last field cleared. A later inject fills the holder from a fresh lookup rather than from
        // anything kept here.
        holder.EventLayout = null;
    }
}
