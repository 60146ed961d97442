/*
 * Hosts three template-list pages in a ViewPager2 kept in step with a tab bar, and opens on the
 * page matching the type in its launch intent. setupTabs builds one TemplateFragment per type: 3,
 * 2 and 1, shown in tab order as sticky note, to-do list and decorative. It links tab and page
 * selection both ways, and onNewIntent maps the requested type to its tab.
 */
package com.pelvelix.newlabelprint.template;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.template.fragment.TemplateFragment;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TemplateHomeActivity extends InitActivity {

    private ViewPager2 viewPager;
    private ConstraintTabLayout tabLayout;

    /**
     * Holds one fragment per page, indexed by tab position; rebuilt by setupTabs.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    private void setupTabs() {
        fragments.clear();
        fragments.add(TemplateFragment.newInstance(3));
        fragments.add(TemplateFragment.newInstance(2));
        fragments.add(TemplateFragment.newInstance(1));

        // Tab taps move the pager, and the page callback below moves the tab. Each round trip
        // stops because the other side is already at that position.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Hands back the prebuilt fragments by position rather than creating new ones, so item
        // count and order follow the list.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        viewPager.setUserInputEnabled(true);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                // Throws if the tab bar has fewer tabs than pages.
                Objects.requireNonNull(tab).select();
            }
        });

        tabLayout.setTabText(getString(R.string.txt_sticky_note), getString(R.string.txt_todo_list), getString(R.string.txt_decorative));
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, TemplateHomeActivity.class);
        intent.putExtra("type", tab);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_template_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        // Runs after both views are found, since setupTabs uses them.
        setupTabs();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing type defaults to 3, which maps to the first tab.
            int tab = intent.getIntExtra("type", 3);
            TabLayout.Tab t = tabLayout.getTabAt(mapTypeToTab(tab));
            Objects.requireNonNull(t).select();
        }
    }

    /**
     * Converts a template type to a tab position matching the order in setupTabs: 2 to 1, 1 to 2,
     * and 3 or any other value to 0.
     */
    private int mapTypeToTab(int type) {
        if (type == 2) {
            return 1;
        } else if (type == 1) {
            return 2;
        }
        return 0;
    }
}
