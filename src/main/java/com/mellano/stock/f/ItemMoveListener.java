package com.mellano.stock.f;

/**
 * 数据的移动监听
 *
 */
public interface ItemMoveListener {

    /**
     * 当被手势移动时回调
     */
    boolean onItemMove(int oldPosition, int newPosition);


    /**
     * 当手势滑动时回调
     */
    void onItemDismiss(int position);
}
