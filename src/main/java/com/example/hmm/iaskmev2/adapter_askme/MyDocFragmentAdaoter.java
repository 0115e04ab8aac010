/*
 * Serves pages from a list swapped in whole, with the page count read from its size.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the document screen. Built on an empty list; setFragmentList hands over the pages.
 */
public class MyDocFragmentAdaoter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public MyDocFragmentAdaoter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * notifyDataSetChanged makes the pager re-read getCount for the new list.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }
}
