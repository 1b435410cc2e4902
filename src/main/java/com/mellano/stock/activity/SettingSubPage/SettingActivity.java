/*
 * Settings screen offering two rows, feedback and about, and each opens its own screen. onCreate
 * inflates the layout and binds the rows. It then attaches a back listener to the toolbar and a
 * listener to each row. Those listeners hold this activity, record the taps and start the child
 * screens themselves.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.TrackedActivity;

import mellano.crazystone.R;

public class SettingActivity extends TrackedActivity {


    @InjectView(R.id.layout_feedback) RelativeLayout layout_feedback;
    @InjectView(R.id.layout_about) RelativeLayout layout_about;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(this.getLocalClassName());
        setContentView(R.layout.activity_setting);
        // Must run after setContentView and before setupListeners, which dereferences the injected
        // rows.
        ButterKnife.inject(this);
        setupToolbar();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupToolbar() {
        Toolbar toolbar = ((Toolbar)findViewById(R.id.toolbar));

        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new SettingBackClickListener(this));
    }

    private void setupListeners(){
        layout_feedback.setOnClickListener(new SettingFeedbackClickListener(this));
        layout_about.setOnClickListener(new SettingAboutClickListener(this));
    }

}
