/*
 * Handles the submit button beside the invest-limit field. An empty or whitespace-only entry gets
 * a one-button warning dialog. Otherwise a two-button dialog shows a message built around the
 * trimmed limit; its OK path adds that limit through DealModel, and Cancel only closes it. Both
 * dialogs are built and shown with AlertDialog.Builder, then their window content is replaced by a
 * custom layout whose buttons are wired to sibling listeners.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SubmitClickListener implements View.OnClickListener {
    final CapitalDetailAdapter adapter;
    final CapitalDetailAdapter.CapitalPoolHolder holder;

    SubmitClickListener(CapitalDetailAdapter a, CapitalDetailAdapter.CapitalPoolHolder capitalPoolHolder) {
        this.adapter = a;
        this.holder = capitalPoolHolder;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(adapter.activity.getApplicationContext(),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_pool_submit_label));

        // trim() makes "   " count as empty, so an entry of spaces alone never reaches the numeric
        // parse in ConfirmClickListener.
        if (holder.investLimitEdit.getText().toString().trim().isEmpty()) {
            AlertDialog dialog = new AlertDialog.Builder(adapter.activity)
                    .setTitle(adapter.resources.getString(R.string.app_name))
                    .setMessage(adapter.resources.getString(R.string.capital_holding_no_limit_input))
                    .setPositiveButton(R.string.ok, new OkDismissListener(this))
                    .show();

            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_custom_one_button);
            TextView msg = (TextView) window.findViewById(R.id.tvMsg);
            msg.setText(adapter.resources.getString(R.string.capital_holding_no_limit_input));

            Button btOk = (Button) window.findViewById(R.id.btOk);
            btOk.setOnClickListener(new DismissDialogClickListener(this, dialog));
        } else {
            final String limitNum = holder.investLimitEdit.getText().toString().trim();
            String msg = adapter.resources.getString(R.string.capital_note_capital_message_limit1);
            // The message is prefix + limit + suffix from resources, with no spaces added, so an
            // entry of "800" yields prefix800suffix.
            msg += limitNum;
            msg += adapter.resources.getString(R.string.capital_note_capital_message_limit2);

            AlertDialog dialog = new AlertDialog.Builder(adapter.activity)
                    .setTitle(adapter.resources.getString(R.string.app_name))
                    .setMessage(msg)
                    .setPositiveButton(R.string.ok, new ConfirmListener(this, limitNum))
                    .setNegativeButton(R.string.cancel, new CancelDismissListener(this))
                    .show();

            // After show(), the custom layout replaces the builder's views, so clicks arrive
            // through btOk and btCancel below rather than through the builder's buttons.
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_custom);
            TextView message = (TextView) window.findViewById(R.id.tvMsg);
            message.setText(msg);

            Button btOk = (Button) window.findViewById(R.id.btOk);
            Button btCancel = (Button) window.findViewById(R.id.btCancel);
            // limitNum is the same trimmed string shown in the message, so the value the user
            // confirms is the value that gets parsed.
            btOk.setOnClickListener(new ConfirmClickListener(this, dialog, limitNum));
            btCancel.setOnClickListener(new CancelClickListener(this, dialog));
        }
    }
}
