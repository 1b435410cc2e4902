/*
 * Shows topic search results, one row per topic with its display name, annualized profit and up to
 * two of its stocks. setTopics replaces the list and redraws every row. Binding attaches a
 * TopicOpenListener that reads the package-visible context and buildStatParams to track the tap
 * and open the topic's page.
 */
package com.mellano.stock.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellano.stock.api.SearchTopicData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mellano.crazystone.R;

public class TopicSearchAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The adapter's own list, filled by copying in setTopics.
     */
    private List<SearchTopicData> topics = new ArrayList<>();

    public TopicSearchAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * The argument is copied, so later changes to the caller's list are not shown. A null argument
     * throws from addAll.
     */
    public void setTopics(List<SearchTopicData> topics) {
        this.topics.clear();
        this.topics.addAll(topics);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_search_topic_item, parent, false);
        return new TopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {
        final TopicViewHolder holder = (TopicViewHolder) h;
        final SearchTopicData topic = topics.get(position);

        holder.topicNameView.setText(topic.displayName);
        // The profit value is shown with a percent sign appended, so 12.5 is shown as "12.5%".
        holder.profitView.setText(topic.annualizedProfit + "%");

        // topic.stocks must not be null, since its size is read at once.
        List<SearchTopicData.SearchTopicStockData> stocks = topic.stocks;
        // Shows at most the first two stocks. Missing slots are set to empty text so a recycled
        // row does not keep the previous topic's stocks; a topic with one stock fills only the
        // first slot.
        if (stocks.size() > 0) {
            holder.name1View.setText(stocks.get(0).name);
            holder.code1View.setText(stocks.get(0).code);
        } else {
            holder.name1View.setText("");
            holder.code1View.setText("");
        }
        if (stocks.size() > 1) {
            holder.name2View.setText(stocks.get(1).name);
            holder.code2View.setText(stocks.get(1).code);
        } else {
            holder.name2View.setText("");
            holder.code2View.setText("");
        }

        holder.itemView.setTag(topic);
        // The listener holds the position and topic as they are at bind time.
        holder.itemView.setOnClickListener(new TopicOpenListener(this, position, topic));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        private TextView topicNameView;
        private TextView name1View;
        private TextView code1View;
        private TextView name2View;
        private TextView code2View;
        private TextView profitView;

        public TopicViewHolder(View view) {
            super(view);

            topicNameView = (TextView)view.findViewById(R.id.topic_name);
            name1View = (TextView)view.findViewById(R.id.name1);
            code1View = (TextView)view.findViewById(R.id.code1);;
            name2View = (TextView)view.findViewById(R.id.name2);;
            code2View = (TextView)view.findViewById(R.id.code2);;
            profitView = (TextView)view.findViewById(R.id.profit);
        }
    }


    /**
     * One tracking entry: a key from a string resource mapped to the 1-based row number, so
     * position 2 is sent as 3.
     */
    final HashMap buildStatParams(int position) {
        HashMap map = new HashMap();
        map.put(context.getString(R.string.talking_data_my_stock_edit_page_move_begin), position + 1);
        return map;
    }
}
