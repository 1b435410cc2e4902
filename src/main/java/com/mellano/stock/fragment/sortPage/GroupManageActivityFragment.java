/*
 * Hosts the draggable list of portfolio groups. Once the view exists, it builds a
 * GroupEditAdapter, a linear layout and an ItemTouchHelper driven by SwipeItemTouchCallback, and
 * it acts as the adapter's drag starter. The fragment and the adapter each register on EventBus,
 * and onDestroy releases both. saveOrder sends the current order to PortfolioModel, and a
 * successful PortfolioSortEvent triggers a new listPortfolios whose result reaches the adapter.
 */
package com.mellano.stock.fragment.sortPage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.PortfolioSortEvent;
import com.mellano.stock.fragment.BaseFragment;
import com.mellano.stock.f.DragStartListener;
import com.mellano.stock.f.SwipeItemTouchCallback;

import de.greenrobot.event.EventBus;

import mellano.crazystone.R;

/**
 * 分组管理.
 */
public class GroupManageActivityFragment extends BaseFragment implements DragStartListener {

    @InjectView(R.id.list_content)
    RecyclerView list_content;

    public GroupEditAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;

    public GroupManageActivityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName = this.getClass().getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_group_manage, container, false);
        ButterKnife.inject(this, layout);
        // Paired with the unregister call in onDestroy, so PortfolioSortEvent is received while
        // the fragment lives.
        EventBus.getDefault().register(this);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built here, after list_content has been injected, and it starts loading
        // the groups at once.
        mAdapter = new GroupEditAdapter(getActivity(), this, getActivity().getLayoutInflater());
        list_content.setHasFixedSize(true);
        list_content.setAdapter(mAdapter);
        list_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        SwipeItemTouchCallback callback = new SwipeItemTouchCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(list_content);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called from a row's handle touch; mItemTouchHelper is set in onViewCreated, before any
        // row exists.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mAdapter.release();
    }

    //保存顺序
    public void saveOrder() {
        int size = mAdapter.mStocks.size();
        String portfolioId = "";
        for (int i = 0; i < size; i++) {
            // Ids are joined in the current order of mStocks with a trailing comma, so groups 5
            // and 9 give "5,9,". Drags and moves to the top are included.
            portfolioId += mAdapter.mStocks.get(i).portfolioId + ",";
        }
        PortfolioModel.getInstance().sortPortfolios(portfolioId);
    }

    public void onEventMainThread(PortfolioSortEvent event) {
        if (event.success) {
            // The reload reaches the adapter's PortfolioListEvent handler, which shows the order
            // the server now holds.
            PortfolioModel.getInstance().listPortfolios();
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG).show();
        }
    }

}
