/*
 * Gives empty onAnimationStart and onAnimationRepeat bodies, leaving subclasses to implement only
 * onAnimationEnd.
 */
package ui.animation;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
