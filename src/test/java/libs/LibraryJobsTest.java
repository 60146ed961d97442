/*
 * Runs user jobs end to end through AppDriver and Robolectric shadows. A test signs in against the
 * stub server, taps into a screen, answers system requests such as the content picker by hand, and
 * checks what the app shows or serves afterwards. Several helpers act as a person would: dragUp
 * flicks a wheel by a number of rows, draw traces cells of the lock grid, and findView and collect
 * search a window's view tree by type. Native graphics mode is on for the whole class, so bitmaps
 * are really encoded and decoded. Each test gets a new AppDriver after ARouter has been re-pointed
 * at the current application.
 */
package libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.common.views.form.FormSelectSingleImageView;
import com.pelvelix.butler.mine.ShopInfoActivity;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;
import com.pelvelix.butler.ui.activity.AddShopActivity;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.editor.view.StickerDateDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.dialog3.AppUpdateDialog;
import app.session2.UserSession;
import apphost.AppDriver;
import repository.LoginRepository;
import stubserver.StubServer;

/**
 * Jobs that run through the library replacements in stubs/ as the app joins them: picking a
 * picture for a form (PictureSelector 2), the address picker (Android-PickerView), the date and
 * format wheels of the date sticker (zyyoona7 wheels), the update download and install (AppUpdate)
 * and the login lock pattern (XUI gesture lock).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryJobsTest {

    /**
     * Created again in every setUp, after ARouter has been re-pointed.
     */
    private AppDriver app;

    @BeforeClass
    public static void server() {
        System.setProperty("app.server.url", StubServer.start());
        System.setProperty("app.server.url", StubServer.start());
    }

    @Before
    public void setUp() throws Exception {
        // ARouter keeps the application of its first init for the whole JVM.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // Setting the static field to this test's application keeps screens reached through
        // ARouter from running against the application of an earlier test.
        context.set(null, RuntimeEnvironment.getApplication());
        app = new AppDriver();
    }

    /**
     * Signs in with a texted code: it asks the stub server to send a code to a new number, reads
     * that code back from the server, and stores the returned login data in UserSession.
     */
    private static void logIn() {
        // The number is "136" followed by eight digits taken from the clock. For example, a
        // nanoTime ending in 12345678 gives 13612345678, so two calls share a number only if the
        // clock repeats its last eight digits.
        String phone = String.format("136%08d", System.nanoTime() % 100000000L);
        LoginRepository login = new LoginRepository();
        login.requestVerifyCode(phone).blockingFirst();
        LoginData data = login.verifyLogin(new VerifyLoginParam(phone, StubServer.lastCode(phone))).blockingFirst().getData();
        UserSession.login(phone, data);
    }

    /**
     * Encodes a 40 by 30 bitmap of one colour as PNG at full quality, which gives known bytes to
     * compare an upload against.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A person drags the wheel up by the given number of rows. */
    private static void dragUp(View wheel, int rows) {
        // One row is taken as 2.2 times a 16sp text height. At a scaledDensity of 3 that is 16 × 3
        // × 2.2 = 105.6 px, so two rows lift the finger from y 300 to about 88.8.
        float row = 16 * wheel.getResources().getDisplayMetrics().scaledDensity * 2.2f;
        long t = SystemClock.uptimeMillis();
        // Only a down and an up are sent, 50 ms apart, with no move events between them.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 300 - rows * row, 0));
    }

    /**
     * The last dialog Robolectric recorded must exist and still be showing. A missing or closed
     * dialog fails here rather than as a null later on.
     */
    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    @Test
    public void shopPicturePickedInTheSystemPickerIsUploadedIntoTheForm() throws Exception {
        logIn();
        AddShopActivity screen = (AddShopActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), AddShopActivity.class));
        // Tapping the form content asks for a picture. The request goes out as a start for result,
        // which the shadow records instead of starting.
        app.tap("clayout_content");
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The started intent wraps the real content request in EXTRA_INTENT, so the GET_CONTENT
        // action and the image type are read from the inner intent.
        Intent picker = asked.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // The system picker answers with a content Uri.
        byte[] picture = png(Color.RED);
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // Registering the stream lets the app open the content Uri as if the media store held the
        // red PNG.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));
        // Delivers RESULT_OK with the Uri as data, in answer to the same request intent the screen
        // sent.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));

        FormSelectSingleImageView form = findView(screen.getWindow().getDecorView(), FormSelectSingleImageView.class);
        // The form gets an image path only after the upload has finished, so the test waits for
        // it.
        app.await(() -> FormSelectSingleImageView.getImagePath(form) != null);
        String path = FormSelectSingleImageView.getImagePath(form);
        // The stored path may come back relative; if so, it is resolved against the stub server's
        // base URL.
        String url = path.startsWith("http") ? path : StubServer.baseUrl() + path;
        try (InputStream in = new URL(url).openStream()) {
            // The served bytes must equal the picked PNG exactly, which shows the picture was
            // uploaded unaltered.
            assertArrayEquals(picture, readAll(in));
        }
    }

    @Test
    public void addressPickedOnTheWheelsIsShownOnTheShopInfo() throws Exception {
        logIn();
        app.start(new Intent(RuntimeEnvironment.getApplication(), ShopInfoActivity.class));
        app.find("address_view").performClick();
        // The area data arrives after the click, so the test waits until the picker dialog is
        // showing with its wheels added.
        app.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.zyyoona7.wheel.WheelView.class) != null);
        Dialog picker = shownDialog();
        List<View> wheels = new ArrayList<>();
        // collect walks the tree depth first in child order, so index 0 is the first wheel in the
        // layout. The test treats it as the province wheel.
        collect(picker.getWindow().getDecorView(), com.zyyoona7.wheel.WheelView.class, wheels);
        // the third province; its cities follow it
        dragUp(wheels.get(0), 2);
        picker.findViewById(com.pelvelix.butler.common.R.id.tv_confirm).performClick();
        app.settle();
        // Province, city and district are expected on the shop info screen, joined by spaces.
        assertTrue(app.describe(), app.texts().contains("广东省 广州市 荔湾区"));
    }

    @Test
    public void dateStickerTakesTheDateAndFormatPickedOnTheWheels() {
        // A bare AppCompatActivity hosts the dialog, so the test depends on no app screen.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        StickerDateDialog dialog = new StickerDateDialog(host);
        List<String> changes = new ArrayList<>();
        // Only onLabelChanged is recorded. Each confirm should report the date as year-month-day
        // together with the chosen format.
        dialog.setListener(new StickerDateDialog.DateCallback() {
            @Override
            public void onTextSizeChanged(int i) {
            }

            @Override
            public void onLabelChanged(long time, String format) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(time);
                // Calendar.MONTH counts from 0, hence the +1: March comes back as 2 and is
                // recorded as 3.
                changes.add(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + " " + format);
            }

            @Override
            public void onGravity(int gravity) {
            }

            @Override
            public void onMove(float xTo1, float yTo1) {
            }
        });
        dialog.show();
        Calendar march5 = Calendar.getInstance();
        march5.set(2024, Calendar.MARCH, 5, 10, 30, 0);
        // Binds 5 March 2024 at 10:30 local time with the yyyy/MM/dd format, which the time view
        // shows as 2024/03/05.
        dialog.bind(march5.getTimeInMillis(), "yyyy/MM/dd", 12);
        TextView time = dialog.findViewById(R.id.tv_time);
        assertEquals("2024/03/05", time.getText().toString());

        time.performClick();
        Dialog datePicker = shownDialog();
        // Dragging the month wheel up two rows moves March to May, so after confirm the view reads
        // 2024/05/05.
        dragUp(datePicker.findViewById(R.id.wheel_month), 2);
        datePicker.findViewById(R.id.tv_confirm).performClick();
        // Runs the work posted to the main thread, so the confirm's update reaches the view before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024/05/05", time.getText().toString());

        dialog.findViewById(R.id.tv_format).performClick();
        Dialog formats = shownDialog();
        // One row up on the format wheel moves from yyyy/MM/dd to MM/dd, which shows the same day
        // as 05/05.
        dragUp(formats.findViewById(R.id.wheel_view), 1);
        formats.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05/05", time.getText().toString());
        // There are exactly two callbacks, one per confirm, and both carry 5 May 2024.
        assertEquals("[2024-5-5 yyyy/MM/dd, 2024-5-5 MM/dd]", changes.toString());
    }

    @Test
    public void updateIsDownloadedFromTheServerAndHandedToTheInstaller() throws Exception {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        String url = StubServer.baseUrl() + "static/banner.png";
        // The version, the note and the download URL are passed in directly. The URL is a stub
        // server file, which the dialog downloads as the update package.
        AppUpdateDialog dialog = new AppUpdateDialog(host, "2.0", "Faster printing", url, false);
        dialog.show();
        TextView sure = dialog.findViewById(R.id.tv_sure);
        sure.performClick();
        // the download ends when the button offers the install
        app.await(() -> sure.isEnabled() && sure.getText().toString().equals(host.getString(com.azhon.appupdate.R.string.click_hint)));
        // The install hint is also checked against its English text.
        assertEquals("Tap to install", sure.getText().toString());
        sure.performClick();
        // The second tap should start an install intent, which the shadow records instead of
        // opening an installer.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = readAll(in);
        }
        // The installer's Uri must read back the same bytes the server serves, which shows the
        // download was stored unchanged.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(served, readAll(in));
        }
    }

    /** A person draws through the given cells (0..8, row by row) of the 3x3 lock. */
    private static void draw(View lock, int... cells) {
        // The cell size is a third of the smaller side. A cell's centre lies (cell % 3 + 0.5)
        // cells across and (cell / 3 + 0.5) cells down, so cell 5 sits at x 2.5c, y 1.5c.
        float c = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, (cells[i] % 3 + 0.5f) * c, (cells[i] / 3 + 0.5f) * c, 0));
        }
        // Lifting the finger at 0,0 after the last move ends the gesture.
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void loginLockPatternIsSetOnlyWhenLongerThanFourPoints() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), com.pelvelix.butler.mine.AccountManagerActivity.class));
        app.tap("login_verify_switch");
        assertTrue(app.describe(), app.current() instanceof com.pelvelix.butler.mine.PatternUnLockActivity);
        com.xuexiang.xui.widget.gesturelockview.GestureLockViewGroup lock = (com.xuexiang.xui.widget.gesturelockview.GestureLockViewGroup)
                app.find("gesture_unlock_view");
        assertTrue(lock.getWidth() > 0 && lock.getHeight() > 0);
        // Each pattern is drawn twice, once to enter it and once to confirm it. Four points are
        // not enough for the pattern to be kept.
        draw(lock, 0, 1, 2, 5);
        draw(lock, 0, 1, 2, 5);
        assertFalse(lock.isPasswordSet());
        // Five points, confirmed the same way, are kept.
        draw(lock, 0, 1, 2, 5, 8);
        draw(lock, 0, 1, 2, 5, 8);
        assertTrue(lock.isPasswordSet());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads in 8 KB blocks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * Returns the first match in depth-first order, counting the root itself, or null when there
     * is none.
     */
    private static <T extends View> T findView(View root, Class<T> type) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        return found.isEmpty() ? null : type.cast(found.get(0));
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        // The view is tested before its children, so matches come in pre-order.
        if (type.isInstance(v)) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, out);
        }
    }
}
