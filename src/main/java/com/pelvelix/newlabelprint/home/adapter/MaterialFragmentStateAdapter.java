/*
 * Feeds a ViewPager2 with one list fragment per material label, creating each fragment the first
 * time it is requested and caching it by position. A page's item id is its cached fragment's hash
 * code, and containsItem recognises only ids of fragments still in the cache. As a result,
 * clearing the cache through setMaterials or release makes the pager treat every earlier page as
 * gone.
 */
package com.pelvelix.newlabelprint.home.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvelix.newlabelprint.material.fragment.MaterialListFragment;
import com.dorvivia.api.bean.MaterialLabel;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragmentStateAdapter extends FragmentStateAdapter {

    private final List<MaterialLabel> labels = new ArrayList<>();
    private final SparseArray<MaterialListFragment> fragments = new SparseArray<>();

    public MaterialFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < fragments.size(); i++) {
            MaterialListFragment fragment = fragments.valueAt(i);
            // hashCode is an int widened to long, which matches the value getItemId returns for a
            // cached fragment.
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The fragment is created at most once per position while cached. labels.get needs a
        // position below getItemCount.
        if (fragments.get(position) == null) {
            fragments.put(position, MaterialListFragment.newInstance(labels.get(position)));
        }
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public long getItemId(int position) {
        if (fragments.get(position) != null) {
            return fragments.get(position).hashCode();
        }
        // No fragment is cached for this position yet, so the base class id is returned instead of
        // a hash code.
        return super.getItemId(position);
    }

    public void release() {
        for (int i = 0; i < fragments.size(); i++) {
            // Calls onDestroy directly on every cached fragment before both collections are
            // emptied.
            fragments.valueAt(i).onDestroy();
        }
        labels.clear();
        fragments.clear();
    }

    public void setMaterials(List<MaterialLabel> materials) {
        labels.clear();
        fragments.clear();
        // Null or empty input leaves the adapter with zero pages. No adapter notification is sent
        // from here.
        if (materials != null && materials.size() > 0) {
            labels.addAll(materials);
        }
    }
}
