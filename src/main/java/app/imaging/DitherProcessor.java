/*
 * Turns Android bitmaps and OpenCV Mats into black-and-white or brightness-adjusted images,
 * through one shared instance whose enabled flag gates every operation. init must run first: it
 * loads the native library and, through LoadCallback, sets enabled and reports success or an error
 * code to the caller's BitmapProcessCallback. autoExposure and autoExposureFast turn a bitmap into
 * a one-channel grey Mat and pick a gamma from its mean brightness. They pass the Mat through
 * adjustGamma and then through one of two error-diffusion ditherers, which write pure black or
 * white pixels into an RGB_565 bitmap. The remaining methods are single steps (thresholding,
 * grayscale, resize, Mat and bitmap conversion) that release their intermediate Mats and hand the
 * result to the caller.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import loader.LoaderError;
import loader.OpenCvLoaderCallback;
import org.opencv.core.Size;
import org.opencv.core.CvType;

public class DitherProcessor{
    private static DitherProcessor instance;
    /**
     * Only LoadCallback sets this. It stays false until the loader reports code 0, and every
     * processing method checks it and falls back. The fallbacks differ: some return the input
     * itself, some return a copy, toMat returns an empty Mat and toArgbBitmap returns null.
     */
    private boolean enabled = false;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DitherProcessor(){
    }

    /**
     * The instance is created lazily and shared, so enabled is the same for every caller.
     */
    public static DitherProcessor getInstance() {
        // The outer null check skips the lock once the instance exists; the inner one stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (DitherProcessor.class) {
                if (instance == null) {
                    instance = new DitherProcessor();
                }
            }
        }
        return instance;
    }

    // Sierra error-diffusion dithering (weights over 32)
    public Bitmap ditherSierra(Mat src){
        // Width and height are read before the enabled check because the fallback needs them to
        // size the bitmap that src is copied into unchanged.
        int w = src.cols(), h = src.rows();
        if(!enabled) {
            //opencv非可用
            Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            Utils.matToBitmap(src, temp);
            return temp;
        }
        // Type 4 is CvType.CV_32S, the depth the int[] overload of Mat.get requires; convertTo
        // writes into src itself, so the caller's Mat stays 32-bit afterwards. One value per pixel
        // is read, so src is expected to be single-channel, as the grey Mats from autoExposure
        // are.
        src.convertTo(src, 4);
        // 灰度扫描线数组
        int[] temp = new int[w * h];

        // Init
        src.get(0, 0, temp);
        // old is the pixel's value plus any error already diffused into it, and e is the error
        // that quantising it produces.
        int e = 0, old = 0;


        // Scans top to bottom, left to right. Every tap below lands to the right on the current
        // row or somewhere on the next two rows, so no pixel that is already quantised is changed
        // again.
        for(int i = 0; i < h; i++){
            for(int j = 0; j < w; j++) {
                old = temp[i * w + j];
                // A value of 128 or more becomes white and pushes a negative error (200 gives e =
                // -55); 127 or less becomes black and pushes the value itself. Each pixel is
                // overwritten once, with a full opaque ARGB word, so the finished array holds only
                // pure black and pure white.
                if( old > 127 ){
                    e = old - 255;
                    temp[ i * w + j ] = 0xFFFFFFFF;
                }else{
                    e = old;
                    temp[ i * w + j] = 0xFF000000;
                }

                // The branches keep only the taps that fall inside the image. The full pattern is
                // 5 and 3 to the right, then 2 4 5 4 2 over columns j-2..j+2 of the next row, then
                // 2 3 2 over j-1..j+1 of the row after, a total of 32. Taps that would fall
                // outside are dropped, not redistributed, so that share of the error is lost.
                if ( j > 1 )
                {
                    if ( j < w - 2)
                    {
                        if ( i < h - 2)
                        {
                            // Integer division truncates each share. With e = 100 the shares are
                            // 15, 9, 6, 12, 15, 12, 6, 3 of... summing to 96, so 4 units vanish;
                            // negative errors truncate toward zero, so e = -55 gives -8 for weight
                            // 5.
                            temp[ i * w + j + 1 ] += e * 5 / 32;
                            temp[ i * w + j + 2 ] += e * 3 / 32;

                            temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                            temp[ ( i + 1 ) * w + j + 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j + 2 ] += e * 2 / 32;
                            temp[ ( i + 1 ) * w + j - 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j - 2 ] += e * 2 / 32;

                            temp[ ( i + 2 ) * w + j ] += e * 3 / 32;
                            temp[ ( i + 2 ) * w + j + 1 ] += e * 2 / 32;
                            temp[ ( i + 2 ) * w + j - 1 ] += e * 2 / 32;
                        }
                        else if ( i < h - 1)
                        {
                            // Second-to-last row: only one row remains below, so the three taps
                            // two rows down are skipped.
                            temp[ i * w + j + 1 ] += e * 5 / 32;
                            temp[ i * w + j + 2 ] += e * 3 / 32;

                            temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                            temp[ ( i + 1 ) * w + j + 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j + 2 ] += e * 2 / 32;
                            temp[ ( i + 1 ) * w + j - 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j - 2 ] += e * 2 / 32;
                        }
                        else
                        {
                            // Last row: the error moves only rightward along the row.
                            temp[ i * w + j + 1 ] += e * 5 / 32;
                            temp[ i * w + j + 2 ] += e * 3 / 32;
                        }

                    }
                    else if ( j < w - 1)
                    {
                        // Here j is w-2, so every tap at column j+2 is left out.
                        if ( i < h - 2)
                        {
                            temp[ i * w + j + 1 ] += e * 5 / 32;

                            temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                            temp[ ( i + 1 ) * w + j + 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j - 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j - 2 ] += e * 2 / 32;

                            temp[ ( i + 2 ) * w + j ] += e * 3 / 32;
                            temp[ ( i + 2 ) * w + j + 1 ] += e * 2 / 32;
                            temp[ ( i + 2 ) * w + j - 1 ] += e * 2 / 32;
                        }
                        else if ( i < h - 1)
                        {
                            temp[ i * w + j + 1 ] += e * 5 / 32;

                            temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                            temp[ ( i + 1 ) * w + j + 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j - 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j - 2 ] += e * 2 / 32;
                        }
                        else
                        {
                            temp[ i * w + j + 1 ] += e * 5 / 32;
                        }
                    }
                    else
                    {
                        // Here j is w-1: nothing lies to the right, so only the downward and
                        // leftward taps remain, and on the last row the error is discarded.
                        if ( i < h - 2)
                        {
                            temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                            temp[ ( i + 1 ) * w+ j - 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j - 2 ] += e * 2 / 32;

                            temp[ ( i + 2 ) * w + j ] += e * 3 / 32;
                            temp[ ( i + 2 ) * w + j - 1 ] += e * 2 / 32;
                        }
                        else if ( i < h - 1)
                        {
                            temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                            temp[ ( i + 1 ) * w + j - 1 ] += e * 4 / 32;
                            temp[ ( i + 1 ) * w + j - 2 ] += e * 2 / 32;
                        }
                    }
                }
                else if ( j > 0 )
                {
                    // Here j is 1, so column j-2 does not exist and its weight-2 tap on the next
                    // row is dropped.
                    if ( i < h - 2)
                    {
                        temp[ i * w + j + 1 ] += e * 5 / 32;
                        temp[ i * w + j + 2 ] += e * 3 / 32;

                        temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                        temp[ ( i + 1 ) * w + j + 1 ] += e * 4 / 32;
                        temp[ ( i + 1 ) * w + j + 2 ] += e * 2 / 32;
                        temp[ ( i + 1 ) * w + j - 1 ] += e * 4 / 32;

                        temp[ ( i + 2 ) * w + j ] += e * 3 / 32;
                        temp[ ( i + 2 ) * w + j + 1 ] += e * 2 / 32;
                        temp[ ( i + 2 ) * w + j - 1 ] += e * 2 / 32;
                    }
                    else if ( i < h - 1)
                    {
                        temp[ i * w + j + 1 ] += e * 5 / 32;
                        temp[ i * w + j + 2 ] += e * 3 / 32;

                        temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                        temp[ ( i + 1 ) * w + j + 1 ] += e * 4 / 32;
                        temp[ ( i + 1 ) * w + j - 1 ] += e * 4 / 32;
                        temp[ ( i + 1 ) * w + j + 2] += e *2 /32;
                    }
                    else
                    {
                        temp[ i * w + j + 1 ] += e * 5 / 32;
                        temp[ i * w + j + 2 ] += e * 3 / 32;
                    }
                }
                else
                {
                    // Column 0: the j-1 and j-2 taps are dropped, so only taps straight down and
                    // to the right remain.
                    if ( i < h - 2)
                    {
                        temp[ i * w + j + 1 ] += e * 5 / 32;
                        temp[ i * w + j + 2 ] += e * 3 / 32;

                        temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                        temp[ ( i + 1 ) * w + j + 1 ] += e * 4 / 32;

                        temp[ ( i + 1 ) * w + j + 2 ] += e * 2 / 32;

                        temp[ ( i + 2 ) * w + j ] += e * 3 / 32;
                        temp[ ( i + 2 ) * w + j + 1 ] += e * 2 / 32;
                    }
                    else if ( i < h - 1)
                    {
                        temp[ i * w + j + 1 ] += e * 5 / 32;
                        temp[ i * w + j + 2 ] += e * 3 / 32;

                        temp[ ( i + 1 ) * w + j ] += e * 5 / 32;
                        temp[ ( i + 1 ) * w + j + 1 ] += e * 4 / 32;
                        temp[ ( i + 1 ) * w + j + 2 ] += e * 2 / 32;
                    }
                    else
                    {
                        temp[ i * w + j + 1 ] += e * 5 / 32;
                        temp[ i * w + j + 2 ] += e * 3 / 32;
                    }
                }
            }
        }

        // Result
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        // setPixels copies the opaque ARGB words into the bitmap; RGB_565 has no alpha channel and
        // still stores pure black and pure white exactly.
        result.setPixels(temp, 0, w, 0, 0, w, h);
        return result;
    }

    // Error-diffusion dithering with precomputed weights
    public Bitmap ditherStucki(Mat src){
        int w = src.cols(), h = src.rows();
        if(!enabled) {
            //opencv非可用
            Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            Utils.matToBitmap(src, temp);
            return temp;
        }
        // Converts src in place to CvType.CV_32S (4), as ditherSierra does, so the caller's Mat
        // changes type here too.
        src.convertTo(src, 4);
        // 图像
        int[] temp = new int[w * h];

        // Init
        src.get(0, 0, temp);
        int e = 0, old = 0;

        for(int i = 0; i < h; i++){
            for(int j = 0; j < w; j++) {
                old = temp[i * w + j];
                if( old > 127 ){
                    e = old - 255;
                    temp[ i * w + j ] = 0xFFFFFFFF;
                }else{
                    e = old + 0;
                    temp[ i * w + j] = 0xFF000000;
                }

                // The shares for weights 5, 3, 2 and 4 are computed once per pixel and reused by
                // every tap; e = 100 gives a = 15, b = 9, c = 6, d = 12. Each branch below writes
                // the same taps with the same weights as ditherSierra, so both methods produce
                // identical pixels for the same input.
                int a = e * 5 / 32;
                int b = e * 3 / 32;
                int c = e * 2 / 32;
                int d = e * 4 / 32;

                // The branches mirror ditherSierra's: columns 0, 1, w-2 and w-1 and the last two
                // rows drop the taps that would leave the image.
                if ( j > 1 )
                {
                    if ( j < w - 2)
                    {
                        if ( i < h - 2)
                        {
                            temp[ ( i + 0 ) * w + j + 1 ] += a;
                            temp[ ( i + 0 ) * w + j + 2 ] += b;
                            temp[ ( i + 1 ) * w + j ] += a;
                            temp[ ( i + 1 ) * w + j + 1 ] += d;
                            temp[ ( i + 1 ) * w + j + 2 ] += c;
                            temp[ ( i + 1 ) * w + j - 1 ] += d;
                            temp[ ( i + 1 ) * w + j - 2 ] += c;
                            temp[ ( i + 2 ) * w + j ] += b;
                            temp[ ( i + 2 ) * w + j + 1 ] += c;
                            temp[ ( i + 2 ) * w + j - 1 ] += c;
                        }
                        else if ( i < h - 1)
                        {
                            temp[ ( i + 0 ) * w + j + 1 ] += a;
                            temp[ ( i + 0 ) * w + j + 2 ] += b;
                            temp[ ( i + 1 ) * w + j + 0 ] += a;
                            temp[ ( i + 1 ) * w + j + 1 ] += d;
                            temp[ ( i + 1 ) * w + j + 2 ] += c;
                            temp[ ( i + 1 ) * w + j - 1 ] += d;
                            temp[ ( i + 1 ) * w + j - 2 ] += c;
                        }
                        else
                        {
                            temp[ ( i + 0 ) * w + j + 1 ] += a;
                            temp[ ( i + 0 ) * w + j + 2 ] += b;
                        }

                    }
                    else if ( j < w - 1)
                    {
                        if ( i < h - 2)
                        {
                            temp[ ( i + 0 ) * w + j + 1 ] += a;
                            temp[ ( i + 1 ) * w + j + 0 ] += a;
                            temp[ ( i + 1 ) * w + j + 1 ] += d;
                            temp[ ( i + 1 ) * w + j - 1 ] += d;
                            temp[ ( i + 1 ) * w + j - 2 ] += c;
                            temp[ ( i + 2 ) * w + j ] += b;
                            temp[ ( i + 2 ) * w + j + 1 ] += c;
                            temp[ ( i + 2 ) * w + j - 1 ] += c;
                        }
                        else if ( i < h - 1)
                        {
                            temp[ ( i + 0 ) * w + j + 1 ] += a;
                            temp[ ( i + 1 ) * w + j + 0 ] += a;
                            temp[ ( i + 1 ) * w + j + 1 ] += d;
                            temp[ ( i + 1 ) * w + j - 1 ] += d;
                            temp[ ( i + 1 ) * w + j - 2 ] += c;
                        }
                        else
                        {
                            temp[ ( i + 0 ) * w + j + 1 ] += a;
                        }
                    }
                    else
                    {
                        // Here j is w-1: only downward and leftward taps remain, and on the last
                        // row no error is spread.
                        if ( i < h - 2)
                        {
                            temp[ ( i + 1 ) * w + j + 0 ] += a;
                            temp[ ( i + 1 ) * w + j - 1 ] += d;
                            temp[ ( i + 1 ) * w + j - 2 ] += c;
                            temp[ ( i + 2 ) * w + j ] += b;
                            temp[ ( i + 2 ) * w + j - 1 ] += c;
                        }
                        else if ( i < h - 1)
                        {
                            temp[ ( i + 1 ) * w + j + 0] += a;
                            temp[ ( i + 1 ) * w + j - 1] += d;
                            temp[ ( i + 1 ) * w + j - 2] += c;
                        }
                    }
                }
                else if ( j > 0 )
                {
                    if ( i < h - 2)
                    {
                        temp[ ( i + 0 ) * w + j + 1 ] += a;
                        temp[ ( i + 0 ) * w + j + 2 ] += b;

                        temp[ ( i + 1 ) * w + j + 0 ] += a;
                        temp[ ( i + 1 ) * w + j + 1 ] += d;
                        temp[ ( i + 1 ) * w + j + 2 ] += c;
                        temp[ ( i + 1 ) * w + j - 1 ] += d;

                        temp[ ( i + 2 ) * w + j ] += b;
                        temp[ ( i + 2 ) * w + j + 1 ] += c;
                        temp[ ( i + 2 ) * w + j - 1 ] += c;
                    }
                    else if ( i < h - 1)
                    {
                        temp[ ( i + 0 ) * w + j + 1 ] += a;
                        temp[ ( i + 0 ) * w + j + 2 ] += b;

                        temp[ ( i + 1 ) * w + j + 0 ] += a;
                        temp[ ( i + 1 ) * w + j + 1 ] += d;
                        temp[ ( i + 1 ) * w + j + 2 ] += c;
                        temp[ ( i + 1 ) * w + j - 1 ] += d;
                    }
                    else
                    {
                        temp[ ( i + 0 ) * w + j + 1 ] += a;
                        temp[ ( i + 0 ) * w + j + 2 ] += b;
                    }
                }
                else
                {
                    if ( i < h - 2)
                    {
                        temp[ ( i + 0 ) * w + j + 1] += a;
                        temp[ ( i + 0 ) * w + j + 2] += b;
                        temp[ ( i + 1 ) * w + j + 0] += a;
                        temp[ ( i + 1 ) * w + j + 1] += d;
                        temp[ ( i + 1 ) * w + j + 2] += c;

                        temp[ ( i + 2 ) * w + j + 0 ] += b;
                        temp[ ( i + 2 ) * w + j + 1 ] += c;
                    }
                    else if ( i < h - 1)
                    {
                        temp[ ( i + 0 ) * w + j + 1 ] += a;
                        temp[ ( i + 0 ) * w + j + 2 ] += b;
                        temp[ ( i + 1 ) * w + j + 0 ] += a;
                        temp[ ( i + 1 ) * w + j + 1 ] += d;
                        temp[ ( i + 1 ) * w + j + 2 ] += c;
                    }
                    else
                    {
                        temp[ ( i + 0 ) * w + j + 1 ] += a;
                        temp[ ( i + 0 ) * w + j + 2 ] += b;
                    }
                }
            }
        }

        // Result
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        // Every pixel was overwritten with opaque black or white, so the bitmap holds only those
        // two colours.
        result.setPixels(temp, 0, w, 0, 0, w, h);
        return result;
    }

    // Grayscale conversion followed by adaptive binarization
    public Bitmap adaptiveThreshold(Bitmap bitmap){
        if(!enabled) {
           // The fallback returns a mutable copy in the input's own config, not the input itself.
           return bitmap.copy(bitmap.getConfig(), true);
        }
        Mat src = toMat(bitmap);
        Mat gray_src = new Mat();
        Mat result = new Mat();
        // toMat yields four-channel RGBA; this conversion accepts four channels and produces a
        // single 8-bit channel.
        Imgproc.cvtColor(src, gray_src, Imgproc.COLOR_BGR2GRAY);
        // A pixel becomes 255 when it is brighter than the Gaussian-weighted mean of its 45 by 45
        // neighbourhood minus 17, and 0 otherwise; the block size must be odd, which 45 is. With a
        // neighbourhood mean of 120 the cut-off is 103, so 104 turns white and 103 black.
        Imgproc.adaptiveThreshold(gray_src, result, 255.0D, Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C, Imgproc.THRESH_BINARY, 45, 17.0D);
        Bitmap image = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.RGB_565);
        Utils.matToBitmap(result, image);
        // Releases the native memory of all three Mats; only the returned bitmap survives.
        result.release();
        gray_src.release();
        src.release();
        return image;
    }

    /**
     * Binarises on one fixed grey level: pixels strictly above thresh become 255 and the rest 0,
     * so with thresh 128 a grey of 128 turns black and 129 white.
     */
    public Bitmap threshold(Bitmap bitmap, int thresh){
        if(!enabled) {
            return bitmap.copy(bitmap.getConfig(), true);
        }
        Mat src = toMat(bitmap);
        Mat gray_src = new Mat();
        Mat result = new Mat();
        Imgproc.cvtColor(src, gray_src, Imgproc.COLOR_BGR2GRAY);
        Imgproc.threshold(gray_src, result, thresh, 255D, Imgproc.THRESH_BINARY);
        Bitmap image = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.RGB_565);
        Utils.matToBitmap(result, image);
        result.release();
        gray_src.release();
        src.release();
        return image;
    }

    /**
     * Produces a four-channel 8-bit RGBA Mat with alpha un-premultiplied (the true flag); the
     * caller owns it and must release it.
     */
    public Mat toMat(Bitmap bitmap){
        if(!enabled) {
            return new Mat();
        }
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap, src, true);
        return src;
    }

    /**
     * 伽马值补偿
     * @param src  图片Mat
     * @param gamma 设定的伽马值
     * @return 返回Mat
     */
    public Mat adjustGamma(final Mat src, float gamma){
        // Both early returns hand back src itself, not a copy, so a caller that releases the
        // result also releases src.
        if(!enabled) {
            return src;
        }
        if(gamma == 1){
            return src;
        }
        int srcType = src.type();
        Mat buff = new Mat();
        // Type 6 is CvType.CV_64F. Values are scaled into 0..1, raised to 1/gamma and scaled back
        // by 255 into the source type, which clamps 8-bit data to 0..255. With gamma 0.5 the
        // exponent is 2, so 128 becomes 0.502 squared, about 0.252, and returns as 64: gamma below
        // 1 darkens and gamma above 1 brightens.
        src.convertTo(buff, 6, 1/255D, 0);
        Core.pow(buff, 1 / gamma, buff);
        Mat dListProcess = new Mat();
        buff.convertTo(dListProcess, srcType, 255D, 0);
        // Only the temporary is released; the returned Mat belongs to the caller.
        buff.release();
        return dListProcess;
    }

    // auto exposure followed by Sierra dithering
    public Bitmap autoExposure(Bitmap bitmap){
        if(!enabled) {
            return bitmap;
        }
        try {
            // bitmapToMat fills this as four-channel RGBA; the BGR-to-gray conversion below then
            // reduces it to one 8-bit channel.
            Mat originGrey = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
            Utils.bitmapToMat(bitmap, originGrey);
            Mat grey = new Mat();
            Imgproc.cvtColor(originGrey, grey, Imgproc.COLOR_BGR2GRAY);
            // val[0] is the average of the single grey channel, between 0 and 255.
            double mean = Core.mean(grey).val[0];
            // 敏感度不同 系数也不同
            float gamma = 1;
            // A mean of 180 or more gets a gamma below 1 to darken, falling 0.1 per ten levels
            // down to 0.2 from 250; a mean under 170 gets a gamma above 1 to brighten, up to 1.8
            // below 120. A mean from 170 up to 180 keeps gamma 1, which skips the adjustment. For
            // example, a mean of 205 gives 0.7, an exponent of about 1.43, which moves a pixel of
            // 205 down to about 187.
            if (mean >= 180) {
                if(mean < 190){
                    gamma = 0.9f;
                }else if(mean < 200){
                    gamma = 0.8f;
                }else if(mean < 210){
                    gamma = 0.7f;
                }else if(mean < 220){
                    gamma = 0.6f;
                }else if(mean < 230){
                    gamma = 0.5f;
                }else if(mean < 240) {
                    gamma = 0.4f;
                }else if(mean < 250){
                    gamma = 0.3f;
                }else {
                    gamma = 0.2f;
                }
            } else {
                if(mean < 120){
                    gamma = 1.8f;
                }else if(mean < 130){
                    gamma = 1.7f;
                }else if(mean < 140){
                    gamma = 1.5f;
                }else if(mean < 150) {
                    gamma = 1.4f;
                }else if(mean < 160){
                    gamma = 1.3f;
                }else if(mean < 170){
                    gamma = 1.2f;
                }
            }
            // When gamma is 1, adjusted and grey are the same Mat.
            Mat adjusted = adjustGamma(grey, gamma);
            // ditherSierra converts adjusted in place to 32-bit ints; releasing it afterwards is
            // fine because setPixels has already copied the pixels into the bitmap.
            Bitmap result = ditherSierra(adjusted);
            originGrey.release();
            grey.release();
            adjusted.release();
            return result;
        }catch (Exception e){
            e.printStackTrace();
            return bitmap;
        }
    }

    // auto exposure followed by the precomputed-weight dithering
    public Bitmap autoExposureFast(Bitmap bitmap){
        if(!enabled) {
            return bitmap;
        }
        // Same pipeline and gamma table as autoExposure, with only the ditherer swapped;
        // ditherStucki gives the same pixels as ditherSierra, so the output matches too.
        try {
            Mat originGrey = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
            Utils.bitmapToMat(bitmap, originGrey);
            Mat grey = new Mat();
            Imgproc.cvtColor(originGrey, grey, Imgproc.COLOR_BGR2GRAY);
            double mean = Core.mean(grey).val[0];
            // 敏感度不同 系数也不同
            float gamma = 1;
            if (mean >= 180) {
                if(mean < 190){
                    gamma = 0.9f;
                }else if(mean < 200){
                    gamma = 0.8f;
                }else if(mean < 210){
                    gamma = 0.7f;
                }else if(mean < 220){
                    gamma = 0.6f;
                }else if(mean < 230){
                    gamma = 0.5f;
                }else if(mean < 240) {
                    gamma = 0.4f;
                }else if(mean < 250){
                    gamma = 0.3f;
                }else {
                    gamma = 0.2f;
                }
            } else {
                if(mean < 120){
                    gamma = 1.8f;
                }else if(mean < 130){
                    gamma = 1.7f;
                }else if(mean < 140){
                    gamma = 1.5f;
                }else if(mean < 150) {
                    gamma = 1.4f;
                }else if(mean < 160){
                    gamma = 1.3f;
                }else if(mean < 170){
                    gamma = 1.2f;
                }
            }
            Mat adjusted = adjustGamma(grey, gamma);
            Bitmap result = ditherStucki(adjusted);
            originGrey.release();
            grey.release();
            adjusted.release();
            return result;
        }catch (Exception e){
            e.printStackTrace();
            return bitmap;
        }
    }

    // rgb to grayscale
    public Bitmap toGrayscale(Bitmap bitmap){
        if(!enabled) {
            return bitmap;
        }
        Mat src = toMat(bitmap);
        Mat gray_src = new Mat();
        // Reads the RGBA Mat from toMat as RGB plus a fourth channel and yields one 8-bit channel.
        // Storing that in RGB_565 keeps only 5 or 6 bits per colour, so grey levels are rounded.
        Imgproc.cvtColor(src, gray_src, Imgproc.COLOR_RGB2GRAY);
        Bitmap image = Bitmap.createBitmap(gray_src.cols(), gray_src.rows(), Bitmap.Config.RGB_565);
        Utils.matToBitmap(gray_src, image);
        gray_src.release();
        src.release();
        return image;
    }

    /**
     * Each call reports back to its own callback, so callers on other threads at the same time
     * each get theirs.
     */
    public void init(Context context, BitmapProcessCallback callback){
        // When OpenCVLoader.initDebug() is true, the success path runs on the calling thread, so enabled is set and
        // onSuccess fires before init returns. Otherwise the result arrives later through
        // LoadCallback.
        if(!OpenCVLoader.initDebug()){
            //not init: the library packed with the app, reported through LoadCallback (255 = init failed)
            new LoadCallback(callback).onLoaderConnected(OpenCVLoader.initLocal() ? 0 : 255);
        }else {
            //already initialized
            new LoadCallback(callback).onLoaderConnected(0);
        }
    }

    public Bitmap resize(Bitmap bitmap, int width, int height){
        // A disabled processor, a null bitmap or a recycled bitmap all get the argument back, so a
        // null input returns null.
        if(!enabled || bitmap == null || bitmap.isRecycled()) {
            return bitmap;
        }
        Mat src = toMat(bitmap);
        Mat gray_src = new Mat();
        // Scale to the requested width and height
        Imgproc.resize(src, gray_src, new Size(width, height));
        // Width and height are applied independently, so the aspect ratio is not kept: 400 by 300
        // into 200 by 200 halves the width but shrinks the height only by a third. The result is
        // ARGB_8888, unlike the RGB_565 output of the other methods.
        Bitmap image = toArgbBitmap(gray_src);
        src.release();
        gray_src.release();
        return image;
    }

    /**
     * An inner class, so it can write the enclosing instance's enabled flag; a later failing init
     * therefore switches processing off even after an earlier success.
     */
    private class LoadCallback implements OpenCvLoaderCallback {
        private final BitmapProcessCallback listener;

        LoadCallback(BitmapProcessCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onLoaderConnected(int i) {
            // The flag is cleared first, so any non-zero code leaves processing off.
            enabled = false;
            if(i == 0){
                enabled = true;
                // A null listener is allowed; the flag is still updated either way.
                if(listener != null) {
                    listener.onSuccess();
                }
            }else {
                if(listener != null) {
                    listener.onError(i);
                }
            }
        }

        @Override
        public void onInstallRequest(int i, LoaderError loaderError) {
            // An install request counts as a failure: processing is switched off and the code goes
            // to onError, while the LoaderError argument is not passed on.
            enabled = false;
            if(listener != null) {
                listener.onError(i);
            }
        }
    }

    public Bitmap toArgbBitmap(Mat mat) {
        // The bitmap is sized from the Mat. Utils.matToBitmap takes 8-bit Mats of one, three or
        // four channels, so a grey Mat comes out as opaque grey.
        if(enabled){
            Bitmap bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(mat, bitmap);
            return bitmap;
        }else{
            return null;
        }
    }
}
