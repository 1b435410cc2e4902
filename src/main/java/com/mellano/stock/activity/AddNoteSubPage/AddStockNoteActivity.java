/*
 * A screen for writing a note on one stock, where the stock name field doubles as a search box.
 * Search results fill a RecyclerView through ResultAdapter, and picking a row stores that stock's
 * name and code. Extras supply the starting name, code, note text and date. When a code is given
 * and the text is empty, today's notes are fetched so an existing note for that code can be shown.
 * Results arrive as EventBus events handled by the onEventMainThread overloads. SaveClickListener
 * sends the note through NoteModel, and LoadMoreHandler reads the paging fields and advances
 * pageIndex.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.TrackedActivity;
import com.mellano.stock.callback.NoteModel;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.event.AddNoteEvent;
import com.mellano.stock.event.EverydayStockNoteListEvent;
import com.mellano.stock.event.SearchStockListEvent;
import com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import mellano.crazystone.R;

public class AddStockNoteActivity extends TrackedActivity {

    @InjectView(R.id.input_stock_note)
    EditText input_stock_note;

    @InjectView(R.id.input_stock_name)
    EditText input_stock_name;

    @InjectView(R.id.list)
    RecyclerView mListView;

    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @InjectView(R.id.load_more_region)
    View load_more_region;

    @InjectView(R.id.toolbar_finish)
    TextView toolbar_finish;

    private String content = "";
    /**
     * Package-private so SaveClickListener can send it with the note. It starts from the extra and
     * is then replaced by setStock or clearStock.
     */
    String stockCode = "";
    private String stockName = "";

    /**
     * Passed to fetchEverydayStockNotes after a successful save; the fetch in onCreate uses
     * today's date instead.
     */
    private String date;

    /**
     * The query LoadMoreHandler sends with each next-page request.
     */
    String searchKeyword = "";
    private int loadState = 0;

    ResultAdapter adapter;

    boolean firstLoad = true;

    /**
     * LoadMoreHandler sends the current value and then increments it, so requesting page 1 leaves
     * 2 here. A result arriving while this is 2 replaces the list, and later ones are appended.
     */
    int pageIndex = 1;
    /**
     * Rows per page. ResultAdapter asks for more only once it holds more than 9 items, which is at
     * least one full page.
     */
    int pageSize = 10;

    int totalCount = 0;

    /**
     * Posts the delayed tasks that, 3 seconds later, hide load_more_region and stop the refresh
     * spinner.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(getLocalClassName());
        setContentView(R.layout.activity_add_stock_note);

        // Each getStringExtra yields null for an extra the caller did not set.
        stockName = getIntent().getStringExtra("stockname");
        stockCode = getIntent().getStringExtra("stockcode");
        content = getIntent().getStringExtra("content");
        date = getIntent().getStringExtra("date");

        // Must come before initToolbar and initViews, which use the injected fields.
        ButterKnife.inject(this);
        de.greenrobot.event.EventBus.getDefault().register(this);
        initToolbar();
        initViews();


        // Runs only when a code came in and no note text did. Today's notes are requested, and the
        // EverydayStockNoteListEvent handler then copies the one matching stockCode into the note
        // field.
        if((stockCode != null && !stockCode.isEmpty()) && content.isEmpty()){
            NoteModel.getInstance().fetchEverydayStockNotes(getCurrentDate());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        toolbar_finish.setOnClickListener(new SaveClickListener(this));
    }

    private void initViews() {
        input_stock_name.setText(stockName);
        input_stock_note.setText(content);

        adapter = new ResultAdapter(this);
        if (mListView instanceof RecyclerView) {
            mListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mListView.setAdapter(adapter);
        }

        // Lets ResultAdapter request the next page when its last row is bound.
        adapter.setLoadMoreListener(new LoadMoreHandler(this));

        /*
        swipe refresh layout
         */
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent
                , R.color.colorAccent
                , R.color.colorAccent
                , R.color.colorAccent);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        input_stock_name.addTextChangedListener(new StockNameWatcher(this));
    }


    /**
     * On a successful save, refetches the notes for the date from the extras, reloads the user's
     * stocks, asks the profile notes to refresh, then closes. On failure, the message is shown and
     * the screen stays.
     */
    public void onEventMainThread(AddNoteEvent event) {
        if (event.success) {
            NoteModel.getInstance().fetchEverydayStockNotes(date);
            StockModel.getInstance().loadMineStocks();
            ProfileNoteFragment.requestRefresh();
            finish();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * A total of 0 shows the adapter's single no-result row, while a nonempty page replaces or
     * appends items depending on pageIndex. A success with a positive total but an empty page
     * leaves the list unchanged.
     */
    public void onEventMainThread(SearchStockListEvent event) {
        if (event.success) {
            this.totalCount = event.total;

            if (totalCount == 0) {
                adapter.showNoResult();
                adapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            } else if (event.stocks.size() > 0) {
                if (pageIndex == 2) {
                    adapter.setItems(event.stocks);
                } else {
                    adapter.addItems(event.stocks);
                }
                adapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }

        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called by ItemClickListener after a row is tapped. The list stays hidden until the next
     * search result makes it visible again.
     */
    public void hideRefreshLayout() {
        this.mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the name field from a picked search row; firstLoad is cleared so that StockNameWatcher
     * starts no search for the name written here.
     */
    public void setStock(String stockNameInput, String stockCodeInput) {
        this.stockName = stockNameInput;
        this.stockCode = stockCodeInput;

        this.firstLoad = false;
        this.input_stock_name.setText(this.stockName);
    }

    /**
     * Used when the no-result row is tapped. Because SaveClickListener needs a nonempty name,
     * nothing is saved until a stock is named again.
     */
    public void clearStock() {
        this.stockName = "";
        this.stockCode = "";

        this.firstLoad = false;
        this.input_stock_name.setText("");
    }
    /**
     * Clears the note field, then scans the day's notes for entries whose code equals stockCode.
     * Each match overwrites the text, so when several match, the last one wins.
     */
    public void onEventMainThread(EverydayStockNoteListEvent event) {
        if (event.success) {
            input_stock_note.setText("");
            if (event.strategyList != null && event.strategyList.size() > 0) {
                for(int i=0;i<event.strategyList.size();i++ ) {
                    if(stockCode.equals(event.strategyList.get(i).code)) {
                        input_stock_note.setText(event.strategyList.get(i).content);
                    }
                }
            }
        }
    }

    /**
     * Fired by ResultAdapter when its last row binds; LoadMoreHandler implements it.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Formats the current date in the default time zone as eight digits: year, then month, then
     * day.
     */
    private String getCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String now = dateFormat.format(new Date());
        return now;
    }

}
