/*
 * Runs the label app's storage helpers under Robolectric with the real application context. The
 * tests cover saving and restoring the session and the chosen language. They also create, measure
 * and clear a cache work folder with FileUtils, and encode a linear barcode and a QR code through
 * the format mapper.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.download.BarcodeFormatMapper;
import encoder.BarCodeEncoder;
import encoder.QrCodeEncoder;
import locale.FontCategoryRepository;
import util.FileUtils;

/** Label-app storage and helpers: session, language, work folders, barcodes. */
@RunWith(RobolectricTestRunner.class)
public class LabelStorageJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionTokenSurvivesARestartAndIsClearedOnLogout() {
        SessionStore.saveToken(context, "tok-1");
        // Clearing the static fields mimics a restart, so restoreSession must rebuild the token
        // from what saveToken stored.
        SessionStore.token = null;
        SessionStore.isLoggedIn = false;
        assertTrue(SessionStore.restoreSession(context));
        assertEquals("tok-1", SessionStore.token);
        SessionStore.clearSession(context);
        // After clearSession, nothing is left to restore.
        assertFalse(SessionStore.restoreSession(context));
    }

    @Test
    public void savedLanguageIsLoadedAndCodedForThePictureSelector() {
        FontCategoryRepository.save(context, FontCategoryRepository.findById("2"));
        // Clearing the cached language forces load to read the saved choice back from storage.
        FontCategoryRepository.current = null;
        assertEquals("en", FontCategoryRepository.load(context).getCode());
        // The saved entry reports language number 2, and wrapContext gives a context whose first
        // locale is "en".
        assertEquals(2, FontCategoryRepository.getInstance(context).getLanguage());
        assertEquals("en", FontCategoryRepository.wrapContext(context).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void workFolderIsCreatedClearedAndMeasured() throws Exception {
        File dir = new File(context.getCacheDir(), "print/");
        // The trailing slash is harmless because File drops it when normalizing the path.
        assertTrue(FileUtils.createOrExistsDir(dir.getPath() + "/"));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.png"))) {
            out.write(new byte[2048]);
        }
        // 2048 bytes are 2048 / 1024 = 2 KB, printed with two decimals.
        assertEquals("2.00KB", FileUtils.getDirSize(dir.getPath()));
        // The query "?v=1" is cut off before the last segment is taken.
        assertEquals("a.png", FileUtils.getFileName("https://host/x/a.png?v=1"));
        FileUtils.clearDir(dir.getPath());
        // clearDir empties the folder but keeps it.
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
    }

    @Test
    public void barcodeTypesEncodeThroughTheFormatMapper() {
        BarCodeEncoder bars = new BarCodeEncoder();
        BarcodeFormat ean13 = BarcodeFormatMapper.linearFormatOf(7);
        String text = bars.normalizeContent("590123412345", ean13);
        // The 13th digit is the check digit. Weights alternate 1 and 3, giving 17 + 3 × 22 = 83,
        // and 10 − 3 = 7.
        assertEquals("5901234123457", text);
        // An EAN-13 symbol is 95 modules wide: guards plus 12 encoded digits of 7 modules each.
        assertEquals(95, bars.encodePattern(text, ean13).length);

        boolean[][] qr = new QrCodeEncoder().encodePattern("hello", BarcodeFormatMapper.matrixFormatOf(11));
        // 21 by 21 modules is the smallest QR symbol, enough for "hello".
        assertEquals(21, qr.length);
        assertEquals(21, qr[0].length);
        // The top row starts with the seven dark modules of the finder pattern.
        assertArrayEquals(new boolean[]{true, true, true, true, true, true, true}, java.util.Arrays.copyOf(qr[0], 7));
    }
}
