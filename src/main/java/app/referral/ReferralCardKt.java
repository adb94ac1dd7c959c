/*
 * Draws a card with a fixed padded, rounded shape and fixed content, in the caller's color, and
 * passes onClick on to v9.d_2.k. ReferralCard folds its own checks of color and onClick into
 * dirty. For one bit pattern of dirty, when l() is true, it skips the body. Otherwise it builds
 * the modifier, shape and remembered value before the call. A restart lambda runs ReferralCard
 * again with the same arguments.
 */
package app.referral;

import kotlin.Unit;

import androidx.compose.ui.platform.d1_2;
import androidx.compose.ui.platform.d1_2$a;

import e0.b0_2;
import e0.b0_2$b;
import e0.t1_2;

import kotlin.jvm.functions.Function2;

import w.x_2;

public final class ReferralCardKt {
    public static final void ReferralCard(long color, kotlin.jvm.functions.Function0<Unit> onClick, e0.h_2 composer, int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        e0.i_2 restartComposer = composer.j(-467970008);
        // When changed & 0xe is zero, color is checked with E: the result is 4 if E returns true
        // and 2 otherwise. onClick likewise adds 32 or 16 unless changed & 0x70 is nonzero.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.E(color) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.x(onClick) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x5b is 18 and l() is true. For example, 2 | 16 =
        // 18 qualifies, while 4 | 16 = 20 gives 16 and builds the card.
        if ((dirty & 0x5b) == 18 && restartComposer.l()) {
            restartComposer.q();
        } else {
            b0_2$b trace = b0_2.a_5;
            w.i_2 fillWidth = x_2.a;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fillWidth, "other");
            p0.h_2 fullWidth = x_2.f(fillWidth);
            float padding = 16;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullWidth, "$this$padding");
            d1_2$a inspectorInfo = d1_2.a_5;
            p0.h_2 cardModifier = t.d_2.b(fullWidth.M(new w.k_2(padding, padding, padding, padding)),
                    ReferralEmptyAction.INSTANCE);
            float borderWidth = 1;
            int cornerDefault = z.e_2.a;
            z.c_2 corner = new z.c_2(8);
            z.d_2 shape = new z.d_2(corner, corner, corner, corner);
            l0.a_2 content = ReferralCardContent.lambda;
            // For example, dirty = 18 gives 0x2000 | 2 | 0x30c00000 = 0x30c02002. The masks in the
            // call below add up to 0x7ffffffe, and cardChanged never has bit 0 or bit 31 set, so
            // the value passed equals cardChanged.
            int cardChanged = dirty << 12 & 0xe000 | (dirty >> 3 & 0xe | 0x30c00000);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
            restartComposer.c(778538979);
            long contentColor = c0.i_2.a(color, restartComposer);
            restartComposer.c(-492369756);
            Object remembered = restartComposer.X();
            // v.l_2 is created only while the slot holds the sentinel, and the stored one is
            // reused afterwards.
            if (remembered == e0.h_2.a_2.a) {
                remembered = new v.l_2();
                restartComposer.z0(remembered);
            }
            restartComposer.N(false);
            v9.d_2.k(onClick, cardModifier, true, shape, color, contentColor, borderWidth, (v.k_2) remembered, content,
                    restartComposer,
                    0xe000 & cardChanged | (cardChanged & 0xe | cardChanged & 0x70 | cardChanged & 0x380
                            | cardChanged & 0x1c00) | 0x70000 & cardChanged | 0x380000 & cardChanged
                            | 0x1c00000 & cardChanged | 0xe000000 & cardChanged | cardChanged & 0x70000000,
                    0);
            restartComposer.N(false);
        }
        t1_2 restartScope = restartComposer.Q();
        if (restartScope != null) {
            final class RestartCard extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartCard() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    e0.h_2 restartedComposer = (e0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    int restartChanged = changed | 1;
                    ReferralCardKt.ReferralCard(color, onClick, restartedComposer, restartChanged);
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new RestartCard();
        }
    }
}
