package com.mellano.stock.activity;

import android.support.v7.app.AppCompatActivity;

import com.umeng.a.g;

/**
 * Base of the app's screens: keeps the page name set in onCreate and reports the page to the
 * analytics tracker on resume and pause, as BaseFragment does for fragments.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Empty until setActivityName runs; subclasses call it in onCreate so resume and pause report
     * one name.
     */
    protected String activityName = "";

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    @Override
    protected void onResume() {
        super.onResume();
        g.a(activityName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        g.b(activityName);
    }
}
