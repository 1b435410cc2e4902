package com.mellano.stock.activity.Splash;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.mellano.stock.activity.TrackedActivity;

/**
 * Shows the guide pages of GuidePagerAdapter on a first launch or after an update; the last
 * page leads into the app.
 */
public class GuidePageActivity extends TrackedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityName(getLocalClassName());
        // No layout file: the pager built here is the whole screen, and the adapter supplies every
        // guide page.
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new GuidePagerAdapter(this, this));
        setContentView(pager);
    }
}
