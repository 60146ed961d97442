/*
 * Hosts the label editor: a sticker panel where text, table, barcode, QR, date, numbered text,
 * shape, line, drawing and image stickers are added, styled through lazily built dialogs, and
 * saved to or loaded from cloud documents. It is opened with a document, a record id or a new
 * paper size, and onNewIntent reads those extras into the paper size, name, background, machine
 * and document fields. When the panel reports it has loaded or changed, applyTemplate rebuilds the
 * stored scene on a background thread; templateLoading makes this run once per document. Saving
 * goes from save through a folder or save-mode dialog to saveDocument. That call uploads local
 * images, a rendered preview and any local background, then creates or updates the document and
 * closes the editor.
 */
package com.pelvelix.newlabelprint.editor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import activityresult.IntentListener;

import app.cache.AppDirectories;
import app.cache.SessionStore;
import app.dialog3.InputConfirmDialog;
import app.dialog3.InputTextDialog;
import app.dialog3.SaveTypeDialog;
import encoder.BarCodeEncoder;
import encoder.QrCodeEncoder;
import app.data.entity.LocalTextFont;
import bean.MenuEvent;
import app.download.BarcodeFormatMapper;
import app.overlay.DragTouchHandler;
import com.google.zxing.BarcodeFormat;
import listener.OnStickerPanelActionListener;
import listener.OnStickerPanelLoadListener;
import app.model.NamedValue;
import app.picture.PictureSelectorHelper;
import app.label.dialog.GraffitiDialog;
import app.label.dialog.StickerScanDialog;
import app.route.RouteNavigator;
import scan.ScanConstants;
import app.scene.SceneBuilder;
import app.scene.SceneConverter;
import app.sticker.BaseShape;
import app.sticker.CircleSticker;
import app.sticker.DashedLineShape;
import app.sticker.DateTextSticker;
import app.sticker.DrawableShape;
import app.sticker.GridSticker;
import app.sticker.ImageSticker;
import app.sticker.StencilTextSticker;
import app.sticker.StrokeShape;
import app.sticker.TableSticker;
import app.sticker.TextLayer;
import app.sticker.TextOverlay;
import app.sticker.TextSticker;
import util.BackgroundExecutor;
import util.ClickGuard;
import util.FileUtils;
import util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.camera.ScanCodeActivity;
import com.pelvelix.newlabelprint.editor.adapter.StickerMenuVPAdapter;
import com.pelvelix.newlabelprint.editor.view.BarcodeStickerDialog;
import com.pelvelix.newlabelprint.editor.view.EditorMenuView;
import com.pelvelix.newlabelprint.editor.view.StickerDateDialog;
import com.pelvelix.newlabelprint.editor.view.StickerLineDialog;
import com.pelvelix.newlabelprint.editor.view.StickerQrCodeDialog;
import com.pelvelix.newlabelprint.editor.view.StickerShapeDialog;
import com.pelvelix.newlabelprint.editor.view.StickerTextDialog;
import com.pelvelix.newlabelprint.editor.view.TextFontView;
import com.pelvelix.newlabelprint.editor.view.TextStickerDialog;
import com.pelvelix.newlabelprint.font.FontManagerActivity;
import com.pelvelix.newlabelprint.label.FolderListActivity;
import com.pelvelix.newlabelprint.label.LabelCloudRecordActivity;
import com.pelvelix.newlabelprint.print.PrintLabelActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.pelvelix.newlabelprint.sticker.StickerActivity;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.DownLoadHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.SceneData;
import com.dorvivia.api.bean.TextFont;
import com.dorvivia.common.easypermissions.EasyPermissions;
import com.dorvivia.common.view.ImageTextStatusView;
import com.dorvivia.common.view.StyleTextView;
import com.dorvivia.sticker.panel.view.BasePanelView;
import com.dorvivia.sticker.panel.view.StickerPanelView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import doc.model.Element;
import doc.model.Page;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

import sticker.font.DisplayUtils;

/**
 * Also receives menu picks through onStickerSelected as the adapter's OnStickerSelectListener; the
 * type number of each MenuEvent decides which sticker is created.
 */
public class LabelEditorActivity extends InitActivity implements StickerMenuVPAdapter.OnStickerSelectListener {

    /**
     * Document passed in the "data" extra; applyTemplate uses it only when cloudData is null.
     */
    protected CloudData intentData;
    /**
     * Document being edited once loaded or saved. While it is non-null, save offers the save-mode
     * dialog, and a plain save overwrites it in its own folder.
     */
    protected CloudData cloudData;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    private StyleTextView scaleText;
    private TextView sizeText;
    private EditorMenuView editorMenu;
    private StickerPanelView stickerPanel;
    /**
     * Each sticker dialog is created on first use and reused, and dismissDialogsExcept keeps at
     * most the one matching the current sticker open.
     */
    private StickerDateDialog dateStickerDialog;
    private TextStickerDialog textStyleDialog;
    private DeviceMachine machine;
    private StickerTextDialog numberStickerDialog;
    private InputTextDialog textEditDialog;
    private StickerShapeDialog shapeStickerDialog;
    private StickerLineDialog lineStickerDialog;
    private BarcodeStickerDialog barCodeDialog;
    private StickerQrCodeDialog qrCodeDialog;
    private GraffitiDialog pictureDialog;
    /**
     * Paper size in millimetres, shown as "W*Hmm" and handed to the panel as the sticker size; the
     * orientation button swaps the two values.
     */
    private int paperWidth = 50;
    private int paperHeight = 30;
    private StickerScanDialog codeInputDialog;
    private SaveTypeDialog saveModeDialog;
    private InputConfirmDialog folderSelectDialog;
    /**
     * Document name; the folder dialog is prefilled with it and replaces it with whatever is typed
     * there.
     */
    private String fileName;
    /**
     * Background image source, either a remote URL or a local path. uploadAndSave replaces a local
     * path with its uploaded URL.
     */
    private String backgroundUrl;
    /**
     * Set by the save-mode dialog. When true, putNewDocument is used even if cloudData exists.
     */
    private boolean saveAsNew = false;
    private ImageTextStatusView redoStatus,lockStatus,undoStatus,selectStatus;
    /**
     * Camera-only permission set checked before the scanner opens; menu type 3 builds its own
     * local array that also asks for storage reading.
     */
    public static String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Set when a template load is queued. Only onNewIntent or a record pick clears it, so the
     * panel's load and change callbacks apply each document once.
     */
    private boolean templateLoading;


    /**
     * Opens the editor on an existing document; onNewIntent reads the "data" extra back as
     * intentData.
     */
    public static void start(Context context, CloudData cloudData) {
        Intent intent = new Intent(context, LabelEditorActivity.class);
        intent.putExtra("data", cloudData);
        context.startActivity(intent);
    }

    /**
     * Opens the editor by cloud record id; onNewIntent fetches the document through
     * loadCloudDocument.
     */
    public static void startByRecordId(Context context, String recordId) {
        Intent intent = new Intent(context, LabelEditorActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    /**
     * Opens a blank label. onNewIntent reads these extras for paper size, name, background and
     * machine, and a missing size defaults to 50 by 50.
     */
    public static void startNew(Context context, String fileName,
                                int width, int height,
                                String background, DeviceMachine machine) {

        Intent intent = new Intent(context, LabelEditorActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("background", background);
        intent.putExtra("machine", machine);
        context.startActivity(intent);
    }

    /**
     * A non-empty scan result opens the code input dialog prefilled with it; a null result intent
     * or an empty text does nothing.
     */
    private void openScanner() {
        launchActivityForResult(new Intent(context, ScanCodeActivity.class), new IntentListener() {
            @Override
            public void handleIntentStart(Intent intent) {

            }

            @Override
            public void handleIntentEnd(Intent data) {
                if (data != null) {
                    String result = data.getStringExtra(ScanConstants.SCAN_RESULT);
                    if (!TextUtils.isEmpty(result)) {
                        showCodeInputDialog(result);
                    }
                }
            }
        });
    }

    /**
     * Writes the bytes to a PNG with a random UUID name in the crop directory, then uploads that
     * file. The upload returns its result directly, which is why callers run this on the
     * background executor. It returns the upload result, or null when the write throws.
     */
    private String uploadImageBytes(byte[] data) {

        // The local fileName shadows the document name field, which this method leaves unchanged.
        String fileName = MessageFormat.format("image_{0}.png", UUID.randomUUID());

        File file = new File(AppDirectories.getInstance().getCropDir(), fileName);
        // Creates the crop directory when absent. The mkdirs result is ignored, so a failure shows
        // up as an IOException when the stream opens.
        Objects.requireNonNull(file.getParentFile()).mkdirs();


        FileOutputStream outputStream = null;
        try {

            outputStream = new FileOutputStream(file);
            outputStream.write(data);

            return ApiHelper.getInstance().uploadFileToQiniu(context, "clouddocument", file);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            // The stream is closed whether the write and upload returned or threw.
            if (outputStream != null) {

                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Requires a machine: without one it shows a toast and saves nothing. Otherwise it shows the
     * loading dialog here and hands the work to uploadAndSave on the background executor, which
     * hides the dialog on failure or when the server replies.
     */
    private void saveDocument(String fileName, String folderId) {


        if (machine == null) {
            showToastRes(R.string.common_please_select_machine);
            return;
        }
        postShowLoadingDialog();

        BackgroundExecutor.getInstance().execute(() -> uploadAndSave(fileName, folderId));
    }

    /**
     * Adds the sticker on the UI thread, whichever thread decoded the bitmap.
     */
    private void postBitmapSticker(String imagePath, Bitmap bitmap) {

        runOnUiThread(() -> addBitmapSticker(bitmap, imagePath));
    }

    /**
     * Queues applyTemplate when either document is present. templateLoading is set first so the
     * panel callbacks don't queue a second load.
     */
    private void loadTemplateIfNeeded() {


        if (cloudData != null || intentData != null) {

            templateLoading = true;

            BackgroundExecutor.getInstance().execute(this::applyTemplate);
        }
    }

    private void loadImageFile(String imagePath) {
        // 加载图片

        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

        // A file that fails to decode yields null from decodeFile and adds nothing.
        if (bitmap == null || bitmap.isRecycled()) return;


        postBitmapSticker(imagePath, bitmap);
    }

    /**
     * Closes every showing sticker dialog except the one for this sticker's kind; the text edit,
     * save-mode and folder dialogs always close. Passing null closes them all, since instanceof is
     * false for null. For example, with a DateTextSticker the date dialog stays up while a showing
     * barcode dialog closes.
     */
    private void dismissDialogsExcept(BaseShape sticker) {

        if (textStyleDialog != null && textStyleDialog.isShowing()) {
            // The text style dialog serves both text overlays and tables, so either kind keeps it
            // open.
            if (!(sticker instanceof TextOverlay) && !(sticker instanceof TableSticker)) {
                textStyleDialog.dismiss();
            }
        }

        if (dateStickerDialog != null && dateStickerDialog.isShowing()) {
            if (!(sticker instanceof DateTextSticker)) {
                dateStickerDialog.dismiss();
            }
        }

        if (barCodeDialog != null && barCodeDialog.isShowing()) {
            if (!(sticker instanceof StencilTextSticker)) {
                barCodeDialog.dismiss();
            }
        }

        if (qrCodeDialog != null && qrCodeDialog.isShowing()) {
            if (!(sticker instanceof GridSticker)) {
                qrCodeDialog.dismiss();
            }
        }

        if (pictureDialog != null && pictureDialog.isShowing()) {
            if (!(sticker instanceof DrawableShape)) {
                pictureDialog.dismiss();
            }
        }

        if (lineStickerDialog != null && lineStickerDialog.isShowing()) {
            if (!(sticker instanceof DashedLineShape)) {
                lineStickerDialog.dismiss();
            }
        }

        if (shapeStickerDialog != null && shapeStickerDialog.isShowing()) {
            if (!(sticker instanceof StrokeShape)) {
                shapeStickerDialog.dismiss();
            }
        }
        
        if (numberStickerDialog != null && numberStickerDialog.isShowing()) {
            if (!(sticker instanceof TextSticker)) {
                numberStickerDialog.dismiss();
            }
        }

        if (textEditDialog != null && textEditDialog.isShowing()) {
            textEditDialog.dismiss();
        }

        if (saveModeDialog != null && saveModeDialog.isShowing()) {
            saveModeDialog.dismiss();
        }

        if (folderSelectDialog != null && folderSelectDialog.isShowing()) {
            folderSelectDialog.dismiss();
        }
    }

    /**
     * Success closes the editor. An error only hides the loading dialog and leaves the editor
     * open, so saving can be tried again.
     */
    private void updateDocument(String id, SceneData sceneData,
                                String name, String folderId) {


        ApiHelper.getInstance().editCloudDocument(context, id, sceneData, name, folderId, new OnResultCallback<Object>() {
            @Override
            public void onResult(int code, Object data) {

                dismissLoading();
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_editor;
    }

    /**
     * Configures the panel's corner icons, dashed crop guide, selection border and guide colour.
     * The dimension resources give sizes in pixels for the current screen density.
     */
    @Override
    public void initData() {

        // The zoom icon is drawn filled with a 24dp radius and moved through a DragTouchHandler;
        // the lock icon gets no touch handler.
        CircleSticker zoom = new CircleSticker(ContextCompat.getDrawable(this, R.drawable.icon_label_zoom),
                2, new DragTouchHandler());
        zoom.setPaint(0, 1.0f, Paint.Style.FILL);
        zoom.setRadius(getResources().getDimension(com.dorvivia.common.R.dimen.dp_24));

        CircleSticker lock = new CircleSticker(ContextCompat.getDrawable(this, R.drawable.icon_sticker_lock),
                9, null);


        stickerPanel.setStickerIcons(zoom, lock);

        stickerPanel.setShowCropHelper(true);
        stickerPanel.setDashedCrop(true, getColor(R.color.color_999999),
                getResources().getDimension(com.dorvivia.common.R.dimen.dp_1),
                getResources().getDimension(com.dorvivia.common.R.dimen.dp_5), 0f);

        stickerPanel.setBorderStyle(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1), getColor(R.color.color_0670e8));
        stickerPanel.setGuideLineColor(getColor(R.color.color_0670e8));
    }

    @Override
    public void initListeners() {
        editorMenu.setOnActionClickListener(this);
        // Both callbacks load the template only while a document is set and no load has been
        // queued yet.
        stickerPanel.setOnStickerPanelLoadListner(new OnStickerPanelLoadListener() {
            @Override
            public void onPanelLoaded(BasePanelView panelView, RectF oldRect, RectF newRect, int[] stickerSize) {
                if ((cloudData != null || intentData != null) && !templateLoading) {
                    loadTemplateIfNeeded();
                }
            }

            @Override
            public void onPanelChanged(BasePanelView panelView, RectF oldRect, RectF newRect, int[] stickerSize) {
                if ((cloudData != null || intentData != null) && !templateLoading) {
                    loadTemplateIfNeeded();
                }
            }
        });

        stickerPanel.setOnStickerPanelActionListener(new OnStickerPanelActionListener() {
            @Override
            public void onScaleChanged(float scale) {

                // Rounds to one decimal: a scale of 1.234 gives Math.round(12.34) = 12, and 12 /
                // 10 = 1.2 as a float.
                scaleText.setText(MessageFormat.format("{0}", (float) Math.round(scale * 10) / 10));
            }

            @Override
            public void onMoved(float x, float y) {

            }
        });

        // Undo and redo state, sticker taps, selection changes and double taps are routed to the
        // methods below.
        stickerPanel.setOnCacheChangeListener(this::updateUndoRedo);
        stickerPanel.setOnStickerClickListener(this::onStickerClicked);
        stickerPanel.setOnStickerCheckListener(this::onStickerChecked);
        stickerPanel.setOnStickerDoubleClickListener(this::onStickerDoubleClicked);

        // Each of these ids has a branch in onViewClick.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_change).setOnClickListener(this);
        findViewById(R.id.fl_scale).setOnClickListener(this);
        findViewById(R.id.ll_container).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_bottom).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.tv_lock).setOnClickListener(this);
        findViewById(R.id.tv_rotate).setOnClickListener(this);
        findViewById(R.id.tv_select).setOnClickListener(this);
        findViewById(R.id.tv_undo).setOnClickListener(this);
        findViewById(R.id.tv_redo).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_record).setOnClickListener(this);
        findViewById(R.id.iv_print).setOnClickListener(this);

    }

    /**
     * Each button is lit while its stack has entries; for example, one undo entry and an empty
     * redo stack light only undo.
     */
    private void updateUndoRedo(LinkedList undoStack, LinkedList redoStack) {

        redoStatus.setChecked(!redoStack.isEmpty());
        undoStatus.setChecked(!undoStack.isEmpty());
    }

    /**
     * Closes unrelated dialogs, then opens the dialog for the tapped sticker's kind. The first
     * matching instanceof wins, so the order matters if one sticker class extends another. A
     * sticker of no listed kind opens nothing, and the method returns false every time.
     */
    private boolean onStickerClicked(BaseShape sticker) {

        dismissDialogsExcept(sticker);

        if (sticker instanceof TextOverlay) {
            showTextStyleDialog(sticker);
        } else if (sticker instanceof TableSticker) {
            showTextStyleDialog((TableSticker) sticker);
        } else if (sticker instanceof DashedLineShape) {
            showLineDialog((DashedLineShape) sticker);
        } else if (sticker instanceof StencilTextSticker) {
            showBarCodeDialog((StencilTextSticker) sticker);
        } else if (sticker instanceof GridSticker) {
            showQrCodeDialog((GridSticker) sticker);
        } else if (sticker instanceof StrokeShape) {
            showShapeDialog((StrokeShape) sticker);
        } else if (sticker instanceof DateTextSticker) {

            showDateDialog((DateTextSticker) sticker);
        }else if (sticker instanceof TextSticker){

            showNumberDialog((TextSticker) sticker);
        }

        return false;
    }

    /**
     * Treats the last entry of the checked list as the current sticker. The lock button shows
     * checked only when that sticker reports isModeNone and something is selected, and an empty
     * list clears it. When something is selected, dialogs switch the same way as on a tap.
     */
    private void onStickerChecked(LinkedList stickerList, boolean hasSelected) {

        BaseShape sticker = stickerList.isEmpty() ? null : (BaseShape) stickerList.getLast();

        if (sticker != null) {

            lockStatus.setChecked(sticker.isModeNone() && hasSelected);
        } else {
            lockStatus.setChecked(false);
        }

        if (hasSelected) {

            dismissDialogsExcept(sticker);

            if (sticker instanceof TextOverlay) {
                showTextStyleDialog(sticker);
            } else if (sticker instanceof TableSticker) {
                showTextStyleDialog((TableSticker) sticker);
            } else if (sticker instanceof DashedLineShape) {
                showLineDialog((DashedLineShape) sticker);
            } else if (sticker instanceof StencilTextSticker) {
                showBarCodeDialog((StencilTextSticker) sticker);
            } else if (sticker instanceof GridSticker) {
                showQrCodeDialog((GridSticker) sticker);
            } else if (sticker instanceof StrokeShape) {
                showShapeDialog((StrokeShape) sticker);
            } else if (sticker instanceof DateTextSticker) {

                showDateDialog((DateTextSticker) sticker);
            }else if(sticker instanceof TextSticker){

                showNumberDialog((TextSticker) sticker);
            }
        }
    }

    /**
     * Only tables and text overlays open the text edit dialog; a double tap on any other kind does
     * nothing here.
     */
    private boolean onStickerDoubleClicked(BaseShape sticker) {

        if (sticker instanceof TableSticker || sticker instanceof TextOverlay) {
            showTextEditDialog(sticker);
        }
        return false;
    }

    /**
     * Confirm handler of the folder dialog. The typed name becomes fileName, and the tag set in
     * showFolderDialog is the chosen folder id.
     */
    private void onFolderChosen(String name, Object tag) {

        fileName = name;

        saveDocument(name, (String) tag);
    }

    /**
     * Save-as goes through the folder picker and creates a new document, while a plain save keeps
     * the current folder. This dialog is only reached from save() when cloudData is non-null, so
     * getFolderId has a document to read.
     */
    private void onSaveModeChosen(boolean isSaveAs) {

        this.saveAsNew = isSaveAs;

        if (saveAsNew) {

            showFolderList();
        } else {

            saveDocument(fileName, cloudData.getFolderId());
        }
    }

    /**
     * Result of the drawing dialog; a null or recycled bitmap adds nothing.
     */
    private void applyCroppedImage(Bitmap bitmap, List paths) {

        if (bitmap != null && !bitmap.isRecycled()) {
            stickerPanel.setImageSticker(bitmap, paths);
        }
    }

    /**
     * Builds a sticker from scanned or typed content: type 0 makes a text overlay, 1 a CODE_128
     * barcode, and any other value a QR code. For both codes the content is normalized first, and
     * the pattern is built from that normalized text, which also becomes the sticker's text. Each
     * new sticker opens its style dialog.
     */
    private void addStickerByType(String content, int type) {
        if (type == 0) {

            TextOverlay sticker = new TextOverlay(content, getString(R.string.double_click), stickerPanel.getDefaultTextSize());
            stickerPanel.addSticker(sticker);
            showTextStyleDialog(sticker);
        } else if (type == 1) {
            BarCodeEncoder encoder = new BarCodeEncoder();
            content = encoder.normalizeContent(content, BarcodeFormat.CODE_128);
            boolean[] pattern = encoder.encodePattern(content, BarcodeFormat.CODE_128);
            StencilTextSticker sticker = new StencilTextSticker(4, content,
                    pattern, 400, 200, stickerPanel.getDefaultTextSize());
            stickerPanel.addSticker(sticker);
            showBarCodeDialog(sticker);
        } else {
            QrCodeEncoder encoder = new QrCodeEncoder();
            content = encoder.normalizeContent(content, BarcodeFormat.QR_CODE);
            boolean[][] pattern = encoder.encodePattern(content, BarcodeFormat.QR_CODE);
            GridSticker sticker = new GridSticker(11, content,
                    pattern, 400);
            stickerPanel.addSticker(sticker);
            showQrCodeDialog(sticker);
        }
    }

    /**
     * Runs on the background executor. Local image stickers and drawable shapes with an empty tag
     * are uploaded in turn, and each gets the returned URL, so the saved scene points at remote
     * images. A failed upload hides the loading dialog and abandons the whole save. After that a
     * rendered preview and any local background are uploaded, and the scene is built and sent.
     */
    private void uploadAndSave(String fileName, String folderId) {


        for (BaseShape sticker : stickerPanel.getStickers()) {

            if (sticker instanceof ImageSticker && ((ImageSticker) sticker).isLocal()) {

                ImageSticker ics = (ImageSticker) sticker;
                byte[] data = ics.toPngBytes();

                if (data != null) {

                    String url = uploadImageBytes(data);

                    if (TextUtils.isEmpty(url)) {
                        dismissLoading();
                        return;
                    }

                    ics.setSourceUrl(url);
                }
                // continue keeps a local image sticker from also reaching the drawable check
                // below.
                continue;
            }if (sticker instanceof DrawableShape && TextUtils.isEmpty(((DrawableShape) sticker).getTag())) {
                DrawableShape ds = (DrawableShape) sticker;
                byte[] data = ds.toPngBytes();

                if (data != null) {
                    String url = uploadImageBytes(data);

                    if (TextUtils.isEmpty(url)) {
                        dismissLoading();
                        return;
                    }

                    ds.setTag(url);
                }
            }
        }


        // Renders the whole panel to a bitmap and encodes it as lossless PNG for the document
        // preview. The bitmap is recycled once its bytes are copied out.
        Bitmap bitmap = stickerPanel.renderBitmap(true);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        byte[] data = outputStream.toByteArray();
        bitmap.recycle();
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String url = uploadImageBytes(data);

        if (TextUtils.isEmpty(url)) {
            dismissLoading();
            return;
        }

        SceneBuilder builder = new SceneBuilder(context);
        builder.setName(fileName);
        builder.setDiagram(url);

        // A background that doesn't start with "http" is treated as a local file path and
        // uploaded. Storing the URL back in the field lets a later save reuse it. A null
        // background is passed on as it is.
        if (backgroundUrl != null && !backgroundUrl.startsWith("http")) {

            url = ApiHelper.getInstance().uploadFileToQiniu(context, "clouddocument",
                    new File(backgroundUrl));

            if (TextUtils.isEmpty(url)) {
                dismissLoading();
                return;
            }
            this.backgroundUrl = url;
        }
        builder.setTemplateUrl(backgroundUrl);
        // Records paper size, sticker data with the current sticker scale, and crop padding, which
        // applyTemplate reads back to fit a panel of a different scale.
        builder.setSizeMm(stickerPanel.getStickerSize());

        builder.setStickers(stickerPanel.getStickerData(), stickerPanel.getStickerScale());
        builder.setCropPadding(stickerPanel.getCropPadding());
        // machine is non-null here because saveDocument checked it before queueing this method.
        builder.setPrintOption(0, machine.getName(), machine);

        // The document is updated in place only when it already exists and this is a plain save;
        // save-as or a first save creates a new one.
        if (cloudData != null && !saveAsNew) {
            updateDocument(cloudData.getId(), builder.getScene(), fileName, folderId);
        } else {
            putNewDocument(builder.getScene(), fileName, machine.getId(), folderId);
        }
    }

    /**
     * On success, a first save fills cloudData from the returned id and the saved folder, name and
     * scene, then closes the editor. An error only hides the loading dialog.
     */
    private void putNewDocument(SceneData sceneData, String fileName, String machineId,
                                String folderId) {
        ApiHelper.getInstance().putCloudDocument(context, sceneData, machineId, fileName, folderId, new OnResultCallback<CloudData>() {
            @Override
            public void onResult(int code, CloudData data) {
                if (cloudData == null) {
                    cloudData = new CloudData();
                    cloudData.setId(data.getId());
                    cloudData.setFolderId(folderId);
                    cloudData.setName(fileName);
                    cloudData.setScene(sceneData);
                }

                dismissLoading();
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Runs on the background executor, since it waits on Glide's submit().get() and on font
     * downloads. cloudData wins over intentData when both are set, and the stored crop padding is
     * read from that document before conversion.
     */
    private void applyTemplate() {

        postShowLoadingDialog();

        SceneConverter converter = new SceneConverter();
        float termScaleValue = 0.0f;
        if (cloudData != null) {
            termScaleValue = cloudData.getScene().getCropPadding();
            converter.applyCloudData(cloudData);
        } else if (intentData != null) {
            termScaleValue = intentData.getScene().getCropPadding();
            converter.applyCloudData(intentData);
        }

        float finalTermScaleValue = termScaleValue;

        // The template's text holds the background URL. Because the assignment also updates
        // backgroundUrl, a later save or print uses it.
        Page template = converter.getTemplate();

        if (!TextUtils.isEmpty(backgroundUrl = template.getText())) {

            Bitmap srcBmp = null;
            try {
                srcBmp = Glide.with(context).asBitmap().load(backgroundUrl).submit().get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
            stickerPanel.setPanelBitmap(srcBmp);
        } else {

            stickerPanel.setPanelBitmap(null);
        }

        // Fonts missing from the font directory are downloaded there. They are recorded in the
        // database only when the download returned a path, so a failed download is tried again on
        // the next load.
        for (TextFont font : converter.getFonts()) {
            String typeFace = AppDirectories.getInstance().getTextFontFile(font.getId());
            if (!FileUtils.isFileExists(typeFace)) {

                String path = DownLoadHelper.download(font.getTtfFile(),
                        AppDirectories.getInstance().getTextFontDir(),
                        font.getId() + ".ttf");
                if (path != null) {
                    saveFontToDatabase(font);
                }
                Log.e("downTextFont", MessageFormat.format("{0}", path));
            }
        }

        float sX = stickerPanel.getStickerScale();
        float w = template.getWidth();
        // The scene's scale is the sticker scale it was saved at (pixels per printer dot), so a
        // stored padding and the elements are scaled to the panel by sX / w. For example, a sticker
        // scale of 3 and a stored scale of 1 give a factor of 3, so a padding of 8 becomes 24. With
        // no stored padding, a default of 5dp is used.
        if (finalTermScaleValue > 0) {
            float scale = sX / w;
            stickerPanel.setCropPadding(scale*finalTermScaleValue);
        }else {
            float termSize = getResources().getDimension(com.dorvivia.common.R.dimen.dp_5);
            stickerPanel.setCropPadding(termSize);
        }
        LinkedList<BaseShape> list = new LinkedList<>();
        List<Element> elements = template.getElements();
        // A scene with no element list is treated as empty; nothing is pasted, but the loading
        // dialog still ends.
        if (elements == null) {
            elements = new ArrayList<>();
        }

        // Each element is rebuilt by its type with the factor sX / w. Type 4 instead gets sX and w
        // separately plus a BarCodeRenderer, and type 3 gets a QrCodeRenderer. Types 1 and 2 load
        // their image through loadDrawable on this thread. Any other type gives null and is
        // skipped.
        for (Element element : elements) {

            BaseShape shape = null;

            if (element.getType() == 0) {

                shape = element.toSpan(sX / w, getString(R.string.double_click),
                        AppDirectories.getInstance().getTextFontDir());
            } else if (element.getType() == 7) {

                shape = element.toRichText(sX / w, AppDirectories.getInstance().getTextFontDir());

            } else if (element.getType() == 1 || element.getType() == 2) {
                shape = element.toBitmapElement(sX / w, url -> loadDrawable(url));
            } else if (element.getType() == 6) {
                shape = element.toFieldElement(sX / w, AppDirectories.getInstance().getTextFontDir());
            } else if (element.getType() == 5) {
                shape = element.toImageElement(sX / w);
            } else if (element.getType() == 8) {
                shape = element.toLineElement(sX / w);
            } else if (element.getType() == 9) {
                shape = element.toSpacerElement(sX / w);
            } else if (element.getType() == 4) {
                shape = element.toCharText(sX, w, new BarCodeRenderer(this));
            } else if (element.getType() == 3) {
                shape = element.toGlyphElement(sX / w, new QrCodeRenderer(this));
            }

            if (shape != null) {
                list.addLast(shape);
            }
        }
        // Pastes all rebuilt stickers at the top-left corner of the panel's sticker area and ends
        // the loading dialog. templateLoading stays true, so later panel changes don't load the
        // scene again.
        stickerPanel.pasteStickersDelayed(list,stickerPanel.getStickerRect().left,stickerPanel.getStickerRect().top);
        dismissLoading();
    }

    /**
     * Inserts a font row only when none with this font's id exists, so loading a template again
     * adds no duplicate row.
     */
    private void saveFontToDatabase(TextFont font) {
        LocalTextFont localTextFont = LIDLDatabase.getInstance(context)
                .getLocalTextFontDao().findById(font.getId());

        if (localTextFont == null) {
            LocalTextFont textFont = new LocalTextFont();
            textFont.setName(font.getId());
            textFont.setFilePath(font.getName());
            textFont.setDownloadUrl(AppDirectories.getInstance().getTextFontFile(font.getId()));
            textFont.setFamily(font.getImage());
            textFont.setFileSize(System.currentTimeMillis());
            textFont.setLanguage(font.getTtfFile());
            LIDLDatabase.getInstance(context).getLocalTextFontDao().insert(textFont);
        }
    }

    /**
     * Blocking image load used while rebuilding image elements; an empty URL or any exception
     * returns null.
     */
    private Drawable loadDrawable(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            try {

                Bitmap srcBmp = Glide.with(context).asBitmap().load(imageUrl).submit().get();
                return new BitmapDrawable(getResources(), srcBmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Fetches the document and stores the reply as cloudData, even when it is null. The machine
     * comes from the print option when present. The paper size is taken only when the stored list
     * has exactly two entries, e.g. [40, 30] gives 40 by 30; otherwise the previous size stays.
     * The size label and panel size are refreshed afterwards, and the template itself is loaded by
     * the panel callbacks while templateLoading is false.
     */
    private void loadCloudDocument(String recordId) {
        postShowLoadingDialog();

        ApiHelper.getInstance().getCloudDocumentDetail(context, recordId, new OnResultCallback<CloudData>() {

            @Override
            public void onResult(int code, CloudData data) {

                dismissLoading();

                cloudData = data;

                if (data != null && data.getScene() != null) {
                    SceneData scene = data.getScene();

                    if (scene.getPrintOption() != null) {

                        machine = scene.getPrintOption().getMachine();
                    }

                    if (scene.getMm() != null && scene.getMm().size() == 2) {

                        paperWidth = scene.getMm().get(0);
                        paperHeight = scene.getMm().get(1);
                    }

                    fileName = scene.getName();
                }

                sizeText.setText(MessageFormat.format("{0}*{1}mm", paperWidth, paperHeight));

                stickerPanel.refreshPanel();

                stickerPanel.setStickerSize(new int[]{paperWidth, paperHeight});
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Scales the image uniformly about its origin so it spans half the panel width. For example, a
     * 1080-pixel panel and a 270-pixel-wide image give 1080 / 2 / 270 = 2. The file path is kept
     * as the sticker's source.
     */
    private void addBitmapSticker(Bitmap bitmap, String imagePath) {


        ImageSticker sticker = new ImageSticker(new BitmapDrawable(getResources(), bitmap));


        float w = sticker.getWidth();
        float sX = stickerPanel.getWidth() / 2.0F / w;
        Matrix matrix = new Matrix();
        matrix.postScale(sX, sX, 0, 0);
        sticker.setTransform(matrix);

        sticker.setSourceUrl(imagePath);
        stickerPanel.addSticker(sticker);
    }

    @Override
    public void initViews() {
        stickerPanel = findViewById(R.id.panel_view);
        editorMenu = findViewById(R.id.menu_editor);
        lockStatus = findViewById(R.id.tv_lock);
        undoStatus = findViewById(R.id.tv_undo);
        redoStatus = findViewById(R.id.tv_redo);
        sizeText = findViewById(R.id.tv_size);
        scaleText = findViewById(R.id.tv_scale);
        selectStatus = findViewById(R.id.tv_select);
    }

    /**
     * Handles the toolbar and bottom-bar buttons by view id.
     */
    @Override
    public void onViewClick(int viewId) {

        if (viewId == R.id.iv_change) {
            // 切换页面方向

            int w = paperWidth;
            // Swapping turns 50*30 into 30*50. The panel is refreshed before the new size is
            // applied, the same order used after every size change here.
            paperWidth = paperHeight;
            paperHeight = w;

            sizeText.setText(MessageFormat.format("{0}*{1}mm", paperWidth, paperHeight));

            stickerPanel.refreshPanel();

            stickerPanel.setStickerSize(new int[]{paperWidth, paperHeight});
        } else if (viewId == R.id.fl_scale) {
            // 重置画布比例

            stickerPanel.refreshPanel();
        } else if (viewId == R.id.iv_back) {
            // 返回页面
            // 关闭窗体
            dismissDialogsExcept(null);

            // The call above closes every dialog, since a null sticker matches no kind. The editor
            // then closes without saving.
            finish();
        } else if (viewId == R.id.tv_save) {
            // 保存窗体
            // 关闭窗体
            dismissDialogsExcept(null);

            // save() checks the login first, then chooses between the save-mode dialog and the
            // folder picker.
            save();
        } else if (viewId == R.id.iv_print) {
            // 打印标签

            if (ClickGuard.isFastClick()) {
                // A fast repeat tap is ignored, so the print screen isn't started twice.
                return;
            }

            // The stickers travel as a sticky EventBus event rather than in the intent; a sticky
            // event stays available to a subscriber that registers after the print screen starts.
            EventBus.getDefault().postSticky(new NamedValue("stickers", stickerPanel.getMatrixStickers()));


            PrintLabelActivity.start(activity, paperWidth, paperHeight,
                    stickerPanel.getStickerScale(), backgroundUrl);

        } else if (viewId == R.id.tv_record) {
            // 选择历史标签

            if (!SessionStore.isLoggedIn || SessionStore.isTourist(context)) {
                // Guests and logged-out users are sent to login instead of the record list.
                RouteNavigator.toLoginVerifyCode(false);
                return;
            }

            Intent intent = new Intent(context, LabelCloudRecordActivity.class);
            intent.putExtra("callback", true);
            launchActivityForResult(intent, new IntentListener() {
                @Override
                public void handleIntentStart(Intent intent) {

                }

                @Override
                public void handleIntentEnd(Intent intent) {
                    // The panel is emptied and refreshed as soon as the record screen returns,
                    // even when no record id comes back.
                    stickerPanel.clearStickers();
                    stickerPanel.refreshPanel();
                    String recordId = intent.getStringExtra("recordId");
                    if (recordId != null) {
                        // Clearing templateLoading lets the panel callbacks load the chosen record
                        // once loadCloudDocument has set cloudData.
                        templateLoading = false;
                        loadCloudDocument(recordId);
                    }
                }
            });
        } else if (viewId == R.id.ll_container) {
            // 选择标签纸

            Intent intent = new Intent(context, LabelEditorSizeActivity.class);
            // The size screen receives the current settings and returns them all; a missing width
            // or height comes back as 50.
            intent.putExtra("fileName", fileName);
            intent.putExtra("width", paperWidth);
            intent.putExtra("height", paperHeight);
            intent.putExtra("background", backgroundUrl);
            intent.putExtra("machine", machine);
            intent.putExtra("reSelect", true);
            launchActivityForResult(intent, new IntentListener() {
                @Override
                public void handleIntentStart(Intent intent) {

                }

                @Override
                public void handleIntentEnd(Intent data) {

                    paperWidth = data.getIntExtra("width", 50);
                    paperHeight = data.getIntExtra("height", 50);
                    fileName = data.getStringExtra("fileName");
                    backgroundUrl = data.getStringExtra("background");
                    machine = (DeviceMachine) data.getSerializableExtra("machine");

                    // A background URL is loaded asynchronously by Glide and set when ready, after
                    // the refresh below has already run. An empty one clears the panel background
                    // at once.
                    if (!TextUtils.isEmpty(backgroundUrl)) {

                        Glide.with(context).asBitmap().load(backgroundUrl).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                stickerPanel.setPanelBitmap(resource);
                            }
                        });
                    } else {

                        stickerPanel.setPanelBitmap(null);
                    }
                    stickerPanel.refreshPanel();

                    sizeText.setText(MessageFormat.format("{0}*{1}mm", paperWidth, paperHeight));

                    stickerPanel.setStickerSize(new int[]{paperWidth, paperHeight});
                }
            });
        } else if (viewId == R.id.tv_delete) {
            // 删除

            stickerPanel.deleteSelected();
        } else if (viewId == R.id.tv_bottom) {
            // 下移一层

            stickerPanel.sendToBottom();
        } else if (viewId == R.id.tv_copy) {
            // 复制

            stickerPanel.copySelected();
        } else if (viewId == R.id.tv_lock) {
            // 锁定

            if (!stickerPanel.isSelectedLocked()) {

                // Lock toggles according to the selection's current state, and the button mirrors
                // the new state.
                stickerPanel.lockSelected();
                lockStatus.setChecked(true);
            } else {

                stickerPanel.unlockSelected();
                lockStatus.setChecked(false);

            }
        } else if (viewId == R.id.tv_rotate) {
            // 旋转

            stickerPanel.rotateSelected(45F);
        } else if (viewId == R.id.tv_select) {
            // 连选
            if (stickerPanel.isSingleSelect()) {
                // With single select on, type 2 is set, otherwise type 1; the button is then
                // checked while single select is off.
                stickerPanel.setStickerSelectType(2);
            } else {
                stickerPanel.setStickerSelectType(1);
            }

            selectStatus.setChecked(!stickerPanel.isSingleSelect());

        } else if (viewId == R.id.tv_undo) {
            // 撤销

            stickerPanel.undo();
        } else if (viewId == R.id.tv_redo) {
            // 重做

            stickerPanel.redo();
        }
    }

    /**
     * Only logged-in, non-guest users can save. An existing document asks whether to overwrite or
     * save as new, while a new label goes straight to the folder picker.
     */
    private void save() {

        if (!SessionStore.isLoggedIn || SessionStore.isTourist(context)) {
            RouteNavigator.toLoginVerifyCode(false);
            return;
        }

        if (cloudData != null) {

            showSaveDialog();
        } else {

            showFolderList();
        }
    }

    /**
     * Picks a folder, then asks for the name in the folder dialog; returning with no data does
     * nothing.
     */
    public void showFolderList() {

        Intent intent = new Intent(context, FolderListActivity.class);
        intent.putExtra("type", "0");
        launchActivityForResult(intent, new IntentListener() {

            @Override
            public void handleIntentStart(Intent intent) {

            }

            @Override
            public void handleIntentEnd(Intent data) {
                if (data != null) {

                    String folderId = data.getStringExtra("folderId");

                    showFolderDialog(folderId);
                }
            }
        });
    }

    /**
     * Built once and reused. The folder id rides on the dialog's tag and comes back to
     * onFolderChosen together with the typed name.
     */
    private void showFolderDialog(String folderId) {
        if (folderSelectDialog == null) {
            folderSelectDialog = new InputConfirmDialog(context);
            folderSelectDialog.setTaggedListener((input, tag) -> onFolderChosen(input, tag));
        }

        folderSelectDialog.setInputText(fileName);
        folderSelectDialog.setTag(folderId);
        folderSelectDialog.show();
    }

    /**
     * Built once; the chosen mode goes to onSaveModeChosen.
     */
    private void showSaveDialog() {
        if (saveModeDialog == null) {
            saveModeDialog = new SaveTypeDialog(this);
            saveModeDialog.setListener(this::onSaveModeChosen);
        }

        saveModeDialog.show();
    }

    /**
     * Built once, and its callbacks act on the panel's current selection rather than on the
     * sticker passed in; each call only reloads the dialog's fields from that sticker. Text size
     * is shown unscaled: 36 at sticker scale 3 shows as 12.
     */
    private void showBarCodeDialog(StencilTextSticker sticker) {
        if (barCodeDialog == null) {
            barCodeDialog = new BarcodeStickerDialog(context);
            barCodeDialog.setCallback(new BarcodeStickerDialog.BarcodeStickerListener() {
                @Override
                public void onTextSizeChanged(int textSize) {
                    stickerPanel.setBarCodeStickerTextSize(textSize);
                }

                @Override
                public void onMove(float x, float y) {

                    // Moves arrive in dp and are converted to pixels before reaching the panel.
                    stickerPanel.moveSelectedStickers(DisplayUtils.dpToPx(x), DisplayUtils.dpToPx(y));
                }

                @Override
                public void onGravity(int mode) {

                    stickerPanel.setSelectStickerGravity(mode);
                }

                @Override
                public void onCodeChanged(int type, String content) {
                    // A changed type or text is normalized for the mapped linear format and
                    // encoded again, and the normalized text is what the sticker shows.
                    BarCodeEncoder encoder = new BarCodeEncoder();
                    content = encoder.normalizeContent(content, BarcodeFormatMapper.linearFormatOf(type));

                    boolean[] pattern = encoder.encodePattern(content, BarcodeFormatMapper.linearFormatOf(type));

                    stickerPanel.setBarCodeStickerContent(content, pattern, type);
                }

                @Override
                public void onPositionChanged(int textPosition) {
                    stickerPanel.setBarCodeStickerTextType(textPosition);
                }

            });
        }
        barCodeDialog.setData(sticker.getStyle(), sticker.getText(), sticker.getFillMode(),
                sticker.getTextSize() / stickerPanel.getStickerScale());

        barCodeDialog.show();
    }

    /**
     * A null sticker starts an empty drawing; otherwise the sticker's stored paths are loaded for
     * editing. The saved bitmap and paths go to applyCroppedImage.
     */
    private void showPictureDialog(DrawableShape sticker) {
        if (pictureDialog == null) {
            pictureDialog = new GraffitiDialog(context);
            pictureDialog.setSaveListener((bitmap, swapPaths) -> applyCroppedImage(bitmap, swapPaths));
        }

        if (sticker != null) {

            pictureDialog.setDrawPaths(sticker.getItems());
        }else {

            pictureDialog.setDrawPaths(null);
        }
        pictureDialog.show();
    }

    /**
     * Built once and acting on the current selection. Dash state is shown as whether the line has
     * a dash effect, and thickness is divided by the sticker scale.
     */
    private void showLineDialog(DashedLineShape line) {
        if (lineStickerDialog == null) {
            lineStickerDialog = new StickerLineDialog(context);
            lineStickerDialog.setListener(new StickerLineDialog.LineCallback() {
                @Override
                public void onMove(float x, float y) {

                    stickerPanel.moveSelectedStickers(DisplayUtils.dpToPx(x), DisplayUtils.dpToPx(y));
                }

                @Override
                public void onGravity(int mode) {

                    stickerPanel.setSelectStickerGravity(mode);
                }

                @Override
                public void onLineSizeChanged(float lineWidth) {

                    stickerPanel.setLineStickerWidth(lineWidth);
                }

                @Override
                public void onDashChanged(boolean isDash) {

                    stickerPanel.setLineStickerPathEffect(isDash);
                }
            });
        }

        lineStickerDialog.bind(line.getDashEffect() != null,
                line.getThickness() / stickerPanel.getStickerScale());

        lineStickerDialog.show();
    }

    
    /**
     * Built once, and its callbacks change the panel's current selection. Each call loads the
     * sticker's prefix, suffix, start number and step, and divides sizes and spacings by the
     * sticker scale.
     */
    private void showNumberDialog(TextSticker textSticker) {
        if (numberStickerDialog == null) {

            numberStickerDialog = new StickerTextDialog(context);
            numberStickerDialog.setListener(new StickerTextDialog.TextCallback() {
                @Override
                public void onItalicChanged(boolean italic) {
                    stickerPanel.setStickerSkewXText(italic);
                }

                @Override
                public void onUnderlineChanged(boolean underline) {

                    stickerPanel.setStickerUnderlineText(underline);

                }

                @Override
                public void onBoldChanged(boolean bold) {
                    stickerPanel.setStickerBlodText(bold);
                }

                @Override
                public void onFontChanged(TextFont font) {
                    stickerPanel.replaceCurrentText(font.getId(),AppDirectories.getInstance().getTextFontFile(font.getId()));
                }

                @Override
                public void onMove(float x, float y) {

                    stickerPanel.moveSelectedStickers(DisplayUtils.dpToPx(x), DisplayUtils.dpToPx(y));
                }

                @Override
                public void onAlignChanged(Layout.Alignment align) {

                    stickerPanel.setStickerAlignment(align);
                }

                @Override
                public void onLetterSpaceChanged(float mm, boolean isDiff) {

                    stickerPanel.scaleSelectedSticker(mm, isDiff);
                }

                @Override
                public void onLineSpaceChanged(float mm, boolean isDiff) {

                    stickerPanel.setStickerWidthScale(mm, isDiff);
                }

                @Override
                public void onSizeChanged(int textSize, boolean isDiff) {
                    stickerPanel.stretchSelectedSticker(textSize, isDiff);
                }

                @Override
                public void onGravity(int mode) {

                    stickerPanel.setSelectStickerGravity(mode);
                }

                @Override
                public void onSuffixChanged(String suffix) {
                    stickerPanel.setNumberStickerSuffix(suffix);
                    
                }

                @Override
                public void onIntervalChanged(long interval) {
                    stickerPanel.setNumberStickerIntervalNum(interval);
                }

                @Override
                public void onPrefixChanged(String prefix) {
                    
                    stickerPanel.setNumberStickerPrefix(prefix);
                    
                }

                @Override
                public void onStartChanged(String start) {
                    stickerPanel.setNumberStickerStartNum(start);
                }
            });

            numberStickerDialog.setTextFontActionListener(new TextFontView.FontActionListener() {
                @Override
                public void onTabChanged(int index) {

                }

                // Opens the font manager on the current font id. The dialog is shown again both
                // when the launch starts and when it returns, and a returned id is applied to the
                // dialog and the current text.
                @Override
                public void onFontPicked(String id) {

                    Intent intent = new Intent(context, FontManagerActivity.class);
                    intent.putExtra("id", id);
                    launchActivityForResult(intent, new IntentListener() {
                        @Override
                        public void handleIntentStart(Intent data) {
                            numberStickerDialog.show();
                        }

                        @Override
                        public void handleIntentEnd(Intent data) {
                            numberStickerDialog.show();

                            if (data != null) {

                                String id = data.getStringExtra("id");

                                numberStickerDialog.setFontId(id);
                                stickerPanel.replaceCurrentText(id,AppDirectories.getInstance().getTextFontFile(id));
                            }
                        }
                    });
                }
            });
        }

        numberStickerDialog.bind(textSticker.getPrefix(), textSticker.getSuffix(),textSticker.getNumber(),textSticker.getStep());

        // For example, a font size of 48 at sticker scale 4 shows 12; the int cast drops any
        // fraction.
        numberStickerDialog.setTextSize((int) (textSticker.getFontSize() / stickerPanel.getStickerScale()));
        numberStickerDialog.setTextStyle(textSticker.isBold(), textSticker.isUnderline(), textSticker.isItalic(),
                textSticker.getAlignment());
        numberStickerDialog.setLineSpace(textSticker.getLineSpacingExtra() / stickerPanel.getStickerScale());
        numberStickerDialog.setLetterSpace(textSticker.getLetterSpacing() / stickerPanel.getStickerScale());
        numberStickerDialog.setFontId(textSticker.getFontName());

        numberStickerDialog.show();
    }

    /**
     * Built once. A code change is normalized and encoded for the matrix format mapped from the
     * type, and the panel receives content, pattern and type through setExcelCheck.
     */
    private void showQrCodeDialog(GridSticker sticker) {
        if (qrCodeDialog == null) {
            qrCodeDialog = new StickerQrCodeDialog(context);
            qrCodeDialog.setListener(new StickerQrCodeDialog.QrCodeCallback() {
                @Override
                public void onMove(float x, float y) {

                    stickerPanel.moveSelectedStickers(DisplayUtils.dpToPx(x), DisplayUtils.dpToPx(y));
                }

                @Override
                public void onGravity(int mode) {

                    stickerPanel.setSelectStickerGravity(mode);
                }

                @Override
                public void onCodeChanged(int type, String content) {
                    QrCodeEncoder qrCodeEncoder = new QrCodeEncoder();
                    content = qrCodeEncoder.normalizeContent(content, BarcodeFormatMapper.matrixFormatOf(type));

                    boolean[][] pattern = qrCodeEncoder.encodePattern(content, BarcodeFormatMapper.matrixFormatOf(type));

                    stickerPanel.setExcelCheck(content, pattern, type);
                }
            });
        }

        qrCodeDialog.bind(sticker.getGridSize(), sticker.getLabel());

        qrCodeDialog.show();
    }

    /**
     * Built once; the confirmed content and type go to addStickerByType.
     */
    private void showCodeInputDialog(String content) {

        if (codeInputDialog == null) {

            codeInputDialog = new StickerScanDialog(context);
            codeInputDialog.setResultListener((c, type) -> addStickerByType(c, type));
        }
        codeInputDialog.setContent(content);
        codeInputDialog.show();
    }

    private void showShapeDialog(StrokeShape shape) {
        if (shapeStickerDialog == null) {
            shapeStickerDialog = new StickerShapeDialog(context);
            shapeStickerDialog.setListener(new StickerShapeDialog.ShapeCallback() {
                @Override
                public void onMove(float x, float y) {

                    stickerPanel.moveSelectedStickers(DisplayUtils.dpToPx(x), DisplayUtils.dpToPx(y));
                }

                @Override
                public void onGravity(int mode) {

                    stickerPanel.setSelectStickerGravity(mode);
                }

                @Override
                public void onSizeChanged(float lineWidth) {

                    stickerPanel.setShapeStickerLineWidth(lineWidth);
                }

                @Override
                public void onShapeChanged(int shape) {

                    stickerPanel.setShapeStickerType(shape);
                }
            });
        }

        // Stroke width is shown unscaled and truncated to an int; for example, 7.5 at scale 3
        // shows 2.
        shapeStickerDialog.bind(shape.getShapeType(), (int) (shape.getStrokeWidth() / stickerPanel.getStickerScale()));

        shapeStickerDialog.show();
    }

    /**
     * Prefills the dialog with the selected table cell's text or the overlay's text. On confirm,
     * the panel's touched sticker at that moment picks the target, not the sticker passed here.
     */
    public void showTextEditDialog(BaseShape sticker) {
        if (textEditDialog == null) {

            textEditDialog = new InputTextDialog(context);
            textEditDialog.setListener(new InputTextDialog.OnInputListener() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onConfirm(String text) {

                    if (stickerPanel.getPointDownSticker() instanceof TableSticker) {

                        stickerPanel.setTableData(text);
                    } else {

                        stickerPanel.setStickerText(text);
                    }
                }
            });
        }

        if (sticker instanceof TableSticker) {

            textEditDialog.setText(((TableSticker) sticker).getSelectedCellText());
        } else if (sticker instanceof TextOverlay) {

            textEditDialog.setText(((TextOverlay) sticker).getText());
        }

        textEditDialog.show();
    }

    /**
     * Built once and acting on the current selection. It loads the sticker's time, pattern and
     * text size divided by the sticker scale, and a label change sends both time and pattern to
     * the panel.
     */
    public void showDateDialog(DateTextSticker dateSticker) {
        if (dateStickerDialog == null) {

            dateStickerDialog = new StickerDateDialog(context);
            dateStickerDialog.setListener(new StickerDateDialog.DateCallback() {
                @Override
                public void onTextSizeChanged(int textSize) {
                    stickerPanel.setDateStickerTextSize(textSize);
                }

                @Override
                public void onMove(float x, float y) {

                    stickerPanel.moveSelectedStickers(DisplayUtils.dpToPx(x), DisplayUtils.dpToPx(y));
                }

                @Override
                public void onGravity(int mode) {

                    stickerPanel.setSelectStickerGravity(mode);
                }

                @Override
                public void onLabelChanged(long dateMillis, String pattern) {

                    stickerPanel.setDateFormat(dateMillis, pattern, false);
                }

            });
        }

        dateStickerDialog.bind(dateSticker.getDateMillis(), dateSticker.getPattern(),
                dateSticker.getTextSize() / stickerPanel.getStickerScale());

        dateStickerDialog.show();
    }

    /**
     * Serves text overlays and tables. For a table the border width is always loaded, and the
     * selected cell's style fills the rest when a cell is selected. showWithSheet gets true only
     * for tables.
     */
    public void showTextStyleDialog(BaseShape sticker) {
        if (textStyleDialog == null) {

            textStyleDialog = new TextStickerDialog(context);
            textStyleDialog.setListener(new TextStickerDialog.TextStickerListener() {
                @Override
                public void onItalicChanged(boolean italic) {

                    stickerPanel.setSelectStickerUnderlineText(italic);
                }

                @Override
                public void onUnderlineChanged(boolean underline) {

                    stickerPanel.setSelectStickerSkewXText(underline);
                }

                @Override
                public void onStrikeChanged(boolean delete) {

                    stickerPanel.setSelectStickerBoldText(delete);
                }

                @Override
                public void onFontSelected(TextFont font) {
                    stickerPanel.replaceSelectedText(font.getId(),AppDirectories.getInstance().getTextFontFile(font.getId()));
                }

                @Override
                public void onMove(float x, float y) {

                    stickerPanel.moveSelectedStickers(DisplayUtils.dpToPx(x), DisplayUtils.dpToPx(y));
                }

                @Override
                public void onAlignChanged(Layout.Alignment align) {

                    stickerPanel.setSelectStickerAlignment(align);
                }

                @Override
                public void onLetterSpaceChanged(float scale, boolean incremental) {


                    stickerPanel.setStickerHeightScale(scale, incremental);
                }

                @Override
                public void onLineSpaceChanged(float scale, boolean incremental) {


                    stickerPanel.setStickerWidthScale(scale, incremental);
                }

                @Override
                public void onTextSizeChanged(int size, boolean incremental) {

                    stickerPanel.scaleSelectedStickers(size, incremental);
                }

                @Override
                public void onTableLineSizeChanged(float lineWidth) {

                    stickerPanel.setTableStickerLineSize(lineWidth);
                }

                @Override
                public void onGravity(int mode) {
                    stickerPanel.setSelectStickerGravity(mode);
                }

                @Override
                public void onSheetSizeChanged(int rows, int cols) {

                    stickerPanel.setTableSpan(rows, cols);
                }
            });
            textStyleDialog.setTextFontActionListener(new TextFontView.FontActionListener() {
                @Override
                public void onTabChanged(int index) {

                }

                // Same round trip as in the numbered text dialog: the dialog reappears, and a
                // returned id updates its selection and the current text.
                @Override
                public void onFontPicked(String id) {
                    Intent intent = new Intent(context, FontManagerActivity.class);
                    intent.putExtra("id", id);
                    launchActivityForResult(intent, new IntentListener() {
                        @Override
                        public void handleIntentStart(Intent data) {
                            textStyleDialog.show();
                        }

                        @Override
                        public void handleIntentEnd(Intent data) {
                            textStyleDialog.show();

                            if (data != null) {

                                String id = data.getStringExtra("id");

                                textStyleDialog.setSelectedFontId(id);
                                stickerPanel.replaceCurrentText(id,AppDirectories.getInstance().getTextFontFile(id));
                            }
                        }
                    });
                }
            });
        }

        if (sticker instanceof TextOverlay) {
            TextOverlay span = (TextOverlay) sticker;
            textStyleDialog.setTextSize((int) (span.getFontSize() / stickerPanel.getStickerScale()));
            textStyleDialog.setTextStyle(span.isBold(), span.isUnderline(), span.isItalic(),
                    span.getAlignment());
            textStyleDialog.setLineSpace(span.getLineSpacingExtra() / stickerPanel.getStickerScale());
            textStyleDialog.setLetterSpace(span.getLetterSpacing() / stickerPanel.getStickerScale());
            textStyleDialog.setSelectedFontId(span.getFontName());
        } else if (sticker instanceof TableSticker) {

            TableSticker tableSticker = ((TableSticker) sticker);
            TextLayer gridLayer = tableSticker.getSelectedCell();

            textStyleDialog.setSheetLineSize(tableSticker.getBorderWidth() / stickerPanel.getStickerScale());

            if (gridLayer != null) {
                textStyleDialog.setTextSize((int) (gridLayer.getTextSize() / stickerPanel.getStickerScale()));
                textStyleDialog.setTextStyle(gridLayer.isBold(), gridLayer.isUnderline(), gridLayer.isItalic(),
                        gridLayer.getAlignment());
                textStyleDialog.setLineSpace(gridLayer.getLineSpacingExtra() / stickerPanel.getStickerScale());
                textStyleDialog.setLetterSpace(gridLayer.getLetterSpacing() / stickerPanel.getStickerScale());
                textStyleDialog.setSelectedFontId(gridLayer.getFontFamily());
            }
        }

        textStyleDialog.showWithSheet(sticker instanceof TableSticker);
    }

    /**
     * Resets all document state, then reads the extras of whichever start method was used. A
     * "data" extra with a scene takes precedence: its machine, a two-entry size list, name and
     * template URL override the plain extras, and the background is left to applyTemplate. Without
     * one, a "recordId" is fetched; failing both, it is a new label whose background loads through
     * Glide. Missing sizes default to 50 by 50.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        templateLoading = false;
        backgroundUrl = null;
        cloudData = null;
        intentData = null;
        if (intent != null) {
            paperWidth = intent.getIntExtra("width", 50);
            paperHeight = intent.getIntExtra("height", 50);
            fileName = intent.getStringExtra("fileName");
            backgroundUrl = intent.getStringExtra("background");
            intentData = (CloudData) intent.getSerializableExtra("data");
            machine = (DeviceMachine) intent.getSerializableExtra("machine");

            if (intentData != null && intentData.getScene() != null) {
                SceneData scene = intentData.getScene();

                if (scene.getPrintOption() != null) {

                    machine = scene.getPrintOption().getMachine();
                }

                if (scene.getMm() != null && scene.getMm().size() == 2) {

                    paperWidth = scene.getMm().get(0);
                    paperHeight = scene.getMm().get(1);
                }

                fileName = scene.getName();
                backgroundUrl = scene.getTemplateUrl();
                stickerPanel.refreshPanel();
            } else {
                String recordId = intent.getStringExtra("recordId");
                if (recordId != null) {

                    loadCloudDocument(recordId);
                } else {

                    if (!TextUtils.isEmpty(backgroundUrl)) {
                        Glide.with(context).asBitmap().load(backgroundUrl).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                stickerPanel.setPanelBitmap(resource);
                            }
                        });
                    } else {

                        stickerPanel.setPanelBitmap(null);
                    }
                }
            }
        }

        // These lines run for every branch. In the record branch they show the size from before
        // the fetch, and loadCloudDocument corrects it when the reply arrives.
        sizeText.setText(MessageFormat.format("{0}*{1}mm", paperWidth, paperHeight));

        stickerPanel.setStickerSize(new int[]{paperWidth, paperHeight});
    }

    /**
     * Handles menu event types 1 to 12: most create a sticker and open its style dialog. Type 2
     * adds a table without a dialog, 3 and 4 go through the gallery or sticker picker, 10 through
     * the scanner, and 11 opens the drawing dialog. Other types do nothing.
     */
    @Override
    public void onStickerSelected(MenuEvent event) {

        if (event.getType() == 1) {

            TextOverlay sticker = new TextOverlay(getString(R.string.double_click), stickerPanel.getDefaultTextSize());
            stickerPanel.addSticker(sticker);
            showTextStyleDialog(sticker);
        } else if (event.getType() == 2) {
            TableSticker rect = new TableSticker(700, 700);
            rect.setLineWidth(1.0f);
            stickerPanel.addSticker(rect);
        } else if (event.getType() == 3) {
            // This local array shadows the camera-only field and adds storage reading. A tip toast
            // appears when any permission is missing, the request is made either way, and the
            // gallery opens only once it is granted.
            String[] cameraPermissions = {Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (!hasPermissions(cameraPermissions)) {
                ToastUtils.show(this, getString(R.string.app_txt_edit_label_photo_permission_tip));
            }
            requestPermissionsDefault(new EasyPermissions.PermissionListener() {
                @Override
                public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

                    PictureSelectorHelper.openGallery(context).forResult(new OnResultCallbackListener<LocalMedia>() {

                        @Override
                        public void onResult(ArrayList<LocalMedia> localMedias) {

                            // The first picked item is used, and loadImageFile decodes its
                            // available path.
                            LocalMedia localMedia = localMedias.get(0);

                            loadImageFile(localMedia.getAvailablePath());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                @Override
                public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

                }
            }, cameraPermissions);
        } else if (event.getType() == 4) {

            launchActivityForResult(new Intent(context, StickerActivity.class), new IntentListener() {
                @Override
                public void handleIntentStart(Intent data) {

                }

                @Override
                public void handleIntentEnd(Intent data) {

                    if (data != null) {

                        String imagePath = data.getStringExtra("path");

                        loadImageFile(imagePath);
                    }
                }
            });

        } else if (event.getType() == 5) {

            DateTextSticker sticker = new DateTextSticker(System.currentTimeMillis(),
                    "yyyy/MM/dd HH:mm:ss", stickerPanel.getDefaultTextSize());
            stickerPanel.addSticker(sticker);
            showDateDialog(sticker);
        } else if (event.getType() == 6) {

            BarCodeEncoder encoder = new BarCodeEncoder();
            // New barcodes and QR codes start with the content "123456", normalized before
            // encoding like any other content.
            String content = encoder.normalizeContent("123456", BarcodeFormat.CODE_128);
            boolean[] pattern = encoder.encodePattern(content, BarcodeFormat.CODE_128);
            StencilTextSticker sticker = new StencilTextSticker(4, content,
                    pattern, 400, 200, stickerPanel.getDefaultTextSize());
            stickerPanel.addSticker(sticker);
            showBarCodeDialog(sticker);
        } else if (event.getType() == 7) {

            QrCodeEncoder encoder = new QrCodeEncoder();
            String content = encoder.normalizeContent("123456", BarcodeFormat.QR_CODE);
            boolean[][] pattern = encoder.encodePattern(content, BarcodeFormat.QR_CODE);
            GridSticker sticker = new GridSticker(11, content,
                    pattern, 400);
            stickerPanel.addSticker(sticker);
            showQrCodeDialog(sticker);
        } else if (event.getType() == 8) {

            // Shapes and lines start with a stroke of 1 times the current sticker scale, which
            // their dialogs divide back out when showing it.
            StrokeShape shape = new StrokeShape(0, 300, stickerPanel.getStickerScale() * 1.0f);
            stickerPanel.addSticker(shape);
            showShapeDialog(shape);
        } else if (event.getType() == 9) {

            DashedLineShape line = new DashedLineShape(0, stickerPanel.getStickerScale() * 1.0f, 300);
            stickerPanel.addSticker(line);
            showLineDialog(line);
        } else if (event.getType() == 10) {
            // The scanner opens at once when the camera permission is held, otherwise after the
            // request is granted; a denial does nothing.
            if (hasPermissions(cameraPermissions)) {
                openScanner();

            } else {
                requestPermissionsDefault(new EasyPermissions.PermissionListener() {
                    @Override
                    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                        openScanner();
                    }
                    @Override
                    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

                    }
                }, cameraPermissions);
            }
        } else if (event.getType() == 11) {

            showPictureDialog(null);
        } else if (event.getType() == 12) {
           // 递增序列号
            TextSticker sticker = new TextSticker( stickerPanel.getDefaultTextSize());
            stickerPanel.addSticker(sticker);
            showNumberDialog(sticker);
        }
    }
}
