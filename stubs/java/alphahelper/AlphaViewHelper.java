// Stand-in for the XUI library's XUIAlphaViewHelper contract (renamed package): only the members this app calls.
package alphahelper;

import android.view.View;

/** Changes a view's alpha while it is pressed or disabled. */
public interface AlphaViewHelper {
    void setChangeAlphaWhenPress(boolean changeAlphaWhenPress);

    void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable);

    void onPressedChanged(View current, boolean pressed);

    void onEnabledChanged(View current, boolean enabled);
}
