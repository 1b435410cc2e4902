package com.mellano.stock.fragment.sortPage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellano.stock.api.StockData;
import com.mellano.stock.event.StockMineRemoveEvent;
import com.mellano.stock.f.DragStartListener;
import com.mellano.stock.f.ItemMoveListener;
import com.mellano.stock.f.ItemStateListener;
import com.mellano.stock.fragment.marketSubPage.MyStockFragment;
import com.mellano.stock.support.EventTracker;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mellano.crazystone.R;

/**
 * Sort adapter for the user's own stocks; it reads and reorders the static
 * MyStockFragment.stockList, so changes here show up anywhere that list is used.
 */
public class MyStockSortAdapter extends RecyclerView.Adapter<MyStockSortAdapter.MyStockViewHolder> implements ItemMoveListener {
  /**
   * Kept in step with moves and dismisses while it has the rows, but never used for display; rows
   * come from MyStockFragment.stockList.
   */
  private final List<String> items = new ArrayList<>();

  final DragStartListener dragStarter;
  private LayoutInflater inflater;

  Context context;

  // Provide a reference to the views for each data item
  // Complex data items may need more than one view per item, and
  // you provide access to all the views for a data item in a view holder
  public static class MyStockViewHolder extends RecyclerView.ViewHolder implements ItemStateListener {
    public final TextView stockName;
    public final TextView stockCode;
    public final ImageView handle;

    public ImageView deleteIcon;
    public ImageView toTopIcon;

    public MyStockViewHolder(View itemView) {
      super(itemView);
      stockName = (TextView) itemView.findViewById(R.id.stock_name);
      stockCode = (TextView) itemView.findViewById(R.id.stock_code);
      handle = (ImageView) itemView.findViewById(R.id.handle);
      deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
      toTopIcon = (ImageView) itemView.findViewById(R.id.stock_to_top);
    }

    @Override public void onItemSelected() {
      itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override public void onItemCleared() {
      itemView.setBackgroundColor(0);
    }
  }

  // Provide a suitable constructor (depends on the kind of dataset)
  public MyStockSortAdapter(Context context, DragStartListener dragStartListener, LayoutInflater inflater) {
    // Registers on the default EventBus; no method here unregisters it.
    EventBus.getDefault().register(this);
    dragStarter = dragStartListener;
    this.context = context;
    items.addAll(Arrays.asList(context.getResources().getStringArray(R.array.dummy_items)));
    this.inflater = inflater;
  }

  // Create new views (invoked by the layout manager)
  @Override
  public MyStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // create a new view
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.sort_page_item, parent, false);
    MyStockViewHolder vh = new MyStockViewHolder(itemView);
    return vh;
  }

  // Replace the contents of a view (invoked by the layout manager)
  @Override
  public void onBindViewHolder(final MyStockViewHolder holder, final int position) {
    // - get element from your dataset at this position
    // - replace the contents of the view with that element
    if (MyStockFragment.stockList == null || MyStockFragment.stockList.size() == 0) {


    } else {
      holder.stockName.setText(MyStockFragment.stockList.get(position).name);

      holder.stockCode.setText(MyStockFragment.stockList.get(position).code);
    }

    // Delete reads the row's position when clicked; to top finds its stock in the list when clicked.
    holder.handle.setOnTouchListener(new MyStockDragListener(this, holder));
    holder.deleteIcon.setOnClickListener(new MyStockDeleteListener(this, holder));
    holder.toTopIcon.setOnClickListener(new MyStockToTopListener(this, position));
  }

  @Override public void onItemDismiss(int position) {
    if (position < items.size()) {
      items.remove(position);
    }
    MyStockFragment.stockList.remove(position);
    notifyItemRemoved(position);
  }

  /**
   * Tracked positions count from 1, so a drag from index 0 to 3 is recorded as 1 to 4.
   */
  @Override public boolean onItemMove(int fromPosition, int toPosition) {
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put(context.getString(R.string.talking_data_my_stock_edit_page_move_begin), String.valueOf(fromPosition + 1));
    eventData.put(context.getString(R.string.talking_data_my_stock_edit_page_move_end), String.valueOf(toPosition + 1));
    EventTracker.trackEvent(context, context.getString(R.string.talking_data_my_stock_edit_page), context.getString(R.string.talking_data_my_stock_edit_page_move), eventData);

    if (fromPosition < items.size() && toPosition < items.size()) {
      Collections.swap(items, fromPosition, toPosition);
    }

    // Moves rather than swaps, shifting the items in between by one.
    StockData data = MyStockFragment.stockList.get(fromPosition);
    MyStockFragment.stockList.remove(fromPosition);
    MyStockFragment.stockList.add(toPosition, data);

    notifyItemMoved(fromPosition, toPosition);

    return true;
  }

  // Return the size of your dataset (invoked by the layout manager)
  @Override
  public int getItemCount() {
    // Reads the static list directly, so it fails if stockList is null.
    return MyStockFragment.stockList.size();
  }

  /**
   * A successful removal triggers a full refresh; the row was already taken out of the list when
   * the user confirmed.
   */
  public void onEventMainThread(StockMineRemoveEvent event) {
    if (event.success) {
      notifyDataSetChanged();
    } else {
      Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * The code is passed in separately from the position, so the removal request uses the stock
   * chosen when the dialog opened.
   */
  void showDeleteConfirm(String code, int position) {
    View view = inflater.inflate(R.layout.dialog_custom, null);
    Dialog dialog = new AlertDialog.Builder(context).setView(view).create();

    dialog.show();
    TextView msg = (TextView) view.findViewById(R.id.tvMsg);
    msg.setText(context.getText(R.string.tips));

    Button ok = (Button) view.findViewById(R.id.btOk);
    Button cancel = (Button) view.findViewById(R.id.btCancel);

    ok.setOnClickListener(new MyStockDeleteConfirmListener(this, dialog,  code, position));
    cancel.setOnClickListener(new MyStockDeleteCancelListener(this, dialog));
  }
}
