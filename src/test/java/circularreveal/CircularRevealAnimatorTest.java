/*
 * Exercises CircularRevealAnimator.createRevealAnimator with a minimal View implementing
 * CircularRevealView that only stores the RevealInfo it is given. The animator takes the view's
 * current reveal info as its starting point, so the first test seeds one, runs the animation to
 * its end and checks the centre and radius left in the view. Without seeded info, creating the
 * animator must throw.
 */
package circularreveal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircularRevealAnimatorTest {

    /**
     * Only setRevealInfo and getRevealInfo carry state; the scrim, overlay and start/end callbacks
     * do nothing, so the test observes nothing but the reveal values the animator writes.
     */
    static class RevealView extends View implements CircularRevealView {
        RevealInfo revealInfo;

        RevealView(Context context) {
            super(context);
        }

        @Override public int getCircularRevealScrimColor() { return 0; }
        @Override public RevealInfo getRevealInfo() { return revealInfo; }
        @Override public void onRevealEnd() { }
        @Override public void onRevealStart() { }
        @Override public void setCircularRevealOverlayDrawable(Drawable drawable) { }
        @Override public void setCircularRevealScrimColor(int color) { }
        @Override public void setRevealInfo(RevealInfo revealInfo) { this.revealInfo = revealInfo; }
    }

    @Test
    public void revealAnimatesFromCurrentToEndRadius() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RevealView view = new RevealView(activity);
        activity.setContentView(view);
        // Starting values are centre (0, 0) and radius 10; the animator must carry them to centre
        // (50, 40) and radius 100.
        view.setRevealInfo(new CircularRevealView.RevealInfo(0f, 0f, 10f));
        Animator animator = CircularRevealAnimator.createRevealAnimator(view, 50f, 40f, 100f);
        assertTrue(animator instanceof AnimatorSet);
        // Exactly two child animations are expected, so any change in how the reveal is composed
        // fails here first.
        assertEquals(2, ((AnimatorSet) animator).getChildAnimations().size());
        animator.start();
        // end() jumps every child to its final value at once, so the assertions below read the end
        // state without advancing any clock.
        animator.end();
        assertEquals(50f, view.revealInfo.centerX, 0f);
        assertEquals(40f, view.revealInfo.centerY, 0f);
        assertEquals(100f, view.revealInfo.radius, 0f);
    }

    @Test
    public void revealNeedsCurrentRevealInfo() {
        // This view is never given RevealInfo, so getRevealInfo returns null and
        // createRevealAnimator must refuse with IllegalStateException.
        RevealView view = new RevealView(RuntimeEnvironment.getApplication());
        assertThrows(IllegalStateException.class,
                () -> CircularRevealAnimator.createRevealAnimator(view, 1f, 1f, 1f));
    }
}
