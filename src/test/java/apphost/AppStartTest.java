/*
 * Launches the app from SplashActivity against StubServer and checks that tapping tv_sure on the
 * consent dialog flips AppSettings.isPrivacyAgreed() from false to true and leaves HomeActivity in
 * front.
 */
package apphost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvelix.butler.service.ui.dialogfragment.PrivacyDialogFragment;
import com.pelvelix.butler.ui.activity.SplashActivity;
import com.pelvelix.newlabelprint.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session2.AppSettings;
import stubserver.StubServer;

/** The app's start: the launcher asks for consent; confirming it reaches the label home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        // Runs once per class, before any test launches the app, so the app's base address points
        // at the local StubServer.
        System.setProperty("app.server.url", StubServer.start());
    }

    @Test
    public void consentLeadsToLabelHome() {
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        // The message for each screen assertion is app.describe(), so a failure shows which screen
        // was in front.
        assertTrue(app.describe(), app.dialogFragment() instanceof PrivacyDialogFragment);
        assertFalse(AppSettings.isPrivacyAgreed());

        app.tap("tv_sure");
        // The checks wait until 6000 ms of idle time have passed after the tap, so the work the
        // tap starts can finish first.
        app.idle(6000);

        assertTrue(AppSettings.isPrivacyAgreed());
        assertTrue(app.describe(), app.current() instanceof HomeActivity);
    }
}
