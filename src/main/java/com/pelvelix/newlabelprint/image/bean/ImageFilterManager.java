/*
 * Turns a bitmap into a filtered copy, with the effect picked by a numeric id. Ids 1 and 2 go to
 * OpenCVUtils, with id 2 using a threshold of 128. Ids 3 to 5 are per-pixel loops in this class,
 * and each builds a new ARGB_8888 bitmap, leaving the input as it was. Any other id returns the
 * same bitmap object.
 */
package com.pelvelix.newlabelprint.image.bean;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.algorithm.OpenCVUtils;

/**
 * @Description: ImageFilterManager
 */
public class ImageFilterManager {

    public static Bitmap filter(Bitmap bitmap, int filterId) {
        if (filterId == 1) {
            // 灰度
            return OpenCVUtils.getInstance().gray(bitmap);
        } else if (filterId == 2) {
            // 黑色
            return OpenCVUtils.getInstance().threshold(bitmap, 128);
        } else if (filterId == 3) {
            // LOMO
            return ImageFilterManager.lomo(bitmap);
        } else if (filterId == 4) {
            // 锐化
            return ImageFilterManager.sharpen(bitmap);
        } else if (filterId == 5) {
            // 复古
            return vintage(bitmap);
        }
        return bitmap;
    }

    /**
     * 复古
     *
     * @param bitmap 原图
     * @return 生成后
     */
    public static Bitmap vintage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Each pixel goes through a fixed 3x3 weighting of R, G and B and keeps its own alpha.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int pixColor;
        int pixR;
        int pixG;
        int pixB;
        int pixA;
        int newR;
        int newG;
        int newB;
        int[] pixels = new int[width * height];
        int[] resultPixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int pos;
        for (int i = 0; i < height; i++) {
            for (int k = 0; k < width; k++) {
                pos = i * width + k;
                pixColor = pixels[pos];
                pixR = Color.red(pixColor);
                // 取出像素的红色值
                pixG = Color.green(pixColor);
                // 取出像素的绿色
                pixB = Color.blue(pixColor);
                // 取出像素的蓝色值
                pixA = Color.alpha(pixColor);
                newR = (int) (0.393 * pixR + 0.769 * pixG + 0.189 * pixB);
                newG = (int) (0.349 * pixR + 0.686 * pixG + 0.168 * pixB);
                // All weights are positive, so only the upper bound needs clamping; pure white
                // gives 344, 306 and 238, which clamp to 255, 255, 238.
                newB = (int) (0.272 * pixR + 0.534 * pixG + 0.131 * pixB);
                // 重新设置前景色的RGB的值
                newR = Math.min(255, newR);
                newG = Math.min(255, newG);
                newB = Math.min(255, newB);
                resultPixels[pos] = Color.argb(pixA, newR, newG, newB);
                // 以上三步已经把当前像素的RGB值修改为复古颜色,复古颜色意为怀旧人物照片的淡黄色
            }
        }
        bmp.setPixels(resultPixels, 0, width, 0, 0, width, height);
        return bmp;
    }

    /**
     * Lomo
     *
     * @param bitmap 原图
     * @return 生成后
     */
    public static Bitmap lomo(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        //取得图片的ARGB值
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // 长边方向距离的缩放比例（15位定点数）
        int ratio;
        if (width > height) {
            // Holds the short side divided by the long side in 15-bit fixed point; a 400x200 image
            // gives 16384, which stands for 0.5.
            ratio = 32768 * height / width;
        } else {
            ratio = 32768 * width / height;
        }
        int centreX = width >> 1;
        int centreY = height >> 1;
        int pixR;
        int pixG;
        int pixB;
        int max_dist;
        int min_dist;
        int current_dist;
        int distX;
        int distY;
        max_dist = centreX * centreX + centreY * centreY;
        // For 400x200, max_dist is 200²+100² = 50000, min_dist is 9999 and range is 40001; pixels
        // inside min_dist keep their full tone curve.
        min_dist = (int) (max_dist * 0.19999999F);
        int range = max_dist - min_dist;
        for (int i = 0; i < height; i++) {
            for (int k = 0; k < width; k++) {
                int pos = i * width + k;
                int colos = pixels[pos];
                //取得RGB值
                pixR = Color.red(colos);
                pixG = Color.green(colos);
                pixB = Color.blue(colos);
                int newR;
                int newG;
                int newB;
                int r = pixR < 128 ? pixR : 256 - pixR;
                // Cubic S-curve on red: 64 maps to 64³/64/256 = 16, and 192 mirrors to 255-16 =
                // 239, which pushes values away from the middle.
                newR = r * r * r / 64 / 256;
                if (pixR >= 128) {
                    newR = 255 - newR;
                }
                int g = pixG < 128 ? pixG : 256 - pixG;
                // A gentler quadratic S-curve on green: 64 becomes 32 and 192 becomes 223.
                newG = g * g / 128;
                if (pixG >= 128) {
                    newG = 255 - newG;
                }
                // Blue is halved and lifted, so it always lands in 37..164.
                newB = pixB / 2 + 37;
                distX = centreX - k;
                distY = centreY - i;
                if (width > height) {
                    // Shrinks the long-axis offset by the ratio, so the vignette falloff is
                    // measured as if the image were square.
                    distX = (distX * ratio) >> 15;
                } else {
                    distY = (distY * ratio) >> 15;
                }
                current_dist = distX * distX + distY * distY;
                //渐晕加强*区域
                if (current_dist > min_dist) {
                    // The long cast keeps the shift by 8 from overflowing int; at current_dist
                    // equal to min_dist, p is 256, and t>>16 is (p/256)², which starts at 1 and
                    // falls toward 0 farther out.
                    int p = (int) (((long) (max_dist - current_dist) << 8) / range);
                    int t = p * p;
                    newR = (newR * t) >> 16;
                    newG = (newG * t) >> 16;
                    newB = (newB * t) >> 16;
                    newR = newR > 255 ? 255 : Math.max(newR, 0);
                    newG = newG > 255 ? 255 : Math.max(newG, 0);
                    newB = newB > 255 ? 255 : Math.max(newB, 0);
                }
                // 合并颜色
                pixels[pos] = Color.rgb(newR, newG, newB);
            }
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmp;
    }

    /**
     * 锐化
     *
     * @param bmp 原图
     * @return 生成后
     */
    public static Bitmap sharpen(Bitmap bmp) {
        int[] oldPx;
        int[] newPx;
        float sharpWeight = 1.0f;
        // The kernel weights add up to 1, so flat areas keep their value: a uniform 100 gives
        // 9*100 - 8*100 = 100, while edges are amplified.
        int[] mArryMatrix = {-1, -1, -1, -1, 9, -1, -1, -1, -1};
        int color;
        int r;
        int g;
        int b;
        int[] delta = new int[]{-1, 0, 1};
        int i;
        int k;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        Bitmap bmpNew = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        oldPx = new int[width * height];
        newPx = new int[width * height];
        bmp.getPixels(oldPx, 0, width, 0, 0, width, height);
        // Only interior pixels are computed; the first and last rows and columns stay 0 in newPx,
        // which means fully transparent.
        for (i = 1; i < height - 1; i++) {
            for (k = 1; k < width - 1; k++) {
                r = 0;
                g = 0;
                b = 0;
                int index = 0;
                // m steps across columns and n across rows; the kernel is symmetric, so the order
                // in which index walks it does not change the sum.
                for (int m : delta) {
                    for (int n : delta) {
                        color = oldPx[(i + n) * width + k + m];
                        r += (int) (Color.red(color) * mArryMatrix[index] * sharpWeight);
                        g += (int) (Color.green(color) * mArryMatrix[index] * sharpWeight);
                        b += (int) (Color.blue(color) * mArryMatrix[index] * sharpWeight);
                        index++;
                    }
                }
                r = Math.min(0xFF, Math.max(0, r));
                g = Math.min(0xFF, Math.max(0, g));
                b = Math.min(0xFF, Math.max(0, b));
                // Output alpha is forced to opaque whatever the source alpha was.
                newPx[i * width + k] = Color.argb(0xFF, r, g, b);
            }
        }
        bmpNew.setPixels(newPx, 0, width, 0, 0, width, height);
        return bmpNew;
    }
}
