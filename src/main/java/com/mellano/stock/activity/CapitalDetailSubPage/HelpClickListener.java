/*
 * Logs a help tracking event, then shows the holding-ratio help text in a one-button dialog. The
 * dialog is built with AlertDialog.Builder, and its window content is then swapped for a custom
 * layout whose text and OK button are filled in here.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class HelpClickListener implements View.OnClickListener {
    final CapitalDetailAdapter.CapitalPoolHolder holder;
    final CapitalDetailAdapter adapter;

    HelpClickListener(CapitalDetailAdapter.CapitalPoolHolder capitalPoolHolder, CapitalDetailAdapter a) {
        this.holder = capitalPoolHolder;
        this.adapter = a;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(adapter.activity.getApplicationContext(),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_pool_help_label));

        AlertDialog dialog = new AlertDialog.Builder(adapter.activity)
                .setTitle(adapter.activity.getResources().getString(R.string.app_name))
                .setMessage(adapter.activity.getString(R.string.capital_note_holding_ratio_help))
                .setPositiveButton(R.string.ok, new HelpOkListener(this))
                .show();

        // This runs after show() because AlertDialog installs its own layout while being shown,
        // and a custom layout set earlier would be replaced. Once the content is swapped, the
        // builder's message and positive button are no longer visible, so the text is set again on
        // tvMsg.
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_custom_one_button);
        TextView msg = (TextView) window.findViewById(R.id.tvMsg);
        msg.setText(adapter.activity.getString(R.string.capital_note_holding_ratio_help));

        Button btOk = (Button) window.findViewById(R.id.btOk);
        btOk.setOnClickListener(new HelpCloseClickListener(this, dialog));
    }
}
