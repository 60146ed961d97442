/*
 * Previews a value as plain text, a Code 128 barcode or a QR code, and lets the user pick one form
 * to confirm. setData stores the value and resets to the text tab. Tab taps render the chosen form
 * into the shared image view. Confirm reports the value with the selected tab index (0 text, 1
 * barcode, 2 QR) and then closes. Rendering happens only when the selected index changes, and type
 * remembers the last rendered tab.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.ImageTextStatusView;
import com.dorvivia.common.view.dialog.BaseDialog;
import com.dorvivia.sticker.util.DimensUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.helper.BarCodeHelper;
import com.google.zxing.helper.QRCodeHelper;

public class StickerScanDialog extends BaseDialog {

    private ImageTextStatusView tvText;
    private ImageTextStatusView tvBarcode;
    private ImageTextStatusView tvQrcode;

    private TextView tvTitle;
    private ImageView ivLogo;

    /**
     * Target size in pixels: width is the screen width minus a fixed dimension, and height is the
     * barcode height; both are set in initData.
     */
    private int width;
    private int height;
    private TextPaint mPaint;
    private Callback callback;

    /**
     * Index of the last rendered tab, or -1 when nothing has been rendered for the current data;
     * confirm sends this value.
     */
    private int type;

    private String data = "123456";

    public StickerScanDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        tvText = findViewById(R.id.tv_text);
        tvBarcode = findViewById(R.id.tv_barcode);
        tvQrcode = findViewById(R.id.tv_qrcode);
        tvTitle = findViewById(R.id.tv_title);
        ivLogo = findViewById(R.id.iv_logo);

        tvText.setOnClickListener(this);
        tvBarcode.setOnClickListener(this);
        tvQrcode.setOnClickListener(this);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(data, type);
            }
            dismiss();
        });

    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);

        // Flag 1 is Paint.ANTI_ALIAS_FLAG; this black fill paint draws both the code rectangles
        // and the barcode caption.
        mPaint = new TextPaint(1);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(DimensUtils.dp2px(24.0F));
        mPaint.setTextAlign(Paint.Align.LEFT);
        width = getContext().getResources().getDisplayMetrics().widthPixels - getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_158);
        height = getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_86);

        type = -1;
    }

    @Override
    public void onClick(int v) {
        super.onClick(v);
        if (v == R.id.tv_barcode) {
            setTabSelect(1);
        } else if (v == R.id.tv_qrcode) {
            setTabSelect(2);
        } else if (v == R.id.tv_text) {
            setTabSelect(0);
        }
    }

    public void setData(String data) {
        this.data = data;
        // Resetting type forces setTabSelect(0) to redraw the title with the new data instead of
        // skipping it as an unchanged tab.
        this.type = -1;
        setTabSelect(0);
    }

    private void setTabSelect(int index) {
        tvText.setChecked(index == 0);
        tvBarcode.setChecked(index == 1);
        tvQrcode.setChecked(index == 2);

        // The text tab shows the title and hides the image; the barcode and QR tabs do the reverse
        // and share one image view.
        ivLogo.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        tvTitle.setVisibility(index == 0 ? View.VISIBLE : View.GONE);

        if (type != index) {
            if (index == 0) {
                tvTitle.setText(data);
            } else if (index == 1) {
                setBarcodeBitmap();
            } else {
                setQrcodeBitmap();
            }
            type = index;
        }
    }


    private void setBarcodeBitmap() {
        BarCodeHelper barCodeHelper = new BarCodeHelper();
        String contents = barCodeHelper.getContents(data, BarcodeFormat.CODE_128);
        boolean[] bits = barCodeHelper.encode(contents, BarcodeFormat.CODE_128);
        // Each module gets a whole number of pixels, at least 1; for example, width 900 with 200
        // modules gives scale 4 and an 800-pixel bitmap, while 1000 modules give scale 1 and a
        // bitmap wider than width.
        int scale = Math.max(1, width / bits.length);
        Bitmap bitmap = Bitmap.createBitmap(scale * bits.length, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // The caption is drawn only if it fits within the bitmap width; the bars then stop
        // ceil(textHeight) pixels above the bottom to leave a strip for it, and otherwise they
        // fill the full height.
        if (mPaint.measureText(contents) < bitmap.getWidth()) {
            for (int index = 0; index < bits.length; index++) {
                if (bits[index]) {
                    canvas.drawRect(index * scale, 0,
                            (index + 1) * scale, bitmap.getHeight() - (int) Math.ceil(textHeight), mPaint);
                }
            }

            float baseX = (metrics.descent - metrics.ascent) / 2f;
            float baseY = (Math.abs(metrics.ascent) - metrics.descent) / 2f;
            // Since ascent is negative, the two halves sum to -ascent, so the baseline lands at
            // height - textHeight - ascent and the text's top meets the top of the reserved strip,
            // centred horizontally.
            float textY = baseX + baseY;
            canvas.drawText(contents, bitmap.getWidth() >> 1, height - textHeight + textY, mPaint);
        } else {
            for (int index = 0; index < bits.length; index++) {
                if (bits[index]) {
                    canvas.drawRect(index * scale, 0,
                            (index + 1) * scale, bitmap.getHeight(), mPaint);
                }
            }
        }
        ivLogo.setImageBitmap(bitmap);
    }

    private void setQrcodeBitmap() {
        QRCodeHelper qrCodeHelper = new QRCodeHelper();
        boolean[][] bits = qrCodeHelper.encode(qrCodeHelper.getContents(data, BarcodeFormat.QR_CODE), BarcodeFormat.QR_CODE);
        // A null or empty matrix leaves the image view showing whatever it held before.
        if (bits != null && bits.length > 0) {
            boolean[] subBits = bits[0];
            if (subBits != null && subBits.length > 0) {
                int width = subBits.length;
                int height = bits.length;

                // The local width and height are module counts that shadow the fields; for
                // example, a field width of 900 and 25 modules give scale 36 and a 900 by 900
                // bitmap.
                int scale = this.width / width;
                Bitmap bitmap = Bitmap.createBitmap(scale * width, scale * height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                for (int h = 0; h < height; h++) {
                    for (int w = 0; w < width; w++) {
                        if (bits[h][w]) {
                            canvas.drawRect(w * scale, h * scale,
                                    (w + 1) * scale, (h + 1) * scale, mPaint);
                        }
                    }
                }
                ivLogo.setImageBitmap(bitmap);
            }
        }

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_sticker_scan;
    }

    public interface Callback {

        void onResult(String value, int type);

    }

}
