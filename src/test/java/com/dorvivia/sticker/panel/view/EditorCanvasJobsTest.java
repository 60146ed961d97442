/*
 * Robolectric tests with native graphics that check three drawing surfaces off a device: a text
 * panel that stacks stickers and captures itself to a bitmap, a free-hand view whose strokes go
 * through undo and redo, and a doodle view that paints over a picture and saves the result. Each
 * test sizes its view with measure and layout before use, feeds MotionEvents straight to
 * onTouchEvent, and checks output pixels with hasInk or getPixel. Listeners log undo and redo
 * state as strings, so a whole sequence of changes is compared in one assertion.
 */
package com.dorvivia.sticker.panel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorvivia.common.view.graffiti.GraffitiView;
import com.dorvivia.doodle.DoodleView;

import doodle.DoodleCallback;
import doodle.DoodleColor;
import doodle.DoodleGestureHelper;
import doodle.DoodlePen;
import doodle.DoodleShape;
import doodle.DoodleTouchDetector;
import doodlecore.DoodleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.sticker.StencilTextSticker;
import app.sticker.TextOverlay;
import doc.model.Page;

/**
 * The receipt editor's text canvas (EditorActivity) and the free-hand drawing views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorCanvasJobsTest {

    /**
     * Runs the tasks queued on the Robolectric main looper, so posted work such as the capture
     * callback has finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Samples every second pixel in both directions. A pixel counts as ink only when its RGB part
     * is not pure white and it is not fully transparent, so a blank transparent bitmap and a white
     * background both read as empty. For example, opaque black 0xFF000000 has RGB 0 and alpha 255,
     * so it counts.
     */
    private static boolean hasInk(Bitmap bitmap) {
        for (int x = 0; x < bitmap.getWidth(); x += 2)
            for (int y = 0; y < bitmap.getHeight(); y += 2)
                if ((bitmap.getPixel(x, y) & 0xFFFFFF) != 0xFFFFFF && Color.alpha(bitmap.getPixel(x, y)) != 0) return true;
        return false;
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time and event time are both the current uptime, so a DOWN, MOVE, UP sequence built
        // from these carries no elapsed time.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void receiptTextPanelPlacesInlineStickersBelowEachOtherAndCaptures() {
        EditTextPanelView panel = new EditTextPanelView(RuntimeEnvironment.getApplication());
        panel.setText("Receipt line");
        panel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Height is clamped to at least 1, so the first layout never gets zero height before any
        // sticker exists.
        panel.layout(0, 0, 600, Math.max(panel.getMeasuredHeight(), 1));

        TextOverlay text = new TextOverlay("Inline", 30F);
        boolean[] bars = new boolean[40];
        // Even indices are true, so the 40 bars alternate and 20 of them are set.
        for (int i = 0; i < bars.length; i++) bars[i] = i % 2 == 0;
        StencilTextSticker barcode = new StencilTextSticker(4, "1234", bars, 300, 120, 30F);
        panel.addSticker(text);
        panel.addSticker(barcode);

        assertEquals(2, panel.getStickers().size());
        // The second sticker must start at or below the bottom of the first, so inline stickers
        // stack and do not overlap.
        assertTrue(barcode.getTransformedBounds().top >= text.getTransformedBounds().bottom);

        // The exported Page carries the panel text as its label and one element per sticker.
        Page state = panel.exportState();
        assertEquals("Receipt line", state.getLabel());
        assertEquals(2, state.getElements().size());

        // The panel is measured again because adding stickers can change its height, and the
        // capture must cover both of them.
        panel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        panel.layout(0, 0, 600, panel.getMeasuredHeight());
        List<Bitmap> captured = new ArrayList<>();
        // The capture reports through a callback, so idle() must run before the single bitmap can
        // be counted.
        panel.captureBitmap(captured::add);
        idle();
        assertEquals(1, captured.size());
        assertTrue(hasInk(captured.get(0)));

        // Undo reverts the last add and leaves one sticker.
        assertTrue(panel.undo());
        assertEquals(1, panel.getStickers().size());
    }

    @Test
    public void graffitiDrawsStrokesWithUndoAndRedo() {
        GraffitiView view = new GraffitiView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        // Drawing is switched on before any touch, so the gesture below becomes a path.
        view.setGraffitiable(true);
        view.setPaintWidth(8F);
        List<String> states = new ArrayList<>();
        // The listener gets two flags, whether undo and redo are possible, and logs them as
        // "undo/redo".
        view.setOnPathChangeListener((undo, redo) -> states.add(undo + "/" + redo));

        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 20));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 80));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 280, 200));
        assertTrue(view.hasDrawPath());
        assertEquals(1, view.getDrawPathList().size());

        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // The target bitmap starts fully transparent, so hasInk passes only if the stroke itself
        // was painted.
        view.drawTo(new Canvas(bitmap));
        assertTrue(hasInk(bitmap));

        view.undo();
        assertFalse(view.hasDrawPath());
        view.redo();
        assertTrue(view.hasDrawPath());
        // Trace: after the stroke true/false, after undo false/true, after redo true/false.
        // Exactly three entries means the DOWN and MOVE events fired no extra change.
        assertEquals("[true/false, false/true, true/false]", states.toString());

        // The strokes go back into the view when a drawing is edited again.
        GraffitiView again = new GraffitiView(RuntimeEnvironment.getApplication());
        // The second view is never laid out, yet the list it is given must still yield a non-null
        // path and count as drawn.
        again.setDrawPathList(view.getDrawPathList());
        assertNotNull(again.getDrawPathList().get(0).getPath());
        assertTrue(again.hasDrawPath());
    }

    @Test
    public void doodleBrushesOverThePictureAndSavesIt() {
        // The picture is 200x100 and the view is 400x200, so one picture pixel spans two screen
        // pixels.
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        List<Bitmap> saved = new ArrayList<>();
        DoodleView view = new DoodleView(RuntimeEnvironment.getApplication(), picture, new DoodleCallback() {
            @Override
            public void onRendered(DoodleItem item, Bitmap output, Runnable callback) {
                // The callback runs before the output is stored, so saved holds one bitmap once
                // save() returns.
                callback.run();
                saved.add(output);
            }

            @Override
            public void onItemAdded(DoodleItem item) {
                item.setSize(item.getUnitSize() * 10);
            }
        });
        view.setDefaultTouchDetector(new DoodleTouchDetector(RuntimeEnvironment.getApplication(),
                new DoodleGestureHelper(view, null)));
        List<String> states = new ArrayList<>();
        // Logs the sizes of the undo and redo lists as "undo/redo".
        view.setOnDoodleItemChangedListener((undo, redo) -> states.add(undo.size() + "/" + redo.size()));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 200);
        // onItemAdded set the brush to ten units: 10 screen pixels = 5 picture pixels here
        assertEquals(5F, view.getSize(), 0.01F);

        view.setPen(DoodlePen.NONE);
        // With DoodlePen.NONE, a drag across the view must leave nothing to undo.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 100));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 390, 100));
        assertFalse(view.canUndo());

        view.setPen(DoodlePen.BRUSH);
        view.setShape(DoodleShape.HAND_WRITE);
        view.setColor(new DoodleColor(Color.WHITE));
        // The white stroke runs along screen row 100, which is picture row 50 at the 2:1 scale.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 100));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 100));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 390, 100));
        assertTrue(view.canUndo());

        view.save();
        assertEquals(1, saved.size());
        Bitmap out = saved.get(0);
        // The output has the picture's width of 200, not the view's 400, so it is rendered at
        // picture resolution.
        assertEquals(200, out.getWidth());
        // (100, 50) lies on the stroke and must be white. (100, 10) is 40 picture pixels away, far
        // beyond a 5-pixel brush, and stays black.
        assertEquals(Color.WHITE, out.getPixel(100, 50));
        assertEquals(Color.BLACK, out.getPixel(100, 10));

        assertTrue(view.undo());
        // After undo, the stroke must be gone from the bitmap the view holds.
        assertEquals(Color.BLACK, view.getDoodleBitmap().getPixel(100, 50));
        assertTrue(view.redo());
        // Only three entries appear: 1/0, 0/1, 1/0. The NONE drag added no item, so it logged
        // nothing.
        assertEquals("[1/0, 0/1, 1/0]", states.toString());
    }
}
