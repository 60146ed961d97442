/*
 * Inflates its own layout, fills a ViewPager2 with two fixed pages of sticker actions, and keeps a
 * dot indicator in step with the page shown. All setup runs from the constructors. That way the
 * pager, adapter and indicator exist before any caller sets the action listener, which is passed
 * through to the page adapter.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager2.widget.ViewPager2;

import bean.MenuEvent;
import bean.StickerMenuGroup;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.editor.adapter.StickerMenuVPAdapter;
import com.dorvivia.common.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class EditorMenuView extends LinearLayout {

    private ViewPager2 viewPager;
    private IndicatorView indicator;

    private StickerMenuVPAdapter menuAdapter;

    /**
     * 页面切换监听器
     **/
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        // Only page selection does any work here: it moves the highlighted dot to the new page,
        // whether the page was reached by swipe or by code.
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            indicator.setSelected(position);
        }
    };

    /**
     * Every constructor runs the same setup, so the view is complete however it is created.
     */
    public EditorMenuView(Context context) {
        super(context);
        initView(context);
    }

    public EditorMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private String getStringOf(@StringRes int resId) {
        return getContext().getString(resId);
    }

    /**
     * 设定ViewPager
     */
    private void setupViewPager() {
        // The data is set after the adapter is attached. As a result, the count read next for the
        // indicator is the group count, 2, and dot 0 matches the first page shown.
        menuAdapter = new StickerMenuVPAdapter();
        viewPager.setAdapter(menuAdapter);
        menuAdapter.setData(getStickerActions());

        indicator.setColors(getContext().getColor(R.color.color_dfdfdf), getContext().getColor(R.color.color_0670e8));
        indicator.setCount(menuAdapter.getItemCount());
        indicator.setRadius(getResources().getDimension(com.dorvivia.common.R.dimen.dp_2_5));
        indicator.setSpace(getResources().getDimension(com.dorvivia.common.R.dimen.dp_10));
        indicator.setSelected(0);

        // 注册ViewPager 回调接口
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * 初始化View
     */
    private void initView(Context context) {

        // Inflating with this view as parent attaches the layout's children here, so the lookups
        // below can find them. Both lookups must run before setupViewPager, which uses them.
        LayoutInflater.from(context).inflate(R.layout.view_editor_menu, this);

        indicator = findViewById(R.id.indicator);

        viewPager = findViewById(R.id.vp_menu);

        setupViewPager();
    }

    /**
     * 获取Stick类型集合
     *
     * @return 集合
     */
    private List<StickerMenuGroup> getStickerActions() {
        // Ids 1 to 12 travel with each MenuEvent to the listener. The first group's ten entries
        // fill two rows of the five-column page grid, and the second group holds the remaining
        // two.
        List<StickerMenuGroup> actions = new ArrayList<>();
        StickerMenuGroup group1 = new StickerMenuGroup();
        StickerMenuGroup group2 = new StickerMenuGroup();
        group1.add(new MenuEvent(1, getStringOf(R.string.txt_text), R.drawable.icon_text));
        group1.add(new MenuEvent(2, getStringOf(R.string.txt_sheet), R.drawable.icon_sheet));
        group1.add(new MenuEvent(3, getStringOf(R.string.txt_image), R.drawable.icon_album));
        group1.add(new MenuEvent(4, getStringOf(R.string.txt_sticker), R.drawable.icon_sticker));
        group1.add(new MenuEvent(5, getStringOf(R.string.txt_date), R.drawable.icon_add_date));
        group1.add(new MenuEvent(6, getStringOf(R.string.txt_barcode), R.drawable.icon_add_barcode));
        group1.add(new MenuEvent(7, getStringOf(R.string.txt_qr_code), R.drawable.icon_add_qrcode));
        group1.add(new MenuEvent(8, getStringOf(R.string.txt_shape), R.drawable.icon_add_shape));
        group1.add(new MenuEvent(9, getStringOf(R.string.txt_line), R.drawable.icon_add_line));
        group1.add(new MenuEvent(10, getStringOf(R.string.txt_scan), R.drawable.icon_scan_24));
        group2.add(new MenuEvent(11, getStringOf(R.string.txt_graffiti), R.drawable.icon_graffiti));
        group2.add(new MenuEvent(12, getStringOf(R.string.txt_number), R.drawable.icon_number));

        actions.add(group1);
        actions.add(group2);
        return actions;
    }

    /**
     * Replaces any earlier listener. Because the page adapter reads it at tap time, pages already
     * on screen use the new one.
     */
    public void setOnActionClickListener(StickerMenuVPAdapter.OnStickerSelectListener listener) {
        menuAdapter.setOnStickerSelectListener(listener);
    }
}
