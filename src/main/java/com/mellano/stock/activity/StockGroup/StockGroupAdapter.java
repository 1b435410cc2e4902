/*
 * Drives the portfolio detail list: row 0 is a header with action buttons and a two-line back-test
 * chart, and each later row shows one stock's quote. Creating the adapter registers it with
 * EventBus and asks PortfolioModel for a back-test; the reply arrives in onEventMainThread, is
 * kept in backTestData and drawn into the header's chart. The reply may come before or after the
 * header exists, so the header holder publishes its chart in the chart field, and binding the
 * header redraws from the stored data. Stock rows open StockDetailActivity with the whole list,
 * and the header buttons start the add, manage and back-test screens.
 */
package com.mellano.stock.activity.StockGroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.api.PortfolioBackTestResponse;
import com.mellano.stock.api.PortfolioDetailResponse;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.PortfolioBackTestEvent;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import mellano.crazystone.R;

public class StockGroupAdapter extends RecyclerView.Adapter {

    /**
     * Latest successful back-test points, replaced whole on each event; it starts empty, so the
     * chart stays undrawn until data arrives.
     */
    private ArrayList<PortfolioBackTestResponse.BackTestItem> backTestData = new ArrayList<PortfolioBackTestResponse.BackTestItem>();

    /**
     * Number of x-axis labels, "0" through "60", that updateChart builds regardless of how many
     * back-test points there are.
     */
    private static final int LABEL_COUNT = 61;

    /**
     * Holds the six text views of a stock row, looked up once per inflated view so that binding
     * only has to set text.
     */
    public class StockViewHolder extends RecyclerView.ViewHolder {
        public final View     itemView;
        public final TextView stockNameView;
        public final TextView stockCodeView;
        public final TextView priceView;
        public final TextView changeView;
        public final TextView changePercentView;
        public final TextView positionView;

        public StockViewHolder(View view) {
            super(view);
            itemView = view;
            stockNameView = (TextView) view.findViewById(R.id.stock_name_value);
            stockCodeView = (TextView) view.findViewById(R.id.stock_code_value);
            priceView = (TextView) view.findViewById(R.id.stock_price_value);
            changeView = (TextView) view.findViewById(R.id.stock_change_value);
            changePercentView = (TextView) view.findViewById(R.id.stock_changep_value);
            positionView = (TextView) view.findViewById(R.id.stock_position_value);
        }
    }

    /**
     * Header row holder; its constructor wires the three click targets to listeners that read the
     * enclosing adapter's context and portfolioId when clicked.
     */
    public class BackTestHeaderHolder extends RecyclerView.ViewHolder {
        public final View           itemView;
        public final Button         addStockButton;
        public final Button         editGroupButton;
        public final ImageView      backTestIcon;
        public       LineChart      backTestChart;
        public final RelativeLayout backTestLayout;

        public BackTestHeaderHolder(View view) {
            super(view);
            itemView = view;
            addStockButton = (Button) view.findViewById(R.id.add_more_stock);
            editGroupButton = (Button) view.findViewById(R.id.edit_group_stock);
            backTestChart = (LineChart) view.findViewById(R.id.back_test_line_chart);
            backTestIcon = (ImageView) view.findViewById(R.id.goto_back_test_result);
            backTestLayout = (RelativeLayout) view.findViewById(R.id.layout_one);
            // Publishes this header's chart to the adapter so that a back-test event arriving
            // later can draw into it directly; each new header overwrites the field with its own
            // chart.
            chart = backTestChart;

            addStockButton.setOnClickListener(new AddMoreStockClickListener(this,StockGroupAdapter.this));
            editGroupButton.setOnClickListener(new EditGroupStockClickListener(this,StockGroupAdapter.this));
            backTestLayout.setOnClickListener(new BackTestClickListener(this,StockGroupAdapter.this));
        }
    }

    /**
     * Chart of the most recently created header, or null before any header exists; updateChart
     * skips a null chart.
     */
    public LineChart chart;
    /**
     * Used to start activities, read resources and show toasts; with the new-task flag, the
     * listeners can start activities from it even if it is not an Activity.
     */
    Context context;

    int                               portfolioId;
    /**
     * Must not be null, because getItemCount and the row bindings read it directly.
     */
    ArrayList<PortfolioDetailResponse.PortfolioStock> stocks;

    private ArrayList<String> xLabels = new ArrayList<String>();
    private ArrayList<Entry> leftEntries = new ArrayList<Entry>();
    private ArrayList<Entry> rightEntries = new ArrayList<Entry>();

    public StockGroupAdapter(
            Context context,
            ArrayList<PortfolioDetailResponse.PortfolioStock> stocks,
            int pId) {
        this.context = context;
        this.stocks = stocks;
        this.portfolioId = pId;

        // Registering before sending the request means the adapter is already listening when the
        // back-test event is posted.
        EventBus.getDefault().register(this);
        // The reply is delivered to onEventMainThread: on success the data is stored, and on
        // failure a toast is shown.
        PortfolioModel.getInstance().backTestPortfolio(portfolioId);
    }

    // position 0 is the back-test header, every later row is a stock (offset by one)
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only returns 0 or 1, so holder is always set before it is returned.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_group_stock_list_item_one, parent, false);
            holder = new BackTestHeaderHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_group_stock_list_item_two, parent, false);
            holder = new StockViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BackTestHeaderHolder) {
            BackTestHeaderHolder headerHolder = (BackTestHeaderHolder) holder;
            // a back-test that came before the header was made is drawn now
            updateChart(headerHolder.backTestChart);
        } else if (holder instanceof StockViewHolder) {
            int posInStocks = position + 1;
            StockViewHolder viewHolder = (StockViewHolder) holder;
            // Example: position 3 shows stocks.get(2), the third stock, because row 0 is the
            // header.
            viewHolder.stockCodeView.setText(stocks.get(position - 1).code);
            viewHolder.stockNameView.setText(stocks.get(position - 1).name);
            // Numbers are shown with Double.toString, without rounding, so 12.5 appears as "12.5"
            // and 10 as "10.0".
            viewHolder.priceView.setText(Double.toString(stocks.get(position - 1).last));
            viewHolder.changeView.setText(Double.toString(stocks.get(position - 1).change));
            // The percent string resource is appended after the number, so a changeP of -1.2 gives
            // "-1.2" followed by that suffix.
            viewHolder.changePercentView.setText(Double.toString(stocks.get(position - 1).changeP) +
                    context.getResources().getString(R.string.percent));
            viewHolder.positionView.setText(stocks.get(position - 1).position);

            // The background follows the sign of changeP: 0.8 picks the up drawable, -0.8 the down
            // drawable, and exactly 0 the no-change one.
            if (stocks.get(position - 1).changeP > 0) {
                viewHolder.changePercentView.setBackgroundResource(R.drawable.changep_up_background);
            } else if (stocks.get(position - 1).changeP < 0) {
                viewHolder.changePercentView.setBackgroundResource(R.drawable.changep_down_background);
            } else {
                viewHolder.changePercentView.setBackgroundResource(R.drawable.changep_nochange_background);
            }

            // A new listener is set on every bind, replacing the one a recycled row held; it
            // carries the adapter position, and the click subtracts one again.
            viewHolder.itemView.setOnClickListener(new StockItemClickListener(this,position));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty stock list still shows the header and its
        // chart.
        return stocks.size() + 1;
    }

    public void setStocks(ArrayList<PortfolioDetailResponse.PortfolioStock> pStocks) {
        // Replaces the list reference and rebinds every row, including the header, which redraws
        // the chart from the stored data.
        this.stocks = pStocks;
        notifyDataSetChanged();
    }

    /**
     * Sends the codes and names of all stocks in list order, plus the tapped code, so the detail
     * screen receives the whole portfolio and knows which stock was selected.
     */
    void openStockDetail(String pCodeSelected, String pNameSelected) {
        ArrayList<String> code = new ArrayList<>();
        ArrayList<String> name = new ArrayList<>();
        for (PortfolioDetailResponse.PortfolioStock stock : stocks) {
            code.add(stock.code);
            name.add(stock.name);
        }
        Intent intent = new Intent();
        intent.setClass(context, StockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("stock_code_list", code);
        bundle.putStringArrayList("stock_name_list", name);
        bundle.putString("stock_select_code", pCodeSelected);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * greenrobot EventBus calls methods named onEventMainThread on the main thread, so touching
     * views and showing a toast here is allowed.
     */
    public void onEventMainThread(PortfolioBackTestEvent pBackTestEvent) {
        if (pBackTestEvent.success) {
            backTestData = pBackTestEvent.backTest;
            // Does nothing if no header has been created yet; the data is kept, and binding the
            // header draws it.
            updateChart(chart);
            // Rebinding also runs onBindViewHolder for row 0, which draws the chart again into the
            // bound header.
            notifyDataSetChanged();
        } else {
            // On failure the previous backTestData is kept, so a chart that was already drawn
            // stays as it was.
            Toast.makeText(context, pBackTestEvent.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Applies fixed display settings to a chart. updateChart calls it on every redraw, so these
     * settings are reapplied each time, and a null chart is skipped.
     */
    private void setupChart(LineChart mBackTestChart) {

        if (mBackTestChart != null) {
            // no description text
            mBackTestChart.setDescription("");
            mBackTestChart.setNoDataTextDescription("You need to provide data for the chart.");

            mBackTestChart.setHighlightEnabled(true);

            // Touch, drag and scaling are all turned off, so the chart does not respond to
            // gestures.
            mBackTestChart.setTouchEnabled(false);
            mBackTestChart.setDragEnabled(false);
            mBackTestChart.setScaleEnabled(false);
            mBackTestChart.setDrawGridBackground(true);
            mBackTestChart.setGridBackgroundColor(Color.WHITE);

            mBackTestChart.setHighlightPerDragEnabled(false);

            // if disabled, scaling can be done on x- and y-axis separately
            mBackTestChart.setPinchZoom(true);

            mBackTestChart.setBackgroundColor(Color.WHITE);

            mBackTestChart.setClipToPadding(true);

            mBackTestChart.setDrawBorders(true);
            mBackTestChart.setBorderColor(context.getResources().getColor
                    (R.color.chart_axis_line_color));
            // The legend is hidden, and both data sets have empty labels, so the two lines are
            // told apart by color.
            com.github.mikephil.charting.components.Legend l = mBackTestChart.getLegend();
            l.setEnabled(false);
        }
    }

    /**
     * Draws the back-test into the given chart. Setup comes first; then, if there is data, each
     * axis is scaled to its data's range and two line sets are added, changeP on the left axis and
     * hs300 on the right. With null or empty backTestData only the setup is applied, and any
     * earlier data stays in the chart.
     */
    private void updateChart(LineChart chart) {
        if (chart != null) {
            setupChart(chart);

            if (backTestData != null && !backTestData.isEmpty()) {
                XAxis mXlabel = chart.getXAxis();

                mXlabel.setPosition(XAxis.XAxisPosition.BOTTOM);
                mXlabel.d(1);
                mXlabel.c(false);
                mXlabel.a(true);
                mXlabel.e(59);
                mXlabel.a(context.getResources().getColor(R.color.chart_axis_line_color));

                // Example: 30 back-test points occupy x indexes 0 to 29 on this 61-label axis.
                xLabels.clear();
                int entries = LABEL_COUNT;
                for (int i = 0; i < entries; i++) {
                    xLabels.add(i + "");
                }

                // The right axis range is the smallest and largest hs300 value; seeding both with
                // the first item starts the loop from a real value. Example: 3.1, 3.4 and 2.9 give
                // min 2.9 and max 3.4.
                float maxRight = (float) backTestData.get(0).hs300;
                float minRight = (float) backTestData.get(0).hs300;
                int entriesSize = backTestData.size();
                for (int i = 0; i < entriesSize; i++) {
                    maxRight = Math.max(maxRight, (float) backTestData.get(i).hs300);
                    minRight = Math.min(minRight, (float) backTestData.get(i).hs300);
                }

                YAxis mAxisRight = chart.getAxisRight();
                mAxisRight.setTextColor(Color.rgb(100, 100, 100));
                mAxisRight.setAxisMaxValue(maxRight);
                mAxisRight.i(false);
                mAxisRight.setAxisMinValue(minRight);
                mAxisRight.a(true);
                // Exactly five labels are forced across the range, so 2.9 to 3.4 is split into
                // four steps of 0.125.
                mAxisRight.setLabelCount(5, true);
                mAxisRight.a(context.getResources().getColor(R.color.chart_axis_line_color));
                mAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

                // The left axis range follows changeP in the same way, so each line fills the full
                // height of its own axis even when their scales differ.
                float maxLeft = (float) backTestData.get(0).changeP;
                float minLeft = (float) backTestData.get(0).changeP;
                for (int i = 0; i < entriesSize; i++) {
                    maxLeft = Math.max(maxLeft, (float) backTestData.get(i).changeP);
                    minLeft = Math.min(minLeft, (float) backTestData.get(i).changeP);
                }

                YAxis mAxisLeft = chart.getAxisLeft();
                mAxisLeft.setTextColor(Color.rgb(100, 100, 100));
                mAxisLeft.setAxisMinValue(minLeft);
                mAxisLeft.setAxisMaxValue(maxLeft);
                mAxisLeft.a(false);
                mAxisLeft.i(false);
                mAxisLeft.setLabelCount(5, true);
                mAxisLeft.setValueFormatter(new com.github.mikephil.charting.crazy.b_2(2));
                mAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                mAxisLeft.a(context.getResources().getColor(R.color.white));

                leftEntries.clear();
                entries = backTestData.size();
                for (int i = 0; i < entries; i++) {

                    float yVal = (float) backTestData.get(i).changeP;
                    // Entry takes the value first and the x index second, so point i sits at x
                    // index i.
                    leftEntries.add(new Entry(yVal, i));
                }

                rightEntries.clear();
                entries = backTestData.size();
                for (int i = 0; i < entries; i++) {

                    float yVal = (float) backTestData.get(i).hs300;
                    rightEntries.add(new Entry(yVal, i));
                }

                // Both sets get the same styling calls and differ only in axis dependency and
                // color.
                LineDataSet left_set = new LineDataSet(leftEntries, "");
                left_set.setAxisDependency(YAxis.AxisDependency.LEFT);
                left_set.e(false);
                left_set.a(0.2f);
                left_set.g(false);
                left_set.a(false);
                left_set.c(Color.RED);
                left_set.d(1.0f);
                left_set.setColor(Color.rgb(56, 93, 138));
                left_set.c(false);

                LineDataSet right_set = new LineDataSet(rightEntries, "");
                right_set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                right_set.e(false);
                right_set.a(0.2f);
                right_set.g(false);
                right_set.a(false);
                right_set.c(Color.RED);
                right_set.d(1.0f);
                right_set.setColor(Color.rgb(234, 198, 138));
                right_set.c(false);

                ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
                dataSets.add(left_set);
                dataSets.add(right_set);

                LineData data = new LineData(xLabels, dataSets);

                chart.setData(data);
                chart.invalidate();
            }
        }
    }
}
