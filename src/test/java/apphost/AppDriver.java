package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The host's part of running the app under Robolectric: starts the launcher, follows each
 * activity the app starts or finishes, and acts as a person's hand on the screen in front.
 */
public class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int toastsSeen;
    private final List<Intent> sentOut = new ArrayList<>();

    /**
     * Robolectric's native file access (libcore, as BitmapFactory.decodeFile uses it) looks up its
     * JNI classes on the thread that first opens a file, and aborts the JVM when that is a
     * background thread; the host opens one on the main thread first.
     */
    public static void openAFileOnTheMainThread() {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "host.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        BitmapFactory.decodeFile(png.getPath());
    }

    /** Starts the activity the manifest names as launcher. */
    public Activity launch(Class<? extends Activity> launcher) {
        openAFileOnTheMainThread();
        return start(new Intent(RuntimeEnvironment.getApplication(), launcher));
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // a singleTask screen already open comes to the front: the screens above it close and it gets the intent
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (ActivityController<? extends Activity> open : stack) {
                    if (open.get().getClass() != cls || open.get().isFinishing()) continue;
                    for (ActivityController<? extends Activity> above : stack) { if (above == open) break; above.get().finish(); }
                    follow();
                    open.newIntent(intent);
                    return current();
                }
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            if (!stack.isEmpty() && !current().isFinishing()) stack.peek().pause().stop();
            stack.push(c);
            c.setup();
            settle();
            return current();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Finishes every screen still open, front first, so none stays a listener of the app's singletons. */
    public void finishAll() {
        for (Activity a; (a = current()) != null; settle()) a.finish();
    }

    public interface Check {
        boolean ok() throws Exception;
    }

    /** Lets the app run until the check holds (background work included), or fails after 15 s. */
    public void await(Check check) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + describe());
            idle(100);
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets pending work on the main thread, timers due within {@code ms}, and activity changes run. */
    public void idle(long ms) {
        long end = ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, Math.max(end, 0))));
            follow();
            end -= 100;
            if (end > 0) sleepQuietly(5);
        } while (end > 0);
        settle();
    }

    /** Runs the main looper until it has nothing left that is due now, giving background threads a moment. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = follow();
            if (!changed && shadowOf(Looper.getMainLooper()).isIdle()) {
                sleepQuietly(20);
                shadowOf(Looper.getMainLooper()).idle();
                if (!follow() && shadowOf(Looper.getMainLooper()).isIdle() && i > 2) return;
            }
        }
    }

    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                sentOut.add(next); // to another app (share sheet, viewer, picker)
                continue;
            }
            start(next);
            changed = true;
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                // the screen that asked is the first below not closing itself (a picker closes as the screen under it opens a crop)
                handResult(done.get(), stack.stream().map(c -> (Activity) c.get()).filter(a -> !a.isFinishing()).findFirst().orElse(current()));
                stack.peek().restart().start().resume();
            }
            changed = true;
        }
        return changed;
    }

    /** A screen started for a result hands it back to the one that started it. */
    private static void handResult(Activity done, Activity caller) {
        try {
            shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without asking for a result
        }
    }

    /** The root views a person sees, the top one last. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity a = current();
        if (a != null) roots.add(a.getWindow().getDecorView());
        Dialog d = shownDialog();
        if (d != null) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    /** The latest dialog still shown over the front activity (one left by a closed screen went with it). */
    private Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        Context c = d.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity && c != current() ? null : d;
    }

    /** Finds a shown view by its id name or, failing that, by its text; ID#N is the n-th shown view with that id. */
    public View find(String key) {
        List<View> roots = roots();
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
        if (nth.matches() && idOf(nth.group(1)) != 0) {
            List<View> same = new ArrayList<>();
            for (View v : shownViews()) if (v.getId() == idOf(nth.group(1))) same.add(v);
            if (same.size() >= Integer.parseInt(nth.group(2))) return same.get(Integer.parseInt(nth.group(2)) - 1);
        }
        int id = idOf(key);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = id != 0 ? roots.get(i).findViewById(id) : null;
            if (v != null && v.isShown()) return v;
            List<View> shown = new ArrayList<>();
            shown(roots.get(i), shown);
            for (View t : shown) if (t instanceof TextView && key.contentEquals(((TextView) t).getText())) return t;
        }
        throw new AssertionError("no view '" + key + "' on " + describe());
    }

    private static int idOf(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Every shown view, the activity's first, in layout order. */
    public List<View> shownViews() {
        List<View> out = new ArrayList<>();
        for (View r : roots()) shown(r, out);
        return out;
    }

    private static void shown(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public void tap(String key) {
        View v = find(key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    public void type(String key, String text) {
        ((EditText) find(key)).setText(text);
        settle();
    }

    public void longPress(String key) {
        View v = find(key);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        settle();
    }

    /** Two quick taps at x, y in the view (its middle when null), as GestureDetector sees them. */
    public void doubleTap(String key, Float x, Float y) {
        View v = find(key);
        float px = x != null ? x : v.getWidth() / 2f, py = y != null ? y : v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(v, t, t, MotionEvent.ACTION_DOWN, px, py);
        touch(v, t, t + 50, MotionEvent.ACTION_UP, px, py);
        touch(v, t + 100, t + 100, MotionEvent.ACTION_DOWN, px, py);
        touch(v, t + 100, t + 150, MotionEvent.ACTION_UP, px, py);
        settle();
    }

    /** A quick finger stroke across the middle of the view, to the left or to the right. */
    public void swipe(String key, boolean left) {
        View v = find(key);
        float y = v.getHeight() / 2f, from = v.getWidth() * (left ? 0.8f : 0.2f), to = v.getWidth() * (left ? 0.2f : 0.8f);
        long t = SystemClock.uptimeMillis();
        touch(v, t, t, MotionEvent.ACTION_DOWN, from, y);
        for (int i = 1; i <= 10; i++) touch(v, t, t + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y);
        touch(v, t, t + 110, MotionEvent.ACTION_UP, to, y);
        idle(1000);
    }

    private static void touch(View v, long down, long at, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, at, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The keyboard's action key (search, done...) on a field: the field's own action, else done. */
    public void enter(String key) {
        TextView field = (TextView) find(key);
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action > EditorInfo.IME_ACTION_NONE ? action : EditorInfo.IME_ACTION_DONE);
        settle();
    }

    /** Taps the link (a clickable part of a shown text) whose words contain text. */
    public void link(String text) {
        for (View v : shownViews()) {
            if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) continue;
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().contains(text)) {
                    span.onClick(v);
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("no link '" + text + "' on " + describe());
    }

    /**
     * Answers the open picker with the file at uri (path on disk): in the picture selector's
     * gallery a tap on its picture, otherwise the system picker's answer to the front screen's
     * latest request to pick or open content.
     */
    public void pick(Uri uri, String path) {
        if (current() instanceof PictureSelectorSupporterActivity) {
            RecyclerView grid = (RecyclerView) find("recycler");
            PictureImageGridAdapter pictures = (PictureImageGridAdapter) grid.getAdapter();
            int at = -1;
            for (int i = 0; i < pictures.getData().size(); i++) if (path.equals(pictures.getData().get(i).getRealPath())) at = i;
            if (at < 0) throw new AssertionError("no picture " + path + " in the gallery");
            at += pictures.isDisplayCamera() ? 1 : 0;
            grid.scrollToPosition(at);
            settle();
            grid.findViewHolderForAdapterPosition(at).itemView.performClick();
        } else {
            ShadowActivity.IntentForResult asked = null;
            for (ShadowActivity.IntentForResult r; (r = shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
                Intent i = r.intent.hasExtra(Intent.EXTRA_INTENT) ? r.intent.getParcelableExtra(Intent.EXTRA_INTENT) : r.intent;
                if (Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT).contains(i.getAction())) asked = r;
            }
            if (asked == null) throw new AssertionError("no picker open on " + describe());
            shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        }
        settle();
    }

    /**
     * WeChat's part: opens the app's WeChat entry screen (wxapi.SCREEN) with its answer, sent as
     * WeChat sends it (the SDK's channel). WeChat is not on this host, so a sign-in is refused and a
     * payment fails.
     */
    public Activity fromWeChat(String screen) {
        boolean pay = screen.startsWith("WXPay");
        BaseResp resp = pay ? new PayResp() : new SendAuth.Resp();
        resp.errCode = pay ? BaseResp.ErrCode.ERR_COMM : BaseResp.ErrCode.ERR_AUTH_DENIED;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = "com.pelvelix.newlabelprint.wxapi." + screen;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        settle();
        return current();
    }

    /** The toasts shown and the intents sent to other apps since the last call, and the address each shown web view loaded. */
    public List<String> news() {
        List<String> out = new ArrayList<>();
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) out.add("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
        for (Intent i : sentOut) {
            Intent what = i.hasExtra(Intent.EXTRA_INTENT) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : i;
            out.add("sent to another app: " + what.getAction() + " " + what.getType() + " "
                    + (what.getData() != null ? what.getData() : what.getParcelableExtra(Intent.EXTRA_STREAM)));
        }
        sentOut.clear();
        for (View v : shownViews()) if (v instanceof WebView) out.add("web page: " + shadowOf((WebView) v).getLastLoadedUrl());
        return out;
    }

    /** Back closes a shown dialog first, as on a device. */
    public void back() {
        Dialog d = shownDialog();
        if (d != null) d.onBackPressed();
        else current().onBackPressed();
        settle();
    }

    /** The texts the screen shows, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : shownViews()) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The shown dialog fragment of the front activity, if any. */
    public DialogFragment dialogFragment() {
        if (!(current() instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
        }
        return null;
    }

    public String describe() {
        Activity a = current();
        DialogFragment d = dialogFragment();
        return (a == null ? "(no activity)" : a.getClass().getName())
                + (d != null ? " + " + d.getClass().getName() : "") + " " + texts();
    }

    /** Draws the activity and any dialog on top of it into a PNG file, each window as a phone draws it (Robolectric's hardware renderer). */
    public void screenshot(File file) throws Exception {
        Bitmap bmp = copy(current().getWindow());
        Dialog d = shownDialog();
        if (d != null) {
            Bitmap top = copy(d.getWindow());
            Canvas canvas = new Canvas(bmp);
            canvas.drawColor(0x80000000);
            WindowManager.LayoutParams at = d.getWindow().getAttributes();
            Rect place = new Rect();
            Gravity.apply(at.gravity, top.getWidth(), top.getHeight(), new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), at.x, at.y, place);
            canvas.drawBitmap(top, place.left, place.top, null);
        }
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The window's pixels (PixelCopy draws it, with robolectric.pixelCopyRenderMode=hardware as tools/start.sh sets it). */
    private static Bitmap copy(Window window) {
        View v = window.getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        PixelCopy.request(window, bmp, result -> { }, new Handler(Looper.getMainLooper()));
        return bmp;
    }

    private static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
