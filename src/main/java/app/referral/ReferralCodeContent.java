/*
 * Composable body that renders a row. The row holds a nested column with the "Your unique code"
 * label and the current value of $code, then a dashed divider drawn by DashedBorderDrawer, then a
 * copy icon whose click action is a new CopyCodeAction built from the captured context and code.
 * The row and the column each follow the same open, create-or-reuse, update, invoke and close
 * sequence of composer calls. The column's five closing calls run before the divider, so the
 * divider and icon become children of the row and not of the column.
 */
package app.referral;

import android.content.Context;
import android.graphics.DashPathEffect;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.q0_2;

import c0.d0_2;

import e0.b0_2;
import e0.b0_2$b;
import e0.g2_2;
import e0.h1_2;

import app.ui.fonts.NunitoSansFonts;

import i1.w_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t.s0_2;

import t1.w_2;

import w.q_2;
import w.u_2;
import w.x_2;

// Row showing the referral code, a dashed divider and a copy icon.
public final class ReferralCodeContent extends Lambda implements Function2 {
    /**
     * Both fields are captured at construction and passed to CopyCodeAction on each run. $code's
     * getValue() also supplies the large code text.
     */
    public final Context $context;
    public final h1_2<String> $code;

    /**
     * The arity 2 given to Lambda matches invoke's composer and flags parameters.
     */
    public ReferralCodeContent(Context context, h1_2 code) {
        super(2);
        $code = code;
        $context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e0.h_2 composer = (e0.h_2) p1;
        // Skips the whole row when p2 & 11 equals 2 and composer.l() is true. For example, p2 = 10
        // gives 2 and may skip, while p2 = 6 gives 2 as well, but p2 = 7 gives 3 and always
        // builds.
        if ((((Number) p2).intValue() & 11) == 2 && composer.l()) {
            composer.q();
        } else {
            b0_2$b runtimeMarker = b0_2.a_5;
            composer.c(693286680);
            p0.h_2.a_2 modifier = p0.h_2.a_2.a;
            g1.p_2 rowPolicy = q_2.a(w.a_2.a_5, composer);
            composer.c(-1323940314);
            a2.b_2 density = (a2.b_2) composer.p(q0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composer.p(q0_2.k_3);
            d2_2 viewConfiguration = (d2_2) composer.p(q0_2.o_3);
            i1.f_2.k.getClass();
            // This nodeFactory is reused for the column node below, so both nodes are created
            // through the same factory.
            w_2$a nodeFactory = i1.f_2.a_2.b_4;
            l0.a_2 rowContent = u7.a_2.H(modifier);
            if (!(composer.o() instanceof e0.d_2)) {
                ua.b_2.e0();
                throw null;
            }
            composer.k();
            if (composer.h()) {
                composer.m(nodeFactory);
            } else {
                composer.s();
            }
            composer.n();
            ua.b_2.C0(composer, rowPolicy, i1.f_2.a_2.e_4);
            ua.b_2.C0(composer, density, i1.f_2.a_2.d_4);
            ua.b_2.C0(composer, layoutDirection, i1.f_2.a_2.f);
            ua.b_2.C0(composer, viewConfiguration, i1.f_2.a_2.g);
            composer.f();
            rowContent.f(new g2_2(composer), composer, 0);
            composer.c(2058660585);
            composer.c(-678309503);
            // The column's modifier is derived from the row's base modifier, with the offsets
            // passed to ua.b_2.u0.
            p0.h_2 clippedModifier$iv = ua.b_2.u0(modifier, 5.0f, 0.0f, 15, 0.0f, 10);
            composer.c(-483455358);
            // The column's policy comes from w.e_2.a with p0.a_2.a_3.e, in place of the w.a_2.a_5
            // argument the row used.
            g1.p_2 columnPolicy = w.e_2.a(p0.a_2.a_3.e, composer);
            composer.c(-1323940314);
            a2.b_2 columnDensity = (a2.b_2) composer.p(q0_2.e_4);
            a2.i_2 columnLayoutDirection = (a2.i_2) composer.p(q0_2.k_3);
            d2_2 columnViewConfiguration = (d2_2) composer.p(q0_2.o_3);
            l0.a_2 columnContent = u7.a_2.H(clippedModifier$iv);
            // The same check as for the row guards the column node: anything other than an e0.d_2
            // from composer.o() ends in a thrown NullPointerException.
            if (!(composer.o() instanceof e0.d_2)) {
                ua.b_2.e0();
                throw null;
            }
            composer.k();
            if (composer.h()) {
                composer.m(nodeFactory);
            } else {
                composer.s();
            }
            composer.n();
            ua.b_2.C0(composer, columnPolicy, i1.f_2.a_2.e_4);
            ua.b_2.C0(composer, columnDensity, i1.f_2.a_2.d_4);
            ua.b_2.C0(composer, columnLayoutDirection, i1.f_2.a_2.f);
            ua.b_2.C0(composer, columnViewConfiguration, i1.f_2.a_2.g);
            composer.f();
            columnContent.f(new g2_2(composer), composer, 0);
            composer.c(2058660585);
            composer.c(-1163856341);
            d0_2.c("Your unique code", x_2.f(x_2.g()), u0.s_2.b, a1.b_2.W(12), null, null, NunitoSansFonts.fontFamily, 0L, null, new z1.h_2(1), 0L, 0, false, 0, null, null, composer, 1576374, 0, 64944);
            // The code is read from $code each time this body runs, with size 20 and weight w_2.x,
            // which sets it apart from the size-12 label above it.
            d0_2.c($code.getValue(), x_2.f(x_2.g()), u0.s_2.b, a1.b_2.W(20), null, w_2.x, NunitoSansFonts.fontFamily, 0L, null, new z1.h_2(1), 0L, 0, false, 0, null, null, composer, 1772976, 0, 64912);
            // These calls close the column's groups and node in reverse order of opening. They
            // must come before the divider is emitted.
            composer.v();
            composer.v();
            composer.w();
            composer.v();
            composer.v();
            // DashPathEffect takes alternating on and off lengths with phase 0, giving a 13-unit
            // period: a dash from 0 to 10, a gap from 10 to 13, then the next dash from 13 to 23.
            float[] intervals = {10.0f, 3.0f};
            u0.g_2 pathEffect = new u0.g_2(new DashPathEffect(intervals, 0.0f));
            p0.h_2 $this$clippedBy$iv$iv$iv$iv = x_2.e(modifier, 1);
            Intrinsics.checkNotNullParameter($this$clippedBy$iv$iv$iv$iv, "<this>");
            // The fraction 0.07f is passed both to w.i_2 and inside u_2, so the two must stay
            // equal.
            t.b_2.a($this$clippedBy$iv$iv$iv$iv.M(new w.i_2(w.h_2.Vertical, 0.07f, new u_2(0.07f))), new DashedBorderDrawer(pathEffect), composer, 6);
            // A new CopyCodeAction is created on each run, so it always holds the current context
            // and the $code holder.
            s0_2.a(u7.a_2.K(com.telsanor.barbeque.R.drawable.refer_copy_icon, composer), "Image to copy", t.d_2.b(ua.b_2.s0(x_2.d(55), 10, 5), new CopyCodeAction($context, $code)), null, null, 0.0f, null, composer, 56, 120);
            // These calls close the row's groups and node, mirroring the opening sequence.
            composer.v();
            composer.v();
            composer.w();
            composer.v();
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
