/*
 * Previews one or more image files as printer output and sends them to the connected printer one
 * image at a time. The preview path is showPage, then updatePreview, then renderPreview on a
 * background thread, then setPreviewBitmap on the UI thread. renderPreview scales the page to the
 * on-screen width and applies auto exposure or a 128 threshold. Printing starts in startPrint,
 * which resets copyIndex. prepareAndPrint then decodes imagePaths[copyIndex], scales it to the
 * printer width or A4 page, binarizes it and hands it to PrinterManager. Each job's listener
 * onPause calls onFinish, which schedules the next image after 500 ms until the list is done.
 * pageBitmap is shared between the UI thread and the preview thread and is guarded by synchronized
 * on the activity.
 */
package com.pelvelix.newlabelprint.print;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cache.SessionStore;
import app.dialog3.SelectListDialog;
import app.imaging.BitmapProcessCallback;
import app.imaging.DitherProcessor;
import app.media.MediaOptions;

import callback.PlaybackListener;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.print.view.PrintParamView;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.StyleTextView;

import util.BackgroundExecutor;
import util.SpUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import matcher.DeviceMatcher;

/**
 * 打印功能
 */
public class PrintActivity extends InitActivity implements ConnectionListener {
    /**
     * Shows the name of the selected width; visible only while customDots holds a value (see
     * setPrintWidth).
     */
    private TextView printWidthText;
    private PrintParamView paramView;
    private LinearLayout pagesLayout;
    private TextView pageText;
    private TextView lengthText;
    private StyleTextView paramsText;
    private ImageView logoView;
    private DrawableTextView printButton;
    /**
     * Print job outcome. A separate object, because the listener's onPause would otherwise take
     * the place of the activity's lifecycle onPause.
     */
    private final PlaybackListener printListener = new PlaybackListener() {
        // Lets the activity's own onEnd run on the printer callback thread, which disables the
        // print button.
        @Override
        public void onEnd() {
            PrintActivity.this.onEnd();
        }

        @Override
        public void onProgress(int state) {
            PrintActivity.this.onProgress(state);
        }

        @Override
        public void onPause() {
            // A finished job advances the multi-image print loop through onFinish rather than
            // pausing anything.
            onFinish();
        }
    };

    /**
     * 待打印的数据
     */
    List<String> imagePaths;

    /**
     * 是否支持打印标签
     */
    boolean cutterReady;

    /**
     * 是否打印标签
     */
    boolean cutEnabled;

    /**
     * 当前展示的图片索引
     */
    private int pageIndex = -1;

    /**
     * 打印的索引
     */
    int copyIndex = 0;

    /**
     * Darkness level kept 0-based (0 light, 1 medium, 2 thick); PrintParamView works 1-based, so
     * values are shifted by one at that boundary.
     */
    private int density = 1;

    /**
     * 打印的份数
     */
    int printCount = 1;

    /**
     * 打印方式，0为自动曝光
     */
    int printMode = 1;

    /**
     * 纸张类型
     */
    int labelType = 0;

    /**
     * 当前展示的bitmap
     */
    Bitmap pageBitmap;

    /**
     * 当前打印的bitmap
     */
    Bitmap printBitmap;

    /**
     * 预览图的宽度，单位像素
     */
    int printWidth;

    /**
     * Main-thread handler used only to delay the next image of a multi-image print; onDestroy
     * clears it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 是否使用自定义宽度
     */
    private boolean customWidth = false;

    /**
     * 自定义的打印宽度（点数）
     */
    private Integer customDots = null;

    /**
     * 设备机型列表（用于根据设备名匹配打印宽度）
     */
    private final List<DeviceMachine> devices = new ArrayList<>();

    /**
     * 当前设备目录下的有效打印宽度配置
     */
    private List<DeviceMachine.ValidWidthItem> validWidths = null;

    /**
     * 返回浓度文本
     */
    private String getDensityName(int density) {
        // Any value other than 0 and 2, including out-of-range ones, is shown as medium.
        String densityName;
        switch (density) {
            case 0:
                densityName = getString(R.string.txt_density_light);
                break;
            case 2:
                densityName = getString(R.string.txt_density_thick);
                break;
            default:
                densityName = getString(R.string.txt_density_medium);
                break;
        }
        return densityName;
    }

    /**
     * 获取打印宽度，单位厘米
     */
    private float getScaleFactor() {
        // Turns the dot width into centimetres by dividing by dots per millimetre (8, or 12 when
        // the model reports a low sample rate), then by 10. For example, 384 dots gives 384/8 = 48
        // mm, which is 4.8; on a low-rate model it gives 384/12 = 32, which is 3.2. The dot
        // division is integer, so 390 dots still gives 48 mm.
        boolean lowDpi = false;
        MediaOptions mediaOptions = PrinterManager.getInstance().getPrinterModel();
        if (mediaOptions != null) {
            lowDpi = mediaOptions.isLowSampleRate();
        }
        int maxMilLength = getPrintWidth();
        int kPrintMilMaxWidth = lowDpi ? maxMilLength / 12 : maxMilLength / 8;
        // 毫米换算为厘米
        float value = 10.0f;
        return kPrintMilMaxWidth / value;
    }

    /**
     * A custom width applies only in custom mode and only if it fits the printer. With max 384 and
     * custom 576, this returns 384; with custom 288, it returns 288.
     */
    final int getPrintWidth() {
        int maxDots = PrinterManager.getInstance().getLabelMaxWidth();
        if (customWidth && customDots != null) {
            if (customDots <= maxDots) {
                return customDots;
            }
        }
        return maxDots;
    }

    /**
     * Runs computeLength off the UI thread because it reads every image file's header; it does
     * nothing before imagePaths is set.
     */
    private void calcLengthAsync() {
        if (imagePaths != null) {
            BackgroundExecutor.getInstance().execute(this::computeLength);
        }
    }

    /**
     * In custom mode, the custom width is cleared first so the length is computed at the printer
     * maximum. findMatchingWidths then asynchronously selects the device's first valid width and
     * recomputes. The width text becomes clickable only in this mode.
     */
    private void refreshWidthUi() {
        if (customWidth) {
            // 自定义宽度
            setPrintWidth(null, null);
            calcLengthAsync();
            findMatchingWidths();
            printWidthText.setOnClickListener(this::onPrintWidthClick);
        } else {
            // 设备默认宽度
            setWidthTextVisible(false);
            calcLengthAsync();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onParamsClick(View view) {
        showParamView();
    }


    /**
     * 点击上一页
     */
    private void onPrevPageClick(View view) {
        // On the first page this is a no-op.
        if (pageIndex > 0) {
            int index = pageIndex - 1;
            showPage(index);
        }
    }

    /**
     * 点击下一页
     */
    private void onNextPageClick(View view) {
        if (imagePaths != null) {
            if (pageIndex < imagePaths.size() - 1) {
                showPage(pageIndex + 1);
            }
        }
    }

    /**
     * 点击打印
     */
    private void onPrintClick(View view) {
        // Without a connection, the user is sent to pick a device instead of printing.
        if (PrinterManager.getInstance().isConnected()) {
            startPrint();
        } else {
            startActivityTo(DeviceListActivity.class);
        }
    }

    /**
     * 计算标签长度
     */
    private void computeLength() {
        // A4 printers on paper type 1 count a fixed 29.7 per page, the A4 height in centimetres.
        // Otherwise, each image is decoded for bounds only and its height is scaled to the print
        // width. For example, with a 4.8 width, a 960x1200 image adds 1200 * 4.8 / 960 = 6.0.
        float length;
        if (PrinterManager.getInstance().isA4Printer() && labelType == 1) {
            length = imagePaths.size() * 29.7f;
        } else {
            float scaleFactor = getScaleFactor();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            length = 0;
            for (String path : imagePaths) {
                BitmapFactory.decodeFile(path, options);
                float ratio = scaleFactor / options.outWidth;
                float mmLen = options.outHeight * ratio;
                length += mmLen;
            }
        }
        updateLength(length);
    }

    /**
     * 点击切换宽度
     */
    private void onPrintWidthClick(View view) {
        showWidthPicker();
    }

    /**
     * 根据配置目录中的设备名匹配打印宽度
     */
    private void applyDeviceWidths(List list, String deviceName) {
        // Stops at the first device the matcher accepts, even when that device has no width list,
        // so later matches are never considered.
        for (DeviceMachine device : (List<DeviceMachine>) list) {
            if (!DeviceMatcher.matches(device, deviceName)) continue;
            List<DeviceMachine.ValidWidthItem> items = device.getValidWidthList();
            // When the matched device has no widths, validWidths and the hidden width text are
            // left unchanged.
            if (items != null && !items.isEmpty()) {
                validWidths = items;
                // 默认选中第一项
                int dots = items.get(0).getDots();
                String name = items.get(0).getName();
                setPrintWidth(dots, name);
                calcLengthAsync();
            }
            break;
        }
    }

    /**
     * 启用打印按钮
     */
    private void enablePrintButton() {
        printButton.setEnabled(true);
    }

    /**
     * 重置打印按钮
     */
    private void resetPrintButton() {
        printButton.setEnabled(true);
    }

    /**
     * 禁用打印按钮
     */
    private void disablePrintButton() {
        printButton.setEnabled(false);
    }

    /**
     * 准备打印内容
     */
    private void prepareAndPrint() {
        // Runs on the background executor once the dither engine is ready. It prints only
        // imagePaths[copyIndex]; the remaining images are driven by onFinish. The previous image's
        // print bitmap is recycled first, so only one is held at a time.
        DitherProcessor.getInstance().init(context, new BitmapProcessCallback() {
            @Override
            public void onSuccess() {
                if (printBitmap != null && !printBitmap.isRecycled()) {
                    printBitmap.recycle();
                }
                // The bounds check makes a stale or overrun copyIndex print nothing instead of
                // throwing.
                if (imagePaths != null && copyIndex >= 0 && copyIndex < imagePaths.size()) {
                    String path = imagePaths.get(copyIndex);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    Bitmap newBitmap;
                    // For A4 pages, the target takes the label height as its width and the label
                    // width as its height. The image is scaled to fit both sides, centred
                    // horizontally and top-aligned on white. For example, a 2480x3508 target and a
                    // 620x1754 image give wRatio 4 and hRatio 2, so factor 2. The drawn width is
                    // 1240 and the x offset is (2480-1240)/2 = 620.
                    if (PrinterManager.getInstance().isA4Printer() && labelType == 1) {
                        int targetWidth = PrinterManager.getInstance().getLabelHeight();
                        int targetHeight = PrinterManager.getInstance().getLabelWidth();
                        float wRatio = targetWidth * 1.0f / bitmap.getWidth();
                        float hRatio = targetHeight * 1.0f / bitmap.getHeight();
                        float factor = Math.min(wRatio, hRatio);
                        Matrix matrix = new Matrix();
                        matrix.postScale(factor, factor);
                        matrix.postTranslate((targetWidth - factor * bitmap.getWidth()) / 2f, 0f);
                        newBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(newBitmap);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG));
                    } else {
                        // Keeps the aspect ratio at the printer width; for example, 384 dots and a
                        // 960x1200 image give a height of 480. Both sizes are then kept at least 1
                        // pixel.
                        int printWidth = getPrintWidth();
                        int height = (int) (printWidth * 1.0f / bitmap.getWidth() * bitmap.getHeight());
                        printWidth = printWidth > 0 ? printWidth : 1;
                        height = height > 0 ? height : 1;
                        newBitmap = DitherProcessor.getInstance().resize(bitmap, printWidth, height);
                    }
                    // The decoded source is recycled only when resizing produced a different
                    // object, so a returned original is not destroyed.
                    if (bitmap != newBitmap) {
                        bitmap.recycle();
                    }
                    if (newBitmap != null && !newBitmap.isRecycled()) {
                        // Mode 0 uses auto exposure; any other mode thresholds at mid-grey 128.
                        // The intermediate bitmap is recycled only if the result is a new object.
                        if (printMode == 0) {
                            // 自动曝光
                            printBitmap = DitherProcessor.getInstance().autoExposureFast(newBitmap);
                        } else {
                            // 二值化
                            printBitmap = DitherProcessor.getInstance().threshold(newBitmap, 128);
                        }
                        if (newBitmap != printBitmap) {
                            newBitmap.recycle();
                        }
                    }
                    // 执行打印
                    if (printBitmap != null && !printBitmap.isRecycled()) {
                        // A4 paper uses the fast path. A cutter that is both supported and enabled
                        // uses the safe path. Everything else uses the plain call. Each prints
                        // printCount copies and reports back through printListener.
                        if (PrinterManager.getInstance().isA4Printer() && labelType == 1) {
                            PrinterManager.getInstance().printBitmapFast(printBitmap, printCount, printListener);
                        } else if (cutterReady && cutEnabled) {
                            PrinterManager.getInstance().printBitmapSafe(printBitmap, printCount, printListener);
                        } else {
                            PrinterManager.getInstance().printBitmap(printBitmap, printCount, printListener);
                        }
                    }
                }
            }

            @Override
            public void onError(int i) {
                // Re-enables the button so the user can retry; copyIndex is not advanced, so later
                // images are not printed.
                runOnUiThread(PrintActivity.this::resetPrintButton);
            }
        });
    }

    /**
     * 保存打印浓度
     */
    private void saveDensity(boolean success, int density) {
        // The level is persisted under "print_density" and mirrored into the device info only
        // after the printer accepts it.
        if (success) {
            SpUtils.putInt(context, "print_density", density);
            PrinterManager.getInstance().getDeviceInfo().setType(density);
        }
    }

    /**
     * 渲染预览图片
     */
    private void renderPreview() {
        // Runs on the background executor. The lock makes showPage wait before recycling or
        // replacing pageBitmap while it is being resized. The slower dithering runs outside the
        // lock on the resized copy. The loading dialog appears only once the engine is ready.
        DitherProcessor.getInstance().init(context, new BitmapProcessCallback() {
            @Override
            public void onSuccess() {
                postShowLoadingDialog();
                Bitmap newBitmap;
                synchronized (PrintActivity.this) {
                    if (pageBitmap == null || pageBitmap.isRecycled()) {
                        dismissLoading();
                        return;
                    }
                    float factor = printWidth * 1.0f / pageBitmap.getWidth();
                    newBitmap = DitherProcessor.getInstance().resize(pageBitmap, printWidth,
                            (int) (pageBitmap.getHeight() * factor));
                }
                Bitmap dither;
                if (printMode == 0) {
                    dither = DitherProcessor.getInstance().autoExposureFast(newBitmap);
                } else {
                    dither = DitherProcessor.getInstance().threshold(newBitmap, 128);
                }
                // When dithering yields nothing usable, the plain resized image is shown instead.
                // The resized copy is recycled only when a separate dithered bitmap is displayed.
                if (dither != null && !dither.isRecycled()) {
                    setPreviewBitmap(dither);
                    if (dither != newBitmap) {
                        newBitmap.recycle();
                    }
                } else {
                    setPreviewBitmap(newBitmap);
                }
                dismissLoading();
            }

            // An engine init failure leaves the current preview as it is.
            @Override
            public void onError(int i) {

            }
        });
    }

    /**
     * 刷新预览图
     */
    private void showPreview(Bitmap bitmap) {
        logoView.setImageBitmap(bitmap);
    }

    /**
     * 展示标签长度
     */
    private void showLength(float length) {
        // The length is inserted into the localized format pattern; this must run on the UI
        // thread, which updateLength ensures.
        lengthText.setText(MessageFormat.format(getString(R.string.format_print_length), length));
    }

    /**
     * 选择打印宽度（来自配置目录）
     */
    private void selectWidth(int index, DeviceMachine.ValidWidthItem item) {
        // Applies the dialog choice and recomputes the total length for the new width.
        setPrintWidth(item.getDots(), item.getName());
        calcLengthAsync();
    }

    /**
     * 查找匹配的打印宽度（根据设备机型名）
     */
    private void findMatchingWidths() {
        // devices is filled in initData before refreshWidthUi calls this; with an empty list, the
        // width text stays hidden and getPrintWidth uses the printer maximum.
        if (devices == null || devices.isEmpty()) return;
        final List list = devices;
        PrinterManager.getInstance().requestDeviceName(deviceName -> applyDeviceWidths(list, deviceName));
    }

    /**
     * 后台执行打印
     */
    private void printInBackground() {
        // Hands prepareAndPrint to the background executor; onFinish also uses it for each
        // following image.
        BackgroundExecutor.getInstance().execute(this::prepareAndPrint);
    }

    /**
     * 回收预览bitmap
     */
    private void recyclePageBitmap() {
        // Guards against double recycling; callers replace or drop pageBitmap afterwards.
        if (pageBitmap != null && !pageBitmap.isRecycled()) {
            pageBitmap.recycle();
        }
    }

    /**
     * 保存并显示当前选中的宽度
     */
    private void setPrintWidth(Integer dots, String text) {
        // A null dots clears the custom width and hides its label, so getPrintWidth falls back to
        // the printer maximum.
        customDots = dots;
        printWidthText.setText(text);
        setWidthTextVisible(dots != null);
    }

    /**
     * 保存浓度
     */
    private void setDensity(int density) {
        // Sends the level to the printer; saveDensity stores it only if the printer reports
        // success.
        PrinterManager.getInstance().setPrintDensity(density, this::saveDensity);
    }

    /**
     * 显示预览图
     *
     * @param position 展示的图片的位置
     */
    private void showPage(int position) {
        // Out-of-range positions are ignored. The file is decoded only when the page changes;
        // re-showing the same page just re-renders it. The initial pageIndex of -1 makes
        // showPage(0) always decode. The lock keeps renderPreview from using a recycled bitmap.
        // The counter is 1-based, e.g. "2/5".
        if (imagePaths == null) return;
        if (position < 0 || position >= imagePaths.size()) return;
        if (pageIndex != position) {
            pageIndex = position;
            synchronized (this) {
                recyclePageBitmap();
                pageBitmap = BitmapFactory.decodeFile(imagePaths.get(pageIndex));
            }
        }
        pageText.setText(MessageFormat.format("{0}/{1}", pageIndex + 1, imagePaths.size()));
        updatePreview();
    }

    /**
     * 刷新预览内容
     */
    private void updatePreview() {
        // Rendering is skipped when no page is decoded, such as when the file failed to decode.
        if (pageBitmap != null && !pageBitmap.isRecycled()) {
            // 子线程修改预览图
            BackgroundExecutor.getInstance().execute(this::renderPreview);
        }
    }

    /**
     * 设置拥有二值化效果的预览图
     */
    final void setPreviewBitmap(Bitmap bitmap) {
        // Called from the preview thread, so the image view update is posted to the UI thread.
        runOnUiThread(() -> showPreview(bitmap));
    }

    /**
     * 更新打印长度
     */
    public void updateLength(float length) {
        // computeLength runs in the background, so the text update is posted to the UI thread.
        runOnUiThread(() -> showLength(length));
    }

    /**
     * 显示或隐藏宽度TextView
     */
    private void setWidthTextVisible(boolean show) {
        printWidthText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示宽度选择器
     */
    private void showWidthPicker() {
        // The picker opens only in custom mode and only after device widths have been matched.
        if (!customWidth) return;
        if (validWidths == null || validWidths.isEmpty()) return;
        SelectListDialog<DeviceMachine.ValidWidthItem> dialog = new SelectListDialog<>(activity);
        dialog.setListener(this::selectWidth);
        dialog.setData(validWidths);
        dialog.show();
    }

    /**
     * 打开参数选择器
     */
    private void showParamView() {
        // Loads the current settings into the panel before toggling it; density is shifted to the
        // panel's 1-based scale.
        paramView.updatePrintLabel(cutterReady, cutEnabled);
        paramView.updatePaperType(PrinterManager.getInstance().isA4Printer(), this.labelType);
        paramView.setPrintNum(printCount);
        paramView.setPrintMode(printMode);
        paramView.setDensity(density + 1);
        paramView.toggleVisibility();
    }

    /**
     * 展示单张图片
     */
    public static void startWithImage(Context context, String path, int printMode) {
        // The extras set by these starters are read back in onNewIntent.
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra("image", path);
        intent.putExtra("printMode", printMode);
        context.startActivity(intent);
    }

    /**
     * 展示单张图片，并传递 printLabel
     */
    public static void startWithLabel(Context context, String path, int printMode, boolean printLabel) {
        // printLabel marks the cutter as supported, and onNewIntent enables cutting by default.
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra("image", path);
        intent.putExtra("printMode", printMode);
        intent.putExtra("printLabel", printLabel);
        context.startActivity(intent);
    }

    /**
     * 展示多张图片
     */
    public static void startWithImages(Context context, ArrayList<String> images, int printMode) {
        // Multi-image entry; the pager row is shown only when more than one path arrives.
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("printMode", printMode);
        context.startActivity(intent);
    }

    /**
     * 展示单张图片，并传递是否使用自定义打印宽度
     */
    public static void startWithCustomWidth(Context context, String path, int printMode, boolean customPrintWidth) {
        // customPrintWidth switches refreshWidthUi to device-matched widths and the width picker.
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra("image", path);
        intent.putExtra("printMode", printMode);
        intent.putExtra("customPrintWidth", customPrintWidth);
        context.startActivity(intent);
    }

    /**
     * 开始打印
     */
    private void startPrint() {
        // The button is disabled before the background work starts so a second tap cannot start a
        // parallel job. Printing always restarts from the first image.
        disablePrintButton();
        copyIndex = 0;
        printInBackground();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print;
    }

    @Override
    public void initData() {
        // The registration is tied to the activity lifecycle and removed again in onDestroy.
        PrinterManager.getInstance().addListener(PrintActivity.class, this, getLifecycle());
        if (PrinterManager.getInstance().isConnected()) {
            // When connected, the printer's stored level replaces the default and is sent back to
            // the printer.
            density = PrinterManager.getInstance().getDeviceInfo().getType();
            setDensity(density);
        }
        // Summary of copies and darkness, for example "· 1P、 " followed by the medium name.
        paramsText.setText(MessageFormat.format("· {0}P、 {1}", printCount, getDensityName(density)));
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // The preview width is the screen width minus 32dp of margin. For example, on a 1080-pixel
        // screen at 3x, this is 1080 - 96 = 984.
        printWidth = dm.widthPixels - getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_32);
        if (imagePaths != null && imagePaths.size() > 1) {
            pagesLayout.setVisibility(View.VISIBLE);
        } else {
            pagesLayout.setVisibility(View.GONE);
        }

        // The machine list must be loaded before refreshWidthUi so findMatchingWidths can match
        // the connected device.
        devices.addAll(SessionStore.getMachineList(context));
        refreshWidthUi();
        showPage(0);
    }

    @Override
    public void initListeners() {
        paramView.setCallback(new PrintParamView.Callback2() {
            @Override
            public void onDensityChanged(int density) {
                // The panel reports 1-based values, so 3 becomes 2 (thick). The printer is updated
                // only on a real change.
                if (PrintActivity.this.density != density - 1) {
                    PrintActivity.this.density = density - 1;
                    setDensity(PrintActivity.this.density);
                    paramsText.setText(MessageFormat.format(
                            "· {0}P、 {1}",
                            printCount,
                            getDensityName(PrintActivity.this.density)
                    ));
                }
            }

            @Override
            public void onPrintNumChanged(int num) {
                // Only the count and summary change here; the count is read again when the next
                // print starts.
                PrintActivity.this.printCount = num;
                paramsText.setText(MessageFormat.format(
                        "· {0}P、 {1}",
                        printCount,
                        getDensityName(PrintActivity.this.density)
                ));
            }

            @Override
            public void onPrintLabelChanged(boolean printLabel) {
                // Has an effect only when cutterReady is also true, as prepareAndPrint requires
                // both.
                PrintActivity.this.cutEnabled = printLabel;
            }

            @Override
            public void onPrintModeChanged(int printMode) {
                // The preview is re-rendered only when the mode actually changes, because
                // dithering is costly.
                if (PrintActivity.this.printMode != printMode) {
                    PrintActivity.this.printMode = printMode;
                    updatePreview();
                }
            }

            @Override
            public void onPaperTypeChanged(int paperType) {
                // Paper type changes the length calculation, since A4 paper counts a fixed length
                // per page.
                PrintActivity.this.labelType = paperType;
                calcLengthAsync();
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.ll_params).setOnClickListener(this::onParamsClick);
        findViewById(R.id.tv_pre_page).setOnClickListener(this::onPrevPageClick);
        findViewById(R.id.tv_next_page).setOnClickListener(this::onNextPageClick);
        findViewById(R.id.tv_print).setOnClickListener(this::onPrintClick);
    }

    @Override
    public void initViews() {
        logoView = findViewById(R.id.iv_logo);
        paramsText = findViewById(R.id.tv_params);
        pagesLayout = findViewById(R.id.ll_pages);
        pageText = findViewById(R.id.tv_page);
        lengthText = findViewById(R.id.tv_sub_title);
        paramView = findViewById(R.id.print_param);
        printButton = findViewById(R.id.tv_print);
        printWidthText = findViewById(R.id.tv_print_width);
    }

    @Override
    public void onConnected(String name, String key) {
        setDensity(density);
        refreshWidthUi();
    }

    @Override
    public void onDisconnected() {

    }

    /**
     * Runs on the printer callback thread, so the button change is posted to the UI thread.
     */
    public void onEnd() {
        runOnUiThread(this::disablePrintButton);
    }

    /**
     * Any reported state re-enables the button, including states without a toast.
     */
    public void onProgress(int state) {
        // 收到打印状态时启用打印按钮
        runOnUiThread(this::enablePrintButton);
        if (state == 4) {
            // 无需提示
        } else if (state == 1) {
            // 盖子被打开
            showToast(getString(R.string.hint_open_cover));
        } else if (state == 2) {
            // 过热
            showToast(getString(R.string.hint_over_heat));
        } else if (state == 0) {
            // 缺纸
            showToast(getString(R.string.hint_out_paper));
        } else if (state == 3) {
            // 电量低
            showToast(getString(R.string.hint_low_val));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no printer callback reaches the activity during teardown, then
        // resets the shared manager.
        PrinterManager.getInstance().removeListener(PrintActivity.class);
        PrinterManager.getInstance().reset();
        // Pending delayed print jobs are dropped here so that printInBackground does not run after
        // the page bitmap is recycled below. The print bitmap is not recycled: the printer's thread
        // may still be sending its copies.
        mainHandler.removeCallbacksAndMessages(null);
        recyclePageBitmap();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // printMode defaults to 0 (auto exposure) here, unlike the field's initial 1. A single
            // "image" path is appended after any "images" list, so both extras can combine.
            // Cutting starts enabled exactly when the cutter is supported.
            printMode = intent.getIntExtra("printMode", 0);
            imagePaths = intent.getStringArrayListExtra("images");
            customWidth = intent.getBooleanExtra("customPrintWidth", false);
            cutterReady = intent.getBooleanExtra("printLabel", false);
            cutEnabled = cutterReady;
            String image = intent.getStringExtra("image");
            if (!TextUtils.isEmpty(image)) {
                if (imagePaths == null) {
                    imagePaths = new ArrayList<>();
                }
                imagePaths.add(image);
            }
        }
    }

    /**
     * Runs after each image's job ends. For example, with three images, copyIndex goes 1 and 2,
     * each scheduling the next print 500 ms later on the main handler. At 3 the button is
     * re-enabled.
     */
    public void onFinish() {
        copyIndex++;
        if (copyIndex < imagePaths.size()) {
            // 如果还有，就打印
            mainHandler.postDelayed(this::printInBackground, 500L);
        } else {
            runOnUiThread(this::resetPrintButton);
        }
    }
}
