/*
 * Supplies empty bodies for all three Animation.AnimationListener callbacks, so a subclass
 * overrides only the callback it needs.
 */
package d.s.a.popup;

import android.view.animation.Animation;

/** AnimationListener whose callbacks do nothing unless overridden. */
public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
