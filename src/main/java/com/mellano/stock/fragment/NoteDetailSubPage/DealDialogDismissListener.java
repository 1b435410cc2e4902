/*
 * Dialog button handler that dismisses whichever dialog sent the click, whatever button was
 * pressed.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.content.DialogInterface;

class DealDialogDismissListener implements DialogInterface.OnClickListener {
    final NoteDetailDealFragment fragment;
    DealDialogDismissListener(NoteDetailDealFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
