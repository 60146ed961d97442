/*
 * Opens the label dialogs over a Robolectric activity and drives them through their views. Taps
 * are made with performClick on view ids from the app's layouts. The tests check what each
 * listener receives and that the dialog closes afterwards. The last test checks that PickDialog
 * copies width and height from a DialogWindowParams config into the dialog window's layout
 * attributes.
 */
package app.label.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.DensityDialog;
import app.dialog3.DialogWindowParams;
import app.dialog3.PickDialog;

/** Label-app dialogs on app.dialog.BaseDialog with their layouts, opened over a screen. */
@RunWith(RobolectricTestRunner.class)
public class LabelDialogJobsTest {

    /**
     * setup takes the activity through create, start and resume, so a dialog shown over it has a
     * window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void scanDialogDrawsTheCodeAndReturnsTheChosenMode() {
        StickerScanDialog dialog = new StickerScanDialog(activity);
        List<String> results = new ArrayList<>();
        // Each result is recorded as "value/mode", so one string checks both arguments.
        dialog.setResultListener((value, mode) -> results.add(value + "/" + mode));
        dialog.setContent("ABC-123");
        dialog.show();

        // Tapping the barcode option draws the code into the logo image, and the mode reported
        // later is 1.
        dialog.findViewById(R.id.tv_barcode).performClick();
        ImageView logo = dialog.findViewById(R.id.iv_logo);
        assertTrue(logo.getDrawable() instanceof BitmapDrawable);
        // Confirm passes the content and mode to the listener once and closes the dialog.
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertEquals("[ABC-123/1]", results.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scanDialogDrawsABarcodeWithMoreBarsThanTheCanvasHasPixels() {
        StickerScanDialog dialog = new StickerScanDialog(activity);
        // Thirty characters produce more bars than the canvas is wide. The check is only that a
        // bitmap still ends up in the image view.
        dialog.setContent("ABCDEFGHIJKLMNOPQRSTUVWXYZABCD");
        dialog.show();

        dialog.findViewById(R.id.tv_barcode).performClick();
        ImageView logo = dialog.findViewById(R.id.iv_logo);
        assertTrue(logo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void densityDialogSendsTheCodeOfTheTappedLevel() {
        DensityDialog dialog = new DensityDialog(activity);
        List<Integer> codes = new ArrayList<>();
        // The method reference records every level code the dialog sends.
        dialog.setListener(codes::add);
        dialog.show();
        // Tapping the thick level sends code 2 and closes the dialog.
        dialog.findViewById(R.id.tv_thick).performClick();
        assertEquals("[2]", codes.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickDialogTakesWidthAndHeightFromItsConfig() {
        TextView content = new TextView(activity);
        DialogWindowParams config = new DialogWindowParams.DialogWindowParamsBuilder()
                .setWidth(300).setHeight(500).build();
        Dialog dialog = new PickDialog.Builder().setView(content).setConfig(config).build().createDialog(activity);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        assertNotNull(params);
        // Width and height are read back from the window's layout attributes, where the config's
        // 300 and 500 must appear unchanged.
        assertEquals(300, params.width);
        assertEquals(500, params.height);
    }
}
