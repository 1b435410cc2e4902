/*
 * Hosts the reorderable list of the user's stocks. After the view is created, it builds a
 * MyStockSortAdapter, a linear layout and an ItemTouchHelper driven by SwipeItemTouchCallback, and
 * it acts as the adapter's drag starter. Unlike the group screens, it registers nothing on
 * EventBus.
 */
package com.mellano.stock.fragment.sortPage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.fragment.BaseFragment;
import com.mellano.stock.f.DragStartListener;
import com.mellano.stock.f.SwipeItemTouchCallback;

import mellano.crazystone.R;

/**
 * 自选股排序.
 */
public class StockSortActivityFragment extends BaseFragment implements DragStartListener {

  @InjectView(R.id.list_content) RecyclerView list_content;

  public MyStockSortAdapter mAdapter;
  private ItemTouchHelper mItemTouchHelper;

  public StockSortActivityFragment() {

  }

  @Override public void onCreate(Bundle savedInstanceState) {
    FragmentName = this.getClass().getSimpleName();
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_stock_sort, container, false);
    ButterKnife.inject(this, layout);
    return layout;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Needs list_content, which onCreateView injects. The fragment itself is passed as the
    // DragStartListener.
    mAdapter = new MyStockSortAdapter(getActivity(), this, getActivity().getLayoutInflater());
    list_content.setHasFixedSize(true);
    list_content.setAdapter(mAdapter);
    list_content.setLayoutManager(new LinearLayoutManager(getActivity()));
    SwipeItemTouchCallback callback = new SwipeItemTouchCallback(mAdapter);
    mItemTouchHelper = new ItemTouchHelper(callback);
    // Attaching ties the helper to list_content so it can act on that list's row gestures.
    mItemTouchHelper.attachToRecyclerView(list_content);
  }

  @Override public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
    // mItemTouchHelper exists from onViewCreated on, before the adapter can produce any rows.
    mItemTouchHelper.startDrag(viewHolder);
  }

}
