/*
 * Composable body that opens a row node and fills it with four children in order: the
 * refer-and-earn image, the reward text, the element from androidx.activity.q_2.k, and the arrow
 * image. It uses a fixed order of composer calls. Groups and a node are opened, the node is
 * created or reused, four values are written into it, and everything is closed in reverse order.
 * The closing calls must mirror the opening ones exactly, or the composer's group structure goes
 * out of step.
 */
package app.referral;

import androidx.compose.ui.platform.d1_2;
import androidx.compose.ui.platform.d1_2$a;
import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.q0_2;

import c0.d0_2;

import e0.b0_2;
import e0.b0_2$b;
import e0.g2_2;

import app.ui.fonts.NunitoSansFonts;

import i1.w_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import t.s0_2;

import w.q_2;
import w.w_2;
import w.x_2;

public final class ReferralBodyContent extends Lambda implements Function2 {
    public static final ReferralBodyContent instance = new ReferralBodyContent(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        e0.h_2 composer = (e0.h_2) p1;
        // Same skip rule as the other bodies: p2 & 11 == 2 together with composer.l() skips the
        // whole row. For example, p2 = 2 skips it, while p2 = 3 gives 3 and builds it.
        if ((((Number) p2).intValue() & 11) == 2 && composer.l()) {
            composer.q();
        } else {
            b0_2$b runtimeMarker = b0_2.a_5;
            composer.c(693286680);
            p0.h_2.a_2 modifier = p0.h_2.a_2.a;
            g1.p_2 rowPolicy = q_2.a(w.a_2.a_5, composer);
            composer.c(-1323940314);
            // These three values come from composer.p with q0_2 keys. Each is later written into
            // the new node by ua.b_2.C0 under its own i1.f_2.a_2 key.
            a2.b_2 density = (a2.b_2) composer.p(q0_2.e_4);
            a2.i_2 layoutDirection = (a2.i_2) composer.p(q0_2.k_3);
            d2_2 viewConfiguration = (d2_2) composer.p(q0_2.o_3);
            i1.f_2.k.getClass();
            w_2$a nodeFactory = i1.f_2.a_2.b_4;
            l0.a_2 rowContent = u7.a_2.H(modifier);
            // Node code proceeds only when composer.o() is an e0.d_2. Otherwise ua.b_2.e0() is
            // called, and if it returns, throw null raises a NullPointerException.
            if (!(composer.o() instanceof e0.d_2)) {
                ua.b_2.e0();
                throw null;
            }
            composer.k();
            // composer.h() picks between creating the node through nodeFactory and calling
            // composer.s(). Both paths then go through the same C0 updates, so the stored values
            // stay current either way.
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
            x0.b_2 image = u7.a_2.K(com.telsanor.barbeque.R.drawable.refer_and_earn, composer);
            p0.h_2 $this$size$iv = x_2.d(56);
            // The same 11 is used on all four sides of w.k_2, and that padding is combined with
            // the 56 size modifier through M.
            float imagePadding = 11;
            d1_2$a platformDefault = d1_2.a_5;
            s0_2.a(image, "refer and earn Image", $this$size$iv.M(new w.k_2(imagePadding, imagePadding, imagePadding, imagePadding)), null, null, 0.0f, null, composer, 440, 120);
            w.h_2 orientation = w.h_2.Horizontal;
            // The fraction 0.8f is given both to w.i_2 directly and inside w_2, so the two must be
            // changed together.
            w_2 fillInfo = new w_2(0.8f);
            p0.h_2 clippedModifier$iv = x_2.f(new w.i_2(orientation, 0.8f, fillInfo));
            d0_2.c("Refer your friends and get 100 Smiles Coins free", ua.b_2.u0(clippedModifier$iv, 0.0f, 16, 0.0f, 16, 5), u0.s_2.b, a1.b_2.W(14), null, null, NunitoSansFonts.fontFamily, 0L, null, new z1.h_2(1), 0L, 0, false, 0, null, null, composer, 1576374, 0, 64944);
            androidx.activity.q_2.k(x_2.e(modifier, 25), composer, 6);
            s0_2.a(u7.a_2.K(com.telsanor.barbeque.R.drawable.refer_and_earn_arrow, composer), "refer and earn arrow  Image", x_2.e(x_2.c(modifier, 12), 8), null, null, 0.0f, null, composer, 440, 120);
            // These five calls close, in reverse order, the two inner groups, the k() node and the
            // two outer groups opened above.
            composer.v();
            composer.v();
            composer.w();
            composer.v();
            composer.v();
        }
        return Unit.INSTANCE;
    }

    public ReferralBodyContent(int arity) {
        super(arity);
    }
}
