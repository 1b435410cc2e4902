/*
 * View click handler that only dismisses the AlertDialog it was given; the adapter it stores plays
 * no part in the click.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.app.AlertDialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final CapitalDetailAdapter adapter;
    final AlertDialog dialog;

    CloseDialogClickListener(CapitalDetailAdapter a, AlertDialog d) {
        this.adapter = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
