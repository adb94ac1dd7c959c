/*
 * Button-content callback that renders the fixed "REFER NOW" label through d0_2.c in the
 * NunitoSans font family. ReferNowButtonHolder wraps its shared instance.
 */
package app.referral;

import c0.d0_2;

import e0.b0_2;
import e0.b0_2$b;

import app.ui.fonts.NunitoSansFonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t1.w_2;

import w.s_2;
import w.x_2;

// Draws the "REFER NOW" text inside the button.
public final class ReferNowButtonContent extends Lambda implements Function3 {
    public static final ReferNowButtonContent instance = new ReferNowButtonContent(3);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        s_2 $this$Button = (s_2) p1;
        e0.h_2 composer = (e0.h_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // When intValue masked with 81 equals 16 and composer.l() returns true, only composer.q()
        // runs and the label is not built. For example, 16 takes that path, while 17 gives 17 & 81
        // = 17 and builds the label.
        if ((intValue & 81) == 16 && composer.l()) {
            composer.q();
        } else {
            b0_2$b runtimeMarker = b0_2.a_5;
            p0.h_2 modifier = ua.b_2.t0(x_2.f(x_2.g()), 0.0f, 5, 1);
            long color = u0.s_2.c;
            // The label text, the 16 passed to a1.b_2.W and the font are fixed here, so changing
            // the wording or size means editing this call.
            d0_2.c("REFER NOW", modifier, color, a1.b_2.W(16), null, w_2.y, NunitoSansFonts.fontFamily, 0L, null, new z1.h_2(3), 0L, 0, false, 0, null, null, composer, 1772982, 0, 64912);
        }
        return Unit.INSTANCE;
    }

    public ReferNowButtonContent(int arity) {
        super(arity);
    }
}
