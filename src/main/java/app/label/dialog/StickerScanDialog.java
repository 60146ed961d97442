/*
 * Bottom dialog that previews one content string as plain text, as a CODE_128 barcode or as a QR
 * code, and returns the string with the chosen mode. Tab clicks go through onViewClicked to
 * switchMode, which toggles the tab checks and swaps between the title text and the logo image. It
 * renders a new barcode or QR bitmap only when the mode changes. Modes are 0 for text, 1 for
 * barcode and 2 for QR code, and currentMode holds -1 until one is rendered. setContent stores new
 * content and forces a re-render in text mode; confirm passes content and currentMode to the
 * listener.
 */
package app.label.dialog;

import encoder.BarCodeEncoder;
import encoder.QrCodeEncoder;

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

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.ImageTextStatusView;

import com.google.zxing.BarcodeFormat;

import sticker.font.DisplayUtils;

public class StickerScanDialog extends BaseDialog {

    private ImageTextStatusView textTab;
    private ImageTextStatusView barcodeTab;
    private ImageTextStatusView qrCodeTab;
    private ImageView logoView;
    /**
     * Preview box: screen width minus a fixed dp margin, and a fixed dp height; both are computed
     * in initData.
     */
    private int canvasWidth;
    private int canvasHeight;
    private TextView titleView;
    private ScanResultListener resultListener;
    /**
     * Default preview content, used until setContent replaces it.
     */
    private String content = "123456";
    /**
     * Last rendered mode; -1 means nothing has been rendered yet, which makes the next switchMode
     * draw.
     */
    private int currentMode;
    /**
     * Shared paint for the text, the barcode bars and the QR cells: a black fill with 24dp text
     * size.
     */
    private TextPaint textPaint;

    public StickerScanDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(DisplayUtils.dpToPx(24));
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvasWidth = getContext().getResources().getDisplayMetrics().widthPixels - getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_158);
        canvasHeight = getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_86);
        currentMode = -1;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        textTab = findViewById(R.id.tv_text);
        barcodeTab = findViewById(R.id.tv_barcode);
        qrCodeTab = findViewById(R.id.tv_qrcode);
        titleView = findViewById(R.id.tv_title);
        logoView = findViewById(R.id.iv_logo);

        textTab.setOnClickListener(this);
        barcodeTab.setOnClickListener(this);
        qrCodeTab.setOnClickListener(this);

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            onCloseClicked(v);
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            onConfirmClicked(v);
        });
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onConfirmClicked(View v) {
        if (resultListener != null) {
            // currentMode is still -1 here if no tab was ever picked and setContent was never
            // called.
            resultListener.onResult(content, currentMode);
        }
        dismiss();
    }

    @Override
    public void onViewClicked(int id) {
        super.onViewClicked(id);
        if (id == R.id.tv_text) {
            switchMode(0);
        } else if (id == R.id.tv_barcode) {
            switchMode(1);
        } else if (id == R.id.tv_qrcode) {
            switchMode(2);
        }
    }

    private void switchMode(int n) {
        textTab.setChecked(n == 0);
        barcodeTab.setChecked(n == 1);
        qrCodeTab.setChecked(n == 2);
        logoView.setVisibility(n==0?View.GONE:View.VISIBLE);
        titleView.setVisibility(n==0?View.VISIBLE:View.GONE);
        // The guard avoids re-encoding when the same tab is tapped again; setContent resets
        // currentMode to get past it.
        if (currentMode != n) {
            if (n == 0) {
                titleView.setText(content);
            } else if (n == 1) {
                drawBarcode();
            } else {
                drawQrCode();
            }
            currentMode = n;
        }
    }

    private void drawBarcode() {
        BarCodeEncoder barCodeEncoder = new BarCodeEncoder();
        String value = barCodeEncoder.encode(content, BarcodeFormat.CODE_128);
        boolean[] booleans = barCodeEncoder.toModules(value, BarcodeFormat.CODE_128);
        // Each module gets an equal whole-pixel width of at least one; e.g. 900 px over 200
        // modules gives 4 px bars and an 800 px wide bitmap.
        int itemSize = Math.max(1, this.canvasWidth / booleans.length);
        Bitmap bitmap = Bitmap.createBitmap(booleans.length * itemSize, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The centre alignment stays on the shared paint after this call.
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float textWidth = textPaint.measureText(value);
        // The human-readable text goes under the bars only when it fits the bitmap width;
        // otherwise the bars take the full height and no text is drawn.
        if (textWidth < bitmap.getWidth()) {
            for (int i = 0; i < booleans.length; i++) {
                if (booleans[i]) {
                    canvas.drawRect(i * itemSize, 0,
                            (i + 1) * itemSize, bitmap.getHeight() - (int) Math.ceil(textHeight), textPaint);
                }
            }
            // With ascent negative, this reduces to -ascent, which places the top of the text at
            // canvasHeight - textHeight; e.g. ascent -22 and descent 6 give textHeight 28 and a
            // baseline at canvasHeight - 6.
            float textBaseline = (Math.abs(fm.ascent) - fm.descent) / 2 + (fm.descent - fm.ascent) / 2;
            canvas.drawText(value, canvasWidth >> 1, canvasHeight - textHeight + textBaseline, textPaint);
        } else {
            for (int i = 0; i < booleans.length; i++) {
                if (booleans[i]) {
                    canvas.drawRect(i * itemSize, 0,
                            (i + 1) * itemSize, bitmap.getHeight(), textPaint);
                }
            }
        }
        logoView.setImageBitmap(bitmap);
    }

    private void drawQrCode() {
        QrCodeEncoder qrCodeEncoder = new QrCodeEncoder();
        String value = qrCodeEncoder.encode(content, BarcodeFormat.QR_CODE);
        boolean[][] booleans = qrCodeEncoder.toModules(value, BarcodeFormat.QR_CODE);
        // When the matrix is null or empty, nothing is drawn and the previous image stays.
        if (booleans != null && booleans.length > 0 && booleans[0] != null && booleans[0].length > 0) {
            int length = booleans[0].length;
            // Square cells are sized by the row width; e.g. 900 px over 25 columns gives 36 px
            // cells and a 900 px square.
            int itemSize = canvasWidth / length;
            Bitmap bitmap = Bitmap.createBitmap(length * itemSize, booleans.length * itemSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            int y;
            int x;
            for (y = 0; y < booleans.length; y++) {
                for (x = 0; x < booleans[0].length; x++) {
                    if (booleans[y][x]) {
                        canvas.drawRect(x * itemSize, y * itemSize, (x + 1) * itemSize, (y + 1) * itemSize, textPaint);
                    }
                }
            }
            logoView.setImageBitmap(bitmap);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sticker_scan;
    }

    public void setResultListener(ScanResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setContent(String name) {
        this.content = name;
        // Resetting to -1 forces switchMode to refresh the title even when text mode is already
        // showing.
        currentMode = -1;
        switchMode(0);
    }

    /**
     * Receives the content and the mode value 0, 1, 2 or -1.
     */
    public interface ScanResultListener {
        void onResult(String value, int modal);
    }
}
