/*
 * Supplies the screen for adding a stock: it records its own class name in FragmentName and shows
 * the fragment_add_my_stock1 layout as its view.
 */
package com.mellano.stock.fragment.add_stock_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellano.stock.fragment.BaseFragment;

import mellano.crazystone.R;

/**
 添加股票的 fragment.
 */
public class AddMyStock1ActivityFragment extends BaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the name is already in place while the base class's
        // onCreate runs.
        FragmentName = getClass().getSimpleName();
            /*调用了父类的onCreate()...*/
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_add_my_stock1,
                container,
                false
        );
    }

}
