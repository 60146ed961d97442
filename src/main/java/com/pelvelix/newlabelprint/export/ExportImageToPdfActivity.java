/*
 * Builds a PDF from a list of image paths, one A4-sized page per image, and hands the file to a
 * share intent. onNewIntent fills the path list from the extras that start and startWithImages
 * put. initViews creates the adapter that initData fills. Confirming runs writePdf on the
 * background executor: it scales each bitmap to fit inside fixed margins, centres it, writes the
 * document to a timestamped file under the export directory and then shares that file.
 */
package com.pelvelix.newlabelprint.export;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.AppDirectories;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.export.adapter.ImageToPdfAdapter;

import executor.BackgroundExecutor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ExportImageToPdfActivity extends InitActivity {

    private ArrayList<String> images;
    private ImageToPdfAdapter adapter;

    /**
     * Names each exported file after the current time, to the second.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private void startExport() {
        // Decoding and PDF writing run off the UI thread, and writePdf posts the loading dialog
        // itself.
        BackgroundExecutor.getInstance().execute(this::writePdf);
    }

    private void writePdf() {
        postShowLoadingDialog();

        PdfDocument pdfDocument = new PdfDocument();
        // Page numbers are 1-based, so image i becomes page i + 1.
        for (int i = 0; i < images.size(); i++) {
            // A4 page at 300 dpi
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo
                    .Builder(2480, 3508, i + 1).create();
            Bitmap bitmap = BitmapFactory.decodeFile(images.get(i));

            // The image must fit a box 300 px in from each side and 751 px shorter than the page,
            // and the smaller ratio keeps its aspect. For a 1000x2000 bitmap the width ratio is
            // 1880/1000 = 1.88 and the height ratio is 2757/2000 ≈ 1.378, so scale ≈ 1.378.
            float widthRatio = (pageInfo.getPageWidth() - 300 - 300) * 1.0f / bitmap.getWidth();
            float heightRatio = (pageInfo.getPageHeight() - 751) * 1.0f / bitmap.getHeight();
            float scale = Math.min(widthRatio, heightRatio);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // The translation is added after the scale, so it is in page pixels and centres the
            // scaled image. For the bitmap above that is (2480 − 1378.5)/2 ≈ 550.75 across and
            // (3508 − 2757)/2 = 375.5 down.
            matrix.postTranslate((pageInfo.getPageWidth() - bitmap.getWidth() * scale) / 2,
                    (pageInfo.getPageHeight() - bitmap.getHeight() * scale) / 2);

            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            page.getCanvas().drawBitmap(bitmap, matrix, null);
            pdfDocument.finishPage(page);
        }

        File savePath = new File(AppDirectories.getInstance().getExportDir(),
                "pdf/" + dateFormat.format(new Date(System.currentTimeMillis())) + ".pdf");
        // Creates the pdf subfolder of the export directory if it is missing.
        savePath.getParentFile().mkdirs();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(savePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            pdfDocument.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        pdfDocument.close();

        dismissLoading();
        shareFile(savePath);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        startExport();
    }

    private void shareFile(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".fileprovider", file));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        }
        startActivity(intent);
    }

    public static void start(Context context, String path) {
        Intent starter = new Intent(context, ExportImageToPdfActivity.class);
        starter.putExtra("image", path);
        context.startActivity(starter);
    }

    public static void startWithImages(Context context, ArrayList<String> images) {
        Intent starter = new Intent(context, ExportImageToPdfActivity.class);
        starter.putStringArrayListExtra("images", images);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_export_image_to_pdf;
    }

    @Override
    public void initData() {
        // Needs the adapter from initViews and the images list from onNewIntent to be set before
        // it runs.
        adapter.setList(images);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initViews() {
        RecyclerView rvView = findViewById(R.id.recycler_view);
        adapter = new ImageToPdfAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.setAdapter(adapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A single path from start is appended after any list from startWithImages. A missing list
        // becomes empty and an empty path is ignored.
        images = intent.getStringArrayListExtra("images");
        String path = intent.getStringExtra("image");
        if (images == null) {
            images = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(path)) {
            images.add(path);
        }
    }
}
