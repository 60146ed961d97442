// Stand-in for the XUI library's XUIAlphaViewHelper (renamed): only the members this app calls.
package alphahelper;

import android.view.View;

/**
 * Pressed views drop to 50% alpha and disabled ones to 30%; otherwise the view's own alpha
 * (read at construction) is used.
 */
public class ShapeModifier implements AlphaViewHelper {
    static final float PRESSED_ALPHA = 0.5f;
    static final float DISABLED_ALPHA = 0.3f;

    private final float normalAlpha;
    private boolean changeAlphaWhenPress = true;
    private boolean changeAlphaWhenDisable = true;

    public ShapeModifier(View target) {
        normalAlpha = target.getAlpha();
    }

    @Override
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

    @Override
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
    }

    @Override
    public void onPressedChanged(View current, boolean pressed) {
        if (current.isEnabled()) {
            current.setAlpha(changeAlphaWhenPress && pressed && current.isClickable() ? PRESSED_ALPHA : normalAlpha);
        } else if (changeAlphaWhenDisable) {
            current.setAlpha(DISABLED_ALPHA);
        }
    }

    @Override
    public void onEnabledChanged(View current, boolean enabled) {
        float alpha = enabled || !changeAlphaWhenDisable ? normalAlpha : DISABLED_ALPHA;
        current.setAlpha(alpha);
    }
}
