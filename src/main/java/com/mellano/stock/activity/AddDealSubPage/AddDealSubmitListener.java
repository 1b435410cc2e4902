/*
 * Checks the add-deal form when submit is clicked and, if every check passes, asks StockModel to
 * load daily data for the chosen stock code and date. The checks run in a fixed order: first any
 * empty field (date, amount, price or stock code), then an amount that is not a multiple of 100,
 * then an amount above 999999. The first check that fails shows a one-button warning dialog and
 * ends the click. The parsed amount and price go into activity fields, and SubmitConfirmOkListener
 * and SaveDealDismissListener later read those fields to add the deal.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class AddDealSubmitListener implements View.OnClickListener {
    final AddDealActivity activity;

    AddDealSubmitListener(AddDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid)
                , activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_submit_label));
        // The text is trimmed, so an entry of only spaces counts as empty in the check below.
        String amountString = activity.amount_buy_value.getText().toString().trim();
        String priceString = activity.price_buy_value.getText().toString().trim();
        String finalStockCode = activity.stockCode;

        // Empty fields are caught before any parsing, so the number conversions in the else branch
        // never receive an empty string.
        if (activity.dealDate.isEmpty() || amountString.isEmpty() || priceString.isEmpty()
                || finalStockCode.isEmpty()) {
            AlertDialog dialog = null;
            // The builder's title, message and OK button are shown first, and the window content
            // is swapped afterwards, so what the user sees comes from the custom layout.
            dialog = new AlertDialog.Builder(activity).
                    setTitle(activity.getResources().getString(R.string.app_name)).
                    setMessage(activity.getResources().getString(R.string.everyday_note_message_no_input)).setPositiveButton
                    (R.string.ok, new NoInputDialogDismissListener(this)).show();
            //remove title
            Window window = dialog.getWindow();
            // This runs after show(), so it replaces the content the builder laid out with the
            // one-button layout.
            window.setContentView(R.layout.dialog_custom_one_button);
            TextView textView = (TextView) window.findViewById(R.id.tvMsg);
            // The custom layout has its own message view, so the text is set again here; without
            // this the dialog would show no message.
            textView.setText(activity.getResources().getString(R.string.everyday_note_message_no_input));
            Button button = (Button) window.findViewById(R.id.btOk);
            final AlertDialog finalDialog = dialog;
            // The layout's own button is not tied to the dialog, so it needs this listener to
            // dismiss it.
            button.setOnClickListener(new NoInputDialogButtonListener(this, finalDialog));
        } else {
            // Amount and price are stored before the remaining checks, so a value rejected below
            // still stays in these activity fields until the next submit.
            activity.dealAmount = Integer.valueOf(activity.amount_buy_value.getText().toString().trim());
            activity.dealPrice = Double.valueOf(activity.price_buy_value.getText().toString().trim());
            if(finalStockCode.equals("")){
                AlertDialog dialog = null;
                dialog = new AlertDialog.Builder(activity).
                        setTitle(activity.getResources().getString(R.string.app_name)).
                        setMessage(activity.getResources().getString(R.string.everyday_note_message_name)).setPositiveButton
                        (R.string.ok, new EmptyNameDialogDismissListener(this)).show();
                //remove title
                Window window = dialog.getWindow();
                window.setContentView(R.layout.dialog_custom_one_button);
                TextView textView = (TextView) window.findViewById(R.id.tvMsg);
                textView.setText(activity.getResources().getString(R.string.everyday_note_message_name));
                Button button = (Button) window.findViewById(R.id.btOk);
                final AlertDialog finalDialog = dialog;
                button.setOnClickListener(new EmptyNameDialogButtonListener(this, finalDialog));
            }else if (activity.dealAmount % 100 != 0) {
                AlertDialog dialog = null;
                dialog = new AlertDialog.Builder(activity).
                        setTitle(activity.getResources().getString(R.string.app_name)).
                        setMessage(activity.getResources().getString(R.string.everyday_note_message_amount_not_hundred)).setPositiveButton
                        (R.string.ok, new NotHundredDialogDismissListener(this)).show();
                //remove title
                Window window = dialog.getWindow();
                window.setContentView(R.layout.dialog_custom_one_button);
                TextView textView = (TextView) window.findViewById(R.id.tvMsg);
                textView.setText(activity.getResources().getString(R.string.everyday_note_message_amount_not_hundred));
                Button button = (Button) window.findViewById(R.id.btOk);
                final AlertDialog finalDialog = dialog;
                button.setOnClickListener(new NotHundredDialogButtonListener(this, finalDialog));
            }
            else if (Double.valueOf(amountString)
                    > 999999) {
                AlertDialog dialog = null;
                dialog = new AlertDialog.Builder(activity).
                        setTitle(activity.getResources().getString(R.string.app_name)).
                        setMessage(activity.getResources().getString(R.string.everyday_note_message_amount_invalid)).setPositiveButton
                        (R.string.ok, new InvalidAmountDialogDismissListener(this)).show();
                //remove title
                Window window = dialog.getWindow();
                window.setContentView(R.layout.dialog_custom_one_button);
                TextView textView = (TextView) window.findViewById(R.id.tvMsg);
                textView.setText(activity.getResources().getString(R.string.everyday_note_message_amount_invalid));
                Button button = (Button) window.findViewById(R.id.btOk);
                final AlertDialog finalDialog = dialog;
                button.setOnClickListener(new InvalidAmountDialogButtonListener(this, finalDialog));
            } else {
                activity.priceHintEnabled = false;
                // Nothing is saved at this point; this call only requests the day's data for the
                // stock code and date.
                StockModel.getInstance().loadDailyInfo(finalStockCode, activity.dealDate);
            }
        }

    }
}
