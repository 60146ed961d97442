/*
 * End-to-end Robolectric tests that drive the app through AppDriver against a stub server started
 * once for the class. Before each test, logIn points ARouter at the current application, logs a
 * freshly made phone in by SMS code, and stores the session, so every test starts as a new
 * logged-in user. Tests start screens by intent, tap and type by shown text or view id name, and
 * read back the current activity, shown texts, toasts, dialogs or view models. Helpers fill form
 * fields by their title, add entries through list screens and collect the drawable resources on
 * screen.
 */
package com.pelvelix.butler.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.service.bean.service.ForgotPasswordParam;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;
import com.pelvelix.butler.service.ui.activity.LoginActivity;
import com.pelvelix.butler.service.web.AgentWebActivity;
import com.pelvelix.butler.ui.activity.AddEmployeeActivity;
import com.pelvelix.butler.ui.activity.AddRolePermissionActivity;
import com.pelvelix.butler.ui.activity.AddShopActivity;
import com.pelvelix.butler.ui.activity.AddWarehouseActivity;
import com.pelvelix.butler.ui.activity.EmployeeListActivity;
import com.pelvelix.butler.ui.activity.LoginVerifyCodeActivity;
import com.pelvelix.butler.ui.activity.MainActivity;
import com.pelvelix.butler.ui.activity.RolePermissionActivity;
import com.pelvelix.butler.ui.activity.ShopListActivity;
import com.pelvelix.butler.ui.activity.WarehouseListActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.editor.LabelEditorSizeActivity;
import com.pelvelix.newlabelprint.home.HomeActivity;
import com.pelvelix.newlabelprint.label.ReceiptCloudRecordActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.session.LoginSession;
import app.session2.UserSession;
import apphost.AppDriver;
import constant.SmsBizType;
import repository.LoginRepository;
import repository.UserRepository;
import stubserver.StubServer;

/**
 * The shop screens in the app (GlobalApp) against the replacement server: a user logs in, and a
 * logged-in user adds a shop, an employee, a warehouse and a role and finds each in its list.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Created anew in logIn before each test.
     */
    private AppDriver app;
    /**
     * The phone logged in for the current test, made anew by newPhone each time.
     */
    private String phone;

    @BeforeClass
    public static void server() {
        // Runs once per class, before any test, so the stub server's address is already in the
        // "app.server.url" system property when screens and repositories are first used.
        System.setProperty("app.server.url", StubServer.start());
    }

    @Before
    public void logIn() throws Exception {
        // ARouter keeps the application of its first init for the whole JVM; routed screens of
        // this test must start from this test's application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // A fresh phone keeps this test's account apart from accounts made by earlier tests on the
        // same server.
        phone = newPhone();
        LoginRepository login = new LoginRepository();
        // Request, then verify: the stub server records the code it issued, and lastCode hands it
        // back for the verify call.
        login.requestVerifyCode(phone).blockingFirst();
        LoginData data = login.verifyLogin(new VerifyLoginParam(phone, StubServer.lastCode(phone))).blockingFirst().getData();
        // The phone and the returned login data are stored in the session, so screens open as this
        // user.
        UserSession.login(phone, data);
        app = new AppDriver();
    }

    private static String newPhone() {
        // Prefixes 137 to the last eight decimal digits of nanoTime, padded with zeros, giving an
        // eleven-digit phone. For example, 123456789012 % 100000000 is 56789012, which gives
        // 13756789012.
        return String.format("137%08d", System.nanoTime() % 100000000L);
    }

    /** Types into the form field whose title shows the given text. */
    private void fill(String title, String text) {
        // Starts from the view showing the title and climbs through parents to the enclosing
        // FormEditView. A title with no FormEditView above it ends in a ClassCastException once
        // the climb passes the root view.
        View view = app.find(title);
        while (!(view instanceof FormEditView)) view = (View) view.getParent();
        ((FormEditView) view).getEditText().setText(text);
    }

    private Intent screen(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Opens a list, adds an entry through its add screen (tapping the picks first) and returns to the list. */
    private void addFromList(Class<?> list, String field, String value, String save, String... picks) {
        // The list screen is started first so that saving can return to it. The picks are tapped
        // after the field is filled and before save.
        app.start(screen(list));
        app.tap("Add");
        fill(field, value);
        for (String pick : picks) app.tap(pick);
        app.tap(save);
        // Passes only if saving returned to the same list class and the new value is among the
        // texts it shows.
        assertTrue(app.describe(), app.current().getClass() == list);
        assertTrue(app.describe(), app.texts().contains(value));
    }

    @Test
    public void passwordLoginOpensTheMainScreenAndItsMineTabTheShops() {
        UserRepository user = new UserRepository();
        user.sendVerifyCode(phone, SmsBizType.FORGET_PASSWORD).blockingFirst();
        // A password, secret1, is set through the forget-password code flow, so the password login
        // below has one to use.
        user.resetPassword(new ForgotPasswordParam(phone, StubServer.lastCode(phone), "secret1")).blockingFirst();
        app.start(screen(LoginActivity.class));
        app.type("et_account", phone);
        app.type("et_password", "secret1");
        app.tap("btn_login_password");
        assertTrue(app.describe(), app.current() instanceof MainActivity);
        // Opens the tab labelled 我的, whose "Shops and staff" entry must lead to the shop list.
        app.tap("我的");
        app.tap("Shops and staff");
        assertTrue(app.describe(), app.current() instanceof ShopListActivity);
    }

    @Test
    public void smsCodeLoginReachesTheLabelHome() throws Exception {
        // A second fresh phone, so this code login signs in a user other than the one from logIn.
        String other = newPhone();
        // The label home is started first and its instance kept; after login that same instance
        // must be current.
        Activity home = app.start(screen(HomeActivity.class));
        app.start(screen(LoginVerifyCodeActivity.class));
        app.type("et_phone", other);
        app.tap("btn_send_verify_code");
        // The code is read back from the stub server after the send tap.
        app.type("et_verify_code", StubServer.lastCode(other));
        // Ticks the user agreement so the login tap goes ahead; the privacy-link test shows that
        // with it unticked, login asks in a dialog instead.
        app.tap("tv_user_agree");
        app.tap("tv_login");
        // the one label home (and its printer listener) takes the login; no second one opens over it
        assertSame(app.describe(), home, app.current());

        // logging out of the shop module while the Me tab shows the account ends at its login
        app.tap("Me");
        app.await(() -> app.texts().contains("Phone: " + other));
        app.start(screen(com.pelvelix.butler.mine.AccountManagerActivity.class));
        app.tap("logout_view");
        // One second of idle time lets the logout finish before the current screen is read.
        app.idle(1000);
        assertTrue(app.describe(), app.current() instanceof LoginVerifyCodeActivity);
    }

    @Test
    public void shopHomeTilesShowTheirWordsAndOpenWhatTheyOpened() {
        // Pairs of a tile's view name and the word drawn over it, in the same order as the screens
        // they open.
        String[][] tiles = {{"bg_device", "Printer"}, {"iv_print_type_1_bg", "Label print"},
                {"iv_print_type_2_bg", "Receipt"}, {"shop_id_7f090255", "Guide operation"}};
        // The screen each tile is expected to open, by index. The last tile stays on MainActivity.
        Class<?>[] opens = {DeviceListActivity.class, LabelEditorSizeActivity.class, ReceiptCloudRecordActivity.class, MainActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // MainActivity is restarted each round, so every tap starts from the home screen and
            // not from the screen the previous tile opened.
            app.start(screen(MainActivity.class));
            // each tile is a coloured placeholder with its word drawn over it; the word takes no click
            ImageView tile = (ImageView) app.find(tiles[i][0]);
            View word = app.find(tiles[i][1]);
            // The word must share the tile's parent, sit within the tile's top and bottom, and
            // take no clicks, so taps reach the tile underneath.
            assertTrue(app.describe(), tile.getDrawable() != null && tile.getHeight() > 0 && !word.isClickable()
                    && word.getParent() == tile.getParent() && word.getTop() >= tile.getTop() && word.getBottom() <= tile.getBottom());
            app.tap(tiles[i][0]);
            assertTrue(app.describe(), app.current().getClass() == opens[i]);
        }
        // The last tap, on the guide tile, is expected to leave "newbie" as the latest toast.
        assertTrue("newbie".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addedShopShowsInTheShopList() {
        app.start(screen(AddShopActivity.class));
        fill("Shop name*", "Corner shop");
        app.tap("button");
        // The list is opened afresh, so the check does not depend on the add screen returning to
        // it.
        app.start(screen(ShopListActivity.class));
        assertTrue(app.describe(), app.texts().contains("Corner shop"));
    }

    @Test
    public void shopDeletedThroughItsConfirmDialogLeavesTheList() {
        // Reuses the add test as setup. Its assertion runs too, and the driver is left on the shop
        // list that shows Corner shop.
        addedShopShowsInTheShopList();
        app.tap("Corner shop");
        app.tap("Shop details");
        // iv_right opens the delete confirmation, and btn_sure confirms it. The app must then come
        // back to a shop list without the shop.
        app.tap("iv_right");
        app.tap("btn_sure");
        assertTrue(app.describe(), app.current() instanceof ShopListActivity);
        assertFalse(app.describe(), app.texts().contains("Corner shop"));
    }

    @Test
    public void shopEditedFromItsDetailsIsSaved() {
        addedShopShowsInTheShopList();
        app.tap("Corner shop");
        app.tap("Shop details");
        // The name is replaced on the details form and saved. The list is then reopened so the
        // check reads what the server returns.
        fill("Shop name*", "Tea house");
        app.tap("button");
        app.start(screen(ShopListActivity.class));
        assertTrue(app.describe(), app.texts().contains("Tea house"));
    }

    @Test
    public void phoneVerifiedWithItsCodeIsChangedForANewOne() throws Exception {
        app.start(screen(com.pelvelix.butler.service.ui.activity.VerifyPhoneActivity.class));
        // The screen must show the phone from logIn after its fixed label; the whole text list is
        // searched as one string.
        assertTrue(app.describe(), app.texts().toString().contains("当前已绑定手机号：" + phone));
        app.tap("Send code");
        app.type("et_verifycode", StubServer.lastCode(phone));
        app.tap("Confirm");
        // await polls until the bind screen opens, since verification completes asynchronously.
        app.await(() -> app.current() instanceof com.pelvelix.butler.service.ui.activity.BindPhoneActivity);
        String other = newPhone();
        app.type("et_phone", other);
        app.tap("btn_send_verify");
        app.type("et_verify_code", StubServer.lastCode(other));
        app.tap("btnConfirm");
        // After binding, the session's login account must be the newly bound phone.
        assertTrue(app.describe(), other.equals(LoginSession.getLoginAccount()));
    }

    @Test
    public void screensNothingStartsOpenByClassName() throws Exception {
        // Class names relative to the app package. Each is started directly, with no extras.
        String[] screens = {"service.ui.activity.PersonalInfoActivity", "service.ui.activity.ModifyNickNameActivity",
                "service.ui.activity.ModifyQQActivity", "service.ui.activity.UpdatePasswordActivity",
                "service.ui.activity.VerifyPhoneActivity", "service.ui.activity.BindPhoneActivity",
                "service.ui.activity.UnBindPhoneActivity", "service.ui.activity.CloseAccountActivity",
                "service.ui.activity.SettingActivity", "service.ui.activity.PayActivity",
                "service.ui.activity.PaySuccessActivity", "service.ui.activity.GuideActivity",
                "service.ui.activity.ForgotPasswordActivity", "ui.activity.BuyShopActivity",
                "ui.activity.BuyEmployeeActivity", "ui.activity.SettlementAccountsActivity",
                "ui.activity.SettlementAccountsSettingActivity"};
        for (String name : screens) {
            Class<?> cls = Class.forName("com.pelvelix.butler." + name);
            app.start(screen(cls));
            ViewGroup content = app.current().findViewById(android.R.id.content);
            // Each screen must become current with exactly one view in its content frame.
            assertTrue(name, app.current().getClass() == cls && content.getChildCount() == 1);
        }
    }

    @Test
    public void webPageOpensWithItsTitle() {
        AgentWebActivity.startWithTitle(RuntimeEnvironment.getApplication(), StubServer.baseUrl() + "mobile/user/service.html", "Service");
        // settle lets the started web activity come up and show its title before the texts are
        // read.
        app.settle();
        assertTrue(app.describe(), app.current() instanceof AgentWebActivity && app.texts().contains("Service"));
    }

    @Test
    public void addedEmployeeShowsInTheEmployeeListWithTheShopPicked() {
        addedShopShowsInTheShopList();
        app.start(screen(AddEmployeeActivity.class));
        app.tap("Shop");
        // the picker sheet: its close button, then its rows under the title and search, on the sheet's own background
        assertTrue(app.describe(), app.find("iv_close").getHeight() > 0);
        View list = app.find("refresh_list");
        View sheet = (View) list.getParent();
        assertTrue(app.describe(), list.getTop() >= app.find("tv_title").getBottom() && list.getHeight() > 0
                && list.getBottom() <= sheet.getHeight() && sheet.getBackground() != null);
        app.tap("iv_close");
        // Taps Shop, then Corner shop in the picker, before saving Ann Lee, so the employee is
        // tied to the shop added above.
        addFromList(EmployeeListActivity.class, "Name*", "Ann Lee", "button", "Shop", "Corner shop");
        // The list must show text containing "(1/" and the row's shop line.
        assertTrue(app.describe(), app.texts().toString().contains("(1/") && app.texts().contains("Shop: Corner shop"));
    }

    @Test
    public void anEmptyNameIsRefusedOnEachForm() {
        addedShopShowsInTheShopList();
        app.tap("Corner shop");
        app.tap("Shop details");
        // The details form is emptied first, so the first entry in forms, which has no class, taps
        // save on this screen as it stands.
        fill("Shop name*", "");
        Object[][] forms = {{null, "button", "Shop name"}, {AddShopActivity.class, "button", "Shop name"},
                {AddEmployeeActivity.class, "button", "Name"}, {AddWarehouseActivity.class, "button", "Warehouse name"},
                {AddRolePermissionActivity.class, "Save", "Role name"}};
        for (Object[] form : forms) {
            // Entries with a class start that add screen fresh, leaving its name field empty.
            if (form[0] != null) app.start(screen((Class<?>) form[0]));
            Activity shown = app.current();
            app.tap((String) form[1]);
            // A refusal means the screen stays current and the toast equals 请输入 followed by the
            // field's name, for example 请输入Shop name.
            assertTrue(app.describe(), app.current() == shown && ("请输入" + form[2]).equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void addedWarehouseShowsInTheWarehouseList() {
        addFromList(WarehouseListActivity.class, "Warehouse name*", "Back store", "button");
    }

    @Test
    @Config(qualifiers = "h780dp")
    public void addedRoleShowsInTheRoleListAndItsPermissionsClear() {
        addFromList(RolePermissionActivity.class, "Role name*", "Cashier", "Save");
        app.tap("Cashier");
        // Half a second of idle time lets the role's permissions load before the icons are read.
        app.idle(500);
        // A new role is expected to show at least one fully ticked box.
        assertTrue(app.describe(), shownIcons().contains(2131230946));
        app.tap("Submit");
        app.tap("btn_sure");
        // After submitting and confirming, only clear boxes may remain: no ticked and no partly
        // ticked ones.
        assertTrue(shownIcons().toString(), shownIcons().contains(2131230957) && !shownIcons().contains(2131230946)
                && !shownIcons().contains(2131230952));
    }

    @Test
    @Config(qualifiers = "h780dp")
    public void anExpandedPermissionRowShowsItsChildrenOnceWhenItsGroupIsPickedAgain() {
        addFromList(RolePermissionActivity.class, "Role name*", "Cashier", "Save");
        app.tap("Cashier");
        app.idle(500);
        // The taps expand the first menu row, pick the second group, then pick the first group
        // again. Its expanded buttons must not be added a second time.
        app.tap("sb_id_7f090129");
        app.tap("系统权限 1");
        app.tap("系统权限 0");
        // the six menu rows and the ten button rows of the expanded first one
        assertTrue(app.describe(), ((androidx.recyclerview.widget.RecyclerView) app.find("rv_right")).getAdapter().getItemCount() == 16);
    }

    @Test
    public void theWarehouseListKeepsItsFirstPageWhenTheNextLoads() {
        // Eleven warehouses are created straight through the API before the list screen opens.
        for (int i = 1; i <= 11; i++) {
            com.pelvelix.butler.service.bean.warehouse.AddWarehouseParam store = new com.pelvelix.butler.service.bean.warehouse.AddWarehouseParam();
            store.setName("Store " + i);
            new app.remote.WarehouseApi().addWarehouse(store).blockingFirst();
        }
        app.start(screen(WarehouseListActivity.class));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("rv_list");
        // Scrolling to the last row lets the list load its next page; scrolling back then checks
        // that the first page's rows are still there.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        list.scrollToPosition(0);
        app.settle();
        assertTrue(app.describe(), app.texts().contains("Store 1"));
    }

    /** The resources of the shown pictures; a permission box shows 2131230946 ticked, 2131230952 partly, 2131230957 clear. */
    private List<Integer> shownIcons() {
        List<Integer> icons = new ArrayList<>();
        // Only image views whose drawable is set are counted. Each contributes the resource id
        // that Robolectric's drawable shadow recorded when the drawable was created.
        for (View view : app.shownViews()) {
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                icons.add(Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
            }
        }
        return icons;
    }

    @Test
    public void phoneIsUnboundWithACodeSentToIt() {
        app.start(screen(com.pelvelix.butler.service.ui.activity.UnBindPhoneActivity.class));
        app.tap("btn_send_verify");
        app.type("et_verify_code", StubServer.lastCode(phone));
        // Confirming the code sent to the bound phone is expected to unbind it and move to the
        // bind screen.
        app.tap("btnConfirm");
        assertTrue(app.describe(), app.current() instanceof com.pelvelix.butler.service.ui.activity.BindPhoneActivity);
    }

    @Test
    public void nicknameIsSavedFromItsScreen() throws Exception {
        app.start(screen(com.pelvelix.butler.service.ui.activity.PersonalInfoActivity.class));
        // PersonalInfoActivity is started first, so the nickname screen opens above it.
        app.start(screen(com.pelvelix.butler.service.ui.activity.ModifyNickNameActivity.class));
        app.type("etNickName", "Neo");
        app.tap("btnConfirm");
        // Success is seen only through the 修改成功 toast; await polls for it because the save answers
        // asynchronously.
        app.await(() -> org.robolectric.shadows.ShadowToast.showedToast("修改成功"));
    }

    @Test
    public void personalInfoHoldsTheLoggedInPhone() {
        app.start(screen(com.pelvelix.butler.service.ui.activity.PersonalInfoActivity.class));
        // A provider with the current activity as owner returns that activity's existing view
        // model, so the phone read here is the one the screen loaded.
        com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel model = new androidx.lifecycle.ViewModelProvider(
                (androidx.fragment.app.FragmentActivity) app.current()).get(com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel.class);
        assertTrue(String.valueOf(model.getPhoneNumber().get()), phone.equals(model.getPhoneNumber().get()));
    }

    @Test
    public void theAccountClosesWithTheTextedCodeAndThenLogsOut() throws Exception {
        app.start(screen(com.pelvelix.butler.service.ui.activity.CloseAccountActivity.class));
        app.tap("scb_agree");
        app.tap("Submit");
        // Ticking the agreement, submitting and confirming makes the server send a code to the
        // logged-in phone.
        app.tap("btn_sure");
        // the code dialog, under the request's loading dialog: its tip, code field and confirm button
        android.app.Dialog dialog = app.dialogFragment().getDialog();
        // The form is reached as the parent of the title, with the tip at child index 1 and the
        // code field at child index 2.
        ViewGroup form = (ViewGroup) dialog.findViewById(com.pelvelix.butler.R.id.tv_title).getParent();
        String tip = ((android.widget.TextView) form.getChildAt(1)).getText().toString();
        // Before confirming, the user must still be logged in, the tip must contain the phone's
        // last four digits (substring from index 7 of eleven), and a code must have been sent.
        assertTrue(tip, LoginSession.isLoggedIn() && tip.contains(phone.substring(7)) && StubServer.lastCode(phone) != null);
        ((android.widget.EditText) form.getChildAt(2)).setText(StubServer.lastCode(phone));
        dialog.findViewById(com.pelvelix.butler.R.id.btn_sure).performClick();
        app.settle();
        // After the confirm, the success dialog must be showing and the session must be logged
        // out.
        assertTrue(app.describe(), app.dialogFragment() instanceof com.pelvelix.butler.service.ui.dialogfragment.CloseAccountSucessAlertDialog
                && !LoginSession.isLoggedIn());
    }

    @Test
    public void privacyPolicyLinksOpenThePrivacyPolicy() throws Exception {
        // the fast-tap guard counts on the wall clock, which the host's idle does not move
        org.robolectric.util.ReflectionHelpers.setStaticField(com.dorvivia.common.util.FastClickUtil.class, "lastClick", 0L);
        app.start(screen(LoginVerifyCodeActivity.class));
        app.link("Privacy Policy");
        app.await(() -> app.current() instanceof com.pelvelix.newlabelprint.web.WebViewActivity);
        // The link must open the web page at a url ending "?id=1".
        assertTrue(app.describe(), app.current().getIntent().getStringExtra("url").endsWith("?id=1"));
        app.back();
        // with the agreement unchecked, login asks in a dialog; its privacy link opens the same page
        app.type("et_phone", phone);
        app.type("et_verify_code", "123456");
        // The agreement is unticked on this fresh screen, so the login tap opens the asking
        // dialog.
        app.tap("tv_login");
        // The guard is reset again because the login tap just recorded a click.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.dorvivia.common.util.FastClickUtil.class, "lastClick", 0L);
        android.text.Spanned text = (android.text.Spanned) ((android.widget.TextView) app.find("tv_content")).getText();
        // The dialog's link is a ClickableSpan inside tv_content, so it is found by the text it
        // covers and triggered by calling onClick directly.
        for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains("Privacy")) span.onClick(app.find("tv_content"));
        }
        app.await(() -> app.current() instanceof com.pelvelix.newlabelprint.web.WebViewActivity);
        Intent page = app.current().getIntent();
        // Both routes must reach the same page, with a url ending "?id=1" and the title Privacy
        // Policy.
        assertTrue(app.describe(), page.getStringExtra("url").endsWith("?id=1") && "Privacy Policy".equals(page.getStringExtra("title")));
    }

    /** A lazy fragment that loads its data in initData. */
    public static class LoadingFragment extends com.pelvelix.butler.base.fragment.MvvmLazyFragment<com.pelvelix.butler.base.databinding.BaseTestBinding, com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel> {
        /**
         * Set by initData, so the test can tell whether a restored instance loaded its data.
         */
        boolean loaded;
        @Override public int getLayoutId() { return com.pelvelix.butler.base.R.layout.base_test; }
        @Override protected void initData() { loaded = true; }
        @Override protected void initListener() { }
        @Override public int getVariableId() { return 0; }
    }

    @Test
    public void aLazyFragmentRestoredInANewProcessLoadsItsData() {
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> first =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // The "lazy" tag lets the restored instance be found in the new activity.
        first.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LoadingFragment(), "lazy").commitNow();
        android.os.Bundle state = new android.os.Bundle();
        // saveInstanceState writes the fragment manager's state into the bundle, which
        // setup(state) then replays into the second activity.
        first.saveInstanceState(state);
        // the process ended: a new activity gets the saved state, and the fragment a new, empty view model
        androidx.fragment.app.FragmentActivity second = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup(state).get();
        // The restored fragment is a new instance made by the fragment manager, so loaded being
        // true means initData ran after restoration.
        assertTrue(((LoadingFragment) second.getSupportFragmentManager().findFragmentByTag("lazy")).loaded);
    }

    @Test
    public void theLoginScreensAgreementTitlesOpenTheirPages() throws Exception {
        app.start(screen(LoginActivity.class));
        app.link("用户注册协议");
        app.await(() -> app.current() instanceof AgentWebActivity);
        // The registration agreement opens its page at "?id=2", and back returns to login before
        // the second link.
        assertTrue(app.describe(), app.current().getIntent().getStringExtra("url").endsWith("?id=2"));
        app.back();
        app.link("隐私协议");
        app.await(() -> app.current() instanceof AgentWebActivity);
        assertTrue(app.describe(), app.current().getIntent().getStringExtra("url").endsWith("?id=1"));
    }
}
