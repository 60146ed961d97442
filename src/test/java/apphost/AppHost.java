package apphost;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.core.app.ActivityCompat;

import com.pelvelix.butler.ui.activity.SplashActivity;
import com.pelvelix.newlabelprint.camera.CameraStandIn;
import com.pelvelix.newlabelprint.document.PdfRendererStandIn;
import com.pelvelix.newlabelprint.export.PdfWriterStandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.StringReader;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubprinter.StubPrinterShadows;
import stubserver.StubServer;

/**
 * The start command (README, tools/start.sh): runs GlobalApp and its launcher under Robolectric,
 * the app's host here, on a common phone's screen (1080×2340 px, xxhdpi), and takes a person's
 * steps from the file named by -Dsteps, one a line:
 * tap ID-OR-TEXT | type ID TEXT | back | idle [MS] | start ACTIVITY-CLASS | shot FILE.png | pick FILE |
 * longpress ID-OR-TEXT | doubletap ID-OR-TEXT [X Y] | swipe ID left|right | enter ID | link TEXT | wechat SCREEN
 * (in TEXT, {sms:PHONE} is the last code the server texted to PHONE; ID#N is the n-th shown view with that id)
 * After each step it prints the screen in front, the texts it shows, the toasts shown and the
 * intents sent to other apps since the last step, and the address a shown web view loaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi", shadows = {StubPrinterShadows.Device.class, StubPrinterShadows.Adapter.class, CameraStandIn.class,
        CameraStandIn.SurfaceStandIn.class, PdfWriterStandIn.class, PdfWriterStandIn.PageStandIn.class, HostDownloads.class,
        HostGatt.class, PdfRendererStandIn.class, PdfRendererStandIn.PageStandIn.class})
public class AppHost {

    /** The replacement server runs on this machine, and the app's base addresses point at it. */
    @BeforeClass
    public static void server() {
        System.setProperty("app.server.url", StubServer.start());
        System.out.println("server: " + System.getProperty("app.server.url"));
    }

    /** {sms:PHONE} stands for the last code the server texted to PHONE, as a person reads it off the phone. */
    private static String sms(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{sms:([^}]+)}").matcher(text);
        return m.find() ? m.replaceAll(String.valueOf(StubServer.lastCode(m.group(1)))) : text;
    }

    @Test
    public void run() throws Exception {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo()); // the phone's back camera
        // The stand-in printer is in reach, and Bluetooth is on as a person would have it.
        StubPrinterShadows.install(System.getProperty("printer.name", "K1-0042"),
                System.getProperty("printer.address", "00:11:22:33:44:55"));
        // A person allows each permission the app asks for, and the system's dialog answers so.
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
                    activity.onRequestPermissionsResult(requestCode, permissions, new int[permissions.length]); // 0: granted
                });
                return true;
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                return false;
            }
        });
        String steps = System.getProperty("steps", "");
        // The files the steps pick are on the phone, in Android's media store, from the start.
        Robolectric.buildContentProvider(Media.class).create("media");
        for (String line : steps.isEmpty() ? new ArrayList<String>() : Files.readAllLines(Paths.get(steps))) {
            if (line.trim().startsWith("pick ")) Media.uri(new File(line.trim().substring(5).trim()).getAbsoluteFile());
        }
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        System.out.println("started: " + app.describe());
        BufferedReader in = new BufferedReader(steps.isEmpty() ? new StringReader("") : new FileReader(steps));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] w = line.split("\\s+", 3);
            String rest = line.substring(w[0].length()).trim();
            try {
                switch (w[0]) {
                    case "tap": app.tap(line.substring(4).trim()); break;
                    case "type": app.type(w[1], w.length > 2 ? sms(w[2]) : ""); break;
                    case "back": app.back(); break;
                    case "idle": app.idle(w.length > 1 ? Long.parseLong(w[1]) : 0); break;
                    case "start": app.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName(w[1]))); break;
                    case "shot": app.screenshot(new File(w[1])); System.out.println("saved " + w[1]); break;
                    case "pick": File f = new File(rest).getAbsoluteFile(); app.pick(Media.uri(f), f.getPath()); break;
                    case "longpress": app.longPress(rest); break;
                    case "doubletap":
                        java.util.regex.Matcher at = java.util.regex.Pattern.compile("(.+?)(?:\\s+(\\d+)\\s+(\\d+))?").matcher(rest);
                        at.matches();
                        app.doubleTap(at.group(1), at.group(2) == null ? null : Float.valueOf(at.group(2)),
                            at.group(3) == null ? null : Float.valueOf(at.group(3))); break;
                    case "swipe": app.swipe(w[1], "left".equals(w[2])); break;
                    case "enter": app.enter(rest); break;
                    case "link": app.link(rest); break;
                    case "wechat": app.fromWeChat(rest); break;
                    default: System.out.println("unknown step: " + line); continue;
                }
            } catch (Throwable t) {
                System.out.println("step failed: " + line + ": " + t);
            }
            System.out.println("> " + line + "\n  screen: " + app.describe());
            for (String news : app.news()) System.out.println("  " + news);
        }
    }

    /** Android's media store as the host keeps it: the phone's files, each under content://media/external/file/N. */
    public static class Media extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        public static Uri uri(File file) {
            if (!files.contains(file)) files.add(file);
            return Uri.parse("content://media/external/file/" + (files.indexOf(file) + 1));
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return rows(uri, columns, where, Integer.MAX_VALUE + " offset 0");
        }

        /** A page of the gallery's query: its limit is "N offset M". */
        @Override
        public Cursor query(Uri uri, String[] columns, Bundle args, CancellationSignal cancel) {
            String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            return rows(uri, columns, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), limit == null ? Integer.MAX_VALUE + " offset 0" : limit);
        }

        private Cursor rows(Uri uri, String[] columns, String where, String limit) {
            String[] page = limit.split(" offset ");
            int skip = Integer.parseInt(page[1].trim());
            if (columns == null) columns = new String[] {"_id", "_display_name", "_size", "mime_type", "_data"};
            MatrixCursor rows = new MatrixCursor(columns);
            for (int i = 0; i < files.size() && rows.getCount() < Integer.parseInt(page[0].trim()); i++) {
                File f = files.get(i);
                String mime = getType(Uri.parse("content://media/external/file/" + (i + 1)));
                if (uri.getLastPathSegment().matches("\\d+") && !uri.getLastPathSegment().equals(String.valueOf(i + 1))
                        || where != null && where.contains("media_type") && !mime.startsWith("image/") || skip-- > 0) continue;
                BitmapFactory.Options size = new BitmapFactory.Options();
                size.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(f.getPath(), size);
                Map<String, Object> row = new HashMap<>();
                row.put("_id", i + 1); row.put("_data", f.getPath()); row.put("mime_type", mime); row.put("_size", f.length());
                row.put("_display_name", f.getName()); row.put("width", size.outWidth); row.put("height", size.outHeight);
                row.put("media_type", mime.startsWith("image/") ? 1 : 0); row.put("bucket_id", 1); row.put("bucket_display_name", "Pictures");
                row.put("date_modified", f.lastModified() / 1000); row.put("date_added", f.lastModified() / 1000); row.put("count", files.size());
                Object[] values = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) values[c] = row.get(columns[c].replaceAll("(?i).* as ", "").trim());
                rows.addRow(values);
            }
            return rows;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            String mime = URLConnection.guessContentTypeFromName(files.get(Integer.parseInt(uri.getLastPathSegment()) - 1).getName());
            return mime == null ? "application/octet-stream" : mime;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }
}
