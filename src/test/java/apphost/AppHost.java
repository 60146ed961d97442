package apphost;

import android.content.Intent;

import com.pelvelix.butler.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;

import stubprinter.StubPrinterShadows;
import stubserver.StubServer;

/**
 * The start command (README, tools/start.sh): runs GlobalApp and its launcher under Robolectric,
 * the app's host here, and takes a person's steps from the file named by -Dsteps, one a line:
 * tap ID-OR-TEXT | type ID TEXT | back | idle [MS] | start ACTIVITY-CLASS | shot FILE.png
 * (in TEXT, {sms:PHONE} is the last code the server texted to PHONE)
 * After each step it prints the screen in front and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StubPrinterShadows.Device.class, StubPrinterShadows.Adapter.class})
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
        // The stand-in printer is in reach, and Bluetooth is on as a person would have it.
        StubPrinterShadows.install(System.getProperty("printer.name", "K1-0042"),
                System.getProperty("printer.address", "00:11:22:33:44:55"));
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        System.out.println("started: " + app.describe());
        String steps = System.getProperty("steps", "");
        BufferedReader in = new BufferedReader(steps.isEmpty() ? new StringReader("") : new FileReader(steps));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "tap": app.tap(line.substring(4).trim()); break;
                    case "type": app.type(w[1], w.length > 2 ? sms(w[2]) : ""); break;
                    case "back": app.back(); break;
                    case "idle": app.idle(w.length > 1 ? Long.parseLong(w[1]) : 0); break;
                    case "start": app.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName(w[1]))); break;
                    case "shot": app.screenshot(new File(w[1])); System.out.println("saved " + w[1]); break;
                    default: System.out.println("unknown step: " + line); continue;
                }
            } catch (Throwable t) {
                System.out.println("step failed: " + line + ": " + t);
            }
            System.out.println("> " + line + "\n  screen: " + app.describe());
        }
    }
}
