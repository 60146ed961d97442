/*
 * Edits a numbered sticker through a four-tab dialog covering number content, text style, font and
 * alignment, with each tab's panel shown only while that tab is selected. Edits made in the child
 * panels are forwarded unchanged to one host Callback, which may be null, so every forward is
 * guarded. The setter methods push the sticker's current values into the panels. Tapping a number
 * field swaps this dialog for an InputNumberDialog, and dismissing that dialog shows this one
 * again.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.text.Layout;
import android.view.View;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.TextFont;

public class StickerNumberDialog extends BaseStickerDialog {

    /**
     * Host listener, also registered as the align-view callback in setCallback, because Callback
     * extends StickerAlignCallback.
     */
    private Callback callback;
    private NumberStyleView numberStyleView;
    private TextFontView textFontView;
    private TextStyleView textStyleView;
    /**
     * Created lazily by setNumberData and reused afterwards, so it stays null until that method
     * first runs.
     */
    private InputNumberDialog inputNumberDialog;

    public StickerNumberDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        numberStyleView = findViewById(R.id.view_number_style);
        textFontView = findViewById(R.id.view_text_font);
        textStyleView = findViewById(R.id.view_text_style);

        // Only font selection is forwarded to the host; the loading start and end events are
        // ignored here.
        textFontView.setCallback(new TextFontView.Callback() {
            @Override
            public void onLoadingStart() {

            }

            @Override
            public void onLoadingEnd() {

            }

            @Override
            public void onClick(TextFont textFont) {
                if (callback != null) {
                    callback.onTextFont(textFont);
                }
            }
        });

        // Each style change is relayed to the host with its isFromUser flag passed through as
        // given.
        textStyleView.setCallback(new TextStyleView.Callback() {
            @Override
            public void setTextBold(boolean isBold) {
                if (callback != null) {
                    callback.setTextBold(isBold);
                }
            }

            @Override
            public void setTextUnderline(boolean isUnderline) {
                if (callback != null) {
                    callback.setTextUnderline(isUnderline);
                }
            }

            @Override
            public void setTextSkew(boolean isSkew) {
                if (callback != null) {
                    callback.setTextSkew(isSkew);
                }
            }

            @Override
            public void setTextAlignment(Layout.Alignment alignment) {
                if (callback != null) {
                    callback.setTextAlignment(alignment);
                }
            }

            @Override
            public void setTextSize(int textSize, boolean isFromUser) {
                if (callback != null) {
                    callback.setTextSize(textSize, isFromUser);
                }
            }

            @Override
            public void setTextLineSize(float lineSize, boolean isFromUser) {
                if (callback != null) {
                    callback.setTextLineSize(lineSize, isFromUser);
                }
            }

            @Override
            public void setTextLetterSize(float letterSize, boolean isFromUser) {
                if (callback != null) {
                    callback.setTextLetterSize(letterSize, isFromUser);
                }
            }

        });
        // A tap on a number field passes its type straight to showInputNumberDialog.
        numberStyleView.setCallback(this::showInputNumberDialog);
    }

    public void setCallback(Callback callback) {
        // One object serves both roles, so a single host receives both alignment and text edits.
        setStickerAlignViewCallback(callback);
        this.callback = callback;
    }

    @Override
    public String[] getTabs(Context context) {
        // The order here defines the indices used by onTabSelected: 0 number, 1 style, 2 font, 3
        // align.
        return new String[]{
                getContext().getResources().getString(R.string.txt_number),
                getContext().getResources().getString(R.string.txt_type),
                getContext().getResources().getString(R.string.txt_font),
                getContext().getResources().getString(R.string.txt_align)
        };
    }

    @Override
    public void onTabSelected(int index) {
        if (numberStyleView != null) {
            // Unselected panels become INVISIBLE rather than GONE, so they keep their layout
            // space; for index 2, only the font panel is visible.
            numberStyleView.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (textFontView != null) {
            textFontView.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        }
        if (textStyleView != null) {
            textStyleView.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        }
        // Alignment is toggled through the base dialog only when an align view exists; index 3
        // shows it and any other index hides it.
        if (hasAlignView()) {
            showStickerAlignView(index == 3);
        }

    }

    @Override
    public void onClose() {
        this.dismiss();
    }

    @Override
    public void show() {
        // Runs on every show, including the re-show triggered when the number input dialog closes,
        // so the font panel and align view are refreshed before display.
        textFontView.onResume();
        setAlignView(true);
        super.show();
    }

    public void setTextFont(String id) {
        textFontView.setSelectTextFontId(id);
    }

    public void setFontActionListener(TextFontView.ActionListener listener) {
        textFontView.setActionListener(listener);
    }

    private void showInputNumberDialog(int type) {
        // This dialog is dismissed while the input dialog is up, and the input dialog's dismiss
        // listener brings it back. setNumberData must have been called first, since that is where
        // inputNumberDialog is created.
        inputNumberDialog.show(type);
        dismiss();
    }

    public void setNumberData(String prefix, String suffix, String start, long interval) {
        // The preview panel is updated on every call, while the input dialog and its listeners are
        // built only on the first call.
        numberStyleView.setNumberData(prefix, suffix, start, interval);
        if (inputNumberDialog == null) {
            inputNumberDialog = new InputNumberDialog(getContext());
            inputNumberDialog.setCallback(new InputNumberDialog.Callback() {
                // Each input edit updates the number preview first and then notifies the host, so
                // the preview and the sticker stay in step.
                @Override
                public void onPrefix(String text) {
                    numberStyleView.setPrefix(text);
                    if (callback != null) {
                        callback.onPrefix(text);
                    }
                }

                @Override
                public void onSuffix(String text) {
                    numberStyleView.setSuffix(text);
                    if (callback != null) {
                        callback.onSuffix(text);
                    }
                }

                @Override
                public void onStart(String text) {
                    numberStyleView.setStart(text);
                    if (callback != null) {
                        callback.onStart(text);
                    }
                }

                @Override
                public void onInterval(long value) {
                    numberStyleView.setInterval(value);
                    if (callback != null) {
                        callback.onInterval(value);
                    }
                }
            });
            // However the input dialog is closed, control returns to this dialog.
            inputNumberDialog.setOnDismissListener(dialog -> {
                show();
            });
        }
        // Runs on every call, so the input dialog opens with the latest values.
        inputNumberDialog.setNumberData(prefix, suffix, start, interval);
    }

    public void setTextStyle(boolean isBold, boolean isUnderline, boolean isSkew, Layout.Alignment mAlignment) {
        textStyleView.setTextStyle(isBold, isUnderline, isSkew, mAlignment);
    }

    public void setTextSize(int size) {
        textStyleView.setTextSize(size);
    }

    public void setTextLineSpace(float size) {
        textStyleView.setTextLineSpace(size);
    }

    public void setTextLetterSpace(float size) {
        textStyleView.setTextLetterSpace(size);
    }

    @Override
    public boolean canTouchOutSide() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_sticker_number;
    }

    /**
     * Host contract: text style and font edits plus the prefix, suffix, start and interval number
     * fields, on top of the alignment callbacks.
     */
    public interface Callback extends StickerAlignView.StickerAlignCallback {

        void setTextAlignment(Layout.Alignment alignment);

        void setTextBold(boolean bold);

        void setTextSkew(boolean italic);

        void setTextUnderline(boolean underline);

        void setTextSize(int size, boolean isFromUser);

        void setTextLineSize(float size, boolean isFromUser);

        void setTextLetterSize(float size, boolean isFromUser);

        void onTextFont(TextFont textFont);

        void onPrefix(String value);

        void onSuffix(String value);

        void onStart(String value);

        void onInterval(long value);
    }

}
