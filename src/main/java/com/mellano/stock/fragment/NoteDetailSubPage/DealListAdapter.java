/*
 * Shows a day's deals in a RecyclerView as one header row followed by one row per deal. setDeals
 * stores the list, and updateRowRanges recomputes the item count and the range of deal positions.
 * getItemViewType uses those ranges to pick a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills deal rows. Each deal row's view carries its DealData as a
 * tag, and the long-press listener hands that tag to the registered callback.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellano.stock.api.DealData;

import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

public class DealListAdapter extends RecyclerView.Adapter {
    private List<DealData> deals = new ArrayList<>();
    private Context context; 
    private Resources resources;
    /**
     * Always deals.size() plus one for the header row; updateRowRanges keeps it in step with the
     * list.
     */
    private int itemCount;
    private int headerPosition = 0;
    private int firstDealPosition;
    private int lastDealPosition;
    NoteDetailDealFragment.OnDealItemClickListener callback;

    /**
     * Integer view types that getItemViewType returns and onCreateViewHolder matches against.
     */
    private enum DealViewType {
        listHeader (0),
        dealList (1);
        private int value = 0;
        private DealViewType(int value) {
            this.value = value;
        }
    }
    
    public DealListAdapter(Activity activity) {
        this.context = activity.getApplicationContext();
        this.resources = this.context.getResources();
        // The list starts empty, so itemCount starts at 1 and only the header row shows.
        updateRowRanges();
    }

    public void setDeals(List<DealData> deals) {
        // Keeps the caller's list by reference and recomputes ranges; a null list would throw
        // inside updateRowRanges.
        this.deals = deals;
        updateRowRanges();
    }

    /**
     * With three deals, itemCount is 4, firstDealPosition is 1 and lastDealPosition is 3. With no
     * deals, itemCount is 1 and both bounds fall back to the header position 0.
     */
    private void updateRowRanges()
    {
        itemCount = deals.size() + 1;
        if(deals.size()>0)
        {
            firstDealPosition = headerPosition + 1;
            lastDealPosition  = firstDealPosition + deals.size() - 1;
        }
        else
        {
            firstDealPosition = headerPosition;
            lastDealPosition = headerPosition;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two enum values.
        RecyclerView.ViewHolder ret = null;
        if(viewType == DealViewType.listHeader.value){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_note_detail_deal_header, parent, false);
            ret = new DealHeaderHolder(view);
        }
        else if(viewType == DealViewType.dealList.value){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_note_detail_deal_item, parent, false);
            ret = new DealItemHolder(view);
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows have nothing to bind, so only DealItemHolder rows are filled.
        if(holder instanceof DealItemHolder) {
            DealItemHolder item = (DealItemHolder)holder;
            // Subtract one because the header takes position 0, so adapter position 1 maps to
            // deals index 0.
            DealData deal = deals.get(position - 1);
            // The long-press listener reads this tag to find the row's deal.
            item.rootView.setTag(deal);
            // A positive volume shows as a buy. Zero or negative shows as a sell with the volume
            // negated, so a volume of -200 displays as 200.
            if(deal.volume>0) {
                item.operationText.setText(resources.getString(R.string.everyday_note_buy));
                item.operationText.setTextColor(resources.getColor(R.color.colorAccent));
                item.amountText.setText(String.valueOf(deal.volume));
            }
            else{
                item.operationText.setText(resources.getString(R.string.everyday_note_sell));
                item.operationText.setTextColor(resources.getColor(R.color.green_one));
                item.amountText.setText(String.valueOf(deal.volume * -1));
            }
            item.nameText.setText(deal.name);
            item.codeText.setText(deal.code);
            item.priceText.setText(String.valueOf(deal.price));
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The header check runs first, so with no deals, position 0 still gets the header type
        // even though both deal bounds are also 0.
        if (position == headerPosition) {
            return DealViewType.listHeader.value;
        }
        else if (position >= firstDealPosition && position <= lastDealPosition) {
            return DealViewType.dealList.value;
        }
        else {
            // Positions 0 through itemCount-1 never reach this branch.
            return -1;
        }
    }

    public  class DealHeaderHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public DealHeaderHolder(View v){
            super(v);
            rootView = v;
        }
    }

    public class DealItemHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public TextView operationText;
        public TextView nameText;
        public TextView codeText;
        public TextView amountText;
        public TextView priceText;

        public DealItemHolder(View v){
            super(v);
            rootView = v;
            operationText = (TextView)rootView.findViewById(R.id.id_operation);
            nameText = (TextView)rootView.findViewById(R.id.id_stock_name);
            codeText = (TextView)rootView.findViewById(R.id.id_stock_code);
            amountText = (TextView)rootView.findViewById(R.id.id_stock_amount);
            priceText = (TextView)rootView.findViewById(R.id.id_stock_price);
            // Each item row registers its own long-press listener, which reads the DealData that
            // onBindViewHolder set as the row's tag.
            rootView.setOnLongClickListener(new DealItemLongClickListener(this,DealListAdapter.this));
        }
    }

    /**
     * DealItemLongClickListener invokes this callback on every long press.
     */
    public void setCallback(NoteDetailDealFragment.OnDealItemClickListener listener) {
        this.callback = listener;
    }
    

}
