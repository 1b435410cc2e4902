/*
 * Click handler for the OK button of the custom help layout. It only dismisses the dialog, taking
 * the place of the builder button that the layout replaced.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.app.AlertDialog;
import android.view.View;

class HelpCloseClickListener implements View.OnClickListener {
    final HelpClickListener helpListener;
    final AlertDialog dialog;

    HelpCloseClickListener(HelpClickListener helpClickListener, AlertDialog alertDialog) {
        this.helpListener = helpClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
