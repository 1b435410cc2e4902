/*
 * Clears the group fragment's swipe-refresh spinner. GroupRefreshListener posts it on the fragment
 * handler with a three-second delay.
 */
package com.mellano.stock.fragment.marketSubPage;

class GroupRefreshStopRunnable implements Runnable {
  final GroupRefreshListener listener;

  GroupRefreshStopRunnable(GroupRefreshListener listener) {
    this.listener = listener;
  }

  public void run() {
    listener.fragment.mSwipeRefreshLayout.setRefreshing(false);
  }
}
