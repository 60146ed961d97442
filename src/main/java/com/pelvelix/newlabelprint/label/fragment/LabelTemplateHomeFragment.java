/*
 * Provides two-level browsing of template categories fetched with type value "0". A horizontal
 * list shows the top-level categories, and under it a tab bar and a ViewPager2 hold one
 * LabelTemplateFragment page per child of the selected category. loadCategories fetches the tree,
 * marks the first top-level category and shows its children, and a later pick in the list calls
 * showChildCategories with that category's children. The categories field is the one list read by
 * the tab titles, the pager adapter and selectPage. Tab selection moves the pager and page changes
 * select the tab, so the two stay in step. initVars builds every view and adapter that initViews
 * and initListeners use, so it must run first.
 */
package com.pelvelix.newlabelprint.label.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.label.adapter.TemplateCategoryAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.TemplateCategory;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LabelTemplateHomeFragment extends InitFragment {

    private ViewPager2 viewPager;
    private ConstraintTabLayout tabLayout;

    private FragmentStateAdapter pagerAdapter;

    private TemplateCategoryAdapter categoryAdapter;

    /**
     * Holds the children of the selected top-level category in tab and page order. It is final and
     * only refilled by showChildCategories, so the pager adapter always reads the current
     * children.
     */
    private final List<TemplateCategory> categories = new ArrayList<>();

    /**
     * Requests the category tree with type value "0". For a non-empty result, the first category
     * is marked selected and its children fill the tabs and pages before the list is handed to the
     * adapter. For a null or empty result, the adapter still gets it but the tabs and pages are
     * left as they were. An error only hides the indicator.
     */
    private void loadCategories() {
        showLoading();
        ApiHelper.getInstance().getTemplateCategoryList(context, "0", new OnResultCallback<List<TemplateCategory>>() {

            @Override
            public void onResult(int code, List<TemplateCategory> templateCategories) {
                dismissLoading();
                if (templateCategories != null && templateCategories.size() > 0) {
                    categoryAdapter.setSelectedId(templateCategories.get(0).getId());
                    showChildCategories(templateCategories.get(0).getChildren());
                }
                categoryAdapter.setList(templateCategories);
            }

            @Override
            public void onError(int error, String message) {
                dismissLoading();
            }
        });
    }

    public static Fragment newInstance() {
        return new LabelTemplateHomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_label_template_home;
    }

    /**
     * Refills categories from the given children and builds one tab title per child from its name;
     * for example, children named A and B give the titles {"A", "B"}. A null or empty list leaves
     * categories empty and calls setTabText with no titles. notifyDataSetChanged comes last, so
     * the pager reads the new size and ids.
     */
    private void showChildCategories(List<TemplateCategory> templateCategories) {
        categories.clear();
        if (templateCategories != null && templateCategories.size() > 0) {
            categories.addAll(templateCategories);
            String[] titles = new String[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                titles[i] = categories.get(i).getName();
            }
            tabLayout.setTabTexts(0, titles);
        } else {
            tabLayout.setTabText();
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Drops positions that have no page. For example, with three categories, a position of 3 or -1
     * returns without moving the pager.
     */
    private void selectPage(int position) {
        if (position < 0 || position >= categories.size()) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    @Override
    public void initVars() {
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter((categoryAdapter = new TemplateCategoryAdapter()));

        tabLayout = (ConstraintTabLayout) findView(R.id.tab_layout);

        viewPager = (ViewPager2) findView(R.id.view_pager);
        // The page list changes whenever the top-level category changes. getItemId and
        // containsItem therefore give ids taken from the category objects, so that after
        // notifyDataSetChanged FragmentStateAdapter can tell which existing page fragments still
        // match a category and which to drop and create anew.
        pagerAdapter = new FragmentStateAdapter(this) {
            // Page ids are the categories' hash codes
            @Override
            public boolean containsItem(long id) {
                for (TemplateCategory category : categories) {
                    if (category.hashCode() == id) {
                        return true;
                    }
                }
                return false;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The child category's id becomes the page's "id" argument, which
                // LabelTemplateFragment reads in initData to load its templates.
                return LabelTemplateFragment.newInstance(categories.get(position).getId());
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }

            @Override
            public long getItemId(int position) {
                return categories.get(position).hashCode();
            }
        };
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initViews() {
        // The fetch is posted to run 100 ms later on the pager's message queue, so it starts only
        // after this method has returned.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCategories();
            }
        }, 100L);
    }

    @Override
    public void initListeners() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only positions that have a tab are forwarded, which keeps getTabAt within the
                // tab bar's range.
                if (tabLayout.getTabCount() > position) {
                    Objects.requireNonNull(tabLayout.getTabAt(position)).select();
                }
            }
        });

        categoryAdapter.setListener(new TemplateCategoryAdapter.OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(TemplateCategory category) {
                // Picking another top-level category replaces the tabs and pages with that
                // category's children.
                showChildCategories(category.getChildren());
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's index is also the page index, because both are built from categories
                // in the same order.
                selectPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData(Bundle args) {

    }
}
