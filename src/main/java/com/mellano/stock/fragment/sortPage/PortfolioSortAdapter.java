/*
 * Shows a portfolio's stocks as reorderable rows: the constructor registers with EventBus and
 * requests the portfolio detail, and a successful PortfolioDetailEvent replaces portfolioStocks
 * and redraws. Each bind attaches drag, delete, to-top and position-text listeners that call back
 * into this adapter. Moves and dismisses arrive through onItemMove and onItemDismiss, which edit
 * portfolioStocks in place before notifying the view. Deletes go through showDeleteDialog, whose
 * confirm listener asks PortfolioModel to delete and removes the row; the outcome comes back as a
 * PortfolioStockDeleteEvent.
 */
package com.mellano.stock.fragment.sortPage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellano.stock.api.PortfolioDetailResponse;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.PortfolioStockDeleteEvent;
import com.mellano.stock.event.PortfolioDetailEvent;
import com.mellano.stock.f.DragStartListener;
import com.mellano.stock.f.ItemMoveListener;
import com.mellano.stock.f.ItemStateListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mellano.crazystone.R;

public class PortfolioSortAdapter extends RecyclerView.Adapter<PortfolioSortAdapter.PortfolioViewHolder> implements ItemMoveListener {

  /**
   * Filled from a resource array and swapped or removed alongside moves and dismisses while it has
   * the rows, but never read for display; row count comes from portfolioStocks.
   */
  private final List<String> items = new ArrayList<>();

  /**
   * Called by each row's drag listener on touch-down of the handle to start a drag for that
   * holder.
   */
  final DragStartListener dragStarter;

  /**
   * Public so the delete and to-top listeners can edit it directly; empty until a successful
   * PortfolioDetailEvent replaces it, so getItemCount returns 0 before then.
   */
  public ArrayList<PortfolioDetailResponse.PortfolioStock> portfolioStocks = new ArrayList<>();
  private Context context;
  private LayoutInflater inflater;

  public static class PortfolioViewHolder extends RecyclerView.ViewHolder implements ItemStateListener {
    public final TextView stockName;
    public final TextView stockCode;
    public final ImageView handle;
    public ImageView deleteIcon;
    public ImageView toTopIcon;

    public final EditText positionInput;
    /**
     * Kept per holder so a rebind can remove the watcher attached by the previous bind before
     * adding its own.
     */
    public TextWatcher textWatcher;

    public PortfolioViewHolder(View itemView) {
      super(itemView);
      stockName = (TextView) itemView.findViewById(R.id.stock_name);
      stockCode = (TextView) itemView.findViewById(R.id.stock_code);
      handle = (ImageView) itemView.findViewById(R.id.handle);
      deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
      toTopIcon = (ImageView) itemView.findViewById(R.id.stock_to_top);
      positionInput = (EditText) itemView.findViewById(R.id.stock_position);

      // The code view is hidden for portfolio rows; only the name and position are shown.
      stockCode.setVisibility(View.GONE);
    }

    @Override public void onItemSelected() {
      itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override public void onItemCleared() {
      itemView.setBackgroundColor(0);
    }
  }

  /**
   * Registration comes before the detail request, so the adapter is already subscribed whenever a
   * PortfolioDetailEvent is posted.
   */
  public PortfolioSortAdapter(Context context, DragStartListener dragStartListener, int portfolioId, LayoutInflater inflater) {
    EventBus.getDefault().register(this);
    dragStarter = dragStartListener;
    this.context = context;
    this.inflater = inflater;
    items.addAll(Arrays.asList(context.getResources().getStringArray(R.array.dummy_items)));
    this.portfolioId = portfolioId;
    PortfolioModel.getInstance().getPortfolioDetail(portfolioId);
  }

  @Override public PortfolioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sort_page_stock_item, parent, false);
    return new PortfolioViewHolder(itemView);
  }

  /**
   * The delete and top listeners read the row's position when clicked, so after a move they act on
   * the stock the row shows.
   */
  @Override public void onBindViewHolder(final PortfolioViewHolder holder, final int position) {

    holder.handle.setOnTouchListener(new PortfolioDragListener(this, holder));
    holder.deleteIcon.setOnClickListener(new PortfolioDeleteListener(this, holder));
    holder.toTopIcon.setOnClickListener(new PortfolioToTopListener(this, holder));

    // An EditText keeps every watcher added to it, so without this removal a recycled holder would
    // also notify watchers bound to earlier positions.
    if (holder.textWatcher != null) {
      holder.positionInput.removeTextChangedListener(holder.textWatcher);
    }
    // The watcher captures the bind position, not the row's position at the time of editing.
    holder.textWatcher = new PositionTextWatcher(this, position);

    holder.positionInput.addTextChangedListener(holder.textWatcher);

    // The null and empty check guards the get calls below.
    if (portfolioStocks == null || portfolioStocks.size() == 0) {
    } else {
      holder.stockName.setText(portfolioStocks.get(position).name);
      holder.positionInput.setText(portfolioStocks.get(position).position);
    }
  }

  /**
   * items is trimmed only while it still reaches position, as it is a fixed resource list that can
   * be shorter; portfolioStocks must hold position or remove throws.
   */
  @Override public void onItemDismiss(int position) {
    if (position < items.size()) {
      items.remove(position);
    }
    portfolioStocks.remove(position);
    notifyItemRemoved(position);
  }

  /**
   * portfolioStocks is moved rather than swapped: from 0 to 2 turns A,B,C into B,C,A, matching
   * notifyItemMoved; for adjacent positions this equals a swap. The items swap is skipped when
   * either index is past its end.
   */
  @Override public boolean onItemMove(int fromPosition, int toPosition) {
    if (fromPosition < items.size() && toPosition < items.size()) {
      Collections.swap(items, fromPosition, toPosition);
    }

    PortfolioDetailResponse.PortfolioStock portfolioStock = portfolioStocks.get(fromPosition);
    portfolioStocks.remove(fromPosition);
    portfolioStocks.add(toPosition, portfolioStock);

    notifyItemMoved(fromPosition, toPosition);

    return true;
  }

  @Override public int getItemCount() {
    return portfolioStocks.size();
  }

  /**
   * On success the list is only redrawn, as the confirm listener already removed the row locally;
   * on failure a long toast shows the event's message.
   */
  public void onEventMainThread(PortfolioStockDeleteEvent event) {
    if (event.success) {
      notifyDataSetChanged();
    } else {
      Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
    }
  }

  // Replaces the list with the loaded portfolio detail
  public void onEventMainThread(PortfolioDetailEvent event) {
    if (event.success) {
      // The backing list is swapped for event.stocks, so local moves and removals made on the old
      // list are dropped.
      portfolioStocks = event.stocks;
      notifyDataSetChanged();
    } else {
      Toast.makeText(context, event.message, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Needed when the adapter is no longer used; otherwise the default EventBus keeps holding this
   * adapter from the constructor's registration and delivering events to it.
   */
  public void unregisterEventBus() {
    EventBus.getDefault().unregister(this);
  }

  /**
   * Changes only the id sent with later deletes; the list is not reloaded.
   */
  public void setPortfolioId(int portfolioId) {
    this.portfolioId = portfolioId;
  }

  int portfolioId;

  /**
   * position is captured now and read again by the confirm listener when OK is tapped.
   */
  final void showDeleteDialog(int position) {
    View view = inflater.inflate(R.layout.dialog_custom, null);
    Dialog dialog = new AlertDialog.Builder(context).setView(view).create();

    dialog.show();
    TextView msg = (TextView) view.findViewById(R.id.tvMsg);
    msg.setText(context.getText(R.string.group_stock_tips));

    Button ok = (Button) view.findViewById(R.id.btOk);
    Button cancel = (Button) view.findViewById(R.id.btCancel);

    ok.setOnClickListener(new PortfolioDeleteConfirmListener(this, dialog, position));

    cancel.setOnClickListener(new PortfolioDeleteCancelListener(this, dialog));
  }
}
