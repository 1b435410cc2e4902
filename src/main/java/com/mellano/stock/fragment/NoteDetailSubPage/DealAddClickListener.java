/*
 * Launches the add-deal screen with a fromwhere extra that names the deal fragment, plus the
 * fragment's current date.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.AddDealSubPage.AddDealActivity;

class DealAddClickListener implements View.OnClickListener {
    final NoteDetailDealFragment fragment;

    DealAddClickListener(NoteDetailDealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity().getApplicationContext(), AddDealActivity.class);
        intent.putExtra("fromwhere", "NoteDetailDealFragment");
        intent.putExtra("date", fragment.mDate);
        // The host activity starts this, not the fragment, so the result for request code 0 goes
        // to the activity's onActivityResult.
        fragment.getActivity().startActivityForResult(intent, 0);
    }
}
