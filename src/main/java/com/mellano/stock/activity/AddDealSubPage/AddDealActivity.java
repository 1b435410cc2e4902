/*
 * Screen for recording a stock deal: the user picks the buy or sell tab, searches for and selects
 * a stock, chooses a date and enters amount and price before submitting. Server work is
 * asynchronous: the activity calls the DealModel, StockModel and SearchModel singletons, and their
 * replies arrive as EventBus events handled by the onEventMainThread overloads on the UI thread.
 * Listener classes in the same package keep a reference to the activity and read or write its
 * package-private fields directly, so those fields are state shared with them.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import com.mellano.stock.activity.TrackedActivity;
import com.mellano.stock.callback.DealModel;
import com.mellano.stock.callback.NoteModel;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.event.AddDealEvent;
import com.mellano.stock.event.CheckIfTradingDateEvent;
import com.mellano.stock.event.GetLastTradingDateEvent;
import com.mellano.stock.event.SearchStockListEvent;
import com.mellano.stock.event.StockDailyInfoEvent;
import com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mellano.crazystone.R;

public class AddDealActivity extends TrackedActivity {
    @InjectView(R.id.chart_tab_title)
    TabLayout chart_tab_title;
    @InjectView(R.id.layout_deal_buy)
    RelativeLayout layout_deal_buy;
    @InjectView(R.id.stock_buy_value)
    EditText stock_buy_value;
    @InjectView(R.id.date_buy_value)
    TextView date_buy_value;
    @InjectView(R.id.amount_buy_value)
    EditText amount_buy_value;
    @InjectView(R.id.price_buy_value)
    EditText price_buy_value;
    @InjectView(R.id.btn_add_deal)
    TextView btn_add_deal;
    StockSearchAdapter dealAdapter;
    /**
     * True when a daily-info request only fills the price hint; when false, a StockDailyInfoEvent
     * is treated as validation of the entered price and may lead to the confirm dialog.
     */
    boolean priceHintEnabled;
    DealDatePickerDialog datePickerDialog;
    @InjectView(R.id.list)
    RecyclerView mListView;
    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the chosen deal date; DateClickListener opens the picker on its year, month and day.
     */
    Calendar calendar;
    @InjectView(R.id.load_more_region)
    View load_more_region;

    int tradeType = 0; //0: buy, 1: sell
    /**
     * An empty stockCode means no stock is chosen; DateSetListener requests daily info only when
     * it is non-empty.
     */
    String stockCode = "";
    private String stockName = "";
    /**
     * Deal date in yyyyMMdd form, e.g. 20160105; it comes from the "date" extra, the
     * last-trading-date reply or DateSetListener.
     */
    String dealDate = "";
    int dealAmount = 0;
    double dealPrice = 0;

    /**
     * Search paging state: LoadMoreHandler sends queryKey and pageIndex and then increments
     * pageIndex; totalCount keeps the total from the last successful search reply.
     */
    String queryKey = "";
    boolean isStockUnselected = true;
    int pageIndex = 1;
    int pageSize = 10;
    int totalCount = 0;

    /**
     * Created with the activity on the main thread, so tasks posted to it by the refresh and
     * load-more code run on the UI thread.
     */
    Handler uiHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(getLocalClassName());
        setContentView(R.layout.activity_add_deal);
        // Injection must come before setupTabs and setupViews, which use the bound view fields.
        ButterKnife.inject(this);
        // Registered before setupViews, which may call getLastTradingDate, so the reply to that
        // request can reach this activity.
        EventBus.getDefault().register(this);

        // Starts at the current moment until a deal date is known.
        calendar = Calendar.getInstance();

        setupToolbar();
        setupTabs();
        setupViews();
    }

    /**
     * Set on the stock search adapter in setupViews and implemented by LoadMoreHandler.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, events posted by the models are no longer delivered to the closed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The toolbar becomes the action bar with an empty title and a back icon; its click goes to
     * BackClickListener, which finishes the activity.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    private void setupTabs() {
        // One tab per entry of the add_deal_tabs array, in array order; AddDealTabSelectListener
        // handles selection.
        final String[] tabTitles = getResources().getStringArray(R.array.add_deal_tabs);
        for (final String t : tabTitles) {
            chart_tab_title.addTab(chart_tab_title.newTab().setText(t));
        }
        chart_tab_title.setOnTabSelectedListener(new AddDealTabSelectListener(this));
    }

    private void setupViews() {
        dealAdapter = new StockSearchAdapter(this);
        if (mListView instanceof RecyclerView) {
            mListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mListView.setAdapter(dealAdapter);
        }

        dealAdapter.setLoadMoreListener(new LoadMoreHandler(this));
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent);
        // The spinner scales in and comes to rest 200 pixels from the top.
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        // A pull only shows the spinner; RefreshListener stops it after three seconds without
        // reloading anything.
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        // A caller may pass the date as yyyyMMdd in the "date" extra; without it the last trading
        // date is requested and filled in by the GetLastTradingDateEvent handler.
        dealDate = this.getIntent().getStringExtra("date");

        if (dealDate != null && !dealDate.trim().equals("")) {
            if (dealDate != null && !dealDate.trim().equals("")) {
                SimpleDateFormat spf = new SimpleDateFormat("yyyyMMdd");
                Date newDate = null;
                try {
                    newDate = spf.parse(dealDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                calendar.setTime(newDate);
                // Reformats by character position, e.g. 20160105 becomes 2016-01-05, which needs
                // at least eight characters in the extra.
                String newDateTemp = dealDate.substring(0, 4) + "-" + dealDate.substring(4, 6) + "-" + dealDate.substring(6, 8);
                date_buy_value.setText(newDateTemp);
            }
        } else {
            DealModel.getInstance().getLastTradingDate();
        }

        date_buy_value.setOnClickListener(new DateClickListener(this));

        // StockTextWatcher sees every edit of the stock field, including the setText calls made by
        // setStock and clearStock.
        stock_buy_value.setOnClickListener(new StockClickListener(this));
        stock_buy_value.addTextChangedListener(new StockTextWatcher(this));
        amount_buy_value.setOnClickListener(new AmountClickListener(this));
        price_buy_value.setOnClickListener(new AddDealSaveEventListener(this));
        btn_add_deal.setOnClickListener(new AddDealSubmitListener(this));
    }

    /**
     * Date picker that does not let the selection stay on a day after today: a change to a future
     * date resets the picker to today.
     */
    class DealDatePickerDialog extends DatePickerDialog {
        public DealDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
            super(context, callBack, year, monthOfYear, dayOfMonth);
        }

        @Override
        protected void onStop() {
            // Intentionally empty: skips the default stop handling.
        }

        /**
         * Replaces the base handling; passing this to init keeps the dialog listening for later
         * changes after the reset.
         */
        @Override
        public void onDateChanged(DatePicker view, int year, int month, int day) {
            if (isDateInFuture(view)) {
                Calendar rightNow = Calendar.getInstance();
                view.init(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DAY_OF_MONTH), this);
            }
        }
    }

    /**
     * Compares the picked day at midnight with the current moment, so picking today gives 00:00:00
     * today, which is not after now, while picking tomorrow gives 00:00:00 tomorrow, which is.
     */
    private boolean isDateInFuture(DatePicker startDate) {
        Calendar today = Calendar.getInstance();
        Calendar startDateCal = Calendar.getInstance();
        startDateCal.set(startDate.getYear(), startDate.getMonth(), startDate.getDayOfMonth(), 0, 0, 0);
        return startDateCal.after(today);
    }

    /**
     * Fills the stock list from a search reply. A total of 0 shows the no-result row; otherwise a
     * pageIndex of 2 means the reply is for page 1, since LoadMoreHandler sends pageIndex and then
     * increments it, so the results replace the list, and any later page is appended. A non-zero
     * total with an empty page changes nothing.
     */
    public void onEventMainThread(SearchStockListEvent event) {
        if (event.success) {
            totalCount = event.total;
            if (totalCount == 0) {
                dealAdapter.showNoResult();
                dealAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                if (event.stocks.size() > 0) {
                    if (pageIndex == 2) {
                        dealAdapter.setResults(event.stocks);
                    } else {
                        dealAdapter.addResults(event.stocks);
                    }
                    dealAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // On failure the server message is shown and the list is left as it was.
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills dealDate, the calendar and the date label with the server's last trading date.
     */
    public void onEventMainThread(GetLastTradingDateEvent event) {
        if (event.success) {
            SimpleDateFormat spf = new SimpleDateFormat("yyyyMMdd");
            Date newDate = null;
            try {
                newDate = spf.parse(event.lastTradingDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealDate = event.lastTradingDate;
            calendar.setTime(newDate);
            // The label shows yyyy-MM-dd while dealDate keeps the yyyyMMdd form sent to the
            // server.
            date_buy_value.setText(new SimpleDateFormat("yyyy-MM-dd").format(newDate));
        } else {
            // The failure toast shows the event code rather than a message.
            Toast.makeText(this, event.code, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reply to the check DateSetListener starts after a date is picked; it only warns, and
     * dealDate stays at the chosen day.
     */
    public void onEventMainThread(CheckIfTradingDateEvent event) {
        if (event.success) {
            if (!event.isTradingDate) {
                Toast.makeText(this, getString(R.string.deal_add_date_invalid_message), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success, refreshes capital data for the screen named in the "fromwhere" extra, and for
     * NoteDetailDealFragment also the note detail of dealDate; every success then reloads the
     * user's stocks, shows a toast and closes the screen.
     */
    public void onEventMainThread(AddDealEvent event) {
        if (event.success) {
            String fromWhere = this.getIntent().getStringExtra("fromwhere");
            if (fromWhere.equals("ProfileCapitalRecyclerViewAdapter")
                    || fromWhere.equals("ProfileCapitalFragment")) {
                DealModel.getInstance().getCapitalList();
                DealModel.getInstance().getCapitalSummary();
                ProfileNoteFragment.requestRefresh();
            } else if (fromWhere.equals("NoteDetailDealFragment")) {
                DealModel.getInstance().getCapitalList();
                DealModel.getInstance().getCapitalSummary();
                ProfileNoteFragment.requestRefresh();
                NoteModel.getInstance().fetchEverydayNoteDetail(dealDate);
            }
            StockModel.getInstance().loadMineStocks();

            Toast.makeText(this, getResources().getString(R.string.deal_add_success_message), Toast.LENGTH_LONG).show();

            finish();
        } else {
            // Two server codes get a custom one-button dialog; any other failure code shows the
            // server message in a toast.
            switch (event.code) {
                case "user.holding.not.available": {

                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.app_name))
                            .setMessage(getResources().getString(R.string.deal_add_message_no_holding))
                            .setPositiveButton(R.string.ok, new NoHoldingDismissListener(this))
                            .show();
                    // The dialog is shown first because its content is installed on show;
                    // replacing the window content afterwards puts the custom layout in place of
                    // the builder's, so the message text and the OK handler are set again on the
                    // custom views.
                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.dialog_custom_one_button);
                    TextView msgTv = (TextView) window.findViewById(R.id.tvMsg);
                    msgTv.setText(getResources().getString(R.string.deal_add_message_no_holding));
                    Button okButton = (Button) window.findViewById(R.id.btOk);

                    okButton.setOnClickListener(new NoHoldingCloseListener(this, dialog));
                    break;
                }
                // Same dialog pattern, for a sale larger than the shares held.
                case "user.holding.selling.larger.than.share": {

                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.app_name))
                            .setMessage(getResources().getString(R.string.deal_add_message_holding_wrong))
                            .setPositiveButton(R.string.ok, new HoldingWrongDismissListener(this))
                            .show();
                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.dialog_custom_one_button);
                    TextView msgTv = (TextView) window.findViewById(R.id.tvMsg);
                    msgTv.setText(getResources().getString(R.string.deal_add_message_holding_wrong));
                    Button okButton = (Button) window.findViewById(R.id.btOk);
                    okButton.setOnClickListener(new HoldingWrongCloseListener(this, dialog));
                    break;
                }
                default:
                    Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    /**
     * Handles daily info in two modes chosen by priceHintEnabled: in hint mode the day's high and
     * low go into the price field's hint; otherwise the deal is validated, where a halted stock or
     * a price outside the day's range gets an error dialog and a price within range opens the
     * confirm dialog.
     */
    public void onEventMainThread(StockDailyInfoEvent event) {
        if (event.success) {
            if (priceHintEnabled) {
                String hint = "";
                hint += getString(R.string.deal_add_price_hint_message1);
                hint += event.highest;
                hint += getString(R.string.deal_add_price_hint_message2);
                hint += event.lowest;
                hint += getString(R.string.deal_add_price_hint_message3);
                price_buy_value.setHint(hint);
            } else {
                // A halted stock is reported before the price is compared at all.
                if (event.status.equals("Halt")) {
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.app_name))
                            .setMessage(getResources().getString(R.string.deal_edit_message_stock_halt))
                            .setPositiveButton(R.string.ok, new StockHaltDismissListener(this))
                            .show();
                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.dialog_custom_one_button);
                    TextView msgTv = (TextView) window.findViewById(R.id.tvMsg);
                    msgTv.setText(getResources().getString(R.string.deal_edit_message_stock_halt));
                    Button okButton = (Button) window.findViewById(R.id.btOk);

                    okButton.setOnClickListener(new StockHaltCloseListener(this, dialog));
                } else {
                    // Bounds are inclusive: with highest 10.5 and lowest 9.8, a price of 10.5 or
                    // 10.0 goes on to showConfirmDialog, while 11 shows the range message.
                    if (Double.valueOf(dealPrice) > event.highest ||
                            Double.valueOf(dealPrice) < event.lowest) {

                        // The message is built from three string pieces around the day's highest
                        // and lowest values, in that order.
                        String msg = getResources().getString(R.string.deal_edit_message_price_invalid1);
                        msg += event.highest;
                        msg += getResources().getString(R.string.deal_edit_message_price_invalid2);
                        msg += event.lowest;
                        msg += getResources().getString(R.string.deal_edit_message_price_invalid3);
                        AlertDialog dialog = new AlertDialog.Builder(this)
                                .setTitle(getResources().getString(R.string.app_name))
                                .setMessage(msg)
                                .setPositiveButton(R.string.ok, new ReloadDismissListener(this))
                                .setNegativeButton(R.string.cancel, new PriceWrongDismissListener(this))
                                .show();
                        Window window = dialog.getWindow();
                        window.setContentView(R.layout.dialog_custom);
                        TextView msgTv = (TextView) window.findViewById(R.id.tvMsg);
                        msgTv.setText(msg);
                        Button okButton = (Button) window.findViewById(R.id.btOk);
                        Button cancelButton = (Button) window.findViewById(R.id.btCancel);

                        okButton.setOnClickListener(new PriceWrongOkListener(this, dialog));
                        cancelButton.setOnClickListener(new PriceWrongCancelListener(this, dialog));

                    } else {
                        showConfirmDialog();
                    }
                }
            }
        } else {
            // Only stock.not.trade.date is acted on, and only in validation mode; the two
            // required-field codes and any other code are ignored without feedback.
            switch (event.code) {
                case "stock.not.trade.date":
                    if (!priceHintEnabled) {
                        AlertDialog dialog = new AlertDialog.Builder(this)
                                .setTitle(getResources().getString(R.string.app_name))
                                .setMessage(getResources().getString(R.string.deal_edit_message_not_trade_date))
                                .setPositiveButton(R.string.ok, new NotTradeDateDismissListener(this))
                                .show();
                        Window window = dialog.getWindow();
                        window.setContentView(R.layout.dialog_custom_one_button);
                        TextView msgTv = (TextView) window.findViewById(R.id.tvMsg);
                        msgTv.setText(getResources().getString(R.string.deal_edit_message_not_trade_date));
                        Button okButton = (Button) window.findViewById(R.id.btOk);
                        okButton.setOnClickListener(new NotTradeDateCloseListener(this, dialog));
                    }
                    break;
                case "stock.code.required":
                    break;
                case "stock.date.required":
                    break;
            }
        }
    }

    /**
     * Builds the confirmation text from the current fields in fixed order: prefix, stock name and
     * code, dealDate in yyyyMMdd form, buy or sell wording by tradeType, amount, then price. OK on
     * the custom layout goes to SubmitConfirmOkListener and cancel to CancelDialogListener.
     */
    final void showConfirmDialog() {
        String message = getResources().getString(R.string.capital_note_deal_message_add1)
                + stockName
                + " "
                + stockCode;
        message += "，";
        message += dealDate;
        message += "，";
        // Any tradeType other than 0 uses the sell wording.
        if (tradeType == 0) {
            message += getResources().getString(R.string.capital_note_deal_message_add2_buy);
        } else {
            message += getResources().getString(R.string.capital_note_deal_message_add2_sell);
        }
        message += dealAmount;
        message += getResources().getString(R.string.capital_note_deal_message_add3);
        message += dealPrice;
        message += getResources().getString(R.string.capital_note_deal_message_add4);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(R.string.ok, new SaveDealDismissListener(this))
                .setNegativeButton(R.string.cancel, new ConfirmDealCancelListener(this))
                .show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_custom);
        TextView msgTv = (TextView) window.findViewById(R.id.tvMsg);
        msgTv.setText(message);
        Button okButton = (Button) window.findViewById(R.id.btOk);
        Button cancelButton = (Button) window.findViewById(R.id.btCancel);

        okButton.setOnClickListener(new SubmitConfirmOkListener(this, dialog));
        cancelButton.setOnClickListener(new CancelDialogListener(this, dialog));
    }

    /**
     * Hides the list container; the search reply handler makes it visible again once results or
     * the no-result row are set.
     */
    public void hideRefreshLayout() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Records the chosen stock, shows it as name with the code in the bracket strings, and clears
     * the not-selected flag.
     */
    public void setStock(String stockName, String stockCode) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        isStockUnselected = false;
        String result = this.stockName
                + getString(R.string.profile_left_bracket)
                + this.stockCode
                + getString(R.string.profile_right_bracket);

        stock_buy_value.setText(result);

        // With a date already known, daily info is requested in hint mode so the price hint shows
        // the day's range; without one, DateSetListener makes that request once a date is picked.
        if (dealDate != null && !dealDate.equals("")) {
            priceHintEnabled = true;
            StockModel.getInstance().loadDailyInfo(this.stockCode, this.dealDate);
        }
    }

    /**
     * Empties the stock name, code and field; with stockCode empty, a later date pick no longer
     * requests daily info.
     */
    public void clearStock() {
        this.stockName = "";
        this.stockCode = "";
        isStockUnselected = false;

        stock_buy_value.setText("");
    }
}
