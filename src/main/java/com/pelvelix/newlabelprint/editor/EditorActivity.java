/*
 * Runs the label editor screen: a sticker panel (panelView) where the user adds, styles, moves and
 * deletes stickers, and from which a label is saved to the cloud or sent to printing. A document
 * is opened either by fetching a cloud record (recordId) or from a passed template. Its scene is
 * converted to shapes on a background thread, then applied to the panel on the UI thread. Saving
 * captures the panel as a bitmap, uploads every image sticker and a scaled preview, builds a
 * SceneData, and then creates or edits the cloud document before finishing. The shared state is
 * cloudDocument, templateData, documentName and saveAsNew. Sizes are converted between panel
 * pixels and millimetres using 8 × getDensityScale() pixels per millimetre.
 */
package com.pelvelix.newlabelprint.editor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.label.dialog.AddPluginDialog;
import app.label.dialog.GraffitiDialog;
import app.label.dialog.GravityDialog;

import app.cache.AppDirectories;
import app.cache.SessionStore;

import app.dialog3.InputConfirmDialog;
import app.dialog3.InputTextDialog;
import app.dialog3.SaveTypeDialog;

import app.scene.SceneBuilder;
import app.scene.SceneConverter;

import app.route.RouteNavigator;

import app.data.entity.LocalTextFont;

import app.overlay.ClickTouchHandler;
import app.overlay.DragTouchHandler;

import app.download.BarcodeFormatMapper;

import encoder.BarCodeEncoder;
import encoder.QrCodeEncoder;

import com.google.zxing.BarcodeFormat;

import util.BackgroundExecutor;
import util.FileUtils;
import util.ImageSaveTask;
import util.ToastUtils;

import doc.model.Element;
import doc.model.Page;

import sticker.font.DisplayUtils;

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

import callback.BarCodeEncoderCallback;
import callback.GlyphResolver;

import app.picture.PictureSelectorHelper;

import activityresult.IntentListener;

import com.bumptech.glide.Glide;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.editor.view.BarcodeStickerDialog;
import com.pelvelix.newlabelprint.editor.view.StickerDateDialog;
import com.pelvelix.newlabelprint.editor.view.StickerLineDialog;
import com.pelvelix.newlabelprint.editor.view.StickerQrCodeDialog;
import com.pelvelix.newlabelprint.editor.view.StickerShapeDialog;
import com.pelvelix.newlabelprint.editor.view.TextFontView;
import com.pelvelix.newlabelprint.editor.view.TextStickerDialog;
import com.pelvelix.newlabelprint.font.FontManagerActivity;
import com.pelvelix.newlabelprint.image.FreeCropActivity;
import com.pelvelix.newlabelprint.label.FolderListActivity;
import com.pelvelix.newlabelprint.print.PrintActivity;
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
import com.dorvivia.sticker.panel.view.EditTextPanelView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public class EditorActivity extends InitActivity {
    /**
     * Sticker canvas that nearly every method dereferences; initViews assigns it from the layout,
     * so callers rely on initViews having run first.
     */
    @Nullable
    EditTextPanelView panelView;
    /**
     * The cloud record being edited. It is null for a new label or a template until a save or a
     * fetch fills it, and it decides between editing an existing document and creating a new one.
     */
    private CloudData cloudDocument;
    /**
     * Shows the canvas height in millimetres, updated by updateSizeLabel when the panel size
     * changes.
     */
    private TextView sizeText;
    /**
     * Checked only while the selected sticker is locked; onStickerCheck keeps it in sync.
     */
    private ImageTextStatusView lockStatusView;
    private ImageTextStatusView undoStatusView;
    private ImageTextStatusView redoStatusView;
    /**
     * Name used for saving, for the print PNG file and for the size screen; it comes from the
     * fetched scene, the template, the size screen or the rename dialog.
     */
    private String documentName;
    /**
     * Pattern for the default name offered when an existing document is saved under a new name.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    /**
     * Template to open, read from the "templateData" extra in onNewIntent; loadDocumentForEdit
     * uses it only when cloudDocument is null.
     */
    private CloudData templateData;
    // 添加贴纸的弹窗
    private AddPluginDialog addStickerDialog;
    // 文本样式
    private TextStickerDialog textStyleDialog;
    // 日期贴纸
    private StickerDateDialog dateStickerDialog;
    // 条形码贴纸
    private BarcodeStickerDialog barCodeDialog;
    // 二维码贴纸
    private StickerQrCodeDialog qrCodeDialog;
    // 涂鸦贴纸
    private GraffitiDialog graffitiDialog;
    // 直线贴纸
    private StickerLineDialog lineStickerDialog;
    // 形状贴纸
    private StickerShapeDialog shapeStickerDialog;
    // 文字输入
    @Nullable
    private InputTextDialog textInputDialog;
    // 对齐方式
    private GravityDialog alignDialog;
    // 保存方式
    private SaveTypeDialog cloudSaveDialog;
    /**
     * Name prompt shown after a folder is picked; created on first use and reused.
     */
    private InputConfirmDialog renameDialog;
    /**
     * Cached getDensityScale() value from initViews, used for every pixel-to-millimetre
     * conversion. It starts at 1 until then.
     */
    private float scale = 1;
    /**
     * True when the user chose "save as new" in the save-type dialog, which forces uploadAndSave
     * to create a document rather than edit cloudDocument.
     */
    private boolean saveAsNew = false;



    /**
     * Fetches a cloud document by id with a loading dialog shown, stores it as cloudDocument,
     * takes its scene name as documentName, and then starts the background render through
     * loadDocumentForEdit.
     */
    private void loadCloudDocument(String id){
        postShowLoadingDialog();
        ApiHelper.getInstance().getCloudDocumentDetail(context, id, new OnResultCallback<CloudData>() {
            @Override
            public void onResult(int code, CloudData data) {
                dismissLoading();
                cloudDocument = data;
                // A missing response or scene leaves documentName unchanged. With a null response
                // cloudDocument becomes null and loadDocumentForEdit falls back to templateData or
                // does nothing.
                if (data != null && data.getScene() != null){
                    SceneData sceneData = data.getScene();
                    documentName = sceneData.getName();
                }
                // The panel's transform is reset before the new scene is rendered into it.
                panelView.resetMatrix();
                loadDocumentForEdit();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the loading dialog is closed; the canvas and cloudDocument keep
                // their previous state.
                dismissLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editor;
    }

    /**
     * Installs the three control icons drawn on a focused sticker, then schedules template
     * loading. The icons are: a drag handle, an edit button whose action depends on the sticker
     * type, and a lock marker with no touch handler.
     */
    @Override
    public void initData() {
        // Handle using DragTouchHandler, with a transparent fill so only its drawable shows; its
        // radius comes from the dp_24 dimension.
        CircleSticker leftTopSticker = new CircleSticker(ContextCompat.getDrawable(this, R.drawable.icon_canvas_zoom), 2, new DragTouchHandler());
        leftTopSticker.setPaint(Color.TRANSPARENT, 1, Paint.Style.FILL);
        leftTopSticker.setRadius(getResources().getDimension(com.dorvivia.common.R.dimen.dp_24));
        // The edit icon reacts to a click: an image sticker is cropped, and a text overlay opens
        // the text input dialog. Other sticker types do nothing.
        CircleSticker cropSticker = new CircleSticker(ContextCompat.getDrawable(this, R.drawable.icon_canvas_edit), 3,
                new ClickTouchHandler(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Acts on the sticker last pressed on the panel, not on any
                                // sticker passed in, because the icon itself carries no sticker
                                // reference.
                                BaseShape pointDownSticker = panelView.getPointDownSticker();
                                if (pointDownSticker instanceof ImageSticker) {
                                    postShowLoadingDialog();
                                    String cropPath = AppDirectories.getInstance().getCropDir();
                                    // 删除之前的文件夹
                                    FileUtils.clearDir(cropPath);
                                    // The crop directory is emptied and recreated each time, so it
                                    // holds at most the file written here plus any upload temp
                                    // files written later by uploadBitmapBytes.
                                    FileUtils.createOrExistsDir(cropPath);
                                    // The sticker's bitmap is written to a timestamped PNG off the
                                    // UI path; when the write completes, startCrop receives the
                                    // file path.
                                    ImageSaveTask saveTask = new ImageSaveTask(context, ((ImageSticker) pointDownSticker).toBitmap(), cropPath + "CROP_" + System.currentTimeMillis() + ".png", false, this::startCrop);
                                    saveTask.execute();
                                } else if (pointDownSticker instanceof TextOverlay){
                                    showTextInputDialog(pointDownSticker);
                                }
                            }

                            // Opens the free-crop screen on the saved file. The loading dialog is
                            // closed as soon as that screen starts and again when it returns.
                            private void startCrop(String path) {
                                FreeCropActivity.start(activity, path, new IntentListener() {
                                    @Override
                                    public void handleIntentStart(Intent intent) {
                                        dismissLoading();
                                    }

                                    @Override
                                    public void handleIntentEnd(Intent intent) {
                                        // A null result means the crop was cancelled, so the
                                        // original sticker stays. Otherwise the focused sticker is
                                        // deleted and replaced by a new image sticker built from
                                        // the returned "path".
                                        if (intent != null){
                                            panelView.deleteSticker();
                                            String imagePath = intent.getStringExtra("path");
                                            addImageFromPath(imagePath);
                                        }
                                        dismissLoading();
                                    }
                                });
                            }
                        }
                ));
        cropSticker.setPaint(Color.TRANSPARENT, 1, Paint.Style.FILL);
        cropSticker.setRadius(getResources().getDimension(com.dorvivia.common.R.dimen.dp_20));
        // The lock marker is given no touch handler, so it only displays.
        CircleSticker lockSticker = new CircleSticker(
                ContextCompat.getDrawable(this, R.drawable.icon_sticker_lock), 9, null);
        panelView.setStickerIcons(leftTopSticker, cropSticker, lockSticker);

        // A template already present is rendered on the main thread at least 300 ms after initData
        // returns, through the panel's message queue. A cloud record instead loads through
        // loadCloudDocument.
        if (templateData != null){
            panelView.postDelayed(this::loadDocumentForEdit, 300);
        }
    }



    /**
     * Adds a bitmap as an image sticker sized to half the panel width and keeps sourceUrl so
     * uploadAndSave can later replace the local path with the uploaded one.
     */
    private void addImageSticker(Bitmap bitmap, String sourceUrl){
        ImageSticker sticker = new ImageSticker(new BitmapDrawable(getResources(), bitmap));
        // Scale = panel width / 2 / bitmap width; for example a 1000 px panel and a 2000 px bitmap
        // give 0.25, a 500 px wide sticker, scaled about the top-left corner.
        float scale = panelView.getWidth() / 2.f / sticker.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, 0, 0);
        sticker.setTransform(matrix);
        sticker.setSourceUrl(sourceUrl);
        panelView.addSticker(sticker);
    }

    /**
     * Blocking image load used by renderTemplate; it must run off the main thread because Glide's
     * submit().get() waits for the download. Empty URLs and any failure give null.
     */
    private Drawable loadRemoteImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            Bitmap bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();
            return new BitmapDrawable(getResources(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Applies the scene's saved panel-wide text defaults (style, font, alignment, size and
     * spacing), rescaled to this screen, and then replaces the panel's stickers with the rendered
     * shapes. It runs on the UI thread.
     */
    private void restoreSticker(SceneData.StickersBean stickersBean, float scale, LinkedList<BaseShape> shapes){
        panelView.setBold(stickersBean.isBold());
        panelView.setUnderline(stickersBean.isUnderline());
        panelView.setSkewX(stickersBean.isSkew());
        TextFont fontAttribute = stickersBean.getFontAttribute();
        // The font is looked up by id in the local font directory; renderTemplate downloads any
        // missing files before this runs.
        if (fontAttribute != null) {
            panelView.setTypefaceInfo(fontAttribute.getId(), AppDirectories.getInstance().getTextFontFile(fontAttribute.getId()));
        }
        panelView.setAlignmentInt(stickersBean.getAlign());
        // Size and spacings are stored in the scene's own pixel scale and are multiplied by the
        // screen-to-scene ratio, for example 30 × 1.5 = 45 px.
        panelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, stickersBean.getTextSize() * scale);
        panelView.setLetterSpacing(stickersBean.getLetterSpacing() * scale);
        panelView.setLineSpacing(stickersBean.getLineSpacing() * scale, 1);
        panelView.setText(stickersBean.getText());
        panelView.setStickers(shapes);
    }

    /**
     * Converts a cloud scene into panel shapes on a background thread. It downloads missing fonts,
     * builds one shape per element according to its type code, and posts the result to
     * restoreSticker on the UI thread.
     */
    private void renderTemplate(CloudData data){
        float screenScale = getDensityScale();
        // The scene's stored scale falls back to this screen's scale. The converters get
        // screenScale / scale: a scene saved at 1.25 and opened at 1.875 renders 1.5 times larger
        // in pixels.
        float scale = screenScale;
        if (!TextUtils.isEmpty(data.getScene().getScale())){
           scale = Float.parseFloat(data.getScene().getScale());
        }
        SceneConverter converter = new SceneConverter();
        converter.applyCloudData(data);
        Page template = converter.getTemplate();
        List<TextFont> fonts = converter.getFonts();
        // Font files are downloaded synchronously, one at a time, before any element is converted,
        // so text elements find their typeface on disk.
        for (TextFont font : fonts) {
            if (!FileUtils.isFileExists(AppDirectories.getInstance().getTextFontFile(font.getId()))) {
                String localFilePath = DownLoadHelper.download(font.getTtfFile(), AppDirectories.getInstance().getTextFontDir(), font.getId() + ".ttf");
                // A failed download returns null and the font is not recorded, so it is retried
                // the next time a scene using it is opened.
                if (localFilePath != null) {
                    saveFontToDb(font);
                }
                Log.e("downTextFont", MessageFormat.format("{0}", localFilePath));
            }
        }
        // The shapes keep the element order of the template, which is the stacking order the panel
        // receives.
        LinkedList<BaseShape> drawables = new LinkedList<>();
        for (Element element : template.getElements()) {
            BaseShape drawable = null;
            // Each element type code picks one converter. Codes not matched here give null and are
            // dropped from the canvas.
            if (element.getType() == 0) {
                drawable = element.toSpan(screenScale / scale, getString(R.string.double_click), AppDirectories.getInstance().getTextFontDir());
            }else if (element.getType() == 7) {
                drawable = element.toRichText(screenScale / scale, AppDirectories.getInstance().getTextFontDir());
            } else if (element.getType() == 1 || element.getType() == 2) {
                // Image elements fetch remote pictures through loadRemoteImage, which blocks this
                // background thread once per image.
                drawable = element.toBitmapElement(screenScale / scale, url -> this.loadRemoteImage(url));
            } else if (element.getType() == 6) {
                drawable = element.toFieldElement(screenScale / scale, AppDirectories.getInstance().getTextFontDir());
            } else if (element.getType() == 5) {
                drawable = element.toImageElement(screenScale / scale);
            } else if (element.getType() == 8) {
                drawable = element.toLineElement(screenScale / scale);
            } else if (element.getType() == 9){
                drawable = element.toSpacerElement(screenScale / scale);
            } else if (element.getType() == 4) {
                // This converter receives both raw scales, not their ratio, together with a
                // linear-barcode encoder callback that maps the stored type through
                // BarcodeFormatMapper.linearFormatOf.
                drawable = element.toCharText(screenScale, scale, new BarCodeEncoderCallback() {
                    @Override
                    public String encodeContent(String text, int type) {
                        BarCodeEncoder encoder = new BarCodeEncoder();
                        return encoder.encodeContent(text, BarcodeFormatMapper.linearFormatOf(type));
                    }

                    @Override
                    public boolean[] encodeBits(String content, int type) {
                        BarCodeEncoder encoder = new BarCodeEncoder();
                        return encoder.encodeBits(content, BarcodeFormatMapper.linearFormatOf(type));
                    }
                });

            } else if (element.getType() == 3) {
                // Matrix codes are re-encoded from their stored content via
                // BarcodeFormatMapper.matrixFormatOf, so the drawn grid is regenerated, not
                // stored.
                drawable = element.toGlyphElement(screenScale / scale, new GlyphResolver() {
                    @Override
                    public String encodeContent(String content, int type) {
                        QrCodeEncoder encoder = new QrCodeEncoder();
                        return encoder.encodeContent(content, BarcodeFormatMapper.matrixFormatOf(type));
                    }

                    @Override
                    public boolean[][] encodeMatrix(String content, int type) {
                        QrCodeEncoder encoder = new QrCodeEncoder();
                        return encoder.encodeMatrix(content, BarcodeFormatMapper.matrixFormatOf(type));
                    }
                });
            }
            if (drawable != null) {
                drawables.addLast(drawable);
            }
        }
        // The shapes reach the panel only inside restoreSticker, so this step runs only when the
        // scene carries contentJson.
        SceneData.StickersBean contentJson = data.getScene().getContentJson();
        if (contentJson != null) {
            // The ratio is captured in a final local because the lambda runs later on the UI
            // thread.
            float curScale = screenScale / scale;
            runOnUiThread(() -> restoreSticker(contentJson, curScale, drawables));
        }
    }


    /**
     * Width is ignored; only height is shown. At scale 1.875 a 600 px panel gives 600 / 1.875 / 8
     * = 40, displayed as "40mm" (the "#" pattern rounds to a whole number).
     */
    private void updateSizeLabel(int width, int height){
        String sizeLabel = MessageFormat.format("{0,number,#}mm", height / scale / 8);
        sizeText.setText(sizeLabel);
    }

    /**
     * Undo and redo buttons show as enabled (checked) exactly when their stacks are non-empty.
     */
    private void updateCacheStatus(LinkedList<?> undoStack, LinkedList<?> redoStack){
        redoStatusView.setChecked(!redoStack.isEmpty());
        undoStatusView.setChecked(!undoStack.isEmpty());
    }

    /**
     * Any drag closes every open sticker dialog.
     */
    private void onStickerDrag(BaseShape drawable) {
        // 拖动时使另一贴纸的Dialog全部消失
        dismissAllDialogs();
    }

    /**
     * Opens the dialog matching the clicked sticker type. The checks run in order and only the
     * first match applies. Returning false leaves the panel's own click handling in effect.
     */
    private boolean onStickerClick(BaseShape drawable){
        if (drawable instanceof TextOverlay){
            showTextStyleDialog(drawable);
        } else if (drawable instanceof TableSticker){
            showTextStyleDialog(drawable);
        } else if (drawable instanceof DashedLineShape) {
            showLineStickerDialog((DashedLineShape) drawable);
        } else if (drawable instanceof StencilTextSticker) {
            showBarCodeDialog((StencilTextSticker) drawable);
        } else if (drawable instanceof GridSticker) {
            showQrCodeDialog((GridSticker) drawable);
        } else if (drawable instanceof StrokeShape) {
            showShapeDialog((StrokeShape) drawable);
        } else if (drawable instanceof DateTextSticker){
            showDateDialog((DateTextSticker) drawable);
        }
        return false;
    }

    /**
     * Called when a sticker gains (checked) or loses selection. It syncs the lock button and shows
     * or hides the dialog for that sticker type.
     */
    private void onStickerCheck(BaseShape drawable, boolean checked) {
        // A null sticker leaves the lock button as it was. Otherwise the button shows locked only
        // while this sticker is both locked and selected.
        if (drawable != null) {
            lockStatusView.setChecked(drawable.isLocked() && checked);
        }
        // The text style dialog is shared by text overlays and tables, so it is closed only when
        // some other kind of sticker, or none, becomes selected.
        if (checked) {
            if (textStyleDialog != null && textStyleDialog.isShowing()
                    && !(drawable instanceof TextOverlay) && !(drawable instanceof TableSticker)) {
                textStyleDialog.dismiss();
            }
        }
        // Deselecting closes only the dialog for that sticker's type; the dialogs of other types
        // are left alone.
        if (drawable instanceof TextOverlay) {
            if (checked) {
                showTextStyleDialog(drawable);
            } else {
                if (textStyleDialog != null) textStyleDialog.dismiss();
            }
        } else if (drawable instanceof TableSticker) {
            if (checked) {
                showTextStyleDialog(drawable);
            } else {
                if (textStyleDialog != null) textStyleDialog.dismiss();
            }
        } else if (drawable instanceof DashedLineShape) {
            if (checked) {
                showLineStickerDialog((DashedLineShape) drawable);
            } else {
                if (lineStickerDialog != null) lineStickerDialog.dismiss();
            }
        }  else if (drawable instanceof StencilTextSticker) {
            if (checked) {
                showBarCodeDialog((StencilTextSticker) drawable);
            } else {
                if (barCodeDialog != null) barCodeDialog.dismiss();
            }
        } else if (drawable instanceof GridSticker) {
            if (checked) {
                showQrCodeDialog((GridSticker) drawable);
            } else {
                if (qrCodeDialog != null) qrCodeDialog.dismiss();
            }
        } else if (drawable instanceof StrokeShape) {
            if (checked) {
                showShapeDialog((StrokeShape) drawable);
            } else {
                if (shapeStickerDialog != null) shapeStickerDialog.dismiss();
            }
        } else if (drawable instanceof DateTextSticker) {
            if (checked) {
                showDateDialog((DateTextSticker) drawable);
            } else {
                if (dateStickerDialog != null) dateStickerDialog.dismiss();
            }
        }
    }

    /**
     * Double-tapping a table or text overlay opens the text input; other types do nothing. It
     * returns false, as onStickerClick does.
     */
    private boolean onStickerDoubleClick(BaseShape drawable) {
        if (drawable instanceof TableSticker || drawable instanceof TextOverlay) {
            showTextInputDialog(drawable);
        }
        return false;
    }

    /**
     * Prepares printing: the print directory is emptied, then the captured bitmap is saved as
     * "<dir>/<documentName>.png" and the print screen opens on that path. A null name yields a
     * file named null.png.
     */
    private void exportPreviewPng(Bitmap bitmap){
        String printDir = AppDirectories.getInstance().getPrintDir();
        FileUtils.clearDir(printDir);
        FileUtils.createOrExistsDir(printDir);
        ImageSaveTask saveTask = new ImageSaveTask(context, bitmap, MessageFormat.format("{0}/{1}.png", printDir, documentName), true, path -> PrintActivity.startWithCustomWidth(context, path, 0, true));
        saveTask.execute();
    }
    /**
     * Runs on a background thread from exportAndSave because every upload blocks. It uploads the
     * images that still need it, uploads a scaled JPEG preview, and then creates or edits the
     * cloud document. Any failed upload aborts the whole save and closes the loading dialog.
     */
    private void uploadAndSave(Bitmap bitmap, String name, String folderId){
        // A null, recycled or empty capture ends the save here without any upload.
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        List<BaseShape> drawables = panelView.getStickers();
        for (BaseShape drawable : drawables) {
            // This branch covers every sticker that is not a local image sticker; only drawable
            // shapes without a tag are uploaded.
            if (!(drawable instanceof ImageSticker) || !((ImageSticker) drawable).isLocal()){
                // The tag stores the uploaded path, so a shape that was already uploaded is
                // skipped on later saves.
                if (drawable instanceof DrawableShape && TextUtils.isEmpty(((DrawableShape) drawable).getTag())){
                    byte[] tempImage = ((DrawableShape) drawable).toPngBytes();
                    if (tempImage != null){
                        // 保存至本地再上传
                        String imagePath = uploadBitmapBytes(tempImage);
                        if (TextUtils.isEmpty(imagePath)){
                            dismissLoading();
                            return;
                        }
                        ((DrawableShape) drawable).setTag(imagePath);
                    }
                }
                // Skips the local image upload below, which applies only to ImageSticker instances
                // reporting isLocal().
                continue;
            }
            // The local picture is uploaded and the sticker's sourceUrl becomes the returned
            // remote path, which goes into the saved scene.
            byte[] tempImage = ((ImageSticker) drawable).toPngBytes();
            if (tempImage != null){
                // 保存至本地再上传
                String imagePath = uploadBitmapBytes(tempImage);
                if (TextUtils.isEmpty(imagePath)){
                    dismissLoading();
                    return;
                }
                ((ImageSticker) drawable).setSourceUrl(imagePath);
            }
        }
        // 缩放为预览图宽度
        float width2 = getResources().getDisplayMetrics().widthPixels - getResources().getDimension(com.dorvivia.common.R.dimen.dp_44);
        Matrix matrix = new Matrix();
        // The preview is scaled to the screen width minus 44 dp. For example, 1080 px minus 121 px
        // gives 959 px, so a 1080×600 capture becomes 959×532.
        float scaleFactor = width2 / width;
        matrix.postScale(scaleFactor, scaleFactor);
        // RGB_565 stores no alpha, so transparent areas of the capture come out opaque in the
        // preview.
        Bitmap newBitmap = Bitmap.createBitmap((int) (width * scaleFactor), (int) (height * scaleFactor), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, matrix, null);
        // The captured bitmap is recycled here, so neither the capture callback nor anything else
        // may draw it after this call.
        bitmap.recycle();

        byte[] bytes;
        // ByteArrayOutputStream 类实现了一个输出流
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // 将bitmap放入字节数组流中
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);

        // 将bitmap字节数组流输出
        bytes = bos.toByteArray();
        newBitmap.recycle();

        try {
            // 关闭流
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The preview is uploaded through the same temp-file path as the sticker images; an empty
        // result stops the save.
        String previewImage = uploadBitmapBytes(bytes);
        if (TextUtils.isEmpty(previewImage)){
            dismissLoading();
            return;
        }
        // The panel's current state supplies both the design element (page-level settings) and the
        // element list for the scene.
        Page page = panelView.exportState();
        SceneBuilder sceneBuilder = new SceneBuilder(context);
        sceneBuilder.setName(name);
        sceneBuilder.setDiagram(previewImage);
        sceneBuilder.setContent(buildDesignElement(page), page.getElements(), getDensityScale());
        SceneData sceneData = sceneBuilder.getScene();
        // An existing document is overwritten in place with its print option kept, unless "save as
        // new" was chosen.
        if (cloudDocument != null && !saveAsNew){
            sceneBuilder.setPrintOption(cloudDocument.getScene().getPrintOption());
            editCloudDocument(cloudDocument.getId(), sceneData, name, folderId);
        } else {
            // A new document gets a default print option with an empty string and a fresh
            // DeviceMachine.
            sceneBuilder.setPrintOption(1, "", new DeviceMachine());
            saveCloudDocument(sceneData, name, null, folderId);
        }


    }

    /**
     * Moves uploadAndSave off the UI thread; the bitmap comes from the panel capture.
     */
    private void exportAndSave(String name, String folderId, Bitmap bitmap) {
        BackgroundExecutor.getInstance().execute(() -> uploadAndSave(bitmap, name, folderId));
    }

    /**
     * Stores the typed name as documentName before saving, so that later saves and prints use it.
     */
    private void renameAndSave(String folderId, String name){
        documentName = name;
        saveDocument(documentName, folderId);
    }

    /**
     * Handles the save-type choice. "New" goes through folder choice and naming, and otherwise the
     * current document is overwritten in its own folder with its current name.
     */
    private void onFolderChosen(boolean newSave){
        saveAsNew = newSave;
        if (newSave){
            chooseFolder();
        } else {
            // Reached only from the save-type dialog, which onSaveClicked shows only when
            // cloudDocument is set.
            saveDocument(documentName, cloudDocument.getFolderId());
        }
    }

    /**
     * Adds the finished drawing as a bitmap sticker together with its paths, so they can be edited
     * again; a null or recycled bitmap adds nothing.
     */
    private void applyGraffiti(@Nullable Bitmap bitmap, List drawPaths){
        if (bitmap != null && !bitmap.isRecycled()){
            panelView.addBitmapSticker(bitmap, drawPaths);
        }
    }

    /**
     * Dialogs are closed and the panel's focus is cleared before the capture is requested; the
     * capture is then handed to exportPreviewPng.
     */
    private void printCanvas(){
        dismissAllDialogs();
        panelView.clearFocus();
        panelView.captureBitmap(this::exportPreviewPng);
    }
    /**
     * Creates a cloud document; on success it fills cloudDocument from the response when none
     * existed, then finishes the activity. On error only the loading dialog closes, so the user
     * stays in the editor.
     */
    private void saveCloudDocument(SceneData sceneData, String name, String id, String folderId){
        ApiHelper.getInstance().putCloudDocument(context, sceneData, id, name, folderId, new OnResultCallback<CloudData>() {
            @Override
            public void onResult(int code, CloudData data) {
                if (cloudDocument == null){
                    cloudDocument = new CloudData();
                    cloudDocument.setId(data.getId());
                    cloudDocument.setFolderId(folderId);
                    cloudDocument.setName(name);
                    cloudDocument.setScene(sceneData);
                }
                dismissLoading();
                // 保存成功后关闭编辑页面
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Updates an existing cloud document by id and finishes the activity on success; on error only
     * the loading dialog closes.
     */
    private void editCloudDocument(String documentId, SceneData sceneData, String name, String folderId){
        ApiHelper.getInstance().editCloudDocument(context, documentId, sceneData, name, folderId, new OnResultCallback<Object>() {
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

    /**
     * Records a downloaded font in the local font table so it appears among local fonts. Lookup is
     * by font id, so a font already stored is never inserted twice.
     */
    private void saveFontToDb(TextFont textFont){
        LocalTextFont local = LIDLDatabase.getInstance(context).getLocalTextFontDao().findById(textFont.getId());
        if (local == null) {
            local = new LocalTextFont();
            local.setName(textFont.getId());
            local.setFilePath(textFont.getName());
            local.setDownloadUrl(AppDirectories.getInstance().getTextFontFile(textFont.getId()));
            local.setFamily(textFont.getImage());
            local.setFileSize(System.currentTimeMillis());
            local.setLanguage(textFont.getTtfFile());
            LIDLDatabase.getInstance(context).getLocalTextFontDao().insert(local);
        }
    }

    /**
     * Save entry point. Users who are not logged in, or are tourists, are routed to login
     * verification. An open document offers save or save-as-new, and a new label goes straight to
     * folder selection.
     */
    private void onSaveClicked() {
        if (!SessionStore.isLoggedIn || SessionStore.isTourist(context)){
            RouteNavigator.toLoginVerifyCode(false);
            return;
        }
        if (cloudDocument != null) {
            showSaveDialog();
        } else {
            chooseFolder();
        }
    }

    /**
     * Shows loading and clears panel focus, then captures the panel; the capture callback starts
     * the background upload and save.
     */
    private void saveDocument(String name, String folderId) {
        postShowLoadingDialog();
        panelView.clearFocus();
        panelView.captureBitmap(bitmap -> exportAndSave(name, folderId, bitmap));
    }

    /**
     * The listener is attached on every call, so it uses the latest folder. When a document is already
     * open, the name is pre-filled with the current date and time in the format "yyyy.MM.dd
     * HH:mm".
     */
    private void showRenameDialog(String folderId){
        if (renameDialog == null){
            renameDialog = new InputConfirmDialog(context);
        }
        renameDialog.setListener(name -> renameAndSave(folderId, name));
        if (cloudDocument != null){
            documentName = dateFormat.format(new Date());
            renameDialog.setInputText(documentName);
        }
        renameDialog.show();
    }

    @Override
    public void initListeners() {
        // Each of these views is routed to onViewClick through the activity's click listener.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_save).setOnClickListener(this);
        findViewById(R.id.iv_print).setOnClickListener(this);
        findViewById(R.id.ll_container).setOnClickListener(this);
        findViewById(R.id.tv_text).setOnClickListener(this);
        findViewById(R.id.tv_sheet).setOnClickListener(this);
        findViewById(R.id.tv_image).setOnClickListener(this);
        findViewById(R.id.tv_sticker).setOnClickListener(this);
        findViewById(R.id.tv_plugin).setOnClickListener(this);
        findViewById(R.id.tv_graffiti).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_bottom).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.tv_lock).setOnClickListener(this);
        findViewById(R.id.tv_rotate).setOnClickListener(this);
        findViewById(R.id.tv_undo).setOnClickListener(this);
        findViewById(R.id.tv_redo).setOnClickListener(this);
        findViewById(R.id.tv_align).setOnClickListener(this);

        // Panel callbacks are wired here, so size, undo-state and selection events only arrive
        // after initListeners runs.
        panelView.setOnStickerPanelSizeChangeListener(this::updateSizeLabel);
        panelView.setOnCacheChangeListener(this::updateCacheStatus);
        panelView.setOnStickerDragListener(this::onStickerDrag);
        panelView.setOnStickerClickListener(this::onStickerClick);
        panelView.setOnStickerCheckListener(this::onStickerCheck);
        panelView.setOnStickerDoubleClickListener(this::onStickerDoubleClick);
    }

    /**
     * Looks up the views, caches the density scale, and sets the canvas minimum height to 10 mm.
     */
    @Override
    public void initViews() {
        panelView = findViewById(R.id.panel_view);
        lockStatusView = findViewById(R.id.tv_lock);
        undoStatusView = findViewById(R.id.tv_undo);
        redoStatusView = findViewById(R.id.tv_redo);
        sizeText = findViewById(R.id.tv_size);
        scale = getDensityScale();
        // 10 mm × 8 px × scale; at scale 1.875 that is 150 px.
        panelView.setMinHeight((int)(scale * 10 * 8));
    }

    /**
     * Dispatches toolbar and bottom-bar taps by view id; ids with no branch here do nothing.
     */
    @Override
    public void onViewClick(int id) {
        if (id == R.id.iv_back) {
            dismissAllDialogs();
            finish();
        } else if (id == R.id.iv_save) {
            dismissAllDialogs();
            onSaveClicked();
        } else if (id == R.id.iv_print) {
            printCanvas();
        } else if (id == R.id.ll_container) {
            Intent intent = new Intent(context, EditorSizeActivity.class);
            intent.putExtra("fileName", documentName);
            // 转换为高度mm
            int height = Math.round(panelView.getHeight() / (scale * 8));
            intent.putExtra("height", height);
            intent.putExtra("fixHeight", panelView.isFixHeight());
            launchActivityForResult(intent, new IntentListener() {
                @Override
                public void handleIntentStart(Intent intent) {
                }

                @Override
                public void handleIntentEnd(Intent intent) {
                    // Only the file name is read back from the size screen; the height and
                    // fixHeight values it was given are not read back here.
                    documentName = intent.getStringExtra("fileName");
                }
            });
        } else if (id == R.id.tv_delete) {
            panelView.deleteSticker();
        } else if (id == R.id.tv_bottom) {
            panelView.moveStickerToBottom();
        } else if (id == R.id.tv_copy) {
            panelView.duplicateSticker();
        } else if (id == R.id.tv_lock) {
            if (!panelView.isFocusedStickerLocked()){
                // 复用按钮，没锁定前默认锁定
                panelView.flipHorizontally();
            } else {
                // 反转
                panelView.flipVertically();
            }
        } else if (id == R.id.tv_rotate) {
            // Each tap rotates the focused sticker by a further 45 degrees.
            panelView.rotateSticker(45);
        } else if (id == R.id.tv_align) {
            showAlignDialog();
        } else if (id == R.id.tv_undo) {
            panelView.undo();
        } else if (id == R.id.tv_redo) {
            panelView.redo();
        } else if (id == R.id.tv_text) {
            showTextStyleDialog(null);
        } else if (id == R.id.tv_sheet) {
            // A new table is created 700 by 700 with line width 2.
            TableSticker sticker = new TableSticker(700, 700);
            sticker.setLineWidth(2);
            panelView.addSticker(sticker);
        } else if (id == R.id.tv_image) {
            final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            // A missing permission only shows a toast; the permission request still follows.
            if (!hasPermissions(permissions)) {
                ToastUtils.show(this, getString(R.string.app_txt_receipt_photo_permission_tip));
            }
            requestPermissionsDefault(new EasyPermissions.PermissionListener() {
                @Override
                public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                    PictureSelectorHelper.openGallery(context).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only the first selected picture is used; its available path is
                            // decoded and added as an image sticker.
                            LocalMedia localMedia = result.get(0);
                            String available = localMedia.getAvailablePath();
                            addImageFromPath(available);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                @Override
                public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

                }
            }, permissions);
        } else if (id == R.id.tv_sticker) {
            Intent intent = new Intent(context, StickerActivity.class);
            launchActivityForResult(intent, new IntentListener() {
                @Override
                public void handleIntentStart(Intent intent) {
                }

                @Override
                public void handleIntentEnd(Intent intent) {
                    // A cancelled sticker picker returns null and nothing is added.
                    if (intent == null) {
                        return;
                    }
                    String path = intent.getStringExtra("path");
                    addImageFromPath(path);
                }
            });
        } else if (id == R.id.tv_plugin) {
            showAddStickerMenu();
        } else if (id == R.id.tv_graffiti) {
            showGraffitiDialog(null);
        }
    }

    /**
     * Opens the folder list in type "1" mode. A picked folder continues to the rename dialog, and
     * a cancel (null result) ends the save flow.
     */
    public void chooseFolder(){
        Intent intent = new Intent(context, FolderListActivity.class);
        intent.putExtra("type", "1");
        launchActivityForResult(intent, new IntentListener() {
            @Override
            public void handleIntentStart(Intent intent) {

            }

            @Override
            public void handleIntentEnd(Intent intent) {
                if (intent != null){
                    String stringExtra = intent.getStringExtra("folderId");
                    showRenameDialog(stringExtra);
                }

            }
        });
    }

    /**
     * Opens the shared text input for a table cell or a text overlay. The confirm listener is
     * built only on the first call, so it acts on the panel's currently pressed sticker at confirm
     * time, not on the sticker passed in.
     */
    public void showTextInputDialog(BaseShape drawable) {
        if (textInputDialog == null){
            textInputDialog = new InputTextDialog(context);
            textInputDialog.setListener(new InputTextDialog.OnInputListener() {
                @Override
                public void onConfirm(String text) {
                    BaseShape drawable = panelView.getPointDownSticker();
                    if (drawable instanceof TableSticker) {
                        panelView.setTableData(text);
                    } else {
                        panelView.setStickerText(text);
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        }
        // The dialog is pre-filled from the table's selected cell or the overlay's text; for other
        // types it keeps whatever text it last held.
        if (drawable instanceof TableSticker) {
            TableSticker tableSticker = (TableSticker) drawable;
            textInputDialog.setText(tableSticker.getSelectedCellText());
        } else if (drawable instanceof TextOverlay) {
            textInputDialog.setText(((TextOverlay) drawable).getText());
        }
        textInputDialog.show();
    }

    /**
     * Binds the date dialog to the sticker's time, pattern and text size. Edits are applied to the
     * panel's selected sticker, not to the sticker argument.
     */
    public void showDateDialog(DateTextSticker sticker) {
        if (dateStickerDialog == null){
            dateStickerDialog = new StickerDateDialog(context);
            dateStickerDialog.setListener(new StickerDateDialog.DateCallback() {
                @Override
                public void onTextSizeChanged(int size) {
                    panelView.setDateStickerTextSize(size);
                }

                @Override
                public void onMove(float dx, float dy) {
                    // Move offsets from the dialog are converted with DisplayUtils.dpToPx before
                    // translating the selected sticker.
                    panelView.translateSticker(DisplayUtils.dpToPx(dx), DisplayUtils.dpToPx(dy));
                }

                @Override
                public void onGravity(int gravity) {
                    panelView.setSelectStickerGravity(gravity);
                }

                @Override
                public void onLabelChanged(long time, String format) {
                    panelView.setDateStickerValue(time, format, false);
                }
            });
        }
        // The sticker's pixel text size is converted with DisplayUtils.pxToDp for display, the
        // reverse of the callbacks.
        dateStickerDialog.bind(sticker.getDateMillis(), sticker.getPattern(), DisplayUtils.pxToDp(sticker.getTextSize()));
        dateStickerDialog.show();
    }

    /**
     * Each add action creates a sticker with default content, adds it to the panel, and
     * immediately opens its editing dialog.
     */
    public void showAddStickerMenu() {
        if (addStickerDialog == null){
            addStickerDialog = new AddPluginDialog(context);
            addStickerDialog.setListener(new AddPluginDialog.PluginListener() {
                @Override
                public void onAddText() {
                    // New text shows the "double click" prompt string at the panel's default text
                    // size.
                    TextOverlay drawable = new TextOverlay(getString(R.string.double_click), panelView.getDefaultStickerTextSize());
                    panelView.addSticker(drawable);
                    showTextStyleDialog(drawable);
                }

                @Override
                public void onAddDate() {
                    // New date stickers show the current time with the pattern "yyyy/MM/dd/HH/mm".
                    DateTextSticker stickerDrawable = new DateTextSticker(System.currentTimeMillis(),
                            "yyyy/MM/dd/HH/mm", panelView.getDefaultStickerTextSize());
                    panelView.addSticker(stickerDrawable);
                    showDateDialog(stickerDrawable);
                }

                @Override
                public void onAddBarcode() {
                    BarCodeEncoder encoder = new BarCodeEncoder();
                    BarcodeFormat initialFormat = BarcodeFormat.CODE_128;
                    // The default barcode encodes "123456" as CODE_128; the encoded text and its
                    // bar bits are stored on a 400 by 200 sticker.
                    String encodeText = encoder.encodeContent("123456", initialFormat);
                    boolean[] barcodeBits = encoder.encodeBits(encodeText, initialFormat);
                    StencilTextSticker stencilTextSticker = new StencilTextSticker(4, encodeText, barcodeBits, 400, 200, panelView.getDefaultStickerTextSize());
                    panelView.addSticker(stencilTextSticker);
                    showBarCodeDialog(stencilTextSticker);
                }

                @Override
                public void onAddQrCode() {
                    // The default matrix code encodes "123456" as QR_CODE; the resulting boolean
                    // grid is stored on a 400 px sticker.
                    QrCodeEncoder encoder = new QrCodeEncoder();
                    BarcodeFormat initialFormat = BarcodeFormat.QR_CODE;
                    String encodeText = encoder.encodeContent("123456", initialFormat);
                    boolean[][] matrixBits = encoder.encodeMatrix(encodeText, initialFormat);
                    GridSticker gridSticker = new GridSticker(11, encodeText, matrixBits, 400);
                    panelView.addSticker(gridSticker);
                    showQrCodeDialog(gridSticker);
                }

                @Override
                public void onAddLine() {
                    // Both new lines and new shapes start at type 0 with a length or size of 300.
                    DashedLineShape sticker = new DashedLineShape(0, 2, 300);
                    panelView.addSticker(sticker);
                    showLineStickerDialog(sticker);
                }

                @Override
                public void onAddShape() {
                    StrokeShape sticker = new StrokeShape(0, 300);
                    panelView.addSticker(sticker);
                    showShapeDialog(sticker);
                }
            });
        }
        addStickerDialog.show();
    }

    /**
     * Opens the text style dialog for a text overlay, for a table's selected cell, or (with null)
     * for the panel's text defaults used by new text.
     */
    public void showTextStyleDialog(BaseShape drawable) {
        // The style listener is built once and always edits the panel's current selection or
        // defaults. Sizes and spacings from the dialog are multiplied by getDensityScale() to get
        // pixels.
        if (textStyleDialog == null){
            textStyleDialog = new TextStickerDialog(context);
            textStyleDialog.setListener(new TextStickerDialog.TextStickerListener() {
                @Override
                public void onItalicChanged(boolean newStatus) {
                    panelView.setUnderline(newStatus);
                }

                @Override
                public void onUnderlineChanged(boolean newStatus) {
                    panelView.setSkewX(newStatus);
                }

                @Override
                public void onStrikeChanged(boolean newStatus) {
                    panelView.setBold(newStatus);
                }

                @Override
                public void onFontSelected(TextFont textFont) {
                    panelView.setTypefaceInfo(textFont.getId(), AppDirectories.getInstance().getTextFontFile(textFont.getId()));
                }

                @Override
                public void onMove(float dx, float dy) {
                    panelView.translateSticker(DisplayUtils.dpToPx(dx), DisplayUtils.dpToPx(dy));
                }

                @Override
                public void onAlignChanged(Layout.Alignment align) {
                    panelView.setAlignment(align);
                }

                @Override
                public void onLetterSpaceChanged(float value, boolean fromUser) {
                    panelView.setLetterSpacingValue(value * getDensityScale(), fromUser);
                }

                @Override
                public void onLineSpaceChanged(float value, boolean fromUser) {
                    panelView.setLineSpacingValue(value * getDensityScale(), fromUser);
                }

                @Override
                public void onTextSizeChanged(int value, boolean fromUser) {
                    panelView.setStickerTextSize(value * getDensityScale(), fromUser);
                }

                @Override
                public void onTableLineSizeChanged(float value) {
                    panelView.setTableStickerLineSize(value * getDensityScale());
                }

                @Override
                public void onGravity(int gravity) {
                    panelView.setSelectStickerGravity(gravity);
                }

                @Override
                public void onSheetSizeChanged(int rows, int columns) {
                    panelView.setTableSize(rows, columns);
                }
            });
        }
        // The font action listener is set again on every call. Picking a font opens the font
        // manager, and its returned id is applied to both the dialog and the panel.
        textStyleDialog.setTextFontActionListener(new TextFontView.FontActionListener() {
            @Override
            public void onTabChanged(int index) {

            }

            @Override
            public void onFontPicked(String fontId) {
                Intent intent = new Intent(context, FontManagerActivity.class);
                intent.putExtra("id", fontId);
                launchActivityForResult(intent, new IntentListener() {
                    @Override
                    public void handleIntentStart(Intent intent) {

                    }

                    @Override
                    public void handleIntentEnd(Intent intent) {
                        // The style dialog is shown again after the font manager returns, even
                        // when it was cancelled with a null result.
                        textStyleDialog.show();
                        if (intent == null) {
                            return;
                        }
                        String id = intent.getStringExtra("id");
                        textStyleDialog.setSelectedFontId(id);
                        panelView.setTypefaceInfo(id, AppDirectories.getInstance().getTextFontFile(id));
                    }
                });
            }
        });
        if (drawable instanceof TextOverlay) {
            TextOverlay textOverlay = (TextOverlay) drawable;
            // Pixel sizes are divided by the density scale for the dialog and truncated; 56.25 px
            // at scale 1.875 shows 30.
            textStyleDialog.setTextSize((int) (textOverlay.getFontSize() / getDensityScale()));
            textStyleDialog.setTextStyle(textOverlay.isBold(), textOverlay.isUnderline(), textOverlay.isItalic(), ((TextOverlay) drawable).getAlignment());
            textStyleDialog.setLineSpace(textOverlay.getLineSpacingExtra() / getDensityScale());
            textStyleDialog.setLetterSpace(textOverlay.getLetterSpacing());
            textStyleDialog.setSelectedFontId(textOverlay.getFontName());
        } else if (drawable instanceof TableSticker) {
            TableSticker tableSticker = (TableSticker) drawable;
            TextLayer layer = tableSticker.getSelectedCell();
            // A table with no selected cell pre-fills only the border width; the text fields keep
            // their previous values.
            textStyleDialog.setSheetLineSize(tableSticker.getBorderWidth() / getDensityScale());
            if (layer != null) {
                textStyleDialog.setTextSize((int) (layer.getTextSize() / getDensityScale()));
                textStyleDialog.setTextStyle(layer.isBold(), layer.isUnderline(), layer.isItalic(), layer.getAlignment());
                textStyleDialog.setLineSpace(layer.getLineSpacingExtra() / getDensityScale());
                textStyleDialog.setLetterSpace(layer.getLetterSpacing());
                textStyleDialog.setSelectedFontId(layer.getFontFamily());
            }
        } else {
            // With no sticker, the dialog shows the panel's default text settings that new text
            // stickers will use.
            textStyleDialog.setTextSize((int) (panelView.getTextSize() / getDensityScale()));
            textStyleDialog.setTextStyle(panelView.isBold(), panelView.isUnderline(), panelView.getSkewX(), panelView.getAlignment());
            textStyleDialog.setLineSpace(panelView.getLineSpacingExtra() / getDensityScale());
            textStyleDialog.setLetterSpace(panelView.getLetterSpacing());
            textStyleDialog.setSelectedFontId(panelView.getTypefaceId());
        }
        // The table section of the dialog is shown only for table stickers.
        textStyleDialog.showWithSheet(drawable instanceof TableSticker);
    }

    /**
     * Binds the barcode dialog to the sticker's style, text, fill mode and text size. All edits go
     * to the panel's selected barcode sticker.
     */
    public void showBarCodeDialog(StencilTextSticker sticker) {
        if (barCodeDialog == null){
            barCodeDialog = new BarcodeStickerDialog(context);
            barCodeDialog.setCallback(new BarcodeStickerDialog.BarcodeStickerListener() {
                @Override
                public void onTextSizeChanged(int textSize) {
                    panelView.setBarCodeStickerTextSize(textSize);
                }

                @Override
                public void onMove(float dx, float dy) {
                    panelView.translateSticker(DisplayUtils.dpToPx(dx), DisplayUtils.dpToPx(dy));
                }

                @Override
                public void onGravity(int gravity) {
                    panelView.setSelectStickerGravity(gravity);
                }

                // On a content or format change the text is re-encoded, and its bars recomputed,
                // for the mapped linear format before being pushed to the panel.
                @Override
                public void onCodeChanged(int barcodeFormat, String barcodeText) {
                    BarCodeEncoder encoder = new BarCodeEncoder();
                    String encodeText = encoder.encodeContent(barcodeText, BarcodeFormatMapper.linearFormatOf(barcodeFormat));
                    boolean[] barcodeBits = encoder.encodeBits(encodeText, BarcodeFormatMapper.linearFormatOf(barcodeFormat));
                    panelView.setBarCodeStickerData(encodeText, barcodeBits, barcodeFormat);
                }

                @Override
                public void onPositionChanged(int position) {
                    panelView.setBarCodeStickerTextType(position);
                }
            });
        }
        barCodeDialog.setData(sticker.getStyle(), sticker.getText(), sticker.getFillMode(), DisplayUtils.pxToDp(sticker.getTextSize()));
        barCodeDialog.show();
    }

    /**
     * Binds the matrix-code dialog to the sticker's grid size and label; on a code change the grid
     * is re-encoded from scratch.
     */
    public void showQrCodeDialog(GridSticker sticker){
        if (qrCodeDialog == null){
            qrCodeDialog = new StickerQrCodeDialog(context);
            qrCodeDialog.setListener(new StickerQrCodeDialog.QrCodeCallback() {
                @Override
                public void onMove(float dx, float dy) {
                    panelView.translateSticker(DisplayUtils.dpToPx(dx), DisplayUtils.dpToPx(dy));
                }

                @Override
                public void onGravity(int gravity) {
                  panelView.setSelectStickerGravity(gravity);
                }

                @Override
                public void onCodeChanged(int format, String label) {
                    QrCodeEncoder encoder = new QrCodeEncoder();
                    String encodeText = encoder.encodeContent(label, BarcodeFormatMapper.matrixFormatOf(format));
                    boolean[][] matrixBits = encoder.encodeMatrix(encodeText, BarcodeFormatMapper.matrixFormatOf(format));
                    panelView.setCheckedStates(encodeText, matrixBits, format);
                }
            });
        }
        qrCodeDialog.bind(sticker.getGridSize(), sticker.getLabel());
        qrCodeDialog.show();
    }

    /**
     * Opens the drawing dialog, loading an existing drawing's paths or clearing them with null for
     * a fresh one; its save goes to applyGraffiti.
     */
    public void showGraffitiDialog(DrawableShape sticker) {
        if (graffitiDialog == null){
            graffitiDialog = new GraffitiDialog(context);
            graffitiDialog.setSaveListener(this::applyGraffiti);
        }
        if (sticker != null){
            graffitiDialog.setDrawPaths(sticker.getItems());
        } else {
            graffitiDialog.setDrawPaths(null);
        }
        graffitiDialog.show();
    }

    /**
     * Opens the position dialog, which moves or aligns whichever sticker is selected; it has no
     * per-sticker state to bind.
     */
    public void showAlignDialog() {
        if (alignDialog == null) {
            alignDialog = new GravityDialog(context);
            alignDialog.setListener(new GravityDialog.GravityListener() {
                @Override
                public void onMove(float dx, float dy) {
                    panelView.translateSticker(DisplayUtils.dpToPx(dx), DisplayUtils.dpToPx(dy));
                }

                @Override
                public void onGravity(int gravity) {
                    panelView.setSelectStickerGravity(gravity);
                }
            });
        }
        alignDialog.show();
    }

    /**
     * The dialog's dash toggle is shown as on exactly when the line has a dash effect; thickness
     * is shown in dp.
     */
    public void showLineStickerDialog(DashedLineShape lineSticker) {
        if (lineStickerDialog == null){
            lineStickerDialog = new StickerLineDialog(context);
            lineStickerDialog.setListener(new StickerLineDialog.LineCallback() {
                @Override
                public void onMove(float dx, float dy) {
                    panelView.translateSticker(DisplayUtils.dpToPx(dx), DisplayUtils.dpToPx(dy));
                }

                @Override
                public void onGravity(int gravity) {
                    panelView.setSelectStickerGravity(gravity);
                }

                @Override
                public void onLineSizeChanged(float value) {
                    panelView.setLineStickerWidth(value);
                }

                @Override
                public void onDashChanged(boolean dashMode) {
                    panelView.setLineStickerPathEffect(dashMode);
                }
            });
        }
        lineStickerDialog.bind(lineSticker.getDashEffect() != null, DisplayUtils.pxToDp(lineSticker.getThickness()));
        lineStickerDialog.show();
    }

    /**
     * Stroke width is shown in scaled units, divided by the density scale and truncated, and is
     * multiplied back when the dialog changes it.
     */
    public void showShapeDialog(StrokeShape sticker) {
        if (shapeStickerDialog == null){
            shapeStickerDialog = new StickerShapeDialog(context);
            shapeStickerDialog.setListener(new StickerShapeDialog.ShapeCallback() {
                @Override
                public void onMove(float dx, float dy) {
                    panelView.translateSticker(DisplayUtils.dpToPx(dx), DisplayUtils.dpToPx(dy));
                }

                @Override
                public void onGravity(int gravity) {
                    panelView.setSelectStickerGravity(gravity);
                }

                @Override
                public void onSizeChanged(float size) {
                    panelView.setShapeStickerLineWidth(size * getDensityScale());
                }

                @Override
                public void onShapeChanged(int shapeType) {
                    panelView.setShapeStickerType(shapeType);
                }
            });
        }
        shapeStickerDialog.bind(sticker.getShapeType(), (int) (sticker.getStrokeWidth() / getDensityScale()));
        shapeStickerDialog.show();
    }

    /**
     * Opens an empty editor with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EditorActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens the editor for a cloud document; onNewIntent reads "recordId" and fetches it.
     */
    public static void startWithRecord(Context context, String id) {
        Intent starter = new Intent(context, EditorActivity.class);
        starter.putExtra("recordId", id);
        context.startActivity(starter);
    }

    /**
     * Passes the template as a Serializable extra; onNewIntent reads it back with
     * getSerializableExtra.
     */
    public static void startWithTemplate(Context context, CloudData cloudData) {
        Intent starter = new Intent(context, EditorActivity.class);
        starter.putExtra("templateData", cloudData);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing when the activity is destroyed would leak their windows, so all
        // are dismissed first.
        dismissAllDialogs();
        super.onDestroy();
    }

    /**
     * Reads the launch extras. A template takes priority and only sets the name, while a record id
     * without a template starts the cloud fetch.
     */
    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        if (intent != null){
            // A missing or non-template extra gives null here, which clears any earlier
            // templateData.
            CloudData template = (CloudData) intent.getSerializableExtra("templateData");
            templateData = template;
            if (templateData != null){
                documentName = templateData.getName();
            } else {
                String recordId = intent.getStringExtra("recordId");
                if (recordId != null){
                    loadCloudDocument(recordId);
                }

            }
        }
    }

    /**
     * Writes bytes to a uniquely named temp file in the crop directory and uploads it
     * synchronously, returning the remote path. It returns null if the write or upload throws an
     * IOException, and must run off the main thread.
     */
    private String uploadBitmapBytes(byte[] imageBytes){
        // A random UUID keeps the files for several uploads in one save from overwriting each
        // other.
        String path = MessageFormat.format("image_{0}.png", UUID.randomUUID());
        File picFile = new File(AppDirectories.getInstance().getCropDir(), path);
        //创建父文件夹
        Objects.requireNonNull(picFile.getParentFile()).mkdirs();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(picFile);
            os.write(imageBytes);
            // The upload runs while the stream is still open; the finally block closes it after
            // the call returns or throws.
            return ApiHelper.getInstance().uploadFileToQiniu(context, "clouddocument", picFile);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null){
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Hops to the UI thread so image stickers can be added from callbacks on any thread.
     */
    private void postImageSticker(String imageUrl, Bitmap bitmap) {
        runOnUiThread(() -> addImageSticker(bitmap, imageUrl));
    }

    /**
     * Starts the background render for the open document, which takes priority over the template;
     * with neither present nothing happens.
     */
    private void loadDocumentForEdit() {
        CloudData data = cloudDocument != null ? cloudDocument : templateData;
        if (data == null) {
            return;
        }
        BackgroundExecutor.getInstance().execute(() -> renderTemplate(data));
    }

    /**
     * Decodes a local file into an image sticker; a path that cannot be decoded gives null and
     * nothing is added.
     */
    final void addImageFromPath(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null && !bitmap.isRecycled()) {
            postImageSticker(imagePath, bitmap);
        }
    }

    /**
     * Dismisses every dialog that has been created and is currently showing; dialogs never created
     * are skipped.
     */
    private void dismissAllDialogs(){
        if (addStickerDialog != null && addStickerDialog.isShowing()){
            addStickerDialog.dismiss();
        }
        if (textStyleDialog != null && textStyleDialog.isShowing()){
            textStyleDialog.dismiss();
        }
        if (dateStickerDialog != null && dateStickerDialog.isShowing()){
            dateStickerDialog.dismiss();
        }
        if (barCodeDialog != null && barCodeDialog.isShowing()){
            barCodeDialog.dismiss();
        }
        if (qrCodeDialog != null && qrCodeDialog.isShowing()){
            qrCodeDialog.dismiss();
        }
        if (graffitiDialog != null && graffitiDialog.isShowing()){
            graffitiDialog.dismiss();
        }
        if (lineStickerDialog != null && lineStickerDialog.isShowing()){
            lineStickerDialog.dismiss();
        }
        if (shapeStickerDialog != null && shapeStickerDialog.isShowing()){
            shapeStickerDialog.dismiss();
        }
        if (textInputDialog != null && textInputDialog.isShowing()){
            textInputDialog.dismiss();
        }
        if (alignDialog != null && alignDialog.isShowing()){
            alignDialog.dismiss();
        }
        if (cloudSaveDialog != null && cloudSaveDialog.isShowing()){
            cloudSaveDialog.dismiss();
        }
        if (renameDialog != null && renameDialog.isShowing()){
            renameDialog.dismiss();
        }
    }

    /**
     * The save-type dialog is created once; its choice goes to onFolderChosen, which sets
     * saveAsNew.
     */
    private void showSaveDialog() {
        if (cloudSaveDialog == null){
            cloudSaveDialog = new SaveTypeDialog(context);
            cloudSaveDialog.setListener(new SaveTypeDialog.SaveTypeListener() {
                @Override
                public void onSelect(boolean newSave) {
                    onFolderChosen(newSave);
                }
            });
        }
        cloudSaveDialog.show();
    }

    /**
     * Packs page-level settings from the exported panel state into a style-0 element stamped with
     * the current time; SceneBuilder stores it as the scene's design element.
     */
    private Element buildDesignElement(Page page) {
        Element element = new Element();
        element.setStyle(0);
        element.setTimestamp(System.currentTimeMillis());
        element.setText(page.getLabel());
        element.setAlignment(page.getColumns());
        element.setUnderline(page.isLandscape());
        element.setBold(page.isVisible());
        element.setItalic(page.isLocked());
        element.setStrokeWidth(page.getSpacing());
        element.setFontFile(page.getSubtitle() );
        element.setFontSize(page.getHeight());
        element.setLineHeight(page.getRotation());
        return element;
    }


    /**
     * Screen width divided by 576. A 1080 px wide screen gives 1.875, and a 576 px screen gives 1.
     */
    private float getDensityScale(){
        return getResources().getDisplayMetrics().widthPixels / 576f;
    }

}
