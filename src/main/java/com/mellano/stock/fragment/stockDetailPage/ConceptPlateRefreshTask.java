/*
 * Hides the concept plate swipe refresh spinner when run. It reaches the fragment through the
 * refresh listener that posted it with a 3 second delay.
 */
package com.mellano.stock.fragment.stockDetailPage;

class ConceptPlateRefreshTask implements Runnable {
    final ConceptPlateRefreshListener refreshListener;

    ConceptPlateRefreshTask(ConceptPlateRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
