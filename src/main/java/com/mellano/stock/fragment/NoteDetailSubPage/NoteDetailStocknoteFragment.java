/*
 * Lists the stock notes (StrategyData) for one date and refreshes them from model events. The
 * fragment is registered on the default EventBus from onCreate to onDestroy. onCreateView starts
 * with the empty-state layout and hides the add area unless the "date" argument equals today's
 * yyyyMMdd date. It then asks NoteModel for that date's notes. Each successful
 * EverydayStockNoteListEvent with a non-empty list replaces mNotes and redraws the adapter, while
 * an empty or null list only switches back to the empty state.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import com.mellano.stock.api.StrategyData;
import com.mellano.stock.callback.NoteModel;
import com.mellano.stock.event.EverydayStockNoteListEvent;
import com.mellano.stock.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mellano.crazystone.R;

public class NoteDetailStocknoteFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static final int DELAY_SHORT = 1000;
    private static final int DELAY_LONG = 2000;
    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.list)
    RecyclerView mListView;
    @InjectView(R.id.layout_no_content)
    RelativeLayout layout_no_content;
    @InjectView(R.id.btn_add_stocknote)
    Button btn_add_stocknote;
    @InjectView(R.id.popup_menu)
    RelativeLayout popup_menu;
    @InjectView(R.id.layout_delete)
    RelativeLayout layout_delete;
    @InjectView(R.id.layout_cancel)
    RelativeLayout layout_cancel;
    @InjectView(R.id.layout_btn)
    RelativeLayout layout_btn;

    StockNoteListAdapter mAdapter;


    /**
     * Replaced by reference from events rather than copied. It survives view recreation, though
     * onCreateView still shows the empty state until the next event.
     */
    List<StrategyData> mNotes = new ArrayList<>();

    Handler mHandler = new Handler();
    String mDate;

    private String mParam1;
    private String mParam2;

    private StrategyData mSelectedNote;

    public static NoteDetailStocknoteFragment newInstance(String param1, String param2) {
        NoteDetailStocknoteFragment fragment = new NoteDetailStocknoteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public NoteDetailStocknoteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call, the default EventBus would keep a reference to the destroyed fragment
        // and still deliver events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note_detail_stocknote, container, false);
        ButterKnife.inject(this, view);
        mDate = getArguments().getString("date");
        // The dates are compared as yyyyMMdd strings, so the "date" argument must be present and
        // in that form. Any other day hides layout_btn.
        if (!mDate.equals(getTodayDate()))
            layout_btn.setVisibility(View.GONE);

        NoteModel.getInstance().fetchEverydayStockNotes(mDate);
        // The list starts hidden even when mNotes already holds rows; only a non-empty event shows
        // it.
        mListView.setVisibility(View.GONE);
        layout_no_content.setVisibility(View.VISIBLE);
        mAdapter = new StockNoteListAdapter(getActivity());
        if (mListView instanceof RecyclerView) {
            ((RecyclerView) mListView).setLayoutManager(new LinearLayoutManager(getContext()));
            mListView.setAdapter(mAdapter);
            mAdapter.setStockNotes(mNotes);
        }

        // 0 is SwipeRefreshLayout.LARGE, and the spinner ends 200 px down with scaling on, the
        // same look as the deal list.
        mSwipeRefreshLayout.setSize(0);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent, R.color.colorAccent,
                R.color.colorAccent, R.color.colorAccent);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new StockNoteRefreshListener(this));

        btn_add_stocknote.setOnClickListener(new StockNoteAddClickListener(this));
        layout_cancel.setOnClickListener(new StockNotePopupHideListener(this));
        layout_delete.setOnClickListener(new StockNotePopupCancelListener(this));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    public void onEventMainThread(EverydayStockNoteListEvent event) {
        if (event.success) {
            // A null list is treated as empty. In that case mNotes and the adapter keep their
            // previous rows, and only the visibility changes.
            if (event.strategyList != null && event.strategyList.size() > 0) {
                mListView.setVisibility(View.VISIBLE);
                layout_no_content.setVisibility(View.GONE);
                mNotes = event.strategyList;
                mAdapter.setStockNotes(mNotes);
                mAdapter.notifyDataSetChanged();
            }else{
                mListView.setVisibility(View.GONE);
                layout_no_content.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Callback for a click on a stock note item.
     */
    public interface OnNoteItemClickListener {
        /**
         * Receives the tapped view and the StrategyData bound to it.
         */
        void onItemClick(View v, StrategyData data);
    }

    private String getTodayDate() {
        // Uses the device's default time zone and clock to decide what today is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }
}
