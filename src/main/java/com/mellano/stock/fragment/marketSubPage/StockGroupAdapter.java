/*
 * Feeds the portfolio group list to a RecyclerView in which row 0 is an "add group" header and
 * each later row shows one group. The constructor registers the adapter on the default EventBus
 * and requests the list. The reply arrives in onEventMainThread, which replaces the groups and
 * redraws, or shows a long toast on failure. Taps on group rows go through GroupItemClickListener
 * back to openGroupDetail, which maps the row to a group by subtracting the header. Binding near
 * the end of the item list also reports to a load-more listener.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mellano.stock.activity.StockGroup.StockGroupDetailActivity;
import com.mellano.stock.api.PortfoliosData;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.PortfolioListEvent;
import com.mellano.stock.fragment.catalog.ItemCatalog;

import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

public class StockGroupAdapter extends RecyclerView.Adapter {

    /**
     * Holds the latest portfolio list. It starts empty, so getItemCount returns 1 (header only)
     * until the first successful event.
     */
    private ArrayList<PortfoliosData> groups = new ArrayList<PortfoliosData>();
    /**
     * Read only for its size, in the load-more check of onBindViewHolder.
     */
    private final List<ItemCatalog.Item> items;
    /**
     * Package-visible so the click listeners can log events and start activities with it.
     */
    Context context;
    private MyStockGroupFragment.OnLoadMoreListener listener;

    /**
     * EventBus calls this on the main thread for each PortfolioListEvent once the constructor has
     * registered the adapter, so views may be touched directly. On success the list reference is
     * replaced as a whole rather than merged, and the message text appears only on failure.
     */
    public void onEventMainThread(PortfolioListEvent event) {
        if (event.success) {
            this.groups = event.results;
            this.notifyDataSetChanged();

        } else {
            Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Registration happens before the request so that the resulting PortfolioListEvent has a
     * subscriber to reach.
     */
    public StockGroupAdapter(Context context, List<ItemCatalog.Item> items, MyStockGroupFragment.OnLoadMoreListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        de.greenrobot.event.EventBus.getDefault().register(this);
        PortfolioModel.getInstance().listPortfolios();
    }

    // Position 0 is the "add group" header.
    @Override
    public int getItemViewType(int position) {
        // -1 selects the header layout and 0 the group layout; the branches in onCreateViewHolder
        // must use the same two values.
        if (position == 0) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or -1, and getItemViewType produces only those
        // two.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_stock_group_list_item_two, parent, false);
            viewHolder = new GroupViewHolder(view);
        } else if (viewType==-1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_stock_group_list_item_one, parent, false);
            viewHolder = new AddGroupViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position2) {
        // Only group rows are bound here. The header holder wires its button in its own
        // constructor and is never rebound.
        if (holder instanceof GroupViewHolder) {
            // Group rows have position 1 or more, so position-1 indexes groups: row 1 shows
            // groups[0] and row 3 shows groups[2].
            final int position = position2;
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            // With an empty or null list the row's texts are left as they were.
            if (groups != null && groups.size() != 0) {
                groupHolder.groupName.setText(groups.get(position-1).name);
                groupHolder.equityValue.setText(Double.toString(groups.get(position-1).netValue));
                groupHolder.groupChangePercent.setText(Double.toString(groups.get(position-1).changeP));
            }
            // A new listener is made on each bind and captures the adapter position, which
            // openGroupDetail later turns back into a group index.
            groupHolder.itemView.setOnClickListener(new GroupItemClickListener(this, position));
        }
        // Fires when binding any of the last three positions of items, and only when items has
        // more than three entries. For example, with 10 items, binding positions 7, 8 or 9 calls
        // onLoadMore, and every rebind of those positions fires it again.
        if (items.size() > 3 && position2 >= items.size() - 3 && this.listener != null) {
            listener.onLoadMore(position2);
        }
    }

    /**
     * Expects an adapter position with the header counted, so position 1 opens groups[0]. The
     * group's id and name travel as extras, and NEW_TASK lets the context start the activity
     * outside an activity task.
     */
    final void openGroupDetail(int position) {
        Intent intent = new Intent();
        intent.setClass(context, StockGroupDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("portfolio_id", groups.get(position-1).portfolioId);
        bundle.putString("portfolio_name", groups.get(position-1).name);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    public int getItemCount() {
        // The extra row is the add-group header.
        return groups.size()+1;
    }

    /**
     * Caches a group row's three text views so binding avoids repeated lookups.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public final TextView groupName;

        public final TextView equityValue;

        public final TextView groupChangePercent;

        /**
         * Holds the same view as the superclass's itemView field, which this declaration hides.
         */
        public final View itemView;

        public GroupViewHolder(View view) {
            super(view);
            itemView = view;
            groupName = (TextView) view.findViewById(R.id.group_name);
            equityValue = (TextView) view.findViewById(R.id.equity_value);
            groupChangePercent = (TextView) view.findViewById(R.id.group_changep_value);
        }

    }

    /**
     * Header holder whose add button gets its listener once, at creation. The listener therefore
     * persists across rebinds, because onBindViewHolder never touches this holder.
     */
    public class AddGroupViewHolder extends RecyclerView.ViewHolder {

        public final Button addButton;

        public AddGroupViewHolder(View view) {
            super(view);

            addButton = (Button) view.findViewById(R.id.button_add_more);
            addButton.setOnClickListener(new NewGroupClickListener(this, StockGroupAdapter.this));
        }
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public final TextView idText;
        public final TextView contentText;
        public ItemCatalog.Item item;

        public final View itemView;


        public PlaceholderViewHolder(View view) {
            super(view);
            itemView = view;

            idText = (TextView) view.findViewById(R.id.id);
            contentText = (TextView) view.findViewById(R.id.content);
        }

        @Override
        public String toString() {
            // Appends the content text, in quotes, to the default holder description.
            return super.toString() + " '" + contentText.getText() + "'";
        }
    }
}
