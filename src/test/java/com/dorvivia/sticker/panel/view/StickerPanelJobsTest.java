/*
 * Robolectric tests drive StickerPanelView through the same calls its label editor and print
 * screens make. They cover adding every sticker kind and rendering the result, transforming,
 * locking and deleting the selection with undo and redo, filling per-copy print data, and a save
 * and load round trip through SceneData. Before each test, setUp builds a fresh panel, gives it a
 * 50 by 30 sticker size, lays it out at 800x600 and idles the looper, so every test starts with no
 * stickers and no undo history. Helpers build barcode bars, a 21x21 module grid and a solid black
 * bitmap. hasInk treats any sampled pixel other than opaque white as ink.
 */
package com.dorvivia.sticker.panel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.SceneData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.scene.SceneBuilder;
import app.scene.SceneConverter;
import app.overlay.DragTouchHandler;
import app.sticker.BaseShape;
import app.sticker.CircleSticker;
import app.sticker.DashedLineShape;
import app.sticker.DateTextSticker;
import app.sticker.GridSticker;
import app.sticker.ImageSticker;
import app.sticker.StencilTextSticker;
import app.sticker.StrokeShape;
import app.sticker.TableSticker;
import app.sticker.TextOverlay;
import app.sticker.TextSticker;
import doc.model.Element;

/**
 * The label canvas jobs of LabelEditorActivity and PrintLabelActivity, driven through
 * StickerPanelView as the screens call it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPanelJobsTest {

    /**
     * setUp replaces this panel for every test.
     */
    private StickerPanelView panel;

    @Before
    public void setUp() {
        panel = new StickerPanelView(RuntimeEnvironment.getApplication());
        // This is the same 50 by 30 size that the scene test later saves as millimetres.
        panel.setStickerSize(new int[]{50, 30});
        panel.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 800, 600);
        // Runs work posted during layout, so each test starts from a settled panel.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean[] bars() {
        boolean[] bars = new boolean[40];
        // i % 3 != 0 gives the repeating pattern false, true, true. Of the 40 bars, the 14 at
        // multiples of 3 (0 to 39) are false and 26 are true.
        for (int i = 0; i < bars.length; i++) bars[i] = i % 3 != 0;
        return bars;
    }

    private static boolean[][] modules() {
        boolean[][] m = new boolean[21][21];
        // A cell is false only when both its row and its column are odd. With 10 odd indices out
        // of 21, that makes 100 false cells and 341 true ones.
        for (int r = 0; r < 21; r++) for (int c = 0; c < 21; c++) m[r][c] = (r * c) % 2 == 0;
        return m;
    }

    private static Bitmap solid() {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // An opaque black fill, so image and icon stickers built from it always leave visible ink.
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    private static boolean hasInk(Bitmap bitmap) {
        for (int x = 0; x < bitmap.getWidth(); x += 2)
            for (int y = 0; y < bitmap.getHeight(); y += 2)
                if (bitmap.getPixel(x, y) != Color.WHITE) return true;
        return false;
    }

    @Test
    public void addsEachStickerKindAndRendersThem() {
        float size = panel.getDefaultTextSize();
        List<BaseShape> kinds = Arrays.asList(
                new TextOverlay("Hello", size),
                new StencilTextSticker(4, "123456", bars(), 400, 200, size),
                new GridSticker(11, "123456", modules(), 400),
                new DateTextSticker(0L, "yyyy/MM/dd HH:mm:ss", size),
                new TextSticker("No.", "", "001", 1, size),
                new DashedLineShape(0, panel.getStickerScale(), 300),
                new StrokeShape(0, 300, panel.getStickerScale()),
                new ImageSticker(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), solid())),
                new TableSticker(700, 700));
        for (BaseShape sticker : kinds) {
            panel.addSticker(sticker);
        }
        // The panel must keep the same instances in the order they were added.
        assertEquals(kinds, new ArrayList<>(panel.getStickers()));
        for (BaseShape sticker : kinds) {
            RectF bounds = sticker.getTransformedBounds();
            // The message is the class name, so a failure names the kind whose bounds came out
            // empty.
            assertTrue(sticker.getClass().getSimpleName(), bounds.width() > 0 && bounds.height() > 0);
        }
        // The export must contain at least one non-white pixel, with every kind added.
        Bitmap bitmap = panel.exportBitmap();
        assertNotNull(bitmap);
        assertTrue(hasInk(bitmap));
    }

    @Test
    public void transformsTheSelectionAndUndoesEachStep() {
        TextOverlay first = new TextOverlay("First", panel.getDefaultTextSize());
        TextOverlay second = new TextOverlay("Second", panel.getDefaultTextSize());
        panel.addSticker(first);
        panel.addSticker(second);
        // The sticker added last becomes the point-down sticker, and the selection calls below act
        // on it.
        assertEquals(second, panel.getPointDownSticker());

        // move
        Matrix before = new Matrix(second.getTransform());
        // Moves by 20, 10. The copy taken just above must then differ from the live transform.
        panel.moveSelectedStickers(20, 10);
        assertNotEquals(before, second.getTransform());

        // resize by dragging the zoom icon (CircleSticker + DragTouchHandler, as the editor sets it)
        panel.setStickerIcons(new CircleSticker(new BitmapDrawable(
                RuntimeEnvironment.getApplication().getResources(), solid()), 2, new DragTouchHandler()));
        // The panel is drawn once before the icon centre is read, so the icon set on the line
        // above is placed around the selected sticker. Index 2 matches the 2 given to the
        // CircleSticker.
        panel.draw(new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));
        PointF icon = second.getModifier(2).getCenter();
        float width = second.getScaledWidth();
        long t = SystemClock.uptimeMillis();
        // A drag from the icon centre by +60, +60 over 100 ms, sent through dispatchTouchEvent as
        // a real touch, must widen the sticker.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, icon.x, icon.y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, icon.x + 60, icon.y + 60, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, icon.x + 60, icon.y + 60, 0));
        assertTrue(second.getScaledWidth() > width);

        // rotate (the rotate button and the corner icon's dragBetween)
        panel.rotateSelected(45F);
        // Rotation goes by angle, with a tolerance of half a degree.
        assertEquals(45F, second.getRotationAngle(), 0.5F);
        float cx = second.getCenter().x;
        // The drag runs from 100 right of the centre to 100 below it. In screen coordinates, where
        // y points down, that turns the vector (100, 0) into (0, 100), which is +90 degrees, so 45
        // becomes 135.
        assertTrue(panel.dragBetween(cx + 100, second.getCenter().y, cx, second.getCenter().y + 100));
        assertEquals(135F, second.getRotationAngle(), 0.5F);

        // align, and undo puts it back
        Matrix beforeAlign = new Matrix(second.getTransform());
        // LEFT gravity lines the sticker's transformed left edge up with the sticker area's left
        // edge, within 1 pixel.
        panel.setSelectStickerGravity(Gravity.LEFT);
        assertEquals(panel.getStickerRect().left, second.getTransformedBounds().left, 1F);
        // Undo must restore the exact matrix from before the alignment, and redo must apply the
        // alignment again.
        assertTrue(panel.undo());
        assertEquals(beforeAlign, second.getTransform());
        assertTrue(panel.redo());
        assertEquals(panel.getStickerRect().left, second.getTransformedBounds().left, 1F);

        // lock: a locked sticker ignores moves
        panel.lockSelected();
        assertTrue(panel.isSelectedLocked());
        Matrix locked = new Matrix(second.getTransform());
        // While the sticker is locked, a move of 50, 50 must leave its transform unchanged.
        panel.moveSelectedStickers(50, 50);
        assertEquals(locked, second.getTransform());
        panel.unlockSelected();
        assertFalse(panel.isSelectedLocked());

        // delete, and undo brings it back
        panel.deleteSelected();
        // Only the selected sticker is removed. Undo puts it back, which gives two stickers again.
        assertEquals(Arrays.asList(first), new ArrayList<>(panel.getStickers()));
        assertTrue(panel.undo());
        assertEquals(2, panel.getStickers().size());
    }

    @Test
    public void aDeletedStickerTakesNoMoreEditsAndUndoBringsItBack() {
        TextOverlay text = new TextOverlay("Gone", panel.getDefaultTextSize());
        panel.addSticker(text);
        panel.deleteSelected();
        // the bold button, pressed after the delete
        panel.setStickerBlodText(true);
        // Once the sticker is deleted, the panel no longer targets it, so the bold flag never
        // reaches it.
        assertFalse(text.isBold());
        assertTrue(panel.undo());
        assertEquals(1, panel.getStickers().size());
    }

    @Test
    public void undoAndRedoAnAddedSticker() {
        // A single add is enough to make undo available. Undoing it empties the panel and makes
        // redo available.
        panel.addSticker(new StrokeShape(0, 300, 1F));
        assertTrue(panel.canUndo());
        assertTrue(panel.undo());
        assertTrue(panel.getStickers().isEmpty());
        assertTrue(panel.canRedo());
        assertTrue(panel.redo());
        assertEquals(1, panel.getStickers().size());
    }

    @Test
    public void undoOfADatePatternPutsTheOldPatternBack() {
        // 86,400,000 ms is one day after the epoch.
        DateTextSticker date = new DateTextSticker(86_400_000L, "MM/dd", panel.getDefaultTextSize());
        panel.addSticker(date);
        panel.setDateFormat(86_400_000L, "yyyy", true);
        assertEquals("yyyy", date.getPattern());
        // Undo of the format change restores the earlier pattern on the same sticker object.
        assertTrue(panel.undo());
        assertEquals("MM/dd", date.getPattern());
    }

    @Test
    public void printsEachCopyWithItsExcelRowAndNumber() {
        TextOverlay row = new TextOverlay("a", panel.getDefaultTextSize());
        // The locked row sticker holds three labels, and the copy index selects which one is
        // current.
        row.setLocked(true);
        row.setLabels(new ArrayList<>(Arrays.asList("a", "b", "c")));
        TextSticker number = new TextSticker("N", "", "007", 5, panel.getDefaultTextSize());
        panel.addSticker(row);
        panel.addSticker(number);

        // PrintLabelActivity.applySticker: the row text follows the current label, the number
        // follows the copy index.
        panel.setStickerIndex(2, (shape, pos) -> {
            if (shape instanceof TextOverlay) ((TextOverlay) shape).setText(shape.getCurrentLabel(), false);
            else if (shape instanceof TextSticker) ((TextSticker) shape).setIndexOffset(pos);
            return true;
        });
        idle();
        // Index 2 selects the third label, "c", and the number takes the same index as its offset.
        assertEquals("c", row.getText());
        assertEquals(2, number.getIndexOffset());
        Bitmap copy = panel.exportBitmap();
        assertTrue(hasInk(copy));

        // Stepping back one copy, from 2 to 1, selects the second label, "b".
        panel.setExcelStickerPreIndex((shape, pos) -> {
            if (shape instanceof TextOverlay) ((TextOverlay) shape).setText(shape.getCurrentLabel(), false);
            return true;
        });
        idle();
        assertEquals("b", row.getText());
    }

    @Test
    public void savesTheLabelToSceneDataAndLoadsItBack() throws InterruptedException {
        TextOverlay text = new TextOverlay("Scene", "", panel.getDefaultTextSize());
        text.setBold(true, false);
        text.setUnderline(true, false);
        panel.addSticker(text);
        panel.addSticker(new StencilTextSticker(4, "123456", bars(), 400, 200, panel.getDefaultTextSize()));
        panel.addSticker(new DashedLineShape(0, 2F, 300));
        // Rotates the dashed line, since it is the sticker added last.
        panel.rotateSelected(90F);
        panel.addSticker(new DateTextSticker(86_400_000L, "MM/dd", panel.getDefaultTextSize()));

        // A snapshot of the stickers as Elements, compared field by field with what comes back
        // from the scene.
        List<Element> saved = panel.getStickerData();
        SceneBuilder builder = new SceneBuilder(RuntimeEnvironment.getApplication());
        builder.setName("label");
        builder.setSizeMm(50, 30);
        // The editor saves on its background executor: the font lookup reads the database.
        Thread save = new Thread(() -> builder.setStickers(saved, panel.getStickerRect().width()));
        // join() waits until the background save has finished, so getScene below reads the
        // complete scene.
        save.start();
        save.join();
        CloudData cloud = new CloudData();
        cloud.setName("label");
        cloud.setScene(builder.getScene());

        SceneConverter converter = new SceneConverter();
        // Rebuilds a template from the cloud data, as a load would.
        converter.applyCloudData(cloud);
        List<Element> loaded = converter.getTemplate().getElements();

        assertEquals(Arrays.asList(50, 30), builder.getScene().getMm());
        // The reloaded template width must equal the width of the sticker area the save used.
        assertEquals(panel.getStickerRect().width(), converter.getTemplate().getWidth(), 0.01F);
        assertEquals(saved.size(), loaded.size());
        // Elements must come back in the same order, with each numeric field matching within 0.01.
        for (int i = 0; i < saved.size(); i++) {
            Element a = saved.get(i), b = loaded.get(i);
            assertEquals(a.getType(), b.getType());
            assertEquals(a.getText(), b.getText());
            assertEquals(a.getWidth(), b.getWidth(), 0.01F);
            assertEquals(a.getHeight(), b.getHeight(), 0.01F);
            assertEquals(a.getOffsetX(), b.getOffsetX(), 0.01F);
            assertEquals(a.getOffsetY(), b.getOffsetY(), 0.01F);
            assertEquals(a.getRotation(), b.getRotation(), 0.01F);
            assertEquals(a.isBold(), b.isBold());
            assertEquals(a.isItalic(), b.isItalic());
            assertEquals(a.isUnderline(), b.isUnderline());
            assertEquals(a.getStrokeWidth(), b.getStrokeWidth(), 0.01F);
            assertEquals(a.getFontSize(), b.getFontSize(), 0.01F);
        }
        // The loaded text element builds the same sticker again.
        TextOverlay again = loaded.get(0).toSpan(1F, "", "");
        assertEquals("Scene", again.getText());
        assertTrue(again.isBold());
        assertTrue(again.isUnderline());
        assertFalse(again.isItalic());
        // Index 3 is the date sticker, the fourth one added. Its pattern and its day-after-epoch
        // time must both survive the round trip.
        DateTextSticker date = loaded.get(3).toImageElement(1F);
        assertEquals("MM/dd", date.getPattern());
        assertEquals(86_400_000L, date.getDateMillis());
    }
}
