package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Pictures are made black and white for printing by OpenCV's native library, loaded in the test
 * JVM: DitherProcessor.init loads it, then threshold and autoExposure (gamma + Sierra dithering) run
 * on it, as the print and scan screens call them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenCvJobTest {

    @Test
    public void loadedOpenCvThresholdsAndDithersPictures() {
        int[] loaded = {-1};
        DitherProcessor dither = DitherProcessor.getInstance();
        dither.init(RuntimeEnvironment.getApplication(), new BitmapProcessCallback() {
            @Override
            public void onSuccess() {
                loaded[0] = 0;
            }

            @Override
            public void onError(int code) {
                loaded[0] = code;
            }
        });
        assertEquals(0, loaded[0]);

        // left half darker than the threshold 128 (grey ~112), right half lighter (~162), each with a bar
        Bitmap source = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(100, 110, 120));
        canvas.drawRect(0, 0, 40, 40, paint);
        paint.setColor(Color.rgb(150, 160, 170));
        canvas.drawRect(40, 0, 80, 40, paint);
        paint.setColor(Color.rgb(250, 250, 250));
        canvas.drawRect(10, 10, 30, 30, paint);
        paint.setColor(Color.rgb(20, 20, 20));
        canvas.drawRect(50, 10, 70, 30, paint);
        Bitmap bw = dither.threshold(source, 128);
        assertEquals(80, bw.getWidth());
        assertEquals(40, bw.getHeight());
        assertEquals(Color.BLACK, bw.getPixel(3, 3));
        assertEquals(Color.WHITE, bw.getPixel(20, 20));
        assertEquals(Color.WHITE, bw.getPixel(45, 5));
        assertEquals(Color.BLACK, bw.getPixel(60, 20));

        // mid grey (mean 128): gamma 1.7 lifts it to ~170, so about two thirds of the dots come out white
        Bitmap grey = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(128, 128, 128));
        Bitmap dots = dither.autoExposure(grey);
        int white = 0;
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 60; x++) {
                int px = dots.getPixel(x, y);
                assertTrue(px == Color.WHITE || px == Color.BLACK);
                if (px == Color.WHITE) white++;
            }
        }
        assertTrue("white dots: " + white, white > 3600 * 0.6 && white < 3600 * 0.73);
    }
}
