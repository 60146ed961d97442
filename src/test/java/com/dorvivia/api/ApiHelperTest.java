/*
 * Tests ApiHelper, ApiHelperOld and DownLoadHelper against a StubServer started once per class.
 * Every callback-based request goes through call(). It gives the request a callback that records
 * the outcome in a Reply, then waitFor idles the main looper until a result or an error arrives,
 * failing after 20 seconds. Api.TOKEN and ApiOld.TOKEN are static session tokens: setUp clears
 * both, login() sets Api.TOKEN, and calls made with an empty or revoked token come back with code
 * 401. All tests share one server. Each test that logs in uses phone numbers or emails no other
 * test uses.
 */
package com.dorvivia.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.dorvivia.api.bean.A4PaperLabel;
import com.dorvivia.api.bean.AppVersionData;
import com.dorvivia.api.bean.BannerData;
import com.dorvivia.api.bean.Category;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.CloudFolder;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.FirmWare;
import com.dorvivia.api.bean.LoginResult;
import com.dorvivia.api.bean.Material;
import com.dorvivia.api.bean.MaterialLabel;
import com.dorvivia.api.bean.ProfileInfo;
import com.dorvivia.api.bean.SceneData;
import com.dorvivia.api.bean.Sticker;
import com.dorvivia.api.bean.Stickerlabel;
import com.dorvivia.api.bean.Template;
import com.dorvivia.api.bean.TemplateCategory;
import com.dorvivia.api.bean.TextFont;
import com.dorvivia.api.bean.Version;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.api.bean.common.PageList;
import com.dorvivia.api.bean.common.UploadFileResData;
import com.dorvivia.api.bean.user.LoginResData;
import com.dorvivia.api.bean.user.UserInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * The label client (ApiHelper, ApiHelperOld, DownLoadHelper) against the stub server, set up as
 * GlobalApp does it: Api.HOST points at the server, Api.TOKEN holds the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiHelperTest {

    /** What a callback received. */
    static class Reply<T> {
        /**
         * ok is set only by onResult, so it stays false after an error. code holds whichever code
         * the callback reported.
         */
        boolean ok;
        int code;
        /**
         * data stays null after an error; msg is filled only by onError.
         */
        T data;
        String msg;
    }

    /**
     * This is the Robolectric application, passed as the context argument of every request.
     */
    private Application app;

    @BeforeClass
    public static void startServer() {
        // Api.HOST is the base address for every ApiHelper request, so it is set before any test
        // runs.
        Api.HOST = StubServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing both tokens makes each test start logged out, whichever test ran before it.
        Api.TOKEN = "";
        ApiOld.TOKEN = "";
    }

    /** Runs the call and waits on the main looper for its callback. */
    static <T> Reply<T> call(Consumer<OnResultCallback<T>> request) {
        Reply<T> reply = new Reply<>();
        AtomicInteger done = new AtomicInteger();
        // The callback may run on any thread: its fields are written before done.set(1), and the
        // atomic makes them visible to the polling loop once it reads 1.
        request.accept(new OnResultCallback<T>() {
            @Override
            public void onResult(int code, T data) {
                reply.ok = true;
                reply.code = code;
                reply.data = data;
                done.set(1);
            }

            @Override
            public void onError(int code, String msg) {
                reply.code = code;
                reply.msg = msg;
                done.set(1);
            }
        });
        // If neither callback method is ever called, this ends in the timeout's AssertionError
        // instead of hanging.
        waitFor(() -> done.get() == 1);
        return reply;
    }

    static void waitFor(java.util.function.BooleanSupplier condition) {
        // The deadline is 20000 ms from the first check, not from the last progress made.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            // Idling runs whatever was posted to the main looper, which is where main-thread
            // callbacks arrive. The 5 ms sleep then lets background threads move on; a reply 300
            // ms away is seen after roughly 60 rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in a new phone number with the texted code; returns the session token. */
    private String login(String phone) {
        ApiHelper api = ApiHelper.getInstance();
        // Asks the server for a code with type argument "0" and fails the test at once if it is
        // refused.
        assertTrue(call(cb -> api.getPhoneCode(app, phone, "0", cb)).ok);
        String code = StubServer.lastCode(phone);
        Reply<LoginResData> login = call(cb -> api.phoneLogin(app, phone, code, cb));
        // The error message becomes the assertion message, so a failed login shows the server's
        // reason.
        assertTrue(login.msg, login.ok);
        // Setting Api.TOKEN makes every later call in the test run as this user until another
        // login replaces it.
        Api.TOKEN = login.data.getToken();
        return login.data.getToken();
    }

    private static SceneData scene(String name, int type) {
        // Builds the smallest scene the cloud calls take: a name, a print option whose first value
        // is the document type, and a 50 by 30 size.
        SceneData scene = new SceneData();
        scene.setName(name);
        scene.setPrintOption(new SceneData.PrintOptionBean(type, "label", null));
        // The size list is copied into an ArrayList so the scene holds a list it can change.
        scene.setMm(new ArrayList<>(Arrays.asList(50, 30)));
        return scene;
    }

    @Test
    public void smsLoginProfileAndSessionEnd() {
        ApiHelper api = ApiHelper.getInstance();
        String phone = "13900000001";
        assertTrue(call(cb -> api.getPhoneCode(app, phone, "0", cb)).ok);
        String code = StubServer.lastCode(phone);
        assertNotNull(code);

        // Picks a code sure to differ from the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        Reply<LoginResData> wrong = call(cb -> api.phoneLogin(app, phone, "000000".equals(code) ? "111111" : "000000", cb));
        assertFalse(wrong.ok);

        Reply<LoginResData> login = call(cb -> api.phoneLogin(app, phone, code, cb));
        assertTrue(login.ok);
        assertEquals(phone, login.data.getUserInfo().getPhone());
        // A code works once.
        assertFalse(ApiHelperTest.<LoginResData>call(cb -> api.phoneLogin(app, phone, code, cb)).ok);

        // The profile calls after this point need the session, so the token from the login is
        // installed first.
        Api.TOKEN = login.data.getToken();
        // Only the nickname is changed here; null is passed as the other value.
        assertTrue(call(cb -> api.editUserInfo(app, null, "Ann", cb)).ok);
        Reply<UserInfo> info = call(cb -> api.getUserInfo(app, cb));
        assertEquals("Ann", info.data.getNickname());
        assertEquals(phone, info.data.getPhone());

        // Change phone: a code texted to the new number.
        String newPhone = "13900000002";
        assertTrue(call(cb -> api.getPhoneCode(app, newPhone, "5", cb)).ok);
        // A wrong code is refused, and the next line then succeeds with the real one, so the
        // refusal does not use up the texted code.
        assertFalse(call(cb -> api.updatePhone(app, newPhone, "bad", cb)).ok);
        assertTrue(call(cb -> api.updatePhone(app, newPhone, StubServer.lastCode(newPhone), cb)).ok);
        // The profile now reports the new number, so the change took effect on the server.
        assertEquals(newPhone, ApiHelperTest.<UserInfo>call(cb -> api.getUserInfo(app, cb)).data.getPhone());

        // After logout the token is refused with 401, which reaches the token-error listener.
        AtomicInteger tokenErrors = new AtomicInteger();
        // The listener is static in RetrofitHelper, so the count below also proves the 401 reached
        // it exactly once.
        RetrofitHelper.setTokenErrorListener(tokenErrors::incrementAndGet);
        assertTrue(call(cb -> api.logout(app, cb)).ok);
        Reply<UserInfo> refused = call(cb -> api.getUserInfo(app, cb));
        assertFalse(refused.ok);
        assertEquals(401, refused.code);
        assertEquals(1, tokenErrors.get());
        // The listener is reset because it would otherwise stay in place for later tests.
        RetrofitHelper.setTokenErrorListener(null);
    }

    @Test
    public void closeAccountNeedsTheTextedCode() {
        ApiHelper api = ApiHelper.getInstance();
        String phone = "13900000003";
        login(phone);
        assertTrue(call(cb -> api.getPhoneCode(app, phone, "6", cb)).ok);
        // A wrong code leaves the account open; the real code then closes it.
        assertFalse(call(cb -> api.closeAccount(app, phone, "x", cb)).ok);
        assertTrue(call(cb -> api.closeAccount(app, phone, StubServer.lastCode(phone), cb)).ok);
        // After closing, the same token is refused with 401, like a logged-out session.
        assertEquals(401, ApiHelperTest.<UserInfo>call(cb -> api.getUserInfo(app, cb)).code);
    }

    @Test
    public void cloudDocumentsAndFolders() {
        ApiHelper api = ApiHelper.getInstance();
        // setUp left Api.TOKEN empty, so listing documents before login must be refused with 401.
        assertEquals(401, ApiHelperTest.<PageList<CloudData>>call(cb -> api.getCloudDocument(app, "0", null, null, cb)).code);
        login("13900000004");

        assertTrue(call(cb -> api.putCloudFolder(app, "0", "Shelf", cb)).ok);
        assertTrue(call(cb -> api.putCloudFolder(app, "0", "Freezer", cb)).ok);
        List<CloudFolder> folders = ApiHelperTest.<List<CloudFolder>>call(cb -> api.getCloudFolder(app, "0", cb)).data;
        // Folders come back in creation order, so index 0 is Shelf and index 1 is Freezer.
        assertEquals(2, folders.size());
        String shelf = folders.get(0).getId();
        String freezer = folders.get(1).getId();
        // The sort call takes the wanted order as ids joined by commas, Freezer first.
        assertTrue(call(cb -> api.sortCloudFolder(app, freezer + "," + shelf, cb)).ok);
        assertTrue(call(cb -> api.editCloudFolder(app, shelf, "Top shelf", cb)).ok);
        folders = ApiHelperTest.<List<CloudFolder>>call(cb -> api.getCloudFolder(app, "0", cb)).data;
        // After sorting the order is reversed, and the rename kept Shelf's id.
        assertEquals(Arrays.asList(freezer, shelf), Arrays.asList(folders.get(0).getId(), folders.get(1).getId()));
        assertEquals("Top shelf", folders.get(1).getName());

        // Milk is saved as a label (type 0) into Shelf; its server id is kept for the detail, edit
        // and delete steps.
        Reply<CloudData> saved = call(cb -> api.putCloudDocument(app, scene("Milk", 0), "m1", "Milk", shelf, cb));
        assertTrue(saved.ok);
        String id = saved.data.getId();
        // Bill is saved as a receipt (type 1) with null for both the third argument and the
        // folder.
        assertTrue(ApiHelperTest.<CloudData>call(cb -> api.putCloudDocument(app, scene("Bill", 1), null, "Bill", null, cb)).ok);

        // Labels (type 0) and receipts (type 1) are listed apart; a folder lists its own.
        List<CloudData> labels = ApiHelperTest.<PageList<CloudData>>call(cb -> api.getCloudDocument(app, "0", null, null, cb)).data.getRecords();
        assertEquals(1, labels.size());
        assertEquals("Milk", labels.get(0).getName());
        // Filtering by folder returns only that folder's documents: one in Shelf and none in
        // Freezer.
        assertEquals(1, ApiHelperTest.<PageList<CloudData>>call(cb -> api.getCloudDocument(app, "0", null, shelf, cb)).data.getRecords().size());
        assertEquals(0, ApiHelperTest.<PageList<CloudData>>call(cb -> api.getCloudDocument(app, "0", null, freezer, cb)).data.getRecords().size());
        // Listing type "1" returns the receipt, which the type "0" listing above left out.
        assertEquals("Bill", ApiHelperTest.<PageList<CloudData>>call(cb -> api.getCloudDocument(app, "1", null, null, cb)).data.getRecords().get(0).getName());

        CloudData detail = ApiHelperTest.<CloudData>call(cb -> api.getCloudDocumentDetail(app, id, cb)).data;
        // The detail returns the scene as saved: its name, its size and its print option type.
        assertEquals("Milk", detail.getScene().getName());
        assertEquals(Arrays.asList(50, 30), detail.getScene().getMm());
        assertEquals(0, detail.getScene().getPrintOption().getType());

        // The edit both renames the document and moves it from Shelf into Freezer.
        assertTrue(call(cb -> api.editCloudDocument(app, id, scene("Oat milk", 0), "Oat milk", freezer, cb)).ok);
        CloudData moved = ApiHelperTest.<PageList<CloudData>>call(cb -> api.getCloudDocument(app, "0", null, freezer, cb)).data.getRecords().get(0);
        assertEquals("Oat milk", moved.getName());

        // Deleting a folder keeps its documents at the top level.
        assertTrue(call(cb -> api.deleteCloudFolder(app, freezer, cb)).ok);
        // After Freezer is deleted the document still exists, with no folder id.
        assertNull(ApiHelperTest.<CloudData>call(cb -> api.getCloudDocumentDetail(app, id, cb)).data.getFolderId());
        assertTrue(call(cb -> api.deleteCloudDocument(app, id, cb)).ok);
        // Once the document is deleted, asking for its detail is an error.
        assertFalse(ApiHelperTest.<CloudData>call(cb -> api.getCloudDocumentDetail(app, id, cb)).ok);

        // Another user sees none of it.
        login("13900000005");
        // The second login replaces Api.TOKEN, so the first user's document id is refused for this
        // user.
        assertFalse(ApiHelperTest.<CloudData>call(cb -> api.getCloudDocumentDetail(app, saved.data.getId(), cb)).ok);
        assertTrue(ApiHelperTest.<PageList<CloudData>>call(cb -> api.getCloudDocument(app, "1", null, null, cb)).data.getRecords().isEmpty());
    }

    @Test
    public void uploadsAreServedBackAndDownloaded() throws Exception {
        ApiHelper api = ApiHelper.getInstance();
        File file = new File(app.getCacheDir(), "pic.png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), bytes);
        // Without a session the upload returns an empty string instead of an address.
        assertEquals("", api.uploadFileToQiniu(app, "clouddocument", file));

        login("13900000006");
        String url = api.uploadFileToQiniu(app, "clouddocument", file);
        // A successful upload returns an address on the stub server itself, which the downloads
        // below fetch.
        assertTrue(url, url.startsWith(Api.HOST));
        Reply<UploadFileResData> avatar = call(cb -> api.uploadFileToOss(app, "userinfo", file, cb));
        assertTrue(avatar.ok);

        File dir = new File(app.getCacheDir(), "down");
        // The synchronous download returns the saved file's path; the next line checks the same
        // five bytes come back.
        String path = DownLoadHelper.download(avatar.data.getUrl(), dir.getPath(), "a.png");
        assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));
        // A missing file gives null instead of a path.
        assertNull(DownLoadHelper.download(Api.HOST + "files/missing.png", dir.getPath(), "b.png"));

        AtomicReference<File> got = new AtomicReference<>();
        AtomicInteger failed = new AtomicInteger();
        // The callback form reports the file or an error code; waitFor idles the main looper so
        // callbacks posted there can run.
        DownLoadHelper.download(url, dir.getPath(), "c.png", new DownLoadHelper.Callback() {
            @Override
            public void onSuccess(File f) {
                got.set(f);
            }

            @Override
            public void onError(int code, String msg) {
                failed.set(code);
            }
        });
        // The wait ends on either outcome; only a success lets the byte comparison run.
        waitFor(() -> got.get() != null || failed.get() != 0);
        assertArrayEquals(bytes, Files.readAllBytes(got.get().toPath()));
    }

    @Test
    public void catalogFromTheDataFiles() {
        ApiHelper api = ApiHelper.getInstance();
        // The catalogue calls need no login; their answers come from the server's data files, with
        // Privacy policy first in this article list.
        List<ArticleItem> privacy = ApiHelperTest.<List<ArticleItem>>call(cb -> api.getArticleList(app, "7", "", 1, cb)).data;
        assertEquals("Privacy policy", privacy.get(0).getTitle());

        List<TemplateCategory> categories = ApiHelperTest.<List<TemplateCategory>>call(cb -> api.getTemplateCategoryList(app, "0", cb)).data;
        assertEquals("Shop", categories.get(0).getName());
        // Templates are listed by the first category's id; Price tag comes first, with two
        // stickers in its scene.
        List<CloudData> shop = ApiHelperTest.<PageList<CloudData>>call(cb -> api.getTemplateList(app, categories.get(0).getId(), "0", null, cb)).data.getRecords();
        assertEquals("Price tag", shop.get(0).getName());
        assertEquals(2, shop.get(0).getScene().getStickers().size());
        // Passing no category but the keyword "badge" finds exactly one label template.
        assertEquals(1, ApiHelperTest.<PageList<CloudData>>call(cb -> api.getTemplateList(app, null, "0", "badge", cb)).data.getRecords().size());
        assertEquals("Basic receipt", ApiHelperTest.<PageList<CloudData>>call(cb -> api.getTemplateList(app, null, "1", null, cb)).data.getRecords().get(0).getName());

        List<DeviceMachine> machines = ApiHelperTest.<List<DeviceMachine>>call(cb -> api.getPrinterMachine(app, cb)).data;
        // The first machine's first valid width is 384 dots.
        assertEquals(384, machines.get(0).getValidWidthList().get(0).getDots());
        FirmWare firmware = ApiHelperTest.<FirmWare>call(cb -> api.getFirmware(app, "", machines.get(0).getId(), cb)).data;
        assertEquals("1.0.1", firmware.getVersionName());
        // Unknown ids still reach onResult, with null data, and only the data is checked.
        assertNull(ApiHelperTest.<FirmWare>call(cb -> api.getFirmware(app, "none", "none", cb)).data);
        AppVersionData version = ApiHelperTest.<AppVersionData>call(cb -> api.getAppVersion(app, cb)).data;
        assertEquals("1.0", version.getVersionName());

        List<Sticker> groups = ApiHelperTest.<List<Sticker>>call(cb -> api.getStickerGroup(app, cb)).data;
        List<Stickerlabel> stickers = ApiHelperTest.<PageList<Stickerlabel>>call(cb -> api.getStickerLabels(app, groups.get(0).getId(), cb)).data.getRecords();
        assertEquals(2, stickers.size());

        List<TextFont> fonts = ApiHelperTest.<List<TextFont>>call(cb -> api.getTextFont(app, "2", 1, cb)).data;
        // The font's ttf address is downloaded, and a file over 1000 bytes shows real content came
        // back.
        String ttf = DownLoadHelper.download(fonts.get(0).getTtfFile(), new File(app.getCacheDir(), "fonts").getPath(), "f.ttf");
        assertTrue(new File(ttf).length() > 1000);
        // Type "0" yields an empty list, not an error.
        assertTrue(ApiHelperTest.<List<TextFont>>call(cb -> api.getTextFont(app, "0", 1, cb)).data.isEmpty());
    }

    @Test
    public void olderCalls() throws Exception {
        // The older client keeps its own token in ApiOld.TOKEN and logs in by email code instead
        // of SMS.
        ApiHelperOld old = ApiHelperOld.getInstance();
        String email = "ann@example.com";
        assertTrue(call(cb -> old.getEmailCode(app, email, cb)).ok);
        assertFalse(ApiHelperTest.<LoginResult>call(cb -> old.emailLogin(app, email, "bad", cb)).ok);
        Reply<LoginResult> login = call(cb -> old.emailLogin(app, email, StubServer.lastCode(email), cb));
        assertTrue(login.ok);
        ApiOld.TOKEN = login.data.getToken();
        // The profile returned under the older session carries a token of its own.
        assertNotNull(ApiHelperTest.<ProfileInfo>call(cb -> old.getProfileInfo(app, cb)).data.getToken());
        assertTrue(call(cb -> old.getEmailCode(app, email, "confirm", cb)).ok);
        // Each email step asks for a fresh code with its own purpose argument, then uses the
        // latest code sent to that address.
        assertTrue(call(cb -> old.confirmEmail(app, StubServer.lastCode(email), cb)).ok);
        String other = "bob@example.com";
        assertTrue(call(cb -> old.getEmailCode(app, other, "change", cb)).ok);
        assertTrue(call(cb -> old.changeEmail(app, other, StubServer.lastCode(other), cb)).ok);
        ApiOld.TOKEN = "";
        // Clearing ApiOld.TOKEN makes the profile call fail with 401.
        assertEquals(401, ApiHelperTest.<ProfileInfo>call(cb -> old.getProfileInfo(app, cb)).code);

        // A tourist login needs no code and still returns a token.
        assertNotNull(ApiHelperTest.<LoginResult>call(cb -> old.touristLogin(app, cb)).data.getToken());
        List<Category> privacy = ApiHelperTest.<List<Category>>call(cb -> old.getArticleList(app, 7, "", 1, cb)).data;
        // The privacy article's web page address is downloaded, and its HTML must contain the page
        // heading.
        String page = DownLoadHelper.download(privacy.get(0).getWebview(), app.getCacheDir().getPath(), "privacy.html");
        assertTrue(new String(Files.readAllBytes(new File(page).toPath()), "UTF-8").contains("<h1>Privacy policy</h1>"));
        assertEquals("1.0", ApiHelperTest.<Version>call(cb -> old.getVersion(app, "0.9", cb)).data.getVersion());
        assertEquals(1, ApiHelperTest.<List<BannerData>>call(cb -> old.getBannerList(app, cb)).data.size());
        List<Template> todo = ApiHelperTest.<List<Template>>call(cb -> old.getLabelList(app, 2, 1, cb)).data;
        // The first template in this list has id 2.
        assertEquals(2, todo.get(0).getId());
        List<A4PaperLabel> a4 = ApiHelperTest.<List<A4PaperLabel>>call(cb -> old.getA4PaperLabel(app, cb)).data;
        assertEquals("3 x 7", a4.get(0).getPaperlabel().get(0).getName());
        List<MaterialLabel> labels = ApiHelperTest.<List<MaterialLabel>>call(cb -> old.getMaterial(app, cb)).data;
        int child = labels.get(0).getChildren().get(0).getId();
        // The first child category of the first material group lists two materials.
        assertEquals(2, ApiHelperTest.<List<Material>>call(cb -> old.getMaterialList(app, child, 1, cb)).data.size());

        // The image repair hands the image back.
        Bitmap source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // An 8 by 8 bitmap is sent as a quality-100 JPEG, so a width of 8 on the returned image
        // shows the same picture came back.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        AtomicReference<Bitmap> fixed = new AtomicReference<>();
        AtomicInteger failed = new AtomicInteger();
        old.getFixImage(app, jpeg.toByteArray(), new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                fixed.set(bitmap);
            }

            @Override
            public void onError() {
                failed.incrementAndGet();
            }
        });
        // Either callback ends the wait; a failure leaves fixed empty.
        waitFor(() -> fixed.get() != null || failed.get() > 0);
        assertEquals(8, fixed.get().getWidth());
    }
}
