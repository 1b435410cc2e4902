/*
 * Lists the deals recorded for one date and keeps that list in step with model events. The
 * fragment stays registered on the default EventBus for its whole life. onCreateView asks
 * NoteModel for the note detail of the "date" argument, and an EverydayNoteDetailEvent for that
 * date replaces mDeals and refreshes the adapter. A successful DeleteDealEvent removes
 * mSelectedDeal locally, asks DealModel and ProfileNoteFragment to refresh, and fetches the detail
 * again. One known failure code shows a one-button dialog. The item, refresh, add and popup
 * listeners are each built with a reference to this fragment.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import com.mellano.stock.api.DealData;
import com.mellano.stock.callback.DealModel;
import com.mellano.stock.callback.NoteModel;
import com.mellano.stock.event.DeleteDealEvent;
import com.mellano.stock.event.EverydayNoteDetailEvent;
import com.mellano.stock.fragment.BaseFragment;
import com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment;

import java.util.ArrayList;
import java.util.List;

import mellano.crazystone.R;

public class NoteDetailDealFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.list)
    RecyclerView mListView;
    @InjectView(R.id.layout_no_content)
    RelativeLayout layout_no_content;
    @InjectView(R.id.popup_menu)
    RelativeLayout popup_menu;
    @InjectView(R.id.layout_delete)
    RelativeLayout layout_delete;
    @InjectView(R.id.layout_cancel)
    RelativeLayout layout_cancel;

    @InjectView(R.id.btn_add_deal)
    Button btn_add_deal;

    DealListAdapter mAdapter;

    String mDate;

    /**
     * This is the deal that a successful DeleteDealEvent removes from mDeals. The removal matches
     * it by equals, so a null or absent value removes nothing.
     */
    DealData mSelectedDeal;

    Handler mHandler = new Handler();

    private String mParam1;
    private String mParam2;

    /**
     * Starts empty and outlives the view, so a recreated view starts from the last list received.
     */
    private List<DealData> mDeals = new ArrayList<>();

    public static NoteDetailDealFragment newInstance(String param1, String param2) {
        NoteDetailDealFragment fragment = new NoteDetailDealFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public NoteDetailDealFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Registered with EventBus in onCreate and unregistered in onDestroy, so events can arrive
        // while no view exists.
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
        View view = inflater.inflate(R.layout.fragment_note_detail_deal, container, false);
        ButterKnife.inject(this, view);
        // The "date" argument must be present, because it keys the fetch and is compared with each
        // EverydayNoteDetailEvent's date.
        mDate = getArguments().getString("date");
        NoteModel.getInstance().fetchEverydayNoteDetail(mDate);
        // Visibility here comes from mDeals as already held, not from the request above. The list
        // next changes when an EverydayNoteDetailEvent for mDate is handled.
        if (mDeals.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            layout_no_content.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.GONE);
            layout_no_content.setVisibility(View.VISIBLE);
        }
        mAdapter = new DealListAdapter(getActivity());
        if (mListView instanceof RecyclerView) {
            ((RecyclerView) mListView).setLayoutManager(new LinearLayoutManager(getContext()));
            mListView.setAdapter(mAdapter);
            mAdapter.setDeals(mDeals);
        }

        // 0 is SwipeRefreshLayout.LARGE. The end target of 200 px, with scaling on, sets how far
        // the spinner travels.
        mSwipeRefreshLayout.setSize(0);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent, R.color.colorAccent,
                R.color.colorAccent, R.color.colorAccent);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new DealRefreshListener(this));

        btn_add_deal.setOnClickListener(new DealAddClickListener(this));
        mAdapter.setCallback(new DealItemSelectListener(this));
        layout_cancel.setOnClickListener(new DealPopupHideListener(this));
        layout_delete.setOnClickListener(new DealPopupActionListener(this));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    public void onEventMainThread(DeleteDealEvent event) {
        if (event.success) {
            // The row is removed at once. Then capital data, the profile note list and this day's
            // detail are requested again so the dependent views refresh.
            mDeals.remove(mSelectedDeal);
            mAdapter.setDeals(mDeals);
            mAdapter.notifyDataSetChanged();
            DealModel.getInstance().getCapitalList();
            DealModel.getInstance().getCapitalSummary();
            ProfileNoteFragment.requestRefresh();
            NoteModel.getInstance().fetchEverydayNoteDetail(mDate);
        } else {
            // Only this failure code is handled; any other failure leaves the list and screen
            // unchanged.
            switch (event.code) {
                case "user.holding.selling.larger.than.share": {
                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setTitle(getActivity().getResources().getString(R.string.app_name))
                            .setMessage(getActivity().getResources().getString(R.string.deal_delete_message_holding_wrong))
                            .setPositiveButton(R.string.ok, new DealDialogDismissListener(this)).show();
                    Window window = dialog.getWindow();
                    // setContentView runs after show(), so the custom layout replaces the
                    // builder's content. The message and close button are then set on the custom
                    // views, and the builder's positive button is not part of what is shown.
                    window.setContentView(R.layout.dialog_custom_one_button);
                    TextView tvMsg = (TextView) window.findViewById(R.id.tvMsg);
                    tvMsg.setText(getActivity().getResources().getString(R.string.deal_delete_message_holding_wrong));
                    Button btOk = (Button) window.findViewById(R.id.btOk);
                    btOk.setOnClickListener(new DealDialogCloseListener(this, dialog));

                    break;
                }
            }
        }
    }

    public void onEventMainThread(EverydayNoteDetailEvent event) {
        // Events for other dates are ignored, since EventBus delivers each event to every
        // registered fragment. The list is replaced by the event's own list reference, not a copy.
        if (event.success && mDate.equals(event.date)) {
            mDeals = event.dealList;
            if (mDeals.size() > 0) {
                mListView.setVisibility(View.VISIBLE);
                layout_no_content.setVisibility(View.GONE);
            } else {
                mListView.setVisibility(View.GONE);
                layout_no_content.setVisibility(View.VISIBLE);
            }
            mAdapter.setDeals(mDeals);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callback for a click on a deal item.
     */
    public interface OnDealItemClickListener {
        void onItemClick(View v, DealData data);
    }


}
