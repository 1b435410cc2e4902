/*
 * Hosts the reorderable stock list of one group. The group id is unknown when the view is created
 * and arrives with a DataTransferEvent. The first such event builds the PortfolioSortAdapter, the
 * layout and the ItemTouchHelper; later ones only update mGroupId. saveStocks sends codes and
 * positions in list order to PortfolioModel, and a successful PortfolioStockSortEvent requests the
 * group's detail and closes the activity.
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
import com.mellano.stock.event.DataTransferEvent;
import com.mellano.stock.event.PortfolioStockSortEvent;
import com.mellano.stock.fragment.BaseFragment;
import com.mellano.stock.f.DragStartListener;
import com.mellano.stock.f.SwipeItemTouchCallback;

import de.greenrobot.event.EventBus;

import mellano.crazystone.R;

/**
 * 自选股分组.
 */
public class GroupStockManageActivityFragment extends BaseFragment implements DragStartListener {

    @InjectView(R.id.list_content)
    RecyclerView list_content;

    public PortfolioSortAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set from each DataTransferEvent and stays 0 until the first one arrives.
     */
    private int mGroupId;

    public GroupStockManageActivityFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName = this.getClass().getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_group_stock_manage, container, false);
        ButterKnife.inject(this, layout);
        // Paired with the unregister call in onDestroy, so DataTransferEvent and sort results are
        // received while the fragment lives.
        EventBus.getDefault().register(this);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // mItemTouchHelper is created together with the adapter on the first DataTransferEvent,
        // and rows only exist after that.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mAdapter is still null if no DataTransferEvent ever arrived.
        if (mAdapter != null) {
            mAdapter.unregisterEventBus();
        }
    }

    //保存顺序
    public void saveStocks() {
        // With no adapter or an empty list, nothing is sent and the activity simply closes.
        int size = mAdapter == null ? 0 : mAdapter.portfolioStocks.size();
        if (size != 0) {
            String stockCodes = "";
            String prices = "";
            for (int i = 0; i < size; i++) {
                // Both strings follow list order with a trailing comma. Codes X and Y with
                // positions "100" and null give "X,Y," and "100,0,".
                stockCodes += mAdapter.portfolioStocks.get(i).code + ",";
                String price = mAdapter.portfolioStocks.get(i).position;
                // A null or empty position becomes "0", so each code keeps a matching entry in
                // prices.
                if (price == null || price.equals("")) {
                    price = "0";
                }
                prices += price + ",";
            }
            PortfolioModel.getInstance().sortPortfolioStocks(mGroupId, stockCodes, prices);
        } else {
            getActivity().finish();
        }
    }

    public void onEventMainThread(PortfolioStockSortEvent event) {
        if (event.success) {
            // Requests the group's detail with the saved order, then closes the activity.
            PortfolioModel.getInstance().getPortfolioDetail(mGroupId);
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(DataTransferEvent event) {
        mGroupId = event.portfolioId;
        // Only the first event builds the adapter. A later event with another id changes mGroupId,
        // which saving uses, but not the group the adapter was created with.
        if (mAdapter == null) {
            mAdapter = new PortfolioSortAdapter(getActivity(), this, mGroupId, getActivity().getLayoutInflater());
            list_content.setHasFixedSize(true);
            list_content.setAdapter(mAdapter);
            list_content.setLayoutManager(new LinearLayoutManager(getActivity()));
            SwipeItemTouchCallback callback = new SwipeItemTouchCallback(mAdapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(list_content);
        }
    }
}
