/*
 * Checks jobs wired at app start: closing every tracked activity, clearing the label session on a
 * token error, the black-and-white image filter, and delivering a WeChat login result to an
 * observing screen. Native graphics mode makes Bitmap hold and return real pixel values, which the
 * filter test needs.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvelix.butler.common.bean.wechat.WechatLoginCode;

import java.util.ArrayList;
import java.util.List;

import app.cache.AppHelper;
import app.eventbus.EventBusHelper;
import app.cache.SessionStore;
import app.image.ColorFilterTask;

/** Jobs that GlobalApp's start wires: the activity stack, the label-app token error hook, events, the image filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartJobsTest {

    @Test
    public void finishAllClosesTheScreensOpenedSinceStart() {
        // Both activities go through the full setup lifecycle before the call; the assertions show
        // that the stack closes activities created this way.
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().finishAllActivities();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void tokenErrorClearsTheLabelSession() {
        SessionStore.saveToken(RuntimeEnvironment.getApplication(), "tok");
        AppHelper.getInstance().handleTokenError();
        // Advancing the main looper by 60 ms runs any work that handleTokenError schedules on it
        // within that time, before the session is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertFalse(SessionStore.isLoggedIn);
        assertEquals("", SessionStore.loadToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void blackAndWhiteFilterSplitsAtMiddleGrey() {
        // A 2 by 1 bitmap: grey 200 lies above middle grey and must come out white, while grey 60
        // lies below it and must come out black.
        Bitmap source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.rgb(200, 200, 200));
        source.setPixel(1, 0, Color.rgb(60, 60, 60));
        ColorFilterTask task = new ColorFilterTask();
        task.setFilterType(2);
        Bitmap result = task.apply(source);
        assertEquals(Color.WHITE, result.getPixel(0, 0));
        assertEquals(Color.BLACK, result.getPixel(1, 0));
    }

    @Test
    public void wechatLoginResultReachesTheObservingScreen() {
        // The set-up activity is the lifecycle owner for the observer; idling the main looper
        // delivers the posted result, and the single-entry list shows it arrived exactly once.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> codes = new ArrayList<>();
        EventBusHelper.observeWechatLogin(screen, result -> codes.add(result.getCode()));
        EventBusHelper.postWechatLogin(new WechatLoginCode(0, "wx-code", true, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[wx-code]", codes.toString());
    }
}
