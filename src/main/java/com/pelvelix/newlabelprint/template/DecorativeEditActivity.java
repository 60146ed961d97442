/*
 * Lets the user add styled text over a decorative template's cover and print the result. The cover
 * is kept as a nine-patch file under the template's "decorative" directory and is downloaded first
 * if it is missing. It is then decoded and handed to DecorativeView. The text style dialog maps
 * each change to a setter on that view. Print renders the view onto a white bitmap, saves it as a
 * JPEG in a freshly cleared print directory and opens PrintActivity with that file. The template
 * is read from the "data" extra in onNewIntent, and a missing template, cover or cover file
 * finishes the activity.
 */
package com.pelvelix.newlabelprint.template;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.editor.view.TextStickerDialog;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.template.view.DecorativeView;
import com.dorvivia.api.bean.Template;
import com.dorvivia.api.bean.TextFont;

import util.FileUtils;
import util.ImageSaveTask;
import util.KeyboardUtils;

import java.io.File;

import app.cache.AppDirectories;

import app.download.ImageSaver;

public class DecorativeEditActivity extends InitActivity {

    private Template template;
    private DecorativeView decorativeView;
    private TextStickerDialog textStyleDialog;

    private boolean needsDownload(int templateId, String name) {
        // An empty name returns false, so no download is tried and showDecorative decides whether
        // the screen can stay open.
        return !TextUtils.isEmpty(name) && !FileUtils.isFileExists(AppDirectories.getInstance().getTemplateSubFile("decorative", templateId, name));
    }

    private void loadCover() {
        // The null checks run outermost so that a missing template, a missing media object or an
        // empty cover URL all close the screen instead of throwing.
        if (template != null && template.getMedia() != null && !TextUtils.isEmpty(template.getMedia().getCover())) {
            String name = toNinePatchName(template.getMedia().getCover());
            if (needsDownload(template.getId(), name)) {
                postShowLoadingDialog();
                // The file is saved into the template's version directory under the nine-patch
                // name, while needsDownload and showDecorative look it up through
                // getTemplateSubFile, so both must point at the same file for the cached copy to
                // be found.
                ImageSaver.saveToFile(context, template.getMedia().getCover(), AppDirectories.getInstance().getTemplateVersionDir("decorative", template.getId()), name, new ImageSaver.SaveCallback() {
                    @Override
                    public void onSaved(File file) {
                        dismissLoading();
                        // The callback can report a file that was not actually written, so its
                        // existence is checked before display; a missing file closes the screen.
                        if (file.exists()) {
                            showDecorative(template);
                        } else {
                            finish();
                        }
                    }
                });
            } else {
                showDecorative(template);
            }
        } else {
            finish();
        }
    }

    // Inserts the nine-patch marker ".9" before the file extension
    private String toNinePatchName(String url) {
        String name = FileUtils.getFileName(url);
        // A null or empty name is returned unchanged without adding the marker.
        if (!TextUtils.isEmpty(name)) {
            // For example, "bg.png" becomes "bg.9.png", "bg.v2.png" becomes "bg.v2.9.png" and a
            // name without an extension, "bg", becomes "bg.9".
            int dot = name.lastIndexOf('.');
            name = dot < 0 ? name + ".9" : name.substring(0, dot) + ".9" + name.substring(dot);
        }
        return name;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTextStyleClick(View view) {
        showTextStyleEditor();
    }

    private void onPrintClick(View view) {
        captureAndSave();
    }

    private void printSavedImage(String filePath) {
        dismissLoading();
        PrintActivity.startWithImage(activity, filePath, 1);
    }

    private void captureAndSave() {
        KeyboardUtils.hideKeyboard(activity);
        postShowLoadingDialog();
        // RGB_565 has no alpha channel, so the canvas is filled white first to give the print a
        // white background. The view must already be laid out, because a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decorativeView.getWidth(), decorativeView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Focus is cleared before drawing so the captured image shows the view in its unfocused
        // state.
        decorativeView.clearFocus();
        decorativeView.draw(canvas);
        String path = AppDirectories.getInstance().getPrintDir();
        FileUtils.createOrExistsDir(path);
        // Clearing the directory before saving leaves only the new image in it, so earlier print
        // images do not pile up.
        FileUtils.clearDir(path);
        // The timestamp is appended directly to getPrintDir's value to form the file path. The
        // task calls printSavedImage with that path when it finishes, and printSavedImage also
        // closes the loading dialog opened above.
        new ImageSaveTask(context, bitmap, path + System.currentTimeMillis() + ".jpg", true, this::printSavedImage).execute();
    }

    private void showDecorative(Template template) {
        if (template != null) {
            // The same name and path as in loadCover are recomputed here, so the file checked or
            // downloaded there is the one decoded.
            String cover = template.getMedia().getCover();
            String name = toNinePatchName(cover);
            String path = AppDirectories.getInstance().getTemplateSubFile("decorative", template.getId(), name);
            if (FileUtils.isFileExists(path)) {
                decorativeView.setData(BitmapFactory.decodeFile(path));
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void showTextStyleEditor() {
        KeyboardUtils.hideKeyboard(this);
        // The dialog is built once and reused. Its starting size of 24 matches the size set on
        // DecorativeView in initViews, so the dialog and the view begin in the same state.
        if (textStyleDialog == null) {
            textStyleDialog = new TextStickerDialog(context);
            textStyleDialog.setTextStyle(false, false, false, Layout.Alignment.ALIGN_NORMAL);
            textStyleDialog.setTextSize(24);
            textStyleDialog.setListener(new TextStickerDialog.TextStickerListener() {

                @Override
                public void onSheetSizeChanged(int width, int height) {
                }

                @Override
                public void onGravity(int gravity) {
                }

                @Override
                public void onItalicChanged(boolean savePaint) {
                    decorativeView.setTextUnderline(savePaint);

                }

                @Override
                public void onUnderlineChanged(boolean savePaint) {
                    decorativeView.setTextSkew(savePaint);

                }

                @Override
                public void onStrikeChanged(boolean strike) {
                    decorativeView.setTextBold(strike);

                }

                @Override
                public void onAlignChanged(Layout.Alignment align) {
                    // ALIGN_NORMAL and any other value fall through to LEFT, so only center and
                    // opposite change the gravity. For example, ALIGN_OPPOSITE sets Gravity.RIGHT.
                    int gravity = Gravity.LEFT;
                    if (align == Layout.Alignment.ALIGN_CENTER) {
                        gravity = Gravity.CENTER_HORIZONTAL;
                    } else if (align == Layout.Alignment.ALIGN_OPPOSITE) {
                        gravity = Gravity.RIGHT;
                    }
                    decorativeView.setTextGravity(gravity);
                }

                @Override
                public void onLetterSpaceChanged(float letterSpace, boolean complete) {
                    decorativeView.setTextLetterSize(letterSpace);

                }

                @Override
                public void onLineSpaceChanged(float lineSpace, boolean complete) {
                    decorativeView.setTextLineSize(lineSpace);

                }

                @Override
                public void onTextSizeChanged(int size, boolean complete) {
                    decorativeView.setTextSize(size);

                }

                @Override
                public void onTableLineSizeChanged(float size) {
                }

                @Override
                public void onMove(float x, float y) {
                }

                @Override
                public void onFontSelected(TextFont item) {
                }
            });
        }
        textStyleDialog.showWithoutSheet(false);
    }

    /**
     * The template travels as the "data" parcelable extra, which onNewIntent reads back.
     */
    public static void start(Context context, Template template) {
        Intent intent = new Intent(context, DecorativeEditActivity.class);
        intent.putExtra("data", template);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_decorative_edit;
    }

    @Override
    public void initData() {
        loadCover();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_text_style).setOnClickListener(this::onTextStyleClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
    }

    @Override
    public void initViews() {
        decorativeView = findViewById(R.id.decorative);
        // Sets the starting text size to 24, the same value the style dialog opens with.
        decorativeView.setTextSize(24);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // template is assigned only here; if it is still null when loadCover runs, the screen
            // finishes.
            template = intent.getParcelableExtra("data");
        }
    }
}
