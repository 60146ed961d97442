/*
 * Tabbed dialog for styling a text sticker, with pages for text style and font, plus an optional
 * sheet page (table line size, rows and columns) and an optional align page. The two show methods
 * pick one of four tab layouts from two flags: whether the align tab is attached, and whether
 * isBarcode adds the sheet tab. The titles are cached in tabTitles, and updateVisibility maps the
 * selected position onto the child view to show, using the title count to tell the layouts apart.
 * Edits in the child views come back through their callbacks and go to one TextStickerListener,
 * while the setters push current sticker values down into the child views.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.text.Layout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.TextFont;

public class TextStickerDialog extends BaseTabDialog {

    private TextStyleView textStyleView;
    private ConstraintLayout textFontLayout;
    private TextFontView textFontView;
    private SheetStyleView sheetStyleView;
    /**
     * Titles of the current tab layout. Its length (2, 3 or 4) is what updateVisibility uses to
     * tell layouts apart, and getTabTitles resets it to the two-entry type/font array.
     */
    private String[] tabTitles;

    /**
     * Every callback forward checks this for null, so edits made before setListener is called are
     * dropped.
     */
    private TextStickerListener listener;

    public TextStickerDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Extends the align callback so one object can serve both this dialog and the align page.
     */
    public interface TextStickerListener extends StickerAlignView.StickerAlignCallback {
        void onItalicChanged(boolean italic);

        void onUnderlineChanged(boolean underline);

        void onStrikeChanged(boolean strike);

        void onFontSelected(TextFont textFont);

        void onAlignChanged(Layout.Alignment alignment);

        void onLetterSpaceChanged(float spacing, boolean fromUser);

        void onLineSpaceChanged(float spacing, boolean fromUser);

        void onTextSizeChanged(int size, boolean fromUser);

        void onTableLineSizeChanged(float size);

        void onSheetSizeChanged(int row, int col);
    }

    // Tab positions shift depending on whether the sheet and align tabs are present
    private void updateVisibility(int position) {
        // There is nothing to map until a show method or getTabTitles has built the titles.
        if (tabTitles == null) {
            return;
        }
        // With align attached, 3 titles mean type, font, align and 4 titles mean sheet, type,
        // font, align. So position 1 shows the style view in the 4-tab case but the font layout in
        // the 3-tab case.
        if (isAlignAttached()) {
            this.textStyleView.setVisibility((tabTitles.length == 3 && position == 0)
                    || (tabTitles.length == 4 && position == 1) ? View.VISIBLE : View.INVISIBLE);
            this.textFontLayout.setVisibility((tabTitles.length == 3 && position == 1)
                    || (tabTitles.length == 4 && position == 2) ? View.VISIBLE : View.INVISIBLE);
            this.sheetStyleView.setVisibility((tabTitles.length == 4 && position == 0) ?
                    View.VISIBLE : View.INVISIBLE);
            setAlignVisible((tabTitles.length == 3 && position == 2)
                    || (tabTitles.length == 4 && position == 3));
        } else {
            // Without align, the layouts are type, font (2 titles) or sheet, type, font (3
            // titles). setAlignVisible is not called on this branch.
            this.textStyleView.setVisibility((tabTitles.length == 2 && position == 0)
                    || (tabTitles.length == 3 && position == 1) ? View.VISIBLE : View.INVISIBLE);
            this.textFontLayout.setVisibility((tabTitles.length == 2 && position == 1)
                    || (tabTitles.length == 3 && position == 2) ? View.VISIBLE : View.INVISIBLE);
            this.sheetStyleView.setVisibility((tabTitles.length == 3 && position == 0) ?
                    View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setListener(TextStickerDialog.TextStickerListener listener) {
        // The same object is registered as the align callback too, so alignment events reach it as
        // well.
        this.setAlignCallback(listener);
        this.listener = listener;
    }

    public void setTextFontActionListener(TextFontView.FontActionListener actionListener) {
        this.textFontView.setActionListener(actionListener);
    }

    public void setSheetLineSize(float lineSize) {
        this.sheetStyleView.setTableLineSize(lineSize);
    }

    public void setSelectedFontId(String fontId) {
        this.textFontView.setSelectTextFontId(fontId);
    }

    public void setLetterSpace(float letterSpacing) {
        this.textStyleView.setTextLetterSpace(letterSpacing);
    }

    public void setLineSpace(float lineSpace) {
        this.textStyleView.setTextLineSpace(lineSpace);
    }

    public void setTextSize(int textSize) {
        this.textStyleView.setTextSize(textSize);
    }

    public void setTextStyle(boolean bold, boolean italic, boolean underLine, Layout.Alignment alignment) {
        this.textStyleView.setStyle(bold, italic, underLine, alignment);
    }

    /**
     * The align tab is always attached here, and whether a sheet tab appears depends only on
     * isBarcode: sheet, type, font, align for barcodes, type, font, align otherwise.
     */
    public void showWithSheet(boolean isBarcode) {
        setAlignAttached(true);

        // The sheet tab is added only when isBarcode is true. Titles are rebuilt only when the
        // current titles differ from the expected ones; an array of the expected layout is kept as
        // is.
        if (isBarcode && (tabTitles == null || tabTitles.length != 4)) {
            tabTitles = new String[4];
            tabTitles[0] = getContext().getResources().getString(R.string.txt_sheet);
            tabTitles[1] = getContext().getResources().getString(R.string.txt_type);
            tabTitles[2] = getContext().getResources().getString(R.string.txt_font);
            tabTitles[3] = getContext().getResources().getString(R.string.txt_align);

            setTabTitles(tabTitles);
            // The barcode branch shows and returns early so show runs only once per call.
            show();
            return;
        }

        // Length 3 alone is not enough here, because the barcode layout from showWithoutSheet
        // (sheet, type, font) also has three entries. Checking that the third title is the align
        // string tells them apart.
        if (!isBarcode && (tabTitles == null || tabTitles.length != 3
                || !getContext().getResources().getString(R.string.txt_align).equals(tabTitles[2]))) {
            tabTitles = new String[3];
            tabTitles[0] = getContext().getResources().getString(R.string.txt_type);
            tabTitles[1] = getContext().getResources().getString(R.string.txt_font);
            tabTitles[2] = getContext().getResources().getString(R.string.txt_align);

            setTabTitles(tabTitles);
        }

        show();
    }

    public void showWithoutSheet(boolean isBarcode) {
        // Detaches the align tab. The barcode layout is sheet, type, font and the plain layout is
        // type, font.
        setAlignAttached(false);

        // A three-entry array may be the type, font, align layout from showWithSheet, so the first
        // title must also be the sheet string before the array is kept.
        if (isBarcode && (tabTitles == null || tabTitles.length != 3
                || !getContext().getResources().getString(R.string.txt_sheet).equals(tabTitles[0]))) {
            tabTitles = new String[3];
            tabTitles[0] = getContext().getResources().getString(R.string.txt_sheet);
            tabTitles[1] = getContext().getResources().getString(R.string.txt_type);
            tabTitles[2] = getContext().getResources().getString(R.string.txt_font);
            setTabTitles(tabTitles);

            show();
            return;
        }

        if (!isBarcode && (tabTitles == null || tabTitles.length != 2)) {
            tabTitles = new String[2];
            tabTitles[0] = getContext().getResources().getString(R.string.txt_type);
            tabTitles[1] = getContext().getResources().getString(R.string.txt_font);
            setTabTitles(tabTitles);
        }

        show();
    }

    @Override
    public void onTabPositionSelected(int position) {
        // Every tab switch reapplies visibility from the cached titles, so tabTitles has to match
        // the layout last passed to setTabTitles.
        updateVisibility(position);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Child views are bound here, so every setter above needs initListeners to have run first
        // or it dereferences a null field.
        textStyleView = findViewById(R.id.view_text_style);
        textFontLayout = findViewById(R.id.bg_text_font);
        sheetStyleView = findViewById(R.id.view_sheet_style);

        textFontView = findViewById(R.id.text_font);
        // Passes the chosen font on to the listener when one is set.
        textFontView.setCallback(new TextFontView.TextFontCallback() {
            @Override
            public void onFontChosen(TextFont textFont) {
                if (listener != null) {
                    listener.onFontSelected(textFont);
                }
            }

            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });

        textStyleView.setCallback(new TextStyleView.TextStyleListener() {
            @Override
            public void onUnderlineChanged(boolean italic) {
                if (listener != null) {
                    listener.onItalicChanged(italic);
                }
            }

            @Override
            public void onSkewChanged(boolean underline) {
                if (listener != null) {
                    listener.onUnderlineChanged(underline);
                }
            }

            @Override
            public void onBoldChanged(boolean strike) {
                if (listener != null) {
                    listener.onStrikeChanged(strike);
                }
            }

            @Override
            public void onAlignmentChanged(Layout.Alignment align) {
                if (listener != null) {
                    listener.onAlignChanged(align);
                }
            }

            @Override
            public void onLetterSpaceChanged(float spacing, boolean fromUser) {
                if (listener != null) {
                    listener.onLetterSpaceChanged(spacing, fromUser);
                }
            }

            @Override
            public void onLineSpaceChanged(float spacing, boolean fromUser) {
                if (listener != null) {
                    listener.onLineSpaceChanged(spacing, fromUser);
                }
            }

            @Override
            public void onTextSizeChanged(int size, boolean fromUser) {
                if (listener != null) {
                    listener.onTextSizeChanged(size, fromUser);
                }
            }
        });

        // Sheet edits reach the listener as table line size changes and row/column count changes.
        sheetStyleView.setCallback(new SheetStyleView.SheetStyleCallback() {
            @Override
            public void onLineSizeChanged(float size) {
                if (listener != null) {
                    listener.onTableLineSizeChanged(size);
                }
            }

            @Override
            public void onRowColChanged(int row, int col) {
                if (listener != null) {
                    listener.onSheetSizeChanged(row, col);
                }
            }
        });
    }

    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_sticker_text;
    }

    @Override
    public String[] getTabTitles(Context context) {
        // Overwrites the cached titles with the two-entry type/font layout. A later showWithSheet
        // or showWithoutSheet then sees length 2 and rebuilds, except for the plain no-align case,
        // which keeps it.
        tabTitles = new String[2];
        tabTitles[0] = getContext().getResources().getString(R.string.txt_type);
        tabTitles[1] = getContext().getResources().getString(R.string.txt_font);
        return tabTitles;
    }

    @Override
    public void show() {
        // Reloads the font view's current tab before the dialog appears, on every show path.
        textFontView.reloadCurrentTab();
        super.show();
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }
}
