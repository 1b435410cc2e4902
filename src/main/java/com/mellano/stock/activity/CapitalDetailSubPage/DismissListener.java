/*
 * Dialog button handler that only dismisses the dialog; the adapter reference it keeps plays no
 * part in the click.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final CapitalDetailAdapter adapter;

    DismissListener(CapitalDetailAdapter a) {
        this.adapter = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
