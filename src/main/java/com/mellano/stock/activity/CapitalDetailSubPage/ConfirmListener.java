/*
 * Builder-level positive-button counterpart of ConfirmClickListener. It dismisses the dialog and
 * adds the entered limit through DealModel, parsing the string with Double.valueOf, and it logs no
 * tracking event.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.content.DialogInterface;

import com.mellano.stock.callback.DealModel;

class ConfirmListener implements DialogInterface.OnClickListener {
    final SubmitClickListener submitListener;
    final String input;

    ConfirmListener(SubmitClickListener submitClickListener, String string) {
        this.submitListener = submitClickListener;
        this.input = string;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        DealModel.getInstance().addCapitalLimit(Double.valueOf(this.input).doubleValue());
    }
}
