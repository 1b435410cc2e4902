/*
 * Positive-button handler for the empty-limit warning dialog built by SubmitClickListener. It only
 * dismisses the dialog and leaves the limit field for the user to fill.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.content.DialogInterface;

class OkDismissListener implements DialogInterface.OnClickListener {
    final SubmitClickListener submitListener;

    OkDismissListener(SubmitClickListener submitClickListener) {
        this.submitListener = submitClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
