package com.mellano.stock.f;

/**
 * 数据的状态改变监听
 *
 */
public interface ItemStateListener {

    /**
     * item被选中时回调
     */
    void onItemSelected();

    /**
     * item状态被清除时回调
     */
    void onItemCleared();
}
