/*
 * Shows detail pages for a list of stocks in a swipeable pager and lets the user add the shown
 * stock to their own list or remove it. setupPager reads the list and starting stock from the
 * extras, picks a fragment class for each code and opens the pager on the starting stock.
 * selectedCode and selectedName follow the shown page, and each change asks StockModel whether
 * that stock is in the user's list. The reply, a StockMineExistEvent on the EventBus, sets the
 * button's text and action; add and remove replies arrive the same way and flip the button.
 */
package com.mellano.stock.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.adapter.FragmentTabAdapter;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.event.StockMineAddEvent;
import com.mellano.stock.event.StockMineExistEvent;
import com.mellano.stock.event.StockMineRemoveEvent;
import com.mellano.stock.fragment.stockDetailPage.StockConceptPlateDetailFragment;
import com.mellano.stock.fragment.stockDetailPage.StockDetailFragment;
import com.mellano.stock.fragment.stockDetailPage.StockIndexDetailFragment;
import com.mellano.stock.support.StockFormatUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

public class StockConceptPlateDetailActivity extends BaseActivity {

    private static final String CONTENT_TAG = "content_fragment";

    public static final int CODE_LIMIT = 10000;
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
     * The add and remove listeners use these values. Each page swipe sets them to the shown page,
     * so those actions target the stock on screen.
     */
    String selectedCode = "";
    String selectedName = "";
    ArrayList<String> stockCodes;
    ArrayList<String> stockNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setActivityName(getLocalClassName());

        setContentView(R.layout.activity_stock_concept_plate_detail);
        ButterKnife.inject(this);
        // Registration must come before setupPager, which sends the first membership query whose
        // reply arrives as an event.
        EventBus.getDefault().register(this);

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setupPager();
    }

    /**
     * Scans stockCodes for selectedCode and returns the name at the same position, or "" when the
     * code is absent. This relies on both lists having the same length and order.
     */
    private String findSelectedName(){
        int index = -1;
        for (int i = 0; i <stockCodes.size(); i++){
            if (selectedCode.equals(stockCodes.get(i))){
                index = i;
                break;
            }
        }
        return index == -1? "" : stockNames.get(index);
    }

    /**
     * Uses the same scan to give the position. An absent code gives 0, so the pager opens on the
     * first stock; with codes [X, Y, Z] and Y selected it gives 1.
     */
    private int findSelectedIndex(){
        int selectedIndex = 0;
        for (int i = 0; i <stockCodes.size(); i++){
            if (selectedCode.equals(stockCodes.get(i))){
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    private void setupPager(){

        Bundle bundle = this.getIntent().getExtras();
        // Two extras layouts are accepted. One is a list plus "stock_select_code" naming the
        // starting stock. When that code is empty or absent, a single "stock_code"/"stock_name"
        // pair is turned into one-item lists.
        if(bundle!=null){
            stockCodes = bundle.getStringArrayList("stock_code_list");
            stockNames = bundle.getStringArrayList("stock_name_list");
            selectedCode = bundle.getString("stock_select_code");
            if (TextUtils.isEmpty(selectedCode)) {
                selectedCode = bundle.getString("stock_code");
                selectedName = bundle.getString("stock_name");

                stockCodes = new ArrayList<String>();
                stockNames = new ArrayList<String>();
                stockCodes.add(selectedCode );
                stockNames.add(selectedName );
            } else {
                selectedName = findSelectedName();
            }
        }

        toolbar_title.setText(selectedName);
        // The subtitle is shown only when there is a code to display.
        if (!TextUtils.isEmpty(selectedCode)){
            toolbar_subtitle.setVisibility(View.VISIBLE);
            toolbar_subtitle.setText(selectedCode);
        }

        List<FragmentTabAdapter.FragmentTab> fragmentTabList = new ArrayList<FragmentTabAdapter.FragmentTab>();
        // Each code gets one tab, with its code and name as arguments, so a pager position equals
        // the list position used in onPageSelected.
        for (int i = 0; i < stockCodes.size(); i++) {
            FragmentTabAdapter.FragmentTab fragmentTab = new FragmentTabAdapter.FragmentTab();
            Bundle args = new Bundle();
            args.putString("stockCode", stockCodes.get(i));
            args.putString("stockName", stockNames.get(i));
            fragmentTab.args = args;

            // Codes that pass isAStockCode2 get the stock page. Otherwise, a code starting with
            // "88" gets the concept-plate page and any other code gets the index page.
            if (StockFormatUtils.isAStockCode2(stockCodes.get(i))) {
                fragmentTab.fragmentClass = StockDetailFragment.class;
            } else {
                if (stockCodes.get(i).startsWith("88")){
                    fragmentTab.fragmentClass = StockConceptPlateDetailFragment.class;
                } else {
                    fragmentTab.fragmentClass = StockIndexDetailFragment.class;
                }
            }
            fragmentTabList.add(fragmentTab);
        }

        // Keeps one page on each side of the shown one alive.
        vp_main.setOffscreenPageLimit(1);

        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getApplicationContext(), getSupportFragmentManager(), fragmentTabList);
        vp_main.setAdapter(fragmentTabAdapter);
        // Each page change selects that stock, updates the toolbar and asks whether it is in the
        // user's list; the reply updates the button, whose click action uses selectedCode.
        vp_main.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The in-line assignments update the shared fields and the toolbar together, so
                // later button clicks act on this page's stock.
                toolbar_title.setText(selectedName = stockNames.get(position));
                toolbar_subtitle.setText(selectedCode = stockCodes.get(position));
                StockModel.getInstance().checkMineExist(stockCodes.get(position));
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is attached first, so moving to the starting stock goes through
        // onPageSelected when the page actually changes.
        vp_main.setCurrentItem(findSelectedIndex());

        // The starting stock is also queried directly, so its button is set even if no page change
        // is reported.
        StockModel.getInstance().checkMineExist(selectedCode);
    }



    /**
     * A successful reply sets the button for the stock in view. A stock already in the list gets
     * the delete label, which opens the confirmation dialog; any other stock gets the add label
     * and a direct add. The listeners read selectedCode at click time, and a failure only shows
     * the message.
     */
    public void onEventMainThread(final StockMineExistEvent event) {
        if (event.success){
            if (event.isMine){
                textview_add.setText(getText(R.string.delete_my_stock));
                textview_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTipsDialog();
                    }
                });
            } else {
                textview_add.setText(getText(R.string.my_stock_add));
                textview_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the code is sent; the other two arguments are empty strings.
                        StockModel.getInstance().addMineStock(selectedCode, "", "");
                    }
                });
            }
        } else{
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * After a removal the user's list is reloaded and the button becomes an add button again.
     */
    public void onEventMainThread(final StockMineRemoveEvent event) {
        if (event.success){
            textview_add.setText(getText(R.string.my_stock_add));
            StockModel.getInstance().loadMineStocks();
            textview_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StockModel.getInstance().addMineStock(selectedCode, "", "");
                }
            });
        } else{
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * After an add the list is reloaded and the button becomes a delete button that asks for
     * confirmation first.
     */
    public void onEventMainThread(final StockMineAddEvent event) {
        if (event.success){
            StockModel.getInstance().loadMineStocks();
            textview_add.setText(getText(R.string.delete_my_stock));
            textview_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTipsDialog();
                }
            });
        } else{
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks for confirmation before removing. OK removes selectedCode, whose reply arrives as a
     * StockMineRemoveEvent, and both buttons close the dialog; the views are looked up on the
     * inflated layout given to the dialog.
     */
    final void showTipsDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_custom, null);
        final Dialog dlg = new AlertDialog.Builder(StockConceptPlateDetailActivity.this)
                .setView(layout).create();
        dlg.show();
        TextView tvMsg = (TextView) layout.findViewById(R.id.tvMsg);
        tvMsg.setText(getText(R.string.tips));

        Button btOk = (Button) layout.findViewById(R.id.btOk);
        Button btCancel = (Button) layout.findViewById(R.id.btCancel);
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockModel.getInstance().removeMineStock(selectedCode);
                dlg.dismiss();
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps later membership replies from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
