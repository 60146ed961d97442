/*
 * Edits a 2D code sticker through an EditText for the encoded text, a running length counter, and
 * a picker of four code types keyed by numeric id. The current text and type id are kept in
 * content and codeType, and every text edit or format pick reports both together through
 * onCodeChanged. bind fills the views; since setText fires the TextWatcher, bind also sends a
 * report when a listener is set. The dialog sits at the bottom of the window, closes on an outside
 * tap, and switches between its type tab and the align panel.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.StyleTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.dialog3.FormatDialog;
import app.model2.ItemWithId;

public class StickerQrCodeDialog extends BaseTabDialog {

    private ConstraintLayout container;
    private EditText contentEdit;
    private DrawableTextView codeFormatView;
    private StyleTextView lengthView;

    private String content;
    /**
     * Numeric type id; the listed ids are 0, 5, 10 and 11, each paired with a label in
     * createCodeFormat.
     */
    private int codeType;
    private QrCodeCallback listener;

    private List<ItemWithId> formats;
    private FormatDialog<ItemWithId> formatPicker;

    public StickerQrCodeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Any id other than 10, 5 or 0 maps to the QR_CODE entry with id 11. For example, 7 gives id
     * 11 with the label QR_CODE.
     */
    private ItemWithId createCodeFormat(int type) {
        switch (type) {
            case 10:
                return new ItemWithId(10, "PDF_417");
            case 5:
                return new ItemWithId(5, "DATA_MATRIX");
            case 0:
                return new ItemWithId(0, "AZTEC");
            case 11:
            default:
                return new ItemWithId(11, "QR_CODE");
        }
    }

    /**
     * Prefers the cached list entry found through ItemWithId equality on the id. When the id is
     * absent it builds the fallback, so an unknown id such as 7 shows the QR_CODE label while
     * codeType stays 7.
     */
    private ItemWithId findCodeFormat(int type) {
        int index = getFormats().indexOf(new ItemWithId(type));
        if (index >= 0) {
            return getFormats().get(index);
        }
        return createCodeFormat(type);
    }

    /**
     * Reports the new type together with the unchanged content.
     */
    private void onFormatPicked(ItemWithId item) {
        codeType = item.getId();
        codeFormatView.setText(item.getLabel());
        if (listener != null) {
            listener.onCodeChanged(codeType, content);
        }
    }

    /**
     * Turns a null content into an empty string before reading its length, then shows the count
     * over 150, so 12 characters show as "12/150". This method only displays the 150.
     */
    private void updateLengthText() {
        if (content == null) {
            content = "";
        }
        lengthView.setText(MessageFormat.format("{0}/150", content.length()));
    }

    /**
     * The picker is created once; its selection is recomputed from codeType on each open and is -1
     * for an id not in the list.
     */
    private void showFormatPicker() {
        if (formatPicker == null) {
            formatPicker = new FormatDialog<>(getContext());
            formatPicker.setData(getFormats());
            formatPicker.setListener(item -> onFormatPicked(item));
        }
        formatPicker.setSelectedPosition(getFormats().indexOf(new ItemWithId(codeType)));
        formatPicker.show();
    }

    /**
     * Picker order: DATA_MATRIX, PDF_417, AZTEC, QR_CODE.
     */
    public List<ItemWithId> getFormats() {
        if (formats == null) {
            formats = new ArrayList<>();
            formats.add(createCodeFormat(5));
            formats.add(createCodeFormat(10));
            formats.add(createCodeFormat(0));
            formats.add(createCodeFormat(11));
        }
        return formats;
    }

    public void setListener(QrCodeCallback listener) {
        setAlignCallback(listener);
        this.listener = listener;
    }

    /**
     * content and codeType are assigned before setText, so the TextWatcher that setText triggers
     * reports the new type. For non-empty text the cursor is moved to the end. initListeners must
     * have found the views first.
     */
    public void bind(int format, String content) {
        this.content = content;
        this.codeType = format;
        if (!TextUtils.isEmpty(content)) {
            contentEdit.setText(this.content);
            contentEdit.setSelection(this.content.length());
        } else {
            contentEdit.setText("");
        }
        codeFormatView.setText(findCodeFormat(codeType).getLabel());
        updateLengthText();
    }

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
        // Anchors the dialog to the bottom edge, and lets a back press or an outside tap close it.
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        container = findViewById(R.id.cl_container);
        contentEdit = findViewById(R.id.tv_content);
        codeFormatView = findViewById(R.id.tv_code_format);
        lengthView = findViewById(R.id.tv_text_length);

        codeFormatView.setOnClickListener(this);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs for user edits and for setText from bind alike: it stores the text, refreshes
            // the counter, then reports the type and the text.
            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString();
                updateLengthText();
                if (listener != null) {
                    listener.onCodeChanged(codeType, content);
                }
            }
        });
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    @Override
    public void onViewClicked(int id) {
        if (id == R.id.tv_code_format) {
            showFormatPicker();
        }
    }

    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_sticker_qrcode;
    }

    @Override
    public String[] getTabTitles(Context context) {
        return new String[]{getContext().getResources().getString(R.string.txt_type), getContext().getResources().getString(R.string.txt_align)};
    }

    @Override
    public void show() {
        // Sets the flag read by onTabPositionSelected before the base show runs.
        setAlignAttached(true);
        super.show();
    }

    public interface QrCodeCallback extends StickerAlignView.StickerAlignCallback {
        void onCodeChanged(int codeType, String content);
    }
}
