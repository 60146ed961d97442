/*
 * Lays out picked images in a one-, two- or three-column grid with adjustable spacing, lets the
 * user mirror, rotate, crop or replace a tapped image, and prints the whole layout as a PNG.
 * setMedia fills the adapter. initViews measures the grid width after layout and then applies the
 * single-column layout. Tapping an item stores it in currentImage and opens the edit dialog; each
 * edit writes a new file, updates currentImage with the new path and size, and refreshes that
 * item. printCanvas draws the container into a bitmap on a background thread, saves it on the UI
 * thread, and opens the print screen once the file is written.
 */
package com.pelvelix.newlabelprint.image.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.image.FreeCropActivity;
import com.pelvelix.newlabelprint.image.adapter.A4ImageTemplateAdapter;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.dorvivia.common.base.BaseActivity;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.GridSpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import activityresult.IntentListener;

import app.cache.AppDirectories;
import app.image.ImageKey;
import app.label.dialog2.ImageTemplateDialog;
import app.picture.PictureSelectorHelper;

import util.BackgroundExecutor;
import util.FileUtils;
import util.ImageSaveTask;
import util.ShapeModifier;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ImageTemplateFragment extends BaseA4ImageTemplateFagment {

    /**
     * Template thumbnails; only the selected one gets the stroke background.
     */
    private ImageView templateView1;
    private ImageView templateView2;
    private ImageView templateView3;
    private DrawableTextView borderText;
    private RecyclerView recyclerView;
    private LinearLayout container;
    /**
     * The nested listener classes read and write adapter and currentImage through their owner
     * reference.
     */
    A4ImageTemplateAdapter adapter;
    /**
     * The image last tapped. It is null until an item is tapped, and every edit callback reads its
     * file path and overwrites its path and size.
     */
    ImageKey currentImage;
    /**
     * Spacing value handed to the grid decoration, cycling 0 → 5 → 10 → 30 → 0.
     */
    private int borderWidth = 0;
    /**
     * Inner width of the grid without padding; stays 0 until measureItemWidth runs after layout.
     */
    private int itemWidth;
    private GridSpaceItemDecoration spaceDecoration;
    /**
     * Created on first use and reused afterwards, so its listener is attached only once.
     */
    private ImageTemplateDialog editDialog;

    @Override
    public void initVars() {
        templateView1 = findView(R.id.iv_template_1);
        templateView2 = findView(R.id.iv_template_2);
        templateView3 = findView(R.id.iv_template_3);
        container = findView(R.id.ll_container);
        borderText = findView(R.id.tv_border);
        recyclerView = findView(R.id.recycler_view);
        adapter = new A4ImageTemplateAdapter();
        adapter.setAnimationEnable(false);
        recyclerView.setAdapter(adapter);
        // The decoration starts at the initial borderWidth of 0; cycleBorder later changes its
        // space in place.
        spaceDecoration = new GridSpaceItemDecoration(borderWidth, false).setFooterCount(0);
        recyclerView.addItemDecoration(spaceDecoration);
    }

    @Override
    public void onViewClick(int id) {
        if (id == R.id.tv_border) {
            cycleBorder();
        } else if (id == R.id.iv_template_1) {
            selectTemplate(0);
        } else if (id == R.id.iv_template_2) {
            selectTemplate(1);
        } else if (id == R.id.iv_template_3) {
            selectTemplate(2);
        }
    }

    @Override
    public void printCanvas() {
        showLoading();
        // The capture runs off the UI thread, and the loading indicator is shown before it starts.
        BackgroundExecutor.getInstance().execute(this::captureAndSave);
    }

    @Override
    public void setMedia(ArrayList<LocalMedia> data) {
        List<ImageKey> images = new ArrayList<>();
        for (LocalMedia media : data) {
            // Each ImageKey takes the media's available path plus its reported width and height.
            images.add(new ImageKey(media.getAvailablePath(), media.getWidth(), media.getHeight()));
        }
        adapter.setList(images);
    }

    // Steps through no, small, middle and large border spacing.
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void cycleBorder() {
        // Any value other than 0, 5 or 10 falls to the else branch and resets to 0.
        if (borderWidth == 0) {
            borderWidth = 5;
            borderText.setText(R.string.txt_small_border);
            borderText.setDrawable(R.drawable.icon_small_border);
        } else if (borderWidth == 5) {
            borderWidth = 10;
            borderText.setText(R.string.txt_middle_border);
            borderText.setDrawable(R.drawable.icon_middle_border);
        } else if (borderWidth == 10) {
            borderWidth = 30;
            borderText.setText(R.string.txt_large_border);
            borderText.setDrawable(R.drawable.icon_large_border);
        } else {
            borderWidth = 0;
            borderText.setText(R.string.txt_no_border);
            borderText.setDrawable(R.drawable.icon_no_border);
        }
        // The existing decoration is updated instead of adding another, so the spacing does not
        // stack.
        spaceDecoration.setSpace(borderWidth);
        // -1 clears the adapter's selected item.
        adapter.setSelectedPosition(-1);
    }

    /**
     * Stores the tapped image so the dialog callbacks know which file to edit.
     */
    private void onImageItemClick(ImageKey image, int position) {
        currentImage = image;
        showEditDialog();
    }

    private void captureAndSave() {
        Bitmap snapshot = captureBitmap();
        // Saving is posted to the UI thread while the snapshot itself was taken here on the
        // background thread.
        runSaveOnUiThread(snapshot);
        dismissLoading();
    }

    // Writes the snapshot into the print directory and opens it for printing.
    private void saveBitmapAndPrint(Bitmap bitmap) {
        String outputPath = AppDirectories.getInstance().getPrintDir();
        FileUtils.createOrExistsDir(outputPath);
        // The directory is created if absent and then emptied, so only the newest snapshot stays
        // in it.
        FileUtils.clearDir(outputPath);
        // The file name is the current time in milliseconds, giving a path such as
        // <printDir>/<millis>.png.
        ImageSaveTask saveTask = new ImageSaveTask(context, bitmap,
                MessageFormat.format("{0}/{1}.png", outputPath, System.currentTimeMillis()),
                true, new ImagePrintListener(this));
        saveTask.execute();
    }

    private void runSaveOnUiThread(Bitmap bitmap) {
        activity.runOnUiThread(() -> saveBitmapAndPrint(bitmap));
    }

    public Bitmap captureBitmap() {
        // The bitmap takes the container's measured size, so the container must already be laid
        // out; a zero width or height makes createBitmap throw. RGB_565 keeps no alpha.
        Bitmap bitmap = Bitmap.createBitmap(container.getMeasuredWidth(), container.getMeasuredHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Renders the container and all its children, including the visible grid items, into the
        // bitmap.
        container.draw(canvas);
        return bitmap;
    }

    private void showEditDialog() {
        // Lazy creation keeps a single dialog and listener for the fragment's lifetime.
        if (editDialog == null) {
            editDialog = new ImageTemplateDialog(context);
            editDialog.setListener(new ImageEditListener(this));
        }
        editDialog.show();
    }

    // Shows the chosen layout as one, two or three columns.
    private void selectTemplate(int index) {
        // A background resource of 0 removes the stroke from the two views that are not chosen.
        templateView1.setBackgroundResource(index == 0 ? R.drawable.shape_stroke_0670e8 : 0);
        templateView2.setBackgroundResource(index == 1 ? R.drawable.shape_stroke_0670e8 : 0);
        templateView3.setBackgroundResource(index == 2 ? R.drawable.shape_stroke_0670e8 : 0);
        // Item width is split by column count with integer division: an itemWidth of 1000 gives
        // 1000, 500 or 333.
        if (index == 0) {
            adapter.setItemWidth(itemWidth);
            // A new layout manager is set on each selection, with the span count equal to the
            // number of columns.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        } else if (index == 1) {
            adapter.setItemWidth(itemWidth / 2);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            adapter.setItemWidth(itemWidth / 3);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_template;
    }

    @Override
    public void initViews() {
        // Posting defers the measurement until after layout, when the measured width is no longer
        // 0.
        recyclerView.post(this::measureItemWidth);
    }

    private void measureItemWidth() {
        // Padding is removed so item widths fit the space inside the grid.
        itemWidth = recyclerView.getMeasuredWidth() - recyclerView.getPaddingStart() -
                recyclerView.getPaddingEnd();
        // Once the width is known, the single-column layout is applied as the default.
        selectTemplate(0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListeners() {
        adapter.setTemplateSelectListener(this::onImageItemClick);
        // The fragment is registered as the click listener for the border toggle and the three
        // template views.
        borderText.setOnClickListener(this);
        findView(R.id.iv_template_1).setOnClickListener(this);
        findView(R.id.iv_template_2).setOnClickListener(this);
        findView(R.id.iv_template_3).setOnClickListener(this);
    }

    /**
     * Runs after the snapshot PNG is written and opens PrintActivity with its path.
     */
    static class ImagePrintListener implements ImageSaveTask.SaveListener {
        final ImageTemplateFragment owner;

        ImagePrintListener(ImageTemplateFragment fragment) {
            owner = fragment;
        }

        @Override
        public void onSaved(String path) {
            PrintActivity.startWithLabel(owner.context, path, 0, false);
        }
    }

    /**
     * Handles the dialog actions for currentImage: each one decodes or copies its file, produces a
     * new file, and hands the result to a nested listener that updates currentImage and refreshes
     * its grid item.
     */
    static class ImageEditListener implements ImageTemplateDialog.TemplateListener {
        final ImageTemplateFragment owner;

        ImageEditListener(ImageTemplateFragment fragment) {
            owner = fragment;
        }

        @Override
        public void onMirror(float h, float v) {
            owner.showLoading();
            // Rotation is 0 and the dialog's h and v values are passed as the flip amounts. Output
            // goes to the rotate directory as ROTATE_<millis>.png.
            ShapeModifier modifier = new ShapeModifier(owner.context,
                    BitmapFactory.decodeFile(owner.currentImage.getKey()), 0f, h, v,
                    AppDirectories.getInstance().getRotateDir() + "ROTATE_" + System.currentTimeMillis() + ".png",
                    true,
                    new FlipResultListener(this));
            modifier.execute();
        }

        @Override
        public void onRotate(float r) {
            owner.showLoading();
            // Rotates by a fixed 90 degrees with no flip, writing to the same kind of ROTATE_ path
            // as mirroring.
            ShapeModifier modifier = new ShapeModifier(owner.context,
                    BitmapFactory.decodeFile(owner.currentImage.getKey()), 90f, 0f, 0f,
                    AppDirectories.getInstance().getRotateDir() + "ROTATE_" + System.currentTimeMillis() + ".png",
                    true,
                    new RotateResultListener(this));
            modifier.execute();
        }

        @Override
        public void onCrop() {
            owner.showLoading();
            // The current image is first copied into the crop directory; the callback then opens
            // the crop screen with that copy's path.
            ImageSaveTask saveTask = new ImageSaveTask(owner.context,
                    BitmapFactory.decodeFile(owner.currentImage.getKey()),
                    AppDirectories.getInstance().getCropDir() + "CROP_" + System.currentTimeMillis() + ".png",
                    false,
                    s -> openCropActivity(s));
            saveTask.execute();
        }

        @Override
        public void onReplace() {
            // The gallery result arrives in PictureSelectListener.
            PictureSelectorHelper.openGallery(owner.context).forResult(new PictureSelectListener(this));
        }

        private void openCropActivity(String filePath) {
            // The host activity must be a BaseActivity, or the cast throws ClassCastException.
            FreeCropActivity.start((BaseActivity) owner.activity, filePath, new CropActivityResultListener(this));
        }

        class PictureSelectListener implements OnResultCallbackListener<LocalMedia> {
            final ImageEditListener editListener;

            PictureSelectListener(ImageEditListener editListener) {
                this.editListener = editListener;
            }

            @Override
            public void onResult(ArrayList<LocalMedia> data) {
                // Only a single pick replaces the image; an empty or multi-item result leaves it
                // unchanged.
                if (data.size() == 1) {
                    // Unlike the flip, rotate and crop paths, the size here comes from the media's
                    // reported width and height instead of decoding the file.
                    editListener.owner.currentImage.setKey(data.get(0).getAvailablePath());
                    editListener.owner.currentImage.setIndex(data.get(0).getWidth());
                    editListener.owner.currentImage.setCount(data.get(0).getHeight());
                    editListener.owner.adapter.refreshItem(editListener.owner.currentImage);
                }
            }

            @Override
            public void onCancel() {
            }
        }

        class FlipResultListener implements ShapeModifier.ResultListener {
            final ImageEditListener editListener;

            FlipResultListener(ImageEditListener editListener) {
                this.editListener = editListener;
            }

            @Override
            public void onFileReady(String path) {
                // The loading indicator shown by onMirror is hidden before the item is refreshed.
                editListener.owner.dismissLoading();
                // Only the bounds are decoded to read the new image size.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, no bitmap is returned and only outWidth and
                // outHeight are filled; both are -1 if the file cannot be decoded.
                BitmapFactory.decodeFile(path, options);
                int width = options.outWidth;
                int height = options.outHeight;
                editListener.owner.currentImage.setKey(path);
                editListener.owner.currentImage.setIndex(width);
                editListener.owner.currentImage.setCount(height);
                editListener.owner.adapter.refreshItem(editListener.owner.currentImage);
            }
        }

        static class RotateResultListener implements ShapeModifier.ResultListener {
            final ImageEditListener editListener;

            RotateResultListener(ImageEditListener editListener) {
                this.editListener = editListener;
            }

            @Override
            public void onFileReady(String path) {
                // The loading indicator shown by onRotate is hidden, and then the rotated file's
                // size is read from its bounds alone, as in the flip result.
                editListener.owner.dismissLoading();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int width = options.outWidth;
                int height = options.outHeight;
                editListener.owner.currentImage.setKey(path);
                editListener.owner.currentImage.setIndex(width);
                editListener.owner.currentImage.setCount(height);
                editListener.owner.adapter.refreshItem(editListener.owner.currentImage);
            }
        }

        /**
         * Receives the crop screen's start and its returned result.
         */
        static class CropActivityResultListener implements IntentListener {
            final ImageEditListener editListener;

            CropActivityResultListener(ImageEditListener editListener) {
                this.editListener = editListener;
            }

            @Override
            public void handleIntentStart(Intent intent) {
                // The loading indicator shown by onCrop is hidden once the crop screen is
                // launched.
                editListener.owner.dismissLoading();
            }

            @Override
            public void handleIntentEnd(Intent data) {
                editListener.owner.dismissLoading();
                // A null result intent leaves currentImage unchanged.
                if (null != data) {
                    // The cropped file's path comes back in the "path" extra, and its size is read
                    // from bounds as in the other edit results.
                    String path = data.getStringExtra("path");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    editListener.owner.currentImage.setKey(path);
                    editListener.owner.currentImage.setIndex(width);
                    editListener.owner.currentImage.setCount(height);
                    editListener.owner.adapter.refreshItem(editListener.owner.currentImage);
                }
            }
        }
    }
}
