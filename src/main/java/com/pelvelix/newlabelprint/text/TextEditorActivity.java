/*
 * Edits label text on two pages in a ViewPager2, with vertical at index 0 and horizontal at index
 * 1, and sends the result to printing. initData fills the fragment list and opens the page that
 * matches the text's line count. The tabs call selectPage, which switches the pager and later
 * carries text across and updates the page-size label. The style and page-size dialogs are built
 * on first use and push each change to the visible page through TextPageController. Print asks the
 * visible fragment to save into the print directory, and that fragment's ResultCallback opens
 * PrintActivity with the saved paths.
 */
package com.pelvelix.newlabelprint.text;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.editor.view.TextStickerDialog;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.text.fragment.HorizontalTextFragment;
import com.pelvelix.newlabelprint.text.fragment.VerticalTextFragment;
import com.dorvivia.api.bean.TextFont;
import com.dorvivia.common.base.BaseActivity;
import com.dorvivia.common.base.BaseFragment;
import com.dorvivia.common.view.DrawableTextView;

import app.data.entity.LidlMicroText;

import util.KeyboardUtils;

import app.cache.AppDirectories;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import textpage.TextPageController;
import callback.ResultCallback;

import pagesize.PageSizeDialog;

public class TextEditorActivity extends BaseActivity {
    private DrawableTextView horizontalTab;
    private DrawableTextView verticalTab;
    private ViewPager2 viewPager;
    private DrawableTextView pageSizeView;

    /**
     * The order of this list is the page index used everywhere: 0 is vertical, 1 is horizontal. It
     * is filled in initData.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    private final VerticalTextFragment verticalFragment = new VerticalTextFragment();
    private final HorizontalTextFragment horizontalFragment = new HorizontalTextFragment();
    private TextStickerDialog textStyleDialog;
    private PageSizeDialog pageSizeDialog;
    /**
     * Text handed over through start. It is assigned only in onNewIntent and read by initData and
     * when the style dialog is first built.
     */
    private LidlMicroText textData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_editor;
    }

    @Override
    public void initViews() {
        horizontalTab = findViewById(R.id.tv_horizontal);
        verticalTab = findViewById(R.id.tv_vertical);
        viewPager = findViewById(R.id.view_pager);
        pageSizeView = findViewById(R.id.tv_page_size);

        // Swiping is off, so pages change only through selectPage, which also updates the tabs and
        // carries text over.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the same instances held in the fields, so verticalFragment and
                // horizontalFragment are the fragments actually shown.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
    }

    @Override
    public void initData() {
        initEmptyHook();
        fragments.add(verticalFragment);
        fragments.add(horizontalFragment);
        // A line count of 0 sends the data to verticalFragment and opens page 0. Any other count,
        // e.g. 3, goes to the horizontal page 1. With no textData the count stays 0 and the
        // vertical page opens.
        int lineCount = 0;
        if (textData != null) {
            lineCount = textData.getLineCount();
            if (lineCount == 0) {
                verticalFragment.setLabelData(textData);
            } else {
                horizontalFragment.setLabelData(textData);
            }
        }
        if (lineCount == 0) {
            selectPage(0);
        } else {
            selectPage(1);
        }
    }

    private void initEmptyHook() {
        return;
    }

    @Override
    public void initListeners() {
        horizontalTab.setOnClickListener(this::onHorizontalTabClick);
        verticalTab.setOnClickListener(this::onVerticalTabClick);
        pageSizeView.setOnClickListener(this::onPageSizeClick);
        findViewById(R.id.iv_text_style).setOnClickListener(this::onTextStyleClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
        findViewById(R.id.iv_save).setOnClickListener(this::onSaveClick);

        // Fragments report saved image paths here after insertPickedText. Both pages open
        // PrintActivity with the list and 1, and a failure is ignored.
        verticalFragment.setResultCallback(new ResultCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                onPrintVerticalItems(data);
            }

            @Override
            public void onFailure() {
            }
        });
        horizontalFragment.setResultCallback(new ResultCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                onPrintHorizontalItems(data);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void onHorizontalTabClick(View ignored) {
        selectPage(1);
    }

    private void onVerticalTabClick(View ignored) {
        selectPage(0);
    }

    private void onPageSizeClick(View ignored) {
        showPageSizeDialog();
    }

    private void onTextStyleClick(View ignored) {
        showTextStyleDialog();
    }

    private void onBackClick(View ignored) {
        finish();
    }

    private void onPrintClick(View ignored) {
        insertPickedText();
    }

    private void onSaveClick(View ignored) {
        clearCurrentContent();
    }

    private void onPrintVerticalItems(ArrayList<String> data) {
        PrintActivity.startWithImages(activity, data, 1);
    }

    private void onPrintHorizontalItems(ArrayList<String> data) {
        PrintActivity.startWithImages(activity, data, 1);
    }


    /**
     * The "data" key must match the one read back in onNewIntent; a null data object leaves
     * textData null there.
     */
    public static void start(Context context, LidlMicroText data) {
        Intent starter = new Intent(context, TextEditorActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // textData is replaced only here. Nothing passes it on to the fragments at this point.
        if (intent != null) {
            textData = (LidlMicroText) intent.getSerializableExtra("data");
        }
    }

    private void applyPageSelection(int position) {
        // Only the horizontal page shows a page size. Its width is formatted by MessageFormat, so
        // a width of 4.5 shows as "4.5cm".
        if (position == 1) {
            TextPageController total = (TextPageController) fragments.get(position);
            pageSizeView.setVisibility(View.VISIBLE);
            pageSizeView.setText(MessageFormat.format("{0}cm", total.getLabelWidthMm()));
        } else {
            pageSizeView.setVisibility(View.GONE);
        }

        // Carry the text over from the other page
        TextPageController fromPage = (TextPageController) fragments.get(1 - position);
        // 1 - position picks the other page: selecting 1 copies the text from 0, and selecting 0
        // copies it from 1. This relies on there being exactly two pages that both implement
        // TextPageController, or the cast throws ClassCastException.
        TextPageController toPage = (TextPageController) fragments.get(position);
        toPage.setInitialText(fromPage.getText());
    }

    private void onPageSizeChanged(float size) {
        pageSizeView.setText(MessageFormat.format("{0}cm", size));
        // A size change reaches only the page visible now, together with the printer's current
        // print scale from PrinterManager.
        int selectedPage = viewPager.getCurrentItem();
        TextPageController target = (TextPageController) fragments.get(selectedPage);
        float printScale = PrinterManager.getInstance().getPrintScale();
        target.onSizeChanged(size, printScale);
    }

    private void insertPickedText() {
        String printDir = AppDirectories.getInstance().getPrintDir();
        if (textStyleDialog != null && textStyleDialog.isShowing()){
            textStyleDialog.dismiss();
        }
        // Page 0 saves its image and page 1 its label with fonts. Either way the paths come back
        // through the ResultCallback set in initListeners.
        if (viewPager.getCurrentItem() == 0) {
            verticalFragment.saveImageAsync(printDir);
        } else {
            horizontalFragment.saveLabelWithFonts(printDir);
        }
    }

    private void clearCurrentContent() {
        // The save button lands here and delegates to the visible page's showSaveOrName.
        if (viewPager.getCurrentItem() == 0) {
            verticalFragment.showSaveOrName();
        } else {
            horizontalFragment.showSaveOrName();
        }
    }

    private void selectPage(int selectedPage) {
        KeyboardUtils.hideKeyboard(this);
        horizontalTab.setCheck(selectedPage == 1);
        verticalTab.setCheck(selectedPage == 0);
        viewPager.setCurrentItem(selectedPage);
        // The text carry-over and the page-size label run 300 ms later rather than at once. Each
        // call posts its own run, so quick tab taps each apply in order.
        viewPager.postDelayed(()-> applyPageSelection(selectedPage),300);
    }

    private void showPageSizeDialog() {
        // The dialog and its listener are made once and reused on later clicks.
        if (pageSizeDialog == null) {
            pageSizeDialog = new PageSizeDialog(context);
            pageSizeDialog.setOnPageSizeListener(this::onPageSizeChanged);
        }
        pageSizeDialog.show();
    }

    private void showTextStyleDialog() {
        KeyboardUtils.hideKeyboard(this);
        // The dialog is built once, so textData is read here only on the first open and not on
        // later ones.
        if (textStyleDialog == null) {
            textStyleDialog = new TextStickerDialog(context);
            if (textData != null) {
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                // Rotation 1 maps to centre alignment, 5 to opposite and any other value to
                // normal. onAlignChanged maps these back to 1, 5 or 3, so a stored 3 comes back as
                // normal and then 3.
                if (textData.getRotation() == 1) {
                    alignment = Layout.Alignment.ALIGN_CENTER;
                } else if (textData.getRotation() == 5) {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
                textStyleDialog.setTextStyle(textData.isEnabled(), textData.isVisible(), textData.isLocked(), alignment);

                textStyleDialog.setTextSize(textData.getTextSize());
                textStyleDialog.setLetterSpace(textData.getLetterSize());
                textStyleDialog.setLineSpace(textData.getLineSize());
            } else {
                // With no text data the dialog starts at size 24 with no letter or line spacing
                // and all three flags off.
                textStyleDialog.setTextStyle(false, false, false, Layout.Alignment.ALIGN_NORMAL);
                textStyleDialog.setTextSize(24);
                textStyleDialog.setLetterSpace(0);
                textStyleDialog.setLineSpace(0);
            }
            textStyleDialog.setListener(new TextStickerDialog.TextStickerListener() {
                @Override
                public void onItalicChanged(boolean enable) {
                    // Each listener method below looks up the current item when the change
                    // arrives, so the change goes to whichever page is visible then.
                    int selectedPage = viewPager.getCurrentItem();
                    TextPageController target = (TextPageController) fragments.get(selectedPage);
                    target.setUnderline(enable);
                }

                @Override
                public void onUnderlineChanged(boolean enable) {
                    int selectedPage = viewPager.getCurrentItem();
                    TextPageController target = (TextPageController) fragments.get(selectedPage);
                    target.setItalic(enable);
                }

                @Override
                public void onStrikeChanged(boolean enable) {
                    int selectedPage = viewPager.getCurrentItem();
                    TextPageController target = (TextPageController) fragments.get(selectedPage);
                    target.setBold(enable);
                }

                @Override
                public void onFontSelected(TextFont font) {
                    int selectedPage = viewPager.getCurrentItem();
                    TextPageController target = (TextPageController) fragments.get(selectedPage);
                    target.setFontPath(font.getId());
                }

                @Override
                public void onAlignChanged(Layout.Alignment align) {
                    // Gravity values: 1 centre, 5 right, 3 left
                    int rotate = align == Layout.Alignment.ALIGN_CENTER ? 1 : (align == Layout.Alignment.ALIGN_OPPOSITE ? 5 : 3);
                    int selectedPage = viewPager.getCurrentItem();
                    TextPageController target = (TextPageController) fragments.get(selectedPage);
                    target.setGravity(rotate);
                }

                @Override
                public void onLetterSpaceChanged(float space, boolean bySystem) {
                    int selectedPage = viewPager.getCurrentItem();
                    TextPageController target = (TextPageController) fragments.get(selectedPage);
                    target.setLetterSpacing(space);
                }

                @Override
                public void onLineSpaceChanged(float space, boolean bySystem) {
                    int selectedPage = viewPager.getCurrentItem();
                    TextPageController target = (TextPageController) fragments.get(selectedPage);
                    target.setLineSpacing(space);
                }

                @Override
                public void onTextSizeChanged(int size, boolean bySystem) {
                    int selectedPage = viewPager.getCurrentItem();
                    TextPageController target = (TextPageController) fragments.get(selectedPage);
                    target.setFontSize(size);
                }

                @Override
                public void onMove(float offset, float scale) {

                }

                @Override
                public void onTableLineSizeChanged(float lineSize) {

                }

                @Override
                public void onGravity(int alignType) {

                }

                @Override
                public void onSheetSizeChanged(int width, int height) {

                }
            });
        }
        textStyleDialog.showWithoutSheet(false);
    }
}
