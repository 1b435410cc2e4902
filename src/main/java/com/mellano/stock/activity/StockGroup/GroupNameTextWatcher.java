package com.mellano.stock.activity.StockGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Shows how many characters the group name has out of the most it may have, e.g. "3/10", under
 * the name field of the new-group and rename screens.
 */
class GroupNameTextWatcher implements TextWatcher {

    /** Same as android:maxLength of et_group_name. */
    static final int MAX_LENGTH = 10;

    final TextView counter;

    /**
     * Both screens share this watcher; only their counter view is kept, not the activity.
     */
    GroupNameTextWatcher(NewStockGroupName activity) {
        this.counter = activity.mTvGroupNameSize;
    }

    GroupNameTextWatcher(EditGroupNameActivity activity) {
        this.counter = activity.mTvGroupNameSize;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // s.length() counts chars, the unit android:maxLength limits, so the two agree while
        // MAX_LENGTH matches the layout.
        counter.setText(s.length() + "/" + MAX_LENGTH);
    }
}
