package com.mellano.stock.f;

import android.support.v7.widget.RecyclerView;

/**
 * 拖动监听
 *
 */
public interface DragStartListener {

    /**
     * Viewholder被拖动事件
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
