/*
 * Builds the animations for a circular reveal on a CircularRevealView. createRevealAnimator runs a
 * property animation of the view's RevealInfo together with the platform's circular clip
 * animation. createRevealListener forwards an animator's start and end to the view's callbacks.
 * The view must already hold a RevealInfo, because that value supplies the starting radius.
 */
package circularreveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import obfuse.NPStringFog;

public final class CircularRevealAnimator
{
    /**
     * Given a single target value, ObjectAnimator takes its start from the property's current
     * value through RevealInfoProperty.get, so the stored info and the clip move together from the
     * current state toward the target center and endRadius.
     */
    public static Animator createRevealAnimator(CircularRevealView circularRevealView, float centerX, float centerY, float endRadius) {
        ObjectAnimator revealInfoAnimator = ObjectAnimator.ofObject(circularRevealView, CircularRevealView.RevealInfoProperty.REVEAL_INFO, CircularRevealView.RevealInfoEvaluator.INSTANCE, new CircularRevealView.RevealInfo(centerX, centerY, endRadius));
        CircularRevealView.RevealInfo revealInfo = circularRevealView.getRevealInfo();
        if (revealInfo != null) {
            // The center is truncated to whole pixels, so 120.8 becomes 120. The cast requires the
            // implementation to be a View, or it throws ClassCastException.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal((View)circularRevealView, (int) centerX, (int) centerY, revealInfo.radius, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(revealInfoAnimator, circularReveal);
            return animatorSet;
        }
        // Thrown when the view holds no RevealInfo, since there is then no starting radius for the
        // clip.
        throw new IllegalStateException(NPStringFog.decode(""));
    }

    /**
     * Returns a listener that calls the view's onRevealStart and onRevealEnd when the animator it
     * is attached to starts and ends.
     */
    public static Animator.AnimatorListener createRevealListener(final CircularRevealView circularRevealView) {
        return new AnimatorListenerAdapter()
        {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                circularRevealView.onRevealEnd();
            }

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
                circularRevealView.onRevealStart();
            }
        };
    }
}
