/*
 * Feeds the user's watch list to a RecyclerView. Row 0 is a header with up to three market
 * indexes, a web page and shortcut buttons, and each later row shows one stock. Data comes in
 * through the constructor or the two setters, which only swap list references, so callers need to
 * trigger a redraw themselves. Header listeners are attached once in IndexViewHolder, while stock
 * rows get a StockItemClickListener on every bind. Taps lead to openStockDetail, which chooses a
 * detail screen from the stock code and sends every code and name along with the chosen one.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.mellano.stock.activity.StockConceptPlateDetailActivity;
import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.activity.StockIndexDetailActivity;
import com.mellano.stock.api.StockData;
import com.mellano.stock.support.StockFormatUtils;

import java.util.ArrayList;

import mellano.crazystone.R;

public class StockRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Package-visible so StockItemClickListener can map a row back to a stock; entry i appears at
     * row i + 1.
     */
    ArrayList<StockData> stocks = new ArrayList<StockData>();
    /**
     * Read by position: entry 0 fills the hu panel, 1 the shen panel and 2 the chuang panel. Extra
     * entries are ignored, and a missing entry leaves its panel untouched.
     */
    private ArrayList<StockData> marketIndexes = new ArrayList<StockData>();
    private MyStockFragment.OnCountChangedListener listener;
    /**
     * Package-visible for the click listeners, which log events and start activities with it.
     */
    Context context;

    /**
     * The generated injector binds button_add_more to this method through CommitClickListener.
     */
    @OnClick(R.id.button_add_more)
    protected void image_button_commit() {
    }

    /**
     * Stores the caller's lists by reference, so later changes the caller makes to them appear on
     * the next redraw.
     */
    public StockRecyclerViewAdapter(Context context, ArrayList<StockData> stocks, ArrayList<StockData> marketIndexes) {
        this.stocks = stocks;
        this.marketIndexes = marketIndexes;
        this.context = context;
    }

    // Position 0 is the market index header, every other row is a stock.
    @Override
    public int getItemViewType(int position) {
        // The values 0 and 1 must match the branches in onCreateViewHolder.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Left null for any view type other than 0 or 1, and getItemViewType produces only those
        // two.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_stock_list_item_one, parent, false);
            viewHolder = new IndexViewHolder(view);
        } else {
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_stock_list_item_two, parent, false);
                viewHolder = new StockViewHolder(view);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position2) {
        if (holder instanceof IndexViewHolder) {
            final IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
            // The loop index picks the panel. With only two entries the chuang panel keeps its
            // previous text, and entries past index 2 match no case in the switch.
            for (int i = 0; i < marketIndexes.size(); i++) {
                switch (i) {
                    case 0:
                        indexViewHolder.huIndex.setText(marketIndexes.get(i).name);
                        indexViewHolder.huValue.setText(Double.toString(marketIndexes.get(i).last));
                        indexViewHolder.huChange.setText(Double.toString(marketIndexes.get(i).change));
                        // The percent text is the raw double followed by the percent string, with
                        // no fixed decimals: a changeP of 1.5 shows as "1.5" plus that string.
                        indexViewHolder.huChangePercent.setText(Double.toString(marketIndexes.get(i).changeP) + context.getResources().getString(R.string.percent));
                        // The colour follows the sign of change, not changeP: positive gives
                        // red_one, negative green_one and zero black_two. A NaN change matches no
                        // branch and keeps the previous colour.
                        if (marketIndexes.get(i).change > 0) {
                            indexViewHolder.huValue.setTextColor(context.getResources().getColor(R.color.red_one));
                            indexViewHolder.huChange.setTextColor(context.getResources().getColor(R.color.red_one));
                            indexViewHolder.huChangePercent.setTextColor(context.getResources().getColor(R.color.red_one));
                        } else if (marketIndexes.get(i).change < 0) {
                            indexViewHolder.huValue.setTextColor(context.getResources().getColor(R.color.green_one));
                            indexViewHolder.huChange.setTextColor(context.getResources().getColor(R.color.green_one));
                            indexViewHolder.huChangePercent.setTextColor(context.getResources().getColor(R.color.green_one));
                        } else if (marketIndexes.get(i).change == 0) {
                            indexViewHolder.huValue.setTextColor(context.getResources().getColor(R.color.black_two));
                            indexViewHolder.huChange.setTextColor(context.getResources().getColor(R.color.black_two));
                            indexViewHolder.huChangePercent.setTextColor(context.getResources().getColor(R.color.black_two));

                        }
                        break;
                    case 1:
                        // Same text and colour rules as the hu panel, applied to the second index.
                        indexViewHolder.shenIndex.setText(marketIndexes.get(i).name);
                        indexViewHolder.shenValue.setText(Double.toString(marketIndexes.get(i).last));
                        indexViewHolder.shenChange.setText(Double.toString(marketIndexes.get(i).change));
                        indexViewHolder.shenChangePercent.setText(Double.toString(marketIndexes.get(i).changeP) + context.getResources().getString(R.string.percent));
                        if (marketIndexes.get(i).change > 0) {
                            indexViewHolder.shenValue.setTextColor(context.getResources().getColor(R.color.red_one));
                            indexViewHolder.shenChange.setTextColor(context.getResources().getColor(R.color.red_one));
                            indexViewHolder.shenChangePercent.setTextColor(context.getResources().getColor(R.color.red_one));
                        } else if (marketIndexes.get(i).change < 0) {
                            indexViewHolder.shenValue.setTextColor(context.getResources().getColor(R.color.green_one));
                            indexViewHolder.shenChange.setTextColor(context.getResources().getColor(R.color.green_one));
                            indexViewHolder.shenChangePercent.setTextColor(context.getResources().getColor(R.color.green_one));
                        } else if (marketIndexes.get(i).change == 0) {
                            indexViewHolder.shenValue.setTextColor(context.getResources().getColor(R.color.black_two));
                            indexViewHolder.shenChange.setTextColor(context.getResources().getColor(R.color.black_two));
                            indexViewHolder.shenChangePercent.setTextColor(context.getResources().getColor(R.color.black_two));
                        }
                        break;
                    case 2:
                        // Same text and colour rules as the hu panel, applied to the third index.
                        indexViewHolder.chuangIndex.setText(marketIndexes.get(i).name);
                        indexViewHolder.chuangValue.setText(Double.toString(marketIndexes.get(i).last));
                        indexViewHolder.chuangChange.setText(Double.toString(marketIndexes.get(i).change));
                        indexViewHolder.chuangChangePercent.setText(Double.toString(marketIndexes.get(i).changeP) + context.getResources().getString(R.string.percent));
                        if (marketIndexes.get(i).change > 0) {
                            indexViewHolder.chuangValue.setTextColor(context.getResources().getColor(R.color.red_one));
                            indexViewHolder.chuangChange.setTextColor(context.getResources().getColor(R.color.red_one));
                            indexViewHolder.chuangChangePercent.setTextColor(context.getResources().getColor(R.color.red_one));
                        } else if (marketIndexes.get(i).change < 0) {
                            indexViewHolder.chuangValue.setTextColor(context.getResources().getColor(R.color.green_one));
                            indexViewHolder.chuangChange.setTextColor(context.getResources().getColor(R.color.green_one));
                            indexViewHolder.chuangChangePercent.setTextColor(context.getResources().getColor(R.color.green_one));
                        } else if (marketIndexes.get(i).change == 0) {
                            indexViewHolder.chuangValue.setTextColor(context.getResources().getColor(R.color.black_two));
                            indexViewHolder.chuangChange.setTextColor(context.getResources().getColor(R.color.black_two));
                            indexViewHolder.chuangChangePercent.setTextColor(context.getResources().getColor(R.color.black_two));
                        }
                        break;
                }
            }
            // JavaScript is enabled and the fixed page is loaded again on every bind of the
            // header, so each rebind fetches the page anew.
            indexViewHolder.marketWebView.getSettings().setJavaScriptEnabled(true);
            indexViewHolder.marketWebView.loadUrl("http://quotes.example/index/temperature/page");
        } else if (holder instanceof StockViewHolder) {
            final int position = position2 + 1;
            StockViewHolder stockViewHolder = (StockViewHolder) holder;
            // Row r shows stocks[r - 1]; row 1 is the first stock because row 0 is the header.
            stockViewHolder.stockName.setText(stocks.get(position2 - 1).name);
            stockViewHolder.stockCode.setText(stocks.get(position2 - 1).code);
            stockViewHolder.stockPrice.setText(Double.toString(stocks.get(position2 - 1).last));
            stockViewHolder.stockChange.setText(Double.toString(stocks.get(position2 - 1).change));
            stockViewHolder.stockChangePercent.setText(Double.toString(stocks.get(position2 - 1).changeP) + context.getResources().getString(R.string.percent));
            // The recommendation icon and origin text are hidden when source is null, empty or the
            // literal text "null". Otherwise both are shown, with the source as the text. Both
            // branches set visibility, so a recycled row never keeps the previous stock's state.
            if (TextUtils.isEmpty(stocks.get(position2 - 1).source) || stocks.get(position2 - 1).source.equals("null")) {
                stockViewHolder.recommIcon.setVisibility(View.GONE);
                stockViewHolder.comeFrom.setVisibility(View.GONE);
            } else {
                stockViewHolder.recommIcon.setVisibility(View.VISIBLE);
                stockViewHolder.comeFrom.setVisibility(View.VISIBLE);
                stockViewHolder.comeFrom.setText(stocks.get(position2 - 1).source);
            }
            // The badge background follows the sign of changeP, unlike the header, which colours
            // by change. Zero and NaN both fall to the no-change background.
            if (stocks.get(position2 - 1).changeP > 0) {
                stockViewHolder.stockChangePercent.setBackgroundResource(R.drawable.changep_up_background);
            } else if (stocks.get(position2 - 1).changeP < 0) {
                stockViewHolder.stockChangePercent.setBackgroundResource(R.drawable.changep_down_background);
            } else {
                stockViewHolder.stockChangePercent.setBackgroundResource(R.drawable.changep_nochange_background);
            }
            // A new listener is made on each bind and carries the adapter position; at tap time it
            // subtracts one to find the stock.
            stockViewHolder.itemView.setOnClickListener(new StockItemClickListener(this, position2));
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the index header, so an empty stock list still shows it.
        return stocks.size() + 1;
    }

    /**
     * Only replaces the reference; no notify call follows.
     */
    public void setStocks(ArrayList<StockData> stocks) {
        this.stocks = stocks;
    }

    /**
     * The parameter holds the new index list despite its name, and no notify call follows here
     * either.
     */
    public void setMarketIndexes(ArrayList<StockData> stocks) {
        this.marketIndexes = stocks;
    }

    /**
     * Header holder that attaches all of its listeners once, here, so rebinding only refreshes
     * texts, colours and the web page.
     */
    public class IndexViewHolder extends RecyclerView.ViewHolder {
        public final TextView huIndex;
        public final TextView huValue;
        public final TextView huChange;
        public final TextView huChangePercent;

        public final TextView shenIndex;
        public final TextView shenValue;
        public final TextView shenChange;
        public final TextView shenChangePercent;

        public final TextView chuangIndex;
        public final TextView chuangValue;
        public final TextView chuangChange;
        public final TextView chuangChangePercent;

        public final Button addMoreButton;
        public final Button backTestButton;

        public final WebView marketWebView;

        public final RelativeLayout huLayout;
        public final RelativeLayout shenLayout;
        public final RelativeLayout chuangLayout;

        /**
         * Holds the same view as the superclass's itemView field, which this declaration hides.
         */
        public final View itemView;


        public IndexViewHolder(View view) {
            super(view);
            itemView = view;
            huIndex = (TextView) view.findViewById(R.id.hu_index);
            huValue = (TextView) view.findViewById(R.id.hu_value);
            huChange = (TextView) view.findViewById(R.id.hu_change);
            huChangePercent = (TextView) view.findViewById(R.id.hu_changep);

            shenIndex = (TextView) view.findViewById(R.id.shen_index);
            shenValue = (TextView) view.findViewById(R.id.shen_value);
            shenChange = (TextView) view.findViewById(R.id.shen_change);
            shenChangePercent = (TextView) view.findViewById(R.id.shen_changep);

            chuangIndex = (TextView) view.findViewById(R.id.chuang_index);
            chuangValue = (TextView) view.findViewById(R.id.chuang_value);
            chuangChange = (TextView) view.findViewById(R.id.chuang_change);
            chuangChangePercent = (TextView) view.findViewById(R.id.chuang_changep);

            // The injector binds this same id to image_button_commit. A view keeps only one click
            // listener, so on any given view the last setOnClickListener call wins.
            addMoreButton = (Button) view.findViewById(R.id.button_add_more);

            addMoreButton.setOnClickListener(new StockSearchClickListener(this, StockRecyclerViewAdapter.this));


            backTestButton = (Button) view.findViewById(R.id.back_test_stock);
            backTestButton.setOnClickListener(new PortfolioWebClickListener(this, StockRecyclerViewAdapter.this));

            marketWebView = (WebView) view.findViewById(R.id.webview_market);

            huLayout = (RelativeLayout) view.findViewById(R.id.layout_hu);
            // Each index panel gets a listener of its own class, created with this holder and the
            // adapter.
            huLayout.setOnClickListener(new ShanghaiIndexClickListener(this, StockRecyclerViewAdapter.this));
            shenLayout = (RelativeLayout) view.findViewById(R.id.layout_shen);
            shenLayout.setOnClickListener(new ShenzhenIndexClickListener(this, StockRecyclerViewAdapter.this));
            chuangLayout = (RelativeLayout) view.findViewById(R.id.layout_chuang);
            chuangLayout.setOnClickListener(new ChinextIndexClickListener(this, StockRecyclerViewAdapter.this));

        }
    }

    /**
     * Caches a stock row's views so that each bind only sets texts, visibility and the badge
     * background.
     */
    public class StockViewHolder extends RecyclerView.ViewHolder {
        public final TextView stockName;

        public final TextView stockCode;

        public final TextView stockPrice;

        public final TextView stockChange;

        public final TextView stockChangePercent;

        public final ImageView recommIcon;

        public final TextView comeFrom;

        public final View itemView;

        public StockViewHolder(View view) {
            super(view);
            itemView = view;

            stockName = (TextView) view.findViewById(R.id.stock_name_value);
            stockCode = (TextView) view.findViewById(R.id.stock_code_value);
            stockPrice = (TextView) view.findViewById(R.id.stock_price_value);
            stockChange = (TextView) view.findViewById(R.id.stock_change_value);
            stockChangePercent = (TextView) view.findViewById(R.id.stock_changep_value);
            recommIcon = (ImageView) view.findViewById(R.id.system_recomm);
            comeFrom = (TextView) view.findViewById(R.id.come_from);
        }
    }

    /**
     * Builds parallel code and name lists from all stocks and sends them, together with the chosen
     * code, to one of three detail screens. All three intents carry the same extras and the
     * NEW_TASK flag, which lets the context start an activity outside an activity task.
     */
    void openStockDetail(String selectedCode, String selectedName) {

        ArrayList<String> codes = new ArrayList<String>();
        ArrayList<String> names = new ArrayList<String>();
        // The lists follow the order of the stock list, so entry i matches row i + 1.
        for (StockData stock : stocks) {
            codes.add(stock.code);
            names.add(stock.name);
        }

        // Codes accepted by StockFormatUtils.isAStockCode2 open the stock detail screen. This test
        // runs first, so an accepted code that also starts with "88" still comes here.
        if (StockFormatUtils.isAStockCode2(selectedCode)) {
            Intent intent = new Intent();
            intent.setClass(context, StockDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("stock_code_list", codes);
            bundle.putStringArrayList("stock_name_list", names);
            bundle.putString("stock_select_code", selectedCode);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (selectedCode.startsWith("88")) {
            Intent intent = new Intent();
            intent.setClass(context, StockConceptPlateDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("stock_code_list", codes);
            bundle.putStringArrayList("stock_name_list", names);
            bundle.putString("stock_select_code", selectedCode);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(context, StockIndexDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("stock_code_list", codes);
            bundle.putStringArrayList("stock_name_list", names);
            bundle.putString("stock_select_code", selectedCode);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
