/*
 * Shows one or more stocks as swipeable detail pages and lets the user add the current stock to,
 * or remove it from, their own list. onCreate binds the views, registers with EventBus and calls
 * loadStockList. loadStockList reads the launching intent's extras, builds one fragment tab per
 * code and asks StockModel about selectedCode. The add/delete button gets its text and click
 * handler only in the onEventMainThread handlers, which switch it between its two states as exist,
 * add and remove events arrive. The EventBus registration lasts until onDestroy.
 */
package com.mellano.stock.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.adapter.FragmentTabAdapter;
import com.mellano.stock.event.StockMineAddEvent;
import com.mellano.stock.event.StockMineExistEvent;
import com.mellano.stock.event.StockMineRemoveEvent;
import com.mellano.stock.fragment.stockDetailPage.StockConceptPlateDetailFragment;
import com.mellano.stock.fragment.stockDetailPage.StockDetailFragment;
import com.mellano.stock.fragment.stockDetailPage.StockIndexDetailFragment;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.StockFormatUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import mellano.crazystone.R;

public class StockDetailActivity extends BaseActivity {

    public static final int MAX_COUNT = 10000;

    private final static String CONTENT_FRAGMENT_TAG = "content_fragment";
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;

    @InjectView(R.id.add_my_stock)
    TextView textview_add;

    @InjectView(R.id.vp_main)
    ViewPager vp_main;

    /**
     * Code of the page opened first. The empty default leaves the title blank and the subtitle
     * untouched when the intent carries no extras.
     */
    String selectedCode="";
    String selectedName="";


    /**
     * Parallel lists: stockNames must hold the name for stockCodes.get(i) at index i, because
     * loadStockList reads both lists at the same index.
     */
    ArrayList<String> stockCodes;
    ArrayList<String> stockNames;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(getLocalClassName());
        setContentView(R.layout.activity_stock_detail);
        ButterKnife.inject(this);
        // Registered before loadStockList calls StockModel, so any event posted from then on
        // reaches the handlers below.
        EventBus.getDefault().register(this);
        // An empty title keeps the action bar from showing a title of its own; the stock name goes
        // into toolbar_title instead.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new StockDetailBackClickListener(this));
        loadStockList();
    }
    /**
     * Linear search for selectedCode; a code that is not in the list gives an empty name.
     */
    private String findSelectedName(){
        int selectIndex=-1;
        for(int i=0;i<stockCodes.size();i++){
            if(selectedCode.equals(stockCodes.get(i))){
                selectIndex=i;
                break;
            }
        }
        return selectIndex!=-1?stockNames.get(selectIndex):"";
    }
    /**
     * Same search, but a missing code falls back to page 0. For example, codes [600000, 000001]
     * with selectedCode 000001 give 1, and an unknown code gives 0.
     */
    private int findSelectedIndex(){
        int selectIndex=0;
        for(int i=0;i<stockCodes.size();i++){
            if(selectedCode.equals(stockCodes.get(i))){
                selectIndex=i;
                break;
            }
        }
        return selectIndex;
    }
    private void loadStockList(){
        Bundle bundle= getIntent().getExtras();
        if (bundle != null){
           stockCodes = bundle.getStringArrayList("stock_code_list");
           stockNames = bundle.getStringArrayList("stock_name_list");
            selectedCode = bundle.getString("stock_select_code");
            // With no selection code, the activity runs in single-stock mode: the list extras are
            // replaced by one-element lists built from stock_code and stock_name.
            if(TextUtils.isEmpty(selectedCode)){
                selectedCode = bundle.getString("stock_code");
               selectedName = bundle.getString("stock_name");
                stockCodes = new ArrayList<>();
                stockNames = new ArrayList<>();
                stockCodes.add(selectedCode);
                stockNames.add(selectedName);
            }else {
               selectedName = findSelectedName();
            }
        }
        toolbar_title.setText(selectedName);
        if (!TextUtils.isEmpty(selectedCode)) {
            toolbar_subtitle.setVisibility(View.VISIBLE);
            toolbar_subtitle.setText(selectedCode);
        }
        ArrayList<FragmentTabAdapter.FragmentTab> tempData = new ArrayList<>();
        for(int i=0;i<stockCodes.size();i++) {
            FragmentTabAdapter.FragmentTab fragment = new FragmentTabAdapter.FragmentTab<>();
            Bundle tempBundle = new Bundle();
            tempBundle.putString("stockCode", stockCodes.get(i));
            tempBundle.putString("stockName", stockNames.get(i));
            fragment.args = tempBundle;
            // The page type is chosen per code, and the first test that matches wins. Codes
            // accepted by isAStockCode2 get StockDetailFragment, other codes starting with 88 get
            // the concept plate fragment, and every remaining code gets the index fragment.
            if(StockFormatUtils.isAStockCode2(stockCodes.get(i))) {
                fragment.fragmentClass = StockDetailFragment.class;
            }else if(stockCodes.get(i).startsWith("88")){
                // codes starting with 88 are concept plates
                fragment.fragmentClass = StockConceptPlateDetailFragment.class;
            }else {
                fragment.fragmentClass = StockIndexDetailFragment.class;
            }
            tempData.add(fragment);
        }
        // Keeps one page on each side of the current page alive.
        vp_main.setOffscreenPageLimit(1);
        vp_main.setAdapter(new FragmentTabAdapter(getApplicationContext(),getSupportFragmentManager(), tempData));
        vp_main.addOnPageChangeListener(new StockDetailPageChangeListener(this));
        // Opens on the page of selectedCode, or on page 0 when that code is not in the list.
        vp_main.setCurrentItem(findSelectedIndex());
        // The button is not configured here; it changes only when a StockMineExistEvent reaches
        // the handler below.
        StockModel.getInstance().checkMineExist(selectedCode);
    }

    /**
     * EventBus calls this on the main thread. On success the button offers delete or add,
     * depending on isMine. On failure the event message is toasted and the button keeps whatever
     * state it had.
     */
    public void onEventMainThread(StockMineExistEvent stockEvent) {
        if (stockEvent.success) {
            if (stockEvent.isMine) {
                textview_add.setText(getText(R.string.delete_my_stock));
                textview_add.setOnClickListener(new StockDetailDeleteTrackListener(this));
            } else {
                textview_add.setText(getText(R.string.my_stock_add));
                textview_add.setOnClickListener(new StockDetailAddListener(this));
            }
        } else {
            Toast.makeText(this, stockEvent.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * After a removal the button switches to add and the owned list is reloaded from StockModel.
     */
    public void onEventMainThread(StockMineRemoveEvent stockEvent) {
        if (stockEvent.success) {
            textview_add.setText(getText(R.string.my_stock_add));
            StockModel.getInstance().loadMineStocks();
            textview_add.setOnClickListener(new StockDetailAddTrackListener(this));
        } else {
            Toast.makeText(this, stockEvent.message, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * After an add, a success toast is shown, the owned list is reloaded, and the button switches
     * to delete with StockDetailDeleteListener.
     */
    public void onEventMainThread(StockMineAddEvent stockEvent) {
        if (stockEvent.success) {
            Toast.makeText(this, getResources().getString(R.string.stock_add_success), Toast.LENGTH_LONG).show();
            StockModel.getInstance().loadMineStocks();
            textview_add.setText(getText(R.string.delete_my_stock));
            textview_add.setOnClickListener(new StockDetailDeleteListener(this));
        } else {
            Toast.makeText(this, stockEvent.message, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Builds a confirm dialog from dialog_custom with the tips text, and passes the dialog
     * instance to both button listeners.
     */
    final void showTipsDialog() {
        View v=this.getLayoutInflater().inflate(R.layout.dialog_custom, null);
        final Dialog dlg = new AlertDialog.Builder(this)
                //通过setView把自定义布局加载到AlertDialog里
                .setView(v)
                .create();
        dlg.show();
        TextView tv=(TextView)v.findViewById(R.id.tvMsg);
        tv.setText(getText(R.string.tips));
        Button btOK=(Button)v.findViewById(R.id.btOk);
        Button btCancel=(Button)v.findViewById(R.id.btCancel);
        btOK.setOnClickListener(new StockDetailDeleteConfirmListener(this, dlg));
        btCancel.setOnClickListener(new StockDetailDeleteCancelListener(this, dlg));
    }
    /**
     * Ends the EventBus registration made in onCreate, so the destroyed activity receives no more
     * events.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
