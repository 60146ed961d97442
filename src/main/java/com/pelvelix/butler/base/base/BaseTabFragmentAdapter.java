/*
 * Pager adapter that serves a fixed list of fragments and their titles through
 * FragmentStatePagerAdapter. A title is looked up at the same position as its fragment, so titles
 * needs at least as many entries as fragments.
 */
package com.pelvelix.butler.base.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseTabFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    public int getCount() {
        // The page count comes from fragments alone.
        return fragments.size();
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Passes a null manager and leaves both lists null.
     */
    protected BaseTabFragmentAdapter() {
        super(null);
    }

    protected BaseTabFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
}
