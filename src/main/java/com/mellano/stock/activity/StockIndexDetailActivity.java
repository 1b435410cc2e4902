/*
 * Shows a stock list as swipeable detail pages inside the index detail layout and lets the user
 * add the current stock to, or remove it from, their own list. onCreate binds the views, registers
 * with EventBus and calls loadStockList. loadStockList reads the intent's extras, builds one
 * fragment tab per code and asks StockModel about selectedCode. The add/delete button is
 * configured only in the onEventMainThread handlers, which switch it between its states as events
 * arrive. The registration is ended in onDestroy.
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

public class StockIndexDetailActivity extends BaseActivity {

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
     * untouched when the intent has no extras.
     */
    String selectedCode="";
    String selectedName="";


    /**
     * Parallel lists: the name at each index of stockNames belongs to the code at the same index
     * of stockCodes, because loadStockList reads both lists together.
     */
    ArrayList<String> stockCodes;
    ArrayList<String> stockNames;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(getLocalClassName());
        setContentView(R.layout.activity_stock_index_detail);
        ButterKnife.inject(this);
        // Registered before loadStockList calls StockModel, so any event posted afterwards is
        // delivered to the handlers below.
        EventBus.getDefault().register(this);
        // Blanks the built-in title so the action bar shows none; the name is shown in
        // toolbar_title.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new StockIndexDetailBackClickListener(this));
        loadStockList();
    }
    /**
     * Returns the name paired with selectedCode, or an empty string when the code is not in the
     * list.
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
     * Returns the position of selectedCode, defaulting to 0. For example, codes [399001, 880001]
     * with selectedCode 880001 give 1, and a code outside the list gives 0.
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
            // An empty selection code switches to single-stock mode, with one-element lists built
            // from stock_code and stock_name that replace the list extras.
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
            // The first matching test picks the page type: isAStockCode2 codes get
            // StockDetailFragment, then codes starting with 88 get the concept plate fragment, and
            // every other code gets the index fragment.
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
        // Keeps one neighbouring page alive on each side of the visible page.
        vp_main.setOffscreenPageLimit(1);
        vp_main.setAdapter(new FragmentTabAdapter(getApplicationContext(),getSupportFragmentManager(), tempData));
        vp_main.addOnPageChangeListener(new StockIndexDetailPageChangeListener(this));
        // Starts on the page of selectedCode, or on page 0 if that code is not listed.
        vp_main.setCurrentItem(findSelectedIndex());
        // The button is left unconfigured until a StockMineExistEvent is handled below.
        StockModel.getInstance().checkMineExist(selectedCode);
    }

    /**
     * EventBus calls this on the main thread. A successful check shows delete or add, depending on
     * isMine; a failed check toasts the message and leaves the button as it was.
     */
    public void onEventMainThread(StockMineExistEvent stockEvent) {
        if (stockEvent.success) {
            if (stockEvent.isMine) {
                textview_add.setText(getText(R.string.delete_my_stock));
                textview_add.setOnClickListener(new StockIndexDetailDeleteTrackListener(this));
            } else {
                textview_add.setText(getText(R.string.my_stock_add));
                textview_add.setOnClickListener(new StockIndexDetailAddListener(this));
            }
        } else {
            Toast.makeText(this, stockEvent.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * After a removal the button switches to add and StockModel reloads the owned list.
     */
    public void onEventMainThread(StockMineRemoveEvent stockEvent) {
        if (stockEvent.success) {
            textview_add.setText(getText(R.string.my_stock_add));
            StockModel.getInstance().loadMineStocks();
            textview_add.setOnClickListener(new StockIndexDetailAddTrackListener(this));
        } else {
            Toast.makeText(this, stockEvent.message, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * A successful add shows no toast here; it reloads the owned list and switches the button to
     * delete with StockIndexDetailDeleteListener.
     */
    public void onEventMainThread(StockMineAddEvent stockEvent) {
        if (stockEvent.success) {
            StockModel.getInstance().loadMineStocks();
            textview_add.setText(getText(R.string.delete_my_stock));
            textview_add.setOnClickListener(new StockIndexDetailDeleteListener(this));
        } else {
            Toast.makeText(this, stockEvent.message, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Builds a confirm dialog from dialog_custom with the tips text, and hands the dialog instance
     * to both button listeners.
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
        btOK.setOnClickListener(new StockIndexDetailDeleteConfirmListener(this, dlg));
        btCancel.setOnClickListener(new StockIndexDetailDeleteCancelListener(this, dlg));
    }
    /**
     * Pairs with the registration in onCreate, so events stop reaching the destroyed activity.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
