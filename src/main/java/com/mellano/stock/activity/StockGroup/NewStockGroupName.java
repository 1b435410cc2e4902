/*
 * Collects a name for a new portfolio and asks PortfolioModel to create it. On the
 * PortfolioAddEvent reply it opens NewStockGroupList with the new id and closes itself. Button
 * clicks reach next() through the ButterKnife binding. The EventBus registration from onCreate to
 * onDestroy lets the reply arrive.
 */
package com.mellano.stock.activity.StockGroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mellano.stock.activity.BaseActivity;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.PortfolioAddEvent;

import de.greenrobot.event.EventBus;

import mellano.crazystone.R;

/**
 * @description 新增自选股组合
 */
public class NewStockGroupName extends BaseActivity {
    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.et_group_name) EditText  mEtGroupName;
    @InjectView(R.id.et_group_name_size) TextView mTvGroupNameSize;
    @InjectView(R.id.button_next) Button mButtonNext;

    String groupName;
    private int portfolioId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(getLocalClassName());
        setContentView(R.layout.activity_new_stock_group);

        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back); //返回键
        mToolbar.setNavigationOnClickListener(new NewStockGroupNameFinishListener(this));
        setupNameWatcher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupNameWatcher() {
        mEtGroupName.addTextChangedListener(new GroupNameTextWatcher(this));
    }

    @OnClick(R.id.button_next)
    protected void next() {
        // The trim applies only to the check: whitespace-only input shows the tip, while a valid
        // name is sent untrimmed.
        if (mEtGroupName.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.group_name_tips), Toast.LENGTH_LONG).show();
        } else {
            PortfolioModel.getInstance().addPortfolio(mEtGroupName.getText().toString());
        }
    }

    public void onEventMainThread(PortfolioAddEvent event) {
        if (event.success) {
            // The new id goes out as portfolio_id, the key NewStockGroupList.setupViews reads.
            // finish() removes this screen, so back does not return to it.
            portfolioId = event.portfolioId;
            Intent intent = new Intent();
            intent.setClass(this, NewStockGroupList.class);
            Bundle bundle = new Bundle();
            bundle.putInt("portfolio_id", portfolioId);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            // On failure the screen stays open with the entered name kept for another try.
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }
}
