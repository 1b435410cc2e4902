/*
 * Binds favorited news items to RecyclerView rows and triggers paging. The fragment feeds pages in
 * through replaceItems for a refresh or appendItems for the next page, and each call also stores
 * the server's total count. Binding the last row while fewer than that total are held calls the
 * ListCallback's onLoadMore. Each row shows a type badge, the indented title, the time and a grid
 * of related stocks. The adapter itself is every row's click listener and reads the bound NewsData
 * back from the row's tag.
 */
package com.mellano.stock.fragment.profileFavoriteSubPage;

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

public class FavoriteNewsAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Two U+3000 ideographic spaces put before every title.
     */
    private static final String INDENT = "\u3000\u3000";

    private List<NewsData> items;
    private ProfileFavoriteFragment.ListCallback loadMoreListener;
    private Context context;
    private Resources resources;
    /**
     * Total item count the server reports for the current list; it is compared with items.size()
     * to decide whether more pages exist.
     */
    private int totalCount;

    public FavoriteNewsAdapter(Context context) {
        this.items = new ArrayList<NewsData>();
        this.context = context;
        this.resources = context.getResources();
    }

    public void appendItems(List<NewsData> news, int total) {
        totalCount = total;
        items.addAll(news);
        notifyDataSetChanged();
    }

    public void replaceItems(List<NewsData> news, int total) {
        totalCount = total;
        items.clear();
        items.addAll(news);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fragment_discovery_news_item, viewGroup, false);
        // Registered once per created view; the item is found at click time from the tag set in
        // onBindViewHolder, so a recycled view reports the item it currently shows.
        view.setOnClickListener(this);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NewsViewHolder holder = (NewsViewHolder)viewHolder;
        NewsData item = items.get(position);

        bindType(holder.typeView, item.type);
        holder.titleView.setText(INDENT + item.title);
        holder.timeView.setText(item.time);

        bindStockRows(holder.stockContainer, item.stocks);

        holder.itemView.setTag(item);

        // Fires only while binding the final position and only if the server has more. Example:
        // with 10 items held and a total of 25, binding position 9 calls onLoadMore.
        // ProfileFavoriteListener ignores the call while a fetch is running, so repeated binds of
        // the last row do not stack requests.
        if (position >= items.size() - 1 && items.size() < totalCount) {
            if(loadMoreListener != null)
                loadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void bindType(TextView typeView, String type) {
        if ("news".equals(type)) {
            typeView.setText(resources.getString(R.string.discovery_news_type_news));
            typeView.setBackgroundColor(resources.getColor(R.color.discovery_news_item_type_news));
        } else if ("announcement".equals(type)) {
            typeView.setText(resources.getString(R.string.discovery_news_type_announcement));
            typeView.setBackgroundColor(resources.getColor(R.color.discovery_news_item_type_announcement));
        } else if ("survey".equals(type)) {
            typeView.setText(resources.getString(R.string.discovery_news_type_survey));
            typeView.setBackgroundColor(resources.getColor(R.color.discovery_news_item_type_survey));
        } else {
            typeView.setText("");
            typeView.setBackgroundColor(resources.getColor(R.color.white_one));
        }
    }

    private void bindStockRows(LinearLayout stockContainer, StockData[] stocks) {
        // Rows are rebuilt on every bind because the holder may be recycled and still hold another
        // item's stock views.
        stockContainer.removeAllViews();
        if (stocks == null || stocks.length == 0)
            return;

        int count = stocks.length;
        // Ceiling of count / 4, with four stocks per row: 6 stocks give 1 + 1 = 2 rows, holding
        // stocks 0-3 and 4-5.
        int rows = count / 4 + ((count % 4) > 0 ? 1 : 0);
        for (int k = 0; k < rows; k++) {
            RelativeLayout row = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.fragment_discovery_news_item_stock_row, null);
            LinearLayout container = (LinearLayout) row.findViewById(R.id.stock_row);

            for (int j = 0; j < 4; j++) {
                int i = k * 4 + j;
                // Skips the empty slots of a final partial row.
                if (i < count) {
                    RelativeLayout stock = (RelativeLayout) LayoutInflater.from(context)
                            .inflate(R.layout.fragment_discovery_news_item_stock, null);
                    TextView nameView = (TextView) stock.findViewById(R.id.name);
                    nameView.setText(stocks[i].name);
                    TextView codeView = (TextView) stock.findViewById(R.id.code);
                    codeView.setText(stocks[i].code);
                    container.addView(stock);
                }
            }
            stockContainer.addView(row);
        }
    }

    public void setLoadMoreListener(ProfileFavoriteFragment.ListCallback listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onClick(View view) {
        NewsData data = (NewsData)view.getTag();
        // String.replace changes every /html occurrence in the address to /html_v2 before the
        // callback opens it.
        String modifyUrl = data.url.replace("/html", "/html_v2");
        loadMoreListener.onItemClick(view, modifyUrl, data.id);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        private TextView typeView;
        private TextView titleView;
        private TextView timeView;
        private LinearLayout stockContainer;
        public NewsViewHolder(View view) {
            super(view);
            typeView = (TextView)view.findViewById(R.id.type);
            titleView = (TextView)view.findViewById(R.id.title);
            timeView = (TextView)view.findViewById(R.id.time);
            stockContainer = (LinearLayout)view.findViewById(R.id.stock_container);
        }
    }
}
