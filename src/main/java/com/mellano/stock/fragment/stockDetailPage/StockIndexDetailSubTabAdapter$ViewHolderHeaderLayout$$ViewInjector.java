/*
 * Binds the view references of a StockIndexDetailSubTabAdapter.ViewHolderHeaderLayout to views
 * found under a source object, and later clears them again. It implements ButterKnife's Injector
 * contract: inject resolves each resource id through the Finder, casts the result to the field's
 * declared widget type and stores it on the holder; reset sets the same fields back to null. The
 * two methods share no state of their own, since all state lives on the target holder. Callers are
 * expected to call inject before any code reads the holder's fields, and reset once those views
 * should no longer be held.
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
 * Holds no fields, so one instance can serve any number of holders. Every assignment here depends
 * on both the holder's field names and the layout's resource ids. Renaming a field, changing its
 * type or removing an id from the layout means the matching line here must change as well, or the
 * code will fail to compile or fail at run time.
 */
public class StockIndexDetailSubTabAdapter$ViewHolderHeaderLayout$$ViewInjector implements ButterKnife.Injector<StockIndexDetailSubTabAdapter.ViewHolderHeaderLayout> {
    /**
     * Walks the layout one field at a time, top to bottom, using findRequiredView for every entry,
     * so none of these views is optional. If an id cannot be found, ButterKnife throws an
     * exception whose message contains the quoted field description, and the remaining fields are
     * left unassigned. The fields set before the failure keep their values. A view that is found
     * but has a different class fails at the cast with a ClassCastException, for example a plain
     * TextView placed where a TabLayout is expected. The source is passed through unchanged to
     * every lookup, so all views must share the same parent or host.
     */
    public void inject(ButterKnife.Finder finder, final StockIndexDetailSubTabAdapter.ViewHolderHeaderLayout target, Object source) {
        // The header's bottom tab strip is bound from the id tab_title, not from an id that
        // matches the field name. The string argument is used only in the error message, so it can
        // differ from the id without any effect on the lookup.
        target.headerBottomTabLayout = ((TabLayout) finder.findRequiredView(source, R.id.tab_title, "field 'headerBottomTabLayout'"));
        // A second TabLayout, separate from the one above. It is bound from chart_tab_title, and
        // the field keeps that underscore name.
        target.chart_tab_title = ((TabLayout) finder.findRequiredView(source, R.id.chart_tab_title, "field 'chart_tab_title'"));
        // From here through tvPbValue the fields are the header's quote figures, all plain
        // TextViews. Each id is a lowercase form of the field's meaning followed by _value, apart
        // from the first three, which carry a stock_ prefix.
        target.tvLastValue = ((TextView) finder.findRequiredView(source, R.id.stock_last_value, "field 'tvLastValue'"));
        target.tvChangePValue = ((TextView) finder.findRequiredView(source, R.id.stock_changep_value, "field 'tvChangePValue'"));
        target.tvChangeValue = ((TextView) finder.findRequiredView(source, R.id.stock_change_value, "field 'tvChangeValue'"));
        target.tvHighestValue = ((TextView) finder.findRequiredView(source, R.id.highest_value, "field 'tvHighestValue'"));
        target.tvOpenValue = ((TextView) finder.findRequiredView(source, R.id.open_value, "field 'tvOpenValue'"));
        target.tvVolumeValue = ((TextView) finder.findRequiredView(source, R.id.volume_value, "field 'tvVolumeValue'"));
        target.tvValueValue = ((TextView) finder.findRequiredView(source, R.id.value_value, "field 'tvValueValue'"));
        target.tvPeValue = ((TextView) finder.findRequiredView(source, R.id.pe_value, "field 'tvPeValue'"));
        target.tvLowestValue = ((TextView) finder.findRequiredView(source, R.id.lowest_value, "field 'tvLowestValue'"));
        target.tvTurnoverValue = ((TextView) finder.findRequiredView(source, R.id.turnover_value, "field 'tvTurnoverValue'"));
        target.tvAmountValue = ((TextView) finder.findRequiredView(source, R.id.amount_value, "field 'tvAmountValue'"));
        target.tvCirculationValue = ((TextView) finder.findRequiredView(source, R.id.circulation_value, "field 'tvCirculationValue'"));
        target.tvPbValue = ((TextView) finder.findRequiredView(source, R.id.pb_value, "field 'tvPbValue'"));
        // Five rows follow for the sold side and then five for the brought side. Each row binds
        // three TextViews: a sequence label from soldN, a price from soldN_value and a volume from
        // soldN_volume. The sold rows run from 5 down to 1, so the lines appear in the same order
        // the layout lists them. Adding or removing a level means adding or removing all three
        // lines for it here and in reset.
        target.tvSold5Sequence = ((TextView) finder.findRequiredView(source, R.id.sold5, "field 'tvSold5Sequence'"));
        target.tvSold5Price = ((TextView) finder.findRequiredView(source, R.id.sold5_value, "field 'tvSold5Price'"));
        target.tvSold5Volume = ((TextView) finder.findRequiredView(source, R.id.sold5_volume, "field 'tvSold5Volume'"));
        target.tvSold4Sequence = ((TextView) finder.findRequiredView(source, R.id.sold4, "field 'tvSold4Sequence'"));
        target.tvSold4Price = ((TextView) finder.findRequiredView(source, R.id.sold4_value, "field 'tvSold4Price'"));
        target.tvSold4Volume = ((TextView) finder.findRequiredView(source, R.id.sold4_volume, "field 'tvSold4Volume'"));
        target.tvSold3Sequence = ((TextView) finder.findRequiredView(source, R.id.sold3, "field 'tvSold3Sequence'"));
        target.tvSold3Price = ((TextView) finder.findRequiredView(source, R.id.sold3_value, "field 'tvSold3Price'"));
        target.tvSold3Volume = ((TextView) finder.findRequiredView(source, R.id.sold3_volume, "field 'tvSold3Volume'"));
        target.tvSold2Sequence = ((TextView) finder.findRequiredView(source, R.id.sold2, "field 'tvSold2Sequence'"));
        target.tvSold2Price = ((TextView) finder.findRequiredView(source, R.id.sold2_value, "field 'tvSold2Price'"));
        target.tvSold2Volume = ((TextView) finder.findRequiredView(source, R.id.sold2_volume, "field 'tvSold2Volume'"));
        target.tvSold1Sequence = ((TextView) finder.findRequiredView(source, R.id.sold1, "field 'tvSold1Sequence'"));
        target.tvSold1Price = ((TextView) finder.findRequiredView(source, R.id.sold1_value, "field 'tvSold1Price'"));
        target.tvSold1Volume = ((TextView) finder.findRequiredView(source, R.id.sold1_volume, "field 'tvSold1Volume'"));
        // The brought side uses the same three-id pattern, broughtN, broughtN_value and
        // broughtN_volume, but counts upward from 1 to 5. That is the reverse of the sold rows
        // above.
        target.tvBrought1Sequence = ((TextView) finder.findRequiredView(source, R.id.brought1, "field 'tvBrought1Sequence'"));
        target.tvBrought1Price = ((TextView) finder.findRequiredView(source, R.id.brought1_value, "field 'tvBrought1Price'"));
        target.tvBrought1Volume = ((TextView) finder.findRequiredView(source, R.id.brought1_volume, "field 'tvBrought1Volume'"));
        target.tvBrought2Sequence = ((TextView) finder.findRequiredView(source, R.id.brought2, "field 'tvBrought2Sequence'"));
        target.tvBrought2Price = ((TextView) finder.findRequiredView(source, R.id.brought2_value, "field 'tvBrought2Price'"));
        target.tvBrought2Volume = ((TextView) finder.findRequiredView(source, R.id.brought2_volume, "field 'tvBrought2Volume'"));
        target.tvBrought3Sequence = ((TextView) finder.findRequiredView(source, R.id.brought3, "field 'tvBrought3Sequence'"));
        target.tvBrought3Price = ((TextView) finder.findRequiredView(source, R.id.brought3_value, "field 'tvBrought3Price'"));
        target.tvBrought3Volume = ((TextView) finder.findRequiredView(source, R.id.brought3_volume, "field 'tvBrought3Volume'"));
        target.tvBrought4Sequence = ((TextView) finder.findRequiredView(source, R.id.brought4, "field 'tvBrought4Sequence'"));
        target.tvBrought4Price = ((TextView) finder.findRequiredView(source, R.id.brought4_value, "field 'tvBrought4Price'"));
        target.tvBrought4Volume = ((TextView) finder.findRequiredView(source, R.id.brought4_volume, "field 'tvBrought4Volume'"));
        target.tvBrought5Sequence = ((TextView) finder.findRequiredView(source, R.id.brought5, "field 'tvBrought5Sequence'"));
        target.tvBrought5Price = ((TextView) finder.findRequiredView(source, R.id.brought5_value, "field 'tvBrought5Price'"));
        target.tvBrought5Volume = ((TextView) finder.findRequiredView(source, R.id.brought5_volume, "field 'tvBrought5Volume'"));
        // Five time labels, bound from time_1 through time_5. These ids carry an underscore before
        // the digit, unlike the order-book ids above.
        target.tvTime1 = ((TextView) finder.findRequiredView(source, R.id.time_1, "field 'tvTime1'"));
        target.tvTime2 = ((TextView) finder.findRequiredView(source, R.id.time_2, "field 'tvTime2'"));
        target.tvTime3 = ((TextView) finder.findRequiredView(source, R.id.time_3, "field 'tvTime3'"));
        target.tvTime4 = ((TextView) finder.findRequiredView(source, R.id.time_4, "field 'tvTime4'"));
        target.tvTime5 = ((TextView) finder.findRequiredView(source, R.id.time_5, "field 'tvTime5'"));
        // The ri group binds three TextViews, from ri_ma5, ri_ma10 and ri_ma20, whose field
        // suffixes match their ids.
        target.tvRiMA5 = ((TextView) finder.findRequiredView(source, R.id.ri_ma5, "field 'tvRiMA5'"));
        target.tvRiMA10 = ((TextView) finder.findRequiredView(source, R.id.ri_ma10, "field 'tvRiMA10'"));
        target.tvRiMA20 = ((TextView) finder.findRequiredView(source, R.id.ri_ma20, "field 'tvRiMA20'"));
        // These three fields are named MACD1, MACD5 and MACD10, but they are bound to the ids
        // ri_vol1, ri_vol5 and ri_vol10. Searching the layout for "macd" will therefore not find
        // them, so search by the vol ids instead.
        target.tvRiMACD1 = ((TextView) finder.findRequiredView(source, R.id.ri_vol1, "field 'tvRiMACD1'"));
        target.tvRiMACD5 = ((TextView) finder.findRequiredView(source, R.id.ri_vol5, "field 'tvRiMACD5'"));
        target.tvRiMACD10 = ((TextView) finder.findRequiredView(source, R.id.ri_vol10, "field 'tvRiMACD10'"));
        // Two date labels close the ri group, bound from ri_date_begin and ri_date_end.
        target.tvRiBeginTime = ((TextView) finder.findRequiredView(source, R.id.ri_date_begin, "field 'tvRiBeginTime'"));
        target.tvRiEndTime = ((TextView) finder.findRequiredView(source, R.id.ri_date_end, "field 'tvRiEndTime'"));
        // The yue group repeats the ri pattern exactly: three ma ids, three vol ids bound to
        // fields named MACD, then a begin date and an end date, all under the yue_ prefix.
        target.tvYueMA5 = ((TextView) finder.findRequiredView(source, R.id.yue_ma5, "field 'tvYueMA5'"));
        target.tvYueMA10 = ((TextView) finder.findRequiredView(source, R.id.yue_ma10, "field 'tvYueMA10'"));
        target.tvYueMA20 = ((TextView) finder.findRequiredView(source, R.id.yue_ma20, "field 'tvYueMA20'"));
        target.tvYueMACD1 = ((TextView) finder.findRequiredView(source, R.id.yue_vol1, "field 'tvYueMACD1'"));
        target.tvYueMACD5 = ((TextView) finder.findRequiredView(source, R.id.yue_vol5, "field 'tvYueMACD5'"));
        target.tvYueMACD10 = ((TextView) finder.findRequiredView(source, R.id.yue_vol10, "field 'tvYueMACD10'"));
        target.tvYueBeginTime = ((TextView) finder.findRequiredView(source, R.id.yue_date_begin, "field 'tvYueBeginTime'"));
        target.tvYueEndTime = ((TextView) finder.findRequiredView(source, R.id.yue_date_end, "field 'tvYueEndTime'"));
        // The zhou group follows the same eight-view pattern under the zhou_ prefix. The order of
        // these groups here is ri, yue, zhou, and reset clears them in that same order.
        target.tvZhouMA5 = ((TextView) finder.findRequiredView(source, R.id.zhou_ma5, "field 'tvZhouMA5'"));
        target.tvZhouMA10 = ((TextView) finder.findRequiredView(source, R.id.zhou_ma10, "field 'tvZhouMA10'"));
        target.tvZhouMA20 = ((TextView) finder.findRequiredView(source, R.id.zhou_ma20, "field 'tvZhouMA20'"));
        target.tvZhouMACD1 = ((TextView) finder.findRequiredView(source, R.id.zhou_vol1, "field 'tvZhouMACD1'"));
        target.tvZhouMACD5 = ((TextView) finder.findRequiredView(source, R.id.zhou_vol5, "field 'tvZhouMACD5'"));
        target.tvZhouMACD10 = ((TextView) finder.findRequiredView(source, R.id.zhou_vol10, "field 'tvZhouMACD10'"));
        target.tvZhouBeginTime = ((TextView) finder.findRequiredView(source, R.id.zhou_date_begin, "field 'tvZhouBeginTime'"));
        target.tvZhouEndTime = ((TextView) finder.findRequiredView(source, R.id.zhou_date_end, "field 'tvZhouEndTime'"));
        // Five RelativeLayout containers follow. Their ids do not follow their field names:
        // layout5Day comes from wuri_layout, and the three K layouts come from rik_layout,
        // zhouk_layout and yuek_layout.
        target.layoutRealtime = ((RelativeLayout) finder.findRequiredView(source, R.id.realtime_chart, "field 'layoutRealtime'"));
        target.layout5Day = ((RelativeLayout) finder.findRequiredView(source, R.id.wuri_layout, "field 'layout5Day'"));
        target.layoutriK = ((RelativeLayout) finder.findRequiredView(source, R.id.rik_layout, "field 'layoutriK'"));
        target.layoutzhouK = ((RelativeLayout) finder.findRequiredView(source, R.id.zhouk_layout, "field 'layoutzhouK'"));
        target.layoutyueK = ((RelativeLayout) finder.findRequiredView(source, R.id.yuek_layout, "field 'layoutyueK'"));
        // Two charts share an id prefix, fenshi_, even though the fields are named realTime. One
        // is a LineChart and the other a BarChart.
        target.realTimeLineChart = ((LineChart) finder.findRequiredView(source, R.id.fenshi_line_chart, "field 'realTimeLineChart'"));
        target.realTimeBarChart = ((BarChart) finder.findRequiredView(source, R.id.fenshi_bar_chart, "field 'realTimeBarChart'"));
        // The wuri pair uses the same line-plus-bar split as the pair above.
        target.wuriLineChart = ((LineChart) finder.findRequiredView(source, R.id.wuri_line_chart, "field 'wuriLineChart'"));
        target.wuriBarChart = ((BarChart) finder.findRequiredView(source, R.id.wuri_bar_chart, "field 'wuriBarChart'"));
        // Three pairs of CombinedChart follow, each with a line chart and a bar chart for ri, zhou
        // and yue. Here the ids put the chart kind first, as in line_chart_rik, while the fields
        // put the group first.
        target.riKLineCombinedChart = ((CombinedChart) finder.findRequiredView(source, R.id.line_chart_rik, "field 'riKLineCombinedChart'"));
        target.riKBarCombinedChart = ((CombinedChart) finder.findRequiredView(source, R.id.bar_chart_rik, "field 'riKBarCombinedChart'"));
        target.zhouKLineCombinedChart = ((CombinedChart) finder.findRequiredView(source, R.id.line_chart_zhouk, "field 'zhouKLineCombinedChart'"));
        target.zhouKBarCombinedChart = ((CombinedChart) finder.findRequiredView(source, R.id.bar_chart_zhouk, "field 'zhouKBarCombinedChart'"));
        target.yueKLineCombinedChart = ((CombinedChart) finder.findRequiredView(source, R.id.line_chart_yuek, "field 'yueKLineCombinedChart'"));
        target.yueKBarCombinedChart = ((CombinedChart) finder.findRequiredView(source, R.id.bar_chart_yuek, "field 'yueKBarCombinedChart'"));
        // From here through tvPositionCirculationValue, each field binds a TextView whose id is
        // position_ followed by a snake_case form of the rest of the field name. For example,
        // tvPositionPeStaticValue is bound from position_pe_static_value.
        target.tvPositionLastValue = ((TextView) finder.findRequiredView(source, R.id.position_last_value, "field 'tvPositionLastValue'"));
        target.tvPositionChangeValue = ((TextView) finder.findRequiredView(source, R.id.position_change_value, "field 'tvPositionChangeValue'"));
        target.tvPositionChangePValue = ((TextView) finder.findRequiredView(source, R.id.position_changep_value, "field 'tvPositionChangePValue'"));
        target.tvPositionTurnoverValue = ((TextView) finder.findRequiredView(source, R.id.position_turnover_value, "field 'tvPositionTurnoverValue'"));
        target.tvPositionHighestValue = ((TextView) finder.findRequiredView(source, R.id.position_highest_value, "field 'tvPositionHighestValue'"));
        target.tvPositionLowestValue = ((TextView) finder.findRequiredView(source, R.id.position_lowest_value, "field 'tvPositionLowestValue'"));
        target.tvPositionVolumeValue = ((TextView) finder.findRequiredView(source, R.id.position_volume_value, "field 'tvPositionVolumeValue'"));
        target.tvPositionAmountValue = ((TextView) finder.findRequiredView(source, R.id.position_amount_value, "field 'tvPositionAmountValue'"));
        target.tvPositionVolumeRatioValue = ((TextView) finder.findRequiredView(source, R.id.position_volume_ratio_value, "field 'tvPositionVolumeRatioValue'"));
        target.tvPositionPeStaticValue = ((TextView) finder.findRequiredView(source, R.id.position_pe_static_value, "field 'tvPositionPeStaticValue'"));
        target.tvPositionPeDynamicValue = ((TextView) finder.findRequiredView(source, R.id.position_pe_dynamic_value, "field 'tvPositionPeDynamicValue'"));
        target.tvPositionPbValue = ((TextView) finder.findRequiredView(source, R.id.position_pb_value, "field 'tvPositionPbValue'"));
        target.tvPositionTotalShareValue = ((TextView) finder.findRequiredView(source, R.id.position_total_share_value, "field 'tvPositionTotalShareValue'"));
        target.tvPositionFloatShareValue = ((TextView) finder.findRequiredView(source, R.id.position_float_share_value, "field 'tvPositionFloatShareValue'"));
        target.tvPositionValueValue = ((TextView) finder.findRequiredView(source, R.id.position_value_value, "field 'tvPositionValueValue'"));
        target.tvPositionCirculationValue = ((TextView) finder.findRequiredView(source, R.id.position_circulation_value, "field 'tvPositionCirculationValue'"));
        // These four fields break the position_ id pattern and use main_ ids instead. The field
        // tvPositionMainPureIn, which has no Value suffix, is bound from main_pure_in, and its
        // neighbour is bound from main_pure_in_value.
        target.tvPositionMainInValue = ((TextView) finder.findRequiredView(source, R.id.main_in_value, "field 'tvPositionMainInValue'"));
        target.tvPositionMainOutValue = ((TextView) finder.findRequiredView(source, R.id.main_out_value, "field 'tvPositionMainOutValue'"));
        target.tvPositionMainPureIn = ((TextView) finder.findRequiredView(source, R.id.main_pure_in, "field 'tvPositionMainPureIn'"));
        target.tvPositionMainPureInValue = ((TextView) finder.findRequiredView(source, R.id.main_pure_in_value, "field 'tvPositionMainPureInValue'"));
        // Two CombinedChart views are bound from money_chart and money_5day_chart. They are then
        // followed by the two containers for the position and track sections.
        target.moneyCombinedChart = ((CombinedChart) finder.findRequiredView(source, R.id.money_chart, "field 'moneyCombinedChart'"));
        target.fiveDayMoneyCombinedChart = ((CombinedChart) finder.findRequiredView(source, R.id.money_5day_chart, "field 'fiveDayMoneyCombinedChart'"));
        target.layoutPosition = ((RelativeLayout) finder.findRequiredView(source, R.id.layout_position, "field 'layoutPosition'"));
        target.layoutTrack = ((RelativeLayout) finder.findRequiredView(source, R.id.layout_track, "field 'layoutTrack'"));
        // This field is typed as LineChartCrazy rather than LineChart, so the view declared under
        // change_rate_line_chart must be that class or a subclass of it. Otherwise the cast
        // throws.
        target.ChangeRateLineChart = ((LineChartCrazy) finder.findRequiredView(source, R.id.change_rate_line_chart, "field 'ChangeRateLineChart'"));
        // The field tvTrackShareValue is bound from track_can_use_value, which is another case
        // where the id and the field name differ.
        target.tvTrackShareValue = ((TextView) finder.findRequiredView(source, R.id.track_can_use_value, "field 'tvTrackShareValue'"));
        target.tvTrackValueValue = ((TextView) finder.findRequiredView(source, R.id.track_value_value, "field 'tvTrackValueValue'"));
        target.tvTrackProfitValue = ((TextView) finder.findRequiredView(source, R.id.track_profit_value, "field 'tvTrackProfitValue'"));
        // Two plain LineChart views for the track section, bound from value_share_chart and
        // profit_chart.
        target.lineChartValueAndShare = ((LineChart) finder.findRequiredView(source, R.id.value_share_chart, "field 'lineChartValueAndShare'"));
        target.lineChartProfit = ((LineChart) finder.findRequiredView(source, R.id.profit_chart, "field 'lineChartProfit'"));
        // This title label, bound from stock_change_chart_title, is followed by four
        // RelativeLayout containers with mixed-case field names, two of which use track_ ids.
        target.tvChartTitle = ((TextView) finder.findRequiredView(source, R.id.stock_change_chart_title, "field 'tvChartTitle'"));
        target.LayoutText = ((RelativeLayout) finder.findRequiredView(source, R.id.layout_text, "field 'LayoutText'"));
        target.LayoutChartOne = ((RelativeLayout) finder.findRequiredView(source, R.id.track_chart_one, "field 'LayoutChartOne'"));
        target.TrackLineThree = ((RelativeLayout) finder.findRequiredView(source, R.id.track_line_three, "field 'TrackLineThree'"));
        target.TrackLayoutChartAll = ((RelativeLayout) finder.findRequiredView(source, R.id.track_layout_chart_all, "field 'TrackLayoutChartAll'"));
        // Three WebView fields are each followed by their own RelativeLayout container, using the
        // webview_X and layout_X id pairs for f10, index and temperature. Only the views are
        // stored here, and nothing is loaded into them.
        target.webViewF10 = ((WebView) finder.findRequiredView(source, R.id.webview_f10, "field 'webViewF10'"));
        target.F10Layout = ((RelativeLayout) finder.findRequiredView(source, R.id.layout_f10, "field 'F10Layout'"));
        target.webViewIndex = ((WebView) finder.findRequiredView(source, R.id.webview_index, "field 'webViewIndex'"));
        target.IndexLayout = ((RelativeLayout) finder.findRequiredView(source, R.id.layout_index, "field 'IndexLayout'"));
        target.webViewTemperature = ((WebView) finder.findRequiredView(source, R.id.webview_temperature, "field 'webViewTemperature'"));
        target.TemperatureLayout = ((RelativeLayout) finder.findRequiredView(source, R.id.layout_temperature, "field 'TemperatureLayout'"));
    }

    /**
     * Sets every field that inject assigns back to null, in the same order. This releases the
     * holder's references to the views and charts, including the WebViews. After reset, any holder
     * code that still reads these fields will get null until inject runs again. Each field added
     * to inject needs a matching line here, or that view stays referenced.
     */
    public void reset(StockIndexDetailSubTabAdapter.ViewHolderHeaderLayout target) {
        // Reset performs no lookups and no casts, so it cannot fail the way inject can. It is also
        // fine to call even if an earlier inject stopped partway.
        target.headerBottomTabLayout = null;
        target.chart_tab_title = null;
        target.tvLastValue = null;
        target.tvChangePValue = null;
        target.tvChangeValue = null;
        target.tvHighestValue = null;
        target.tvOpenValue = null;
        target.tvVolumeValue = null;
        target.tvValueValue = null;
        target.tvPeValue = null;
        target.tvLowestValue = null;
        target.tvTurnoverValue = null;
        target.tvAmountValue = null;
        target.tvCirculationValue = null;
        target.tvPbValue = null;
        target.tvSold5Sequence = null;
        target.tvSold5Price = null;
        target.tvSold5Volume = null;
        target.tvSold4Sequence = null;
        target.tvSold4Price = null;
        target.tvSold4Volume = null;
        target.tvSold3Sequence = null;
        target.tvSold3Price = null;
        target.tvSold3Volume = null;
        target.tvSold2Sequence = null;
        target.tvSold2Price = null;
        target.tvSold2Volume = null;
        target.tvSold1Sequence = null;
        target.tvSold1Price = null;
        target.tvSold1Volume = null;
        target.tvBrought1Sequence = null;
        target.tvBrought1Price = null;
        target.tvBrought1Volume = null;
        target.tvBrought2Sequence = null;
        target.tvBrought2Price = null;
        target.tvBrought2Volume = null;
        target.tvBrought3Sequence = null;
        target.tvBrought3Price = null;
        target.tvBrought3Volume = null;
        target.tvBrought4Sequence = null;
        target.tvBrought4Price = null;
        target.tvBrought4Volume = null;
        target.tvBrought5Sequence = null;
        target.tvBrought5Price = null;
        target.tvBrought5Volume = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.tvTime3 = null;
        target.tvTime4 = null;
        target.tvTime5 = null;
        target.tvRiMA5 = null;
        target.tvRiMA10 = null;
        target.tvRiMA20 = null;
        target.tvRiMACD1 = null;
        target.tvRiMACD5 = null;
        target.tvRiMACD10 = null;
        target.tvRiBeginTime = null;
        target.tvRiEndTime = null;
        target.tvYueMA5 = null;
        target.tvYueMA10 = null;
        target.tvYueMA20 = null;
        target.tvYueMACD1 = null;
        target.tvYueMACD5 = null;
        target.tvYueMACD10 = null;
        target.tvYueBeginTime = null;
        target.tvYueEndTime = null;
        target.tvZhouMA5 = null;
        target.tvZhouMA10 = null;
        target.tvZhouMA20 = null;
        target.tvZhouMACD1 = null;
        target.tvZhouMACD5 = null;
        target.tvZhouMACD10 = null;
        target.tvZhouBeginTime = null;
        target.tvZhouEndTime = null;
        // The containers and charts are cleared after all the TextViews, which mirrors their order
        // in inject.
        target.layoutRealtime = null;
        target.layout5Day = null;
        target.layoutriK = null;
        target.layoutzhouK = null;
        target.layoutyueK = null;
        target.realTimeLineChart = null;
        target.realTimeBarChart = null;
        target.wuriLineChart = null;
        target.wuriBarChart = null;
        target.riKLineCombinedChart = null;
        target.riKBarCombinedChart = null;
        target.zhouKLineCombinedChart = null;
        target.zhouKBarCombinedChart = null;
        target.yueKLineCombinedChart = null;
        target.yueKBarCombinedChart = null;
        target.tvPositionLastValue = null;
        target.tvPositionChangeValue = null;
        target.tvPositionChangePValue = null;
        target.tvPositionTurnoverValue = null;
        target.tvPositionHighestValue = null;
        target.tvPositionLowestValue = null;
        target.tvPositionVolumeValue = null;
        target.tvPositionAmountValue = null;
        target.tvPositionVolumeRatioValue = null;
        target.tvPositionPeStaticValue = null;
        target.tvPositionPeDynamicValue = null;
        target.tvPositionPbValue = null;
        target.tvPositionTotalShareValue = null;
        target.tvPositionFloatShareValue = null;
        target.tvPositionValueValue = null;
        target.tvPositionCirculationValue = null;
        target.tvPositionMainInValue = null;
        target.tvPositionMainOutValue = null;
        target.tvPositionMainPureIn = null;
        target.tvPositionMainPureInValue = null;
        target.moneyCombinedChart = null;
        target.fiveDayMoneyCombinedChart = null;
        target.layoutPosition = null;
        target.layoutTrack = null;
        target.ChangeRateLineChart = null;
        target.tvTrackShareValue = null;
        target.tvTrackValueValue = null;
        target.tvTrackProfitValue = null;
        target.lineChartValueAndShare = null;
        target.lineChartProfit = null;
        target.tvChartTitle = null;
        target.LayoutText = null;
        target.LayoutChartOne = null;
        target.TrackLineThree = null;
        target.TrackLayoutChartAll = null;
        // The WebView references are only set to null here. Nothing in this method stops, clears
        // or destroys them.
        target.webViewF10 = null;
        target.F10Layout = null;
        target.webViewIndex = null;
        target.IndexLayout = null;
        target.webViewTemperature = null;
        // The last field cleared matches the last field that inject assigns, TemperatureLayout,
        // which makes it easy to check that the two lists still line up.
        target.TemperatureLayout = null;
    }
}
