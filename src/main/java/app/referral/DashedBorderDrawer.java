/*
 * Canvas callback that keeps one path effect, passed in at construction, and applies it each time
 * the canvas calls it. ReferralCodeContent builds it with a 10-on, 3-off dash pattern.
 */
package app.referral;

import androidx.activity.ShareAndColorHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u0.c0_2;
import u0.s_2;

// Draws a vertical dashed line along the left edge of the canvas.
public final class DashedBorderDrawer extends Lambda implements Function1 {
    /**
     * Set once in the constructor and handed to every draw. Its dash pattern therefore cannot
     * change after the drawer is built.
     */
    public final c0_2 $pathEffect;

    public DashedBorderDrawer(u0.g_2 pathEffect) {
        super(1);
        $pathEffect = pathEffect;
    }

    @Override
    public final Object invoke(Object p1) {
        w0.f_2 $this$Canvas = (w0.f_2) p1;
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // Both end points have x = 0. The start y is 0, and the end y comes from t0.f_2.b applied
        // to the canvas's q(), so the line's length follows the canvas and not a fixed number.
        $this$Canvas.m0(s_2.d, q_2.i(0.0f, 0.0f), q_2.i(0.0f, t0.f_2.b($this$Canvas.q())), 0.0f, 0, $pathEffect, 1.0f, null, 3);
        return Unit.INSTANCE;
    }
}
