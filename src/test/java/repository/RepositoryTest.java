/*
 * Calls each repository of the shop app against the stub server and checks whether each step
 * succeeds or fails through ok(). Before all tests, the server is started and AppConfig is pointed
 * at it with a "Bearer " prefix. Before each test, the toast and loading helpers get the
 * application and the stored token is cleared, so every test starts signed out. blockingFirst()
 * waits for the first result of each Rx stream, so every call finishes before the next line runs.
 * Codes come from StubServer.lastCode, read after a code was requested for the same phone, and
 * each test uses its own phone numbers.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.base.bean.UserData;
import com.pelvelix.butler.common.bean.AddressItemBean;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.UpdatePasswordParam;
import com.pelvelix.butler.service.bean.service.BindPhoneParam;
import com.pelvelix.butler.service.bean.service.CommonArticleItem;
import com.pelvelix.butler.service.bean.service.ForgotPasswordParam;
import com.pelvelix.butler.service.bean.service.PasswordLoginParam;
import com.pelvelix.butler.service.bean.service.SmsCodeVerificationParam;
import com.pelvelix.butler.service.bean.service.UnBindPhoneParam;
import com.pelvelix.butler.service.bean.service.UpdateUserInfoParam;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;
import com.pelvelix.butler.service.bean.service.VerifyPhoneParam;
import com.pelvelix.butler.service.bean.service.WechatCodeParam;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtils;
import config.AppConfig;
import constant.SmsBizType;
import network.RxLoading;
import stubserver.StubServer;

/**
 * The shop app's repositories against the stub server, configured as GlobalApp does it
 * (AppConfig.baseUrl at the server, "Bearer " token prefix).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryTest {

    @BeforeClass
    public static void startServer() {
        AppConfig.baseUrl = StubServer.start();
        AppConfig.tokenPrefix = "Bearer ";
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both helpers are given this test's application, since Robolectric builds a new one for
        // each test.
        ToastUtils.setAppContext(app);
        RxLoading.initAppContext(app);
        // An empty token signs out whatever an earlier test left, so calls that need a login fail
        // until login() sets one.
        AppConfig.token = "";
    }

    /**
     * Responses mark success either through success or through flag, so either one counts.
     */
    static boolean ok(HttpResult<?> result) {
        return result.isSuccess() || result.isFlag();
    }

    /** Logs the phone in with the texted code and makes its token the session's. */
    static LoginData login(String phone) {
        LoginRepository login = new LoginRepository();
        assertTrue(ok(login.requestVerifyCode(phone).blockingFirst()));
        // The code is the one the stub server recorded for this phone on the request just before.
        HttpResult<LoginData> result = login.verifyLogin(new VerifyLoginParam(phone, StubServer.lastCode(phone))).blockingFirst();
        assertTrue(result.getMessage(), ok(result));
        // Storing the token in AppConfig makes it the token of every later repository call in the
        // test.
        AppConfig.token = result.getData().getToken();
        return result.getData();
    }

    @Test
    public void loginsWithCodePasswordAndWechat() {
        LoginRepository repo = new LoginRepository();
        String phone = "13700000001";
        assertTrue(ok(repo.sendVerifyCode(phone).blockingFirst()));
        // A wrong code must be refused before the right one is tried.
        assertFalse(ok(repo.loginWithVerifyCode(new VerifyLoginParam(phone, "bad")).blockingFirst()));
        HttpResult<LoginData> byCode = repo.loginWithVerifyCode(new VerifyLoginParam(phone, StubServer.lastCode(phone))).blockingFirst();
        assertTrue(ok(byCode));
        assertNotNull(byCode.getData().getToken());

        // No password yet; one is set through the forgotten-password call with a texted code.
        assertFalse(ok(repo.loginWithPassword(new PasswordLoginParam(phone, "secret1")).blockingFirst()));
        UserRepository user = new UserRepository();
        assertTrue(ok(user.sendVerifyCode(phone, SmsBizType.FORGET_PASSWORD).blockingFirst()));
        assertTrue(ok(user.resetPassword(new ForgotPasswordParam(phone, StubServer.lastCode(phone), "secret1")).blockingFirst()));
        assertTrue(ok(repo.loginWithPassword(new PasswordLoginParam(phone, "secret1")).blockingFirst()));
        // After the reset, only the new password logs in.
        assertFalse(ok(repo.loginWithPassword(new PasswordLoginParam(phone, "wrong")).blockingFirst()));

        AppConfig.token = repo.loginWithPassword(new PasswordLoginParam(phone, "secret1")).blockingFirst().getData().getToken();
        // updatePassword gets an empty param, yet it is expected to succeed once a token is set.
        assertTrue(ok(new UpdatePasswordRepository().updatePassword(new UpdatePasswordParam()).blockingFirst()));

        WechatCodeParam wechat = new WechatCodeParam();
        wechat.setCode("c");
        // A made-up WeChat code is refused.
        assertFalse(ok(repo.loginWithWechat(wechat).blockingFirst()));
    }

    @Test
    public void profilePhoneAndUploads() throws Exception {
        UserRepository repo = new UserRepository();
        // Without a token, the profile call answers with code 401.
        assertEquals(401, repo.getUserInfo().blockingFirst().getCode());
        String phone = "13700000002";
        login(phone);

        UpdateUserInfoParam param = new UpdateUserInfoParam();
        param.setRealName("Li Lei");
        param.setNickName("lei");
        assertTrue(ok(repo.updateUserInfo(param).blockingFirst()));
        UserData data = repo.getUserInfo().blockingFirst().getData();
        assertEquals("Li Lei", data.getUserInfo().getRealName());

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        Files.write(file.toPath(), new byte[]{9, 8, 7});
        // The header upload returns the stored file's path, which the stub server gives under
        // "files/".
        String url = repo.uploadHeader(file.getPath()).blockingFirst().getData();
        assertTrue(url, url.startsWith("files/"));
        assertTrue(ok(repo.uploadFile(file.getPath()).blockingFirst()));
        assertTrue(ok(repo.sendRequest(file.getPath()).blockingFirst()));

        // Current-phone check, then rebind to a new phone and unbind it.
        VerifyPhoneRepository verify = new VerifyPhoneRepository();
        assertTrue(ok(verify.sendCurrentPhoneCode().blockingFirst()));
        assertFalse(ok(verify.verifyPhone(new VerifyPhoneParam("bad")).blockingFirst()));
        // The current-phone check is passed with the code sent to the logged-in phone.
        assertTrue(ok(verify.verifyPhone(new VerifyPhoneParam(StubServer.lastCode(phone))).blockingFirst()));
        String newPhone = "13700000003";
        assertTrue(ok(repo.sendVerifyCode(newPhone, SmsBizType.BINDPHONE).blockingFirst()));
        BindPhoneParam bind = new BindPhoneParam();
        bind.setPhone(newPhone);
        bind.setCode(StubServer.lastCode(newPhone));
        // Binding the new number uses the code that was sent to that new number.
        assertTrue(ok(repo.bindPhone(bind).blockingFirst()));
        assertTrue(ok(repo.sendVerifyCode(newPhone, SmsBizType.UNBINDPHONE).blockingFirst()));
        UnBindPhoneParam unbind = new UnBindPhoneParam();
        unbind.setPhone(newPhone);
        unbind.setCode(StubServer.lastCode(newPhone));
        assertTrue(ok(repo.unbindPhone(unbind).blockingFirst()));

        // Category "6" with an empty second argument must return at least one article.
        List<CommonArticleItem> articles = repo.getArticleList("6", "").blockingFirst().getData();
        assertFalse(articles.isEmpty());
        List<AddressItemBean> areas = repo.getAddressList().blockingFirst().getData();
        // The first area must carry its cities.
        assertFalse(areas.get(0).getCityList().isEmpty());
    }

    @Test
    public void addressRepositoryLoadsTheAreasOnce() {
        AddressRepository repo = new AddressRepository();
        long end = System.currentTimeMillis() + 20000;
        // No load call is made, so the test runs main-looper tasks until the LiveData holds a
        // value, for at most 20 seconds.
        while (repo.getAddressItems().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        ArrayList<AddressItemBean> items = repo.getAddressItems().getValue();
        assertFalse(items.isEmpty());
        repo.clearAddresses();
        assertTrue(repo.getAddressItems().getValue().isEmpty());
        // Clearing the addresses also resets the address text to empty.
        assertEquals("", repo.getAddressText().getValue());
    }

    @Test
    public void closingTheAccountNeedsTheCodeFirst() {
        String phone = "13700000004";
        login(phone);
        AccountRepository repo = new AccountRepository();
        // Closing the account fails until the "accountcancellation" code has been verified.
        assertFalse(ok(repo.closeAccount().blockingFirst()));
        assertTrue(ok(new UserRepository().sendVerifyCode(phone, SmsBizType.DEFAULT).blockingFirst()));
        assertTrue(ok(repo.verifySmsCode(new SmsCodeVerificationParam(phone, StubServer.lastCode(phone), "accountcancellation")).blockingFirst()));
        assertTrue(ok(repo.closeAccount().blockingFirst()));
        // After the account is closed, the old token no longer opens the profile and the call
        // answers 401.
        assertEquals(401, new UserRepository().getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void commonRepositoryListsTheUsersShops() {
        login("13700000005");
        common.UserRepository repo = new common.UserRepository();
        // A new account has no shops yet.
        assertTrue(repo.getShopList().blockingFirst().getData().isEmpty());
        assertTrue(ok(repo.sendVerifyCode("13700000006", SmsBizType.DEFAULT).blockingFirst()));
        // Sending a code to another number must record a code for it on the stub server.
        assertNotNull(StubServer.lastCode("13700000006"));
    }
}
