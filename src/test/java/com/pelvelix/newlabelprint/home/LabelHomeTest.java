/*
 * Robolectric tests cover the label home and the splash that leads to it, against a stub server
 * whose URL is put in a system property once for the class. A helper finds the fragment shown at a
 * pager position by its tag. This lets the tests check what fills each tab after a printer type is
 * posted on the bus. The profile test logs in using the code the stub server last issued for a
 * phone number.
 */
package com.pelvelix.newlabelprint.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvivia.common.util.LiveDataBus;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.SplashActivity;
import com.pelvelix.newlabelprint.home.fragment.A4HomeFragment;
import com.pelvelix.newlabelprint.home.fragment.PrinterHomeFragment;
import com.pelvelix.newlabelprint.home.fragment.ProfileFragment;
import com.pelvelix.newlabelprint.label.fragment.TemplateHomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.PreferenceHelper;
import apphost.AppDriver;
import stubserver.StubServer;

/**
 * The label home as the app reaches it: its three tabs, and the first tab following the printer
 * type that the printer list posts on "change_device_type".
 */
@RunWith(RobolectricTestRunner.class)
public class LabelHomeTest {

    @BeforeClass
    public static void server() {
        // Set once before any test in the class so the app sends its requests to the stub server.
        System.setProperty("app.server.url", StubServer.start());
    }

    /**
     * Fragments are matched by the tag "f" plus the adapter's item id for the position (item id 0
     * gives "f0"). This finds whatever position 0 holds now, even after the adapter swaps it.
     */
    private static Fragment page(HomeActivity home, int position) {
        ViewPager2 pager = home.findViewById(R.id.view_pager);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (("f" + pager.getAdapter().getItemId(position)).equals(f.getTag())) {
                return f;
            }
        }
        // Reached when no fragment for that position has been created yet.
        throw new AssertionError("no fragment at " + position);
    }

    @Test
    public void theModuleSplashAsksForConsentThenWelcomesToTheHome() {
        AppDriver app = new AppDriver();
        app.start(new android.content.Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        app.tap("bt_agree");
        // Tapping agree must store ProtocolAgree as true.
        assertTrue(PreferenceHelper.getBoolean2("ProtocolAgree", RuntimeEnvironment.getApplication(), false));
        // Lets the splash's wait run out before checking that the home opened.
        app.idle(3000);
        assertTrue(app.describe(), app.current() instanceof HomeActivity);
    }

    @Test
    public void homeShowsThreeTabsAndTheA4HomeWhenThePrinterTypeSaysSo() {
        AppDriver app = new AppDriver();
        HomeActivity home = (HomeActivity) app.start(new android.content.Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ViewPager2 pager = home.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertTrue(page(home, 0) instanceof PrinterHomeFragment);

        // Posting 1 puts the A4 home in the first tab, and posting 0 restores the printer home, as
        // the assertions below show.
        LiveDataBus.getInstance().with("change_device_type").postValue(1);
        // Lets the posted value reach its observer and the pager rebuild its first page.
        app.settle();
        // There are still three tabs whichever home fills the first one.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertTrue(page(home, 0) instanceof A4HomeFragment);

        LiveDataBus.getInstance().with("change_device_type").postValue(0);
        app.settle();
        assertTrue(page(home, 0) instanceof PrinterHomeFragment);

        // Without smooth scrolling, so the page switches at once.
        pager.setCurrentItem(1, false);
        app.settle();
        assertTrue(page(home, 1) instanceof TemplateHomeFragment);
        // The template types and categories run sideways, each row as wide as its text, so all show.
        app.idle(2000);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Label", "Receipt", "Shop", "Office")));
        pager.setCurrentItem(2, false);
        app.settle();
        assertTrue(page(home, 2) instanceof ProfileFragment);

        // Logged out, the profile header leads to the login screen.
        page(home, 2).getView().findViewById(R.id.tv_profile_login).performClick();
        app.settle();
        assertTrue(app.describe(), app.current() instanceof com.pelvelix.butler.ui.activity.LoginVerifyCodeActivity);
    }

    @Test
    public void theProfileScreenShowsTheAccountNumber() {
        AppDriver app = new AppDriver();
        app.start(new android.content.Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        app.tap("Me");
        app.tap("tv_profile_login");
        app.type("et_phone", "13900002222");
        app.tap("btn_send_verify_code");
        app.idle(1000);
        // Types back the code the stub server recorded for that number.
        app.type("et_verify_code", StubServer.lastCode("13900002222"));
        // The terms are agreed to before the login tap.
        app.tap("tv_user_agree");
        app.tap("tv_login");
        app.idle(1000);
        app.tap("Me");
        app.tap("profile");
        app.idle(1000);
        assertTrue(app.describe(), app.current() instanceof com.pelvelix.newlabelprint.profile.ProfileInfoActivity);
        // The account number appears as a whole word: U1 followed by five digits.
        assertTrue(app.describe(), app.texts().toString().matches(".*\\bU1\\d{5}\\b.*"));
    }
}
