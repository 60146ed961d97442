/*
 * Takes one new user through consent, an SMS-code login, the profile tab, and saving a label named
 * "Jam jar" into a new cloud folder "Shelf". It then launches a second AppDriver and finds the
 * label through the home screen's "see more" link. The second run taps no consent button, so its
 * checks depend on what the first run left behind.
 */
package apphost;

import static org.junit.Assert.assertTrue;

import com.pelvelix.butler.ui.activity.SplashActivity;
import com.pelvelix.newlabelprint.home.HomeActivity;
import com.pelvelix.newlabelprint.label.LabelCloudRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * A new user's way through both modules against the replacement server: consent, SMS-code login,
 * the profile, a label saved to the cloud and found again after the app starts anew.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudJourneyTest {

    @BeforeClass
    public static void server() {
        System.setProperty("app.server.url", StubServer.start());
    }

    @Test
    public void newUserLogsInSavesALabelAndFindsItAfterARestart() {
        // Gives each run a fresh number so the server sees a new user: 139 plus the last eight
        // digits of System.nanoTime(), zero-padded; for example, a remainder of 12345 gives
        // 13900012345.
        String phone = String.format("139%08d", System.nanoTime() % 100000000L);
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        app.tap("tv_sure");
        app.idle(4000);
        app.tap("Me");
        app.tap("tv_profile_login");
        app.type("et_phone", phone);
        app.tap("btn_send_verify_code");
        app.idle(1000);
        // StubServer.lastCode(phone) returns the code the server issued after the send tap, which
        // is what a person would read from the SMS.
        app.type("et_verify_code", StubServer.lastCode(phone));
        app.tap("tv_user_agree");
        app.tap("tv_login");
        app.idle(1000);
        app.tap("Me");
        // Matching against the string form of texts() finds the number even when it sits inside a
        // longer shown text.
        assertTrue(app.describe(), app.texts().toString().contains(phone));

        app.tap("Home");
        app.tap("iv_print_type_1_bg");
        app.tap("Confirm");
        app.tap("Save");
        app.tap("iv_new_folder");
        app.type("et_input", "Shelf");
        app.tap("tv_confirm");
        app.idle(500);
        app.tap("Shelf");
        app.type("et_input", "Jam jar");
        app.tap("OK");
        app.idle(1000);

        // A second driver starts the app anew from the launcher, while the first driver's saves
        // remain on the server.
        AppDriver again = new AppDriver();
        again.launch(SplashActivity.class);
        again.idle(4000);
        assertTrue(again.describe(), again.current() instanceof HomeActivity);
        again.tap("tv_see_more_my_label");
        again.idle(1000);
        assertTrue(again.describe(), again.current() instanceof LabelCloudRecordActivity);
        // The label must be found by the exact name typed on the first run.
        assertTrue(again.describe(), again.texts().contains("Jam jar"));
    }
}
