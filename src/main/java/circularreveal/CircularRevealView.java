/*
 * Defines what a view must expose to take part in a circular reveal: its current RevealInfo (a
 * center and a radius), a scrim color, an overlay drawable, and callbacks for the start and end of
 * the reveal. The nested Property classes let ObjectAnimator read and write the reveal info and
 * the scrim color through this interface. RevealInfoEvaluator interpolates between two RevealInfo
 * values during those animations.
 */
package circularreveal;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Property;

import obfuse.NPStringFog;

import com.google.android.material.math.MathUtils;

public interface CircularRevealView
{
    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    void onRevealEnd();

    void onRevealStart();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(RevealInfo revealInfo);

    public static class RevealInfoProperty extends Property<CircularRevealView, RevealInfo>
    {
        /**
         * Shared property instance that animators use to get and set a view's RevealInfo; its name
         * string comes from NPStringFog.decode.
         */
        public static final Property<CircularRevealView, RevealInfo> REVEAL_INFO = new RevealInfoProperty(NPStringFog.decode(""));

        private RevealInfoProperty(String name) {
            super(RevealInfo.class, name);
        }

        @Override
        public RevealInfo get(CircularRevealView circularRevealView) {
            return circularRevealView.getRevealInfo();
        }

        @Override
        public void set(CircularRevealView circularRevealView, RevealInfo revealInfo) {
            circularRevealView.setRevealInfo(revealInfo);
        }
    }

    static class RevealInfoEvaluator implements TypeEvaluator<RevealInfo>
    {
        public static final TypeEvaluator<RevealInfo> INSTANCE = new RevealInfoEvaluator();
        /**
         * One mutable result is reused by every evaluate call, and since INSTANCE is shared, by
         * every animation that uses it. A caller that keeps the returned object sees it change on
         * the next frame.
         */
        private final RevealInfo result = new RevealInfo();

        @Override
        public RevealInfo evaluate(float fraction, RevealInfo startValue, RevealInfo endValue) {
            // Each field is interpolated linearly, so at fraction 0.25 a radius going from 0 to
            // 200 yields 50; the centers are computed the same way.
            this.result.setValues(MathUtils.lerp(startValue.centerX, endValue.centerX, fraction), MathUtils.lerp(startValue.centerY, endValue.centerY, fraction), MathUtils.lerp(startValue.radius, endValue.radius, fraction));
            return this.result;
        }
    }

    public static class RevealInfo
    {
        public float centerX;
        public float centerY;
        public float radius;

        /**
         * Private so that only code in this interface, such as the evaluator's reused result, can
         * create an empty instance.
         */
        private RevealInfo() {
        }

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }

        /**
         * Overwrites the fields in place, which lets the evaluator update its one result object on
         * every frame.
         */
        public void setValues(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }

    public static class ScrimColorProperty extends Property<CircularRevealView, Integer>
    {
        /**
         * Shared property instance through which an animator reads and writes the view's scrim
         * color as a boxed Integer.
         */
        public static final Property<CircularRevealView, Integer> SCRIM_COLOR = new ScrimColorProperty(NPStringFog.decode(""));

        private ScrimColorProperty(String name) {
            super(Integer.class, name);
        }

        @Override
        public Integer get(CircularRevealView circularRevealView) {
            return circularRevealView.getCircularRevealScrimColor();
        }

        @Override
        public void set(CircularRevealView circularRevealView, Integer color) {
            // The boxed color is unboxed to the int that the interface's setter takes.
            circularRevealView.setCircularRevealScrimColor(color);
        }
    }
}
