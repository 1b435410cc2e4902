/*
 * Closes the AlertDialog given at construction when the attached view is clicked; the fragment
 * reference is stored beside it.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.app.AlertDialog;
import android.view.View;

class DealDialogCloseListener implements View.OnClickListener {
    final NoteDetailDealFragment fragment;
    final AlertDialog dialog;
    DealDialogCloseListener(NoteDetailDealFragment fragment,AlertDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
