/*
 * Fills a RecyclerView with news items, each showing a coloured type label, an indented title, a
 * time and its related stocks laid out four per row. Items are replaced or appended one page at a
 * time along with a total count. When the last held row is bound while fewer than that total are
 * held, the adapter asks the listener for the next page. The adapter itself handles clicks on
 * every row: it reads the NewsData stored in the row's tag, builds a detail URL from it and passes
 * that to the listener.
 */
package com.mellano.stock.fragment.discoverySubPage;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellano.stock.api.NewsData;
import com.mellano.stock.api.StockData;

import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

public class NewsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    // two full-width spaces that indent a title
    private static final String TITLE_INDENT = "　　";

    private List<NewsData> items = new ArrayList<>();
    private DiscoveryNewsFragment.OnNewsActionListener listener;
    private Context context;
    /**
     * Total number of items that can be loaded, set from the pageNum parameter of addItems and
     * setItems; it is compared with items.size() to decide whether another page should be
     * requested.
     */
    private int totalCount;//条目总数
    private Resources resources;

    public NewsAdapter(Context context) {
        this.context = context;
        resources = context.getResources();
    }

    /**
     * Appends the page as given, so any item already present is added a second time.
     */
    public void addItems(List<NewsData> list, int pageNum) {
        totalCount = pageNum;
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setItems(List<NewsData> list, int pageNum) {
        totalCount = pageNum;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_discovery_news_item, viewGroup, false);
        v.setOnClickListener(this);
        return new NewsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NewsViewHolder h = (NewsViewHolder) holder;
        NewsData data = items.get(i);

        bindNewsType(h.typeView, data.type);
        h.titleView.setText("　　" + data.title);
        h.timeView.setText(data.time);
        bindStocks(h.stockContainer, data.stocks);

        // The tag lets onClick recover the item from the clicked row.
        h.itemView.setTag(data);

        // last item reached and more remain: ask for the next page
        if (i >= items.size() - 1 && items.size() < totalCount && listener != null) {
            // Example: with 20 items held and a total of 45, binding position 19 calls onRefresh;
            // once all 45 are held nothing is requested. The call repeats every time the last row
            // is bound, so the listener has to check its own load state.
            listener.onRefresh();
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Any type that is not one of the three known values, null included, gets an empty label on a
     * white background.
     */
    private void bindNewsType(TextView tv, String type) {
        if ("news".equals(type)) {
            tv.setText(resources.getString(R.string.discovery_news_type_news));
            tv.setBackgroundColor(resources.getColor(R.color.discovery_news_item_type_news));
        } else if ("announcement".equals(type)) {
            tv.setText(resources.getString(R.string.discovery_news_type_announcement));
            tv.setBackgroundColor(resources.getColor(R.color.discovery_news_item_type_announcement));
        } else if ("survey".equals(type)) {
            tv.setText(resources.getString(R.string.discovery_news_type_survey));
            tv.setBackgroundColor(resources.getColor(R.color.discovery_news_item_type_survey));
        } else {
            tv.setText("");
            tv.setBackgroundColor(resources.getColor(R.color.white_one));
        }
    }

    private void bindStocks(LinearLayout container, StockData[] stocks) {
        // Old rows are removed first because a recycled holder still contains the previous item's
        // stock rows.
        container.removeAllViews();
        if (stocks == null || stocks.length == 0)
            return;
        int length = stocks.length;
        // This is the ceiling of length / 4: 6 stocks give 1 + 1 = 2 rows, and the second row
        // holds stocks 4 and 5.
        int rowCount = length / 4 + (length % 4 > 0 ? 1 : 0);
        for (int i = 0; i < rowCount; i++) {
            RelativeLayout row = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.fragment_discovery_news_item_stock_row, null);
            LinearLayout rowList = (LinearLayout) row.findViewById(R.id.stock_row);
            for (int j = 0; j < 4; j++) {
                int idx = 4 * i + j;
                // Positions past the end are skipped, so the last row may hold fewer than four
                // stocks.
                if (idx < length) {
                    RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.fragment_discovery_news_item_stock, null);
                    ((TextView) item.findViewById(R.id.name)).setText(stocks[idx].name);
                    ((TextView) item.findViewById(R.id.code)).setText(stocks[idx].code);
                    rowList.addView(item);
                }
            }
            container.addView(row);
        }
    }

    public void setLoadListener(DiscoveryNewsFragment.OnNewsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        NewsData data = (NewsData) v.getTag();
        // String.replace changes every occurrence of /html to /html_v2. A listener must already be
        // set, because it is called here without a null check.
        String url = data.url.replace("/html", "/html_v2");
        listener.onTypeSelected(v,url,data.id);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private TextView typeView;
        private TextView titleView;
        private TextView timeView;
        private LinearLayout stockContainer;

        public NewsViewHolder(View itemView) {
            super(itemView);
            typeView = (TextView) itemView.findViewById(R.id.type);
            titleView = (TextView) itemView.findViewById(R.id.title);
            timeView = (TextView) itemView.findViewById(R.id.time);
            stockContainer = (LinearLayout) itemView.findViewById(R.id.stock_container);
        }
    }
}
