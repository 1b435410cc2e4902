/*
 * Shows the user's daily notes as a paged list with pull-to-refresh. onCreateView binds the views,
 * resets paging, installs a NoteAdapter and asks NoteModel for the first page. Replies arrive as
 * EverydayNoteEvent through EventBus, which the fragment joins in onCreate and leaves in
 * onDestroy. The reply handler computes statistics into each note and either appends them or
 * replaces the list. FragmentNoteListener requests later pages through the shared page, pageSize,
 * totalCount and loadingMore fields, and RefreshListener calls the static requestRefresh, which
 * fetches everything loaded so far again as one page.
 */
package com.mellano.stock.fragment.profileNoteSubPage;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.api.DealData;
import com.mellano.stock.api.EverydayNoteData;
import com.mellano.stock.api.StockData;
import com.mellano.stock.api.StrategyData;
import com.mellano.stock.callback.NoteModel;
import com.mellano.stock.event.EverydayNoteEvent;
import com.mellano.stock.fragment.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

import mellano.crazystone.R;

public class ProfileNoteFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so it is shared by every instance; it holds how many notes have been paged in and
     * sets the page size that a refresh asks for. Each new list starts it at its first page.
     */
    private static int loadedCount;

    private static final int DEFAULT_TIMEOUT_MS = 1000;
    private static final int LONG_TIMEOUT_MS = 2000;

    private String argParam1;
    private String argParam2;

    @InjectView(R.id.layout_no_content)
    RelativeLayout layout_no_content;
    @InjectView(R.id.load_more_region)
    View load_more_region;
    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.list)
    RecyclerView mListView;

    /**
     * Set by requestRefresh and cleared only by a successful reply, which then replaces the list
     * instead of appending to it; being static, it is shared by every instance.
     */
    private static boolean refreshRequested = false;

    NoteAdapter noteAdapter;

    /**
     * Next page number to request; each fetch passes it and then increments it, so page - 1 counts
     * the pages asked for, and after the first fetch it is 2.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Total number of notes reported by the last successful reply; onLoadMore compares pageSize *
     * (page - 1) against it.
     */
    int totalCount = 0;
    /** Set while a next page is asked for and cleared by the reply, so the page is asked once. */
    boolean loadingMore = false;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; it runs the delayed hide and stop-refresh tasks.
     */
    Handler handler = new Handler();

    /**
     * Stores both parameters in the arguments bundle, where onCreate reads them back.
     */
    public static ProfileNoteFragment newInstance(String param1, String param2) {
        ProfileNoteFragment fragment = new ProfileNoteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onLoadMore is called by the adapter when the last row is bound, and onItemClick when a row
     * is tapped.
     */
    public interface NoteActionListener {
        void onLoadMore();
        void onItemClick(View v, String mDate, DealData[] deals, String memo);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName = this.getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argParam1 = getArguments().getString(ARG_PARAM1);
            argParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Registering routes EverydayNoteEvent replies to onEventMainThread; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_note, container, false);
        // Set the adapter

        ButterKnife.inject(this, view);

        // Each new view starts at page 1 with loadedCount set to one page, so a refresh before any
        // paging asks for 10 notes.
        page = 1;
        loadedCount = pageSize;
        noteAdapter = new NoteAdapter(getActivity());
        if (mListView instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            mListView.setLayoutManager(layoutManager);
            mListView.setAdapter(noteAdapter);
        }

        // Passes page 1 and leaves page at 2 for the first onLoadMore.
        NoteModel.getInstance().fetchEverydayNotes(pageSize, page++);

        noteAdapter.setListener(new FragmentNoteListener(this));

        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent);
        // The refresh spinner scales while pulled and comes to rest 200 pixels down.
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onEventMainThread(EverydayNoteEvent event) {
        // Cleared on every reply, failed or not, so a page that failed can be requested again the
        // next time the last row is bound.
        loadingMore = false;
        if (event.success) {
            totalCount = event.total;
            // A total of zero shows the empty layout in place of the list.
            if (totalCount == 0) {
                layout_no_content.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
            } else {
                layout_no_content.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
            // 如果是刷新的话就全部替换finsh
            if (refreshRequested) {
                // requestRefresh asked for loadedCount notes from page 1, so the reply covers
                // everything shown and replaces it; page is left unchanged.
                noteAdapter.replaceNotes(fillNoteStats(event.everydayNoteList));
            }
            // 否则就翻页，注意翻页不要翻爆了
            else {
                noteAdapter.addNotes(fillNoteStats(event.everydayNoteList));
                // For example, after the second page request page is 3, so loadedCount becomes 20
                // and a later refresh asks for 20 notes as one page.
                loadedCount = pageSize * (page - 1);
            }
            // Needed after both paths because NoteAdapter does not notify on its own.
            noteAdapter.notifyDataSetChanged();
            refreshRequested = false;
        } else {
            // On failure refreshRequested stays set, so the next successful reply replaces the
            // list instead of appending to it.
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG).show();
        }
    }

    // 下拉刷新
    public static void requestRefresh() {
        // Because the method is static, it uses loadedCount as the page size and always asks for
        // page 1.
        refreshRequested = true;
        NoteModel.getInstance().fetchEverydayNotes(loadedCount, 1);
    }

    /**
     * 填充一些统计值
     */
    private List<EverydayNoteData> fillNoteStats(List<EverydayNoteData> everydayNotes) {
        // Writes computed fields into each note in place and returns the same list object.
        DealData deal;
        StockData stock;
        for (EverydayNoteData note : everydayNotes) {
            if (note.stocks != null) {
                int gainTotalCountS = 0;
                int lossTotalCountS = 0;
                int unchangedTotalCountS = 0;
                double totalValueS = 0;
                double holdingChangeS = 0;
                double valueChangeS = 0;
                for (StockData item : note.stocks) {
                    stock = item;
                    // Each stock is counted once, as a gain, loss or unchanged by the sign of its
                    // change.
                    if (stock.change > 0) {
                        gainTotalCountS += 1;
                    } else if (stock.change < 0) {
                        lossTotalCountS += 1;
                    } else {
                        unchangedTotalCountS += 1;
                    }
                    totalValueS += stock.value;
                    holdingChangeS += stock.holdingChange;
                    // For example, a stock with value 110 and holdingChange 10 adds 100 here; a
                    // note with only that stock gets changePValue = 10 / 100 * 100 = 10. A zero
                    // sum gives 0 instead of dividing by zero.
                    valueChangeS += stock.value - stock.holdingChange;
                }
                // These fields are only computed when stocks is non-null; otherwise they keep the
                // values the note arrived with.
                note.countValue = gainTotalCountS + unchangedTotalCountS + lossTotalCountS;
                note.upValue = gainTotalCountS;
                note.equalValue = unchangedTotalCountS;
                note.downValue = lossTotalCountS;
                note.totalValue = totalValueS;
                note.changePValue = valueChangeS == 0 ? 0 : holdingChangeS / valueChangeS * 100;
            }

            if (note.deals != null) {
                int buyCount = 0, sellCount = 0;
                for (int index = 0; index < note.deals.length; ++index) {
                    deal = note.deals[index];
                    // Only the first two buys are copied into the First and Second fields; later
                    // buys set hasDealBuy but are not stored, and a zero volume counts as neither
                    // a buy nor a sell.
                    if (deal.volume > 0) {
                        note.hasDealBuy = true;
                        buyCount++;
                        if (buyCount == 1) {
                            note.dealBuyCodeFirst = deal.code;
                            note.dealBuyVolumeFirst = deal.volume;
                            note.dealBuyPriceFirst = deal.price;
                        } else if (buyCount == 2) {
                            note.dealBuyCodeSecond = deal.code;
                            note.dealBuyVolumeSecond = deal.volume;
                            note.dealBuyPriceSecond = deal.price;
                        }
                    }
                    // 当volume < 0的时候才是卖
                    else if (deal.volume < 0) {
                        note.hasDealSell = true;
                        sellCount++;
                        if (sellCount == 1) {
                            note.dealSellCodeFirst = deal.code;
                            // Sell volumes are stored as positive numbers, so -300 becomes 300.
                            note.dealSellVolumeFirst = deal.volume * -1;
                            note.dealSellPriceFirst = deal.price;
                        } else if (sellCount == 2) {
                            note.dealSellCodeSecond = deal.code;
                            note.dealSellVolumeSecond = deal.volume * -1;
                            note.dealSellPriceSecond = deal.price;
                        }
                    }
                }
            }

            // The memo's content wins when it is non-empty; otherwise the first strategy with
            // non-empty content is used, and any later strategies are ignored.
            if (note.memo != null && !TextUtils.isEmpty(note.memo.content)) {
                note.strategyContent = note.memo.content;
            } else {
                if (note.strategies != null && note.strategies.length > 0) {
                    for (int idx = 0; idx < note.strategies.length; ++idx) {
                        StrategyData strategy = note.strategies[idx];
                        if (!TextUtils.isEmpty(strategy.content)) {
                            note.strategyContent = strategy.content;
                            break;
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(note.strategyContent)) {
                // Notes with no memo or strategy text get the fallback string, which is read
                // through getActivity().
                note.strategyContent = getActivity().getResources().getString(R.string.everyday_note_no_strategy);
            }
        }
        return everydayNotes;
    }
}
