/*
 * Supplies a pager with one page per tab descriptor, creating each page's fragment by reflection
 * from the descriptor's class and optional argument bundle. The constructor copies the given
 * descriptors into the adapter's own list. getCount, getItem and getPageTitle all index that one
 * list, so a pager position maps to the same descriptor in every call.
 */
package com.mellano.stock.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    /**
     * One page: the title returned by getPageTitle, the arguments given to the new fragment, and
     * the class created through its no-argument constructor.
     */
    public static final class FragmentTab<T> {
        public String    title;
        public Bundle    args;
        public Class<T>  fragmentClass; // must extend android.support.v4.app.Fragment

    }

    /**
     * The adapter's own list, so adding to or clearing the caller's list after construction does
     * not change the pages.
     */
    private ArrayList<FragmentTab>   tabs = new ArrayList<>();
    private Context                  context;

    public FragmentTabAdapter(Context context, FragmentManager fm, java.util.List<FragmentTab> fragmentTabs) {
        super(fm);
        this.context = context;

        // A null or empty list leaves the adapter with zero pages.
        if (fragmentTabs != null && fragmentTabs.size() > 0)
            tabs.addAll(fragmentTabs);
    }


    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        try {
            // The class must declare a no-argument constructor; setAccessible lets a non-public
            // one be used as well.
            Constructor c = tabs.get(position).fragmentClass.getDeclaredConstructor();
            c.setAccessible(true);
            Object o = c.newInstance();
            // If the object is not a Fragment, or any of the caught reflection exceptions occurs,
            // the method falls through and returns null.
            if (o instanceof Fragment) {
                Fragment fragment = (Fragment)o;
                // Arguments are set only when present, so a fragment from a descriptor without a
                // bundle keeps none.
                if (tabs.get(position).args != null)
                    fragment.setArguments(tabs.get(position).args);
                return fragment;
            }

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
