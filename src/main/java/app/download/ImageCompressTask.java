/*
 * Background task that decodes each listed image, runs it through DitherProcessor as a threshold
 * or auto-exposure pass, and writes the result as a JPEG under an output folder. The constructor
 * copies the input paths and settles the output location. doInBackground then handles the paths in
 * order, and onPostExecute hands the list of resulting paths to the callback on the main thread.
 * The result does not line up one-to-one with the inputs, because files that cannot be decoded are
 * dropped.
 */
package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.imaging.DitherProcessor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressTask extends AsyncTask<Void, Void, ArrayList<String>> {

    //1-255 自定阈值，其他值自动阈值化
    private int quality;

    /**
     * When true, quality is ignored and every image goes through autoExposure instead of a
     * threshold.
     */
    private boolean autoQuality;
    //输出文件夹
    private String outputPath;
    private CompressCallback callback;
    //需要处理的文件
    private final List<String> sourcePaths = new ArrayList<>();

    public ImageCompressTask(Context context, int quality, String outputDir, CompressCallback callback, List<String> imagePaths) {
        this(context,false, quality, outputDir, callback, imagePaths);
    }

    /**
     * The paths are copied into sourcePaths, so later changes to the caller's list do not reach
     * the task; a null list gives an empty result.
     */
    public ImageCompressTask(Context context,boolean autoQuality, int quality, String outputDir, CompressCallback callback, List<String> imagePaths) {
        this.quality = quality;
        this.callback = callback;
        this.autoQuality=autoQuality;
        if (imagePaths != null) {
            this.sourcePaths.addAll(imagePaths);
        }
        // With no output given, the location defaults to an IMAGE_ path with the current time in
        // milliseconds inside an images folder of the external cache directory; doInBackground
        // treats this path as the parent folder of each output file.
        if (TextUtils.isEmpty(outputDir)) {
            String absolutePath = context.getExternalCacheDir().getAbsolutePath();
            StringBuilder sb = new StringBuilder();
            sb.append(absolutePath);
            String separator = File.separator;
            sb.append(separator);
            sb.append("images");
            sb.append(separator);
            sb.append("IMAGE_");
            sb.append(System.currentTimeMillis());
            sb.append(".jpg");
            this.outputPath = sb.toString();
        } else {
            this.outputPath = outputDir;
        }
        File file = new File(this.outputPath);
        // Only the parent is created here; doInBackground creates the folder it actually writes
        // into before each write.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        ArrayList<String> resultPath = new ArrayList<String>();
        if (this.sourcePaths != null) {
            for (String sourcePath : this.sourcePaths) {
                File sourceFile = new File(sourcePath);
                Bitmap sourceBitmap = BitmapFactory.decodeFile(sourcePath);
                // Files that BitmapFactory cannot decode are skipped and add nothing to the
                // result.
                if (sourceBitmap != null) {
                    Bitmap resultBitmap;
                    if(autoQuality){
                        resultBitmap = DitherProcessor.getInstance().autoExposure(sourceBitmap);
                    }else{
                        // 自动亮度
                        if (this.quality < 1 || this.quality > 255) {
                            resultBitmap = DitherProcessor.getInstance().adaptiveThreshold(sourceBitmap);
                        } else {//自定亮度
                            resultBitmap = DitherProcessor.getInstance().threshold(sourceBitmap,quality);
                        }
                    }
                    // The source bitmap is freed as soon as the processed one exists, so only the
                    // processed bitmap is held while it is written.
                    sourceBitmap.recycle();
                    // The output keeps the source file name, so two inputs with the same name in
                    // different folders write to one file, the later replacing the earlier, and
                    // both entries point to it.
                    File file = new File(this.outputPath, sourceFile.getName());
                    file.getParentFile().mkdirs();
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(file);
                        // The compress return value is not checked, so the output path is recorded
                        // whenever no IOException is thrown.
                        resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        resultPath.add(file.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                        //保存失败了，使用原图路径
                        resultPath.add(sourcePath);
                    } finally {
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Freed in finally so the processed bitmap is released whether or not the
                        // write succeeded.
                        resultBitmap.recycle();
                    }
                }
            }
        }
        return resultPath;
    }

    /**
     * Runs on the main thread after doInBackground and passes on the path list, which may be
     * empty.
     */
    @Override
    protected void onPostExecute(ArrayList<String> result) {
        super.onPostExecute(result);
        if (this.callback != null) {
            this.callback.onResult(result);
        }
    }

    public interface CompressCallback {
        void onResult(ArrayList<String> arrayList);
    }
}
