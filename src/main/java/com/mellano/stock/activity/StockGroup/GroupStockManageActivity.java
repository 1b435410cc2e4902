/*
 * Screen for editing the stocks of one portfolio, held in group_stock_manager_fragment. While
 * building the toolbar it reads the portfolio id from the intent and broadcasts it as a
 * DataTransferEvent. The Back key tells the fragment to save its stocks.
 */
package com.mellano.stock.activity.StockGroup;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.TrackedActivity;
import com.mellano.stock.event.DataTransferEvent;
import com.mellano.stock.fragment.sortPage.GroupStockManageActivityFragment;

import mellano.crazystone.R;

public class GroupStockManageActivity extends TrackedActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;

    /**
     * Stays 0 when no extras or no portfolio_id key were passed, and 0 is then the id that gets
     * posted.
     */
    private int portfolioId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityName(getLocalClassName());
        setContentView(R.layout.activity_group_stock_manage);
        ButterKnife.inject(this);
        initToolbar();
    }

    private void initToolbar() {

        //去除默认Title显示
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new GroupStockManageClickListener(this));
        toolbar_title.setText(R.string.title_edit);

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            portfolioId = extras.getInt("portfolio_id");
        }
        DataTransferEvent d = new DataTransferEvent();
        d.portfolioId = portfolioId;
        // post reaches only subscribers registered at this moment, so a receiver must already be
        // subscribed when onCreate gets here to see the id.
        de.greenrobot.event.EventBus.getDefault().post(d);
    }

    //重写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown = false;
        // Back is consumed after saving, so the superclass does not handle it and this method does
        // not finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            refreshFragment();

            onKeyDown = true;
        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }

    final void refreshFragment() {
        GroupStockManageActivityFragment fragment1 = (GroupStockManageActivityFragment) getSupportFragmentManager().findFragmentById(R.id.group_stock_manager_fragment);
        fragment1.saveStocks();
    }
}
