/*
 * Edits a text sticker across four tabs: number style, text style, font and alignment. Each panel
 * reports to an inner listener that forwards to the single TextCallback, which also receives align
 * events. Picking a number style swaps this dialog for a NumberInputDialog. Its edits update
 * numberStyleView and the callback, and when it is dismissed this dialog is shown again, with the
 * font tab reloaded by show.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Layout;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.TextFont;

public class StickerTextDialog extends BaseTabDialog {
    /**
     * These panels are found in initListeners; onTabPositionSelected switches their visibility by
     * tab index.
     */
    private NumberStyleView numberStyleView;
    private TextFontView textFontView;
    private TextStyleView textStyleView;

    private TextCallback listener;

    /**
     * Created on the first bind and reused after that; later binds only refresh its values.
     */
    private NumberInputDialog suffixDialog;

    public StickerTextDialog(@NonNull Context context) {
        super(context);
    }

    // Reopen this dialog once the number input dialog is closed
    private void onSuffixDialogDismissed(DialogInterface dialog) {
        show();
    }

    /**
     * Hides this dialog while the number input dialog is up; that dialog's dismiss listener
     * reopens this one. suffixDialog is only created in bind, so bind must run before
     * a number style is picked.
     */
    private void onNumberStyleSelected(int index) {
        suffixDialog.showAndFocus(index);
        dismiss();
    }

    public void setListener(TextCallback listener) {
        setAlignCallback(listener);
        this.listener = listener;
    }

    public void setTextFontActionListener(TextFontView.FontActionListener listener) {
        // initListeners must have run first, because this writes straight to textFontView.
        textFontView.setActionListener(listener);
    }

    /**
     * numberStyleView is updated on every call, but the input dialog's listener and dismiss hook
     * are attached only the first time, so repeated binds do not add more listeners.
     */
    public void bind(String prefix, String num, String suffix, long step) {
        numberStyleView.setValues(prefix, num, suffix, step);

        if (suffixDialog == null) {
            suffixDialog = new NumberInputDialog(getContext());
            // Each change from the input dialog updates the number style panel first and then
            // passes the same value to the callback.
            suffixDialog.setListener(new NumberInputDialog.NumberInputListener() {
                @Override
                public void onSuffixChanged(String suffix) {
                    numberStyleView.setSuffix(suffix);
                    if (listener != null) {
                        listener.onSuffixChanged(suffix);
                    }
                }

                @Override
                public void onIntervalChanged(long interval) {
                    numberStyleView.setInterval(interval);
                    if (listener != null) {
                        listener.onIntervalChanged(interval);
                    }
                }

                @Override
                public void onPrefixChanged(String prefix) {
                    numberStyleView.setPrefix(prefix);
                    if (listener != null) {
                        listener.onPrefixChanged(prefix);
                    }
                }

                @Override
                public void onStartChanged(String start) {
                    numberStyleView.setStart(start);
                    if (listener != null) {
                        listener.onStartChanged(start);
                    }
                }
            });
            // A dismissal of the input dialog, however it happens, calls show on this dialog.
            suffixDialog.setOnDismissListener(dialog -> onSuffixDialogDismissed(dialog));
        }
        suffixDialog.setValues(prefix, num, suffix, step);
    }

    public void setFontId(String id) {
        textFontView.setSelectTextFontId(id);
    }

    public void setLetterSpace(float space) {
        textStyleView.setTextLetterSpace(space);
    }

    public void setLineSpace(float space) {
        textStyleView.setTextLineSpace(space);
    }

    public void setTextSize(int textSize) {
        textStyleView.setTextSize(textSize);
    }

    public void setTextStyle(boolean b, boolean b1, boolean b2, Layout.Alignment align) {
        // Passes the three flags and the alignment to the style panel as given.
        textStyleView.setStyle(b, b1, b2, align);
    }

    /**
     * The indices follow the order of getTabTitles: 0 number, 1 style, 2 font, 3 align.
     */
    @Override
    public void onTabPositionSelected(int position) {
        if (numberStyleView != null) {
            numberStyleView.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (textFontView != null) {
            textFontView.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
        }
        if (textStyleView != null) {
            textStyleView.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        }
        if (isAlignAttached()) {
            setAlignVisible(position == 3);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        numberStyleView = findViewById(R.id.view_number_style);
        textFontView = findViewById(R.id.view_text_font);
        textStyleView = findViewById(R.id.view_text_style);

        // Download start and finish are ignored; only a chosen font is forwarded.
        textFontView.setCallback(new TextFontView.TextFontCallback() {
            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onFontChosen(TextFont item) {
                if (listener != null) {
                    listener.onFontChanged(item);
                }
            }
        });
        // Style events map one to one onto the callback: skew is reported as italic and text size
        // as onSizeChanged, with the end flag passed on unchanged.
        textStyleView.setCallback(new TextStyleView.TextStyleListener() {
            @Override
            public void onUnderlineChanged(boolean underline) {
                if (listener != null) {
                    listener.onUnderlineChanged(underline);
                }
            }

            @Override
            public void onSkewChanged(boolean skew) {
                if (listener != null) {
                    listener.onItalicChanged(skew);
                }
            }

            @Override
            public void onBoldChanged(boolean bold) {
                if (listener != null) {
                    listener.onBoldChanged(bold);
                }
            }

            @Override
            public void onAlignmentChanged(Layout.Alignment align) {
                if (listener != null) {
                    listener.onAlignChanged(align);
                }
            }

            @Override
            public void onLineSpaceChanged(float space, boolean end) {
                if (listener != null) {
                    listener.onLineSpaceChanged(space, end);
                }
            }

            @Override
            public void onLetterSpaceChanged(float space, boolean end) {
                if (listener != null) {
                    listener.onLetterSpaceChanged(space, end);
                }
            }

            @Override
            public void onTextSizeChanged(int size, boolean end) {
                if (listener != null) {
                    listener.onSizeChanged(size, end);
                }
            }
        });
        // Picking a number style starts the hide-and-edit flow in onNumberStyleSelected.
        numberStyleView.setCallback(position -> onNumberStyleSelected(position));
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_sticker_number;
    }

    @Override
    public String[] getTabTitles(Context context) {
        return new String[]{getContext().getResources().getString(R.string.txt_number), getContext().getResources().getString(R.string.txt_type), getContext().getResources().getString(R.string.txt_font), getContext().getResources().getString(R.string.txt_align)};
    }

    @Override
    public void show() {
        // The font tab reloads on every show, including the reopen after the number input dialog
        // closes; then the align panel is flagged as attached.
        textFontView.reloadCurrentTab();
        setAlignAttached(true);
        super.show();
    }

    /**
     * Adds style, font and number events to the align events. The size and spacing methods carry
     * the end flag from the style panel.
     */
    public interface TextCallback extends StickerAlignView.StickerAlignCallback {

        void onBoldChanged(boolean bold);

        void onItalicChanged(boolean skew);

        void onUnderlineChanged(boolean underline);

        void onFontChanged(TextFont item);

        void onAlignChanged(Layout.Alignment align);

        void onLetterSpaceChanged(float space, boolean end);

        void onLineSpaceChanged(float space, boolean end);

        void onSizeChanged(int size, boolean end);

        void onSuffixChanged(String suffix);

        void onIntervalChanged(long interval);

        void onPrefixChanged(String prefix);

        void onStartChanged(String start);
    }

}
