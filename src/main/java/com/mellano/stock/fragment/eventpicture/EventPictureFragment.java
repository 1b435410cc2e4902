/*
 * Shows the placeholder ItemCatalog items in a RecyclerView, as one column or a grid, and forwards
 * taps to the hosting context. The column count comes from the arguments set by newInstance;
 * onAttach takes the host as the selection listener, and onCreateView hands that listener and
 * ItemCatalog.ITEMS to a new EventPictureAdapter. The host must implement
 * OnPictureSelectedListener or attaching throws.
 */
package com.mellano.stock.fragment.eventpicture;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellano.stock.fragment.BaseFragment;
import com.mellano.stock.fragment.catalog.ItemCatalog;

import mellano.crazystone.R;

public class EventPictureFragment extends BaseFragment {

    private static final String ARG_COLUMN_COUNT = "column-count";

    /**
     * Stays 1 when no arguments were set; any value of 1 or less gives a single-column list.
     */
    private int columnCount = 1;

    private OnPictureSelectedListener listener;

    // 工厂方法.
    public static EventPictureFragment newInstance(int columnCount) {
        EventPictureFragment fragment = new EventPictureFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName = getClass().getSimpleName();
            /*调用了父类的onCreate()...*/
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, and 0 falls into the single-column case.
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(
                    R.layout.fragment_eventpicture_list,
                    container,
                    false);

            // Set the adapter
            if (view instanceof RecyclerView) {
                Context context = view.getContext();
                RecyclerView recyclerView = (RecyclerView) view;
                if (columnCount <= 1) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                } else {
                    // For example, a columnCount of 3 lays the items out three per row.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
                }
                // onAttach runs before onCreateView, so listener is already set here.
                recyclerView.setAdapter(new EventPictureAdapter(ItemCatalog.ITEMS, listener));
            }
            return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnPictureSelectedListener) {
            listener = (OnPictureSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     *  列表项被选中时的回调.
     */
    public interface OnPictureSelectedListener {
        void onItemSelected(ItemCatalog.Item item);
    }
}
