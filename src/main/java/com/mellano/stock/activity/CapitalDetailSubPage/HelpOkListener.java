/*
 * Handler for the builder-set positive button of the help dialog; it only dismisses the dialog and
 * logs nothing.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.content.DialogInterface;

class HelpOkListener implements DialogInterface.OnClickListener {
    final HelpClickListener helpListener;

    HelpOkListener(HelpClickListener helpClickListener) {
        this.helpListener = helpClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
