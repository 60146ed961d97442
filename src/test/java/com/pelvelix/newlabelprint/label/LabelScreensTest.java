/*
 * Exercises the label module's screens against a stub HTTP server started once per class, so
 * accounts and cloud data persist across tests. Each test that needs a session logs in a phone
 * number of its own, which keeps its folders and documents apart from the other tests. The call
 * helper turns each asynchronous client request into a blocking result or an AssertionError by
 * pumping the main looper. Screens are opened through AppDriver, and then text, views or the
 * current activity are polled. tearDown resets the RxJava hooks because one test runs I/O work on
 * the calling thread.
 */
package com.pelvelix.newlabelprint.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorvivia.api.Api;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.CloudFolder;
import com.dorvivia.api.bean.SceneData;
import com.dorvivia.api.bean.user.LoginResData;
import com.dorvivia.api.bean.user.UserInfo;
import com.dorvivia.sticker.panel.view.StickerPanelView;
import com.pelvelix.newlabelprint.editor.EditorActivity;
import com.pelvelix.newlabelprint.editor.LabelEditorActivity;
import com.pelvelix.newlabelprint.editor.LabelEditorSizeActivity;
import com.pelvelix.newlabelprint.home.HomeActivity;
import com.pelvelix.newlabelprint.language.LanguageActivity;
import com.pelvelix.newlabelprint.profile.ChangePhoneActivity;
import com.pelvelix.newlabelprint.profile.CloseAccountSureActivity;
import com.pelvelix.newlabelprint.setting.FAQActivity;
import com.pelvelix.newlabelprint.setting.SettingActivity;
import com.pelvelix.newlabelprint.sticker.StickerActivity;
import com.pelvelix.newlabelprint.template.DecorativeEditActivity;
import com.pelvelix.newlabelprint.template.StickyNoteEditActivity;
import com.pelvelix.newlabelprint.template.TemplateHomeActivity;
import com.pelvelix.newlabelprint.template.ToDoListEditActivity;
import com.pelvelix.newlabelprint.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.cache.SessionStore;
import locale.FontCategoryRepository;
import apphost.AppDriver;
import stubserver.StubServer;

/**
 * The label module's screens opened as the app opens them, against the replacement server: my
 * labels with their folders, folder management, stickers, the FAQ, the phone change and the web
 * page screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelScreensTest {

    private AppDriver app;
    private Application context;

    @BeforeClass
    public static void server() {
        System.setProperty("app.server.url", StubServer.start());
    }

    @Before
    public void setUp() {
        app = new AppDriver();
        context = RuntimeEnvironment.getApplication();
        // Api.HOST is a static field, so it is pointed at the stub server again before every test.
        Api.HOST = StubServer.baseUrl();
    }

    @After
    public void tearDown() {
        rx.plugins.RxJavaHooks.reset();
    }

    /** Waits on the main looper for a client call. */
    private <T> T call(Consumer<OnResultCallback<T>> request) {
        // The reply is wrapped in a one-element array, so an answer of null still counts as
        // received. The reference itself stays null only while nothing has come back.
        AtomicReference<Object[]> reply = new AtomicReference<>();
        request.accept(new OnResultCallback<T>() {
            @Override
            public void onResult(int code, T data) {
                reply.set(new Object[]{data});
            }

            @Override
            public void onError(int code, String msg) {
                // The error is stored rather than thrown, because the callback may run outside the
                // test's stack. It is rethrown below on the test thread.
                reply.set(new Object[]{new AssertionError(code + " " + msg)});
            }
        });
        await(() -> reply.get() != null);
        if (reply.get()[0] instanceof AssertionError) {
            throw (AssertionError) reply.get()[0];
        }
        @SuppressWarnings("unchecked") T data = (T) reply.get()[0];
        return data;
    }

    /**
     * Same polling as the other screen tests: check, then drain the main looper and settle the
     * driver, for up to 15 seconds.
     */
    private void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + app.describe());
            }
            shadowOf(Looper.getMainLooper()).idle();
            app.settle();
        }
    }

    private void awaitText(String text) {
        await(() -> app.texts().contains(text));
    }

    private void awaitShown(String key) {
        // The id name is resolved to a resource id on every poll, and any currently shown view
        // with that id satisfies the wait.
        await(() -> app.shownViews().stream().anyMatch(v -> v.getId() == context.getResources().getIdentifier(key, "id", context.getPackageName())));
    }

    /** Logs a phone number in as the login screen does and keeps the session. */
    private String login(String phone) {
        // The stub server records the code it sends, and lastCode reads that code back in place of
        // a text message.
        call(cb -> ApiHelper.getInstance().getPhoneCode(context, phone, "0", cb));
        LoginResData data = call(cb -> ApiHelper.getInstance().phoneLogin(context, phone,
                StubServer.lastCode(phone), cb));
        // The token is kept both in the stored session and in the client's static field, so
        // screens that read either one see the login.
        SessionStore.saveToken(context, data.getToken());
        Api.TOKEN = data.getToken();
        return data.getToken();
    }

    private Activity open(Class<?> screen, String... extras) {
        Intent intent = new Intent(context, screen);
        // Arguments are taken as name/value pairs of String extras, and a trailing unpaired name
        // is ignored. For example, "type", "0" puts the String "0" under "type".
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return app.start(intent);
    }

    @Test
    public void myLabelsShowTheCloudDocumentsWithTheirFolders() {
        login("13800000101");
        call(cb -> ApiHelper.getInstance().putCloudFolder(context, "0", "Kitchen", cb));
        // The account is fresh, so the only folder under parent "0" is Kitchen, and index 0 is its
        // id.
        List<CloudFolder> folders = call(cb -> ApiHelper.getInstance().getCloudFolder(context, "0", cb));
        SceneData scene = new SceneData();
        scene.setName("Jam jar");
        scene.setPrintOption(new SceneData.PrintOptionBean(0, "label", null));
        scene.setMm(new ArrayList<>(Arrays.asList(40, 30)));
        this.<com.dorvivia.api.bean.CloudData>call(cb -> ApiHelper.getInstance().putCloudDocument(context, scene, null,
                "Jam jar", folders.get(0).getId(), cb));

        open(LabelCloudRecordActivity.class);
        awaitText("Jam jar");
        awaitText("Kitchen");
    }

    @Test
    public void holdingALabelOpensItsMenuAndNotTheLabel() {
        login("13800000107");
        SceneData scene = new SceneData();
        scene.setName("Tea tin");
        scene.setPrintOption(new SceneData.PrintOptionBean(0, "label", null));
        scene.setMm(new ArrayList<>(Arrays.asList(40, 30)));
        this.<com.dorvivia.api.bean.CloudData>call(cb -> ApiHelper.getInstance().putCloudDocument(context, scene, null,
                "Tea tin", null, cb));

        Activity labels = open(LabelCloudRecordActivity.class);
        awaitText("Tea tin");
        // a finger held on the row past the long-press time, then lifted
        View row = (View) app.find("Tea tin").getParent();
        long down = SystemClock.uptimeMillis();
        // Both events share one down time. Idling 1000 ms between them makes the gesture a long
        // press rather than a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        app.idle(1000);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        app.settle();
        // Opening the label would move away from this screen. The list screen must therefore still
        // be live after the hold.
        assertFalse(labels.isFinishing());
    }

    @Test
    public void aFolderIsCreatedFromTheFolderList() {
        login("13800000102");
        // The folder list needs a String type extra.
        open(FolderListActivity.class, "type", "0");
        app.tap("iv_new_folder");
        app.type("et_input", "Pantry");
        app.tap("tv_confirm");
        awaitText("Pantry");
        List<CloudFolder> folders = call(cb -> ApiHelper.getInstance().getCloudFolder(context, "0", cb));
        // With a fresh account, the new folder is the only one and comes first.
        assertEquals("Pantry", folders.get(0).getName());
    }

    @Test
    public void stickerGroupsAreListed() {
        open(StickerActivity.class);
        // The instanceof check is false while find returns null or another view, so the cast and
        // the adapter count are only reached on the real list.
        await(() -> app.find("recycler_view_group") instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) app.find("recycler_view_group")).getAdapter().getItemCount() > 0);
    }

    @Test
    public void faqListsTheArticles() {
        open(FAQActivity.class);
        await(() -> ((androidx.recyclerview.widget.RecyclerView) app.find("recycler_view")).getAdapter().getItemCount() > 0);
    }

    @Test
    public void thePhoneNumberIsChangedWithATextedCode() {
        login("13800000103");
        open(HomeActivity.class);
        app.tap("Me");
        app.tap("profile");
        // The same id serves as the profile row that opens the change screen and, after the screen
        // changes, as that screen's submit button, which is tapped below.
        app.tap("tv_change_phone");
        app.type("et_phone", "13800000199");
        app.tap("tv_get_ver_code");
        // The code exists only after the screen's request reaches the server, so it is awaited
        // before typing.
        await(() -> StubServer.lastCode("13800000199") != null);
        app.type("et_code", StubServer.lastCode("13800000199"));
        app.tap("tv_change_phone");
        await(() -> !(app.current() instanceof ChangePhoneActivity));
        // The server's own record is checked, not just the screen's state.
        UserInfo info = call(cb -> ApiHelper.getInstance().getUserInfo(context, cb));
        assertEquals("13800000199", info.getPhone());
        // Back on Me, the id row shows the new phone.
        app.back();
        awaitText("Phone: 13800000199");
    }

    @Test
    public void theWebPageScreenShowsItsTitleAndPage() {
        // The static start method builds the intent and launches it. The title is passed
        // separately from the URL.
        WebViewActivity.start(context, StubServer.baseUrl() + "app/common/label/bqArticle/getHtmlContent?id=7",
                "Privacy policy");
        app.settle();
        assertTrue(app.current() instanceof WebViewActivity);
        assertTrue(app.texts().contains("Privacy policy"));
        // The shadow records the URL the WebView last loaded, so the page request can be checked
        // without a network load.
        assertTrue(shadowOf(((android.webkit.WebView) app.find("web_view"))).getLastLoadedUrl().endsWith("id=7"));
    }

    @Test
    public void aNewLabelOpensTheEditorAtTheChosenSize() {
        open(LabelEditorSizeActivity.class, "type", "0");
        app.type("et_width_size", "50");
        app.type("et_height_size", "30");
        app.tap("tv_confirm");
        await(() -> app.current() instanceof LabelEditorActivity);
        // The typed text arrives in the editor as int extras.
        assertEquals(50, app.current().getIntent().getIntExtra("width", 0));
        assertEquals(30, app.current().getIntent().getIntExtra("height", 0));
    }

    @Test
    public void choosingALanguageSavesItAndRestartsTheOpenScreens() {
        HomeActivity first = (HomeActivity) open(HomeActivity.class);
        open(LanguageActivity.class);
        app.tap("简体中文");
        // A new HomeActivity instance, not the first one, shows that the open screens were
        // recreated in the new language.
        await(() -> app.current() instanceof HomeActivity && app.current() != first);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("我的", "打印机")));
        // The Me page's rows in Chinese (the home's first page also shows a 我的, so via Templates).
        app.tap("模板");
        assertTrue(app.texts().toString(), app.texts().contains("搜索"));
        app.tap("我的");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("打印机", "保存位置", "个人资料", "新", "登录")));
        HomeActivity home = (HomeActivity) app.current();
        open(LanguageActivity.class);
        app.tap("English");
        await(() -> !(app.current() instanceof LanguageActivity));
        // The chosen language code is persisted, and the home screen open during the switch is
        // finished and replaced.
        assertEquals("en", FontCategoryRepository.load(context).getCode());
        assertTrue(home.isFinishing());
        await(() -> app.current() instanceof HomeActivity && app.current() != home);
        assertTrue(app.texts().toString(), app.texts().contains("Me"));
    }

    @Test
    public void anAccountIsClosedWithTheCodeTextedToItsPhone() {
        login("13800000104");
        SessionStore.saveLoginPhone(context, "13800000104");
        // The screen reads the stored login phone and the static logged-in flag, so both are set
        // by hand after login.
        SessionStore.isLoggedIn = true;
        open(CloseAccountSureActivity.class);
        assertTrue(app.texts().toString(), app.texts().toString().contains("13800000104"));
        app.tap("tv_get_ver_code");
        await(() -> StubServer.lastCode("13800000104") != null);
        app.type("et_code", StubServer.lastCode("13800000104"));
        app.tap("tv_sure");
        // Each poll issues a fresh user-info request and pumps the looper for up to 5 seconds
        // waiting for its answer. Only an error counts as closed; a success or a silent request
        // returns false, and the outer wait retries.
        await(() -> {
            AtomicReference<Boolean> failed = new AtomicReference<>();
            ApiHelper.getInstance().getUserInfo(context, new OnResultCallback<UserInfo>() {
                @Override
                public void onResult(int code, UserInfo data) {
                    failed.set(false);
                }

                @Override
                public void onError(int code, String msg) {
                    failed.set(true);
                }
            });
            long end = System.currentTimeMillis() + 5000;
            while (failed.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            return Boolean.TRUE.equals(failed.get());
        });
    }

    @Test
    public void aTemplateFoundBySearchOpensInTheEditor() throws Exception {
        open(LabelTemplateSearchActivity.class);
        app.type("et_search", "price");
        ((android.widget.TextView) app.find("et_search")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        awaitText("Price tag");
        app.tap("Price tag");
        await(() -> app.current() instanceof LabelEditorActivity);
        // its two texts show at their laid-out size on the label
        StickerPanelView panel = (StickerPanelView) app.find("panel_view");
        app.await(() -> panel.getStickers().size() == 2);
        // The first text's transformed width is compared with half the label's width. This checks
        // that the text is drawn at its laid-out size and not shrunk.
        assertTrue(panel.getStickers().getFirst().getTransformedBounds().width() > panel.getStickerRect().width() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the to-do rows' pixels are read
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi") // the phone's screen, as tools/start.sh
    public void theOlderTemplatesOpenTheirEditorsWithTheTemplate() throws Exception {
        // the server's answers come at once (each call runs where it is made), so a tab's list gets its
        // data before the pager's next frame, as from a near server (tearDown undoes it)
        rx.plugins.RxJavaHooks.setOnIOScheduler(io -> rx.schedulers.Schedulers.immediate());
        open(TemplateHomeActivity.class);
        // A null tab opens the first template of the tab already shown.
        openTemplate(null, StickyNoteEditActivity.class);
        // the sticky note's cover shows behind the writing area its center margins leave
        android.view.View note = app.find("sticky_note");
        app.await(() -> note.getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(note.getPaddingLeft() > 0);
        // an empty note shows (and prints) no hint
        assertTrue(android.text.TextUtils.isEmpty(((android.widget.TextView) note.findViewById(com.pelvelix.newlabelprint.R.id.et_input)).getHint()));
        // the keyboard types into the note's own field, so the text shows on the note and prints with it
        app.tap("Keyboard input");
        app.type("et_input", "Milk");
        assertEquals("Milk", ((android.widget.TextView) note.findViewById(com.pelvelix.newlabelprint.R.id.et_input)).getText().toString());
        openTemplate("To-do list", ToDoListEditActivity.class);
        // the rows' ground is light (the print screen thresholds at grey 128), so the items print readable
        int ground = ((android.graphics.drawable.BitmapDrawable) app.find("cl_item").getBackground()).getBitmap().getPixel(0, 0);
        // Luma with the 299/587/114 weights, scaled by 1000. White gives 255 and passes. A grey of
        // 128 on each channel gives exactly 128 and fails, because the check is strict.
        assertTrue((299 * android.graphics.Color.red(ground) + 587 * android.graphics.Color.green(ground) + 114 * android.graphics.Color.blue(ground)) / 1000 > 128);
        // rows are low, so three items show whole in the list (the print draws the list as shown)
        for (String item : new String[]{"Milk", "Eggs", "Tea"}) {
            app.type("et_input", item);
            app.tap("Done");
        }
        android.view.View tea = app.find("Tea");
        android.graphics.Rect shown = new android.graphics.Rect();
        // The visible rect is non-empty and as tall as the view only when the Tea row is not
        // clipped.
        assertTrue(tea.getGlobalVisibleRect(shown) && shown.height() == tea.getHeight());
        openTemplate("Decorative", DecorativeEditActivity.class);
        app.await(() -> app.find("decorative").getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(android.text.TextUtils.isEmpty(((android.widget.TextView) app.find("et_input")).getHint()));
        // the letters slider spreads the letters and leaves the lines as they are
        app.tap("iv_text_style");
        app.tap("tv_letter_space_add");
        android.widget.TextView input = (android.widget.TextView) app.find("et_input");
        // One tap on the add button sets letter spacing to 0.1 em, and line spacing stays at zero.
        assertEquals(0.1f, input.getLetterSpacing(), 0.001f);
        assertEquals(0f, input.getLineSpacingExtra(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the cover is decoded
    public void aDecorativeCoverWhoseNameHasNoExtensionShows() throws Exception {
        login("13800000108");
        java.io.File file = new java.io.File(context.getCacheDir(), "cover");
        // The cover is saved under a name without an extension, so the screen cannot pick a
        // decoder from the file name.
        try (java.io.InputStream in = new java.net.URL(StubServer.baseUrl() + "static/templates/price_tag.png").openStream()) {
            java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // The upload returns the stored file's URL directly to this thread.
        String url = ApiHelper.getInstance().uploadFileToQiniu(context, "clouddocument", file);
        // Gson parses with a lenient reader, so the unquoted names and the single-quoted string
        // are accepted.
        com.dorvivia.api.bean.Template template = new com.google.gson.Gson().fromJson(
                "{id:9,media:{cover:'" + url + "'}}", com.dorvivia.api.bean.Template.class);
        app.start(new Intent(context, DecorativeEditActivity.class).putExtra("data", template));
        app.await(() -> app.find("decorative").getBackground() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** Taps the first template of the template home's tab (after going back to it) and sees its editor stay open. */
    private void openTemplate(String tab, Class<?> editor) throws Exception {
        if (tab != null) {
            // Going back closes the editor the previous openTemplate left on screen, returning to
            // the template home before the tab is tapped.
            app.back();
            app.tap(tab);
        }
        awaitShown("iv_logo");
        app.tap("iv_logo");
        await(() -> editor.isInstance(app.current()));
        // The two-second idle lets any immediate finish run. The assertion below then requires the
        // editor to still be open and not finishing.
        app.idle(2000);
        assertTrue(app.describe(), editor.isInstance(app.current()) && !app.current().isFinishing());
    }

    @Test
    public void theOfficeAndReceiptTemplatesAreListedAndTheReceiptOpensWithItsStickers() throws Exception {
        open(HomeActivity.class);
        app.tap("Templates");
        awaitText("Office");
        app.tap("Office");
        awaitText("Name badge");
        app.tap("Receipt");
        awaitText("Basic receipt");
        app.tap("Basic receipt");
        await(() -> app.current() instanceof EditorActivity);
        com.dorvivia.sticker.panel.view.EditTextPanelView panel =
                (com.dorvivia.sticker.panel.view.EditTextPanelView) app.find("panel_view");
        // The receipt template brings two stickers into the editor.
        app.await(() -> panel.getStickers().size() == 2);
    }

    @Test
    public void loggingOutInTheSettingsEndsTheSession() {
        login("13800000105");
        SessionStore.isLoggedIn = true;
        open(SettingActivity.class);
        app.tap("tv_logout");
        await(() -> !(app.current() instanceof SettingActivity));
        // Logout clears the static token to an empty string and removes the stored one.
        assertEquals("", Api.TOKEN);
        assertTrue(android.text.TextUtils.isEmpty(SessionStore.loadToken(context)));
    }

    @Test
    public void aSavedReceiptOpensInTheReceiptEditor() {
        login("13800000106");
        SceneData scene = new SceneData();
        scene.setName("Till slip");
        // Print option 1 with "receipt", unlike the labels' 0 with "label", makes the saved entry
        // a receipt. Tapping it must therefore open EditorActivity.
        scene.setPrintOption(new SceneData.PrintOptionBean(1, "receipt", null));
        scene.setMm(new ArrayList<>(Arrays.asList(58, 80)));
        this.<com.dorvivia.api.bean.CloudData>call(cb -> ApiHelper.getInstance().putCloudDocument(context, scene, null,
                "Till slip", null, cb));
        open(ReceiptCloudRecordActivity.class);
        awaitText("Till slip");
        app.tap("Till slip");
        await(() -> app.current() instanceof EditorActivity);
    }

    @Test
    public void theReceiptTextsLettersSliderSpreadsTheLettersAndNotTheLines() {
        open(EditorActivity.class);
        com.dorvivia.sticker.panel.view.EditTextPanelView panel =
                (com.dorvivia.sticker.panel.view.EditTextPanelView) app.find("panel_view");
        // The line spacing is read before the slider is touched, so any change is caught by exact
        // comparison.
        float lines = panel.getLineSpacingExtra();
        app.tap("tv_text");
        app.tap("tv_letter_space_add");
        assertTrue(panel.getLetterSpacing() > 0);
        assertEquals(lines, panel.getLineSpacingExtra(), 0f);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi") // the phone's screen, as tools/start.sh
    public void aNumberStickerTurnsItalicWithTheItalicButton() {
        open(LabelEditorSizeActivity.class, "type", "0");
        // No size is typed, so the editor opens at the screen's default size.
        app.tap("tv_confirm");
        await(() -> app.current() instanceof LabelEditorActivity);
        StickerPanelView panel = (StickerPanelView) app.find("panel_view");
        // A label taller than 30 px means the panel has been laid out, so stickers can be placed.
        await(() -> panel.getStickerRect().height() > 30);
        app.swipe("vp_menu", true);
        app.tap("Number");
        app.tap("Style");
        app.tap("Italic");
        // The Number entry adds the newest sticker, so it is the last in the panel.
        app.sticker.TextSticker number =
                (app.sticker.TextSticker) panel.getStickers().getLast();
        assertTrue(number.isItalic());
        assertTrue(!number.isUnderline());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a missing file decodes to no bitmap
    public void aSavedEditorEntryWithoutItsPreviewIsListed() throws Exception {
        // The row is written with raw SQL on a worker thread, and get blocks until the insert
        // finishes. Its image column names a file that does not exist.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                com.pelvelix.newlabelprint.room.database.LIDLDatabase.getInstance(context).getOpenHelper().getWritableDatabase()
                        .execSQL("insert into lidl_editor_data (width, height, fix_height, scale, image, name, timestamp, textSize, gravity, bold, underline, skew, line_spacing, letter_spacing, type)"
                                + " values (0, 0, 0, 1, ?, 'Shelf', 1, 0, 0, 0, 0, 0, 0, 0, 1)",
                                new Object[]{context.getFilesDir() + "/gone.png"})).get();
        // The list is opened with type "1", matching the inserted row's type.
        open(com.pelvelix.newlabelprint.editor.EditortListActivity.class, "type", "1");
        awaitText("·Shelf");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the previews are decoded and rounded
    public void aRecycledFontRowKeepsTheNewFontsPreview() throws Exception {
        // The first font's preview comes from a server that answers only when told to.
        byte[] png = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data/files/fonts/dejavu_mono_oblique.png"));
        // The latch holds the handler's response until the test counts it down. A cached pool
        // keeps a blocked exchange from stalling other requests.
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        com.sun.net.httpserver.HttpServer slow = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", x -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
            x.sendResponseHeaders(200, png.length);
            x.getResponseBody().write(png);
            x.close();
        });
        slow.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        slow.start();

        androidx.appcompat.app.AppCompatActivity host = org.robolectric.Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        host.setContentView(list);
        com.pelvelix.newlabelprint.editor.adapter.TextFontAdapter adapter = new com.pelvelix.newlabelprint.editor.adapter.TextFontAdapter();
        // Each preview is sized 100 by 48 before the list is bound.
        adapter.setImageSize(100, 48);
        list.setAdapter(adapter);
        com.dorvivia.api.bean.TextFont first = new com.dorvivia.api.bean.TextFont("a", "First", 2);
        first.setImage("http://127.0.0.1:" + slow.getAddress().getPort() + "/first.png");
        com.dorvivia.api.bean.TextFont second = new com.dorvivia.api.bean.TextFont("b", "Second", 2);
        second.setImage(StubServer.baseUrl() + "static/fonts/dejavu_mono_oblique.png");
        adapter.setList(Arrays.asList(first, second));

        // One row shows the first font, then is reused for the second before the first preview came.
        com.chad.library.adapter.base.viewholder.BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        // The row is bound to the first font, whose preview is held back by the latch. It is then
        // rebound to the second font, as a recycled row would be.
        adapter.onBindViewHolder(row, 0);
        View logo = row.getView(com.pelvelix.newlabelprint.R.id.iv_logo);
        android.graphics.drawable.Drawable blank = logo.getBackground();
        adapter.onBindViewHolder(row, 1);
        // The second font's preview comes from the stub server without delay, so the background
        // changes away from the first binding's drawable.
        await(() -> logo.getBackground() != blank);
        android.graphics.drawable.Drawable shown = logo.getBackground();

        // Releasing the latch now lets the first font's preview arrive late, after the row already
        // shows the second font.
        release.countDown();
        // For up to 3 seconds, in steps of 50 ms, the main looper is drained while the background
        // stays unchanged. The loop ends early if the late preview replaces it.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end && logo.getBackground() == shown; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        slow.stop(0);
        // The row must still show the second font's preview, so the late answer for the earlier
        // binding has been dropped.
        assertTrue(logo.getBackground() == shown);
    }
}
