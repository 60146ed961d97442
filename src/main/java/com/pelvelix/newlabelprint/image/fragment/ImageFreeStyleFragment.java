/*
 * Builds a free-form page from picked images on a sticker panel and sends it to printing. setMedia
 * stores the picks, and initVars sets up the panel with rotate and zoom handles. initViews delays
 * loadStickers until the panel reports it has loaded, because placement needs the sticker area's
 * width. Tapping or selecting an image sticker opens one shared ImageTemplateDialog, whose
 * StickerActionListener crops, mirrors, rotates or replaces the panel's touched sticker.
 * printCanvas saves the exported panel as a PNG in the print directory and then opens
 * PrintActivity with that file.
 */
package com.pelvelix.newlabelprint.image.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.dorvivia.sticker.panel.view.AutoHeightStickerPanelView;
import com.dorvivia.sticker.panel.view.BasePanelView;
import com.luck.picture.lib.entity.LocalMedia;

import util.FileUtils;
import util.ImageSaveTask;

import app.cache.AppDirectories;
import app.label.dialog2.ImageTemplateDialog;
import app.overlay.DragTouchHandler;
import app.overlay.BoundedDragTouchHandler;
import app.sticker.BaseShape;
import app.sticker.CircleSticker;
import app.sticker.ImageSticker;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;

import listener.OnStickerPanelLoadListener;

public class ImageFreeStyleFragment extends BaseA4ImageTemplateFagment {


    /**
     * Package-visible so that StickerActionListener and the result callbacks can reach the panel
     * directly.
     */
    AutoHeightStickerPanelView stickerPanel;

    /**
     * A copy of the last list of picks; setMedia refills it, and loadStickers reads it each time
     * the panel reports it has loaded.
     */
    private final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ImageTemplateDialog stickerMenuDialog;

    // 图片按面板宽度的 60% 缩放，水平居中并纵向依次排列
    private void loadStickers() {
        LinkedList<BaseShape> list = new LinkedList<>();
        float width = stickerPanel.getStickerRect().width();

        // y is the top of the next sticker: it starts 30 px down and then grows by each scaled
        // height plus a 30 px gap.
        float y = 30;
        for (int i = 0; i < selectedMedia.size(); i++) {
            String path = selectedMedia.get(i).getAvailablePath();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // Files that fail to decode are skipped without advancing y, so no gap is left for
            // them.
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            ImageSticker imageSticker = new ImageSticker(new BitmapDrawable(getResources(), bitmap));
            imageSticker.setAnchors(false, true, true, false);

            // Example: with a 1000 px sticker area and a 500 x 400 image, scaleRatio is 600 / 500
            // = 1.2. The image is placed at x 200 and y 30 and ends at y 510, so the next image
            // starts at y 540.
            float scaleRatio = width * 0.6f / bitmap.getWidth();

            Matrix matrix = new Matrix();
            matrix.postScale(scaleRatio, scaleRatio, 0, 0);
            matrix.postTranslate(width * 0.2f, y);
            imageSticker.setTransform(matrix);
            imageSticker.setSourceUrl(path);

            list.add(imageSticker);
            y += 30f + bitmap.getHeight() * scaleRatio;
        }
        // All stickers are handed to the panel in one call after the loop; an empty selection
        // passes an empty list.
        stickerPanel.addStickers(list, 0, 0);
    }

    /**
     * The menu opens only for image stickers; taps on other sticker types are ignored.
     */
    private boolean onStickerClick(BaseShape sticker) {
        if (sticker instanceof ImageSticker imageSticker) {
            showStickerMenu(imageSticker);
        }
        return false;
    }

    private void onStickerCheck(LinkedList selectedStickers, boolean selected) {
        if (selected) {
            if (!selectedStickers.isEmpty()) {
                BaseShape sticker = (BaseShape) selectedStickers.getFirst();
                if (sticker instanceof ImageSticker imageSticker) {
                    showStickerMenu(imageSticker);
                }
            }
        }
    }

    /**
     * The dialog is created once and reused. Its actions go through StickerActionListener to the
     * panel's point-down sticker, not to this argument.
     */
    private void showStickerMenu(ImageSticker imageSticker) {
        if (stickerMenuDialog == null) {
            stickerMenuDialog = new ImageTemplateDialog(context);
            stickerMenuDialog.setListener(new StickerActionListener(this));
        }
        stickerMenuDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_free_style;
    }

    @Override
    public void initVars() {
        stickerPanel = findView(R.id.panel_view);

        CircleSticker rotateMark = new CircleSticker(
                ContextCompat.getDrawable(context, R.drawable.icon_sticker_free_rotate),
                1,
                new DragTouchHandler());

        rotateMark.setPaint(0, 1, Paint.Style.FILL);
        rotateMark.setRadius(getResources().getDimension(com.dorvivia.common.R.dimen.dp_24));

        CircleSticker zoomMark = new CircleSticker(
                ContextCompat.getDrawable(context, R.drawable.icon_canvas_zoom),
                2,
                new BoundedDragTouchHandler());

        zoomMark.setPaint(0, 1, Paint.Style.FILL);
        zoomMark.setRadius(getResources().getDimension(com.dorvivia.common.R.dimen.dp_24));
        stickerPanel.setStickerIcons(zoomMark, rotateMark);
        stickerPanel.setShowScale(false);
        stickerPanel.setFixHeight(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setMedia(ArrayList<LocalMedia> selectList) {
        selectedMedia.clear();
        // A null or empty list leaves selectedMedia empty, so the next load places no stickers.
        if (selectList != null && selectList.size() > 0) {
            selectedMedia.addAll(selectList);
        }
    }

    @Override
    public void printCanvas() {
        stickerPanel.clearFocus();
        Bitmap bitmap = stickerPanel.exportBitmap();

        String printDir = AppDirectories.getInstance().getPrintDir();

        FileUtils.createOrExistsDir(printDir);
        // The print directory is emptied before the new PNG is written, so earlier print images
        // are deleted and the new file is named after the current time in milliseconds.
        FileUtils.clearDir(printDir);

        new ImageSaveTask(context, bitmap, MessageFormat.format("{0}/{1}.png", printDir, System.currentTimeMillis()), true,
                new ImageSaveTask.SaveListener() {
                    @Override
                    public void onSaved(String imagePath) {
                        // Printing starts only in onSaved, after the file has been written, and
                        // receives the panel's print info with it.
                        PrintActivity.startWithLabel(context, imagePath, 0, stickerPanel.getPrintInfo());
                    }
                }).execute();
    }

    @Override
    public void initViews() {
        stickerPanel.setOnStickerPanelLoadListner(new OnStickerPanelLoadListener() {
            @Override
            public void onPanelLoaded(BasePanelView panelView, RectF panelRect, RectF stickerRect, int[] margins) {
                // Stickers are placed here because the sticker area is known only once the panel
                // has loaded.
                loadStickers();
            }

            @Override
            public void onPanelReady(BasePanelView panelView, RectF panelRect, RectF stickerRect, int[] margins) {

            }
        });
    }

    @Override
    public void initListeners() {
        stickerPanel.setOnStickerClickListener(this::onStickerClick);
        stickerPanel.setOnStickerCheckListener(this::onStickerCheck);
    }
}
