/*
 * Shows ItemCatalog items as rows holding each item's id and title, and reports a tapped row's
 * item to an OnPictureSelectedListener. Binding stores the item in the row's holder, so the click
 * handler can pass it on without looking up the position.
 */
package com.mellano.stock.fragment.eventpicture;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellano.stock.fragment.catalog.ItemCatalog;

import java.util.List;

import mellano.crazystone.R;

/**
 * 显示 ItemCatalog.Item 列表.    (N个占位).
 */
public class EventPictureAdapter extends RecyclerView.Adapter<EventPictureAdapter.EventPictureViewHolder> {

    /**
     * Kept as given, not copied; every bind and count reads this same list.
     */
    private final List<ItemCatalog.Item> items;
    private final EventPictureFragment.OnPictureSelectedListener listener;

    /** ViewHolder.(N个占位。)*/
    public class EventPictureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View root;
        public final TextView idText;
        public final TextView contentText;

        /**
         * Set in onBindViewHolder and replaced each time the holder is rebound to another
         * position; null before the first bind.
         */
        public ItemCatalog.Item item;

        public EventPictureViewHolder(View view) {
            super(view);
            root = view;
            idText = (TextView) view.findViewById(R.id.id);
            contentText = (TextView) view.findViewById(R.id.content);
            // The whole row is the click target, not just its text views.
            root.setOnClickListener(this);
        }

        /** Tells the host which item this row shows. */
        @Override
        public void onClick(View v) {
            listener.onItemSelected(item);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + contentText.getText() + "'";
        }
    }

    public EventPictureAdapter(List<ItemCatalog.Item> items, EventPictureFragment.OnPictureSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     *  (N个占位)
     */
    @Override
    public EventPictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_eventpicture, parent, false);

        return new EventPictureViewHolder(view);
    }


    @Override
    public void onBindViewHolder(
            EventPictureViewHolder holder,
            int position) {
        holder.item = items.get(position);
        holder.idText.setText(items.get(position).id);
        holder.contentText.setText(items.get(position).title);
    }

        /** 我返回的item数*/
    @Override
    public int getItemCount() {
        return items.size();
    }
}
