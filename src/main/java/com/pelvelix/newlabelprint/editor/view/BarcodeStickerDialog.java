/*
 * Bottom dialog with two tabs for editing a barcode sticker. The first tab holds controls for
 * content, format, text position and text size, and the second holds the alignment view from the
 * base class. setData loads the current values into the views without reporting them back, while
 * later user actions reach the BarcodeStickerListener, which setCallback also installs as the
 * alignment callback. Content is edited in a separate InputTextDialog: this dialog dismisses
 * itself while that one is open and shows itself again when it closes. Views are bound in
 * initListeners, so setData and setTextSize must run after it.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;

import app.dialog3.FormatDialog;
import app.dialog3.InputTextDialog;
import app.model2.ItemWithId;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class BarcodeStickerDialog extends BaseTabDialog {

    /**
     * Root of the type tab's content; onTabPositionSelected makes it invisible, not gone, when the
     * other tab is chosen, so it keeps its space.
     */
    private ConstraintLayout container;

    private DrawableTextView textTopView;
    private DrawableTextView textBottomView;
    private DrawableTextView textNoneView;
    private DrawableTextView codeContentView;
    private DrawableTextView codeFormatView;
    private DrawableTextView sizeReduceView;
    private DrawableTextView sizeAddView;
    private AutoSeekBar textSizeBar;
    private BarcodeStickerListener callback;
    /**
     * Built on the first getFormats call and then shared by the format picker and findFormat.
     */
    private List<ItemWithId> formatList;
    private String content;
    /**
     * Format id as used by createFormatById; isPositionSupported checks it to decide whether the
     * position row is active.
     */
    private int codeType;
    /**
     * 0 means no text, 1 top and 2 bottom, matching the checks in updatePosition.
     */
    private int textPosition;
    /**
     * Last size loaded or reported; notifyTextSize calls back only when a new value differs from
     * it.
     */
    private int textSize;

    /**
     * Both helper dialogs are created on first use and kept, so their listeners and settings are
     * applied once.
     */
    private FormatDialog<ItemWithId> formatPicker;
    private InputTextDialog contentDialog;

    public BarcodeStickerDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Maps a format id to its item. Any id not listed, such as 5 or 0, falls through to CODABAR
     * with id 1, so a non-null item is always returned.
     */
    private ItemWithId createFormatById(int formatId) {
        switch (formatId) {
            case 2:
                return new ItemWithId(2, "CODE_39");
            case 3:
                return new ItemWithId(3, "CODE_93");
            case 4:
                return new ItemWithId(4, "CODE_128");
            case 6:
                return new ItemWithId(6, "EAN_8");
            case 7:
                return new ItemWithId(7, "EAN_13");
            case 8:
                return new ItemWithId(8, "ITF");
            case 14:
                return new ItemWithId(14, "UPC_A");
            case 15:
                return new ItemWithId(15, "UPC_E");
            case 1:
            default:
                return new ItemWithId(1, "CODABAR");
        }
    }

    /**
     * Prefers the shared item from getFormats, matched by a probe that holds only the id, so the
     * label and the picker use the same instances; the match depends on how ItemWithId defines
     * equality. With no match the item is rebuilt by createFormatById, which turns an unknown id
     * into CODABAR.
     */
    private ItemWithId findFormat(int id) {
        final int pos = getFormats().indexOf(new ItemWithId(id));
        if (pos >= 0) {
            return getFormats().get(pos);
        }
        return createFormatById(id);
    }

    // The text position cannot be chosen for EAN and UPC formats
    public boolean isPositionSupported() {
        // Ids 6, 7, 14 and 15 are EAN_8, EAN_13, UPC_A and UPC_E in createFormatById; for these
        // updatePosition clears every position check and leaves the stored position as it was.
        return codeType != 6 && codeType != 7 && codeType != 15 && codeType != 14;
    }

    /**
     * Label shown by the size bar; MessageFormat renders the int with the default locale's number
     * format.
     */
    private static String formatTextSize(int textSize) {
        return MessageFormat.format("{0}", textSize);
    }

    /**
     * Runs when the picker returns a format. Re-applying the stored position refreshes the checks
     * for the new format, so switching from CODE_128 to EAN_13 clears them, but it sends no
     * position callback because the value is unchanged. The code change is reported together with
     * the current content.
     */
    private void applyFormat(ItemWithId format) {
        codeType = format.getId();
        codeFormatView.setText(format.getLabel());
        updatePosition(textPosition);
        if (callback != null) {
            callback.onCodeChanged(codeType, content);
        }
    }

    private void showFormatPicker() {
        if (formatPicker == null) {
            formatPicker = new FormatDialog<>(getContext());
            formatPicker.setData(getFormats());
            formatPicker.setListener(format -> applyFormat(format));
        }
        // Reselects the current format every time the picker opens; an id missing from the list
        // gives index -1.
        formatPicker.setSelectedPosition(getFormats().indexOf(new ItemWithId(codeType)));
        formatPicker.show();
    }

    /**
     * Equal values are dropped, so dragging the bar back to the stored size sends nothing.
     */
    private void notifyTextSize(int size) {
        if (this.textSize != size) {
            this.textSize = size;
            if (callback != null) {
                callback.onTextSizeChanged(size);
            }
        }
    }

    public List<ItemWithId> getFormats() {
        if (formatList == null) {
            // Fixed order of the nine supported ids; ids 5 and 9 to 13 have no entry.
            formatList = new ArrayList<>();
            formatList.add(createFormatById(1));
            formatList.add(createFormatById(2));
            formatList.add(createFormatById(3));
            formatList.add(createFormatById(4));
            formatList.add(createFormatById(6));
            formatList.add(createFormatById(7));
            formatList.add(createFormatById(8));
            formatList.add(createFormatById(14));
            formatList.add(createFormatById(15));
        }
        return formatList;
    }

    /**
     * setAlignCallback does nothing while the align view is not yet created, so this call only
     * reaches it after initListeners has run.
     */
    public void setCallback(BarcodeStickerListener callback) {
        setAlignCallback(callback);
        this.callback = callback;
    }

    /**
     * Loads state without notifying: the fields are written first, so updatePosition and
     * setTextSize see no change. Null or empty content clears the label. The float size is
     * rounded, so 11.5 becomes 12.
     */
    public void setData(int codeType, String content, int textPosition, float textSize) {
        this.content = content;
        this.codeType = codeType;
        this.textPosition = textPosition;
        if (!TextUtils.isEmpty(content)) {
            codeContentView.setText(content);
        } else {
            codeContentView.setText("");
        }
        codeFormatView.setText(findFormat(codeType).getLabel());
        updatePosition(textPosition);
        setTextSize(Math.round(textSize));
    }

    /**
     * Moves the bar without animation. Because the field is set first, the notifyTextSize that
     * follows finds no difference and the listener is not called.
     */
    public void setTextSize(int size) {
        this.textSize = size;
        textSizeBar.updateProgress(this.textSize, false);
        notifyTextSize(this.textSize);
    }

    /**
     * Swaps dialogs: the input dialog opens prefilled with the current content and this one is
     * dismissed. The input dialog's onDismiss callback shows this dialog again, and that goes
     * through the overridden show(), so the align view stays attached.
     */
    public void showContentDialog() {
        if (contentDialog == null) {
            contentDialog = new InputTextDialog(getContext());
            contentDialog.setListener(new InputTextDialog.OnInputListener() {
                @Override
                public void onConfirm(String input) {
                    // Confirmed text replaces the content even when it is empty, and it is
                    // reported with the current format.
                    content = input;
                    if (!TextUtils.isEmpty(content)) {
                        codeContentView.setText(content);
                    } else {
                        codeContentView.setText("");
                    }
                    if (callback != null) {
                        callback.onCodeChanged(codeType, content);
                    }
                }

                @Override
                public void onDismiss() {
                    BarcodeStickerDialog.this.show();
                }
            });
            // Applied once, when the input dialog is created.
            contentDialog.setLengthRange(3, 30);
        }
        contentDialog.setText(content);
        contentDialog.show();
        dismiss();
    }

    /**
     * For formats that accept a position, the three checks mirror the value, and a new value is
     * stored and reported. A value other than 0, 1 or 2 leaves all three unchecked but is still
     * stored and reported.
     */
    public void updatePosition(int position) {
        if (isPositionSupported()) {
            textTopView.setCheck(position == 1);
            textBottomView.setCheck(position == 2);
            textNoneView.setCheck(position == 0);
            if (this.textPosition != position) {
                this.textPosition = position;
                if (callback != null) {
                    callback.onPositionChanged(position);
                }
            }
        } else {
            textBottomView.setCheck(false);
            textNoneView.setCheck(false);
            textTopView.setCheck(false);
        }
    }

    /**
     * Tab 0 is the type tab and tab 1 the alignment tab, in the order given by getTabTitles.
     * Choosing tab 0 hides the align view by making it invisible.
     */
    @Override
    public void onTabPositionSelected(int position) {
        if (container != null) {
            container.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (isAlignAttached()) {
            setAlignVisible(position == 1);
        }
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        container = findViewById(R.id.cl_container);
        textTopView = findViewById(R.id.tv_text_top);
        textBottomView = findViewById(R.id.tv_text_bottom);
        textNoneView = findViewById(R.id.tv_text_none);
        codeContentView = findViewById(R.id.tv_content);
        codeFormatView = findViewById(R.id.tv_code_format);
        sizeReduceView = findViewById(R.id.tv_text_size_reduce);
        sizeAddView = findViewById(R.id.tv_text_size_add);
        textSizeBar = findViewById(R.id.sb_text_size);
        textTopView.setOnClickListener(this);
        textBottomView.setOnClickListener(this);
        textNoneView.setOnClickListener(this);
        codeFormatView.setOnClickListener(this);
        codeContentView.setOnClickListener(this);
        sizeReduceView.setOnClickListener(this);
        sizeAddView.setOnClickListener(this);
        // The bar label shows the plain number. Only a finished change reaches notifyTextSize;
        // step and touch-start events are ignored.
        textSizeBar.setShowProgressChangedListener(BarcodeStickerDialog::formatTextSize);
        textSizeBar.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                notifyTextSize(progress);
            }

            @Override
            public void onProgressChanging(int progressOld, int progressNew) {

            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });
    }

    @Override
    public void onViewClicked(int vId) {
        if (vId == R.id.tv_content) {
            showContentDialog();
        } else if (vId == R.id.tv_code_format) {
            showFormatPicker();
        } else if (vId == R.id.tv_text_top) {
            updatePosition(1);
        } else if (vId == R.id.tv_text_none) {
            updatePosition(0);
        } else if (vId == R.id.tv_text_bottom) {
            updatePosition(2);
        } else if (vId == R.id.tv_text_size_reduce) {
            // The reduce and add buttons move the bar by one step through setProgress.
            textSizeBar.setProgress(textSizeBar.getProgress() - 1);
        } else if (vId == R.id.tv_text_size_add) {
            textSizeBar.setProgress(textSizeBar.getProgress() + 1);
        }
    }

    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_sticker_barcode;
    }

    @Override
    public String[] getTabTitles(Context context) {
        return new String[]{getContext().getResources().getString(R.string.txt_type),
                getContext().getResources().getString(R.string.txt_align)};
    }

    @Override
    public void show() {
        // Attaches the align view before the window appears; the check inside setAlignAttached
        // means repeated shows add it only once.
        setAlignAttached(true);
        super.show();
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    /**
     * Extends the alignment callback so one listener serves both tabs; position values are 0, 1
     * and 2 as in updatePosition.
     */
    public interface BarcodeStickerListener extends StickerAlignView.StickerAlignCallback {

        void onTextSizeChanged(int size);

        void onCodeChanged(int codeType, String content);

        void onPositionChanged(int textPosition);
    }

}
