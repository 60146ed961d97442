package capture;

import android.content.Context;

import com.pelvelix.newlabelprint.web.bean.WebPageDialog;

/** WebPageDialog under the name the web print screen uses: reports whether the whole page is captured. */
public class ScreenshotModeDialog extends WebPageDialog {

    public ScreenshotModeDialog(Context context) {
        super(context);
    }

    public void setListener(Callback listener) {
        setCallback(listener);
    }
}
