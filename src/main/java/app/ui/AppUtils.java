/*
 * Static helpers shared by UI code: resource lookups, version info, setup for the picture picker
 * and previewer, wiring for tabs, pagers and flexbox, and input length limits. init stores the
 * context and creates a Handler. Every method that reads appContext (the color, drawable, string
 * and version lookups) fails with a NullPointerException until init has run. The picture picker
 * and the previewer both load images through the shared GlideImageLoader instance. alignTabLayout
 * and setupViewPager change the given views in place and return nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.butler.common.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib_v1.PictureSelectionModel;
import com.luck.picture.lib_v1.PictureSelector;
import com.luck.picture.lib_v1.config.PictureMimeType;
import com.luck.picture.lib_v1.entity.LocalMedia;
import com.luck.picture.lib_v1.style.PictureParameterStyle;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import java.util.ArrayList;
import java.util.List;


/**
 * 提供应用相关操作
 */
public class AppUtils {
    /**
     * Set only by init and read by the resource and version helpers.
     */
    private static Context appContext;
    private static Handler mainHandler; // 在init中创建

    /**
     * The Integer is unboxed, so a null id throws NullPointerException. The deprecated
     * Resources.getColor applies no theme.
     */
    public static int getColorValue(Integer id) {
        return appContext.getResources().getColor(id);
    }

    public static Drawable getDrawableValue(int id) {
        return appContext.getResources().getDrawable(id);
    }

    /**
     * 按首个Tab的左内边距左移TabLayout，布局完成后再显示
     */
    public static void alignTabLayout(final TabLayout tabLayout) {
        // INVISIBLE, not GONE, keeps the TabLayout in the layout pass, so the posted runnable sees
        // measured tabs while the user sees nothing.
        tabLayout.setVisibility(View.INVISIBLE);
        // post runs this after the pending layout pass, once the first tab's view has its padding.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    View view = tabLayout.getTabAt(0).view;
                    int paddingLeft = view.getPaddingLeft();
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabLayout.getLayoutParams();
                    // Pulls the whole bar left by the first tab's left padding so the first label
                    // lines up with the content edge. For example, a margin of 16 and a padding of
                    // 12 give a margin of 4. The margin is read back from the current params, so a
                    // second call shifts the bar again.
                    layoutParams.leftMargin = layoutParams.leftMargin - paddingLeft;
                    tabLayout.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bar is shown in every case, including after a failure.
                tabLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 创建FlexboxLayoutManager
     * @param context 关联上下文
     * @return FlexboxLayoutManager实例
     */
    public static FlexboxLayoutManager createFlexboxManager(Context context) {
        // Uses justify-content 0 by default.
        return createFlexboxManager(context, 0);
    }

    /**
     * 创建FlexboxLayoutManager
     * @param context 关联上下文
     * @param wrap 换行模式
     * @return FlexboxLayoutManager实例
     */
    public static FlexboxLayoutManager createFlexboxManager(Context context, int wrap) {
        // Direction and wrap are fixed here. Only the second argument, passed on as
        // justify-content, varies between callers.
        FlexboxLayoutManager fb = new FlexboxLayoutManager(context);
        fb.setFlexDirection(0);
        fb.setFlexWrap(1);
        fb.setJustifyContent(wrap);
        return fb;
    }

    /**
     * 获取init时创建的Handler
     */
    public static Handler getMainHandler() {
        // Returns null before init has run.
        return mainHandler;
    }

    /**
     * 获取选择媒体的路径
     */
    public static String getMediaPath(LocalMedia media) {
        String realPath;
        // Branch order matters. isCut without isCompressed uses getCutPath, any isCompressed uses
        // getCompressPath, and neither uses getPath.
        if (media.isCut() && !media.isCompressed()) {
            realPath = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            realPath = media.getCompressPath();
        } else {
            realPath = media.getPath();
        }
        return realPath;
    }

    /**
     * Builds a gallery picker for images only. It copies custom colors and drawables into a
     * default parameter style, then sets 1 to 9 images, a camera entry, preview, compression on
     * and cropping off, and loads images through GlideImageLoader. Nothing is launched here; the
     * caller starts the returned model.
     */
    public static PictureSelectionModel createPictureStyle(Activity activity) {
        PictureParameterStyle picture_style = PictureParameterStyle.ofDefaultStyle();
        picture_style.a = getColorValue(R.color.common_color_blue);
        picture_style.i = getColorValue(R.color.common_color_blue);
        picture_style.g = R.drawable.common_page_back_white;
        picture_style.e0 = R.drawable.common_picture_custom_blue_oval;
        picture_style.R_2 = R.drawable.common_picture_custom_num_oval;
        picture_style.O = new int[]{Color.parseColor("#9b9b9b"), getColorValue(R.color.common_color_blue)};
        picture_style.E = new int[]{Color.parseColor("#9b9b9b"), getColorValue(R.color.common_color_blue)};
        picture_style.a0 = Color.parseColor("#0e0e10");
        picture_style.z = Color.parseColor("#0e0e10");
        picture_style.y = R.drawable.common_picture_custom_checkbox_selector;

        return PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .theme(R.style.XUIPictureStyle)
                .maxSelectNum(9)
                .minSelectNum(1)
                .selectionMode(1)
                 .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .previewEggs(true)
                .setPictureStyle(picture_style);
    }

    /**
     * 从资源中获取字符串
     */
    public static String getStringValue(int id) {
        return appContext.getResources().getString(id);
    }

    /**
     * 格式化字符串，空转"---"
     */
    public static String emptyToDash(String s) {
        // Null and empty strings both give "---". Whitespace-only strings are kept as they are.
        return TextUtils.isEmpty(s) ? "---" : s;
    }

    /**
     * 获取主题色
     */
    public static int getThemeColor(Context context, int attrData) {
        // Reads the color at index 0 of a one-attribute array. It returns getColor's default of 0
        // when the attribute has no value, and also 0 when anything throws, so a result of 0
        // cannot be told apart from a missing color.
        int value;
        int color;
        try {
            TypedValue typedValue = new TypedValue();
            int[] attribute = new int[] {attrData};
            TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attribute);
            value = array.getColor(0, 0);
            array.recycle();
            color = value;
        } catch (Exception e) {
            e.printStackTrace();
            color = 0;
        }
        return color;
    }

    /**
     * Same lookup as getThemeColor, but for a dimension converted to whole pixels. It returns 0
     * when the value is missing or the lookup fails.
     */
    public static int getThemeDimensionPixelSize(Context context, int attrData){
        int value;
        int ret;
        try {
            TypedValue typedValue = new TypedValue();
            int[] attribute = new int[] {attrData};
            TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attribute);
            value = array.getDimensionPixelSize(0, 0);
            array.recycle();
            ret = value;
        } catch (Exception e) {
            e.printStackTrace();
            ret = 0;
        }
        return ret;
    }

    /**
     * Reads the version of this app's own package and returns 0 if the package lookup fails.
     */
    public static int getVersionCode() {
        PackageManager packageManager = appContext.getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Same lookup as getVersionCode, but returns an empty string if it fails.
     */
    public static String getVersionName() {
        PackageManager packageManager = appContext.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Replaces every filter already on the view with one length filter, which also drops any
     * filter set by InputTypeHelper. applyInputMode mode 1 calls this to cap phone numbers at 11
     * characters.
     */
    public static void setMaxLength(EditText view, int maxLength) {
        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void init(Context context) {
        appContext = context;
        // Casts the application context to Application, so a context whose application context is
        // not an Application throws ClassCastException here.
        app.ui2.ActivityStack.getInstance().register((android.app.Application) context.getApplicationContext());
        // new Handler() binds to the Looper of the calling thread. Calling init from the main
        // thread is what makes this a main-thread handler. On a thread without a Looper this line
        // throws.
        mainHandler = new Handler();
    }

    /**
     * 设置ViewPager
     */
    public static void setupViewPager(FragmentManager fm, final ViewPager viewPager, final ArrayList<Fragment> fragments) {
        // The adapter reads the list live by index and size. With this behavior, only the fragment
        // currently on screen is resumed.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        };

        // Only page selection adds behavior: the soft keyboard is hidden whenever a new page is
        // selected. The other overrides just pass through to the superclass.
        viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageScrollStateChanged(int i) {
                super.onPageScrollStateChanged(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                super.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                com.xuexiang.xui.utils.KeyboardUtils.hideSoftInput(viewPager);
            }
        });
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every fragment stays alive once created. With 4
        // pages, up to 4 are kept on each side.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 预览已选择的媒体
     *
     * @param activity
     * @param position
     * @param selectedMedias 为空时不做处理
     */
    public static void openPicturePreview(Activity activity, int position, List<LocalMedia> selectedMedias) {
        // A null or empty list does nothing. position is the index in the list of the media to
        // open the preview at.
        if (selectedMedias != null && selectedMedias.size() != 0) {
            PictureSelector.create(activity)
                    .themeStyle(R.style.XUIPictureStyle)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideImageLoader.getInstance())
                    .openExternalPreview(position, selectedMedias);
        }
    }
}
