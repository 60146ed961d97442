/*
 * Provides the top-level template screen: a two-entry type selector over a two-page ViewPager2
 * whose page 0 is LabelTemplateHomeFragment and page 1 is ReceiptTemplateHomeFragment. The
 * selector ids "0" and "1" equal the page positions, so a type tap sets the pager page and a page
 * change turns its position back into the selected id. The search button opens the search screen
 * that matches the current page. initContent, run from initVars, creates the pager the search
 * listener reads, so initVars must precede initListeners.
 */
package com.pelvelix.newlabelprint.label.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.label.LabelTemplateSearchActivity;
import com.pelvelix.newlabelprint.label.ReceiptTemplateSearchActivity;
import com.pelvelix.newlabelprint.label.adapter.TemplateTypeAdapter;
import com.dorvivia.api.bean.TemplateType;

import java.util.ArrayList;
import java.util.List;

public class TemplateHomeFragment extends InitFragment {

    private ViewPager2 viewPager;
    private FragmentStateAdapter pagerAdapter;

    private TemplateTypeAdapter typeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_template_home;
    }

    @Override
    public void initViews() {

    }

    /**
     * Builds the selector and the pager together because each one's listener drives the other.
     */
    private void initContent() {
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.typeAdapter = new TemplateTypeAdapter();

        // "0" is the label page, "1" the receipt page
        List<TemplateType> types = new ArrayList<>();
        types.add(new TemplateType("0", getString(R.string.template_label)));
        types.add(new TemplateType("1", getString(R.string.template_receipt)));
        typeAdapter.setNewInstance(types);
        // Marks "0" selected up front to match the pager's starting page 0.
        typeAdapter.setSelectedId(types.get(0).getId());

        recyclerView.setAdapter(typeAdapter);

        typeAdapter.setListener(new TemplateTypeAdapter.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(TemplateType type) {
                // Any id other than "0" goes to page 1.
                if (type.getId().equals("0")) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });

        this.viewPager = (ViewPager2) findView(R.id.view_pager);
        this.pagerAdapter = new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 1 creates the receipt home page, and every other position creates the
                // label home page.
                if (position == 1) {
                    return ReceiptTemplateHomeFragment.newInstance();
                }
                return LabelTemplateHomeFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                // The count is fixed at 2, matching the two types added above.
                return 2;
            }
        };

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Converts the page index into the selector id; for example, page 1 gives "1", the
                // second type added in initContent.
                typeAdapter.setSelectedId(position + "");
            }
        });
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initVars() {
        initContent();
    }

    @Override
    public void initListeners() {
        findView(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 opens the label search screen, and any other page opens the receipt
                // search screen.
                if (viewPager.getCurrentItem() == 0) {
                    Intent intent = new Intent(context, LabelTemplateSearchActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ReceiptTemplateSearchActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData(Bundle args) {

    }
}
