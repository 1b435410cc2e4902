/*
 * On click, sets the analysis fragment's popup menu to GONE, which removes it from layout until
 * something shows it again.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.view.View;

class AnalysisPopupHideListener implements View.OnClickListener {
    final NoteDetailAnalysisFragment fragment;

    AnalysisPopupHideListener(NoteDetailAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popup_menu.setVisibility(View.GONE);
    }
}
