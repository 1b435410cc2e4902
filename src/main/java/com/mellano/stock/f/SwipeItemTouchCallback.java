/*
 * Drives drag-to-reorder and swipe-to-dismiss for a RecyclerView through ItemTouchHelper, and
 * passes position changes to the ItemMoveListener given at construction. Grid layouts get drag in
 * four directions and no swipe; other layouts get vertical drag and horizontal swipe. While a
 * swipe is drawn the row fades with distance. clearView restores full opacity, rebinds the adapter
 * and calls onItemCleared on an ItemStateListener holder, matching the onItemSelected call made
 * when a drag or swipe begins.
 */
package com.mellano.stock.f;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 数据更改的回调类
 *
 */
public class SwipeItemTouchCallback extends ItemTouchHelper.Callback {

    public static final float ALPHA_OPAQUE = 1.0f;

    private final ItemMoveListener mMoveListener;

    public SwipeItemTouchCallback(ItemMoveListener moveListener) {
        this.mMoveListener = moveListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 网格卡片布局，允许上下左右拖动
            int dragFlags = 15;
            int swipeFlags = 0;
            // 15 is UP|DOWN|LEFT|RIGHT (1+2+4+8) in ItemTouchHelper's direction bits. The zero
            // swipe mask turns swiping off for grids even though isItemViewSwipeEnabled returns
            // true.
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            // 线性列表布局
            // 拖动的移动范围限定到只允许上下移动
            int dragFlags = 3;
            // 滑动的移动范围的限定到只允许左右移动
            int swipeFlags = 48;
            // 3 is UP|DOWN, and 48 is START|END (16+32), so the swipe follows the layout direction
            // rather than fixed left and right.
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // A move is accepted only between holders of the same view type. Any other target
        // returns false and the listener is not told.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // 数据的移动
        mMoveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // The boolean from onItemMove is not consulted. Returning true makes ItemTouchHelper
        // report the move through onMoved.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // 滑动隐藏移除数据
        mMoveListener.onItemDismiss(viewHolder.getAdapterPosition());
    }


    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 获取渐变的透明值
        // （绝对值 / Viewholder的宽度）的最大值只能为1.0 -> 把它作为alpha透明值，那么离fragment边缘越远就越透明
        // 1 为滑动状态
        if (actionState == 1) {
            // Example: a row 400 px wide that is swiped 100 px either way gets alpha 1 − 100/400 =
            // 0.75, and a full-width swipe reaches 0.
            float alpha = ALPHA_OPAQUE - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 当状态改变时回调，0 为空闲状态
        if (actionState != 0) {
            if (viewHolder instanceof ItemStateListener) {
                ItemStateListener itemTouchHelperViewHolder = (ItemStateListener) viewHolder;
                itemTouchHelperViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // onChildDraw lowers alpha during a swipe, and this keeps a cancelled or reused row from
        // staying faded.
        viewHolder.itemView.setAlpha(ALPHA_OPAQUE);
        // Rows moved by a drag are bound again, so the positions their listeners hold are current.
        recyclerView.getAdapter().notifyDataSetChanged();

        // 当状态还原之后回调
        if (viewHolder instanceof ItemStateListener) {
            ItemStateListener itemTouchHelperViewHolder = (ItemStateListener) viewHolder;
            itemTouchHelperViewHolder.onItemCleared();
        }
    }
}
