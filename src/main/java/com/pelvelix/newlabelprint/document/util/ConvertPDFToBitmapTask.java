/*
 * Renders every page of a PDF file to JPEG images on a background thread and hands back one page
 * record per page. The constructor opens the file with PdfiumCore and works out an output folder
 * named after the file without its extension. doInBackground walks the pages in order and writes
 * <index>.jpg for each page whose image is not already there, rotated if a rotation was given.
 * onPostExecute or onCancelled closes the document, and the callback runs only when the task was
 * not cancelled. If the file is missing or cannot be opened, the task finishes with an empty list.
 */
package com.pelvelix.newlabelprint.document.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.pelvelix.newlabelprint.document.bean.DocumentPage;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ConvertPDFToBitmapTask extends AsyncTask<Void, Void, List<DocumentPage>> {
    /**
     * Degrees passed to Matrix.postRotate before saving; 0 saves the rendered bitmap unrotated.
     */
    private float rotation;
    private PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;
    /**
     * Output directory for page images: the caller's folder, or the app's external "document"
     * directory, with the PDF's base name appended.
     */
    private String folder;
    private Callback callback;

    /**
     * Set by onCancelled so that onPostExecute skips the callback.
     */
    private boolean cancelled;

    /**
     * Same as the full constructor with a rotation of 0.
     */
    public ConvertPDFToBitmapTask(Context context, String destPath, String folder, Callback callback) {
        this(context, destPath, folder, 0f, callback);
    }

    /**
     * When destPath does not exist, pdfiumCore, pdfDocument and folder stay null, and
     * doInBackground then returns an empty list.
     */
    public ConvertPDFToBitmapTask(Context context, String destPath, String folder, float rotation, Callback callback) {
        this.callback = callback;
        this.rotation=rotation;
        cancelled=false;
        File pdfFile = new File(destPath);
        if (pdfFile.exists()) {
            pdfiumCore = new PdfiumCore(context.getApplicationContext());
            ParcelFileDescriptor pfd = null;
            try {
                // The descriptor is handed to the new document; this code closes it only when
                // opening fails.
                pfd = context.getContentResolver().openFileDescriptor(Uri.fromFile(pdfFile), "r");
                pdfDocument = pdfiumCore.newDocument(pfd, null);
            } catch (IOException e) {
                e.printStackTrace();
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            // With destPath /sd/a/report.pdf and an empty folder argument, images go to <external
            // files>/document/report.
            String pdfName=getFileName(pdfFile.getName());
            if(TextUtils.isEmpty(folder)){
                this.folder = context.getExternalFilesDir("document").getAbsolutePath() + File.separator + pdfName;
            }else{
                this.folder = folder+File.separator+pdfName;
            }
            File f = new File(this.folder);
            if (!f.exists()) {
                f.mkdirs();
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Strips only the last extension: "report.v2.pdf" gives "report.v2", "readme" stays "readme",
     * and null or empty gives "".
     */
    private String getFileName(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            int index = fileName.lastIndexOf('.');
            if (index < 0) {
                index = fileName.length();
            }
            return fileName.substring(0, index);
        }
        return "";
    }

    @Override
    protected List<DocumentPage> doInBackground(Void... voids) {

        System.out.println("pdf start convert to image.");
        List<DocumentPage> result = new ArrayList<>();
        // False when construction could not open the document, so the result stays empty.
        if (pdfiumCore != null && pdfDocument != null) {
            int pageCount = pdfiumCore.getPageCount(pdfDocument);
            for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                System.out.println(pageIndex+" page start.");
                // The entry is added before the existence check, so a page whose image already
                // exists is reused rather than redrawn and still appears in the result in page
                // order.
                File f = new File(folder, pageIndex + ".jpg");
                result.add(new DocumentPage(pageIndex,f.getAbsolutePath(),pageCount));
                if (!f.exists()) {
                    // The bitmap matches the page size Pdfium reports, with no extra scaling.
                    Size size = pdfiumCore.getPageSize(pdfDocument, pageIndex);
                    Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas=new Canvas(bitmap);
                    PaintFlagsDrawFilter paintFlagsDrawFilter=new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG); //设置抗锯齿
                    canvas.setDrawFilter(paintFlagsDrawFilter);
                    canvas.drawColor(Color.WHITE); //必须先填充背景为白色，默认为透明
                    // The page is opened before it is rendered into the bitmap.
                    pdfiumCore.openPage(pdfDocument, pageIndex);
                    pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageIndex, 0, 0, size.getWidth(), size.getHeight(),true);
                    OutputStream out = null;
                    try {
                        out = new FileOutputStream(f);
                        // A rotation of 90 swaps the saved image's sides, so a 600x800 page is
                        // written as 800x600.
                        if (rotation != 0f) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            rotatedBitmap.recycle();
                        } else {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        }
                        out.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }
                System.out.println(pageIndex+" page end.");
            }

        }
        System.out.println("pdf end convert to image.");
        return result;
    }

    @Override
    protected void onPostExecute(List<DocumentPage> list) {
        super.onPostExecute(list);
        // The document stays open through the whole background loop and is closed here, or in
        // onCancelled, on the main thread.
        if (pdfiumCore != null && pdfDocument != null) {
            pdfiumCore.closeDocument(pdfDocument);
        }
        // A cancelled task never delivers its list, even if one was built.
        if (callback != null&&!cancelled) {
            callback.onResult(list);
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute after a cancel, so the document is closed here
     * too.
     */
    @Override
    protected void onCancelled() {
        cancelled=true;
        if (pdfiumCore != null && pdfDocument != null) {
            pdfiumCore.closeDocument(pdfDocument);
        }
        super.onCancelled();
    }

    /**
     * Receives one DocumentPage per page, on the main thread.
     */
    public interface Callback {
        void onResult(List<DocumentPage> list);
    }
}
