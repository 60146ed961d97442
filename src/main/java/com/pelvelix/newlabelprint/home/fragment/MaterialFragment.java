/*
 * Shows the material labels fetched from the server as a row of tabs over a swipeable pager, one
 * page per label. The labels are requested when the views are set up and again on resume, but only
 * while the loaded flag is false. Each successful response rebuilds the pager adapter and the tab
 * texts from the same list, so tab index and page index always refer to the same label. Selecting
 * a tab moves the pager and swiping the pager selects the tab; each side first checks whether the
 * other already matches, which stops the two listeners from triggering each other in a loop.
 */
package com.pelvelix.newlabelprint.home.fragment;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.home.adapter.MaterialFragmentStateAdapter;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.MaterialLabel;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaterialFragment extends InitFragment {
 
    /**
     * Holds the labels currently shown; cleared and refilled on every response and handed to each
     * new adapter.
     */
    private final List<MaterialLabel> materialLabels = new ArrayList<>();
    /**
     * True while a request is in flight or has succeeded; onResume requests again only when this
     * is false.
     */
    private boolean loaded = false;
    private ConstraintTabLayout tabLayout;

    private ViewPager2 viewPager;
    private MaterialFragmentStateAdapter adapter;
  

    private void loadMaterial() {
        // Set before the request so that a resume during the request does not start a second one.
        loaded = true;
        ApiHelperOld.getInstance().getMaterial(context, new OnResultCallback<List<MaterialLabel>>() {

            @Override
            public void onResult(int code, List<MaterialLabel> data) {
                applyMaterials(data);
            }

            @Override
            public void onError(int code, String message) {
                // Cleared on failure so the next onResume retries.
                loaded = false;
            }
        });
    }

    private void applyMaterials(List<MaterialLabel> data) {
        materialLabels.clear();
        // The previous adapter is released and a new one attached, so no pages from the old list
        // stay attached.
        if (adapter != null) {
            adapter.release();
        }
        adapter = new MaterialFragmentStateAdapter(this);
        viewPager.setAdapter(adapter);
 
        if (data != null && data.size() > 0) {
            materialLabels.addAll(data);
            // Names are copied in list order, so with 3 labels tabs[0..2] hold their names and tab
            // j matches page j.
            String[] tabs = new String[materialLabels.size()];
  
            for (int j = 0; j < data.size(); j++) {
                tabs[j] = data.get(j).getName();
            }

            adapter.setMaterials(materialLabels);
            tabLayout.setTabText(tabs);
        } else {
            adapter.setMaterials(materialLabels);
            // With a null or empty response the pager gets an empty list and every tab is removed.
            tabLayout.removeAllTabs();
        }
 
    }

    
    @Override
    public void initVars() {
        tabLayout = findView(R.id.tab_layout);
        viewPager = findView(R.id.view_pager);
        viewPager.setUserInputEnabled(true);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabLayout.getSelectedTabPosition() != position) {
                    // Throws if no tab exists at this page position, so the tab count must keep up
                    // with the page count.
                    Objects.requireNonNull(tabLayout.getTabAt(position)).select();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loadMaterial();
        }
    }
    

    @Override
    public void initData(Bundle data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    public void initViews() {
        this.loadMaterial();
    }


    @Override
    public void initListeners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
  
}
