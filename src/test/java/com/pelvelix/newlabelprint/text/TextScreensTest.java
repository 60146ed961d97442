/*
 * Drives the micro-text and banner screens through AppDriver: each screen starts from an explicit
 * Intent, the test taps views by their id names, and it waits for the next activity. The first
 * test follows one text from the editor to the print screen and back. It then saves the text,
 * reads the saved row straight from the database on a worker thread, and reopens the text from the
 * list. The underline test checks the input's paint after the style taps. The banner test prints
 * vertically with native graphics and compares the inked area of the printed bitmap with the
 * bounds of the typed letters.
 */
package com.pelvelix.newlabelprint.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.TextView;

import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import app.data.entity.LidlMicroText;
import apphost.AppDriver;

/**
 * The micro-text screens (started by class name): a text typed on the vertical page is printed as
 * one picture, saved under a name, listed on the text list and opened again in the editor; a
 * vertical banner prints its letters whole, one under the other.
 */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    /**
     * Reads the saved micro-texts of one type on a separate thread, since Room rejects queries on
     * the main thread. get() blocks until the rows have been read.
     */
    private static List<LidlMicroText> saved(int type) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                LIDLDatabase.getInstance(RuntimeEnvironment.getApplication()).getMicroTextDao().getByType(type)).get();
    }

    @Test
    public void typedTextIsPrintedSavedListedAndReopened() throws Exception {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), TextListActivity.class));
        app.tap("iv_logo");
        assertTrue(app.describe(), app.current() instanceof TextEditorActivity);
        app.idle(400);
        app.type("et_input", "Hello shelf");

        app.tap("iv_print");
        app.await(() -> app.current() instanceof PrintActivity);
        // The print screen receives the picture paths under the "images" extra. One typed text
        // must become exactly one file that is not empty.
        List<String> images = app.current().getIntent().getStringArrayListExtra("images");
        assertEquals(1, images.size());
        assertTrue(new File(images.get(0)).length() > 0);
        app.back();
        app.await(() -> app.current() instanceof TextEditorActivity);

        app.tap("iv_save");
        app.type("et_input", "Shelf 3");
        app.tap("tv_confirm");
        // Saving does not finish at the tap, so the test polls the database until a type-0 row
        // appears instead of reading once.
        app.await(() -> !saved(0).isEmpty());
        LidlMicroText text = saved(0).get(0);
        assertEquals("Shelf 3", text.getLabel());
        // The label is the name typed in the save dialog, while the first stored line is the text
        // typed in the editor.
        assertEquals("Hello shelf", text.getLines().get(0));

        // The list shows the label after a leading dot, so the check looks for "·Shelf 3".
        app.await(() -> app.current() instanceof TextListActivity && app.texts().contains("·Shelf 3"));
        // the row's thumbnail opens the text again
        androidx.recyclerview.widget.RecyclerView list = app.current().findViewById(com.pelvelix.newlabelprint.R.id.recycler_view);
        // The id iv_logo is looked up inside the row view here. On the whole list screen, the same
        // id was tapped at the start of the test to open a new text.
        list.getChildAt(0).findViewById(com.pelvelix.newlabelprint.R.id.iv_logo).performClick();
        app.settle();
        assertTrue(app.current() instanceof TextEditorActivity);
        app.idle(400);
        // Reopening the text must load its stored line back into the editor.
        assertTrue(app.describe(), app.texts().contains("Hello shelf"));
    }

    @Test
    public void theUnderlineButtonUnderlinesTheTextAndDoesNotSlantIt() {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), TextListActivity.class));
        app.tap("iv_logo");
        app.idle(400);
        app.type("et_input", "Shelf");
        app.tap("iv_text_style");
        app.tap("tv_underline");
        // The check reads the paint of the input itself, so it covers how the text is drawn rather
        // than only the button state.
        TextView input = (TextView) app.find("et_input");
        assertTrue(input.getPaint().isUnderlineText());
        // A skew of zero means the underline button added no slant.
        assertEquals(0f, input.getPaint().getTextSkewX(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void verticalBannerPrintsEachLetterWholeOneUnderTheOther() throws Exception {
        AppDriver.openAFileOnTheMainThread();
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), BannerTextListActivity.class));
        app.tap("iv_logo");
        app.type("et_input", "OPEN");
        app.tap("tv_vertical");
        // After the switch to vertical, the "Title" placeholder must be gone from the screen's
        // texts.
        assertFalse(app.describe(), app.texts().contains("Title"));
        // "OPEN" is measured with the paint of tv_sub_title, so letters.height() is the glyph
        // height of that text as that view draws it.
        Rect letters = new Rect();
        ((TextView) app.find("tv_sub_title")).getPaint().getTextBounds("OPEN", 0, 4, letters);

        app.tap("iv_print");
        app.await(() -> app.current() instanceof PrintActivity);
        Bitmap picture = BitmapFactory.decodeFile(app.current().getIntent().getStringExtra("image"));
        // The rectangle starts inverted, with left and top at the far edge and right and bottom at
        // zero, so the dark pixels found pull it into place. Any pixel whose red channel is below
        // 230 counts as ink.
        Rect ink = new Rect(picture.getWidth(), picture.getHeight(), 0, 0);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (Color.red(picture.getPixel(x, y)) < 230) ink.union(x, y);
            }
        }
        // each letter turned whole: the column is as wide as the letters are high, and four tall
        assertTrue(ink + " " + letters, ink.width() >= letters.height() - 2);
        assertTrue(ink + " " + letters, ink.height() > 3 * letters.height());
    }
}
