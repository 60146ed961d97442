package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The host's part of running the app under Robolectric: starts the launcher, follows each
 * activity the app starts or finishes, and acts as a person's hand on the screen in front.
 */
public class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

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
            if (next.getComponent() == null) continue;
            start(next);
            changed = true;
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                handResult(done.get(), current());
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

    /** Finds a shown view by its id name or, failing that, by its text. */
    public View find(String key) {
        List<View> roots = roots();
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(key, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = id != 0 ? roots.get(i).findViewById(id) : null;
            if (v != null && v.isShown()) return v;
            v = byText(roots.get(i), key);
            if (v != null) return v;
        }
        throw new AssertionError("no view '" + key + "' on " + describe());
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
        for (View r : roots()) collect(r, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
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

    /** Draws the activity and any dialog on top of it into a PNG file. */
    public void screenshot(File file) throws Exception {
        View base = current().getWindow().getDecorView();
        int w = Math.max(base.getWidth(), 1), h = Math.max(base.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        for (View r : roots()) {
            int save = canvas.save();
            if (r != base) {
                canvas.drawColor(0x80000000);
                canvas.translate((w - r.getWidth()) / 2f, (h - r.getHeight()) / 2f);
            }
            r.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
