/*
 * Hides the analysis fragment's popup menu when the attached view is clicked, and does nothing
 * else.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.view.View;

class AnalysisPopupCancelListener implements View.OnClickListener {
    final NoteDetailAnalysisFragment fragment;

    AnalysisPopupCancelListener(NoteDetailAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popup_menu.setVisibility(View.GONE);
    }
}
