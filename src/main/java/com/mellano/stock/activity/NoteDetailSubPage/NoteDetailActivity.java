/*
 * Shows the detail of one daily note: a toolbar whose subtitle is the date from the intent, a
 * pager of three tabs (deals, analysis, stock note) and a top panel summarising the account's
 * capital. onCreate reads the intent extras, asks DealModel for the capital summary, then builds
 * the toolbar, tabs and panel views. The reply arrives as a CapitalSummaryEvent on the main
 * thread, is kept in noteDetail and drawn by refreshDetail, which formats the numbers and picks
 * red, green or neutral colours by sign.
 */
package com.mellano.stock.activity.NoteDetailSubPage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.BaseActivity;
import com.mellano.stock.adapter.FragmentTabAdapter;
import com.mellano.stock.api.CapitalSummaryData;
import com.mellano.stock.api.DealData;
import com.mellano.stock.callback.DealModel;
import com.mellano.stock.event.CapitalSummaryEvent;
import com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailAnalysisFragment;
import com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailDealFragment;
import com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailStocknoteFragment;
import com.mellano.stock.support.StockFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mellano.crazystone.R;

import de.greenrobot.event.EventBus;

public class NoteDetailActivity extends BaseActivity {

    /**
     * Starts as an empty summary and is replaced by each successful reply; refreshDetail reads
     * only from this object.
     */
    CapitalSummaryData noteDetail = new CapitalSummaryData();
    /**
     * Created in setupContent, so refreshDetail, which dereferences it, must run only after
     * setupContent.
     */
    NoteDetailViews detailViews;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.vp_main)
    ViewPager mViewPager;
    @InjectView(R.id.tab_title)
    public TabLayout mTabLayoutTitle;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;

    private FragmentTabAdapter tabAdapter;
    private List<DealData> dealList = new ArrayList<>();
    private String content = "";

    /**
     * Taken from the intent's "date" extra; it becomes the subtitle and goes into every tab's
     * arguments, as null if the extra is missing.
     */
    String date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setActivityName(getLocalClassName());

        setContentView(R.layout.activity_note_detail);
        ButterKnife.inject(this);
        // Registers this activity for onEventMainThread callbacks; it must come before
        // getCapitalSummary so the reply event is not missed, and it is undone in onDestroy.
        EventBus.getDefault().register(this);

        date = getIntent().getStringExtra("date");
        // The cast is unchecked: a list holding another element type is not caught here, and a
        // missing extra leaves the field null.
        dealList = (List<DealData>)getIntent().getSerializableExtra("dealList");
        content = getIntent().getStringExtra("content");

        DealModel.getInstance().getCapitalSummary();
        setupToolbar();
        setupContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate; without it EventBus would keep a reference to the
        // finished activity and keep delivering summary events to it.
        EventBus.getDefault().unregister(this);
    }

    private void setupToolbar() {
        // An empty title keeps the action bar from showing its default label, leaving
        // toolbar_subtitle to carry the date.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    private void setupContent() {

        toolbar_subtitle.setText(date);

        // Tab order here is page order: deals, analysis, stock note; all three get the date, and
        // only the analysis tab also gets the content extra.
        final List<FragmentTabAdapter.FragmentTab> tabs = new ArrayList<FragmentTabAdapter.FragmentTab>();

        FragmentTabAdapter.FragmentTab tab1 = new FragmentTabAdapter.FragmentTab();
        Bundle bundle1 = new Bundle();
        bundle1.putString("date", date);
        tab1.args = bundle1;
        tab1.title = getString(R.string.profile_note_detail_deal_tab);
        tab1.fragmentClass = NoteDetailDealFragment.class;
        tabs.add(tab1);

        FragmentTabAdapter.FragmentTab tab2 = new FragmentTabAdapter.FragmentTab();
        Bundle bundle2 = new Bundle();
        bundle2.putString("content", content);
        bundle2.putString("date", date);
        tab2.args = bundle2;
        tab2.title = getString(R.string.profile_note_detail_analysis_tab);
        tab2.fragmentClass = NoteDetailAnalysisFragment.class;
        tabs.add(tab2);

        FragmentTabAdapter.FragmentTab tab3 = new FragmentTabAdapter.FragmentTab();
        Bundle bundle3 = new Bundle();
        bundle3.putString("date", date);
        tab3.args = bundle3;
        tab3.title = getString(R.string.profile_note_detail_stocknote_tab);
        tab3.fragmentClass = NoteDetailStocknoteFragment.class;
        tabs.add(tab3);


        tabAdapter = new FragmentTabAdapter(this, getSupportFragmentManager(), tabs);
        // A limit of 1 keeps one page on each side of the visible one alive, so from the middle
        // tab all three fragments stay loaded.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.setAdapter(tabAdapter);
        mTabLayoutTitle.setupWithViewPager(mViewPager);

        detailViews = new NoteDetailViews();

        // These summary views are looked up by id here rather than injected; findViewById returns
        // null for an id missing from the layout, and refreshDetail uses all eight text views
        // found here.
        detailViews.dateValue = (TextView)findViewById(R.id.id_date_value);
        detailViews.totalValue = (TextView)findViewById(R.id.id_totalvalue_value);

        detailViews.dailyProfit = (TextView)findViewById(R.id.id_daily_profit_value);
        detailViews.dailyProfitRate = (TextView)findViewById(R.id.id_daily_profit_rate);

        detailViews.holdingTotalValue = (TextView)findViewById(R.id.id_holding_total_value);
        detailViews.cashValue = (TextView)findViewById(R.id.id_cash_value);
        detailViews.totalProfitValue = (TextView)findViewById(R.id.id_total_profit_value);
        detailViews.totalProfitRate = (TextView)findViewById(R.id.id_total_profit_rate);

        detailViews.btnMore = (ImageView)findViewById(R.id.id_btn_more);
        detailViews.layoutTop = (RelativeLayout)findViewById(R.id.layout_top);
        detailViews.layoutTop.setOnClickListener(new OpenCapitalDetailListener(this));
    }

    /**
     * Called by EventBus on the main thread. On failure nothing on screen changes: both listed
     * codes and any other code fall through without action.
     */
    public void onEventMainThread(CapitalSummaryEvent event) {
        if(event.success) {
            noteDetail = event.capitalSummaryData;
            refreshDetail();
        } else {
            switch (event.code) {
                case "user.token.required":
                    break;
                case "user.unknown":
                    break;
            }
        }
    }

    private void refreshDetail() {
        // The date label shows the device's current day as eight digits, year then month then day,
        // not the note's date extra.
        detailViews.dateValue.setText(formatToday());
        detailViews.totalValue.setText(StockFormatUtils.formatMoney2(noteDetail.capital, 2));

        detailViews.dailyProfit.setText(StockFormatUtils.formatMoney2(noteDetail.todayProfit, 2));
        // Rates are shown with no rounding, so 3.25 shows as "3.25%" and a value as small as
        // 0.0005 shows as "5.0E-4%".
        detailViews.dailyProfitRate.setText(Double.toString(noteDetail.todayProfitRate) + "%");

        detailViews.holdingTotalValue.setText(StockFormatUtils.formatMoney2(noteDetail.value, 2));
        detailViews.cashValue.setText(StockFormatUtils.formatMoney2(noteDetail.cash, 2));

        // Only a positive total profit gets a "+" prefix; zero and negative values are shown as
        // formatMoney2 returns them.
        String profit = StockFormatUtils.formatMoney2(noteDetail.profit, 2);
        if(noteDetail.profit > 0) {
            profit = "+" + profit;
        }
        detailViews.totalProfitValue.setText(profit);

        detailViews.totalProfitRate.setText(Double.toString(noteDetail.profitRate) + "%");

        // Total value, total profit and total profit rate are coloured by the sign of the total
        // profit: above zero red_one, below zero green_one, exactly zero black_two; a profit of
        // -12.5 makes all three green.
        if(noteDetail.profit > 0) {
            detailViews.totalValue.setTextColor(getResources().getColor(R.color.red_one));
            detailViews.totalProfitValue.setTextColor(getResources().getColor(R.color.red_one));
            detailViews.totalProfitRate.setTextColor(getResources().getColor(R.color.red_one));
        } else if(noteDetail.profit < 0) {
            detailViews.totalValue.setTextColor(getResources().getColor(R.color.green_one));
            detailViews.totalProfitValue.setTextColor(getResources().getColor(R.color.green_one));
            detailViews.totalProfitRate.setTextColor(getResources().getColor(R.color.green_one));
        } else {
            detailViews.totalValue.setTextColor(getResources().getColor(R.color.black_two));
            detailViews.totalProfitValue.setTextColor(getResources().getColor(R.color.black_two));
            detailViews.totalProfitRate.setTextColor(getResources().getColor(R.color.black_two));
        }

        // The two daily fields take their colour from the sign of todayProfitRate, not
        // todayProfit, so a rate of exactly 0 shows black_two whatever the profit figure.
        if(noteDetail.todayProfitRate > 0) {
            detailViews.dailyProfit.setTextColor(getResources().getColor(R.color.red_one));
            detailViews.dailyProfitRate.setTextColor(getResources().getColor(R.color.red_one));
        } else if(noteDetail.todayProfitRate < 0) {
            detailViews.dailyProfit.setTextColor(getResources().getColor(R.color.green_one));
            detailViews.dailyProfitRate.setTextColor(getResources().getColor(R.color.green_one));
        } else {
            detailViews.dailyProfit.setTextColor(getResources().getColor(R.color.black_two));
            detailViews.dailyProfitRate.setTextColor(getResources().getColor(R.color.black_two));
        }
    }

    /**
     * Each call makes its own SimpleDateFormat, since that class is not thread-safe; it uses the
     * default locale and time zone.
     */
    private String formatToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date());
    }

    public class NoteDetailViews {
        public TextView dateValue;
        public TextView totalValue;

        public TextView dailyProfit;
        public TextView dailyProfitRate;

        public ImageView btnMore;

        public TextView holdingTotalValue;
        public TextView cashValue;
        public TextView totalProfitValue;
        public TextView totalProfitRate;

        public RelativeLayout layoutTop;

    }
}
