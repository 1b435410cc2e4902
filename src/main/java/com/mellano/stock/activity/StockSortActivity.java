/*
 * Shows an edit screen under a toolbar and, when the back key is pressed, saves the order of
 * MyStockFragment's shared static stockList before closing. The saved order is whatever that list
 * holds at the moment of saving.
 */
package com.mellano.stock.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.fragment.marketSubPage.MyStockFragment;
import com.mellano.stock.callback.StockModel;

import mellano.crazystone.R;

public class StockSortActivity extends BaseActivity {
        @InjectView(R.id.toolbar)
        Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(getLocalClassName());
        setContentView(R.layout.activity_stock_sort);
        ButterKnife.inject(this);
        initToolbar();

    }
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new StockSortClickListener(this));
        toolbar_title.setText(R.string.title_edit);
    }
    /**
     * Consumes the back key, so the default back handling never runs; saveStockOrder finishes the
     * activity itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retValue;
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                saveStockOrder();
                retValue = true;
                break;
            default:
                retValue = super.onKeyDown(keyCode, event);
                break;
        }
        return retValue;
    }
    /**
     * Appends each code followed by a comma. For example, codes 600000 and 000001 give
     * 600000,000001, and an empty list sends an empty string. The sort request is issued before
     * finish.
     */
    final void saveStockOrder(){
        int size = MyStockFragment.stockList.size();
        String stockOrder="";
        for(int i=0;i<size;i++){
            stockOrder=stockOrder+MyStockFragment.stockList.get(i).code+",";
        }
        StockModel.getInstance().sortMineStocks(stockOrder);
        finish();
    }
}
