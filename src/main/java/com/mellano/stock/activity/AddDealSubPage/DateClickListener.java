/*
 * Opens the deal-date picker: reports a tracking event, brings the activity's calendar in line
 * with dealDate, and shows a DealDatePickerDialog starting on that day, whose choice goes to
 * DateSetListener.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mellano.crazystone.R;

class DateClickListener implements View.OnClickListener {
    final AddDealActivity activity;

    DateClickListener(AddDealActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        EventTracker.trackEvent(activity.getApplicationContext(),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_date_label));

        // A non-empty dealDate in yyyyMMdd form takes priority over the calendar, so the picker
        // opens on the date shown in the label; with no date the calendar keeps its value, which
        // is today unless set earlier.
        if (activity.dealDate != null && !activity.dealDate.trim().equals("")) {
            SimpleDateFormat spf = new SimpleDateFormat("yyyyMMdd");
            Date newDate = null;
            try {
                newDate = spf.parse(activity.dealDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.calendar.setTime(newDate);
        }

        // The dialog is an inner class of the activity, hence the activity.new form; the reference
        // is kept in the activity's datePickerDialog field.
        activity.datePickerDialog = activity.new DealDatePickerDialog(
                activity, new DateSetListener(this),
                activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH),
                activity.calendar.get(Calendar.DAY_OF_MONTH));
        activity.datePickerDialog.show();
    }
}
