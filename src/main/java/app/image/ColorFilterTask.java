/*
 * Runs a colour edit in the background. The setters store the settings in fields, execute()
 * reaches doInBackground, which rejects a null or recycled source, and apply() builds one
 * ColorMatrix chain and draws the transformed copy through it once. Types 2 and 4 then get a pixel
 * pass over that drawn copy. apply() also replaces the source field, which onPostExecute later
 * hands to the listener on the main thread.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;

/**
 * Colour work on a copy of the source bitmap in the background: mirror (scale -1) and rotation,
 * then saturation (1 = unchanged), contrast (scale, 1 = unchanged) and brightness (offset added to
 * each channel, 0 = unchanged), then the filter type: 0 none, 1 gray, 2 black and white
 * (threshold), 3 lomo, 4 sharpen, 5 retro (sepia). The listener gets the source as mirrored and
 * turned (before the colour work) and the result.
 */
public class ColorFilterTask extends AsyncTask<Void, Void, Bitmap> {

    public interface FilterListener {
        void onFiltered(Bitmap source, Bitmap result);
    }

    private Bitmap source;
    /**
     * The default -1 matches no case, so it gives the same output as type 0: no filter matrix and
     * no pixel pass.
     */
    private int filterType = -1;
    private float saturation = 1f;
    private float contrast = 1f;
    private float brightness = 0f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotation = 0f;
    private FilterListener listener;

    public void setSource(Bitmap source) {
        this.source = source;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // A null result still reaches the listener, along with the untouched source.
        if (source == null || source.isRecycled()) {
            return null;
        }
        return apply(source);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        if (listener != null) {
            // When apply ran, this source is the field it replaced, the mirrored and turned
            // bitmap.
            listener.onFiltered(source, result);
        }
    }

    /** The whole chain on the calling thread. */
    public Bitmap apply(Bitmap input) {
        Matrix matrix = new Matrix();
        // Scaling is posted before rotation, so a mirror by scaleX -1 happens first and the
        // mirrored image is then turned.
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(rotation);
        Bitmap transformed = Bitmap.createBitmap(input, 0, 0, input.getWidth(), input.getHeight(), matrix, true);

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        // postConcat applies each added matrix after the earlier ones. Saturation therefore comes
        // first, then contrast and brightness on the 0..255 scale. For example, contrast 1.2 and
        // brightness 10 turn a channel value of 100 into 130.
        ColorMatrix contrastMatrix = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});
        colorMatrix.postConcat(contrastMatrix);
        // Types 2 and 4 add no matrix here. They are handled by the pixel passes after drawing.
        switch (filterType) {
            case 1:
                colorMatrix.postConcat(gray());
                break;
            case 3:
                colorMatrix.postConcat(new ColorMatrix(new float[]{
                        1.7f, 0.1f, 0.1f, 0, -73.1f,
                        0, 1.7f, 0.1f, 0, -73.1f,
                        0, 0.1f, 1.6f, 0, -73.1f,
                        0, 0, 0, 1, 0}));
                break;
            case 5:
                colorMatrix.postConcat(new ColorMatrix(new float[]{
                        0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0}));
                break;
            default:
                break;
        }
        // A new ARGB_8888 bitmap is created so that threshold() can write its pixels in place.
        Bitmap output = Bitmap.createBitmap(transformed.getWidth(), transformed.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        new Canvas(output).drawBitmap(transformed, 0, 0, paint);
        // The field now holds the transformed bitmap, whether apply() was reached through
        // execute() or called directly.
        source = transformed;
        if (filterType == 2) {
            threshold(output);
        } else if (filterType == 4) {
            // sharpen() returns a new bitmap and recycles the one it was given.
            output = sharpen(output);
        }
        return output;
    }

    private static ColorMatrix gray() {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(0);
        return m;
    }

    /** Black or white by luminance against the middle grey. */
    private static void threshold(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // The weights add up to 1000, so lum stays within 0..255. Pure red gives 255*299/1000
            // = 76, which is below 128 and so becomes black.
            int lum = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            // Both branches keep the alpha byte. The OR sets RGB to white, and the AND clears RGB
            // to black.
            pixels[i] = lum >= 128 ? (c | 0x00FFFFFF) : (c & 0xFF000000);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** 3x3 sharpen kernel (centre 5, edges -1). */
    private static Bitmap sharpen(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                // Border pixels are copied unchanged because the cross would reach outside the
                // image. With a width or height under 3, every pixel is a border pixel.
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    out[i] = in[i];
                    continue;
                }
                int r = 0, g = 0, b = 0;
                // Only the centre and its four edge neighbours are used. A flat area stays the
                // same (5c - 4c = c), while a centre of 100 with neighbours of 80 becomes 500 -
                // 320 = 180.
                int[] idx = {i, i - 1, i + 1, i - w, i + w};
                int[] k = {5, -1, -1, -1, -1};
                for (int j = 0; j < 5; j++) {
                    r += Color.red(in[idx[j]]) * k[j];
                    g += Color.green(in[idx[j]]) * k[j];
                    b += Color.blue(in[idx[j]]) * k[j];
                }
                out[i] = Color.argb(Color.alpha(in[i]), clamp(r), clamp(g), clamp(b));
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        // The input is recycled here, so callers must use only the returned bitmap.
        bitmap.recycle();
        return result;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
