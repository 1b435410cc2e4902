/*
 * Screen where the user types feedback and a contact and submits them. onCreate binds the views,
 * registers with the default EventBus, and wires the toolbar back arrow, the submit label and both
 * inputs to listeners in this package. FeedbackSubmitClickListener reads the inputs directly from
 * this activity. Results arrive as AddFeedbackEvent on the main thread.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.TrackedActivity;
import com.mellano.stock.event.AddFeedbackEvent;

import de.greenrobot.event.EventBus;

import mellano.crazystone.R;

public class FeedbackActivity extends TrackedActivity {


    @InjectView(R.id.input_feedback) EditText input_feedback;
    @InjectView(R.id.input_contact) EditText input_contact;
    @InjectView(R.id.toolbar_finish) TextView toolbar_finish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(this.getLocalClassName());
        setContentView(R.layout.activity_feedback);
        ButterKnife.inject(this);
        // Registered before any submit is possible so no result event is missed; unregistering in
        // onDestroy keeps the bus from holding a finished activity.
        EventBus.getDefault().register(this);
        setupToolbar();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupToolbar() {
        Toolbar toolbar = ((Toolbar)findViewById(R.id.toolbar));

        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new FeedbackBackClickListener(this));

        toolbar_finish.setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    private void setupListeners(){
        input_feedback.setOnClickListener(new FeedbackContentClickListener(this));
        input_contact.setOnClickListener(new FeedbackContactClickListener(this));
    }


    public void onEventMainThread(AddFeedbackEvent event) {
        // On success it shows a fixed message and closes; on failure it shows the event's own
        // message and stays open so the user can retry.
        if(event.success){
            Toast.makeText(this, getString(R.string.setting_feedback_add_success), Toast.LENGTH_LONG).show();
            finish();
        }else{
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

}
