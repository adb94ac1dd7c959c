// Stand-in for the Pulsator4Droid view (pl.bclogic.pulsator4droid), which no registry here serves.
// A plain FrameLayout whose start() fades it out and back once, enough for the outlet screen's pulse.
package pl.bclogic.pulsator4droid.library;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PulsatorLayout extends FrameLayout {
    private ObjectAnimator animator;

    public PulsatorLayout(Context context) {
        super(context);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f);
            animator.setDuration(1000);
            animator.setRepeatCount(1);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        animator.start();
    }

    public void stop() {
        if (animator != null) animator.cancel();
    }
}
