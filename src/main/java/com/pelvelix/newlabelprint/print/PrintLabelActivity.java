/*
 * Shows a label's stickers, lets the user step through data pages and choose print settings, and
 * prints each page or numbered copy in turn. Stickers arrive as a sticky event, and once the panel
 * has them, it is exported into previewBitmap and dithered in the background by PreviewCallback.
 * Print resets the counters and starts a background job whose PrintJobCallback renders and sends
 * one bitmap. The listener's onPause then advances the counters and schedules the next job until
 * all pages or copies are done.
 */
package com.pelvelix.newlabelprint.print;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.print.view.PrintParamView;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.StyleTextView;
import com.dorvivia.sticker.panel.view.StickerPanelView;

import app.model.NamedValue;
import app.download.BarcodeFormatMapper;
import app.imaging.DitherProcessor;
import app.sticker.BaseShape;
import app.sticker.GridSticker;
import app.sticker.StencilTextSticker;
import app.sticker.TextOverlay;
import app.sticker.TextSticker;

import encoder.BarCodeEncoder;
import encoder.QrCodeEncoder;

import callback.PlaybackListener;

import util.BackgroundExecutor;
import util.SpUtils;


import java.text.MessageFormat;
import java.util.LinkedList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintLabelActivity extends InitActivity implements ConnectionListener {
    private ImageView logoView;
    private StyleTextView paramsText;
    private TextView pageText;
    private TextView subTitleText;
    private LinearLayout pageLayout;
    private PrintParamView paramView;
    private DrawableTextView printButton;

    /**
     * Package-visible because PreviewCallback and PrintJobCallback read the panel, the bitmaps and
     * the flags below.
     */
    StickerPanelView stickerPanel;
    Bitmap previewBitmap;
    /**
     * Each print pass recycles the previous bitmap, and onDestroy recycles the last one.
     */
    Bitmap printBitmap;

    /**
     * Set once a locked sticker is seen; such a sticker's labels list supplies totalPages.
     */
    boolean hasStickers;
    /**
     * pageIndex is zero-based, and printedCount counts passes finished in the current run;
     * restartPrint resets both.
     */
    int pageIndex = 0, printedCount = 0;
    private int totalPages;
    /**
     * Set when a TextSticker is present; copies are then printed one pass at a time, each with its
     * own number.
     */
    boolean hasNumberSticker;
    int labelWidth;
    private int labelHeight, contentWidth;
    /**
     * Density 0, 1 and 2 map to the light, medium and thick texts, while the param view shows each
     * level one higher.
     */
    private int density = 1, cutOffset = 0;
    /**
     * printMode 0 selects auto-exposure dithering; any other value selects a threshold of 128.
     */
    int printNum = 1, printMode = 1;

    /**
     * Schedules follow-on print passes; onDestroy clears it so no queued pass starts afterwards.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Print job outcome. A separate object, because the listener's onPause would otherwise take
     * the place of the activity's lifecycle onPause.
     */
    final PlaybackListener printListener = new PlaybackListener() {
        @Override
        public void onEnd() {
            PrintLabelActivity.this.onEnd();
        }

        @Override
        public void onProgress(int status) {
            PrintLabelActivity.this.onProgress(status);
        }

        @Override
        public void onPause() {
            // Each onPause is taken as the end of one print pass.
            onPrintComplete();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_print;
    }

    @Override
    public void initData() {
        PrinterManager.getInstance().addListener(PrintLabelActivity.class, this, getLifecycle());
        if (PrinterManager.getInstance().isConnected()) {
            // The device's type value is used as the density level and sent back, so printer and
            // screen start from the same level.
            density = PrinterManager.getInstance().getDeviceInfo().getType();
            setPrintDensity(density);
        }
        paramsText.setText(MessageFormat.format("· {0}P、 {1}", printNum, densityText(density)));
        // Space left for content is the screen width minus the dp_32 dimension.
        contentWidth = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_32);
        showSticker(0);
    }

    private void setPrintDensity(int level) {
        // saveDensity receives the outcome, so the level is stored only when the printer accepted
        // it.
        PrinterManager.getInstance().setPrintDensity(level, this::saveDensity);
    }

    @Override
    public void initListeners() {
        paramView.setCallback(new PrintParamView.Callback2() {
            @Override
            public void onPrintNumChanged(int num) {
                printNum = num;
                paramsText.setText(MessageFormat.format("· {0}P、 {1}", printNum, densityText(density)));
            }

            @Override
            public void onPrintModeChanged(int mode) {
                // The preview is re-dithered only on a real change, since refreshPreview starts
                // background work.
                if (printMode != mode) {
                    printMode = mode;
                    refreshPreview();
                }
            }

            @Override
            public void onPaperTypeChanged(int type) {
                cutOffset = type;
            }

            @Override
            public void onPrintLabelChanged(boolean printLabel) {

            }

            @Override
            public void onDensityChanged(int level) {
                // The param view counts from 1 and this activity from 0, so level 3 becomes
                // density 2, shown as thick.
                if (density != level - 1) {
                    density = level - 1;
                    setPrintDensity(density);
                    paramsText.setText(MessageFormat.format("· {0}P、 {1}", printNum, densityText(density)));
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.ll_params).setOnClickListener(this::onParamsClicked);
        findViewById(R.id.iv_pre_page).setOnClickListener(this::onPrePageClicked);
        findViewById(R.id.iv_next_page).setOnClickListener(this::onNextPageClicked);
        findViewById(R.id.tv_print).setOnClickListener(this::onPrintClicked);
    }

    private String densityText(int density) {
        final String text;
        // Any value other than 0 or 2 shows the medium text.
        switch (density) {
            case 0:
                text = getString(R.string.txt_density_light);
                break;
            case 2:
                text = getString(R.string.txt_density_thick);
                break;
            case 1:
            default:
                text = getString(R.string.txt_density_medium);
                break;
        }
        return text;
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onParamsClicked(View v) {
        applyPrintParams();
    }

    private void onPrePageClicked(View v) {
        showPrePage();
    }

    private void onNextPageClicked(View v) {
        showNextPage();
    }

    private void onPrintClicked(View v) {
        // Without a connection the user is sent to choose a device instead.
        if (PrinterManager.getInstance().isConnected()) {
            restartPrint();
        } else {
            startActivityTo(DeviceListActivity.class);
        }
    }

    @Override
    public void initViews() {
        logoView = findViewById(R.id.iv_logo);
        paramsText = findViewById(R.id.tv_params);
        pageLayout = findViewById(R.id.ll_page);
        pageText = findViewById(R.id.tv_page);
        subTitleText = findViewById(R.id.tv_sub_title);
        paramView = findViewById(R.id.print_param);
        stickerPanel = findViewById(R.id.spv_container);
        stickerPanel.setEnableTouch(false);
        stickerPanel.setShowOutSize(false);
        stickerPanel.setCache(false);
        stickerPanel.setShowCropHelper(false);
        printButton = findViewById(R.id.tv_print);
    }

    private void enablePrintButton() {
        printButton.setEnabled(true);
    }

    /**
     * Button changes are posted to the UI thread because the print listener may call in from
     * another thread.
     */
    public void onEnd() {
        runOnUiThread(this::disablePrintButton);
    }

    private void disablePrintButton() {
        printButton.setEnabled(false);
    }

    /**
     * Any status report re-enables print. Codes 0 to 3 show the out-of-paper, open-cover,
     * over-heat and low_val hints, and other codes show nothing.
     */
    public void onProgress(int status) {
        runOnUiThread(this::enablePrintButton);
        switch (status) {
            case 0:
                showToast(getString(R.string.hint_out_paper));
                break;
            case 1:
                showToast(getString(R.string.hint_open_cover));
                break;
            case 2:
                showToast(getString(R.string.hint_over_heat));
                break;
            case 3:
                showToast(getString(R.string.hint_low_val));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending print passes are dropped before the bitmaps are recycled.
        PrinterManager.getInstance().removeListener(PrintLabelActivity.class);
        PrinterManager.getInstance().reset();
        mainHandler.removeCallbacksAndMessages(null);
        recyclePreviewBitmap();
        recyclePrintBitmap();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // These extras are the ones start() writes; when one is missing, width, height and
            // scale stay 0.
            labelWidth = intent.getIntExtra("width", 0);
            labelHeight = intent.getIntExtra("height", 0);
            float scale = intent.getFloatExtra("scale", 0f);
            String background = intent.getStringExtra("background_url");
            stickerPanel.setStickerScale(scale);
            stickerPanel.setStickerSize(new int[]{labelWidth, labelHeight});
            subTitleText.setText(MessageFormat.format("Size:{0}*{1}", labelWidth, labelHeight));
            if (!TextUtils.isEmpty(background)) {
                // The background loads asynchronously and is set on the panel when ready; an empty
                // or missing URL skips it.
                Glide.with(context).asBitmap().load(background).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        stickerPanel.setPanelBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        }
    }

    /**
     * Being sticky, a stickers event posted before this activity subscribed is still delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(NamedValue event) {
        switch (event.getName()) {
            case "stickers":
                //noinspection unchecked
                LinkedList<BaseShape> shapes = (LinkedList<BaseShape>) event.getValue();
                stickerPanel.setStickersDelayed(shapes, 300L);
                if (shapes != null) {
                    // The loop stops once both a locked sticker and a TextSticker have been seen.
                    // The page total and start index come from the last locked sticker with labels
                    // visited before that point.
                    for (BaseShape shape : shapes) {
                        if (shape.isLocked()) {
                            hasStickers = true;
                            if (shape.getLabels() != null) {
                                totalPages = shape.getLabels().size();
                                pageIndex = shape.getCurrentIndex();
                            }
                            if (hasNumberSticker) {
                                break;
                            }
                        }
                        if (shape instanceof TextSticker) {
                            hasNumberSticker = true;
                            if (hasStickers) {
                                break;
                            }
                        }
                    }
                }
                pageLayout.setVisibility(hasStickers ? View.VISIBLE : View.GONE);
                if (hasStickers) {
                    updatePageIndex(pageIndex, totalPages);
                }
                stickerPanel.postDelayed(this::loadPreview, 310L + 10L);
                break;
            default:
                break;
        }
    }

    private void loadPreview() {
        previewBitmap = stickerPanel.exportBitmap();
        refreshPreview();
    }

    /**
     * Example: with three data pages, passes run at pageIndex 0, 1 and 2; after the third,
     * pageIndex 3 equals totalPages and the panel returns to page 0. With number stickers and
     * printNum 3, counts 1 and 2 schedule another pass and 3 ends the run. Next passes start 500
     * ms later.
     */
    public void onPrintComplete() {
        ++printedCount;
        ++pageIndex;
        if (hasStickers && pageIndex < totalPages) {
            mainHandler.postDelayed(this::startPrintTask, 500L);
        } else if (hasNumberSticker && printedCount < printNum) {
            mainHandler.postDelayed(this::startPrintTask, 500L);
        } else {
            if (hasStickers) {
                showSticker(0);
            } else if (hasNumberSticker) {
                stickerPanel.setNumberStickerIndex(0);
            }
            runOnUiThread(this::enablePrintButtonAgain);
        }
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnected(String name, String address) {
        setPrintDensity(density);
    }

    private void fetchPrintBitmap() {
        // Each pass gets a fresh PrintJobCallback, which does its work once DitherProcessor init
        // reports success.
        DitherProcessor.getInstance().init(context, new PrintJobCallback(this));
    }

    private void saveDensity(boolean success, int level) {
        if (success) {
            SpUtils.putInt(context, "print_density", level);
            // The level is kept both in preferences and on the device info that initData reads.
            PrinterManager.getInstance().getDeviceInfo().setType(level);
        }
    }

    private void prepareBitmap() {
        DitherProcessor.getInstance().init(context, new PreviewCallback(this));
    }

    private void showBitmap(Bitmap bitmap) {
        logoView.setImageBitmap(bitmap);
    }

    private void enablePrintButtonAgain() {
        printButton.setEnabled(true);
    }

    private void showNextPage() {
        // Moves only while a later page exists; the panel calls applySticker for the new row.
        if (pageIndex < totalPages - 1) {
            stickerPanel.setExcelStickerNextIndex(this::applySticker);
        }
    }

    private void showPrePage() {
        if (pageIndex > 0) {
            stickerPanel.setExcelStickerPreIndex(this::applySticker);
        }
    }

    /**
     * fetchPrintBitmap runs on the background executor, not on the UI thread.
     */
    private void startPrintTask() {
        BackgroundExecutor.getInstance().execute(this::fetchPrintBitmap);
    }

    private void recyclePreviewBitmap() {
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
        }
    }

    private void recyclePrintBitmap() {
        if (printBitmap != null && !printBitmap.isRecycled()) {
            printBitmap.recycle();
        }
    }

    /**
     * PrintJobCallback calls this to bring up the page being printed before rendering it.
     */
    final void showSticker(int position) {
        stickerPanel.setStickerIndex(position, this::applySticker);
    }

    /**
     * Refreshes the content of the given sticker for the row at {@code pos}.
     */
    private boolean applySticker(BaseShape shape, int pos) {
        // Barcode stickers re-encode the row's value in the linear format chosen by their style,
        // and grid stickers do the same with the matrix format for their size. Text overlays take
        // the raw value, and number stickers only shift their index.
        if (shape instanceof StencilTextSticker) {
            BarCodeEncoder encoder = new BarCodeEncoder();
            String contents = shape.getCurrentLabel();
            final int style = ((StencilTextSticker) shape).getStyle();
            String bc = encoder.formatContents(contents, BarcodeFormatMapper.linearFormatOf(style));
            ((StencilTextSticker) shape).setText(bc, encoder.encodePattern(bc, BarcodeFormatMapper.linearFormatOf(style)), style, false);
        } else if (shape instanceof GridSticker) {
            QrCodeEncoder encoder = new QrCodeEncoder();
            String contents = shape.getCurrentLabel();
            final int size = ((GridSticker) shape).getGridSize();
            String bc = encoder.formatContents(contents, BarcodeFormatMapper.matrixFormatOf(size));
            ((GridSticker) shape).setGrid(bc, encoder.encodePattern(bc, BarcodeFormatMapper.matrixFormatOf(size)), size, false);
        } else if (shape instanceof TextOverlay) {
            String label = shape.getCurrentLabel();
            ((TextOverlay) shape).setText(label, false);
        } else if (shape instanceof TextSticker) {
            ((TextSticker) shape).setIndexOffset(pos);
        }
        // The page text is rewritten only when the row changed.
        if (pos != pageIndex) {
            updatePageIndex(pos, shape.getLabelCount());
        }
        return true;
    }

    private void updatePageIndex(int position, int total) {
        pageIndex = position;
        // Shown one-based, so pageIndex 0 of 5 reads 1/5.
        pageText.setText(MessageFormat.format("{0}/{1}", position + 1, total));
    }

    private void refreshPreview() {
        // Nothing is dithered until loadPreview has exported a bitmap.
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            BackgroundExecutor.getInstance().execute(this::prepareBitmap);
        }
    }

    final void showBitmapOnUi(Bitmap bitmap) {
        runOnUiThread(() -> showBitmap(bitmap));
    }

    private void applyPrintParams() {
        // Loads the current settings into the param view before toggling it; density is passed one
        // higher, matching the minus one in onDensityChanged.
        paramView.updatePrintLabel(false, false);
        paramView.updatePaperType(PrinterManager.getInstance().isA4Printer(), cutOffset);
        paramView.setPrintNum(printNum);
        paramView.setPrintMode(printMode);
        paramView.setDensity(density + 1);
        paramView.toggleVisibility();
    }

    public static void start(Context context, int labelWidth, int labelHeight, float scale, String background) {
        Intent intent = new Intent(context, PrintLabelActivity.class);
        intent.putExtra("width", labelWidth);
        intent.putExtra("height", labelHeight);
        intent.putExtra("scale", scale);
        // The keys width, height, scale and background_url are the ones onNewIntent reads back.
        intent.putExtra("background_url", background);
        context.startActivity(intent);
    }

    private void restartPrint() {
        // Each run starts from the first page with no copies printed; PrintJobCallback dismisses
        // the loading dialog shown here.
        printedCount = 0;
        pageIndex = 0;
        postShowLoadingDialog();
        startPrintTask();
    }
}
