/*
 * Dismisses the dialog when its builder-set negative button is pressed; unlike CancelClickListener
 * it records no tracking event and changes nothing else.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
    final SubmitClickListener submitListener;

    CancelDismissListener(SubmitClickListener submitClickListener) {
        this.submitListener = submitClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
