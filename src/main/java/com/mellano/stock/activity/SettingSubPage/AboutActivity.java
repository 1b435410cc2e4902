/*
 * Screen that shows the app's version name and offers a row which opens the app's store listing.
 * onCreate inflates the layout, binds the views, then configures the toolbar and the views. The
 * package lookup in setupViews fills packageName, which AboutStarClickListener later reads from
 * this activity when the row is tapped.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.TrackedActivity;

import mellano.crazystone.R;

public class AboutActivity extends TrackedActivity{

    /**
     * Both are set by setupViews from the package manager, and both stay null if that lookup
     * throws.
     */
    String packageName;
    String version;

    @InjectView(R.id.layout_star) RelativeLayout layout_star;
    @InjectView(R.id.id_version) TextView id_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(this.getLocalClassName());
        setContentView(R.layout.activity_about);
        // Must follow setContentView so the injected views exist before setupToolbar and
        // setupViews touch them.
        ButterKnife.inject(this);
        setupToolbar();
        setupViews();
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
        toolbar.setNavigationOnClickListener(new AboutBackClickListener(this));
    }

    private void setupViews() {

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            packageName = packageInfo.packageName;
            version = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        id_version.setText(version);

        layout_star.setOnClickListener(new AboutStarClickListener(this));

    }

}
