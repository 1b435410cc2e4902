/*
 * Receives the day picked in the date dialog, stores it on the activity in both formats and starts
 * the follow-up server requests.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mellano.stock.callback.DealModel;
import com.mellano.stock.callback.StockModel;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DateClickListener owner;

    DateSetListener(DateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // month is zero-based, hence month + 1: year 2016, month 0, day 5 gives 20160105 for
        // dealDate and 2016-01-05 for the label.
        owner.activity.dealDate = String.format("%04d%02d%02d", year, month + 1, day);

        String newPart = String.format("%04d-%02d-%02d", year, month + 1, day);
        owner.activity.date_buy_value.setText(newPart);

        // A string formatted this way is never empty, so the trading-date check runs on every
        // pick.
        if (!owner.activity.dealDate.equals("")) {
            DealModel.getInstance().checkIfTradingDate(owner.activity.dealDate);
        }

        // Daily info is requested in hint mode only when a stock is already chosen.
        if (!owner.activity.stockCode.equals("")) {
            owner.activity.priceHintEnabled = true;
            StockModel.getInstance().loadDailyInfo(owner.activity.stockCode, owner.activity.dealDate);
        }
    }
}
