/*
 * Lets the user rename a portfolio. The id and current name arrive as intent extras. The complete
 * button asks PortfolioModel to edit the portfolio, and the outcome comes back as a
 * PortfolioEditEvent on the EventBus. On success the new name goes back to the caller as the
 * group_new_name result extra and the screen closes; on failure the event's message is shown.
 */
package com.mellano.stock.activity.StockGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mellano.stock.activity.TrackedActivity;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.PortfolioEditEvent;

import mellano.crazystone.R;

public class EditGroupNameActivity extends TrackedActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.et_group_name)
    EditText mEtGroupName;
    @InjectView(R.id.et_group_name_size)
    TextView mTvGroupNameSize;

    String portfolioName;
    /**
     * Defaults to 0 when there are no extras or no portfolio_id key.
     */
    private int portfolioId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityName(getLocalClassName());
        setContentView(R.layout.activity_edit_group_name);

        // Registered here and unregistered in onDestroy, so edit results reach this screen only
        // while it exists.
        de.greenrobot.event.EventBus.getDefault().register(this);

        ButterKnife.inject(this);

        loadToolbar();

        loadExtras();
    }

    private void loadToolbar() {

        //去除默认Title显示
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void loadExtras() {
        //接收传递过来的信息
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            portfolioId = extras.getInt("portfolio_id");
            portfolioName = extras.getString("portfolio_name");
        }

        mEtGroupName.setText(portfolioName);
        // The watcher is added after setText, so filling in the current name does not trigger it.
        mEtGroupName.addTextChangedListener(new GroupNameTextWatcher(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    //提交新的组合名
    @OnClick(R.id.button_complete)
    protected void next() {
        PortfolioModel.getInstance().editPortfolio(portfolioId, mEtGroupName.getText().toString());
    }

    /**
     * EventBus picks the main thread from the onEventMainThread name, so views and Toast can be
     * used directly here.
     */
    public void onEventMainThread(PortfolioEditEvent portfolioEditEvent) {
        if(portfolioEditEvent.success) {
            //将修改的组合名传回给调用方activity
            Intent intent = new Intent();
            intent.putExtra("group_new_name", mEtGroupName.getText().toString());
            setResult(Activity.RESULT_OK, intent);

            finish();
        } else {
            Toast.makeText(this, portfolioEditEvent.message, Toast.LENGTH_LONG).show();
        }
    }

}
