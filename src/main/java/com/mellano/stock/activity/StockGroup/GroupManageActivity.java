/*
 * Screen that hosts the portfolio ordering fragment below a toolbar titled with title_edit.
 * Pressing Back goes through exitAndRefresh, which closes the activity and tells the fragment to
 * save its order.
 */
package com.mellano.stock.activity.StockGroup;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.TrackedActivity;
import com.mellano.stock.fragment.sortPage.GroupManageActivityFragment;

import mellano.crazystone.R;

public class GroupManageActivity extends TrackedActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityName(getLocalClassName());
        setContentView(R.layout.activity_group_manage);
        ButterKnife.inject(this);

        initToolbar();
    }

    private void initToolbar() {
        //去除默认Title显示
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new GroupManageClickListener(this));
        toolbar_title.setText(R.string.title_edit);
    }

    //重写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown = false;
        // Back is consumed by returning true, so the default handling does not also run; every
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitAndRefresh();

            onKeyDown = true;
        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }

    /**
     * Package-visible so other classes in this package can use the same exit path. finish() only
     * schedules the close, so the fragment can still be found when saveOrder runs right after.
     */
    final void exitAndRefresh() {
        finish();
        GroupManageActivityFragment groupManageActivityFragment = (GroupManageActivityFragment) getSupportFragmentManager().findFragmentById(R.id.group_manager_fragment);
        groupManageActivityFragment.saveOrder();
    }
}
