/*
 * Backs the group-management list, where each row shows a group name from mStocks with a drag
 * handle, a delete button and a move-to-top button. The data arrives asynchronously: the
 * constructor registers on EventBus and calls listPortfolios, and the PortfolioListEvent handler
 * replaces mStocks and redraws. Drags reach onItemMove, and deletes pass through the dialog built
 * by showDeleteDialog. Reorders stay local until the fragment sends the order of mStocks. release
 * must be called to drop the EventBus registration.
 */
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

import com.mellano.stock.api.PortfoliosData;
import com.mellano.stock.event.PortfolioDeleteEvent;
import com.mellano.stock.event.PortfolioListEvent;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.support.EventTracker;
import com.mellano.stock.f.DragStartListener;
import com.mellano.stock.f.ItemMoveListener;
import com.mellano.stock.f.ItemStateListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mellano.crazystone.R;

public class GroupEditAdapter extends RecyclerView.Adapter<GroupEditAdapter.GroupEditViewHolder> implements ItemMoveListener {
  /**
   * Filled from a resource array and kept in step by dismiss and move while it has the rows, but
   * never used for display, which reads mStocks.
   */
  private final List<String> mItemNames = new ArrayList<>();

  /**
   * Replaced as a whole by each successful PortfolioListEvent, so the row listeners and the
   * fragment must read it through the adapter each time.
   */
  public ArrayList<PortfoliosData> mStocks = new ArrayList<>();
  // 拖动开始回调
  final DragStartListener mDragStarter;
  Context mContext;
  private LayoutInflater mInflater;

  public GroupEditAdapter(Context context, DragStartListener dragListener, LayoutInflater inflater) {
    // Registering before the request puts the subscriber in place before the list result is
    // posted.
    EventBus.getDefault().register(this);
    mDragStarter = dragListener;
    mContext = context;
    mInflater = inflater;
    mItemNames.addAll(Arrays.asList(context.getResources().getStringArray(R.array.dummy_items)));
    PortfolioModel.getInstance().listPortfolios();
  }

  @Override
  public GroupEditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sort_page_item, parent, false);
    return new GroupEditViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final GroupEditViewHolder holder, final int position) {
    if (mStocks != null && mStocks.size()!=0) {
      holder.stockName.setText(mStocks.get(position).name);
    }
    // The touch listener hands this holder to the drag starter on ACTION_DOWN, so a drag begins
    // from the handle.
    holder.handleView.setOnTouchListener(new SortItemTouchListener(this, holder));
    // The listeners read the row's position when clicked, so delete and top act on its current index.
    holder.deleteView.setOnClickListener(new DeleteClickListener(this, holder));
    holder.toTopView.setOnClickListener(new TopClickListener(this, holder));
  }

  @Override
  public void onItemDismiss(int position) {
    // mStocks, which the rows show, loses the item with mItemNames, as the view is told.
    if (position < mItemNames.size()) {
      mItemNames.remove(position);
    }
    mStocks.remove(position);
    notifyItemRemoved(position);
  }

  @Override
  public boolean onItemMove(int fromPosition, int toPosition) {
    //Event Tracking
    HashMap<String, String> targetItem = new HashMap<String, String>();
    // Start and end are logged 1-based, so a move from index 0 to 2 is sent as "1" and "3".
    targetItem.put(mContext.getString(R.string.talking_data_my_stock_edit_page_move_begin), String.valueOf(fromPosition + 1));
    targetItem.put(mContext.getString(R.string.talking_data_my_stock_edit_page_move_end), String.valueOf(toPosition + 1));
    EventTracker.trackEvent(
        mContext,
        mContext.getString(R.string.talking_data_my_stock_group_edit_page),
        mContext.getString(R.string.talking_data_my_stock_edit_page_move),
        targetItem);
    if (fromPosition < mItemNames.size() && toPosition < mItemNames.size()) {
      Collections.swap(mItemNames, fromPosition, toPosition);
    }
    // Remove-then-insert shifts the rows in between: moving index 0 to 2 in [A, B, C] gives [B, C,
    // A]. mItemNames uses a swap instead, which agrees with this only for neighbouring indices.
    PortfoliosData item = mStocks.get(fromPosition);
    mStocks.remove(fromPosition);
    mStocks.add(toPosition, item);
    notifyItemMoved(fromPosition, toPosition);
    return true;
  }

  @Override
  public int getItemCount() {
    return mStocks.size();
  }

  /**
   * The code view is hidden, so a row shows only the name. While a row is dragged its background
   * turns light gray, and it becomes transparent again when cleared.
   */
  public static class GroupEditViewHolder extends RecyclerView.ViewHolder implements ItemStateListener {
    public final ImageView handleView;
    public final TextView stockCode, stockName;
    public ImageView deleteView, toTopView;

    public GroupEditViewHolder(View v) {
      super(v);
      stockName = (TextView) v.findViewById(R.id.stock_name);
      stockCode = (TextView) v.findViewById(R.id.stock_code);
      handleView = (ImageView) v.findViewById(R.id.handle);
      deleteView = (ImageView) v.findViewById(R.id.iv_delete);
      toTopView = (ImageView) v.findViewById(R.id.stock_to_top);
      stockCode.setVisibility(View.GONE);//分组管理列表隐藏code
    }

    @Override
    public void onItemSelected() {
      itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemCleared() {
      itemView.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  /**
   * On success this only redraws, because ConfirmDeleteListener already removed the row locally.
   * On failure it shows the message, and the local removal stays.
   */
  public void onEventMainThread(PortfolioDeleteEvent event) {
    if (event.success) {
      notifyDataSetChanged();
    } else {
      Toast.makeText(mContext, event.message, Toast.LENGTH_LONG).show();
    }
  }

  public void onEventMainThread(PortfolioListEvent event) {
    if (event.success) {
      // Taking the server list drops any local reordering that has not been saved.
      mStocks = event.results;
      notifyDataSetChanged();
    } else {
      Toast.makeText(mContext, event.message, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Pairs with the register call in the constructor; the fragment calls this from onDestroy.
   */
  public void release() {
    EventBus.getDefault().unregister(this);
  }

  final void showDeleteDialog(int position) {
    View view = mInflater.inflate(R.layout.dialog_custom, null);
    Dialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
    alertDialog.show();
    TextView tvMsg = (TextView) view.findViewById(R.id.tvMsg);
    tvMsg.setText(mContext.getText(R.string.group_tips));
    Button btOk = (Button) view.findViewById(R.id.btOk);
    Button btCancel = (Button) view.findViewById(R.id.btCancel);
    // Both listeners hold the dialog so they can dismiss it. OK also keeps position, which was
    // fixed when the dialog opened.
    btOk.setOnClickListener(new ConfirmDeleteListener(this, alertDialog, position));
    btCancel.setOnClickListener(new CancelDeleteListener(this, alertDialog));
  }
}
