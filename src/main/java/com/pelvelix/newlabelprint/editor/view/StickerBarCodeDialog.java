/*
 * Barcode sticker editor built on BaseStickerDialog: its first tab edits the code's format, its
 * content, the position of its readable text and the text size, and its second tab shows the
 * shared alignment view. Format choice goes through a lazily built FormatDialog over a fixed list
 * of formats, and content goes through an InputTextDialog that temporarily replaces this dialog.
 * Each user change is pushed to one Callback, which also receives alignment events. setData
 * records values before refreshing controls, so its own showTextType and showTextSize calls see no
 * change and do not call back.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.bean.CodeFormat;
import com.pelvelix.newlabelprint.dialog.FormatDialog;
import com.pelvelix.newlabelprint.dialog.InputTextDialog;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class StickerBarCodeDialog extends BaseStickerDialog {

    private ConstraintLayout clView;
    private DrawableTextView tvTextTop;
    private DrawableTextView tvTextBottom;
    private DrawableTextView tvTextNone;
    private DrawableTextView tvTextContent;
    private DrawableTextView tvTextFormat;
    private DrawableTextView tvTextSizeReduce;
    private DrawableTextView tvTextSizeAdd;
    private AutoSeekBar sbTextSize;

    private FormatDialog<CodeFormat> formatDialog;

    private InputTextDialog inputTextDialog;

    private Callback callback;

    private List<CodeFormat> list;
    private String barCodeText;
    /**
     * Format id as used by createCodeFormat; it stays 0 until setData or a format pick sets it.
     */
    private int barCodeFormat;
    /**
     * 0 means none, 1 top and 2 bottom, matching the three text buttons in onClick.
     */
    private int mTextType;
    /**
     * Last size reported or loaded; showTextSize compares against it to skip repeated callbacks.
     */
    private int mTextSize;

    @Override
    public String[] getTabs(Context context) {
        // Index 0 and index 1 match the positions handled in onTabSelected.
        return new String[]{getContext().getResources().getString(R.string.txt_type), getContext().getResources().getString(R.string.txt_align)};
    }

    public StickerBarCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        clView = findViewById(R.id.cl_container);
        tvTextTop = findViewById(R.id.tv_text_top);
        tvTextBottom = findViewById(R.id.tv_text_bottom);
        tvTextNone = findViewById(R.id.tv_text_none);
        tvTextContent = findViewById(R.id.tv_content);
        tvTextFormat = findViewById(R.id.tv_code_format);
        tvTextSizeReduce = findViewById(R.id.tv_text_size_reduce);
        tvTextSizeAdd = findViewById(R.id.tv_text_size_add);
        sbTextSize = findViewById(R.id.sb_text_size);

        tvTextTop.setOnClickListener(this);
        tvTextBottom.setOnClickListener(this);
        tvTextNone.setOnClickListener(this);
        tvTextFormat.setOnClickListener(this);
        tvTextContent.setOnClickListener(this);
        tvTextSizeReduce.setOnClickListener(this);
        tvTextSizeAdd.setOnClickListener(this);

        sbTextSize.setShowProgressChangedListener(i -> MessageFormat.format("{0}", i));
        sbTextSize.setListener(new AutoSeekBar.OnProgressListener() {
            @Override
            public void onStopTouch(int progress) {
                showTextSize(progress);
            }

            @Override
            public void onProgressChanged(int preProgress, int progress) {
            }

            @Override
            public void onStartTouch(int progress) {
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.tv_code_format) {
            showBarcodeFormatDialog();
        } else if (id == R.id.tv_content) {
            showInputDialog();
        } else if (id == R.id.tv_text_top) {
            showTextType(1);
        } else if (id == R.id.tv_text_bottom) {
            showTextType(2);
        } else if (id == R.id.tv_text_none) {
            showTextType(0);
        } else if (id == R.id.tv_text_size_reduce) {
            // Steps the seek bar one unit from its current progress.
            sbTextSize.setProgress(sbTextSize.getProgress() - 1);
        } else if (id == R.id.tv_text_size_add) {
            sbTextSize.setProgress(sbTextSize.getProgress() + 1);
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_sticker_barcode;
    }

    /**
     * Built once on first use with nine formats, ids 1 to 4, 6 to 8, 14 and 15; the same instance
     * backs the format dialog and the id lookups.
     */
    public List<CodeFormat> getList() {
        if (list == null) {
            list = new ArrayList<>();
            list.add(createCodeFormat(1));
            list.add(createCodeFormat(2));
            list.add(createCodeFormat(3));
            list.add(createCodeFormat(4));
            list.add(createCodeFormat(6));
            list.add(createCodeFormat(7));
            list.add(createCodeFormat(8));
            list.add(createCodeFormat(14));
            list.add(createCodeFormat(15));
        }
        return list;
    }

    public void showInputDialog() {
        if (inputTextDialog == null) {
            // Created once and reused; its callback and input type are set only on that first
            // creation.
            inputTextDialog = new InputTextDialog(getContext());
            inputTextDialog.setCallback(new InputTextDialog.Callback() {
                @Override
                public void onTextInput(String text) {
                    barCodeText = text;
                    if (!TextUtils.isEmpty(barCodeText)) {
                        tvTextContent.setText(barCodeText);
                    } else {
                        tvTextContent.setText("");
                    }
                    if (callback != null) {
                        callback.setEncode(barCodeFormat, barCodeText);
                    }
                }

                @Override
                public void onDismiss() {
                    // Closing the input dialog brings this dialog back, since this dialog was
                    // dismissed when the input dialog opened.
                    StickerBarCodeDialog.this.show();
                }
            });
            inputTextDialog.setInputType(InputType.TYPE_CLASS_PHONE, 30);
        }
        // Seeds the editor with the current content, then hides this dialog so only the input
        // dialog is on screen.
        inputTextDialog.setText(barCodeText);
        inputTextDialog.show();
        this.dismiss();
    }

    private void showBarcodeFormatDialog() {
        if (formatDialog == null) {
            formatDialog = new FormatDialog<>(getContext());
            formatDialog.setData(getList());
            // After a pick, the text-type buttons are refreshed because the new format may lock or
            // unlock them; mTextType is unchanged, so that refresh never fires setTextType.
            formatDialog.setCallback(codeFormat -> {
                barCodeFormat = codeFormat.getId();
                tvTextFormat.setText(codeFormat.getName());
                showTextType(mTextType);
                if (callback != null) {
                    callback.setEncode(barCodeFormat, barCodeText);
                }
            });
        }
        // Matching goes through CodeFormat's equals via indexOf; an id outside the list gives -1.
        formatDialog.setItem(getList().indexOf(new CodeFormat(barCodeFormat)));
        formatDialog.show();
    }

    private void showTextSize(int textSize) {
        // Only a real change is reported: releasing the slider at 12 when 12 is already set calls
        // nothing.
        if (mTextSize != textSize) {
            mTextSize = textSize;
            if (callback != null) {
                callback.setTextSize(textSize);
            }
        }
    }

    public void setTextSize(int textSize) {
        // mTextSize is assigned before showTextSize, so this path never reaches the callback;
        // setTextSize(14), for example, only moves the slider to 14.
        mTextSize = textSize;
        sbTextSize.setProgress(textSize, false);
        showTextSize(mTextSize);
    }

    public void showTextType(int textType) {
        // For locked formats all three buttons are cleared and mTextType is kept, so switching
        // back to an unlocked format restores the earlier choice.
        boolean canShow = canChangeTextType();
        if (canShow) {
            tvTextBottom.setCheck(textType == 2);
            tvTextNone.setCheck(textType == 0);
            tvTextTop.setCheck(textType == 1);
            if (mTextType != textType) {
                mTextType = textType;
                if (callback != null) {
                    callback.setTextType(mTextType);
                }
            }
        } else {
            tvTextBottom.setCheck(false);
            tvTextNone.setCheck(false);
            tvTextTop.setCheck(false);
        }
    }

    public boolean canChangeTextType() {
        // Ids 6, 7, 14 and 15 are the EAN_8, EAN_13, UPC_A and UPC_E entries from
        // createCodeFormat.
        if (barCodeFormat == 6 || barCodeFormat == 7 || barCodeFormat == 15 || barCodeFormat == 14) {
            return false;
        }
        return true;
    }

    public void setData(int format, String text, int textType, float textSize) {
        barCodeText = text;
        barCodeFormat = format;
        mTextType = textType;
        if (!TextUtils.isEmpty(barCodeText)) {
            tvTextContent.setText(barCodeText);
        } else {
            tvTextContent.setText("");
        }
        tvTextFormat.setText(getBarCodeFormat(barCodeFormat).getName());
        showTextType(textType);
        // The float size is rounded to the nearest whole step, so 11.5 becomes 12 and 11.4 becomes
        // 11.
        setTextSize(Math.round(textSize));

    }

    private CodeFormat getBarCodeFormat(int format) {
        // Ids missing from the list fall back to createCodeFormat, whose default branch yields
        // CODABAR, so an unknown id such as 5 is shown as CODABAR.
        int position = getList().indexOf(new CodeFormat(format));
        if (position >= 0) {
            return getList().get(position);
        }
        return createCodeFormat(format);
    }

    private CodeFormat createCodeFormat(int code) {
        switch (code) {
            case 2:
                return new CodeFormat(2, "CODE_39");
            case 3:
                return new CodeFormat(3, "CODE_93");
            case 4:
                return new CodeFormat(4, "CODE_128");
            case 6:
                return new CodeFormat(6, "EAN_8");
            case 7:
                return new CodeFormat(7, "EAN_13");
            case 8:
                return new CodeFormat(8, "ITF");
            case 14:
                return new CodeFormat(14, "UPC_A");
            case 15:
                return new CodeFormat(15, "UPC_E");
            case 1:
            default:
                // Id 1 and every unlisted id map here.
                return new CodeFormat(1, "CODABAR");
        }
    }


    /**
     * The same callback also serves the align view, since Callback extends
     * StickerAlignView.StickerAlignCallback.
     */
    public void setCallback(Callback callback) {
        setStickerAlignViewCallback(callback);
        this.callback = callback;
    }

    public interface Callback extends StickerAlignView.StickerAlignCallback {

        void setEncode(int formatId, String text);

        void setTextType(int textType);

        void setTextSize(int textSize);
    }

    @Override
    public void onTabSelected(int position) {
        if (clView != null) {
            // Tab 0 shows the editing controls; any other tab hides them but keeps their space.
            clView.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        // The align view changes visibility only once show() has attached it.
        if (hasAlignView()) {
            showStickerAlignView(position == 1);
        }
    }

    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public void show() {
        // Attaches the align view before showing; repeated show() calls, such as after the input
        // dialog closes, do not add it twice because setAlignView ignores an unchanged state.
        setAlignView(true);
        super.show();

    }

    @Override
    public boolean canTouchOutSide() {
        return true;
    }
}
