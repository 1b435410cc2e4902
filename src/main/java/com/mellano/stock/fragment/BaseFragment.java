/*
 * Base for the app's fragments that reports page visibility under FragmentName. TCAgent gets page
 * start or end as the fragment is shown or hidden, and g.a and g.b get the name on resume and
 * pause. Subclasses set FragmentName in onCreate; it defaults to the empty string.
 */
package com.mellano.stock.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.a.g;

public class BaseFragment extends Fragment {
    protected String FragmentName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden)
            TCAgent.onPageEnd(getActivity().getApplicationContext(), FragmentName);
        else
            TCAgent.onPageStart(getActivity().getApplicationContext(), FragmentName);
    }

    @Override
    public void onResume() {
        super.onResume();
        g.a(FragmentName);
    }

    @Override
    public void onPause() {
        super.onPause();
        g.b(FragmentName);
    }


}
