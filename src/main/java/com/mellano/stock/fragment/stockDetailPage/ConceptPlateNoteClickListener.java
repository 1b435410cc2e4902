/*
 * Passes a click on to the concept plate fragment's newnoteClick; the Butter Knife base class
 * filters out rapid repeat clicks before doClick runs.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ConceptPlateNoteClickListener extends DebouncingOnClickListener {
    final StockConceptPlateDetailFragment fragment;

    ConceptPlateNoteClickListener(StockConceptPlateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.newnoteClick();
    }
}
