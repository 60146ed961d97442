/*
 * Browses label templates in two levels: a horizontal list of top-level categories and, below it,
 * tabs and pages for the selected category's children. The top-level list loads once, 100 ms after
 * initData, and its first entry is selected and its children shown. Choosing a category replaces
 * the shared categories list, rebuilds the tab titles and refreshes the pager, so each page shows
 * a LabelTemplateFragment for one child category. Tabs and pages keep each other in sync through
 * listeners in both directions. The search button passes the intent's type to the search screen.
 */
package com.pelvelix.newlabelprint.label;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.label.adapter.TemplateCategoryAdapter;
import com.pelvelix.newlabelprint.label.fragment.LabelTemplateFragment;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.TemplateCategory;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LabelTemplateHomeActivity extends InitActivity {
    private ConstraintTabLayout tabLayout;
    private ViewPager2 viewPager;
    private TemplateCategoryAdapter categoryAdapter;
    private String type;
    /**
     * 当前模版分类下面的二级分类
     */
    private final List<TemplateCategory> categories = new ArrayList<>();
    /**
     * Its item count and item ids are read straight from categories, so that list must change
     * before notifyDataSetChanged is called.
     */
    private FragmentStateAdapter pagerAdapter;

    private void loadCategories() {
        postShowLoadingDialog();
        ApiHelper.getInstance().getTemplateCategoryList(context, "0", new OnResultCallback<List<TemplateCategory>>() {
            @Override
            public void onResult(int code, List<TemplateCategory> result) {
                dismissLoading();
                // With a null or empty result no category is selected and the tabs stay as they
                // were, but the list is still set.
                if (result != null&& result.size()>0) {
                    categoryAdapter.setSelectedId(result.get(0).getId());
                    showCategoryChildren(result.get(0).getChildren());
                }
                categoryAdapter.setList(result);
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    private void showCategoryChildren(List<TemplateCategory> children) {
        categories.clear();
        // With no children the tabs are reset by calling setTabText with no arguments, and the
        // pager drops to zero pages.
        if (children != null && children.size() > 0) {
            categories.addAll(children);
            String[] titles = new String[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                titles[i] = categories.get(i).getName();
            }
            tabLayout.setTabTexts(0, titles);
        }else{
            tabLayout.setTabText();
        }
        // Makes the pager compare item ids against the new categories, so pages of the old
        // children are replaced.
        pagerAdapter.notifyDataSetChanged();
    }


    private void selectPage(int position) {
        // Ignores positions that have no page, such as a tab left over after the categories
        // changed.
        if (position < 0 || position >= categories.size()) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        // Category loading is posted on the view pager and runs on the main thread after 100 ms,
        // not straight away.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCategories();
            }
        }, 100);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动模板搜索界面
                Intent intent = new Intent(activity, LabelTemplateSearchActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //同步更新Tab
                if (tabLayout.getTabCount() > position) {
                    Objects.requireNonNull(tabLayout.getTabAt(position)).select();
                }
            }
        });
        categoryAdapter.setListener(new TemplateCategoryAdapter.OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(TemplateCategory selectedCategory) {
                // Only the children change here; updating the highlighted category is left to the
                // adapter.
                showCategoryChildren(selectedCategory.getChildren());
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
    public void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(categoryAdapter = new TemplateCategoryAdapter());
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public boolean containsItem(long itemId) {
                // A page is kept only if some current category has the same hash code as its id;
                // this check must match getItemId or fragments are recreated or kept wrongly.
                for (TemplateCategory category : categories) {
                    if (category.hashCode() == itemId) {
                        return true;
                    }
                }
                return false;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page gets a new fragment built from the child category's id at that
                // position.
                return LabelTemplateFragment.newInstance(categories.get(position).getId());
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }

            @Override
            public long getItemId(int position) {
                // Ids come from the category's hash code, so pages are matched by category rather
                // than by position when the list changes.
                return categories.get(position).hashCode();
            }
        };
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_template_home;
    }
}
