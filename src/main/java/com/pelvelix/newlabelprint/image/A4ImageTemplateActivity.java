/*
 * Shows two image-layout pages, a template page and a free-style page, in a ViewPager2 kept in
 * step with a two-tab ConstraintTabLayout, and feeds both pages the images picked from the
 * gallery. When the gallery returns, every page receives the same media list through setMedia, and
 * cancelling the picker closes the screen. The print button calls printCanvas on the page whose
 * tab is selected, so the order of the fragments list must match the tab order.
 */
package com.pelvelix.newlabelprint.image;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.image.fragment.BaseA4ImageTemplateFagment;
import com.pelvelix.newlabelprint.image.fragment.ImageFreeStyleFragment;
import com.pelvelix.newlabelprint.image.fragment.ImageTemplateFragment;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.picture.PictureSelectorHelper;

public class A4ImageTemplateActivity extends InitActivity {

    /**
     * The index in this list is the pager position and the tab position; both the adapter and the
     * print handler read it by index.
     */
    private final List<BaseA4ImageTemplateFagment> fragments = new ArrayList<>();
    private ViewPager2 viewPager;
    private ConstraintTabLayout tabLayout;

    private void initTabs() {
        fragments.clear();
        // Reuses fragments the FragmentManager has restored, so the list holds the same instances
        // the pager shows. Fresh instances would be kept here but never displayed, and setMedia
        // and printCanvas would reach the wrong objects.
        fragments.add(restoredOr(0, new ImageTemplateFragment()));
        fragments.add(restoredOr(1, new ImageFreeStyleFragment()));

        // Tab taps move the pager, and onPageSelected below moves the tab back, so both stay on
        // the same index.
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

        // Swiping is off, so pages change only through the tabs.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(adapter);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                TabLayout.Tab tab = tabLayout.getTabAt(position);
                // The tab for every page position must already exist when a page is selected, or
                // this throws.
                Objects.requireNonNull(tab);
                tab.select();
            }
        });

        tabLayout.setTabText(getString(R.string.txt_template), getString(R.string.txt_freestyle));
    }

    private BaseA4ImageTemplateFagment restoredOr(int position, BaseA4ImageTemplateFagment fallback) {
        // The pager tags its fragments "f" + item id, and the item id is the position.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + position);
        return restored instanceof BaseA4ImageTemplateFagment ? (BaseA4ImageTemplateFagment) restored : fallback;
    }

    private void pickImages() {
        // The picked list is sent to every page, so both layouts start from the same images; a
        // cancel finishes the activity because there is nothing to lay out.
        PictureSelectorHelper.openGalleryWithOptions(context, false, false, 9).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (BaseA4ImageTemplateFagment fragment : fragments) {
                    fragment.setMedia(result);
                }
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_a4_image_template;
    }

    @Override
    public void initData() {
        pickImages();
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);

        initTabs();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_print).setOnClickListener(this);
    }

    @Override
    public void onViewClick(int id) {
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_print) {
            // The selected tab position indexes the fragments list directly; this matches the
            // shown page only because swiping is disabled and the two are kept in step.
            BaseA4ImageTemplateFagment fragment = fragments.get(tabLayout.getSelectedTabPosition());
            fragment.printCanvas();
        }
    }
}
