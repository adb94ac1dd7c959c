/*
 * Builds the referral bottom sheet through the composer API, and splits message text into bold and
 * plain pieces. ReferralBottomSheet reads the referral code once into a remembered holder, then
 * hands SheetContent to ua.b_2.e with a shape whose first two corners are 15 and last two are 0.
 * SheetContent lays out, in order: an image, a fixed description, a card built from the code
 * holder, three step rows separated by dotted-line images, a closing sentence and a share button.
 * Each step row's text comes from one entry of data.getText_messages() and goes through
 * splitWithBold, and a bold style is pushed around each bold piece. A restart lambda stored on the
 * scope from Q() runs ReferralBottomSheet again with the same arguments.
 */
package app.referral;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.q0_2;

import c0.d0_2;

import com.telsanor.barbeque.model.ReferralResponse;

import e0.b0_2;
import e0.b0_2$b;
import e0.g2_2;
import e0.h1_2;
import e0.r2_2;
import e0.t1_2;
import e0.t2_2;

import g1.e_2$a_2$a;

import i1.f_2$a_2$a;
import i1.f_2$a_2$b;
import i1.f_2$a_2$c;
import i1.f_2$a_2$e;
import i1.w_2$a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o1.o_2;

import kotlin.jvm.functions.Function2;

import t.s0_2;

import t1.w_2;

import u0.f0_2;
import u0.f0_2$a;
import u0.s_2;
import u0.y_2;

import w.a_2$f;
import w.q_2;
import w.x_2;

import kotlin.text.StringsKt;

public final class ReferralBottomSheetKt {
    /**
     * data and showShareToOtherAppsModal must be non-null, while context is passed on to the code
     * card without a check. solidBackground only counts while the 4 bit of defaults is clear. The
     * restart lambda hands changed (with bit 1 set) and defaults back unchanged.
     */
    public static final void ReferralBottomSheet(Context context, ReferralResponse.Data data, boolean solidBackground,
            kotlin.jvm.functions.Function1<? super String, Unit> showShareToOtherAppsModal, e0.h_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showShareToOtherAppsModal, "showShareToOtherAppsModal");
        e0.i_2 restartComposer = composer.j(-1209073937);
        // With defaults & 4 nonzero the argument is ignored and false is used; for example,
        // defaults = 4 with solidBackground = true resolves to false.
        boolean useSolidBackground = (defaults & 4) != 0 ? false : solidBackground;
        b0_2$b trace = b0_2.a_5;
        restartComposer.c(-492369756);
        Object remembered = restartComposer.X();
        // The slot is filled only while it still holds the sentinel e0.h_2.a_2.a. The holder built
        // from data.getReferral_code() is therefore created on the first pass and read back on
        // later passes, and a later data with another code does not replace it.
        if (remembered == e0.h_2.a_2.a) {
            remembered = v9.d_2.T(data.getReferral_code(), t2_2.a);
            restartComposer.z0(remembered);
        }
        // N(false) closes the group opened by c(-492369756) above, so the two calls must stay
        // paired around the remembered read.
        restartComposer.N(false);
        // ReferralCodeCardContent receives this holder, not data, so the card shows the code
        // captured on the first pass.
        h1_2 referralCode = (h1_2) remembered;
        float topCorner = 15;
        int cornerDefault = z.e_2.a;
        float bottomCorner = 0;
        // SheetContent and RestartSheet both capture this resolved value. A restart therefore
        // passes the already-resolved flag back in as solidBackground, together with the original
        // defaults.
        boolean solid = useSolidBackground;
        // Body of the sheet: it takes a composer and a changed int, builds the whole content
        // column and returns Unit on both branches.
        final class SheetContent extends kotlin.jvm.internal.Lambda implements Function2 {
            public SheetContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                e0.h_2 sheetComposer = (e0.h_2) composerArg;
                // When changedArg & 0xb equals 2 and l() is true, only q() runs and nothing is
                // built. For example, changedArg = 2 gives 2 & 0xb = 2 and can skip, while
                // changedArg = 3 gives 3 and builds the content.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && sheetComposer.l()) {
                    sheetComposer.q();
                } else {
                    b0_2$b contentTrace = b0_2.a_5;
                    s_2[] colors = new s_2[3];
                    long firstColor = ua.b_2.M(com.telsanor.barbeque.R.color.refer_bottom_sheet_color1, sheetComposer);
                    colors[0] = new s_2(firstColor);
                    long secondColor = ua.b_2.M(com.telsanor.barbeque.R.color.refer_bottom_sheet_color2, sheetComposer);
                    colors[1] = new s_2(secondColor);
                    long thirdColor = ua.b_2.M(com.telsanor.barbeque.R.color.refer_bottom_sheet_color3, sheetComposer);
                    colors[2] = new s_2(thirdColor);
                    // The three resource colors, in that order, feed u0.m_2.a_2.a. Only this
                    // gradient or the third color on its own becomes the background.
                    y_2 gradient = u0.m_2.a_2.a(a1.b_2.h0(colors));
                    p0.b_2.a_2 horizontalAlignment = p0.a_2.a_3.f;
                    // c(1949663390) and the v() right after the conditional bracket the background
                    // choice, and that v() runs whichever branch is taken.
                    sheetComposer.c(1949663390);
                    // Either a solid third color or the three-color gradient
                    p0.h_2 backgroundModifier = solid
                            ? u7.a_2.i(ua.b_2.M(com.telsanor.barbeque.R.color.refer_bottom_sheet_color3, sheetComposer))
                            : u7.a_2.g(gradient);
                    sheetComposer.v();
                    sheetComposer.c(-483455358);
                    a_2$f verticalArrangement = w.a_2.a_5;
                    g1.p_2 columnPolicy = w.e_2.a(horizontalAlignment, sheetComposer);
                    sheetComposer.c(-1323940314);
                    // Density, layout direction and view configuration are read here and reused
                    // for the steps column and the first row; the second and third rows read them
                    // again directly.
                    r2_2 densityLocal = q0_2.e_4;
                    a2.b_2 density = (a2.b_2) sheetComposer.p(densityLocal);
                    r2_2 layoutDirectionLocal = q0_2.k_3;
                    a2.i_2 layoutDirection = (a2.i_2) sheetComposer.p(layoutDirectionLocal);
                    r2_2 viewConfigurationLocal = q0_2.o_3;
                    d2_2 viewConfiguration = (d2_2) sheetComposer.p(viewConfigurationLocal);
                    i1.f_2.k.getClass();
                    w_2$a nodeFactory = i1.f_2.a_2.b_4;
                    l0.a_2 columnContent = u7.a_2.H(backgroundModifier);
                    // Building goes on only when o() is an e0.d_2. Otherwise ua.b_2.e0() runs and
                    // throw null raises a NullPointerException. The same guard comes before every
                    // column and row below.
                    if (!(sheetComposer.o() instanceof e0.d_2)) {
                        ua.b_2.e0();
                        throw null;
                    }
                    // Each k() is matched by one w(), and each layout's four c(...) calls by four
                    // v() calls, in the closing runs further down.
                    sheetComposer.k();
                    // When h() is true a node is made with nodeFactory; otherwise s() is called.
                    // Either way n() and the four C0 calls follow.
                    if (sheetComposer.h()) {
                        sheetComposer.m(nodeFactory);
                    } else {
                        sheetComposer.s();
                    }
                    sheetComposer.n();
                    f_2$a_2$c setPolicy = i1.f_2.a_2.e_4;
                    // Each C0 call pairs a value with its setter from i1.f_2.a_2. In every layout
                    // here, all four sit between n() and f().
                    ua.b_2.C0(sheetComposer, columnPolicy, setPolicy);
                    f_2$a_2$a setDensity = i1.f_2.a_2.d_4;
                    ua.b_2.C0(sheetComposer, density, setDensity);
                    f_2$a_2$b setLayoutDirection = i1.f_2.a_2.f;
                    ua.b_2.C0(sheetComposer, layoutDirection, setLayoutDirection);
                    f_2$a_2$e setViewConfiguration = i1.f_2.a_2.g;
                    ua.b_2.C0(sheetComposer, viewConfiguration, setViewConfiguration);
                    sheetComposer.f();
                    // columnContent, made from the background modifier by u7.a_2.H, is invoked
                    // after f() and before any child is emitted.
                    columnContent.f(new g2_2<>(sheetComposer), sheetComposer, 0);
                    sheetComposer.c(2058660585);
                    sheetComposer.c(-1163856341);
                    x0.b_2 headerImage = u7.a_2.K(com.telsanor.barbeque.R.drawable.refer_bottom_sheet, sheetComposer);
                    p0.h_2.a_2 baseModifier = p0.h_2.a_2.a;
                    // Image from R.drawable.refer_bottom_sheet, sized with 150 through x_2.c and
                    // 190 through x_2.e.
                    s0_2.a(headerImage, "refer and earn Image", x_2.e(x_2.c(baseModifier, 150), 190), null, null, 0.0F,
                            null, sheetComposer, 440, 120);
                    p0.h_2 descriptionModifier = ua.b_2.t0(x_2.f(x_2.g()), 18, 0.0F, 2);
                    long descriptionSize = a1.b_2.W(11);
                    // Fixed description at size 11 with z1.h_2(3), padded by 18 through ua.b_2.t0.
                    // The coin figure is part of the literal and is not read from data.
                    d0_2.c("Refer your friends to enjoy a grilling barbeque experience and earn 100 Smiles Coins on every successful referral. No limit on number of friends you can refer",
                            descriptionModifier, s_2.b, descriptionSize, null, null, ke.a_2.a, 0L, null,
                            new z1.h_2(3), 0L, 0, false, 0, null, null, sheetComposer, 1576374, 0, 64944);
                    p0.h_2 cardWidth = x_2.f(x_2.g());
                    float sectionSpacing = 20;
                    // 65 and sectionSpacing (20) go to ua.b_2.s0 for the card. sectionSpacing is
                    // also used for the spacers before and after the closing sentence.
                    p0.h_2 cardModifier = ua.b_2.s0(cardWidth, 65, sectionSpacing);
                    int cardCornerDefault = z.e_2.a;
                    z.c_2 cardCorner = new z.c_2(4);
                    // All four corners share one z.c_2(4). The card body is
                    // ReferralCodeCardContent, built from context and the remembered referralCode
                    // holder.
                    ua.b_2.e(cardModifier, new z.d_2(cardCorner, cardCorner, cardCorner, cardCorner), s_2.c, 0,
                            v9.d_2.w(sheetComposer, -1554450317, new ReferralCodeCardContent(context, referralCode)),
                            sheetComposer, 1769856, 24);
                    p0.b_2.a_2 startAlignment = p0.a_2.a_3.e;
                    sheetComposer.c(-483455358);
                    // Inner column with startAlignment; it holds the three step rows and the two
                    // dotted-line images between them.
                    g1.p_2 stepsPolicy = w.e_2.a(startAlignment, sheetComposer);
                    sheetComposer.c(-1323940314);
                    a2.b_2 stepsDensity = (a2.b_2) sheetComposer.p(densityLocal);
                    a2.i_2 stepsLayoutDirection = (a2.i_2) sheetComposer.p(layoutDirectionLocal);
                    d2_2 stepsViewConfiguration = (d2_2) sheetComposer.p(viewConfigurationLocal);
                    l0.a_2 stepsContent = u7.a_2.H(baseModifier);
                    if (!(sheetComposer.o() instanceof e0.d_2)) {
                        ua.b_2.e0();
                        throw null;
                    }
                    sheetComposer.k();
                    if (sheetComposer.h()) {
                        sheetComposer.m(nodeFactory);
                    } else {
                        sheetComposer.s();
                    }
                    sheetComposer.n();
                    ua.b_2.C0(sheetComposer, stepsPolicy, setPolicy);
                    ua.b_2.C0(sheetComposer, stepsDensity, setDensity);
                    ua.b_2.C0(sheetComposer, stepsLayoutDirection, setLayoutDirection);
                    ua.b_2.C0(sheetComposer, stepsViewConfiguration, setViewConfiguration);
                    sheetComposer.f();
                    stepsContent.f(new g2_2<>(sheetComposer), sheetComposer, 0);
                    sheetComposer.c(2058660585);
                    sheetComposer.c(-1163856341);
                    float stepPadding = 24;
                    // Each step row gets stepPadding (24) through ua.b_2.u0, and the same value
                    // pads the share button.
                    p0.h_2 firstStepModifier = ua.b_2.u0(baseModifier, stepPadding, 0.0F, 0.0F, 0.0F, 14);
                    sheetComposer.c(693286680);
                    g1.p_2 firstRowPolicy = q_2.a(w.a_2.a_5, sheetComposer);
                    sheetComposer.c(-1323940314);
                    a2.b_2 firstRowDensity = (a2.b_2) sheetComposer.p(densityLocal);
                    a2.i_2 firstRowLayoutDirection = (a2.i_2) sheetComposer.p(layoutDirectionLocal);
                    d2_2 firstRowViewConfiguration = (d2_2) sheetComposer.p(viewConfigurationLocal);
                    l0.a_2 firstRowContent = u7.a_2.H(firstStepModifier);
                    if (!(sheetComposer.o() instanceof e0.d_2)) {
                        ua.b_2.e0();
                        throw null;
                    }
                    sheetComposer.k();
                    if (sheetComposer.h()) {
                        sheetComposer.m(nodeFactory);
                    } else {
                        sheetComposer.s();
                    }
                    sheetComposer.n();
                    ua.b_2.C0(sheetComposer, firstRowPolicy, setPolicy);
                    ua.b_2.C0(sheetComposer, firstRowDensity, setDensity);
                    ua.b_2.C0(sheetComposer, firstRowLayoutDirection, setLayoutDirection);
                    ua.b_2.C0(sheetComposer, firstRowViewConfiguration, setViewConfiguration);
                    sheetComposer.f();
                    firstRowContent.f(new g2_2<>(sheetComposer), sheetComposer, 0);
                    sheetComposer.c(2058660585);
                    sheetComposer.c(-678309503);
                    float iconSize = 13;
                    // An icon of size 13 from FirstStepIcon.INSTANCE, then a spacer of width 10,
                    // come before the text. The second and third rows repeat this with their own
                    // icons.
                    t.b_2.a(x_2.d(iconSize), FirstStepIcon.INSTANCE, sheetComposer, 54);
                    float iconSpacing = 10;
                    androidx.activity.q_2.k(x_2.e(baseModifier, iconSpacing), sheetComposer, 6);
                    o1.b_2.a_2 firstBuilder = new o1.b_2.a_2();
                    // Words listed as bold text get a bold span
                    for (TextWithBold part : ReferralBottomSheetKt.splitWithBold(
                            data.getText_messages().get(0).getMessgae(),
                            data.getText_messages().get(0).getBold_text())) {
                        boolean bold = part.bold;
                        String text = part.text;
                        if (bold) {
                            // c pushes the bold style and returns its index. b, in the finally
                            // block, pops that index even if a throws, so later plain pieces stay
                            // unstyled.
                            int styleIndex = firstBuilder.c(new o_2(0L, 0L, w_2.x, null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, 16379));
                            try {
                                firstBuilder.a(text);
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                firstBuilder.b(styleIndex);
                            }
                            // continue skips the plain append below, so a bold piece is appended
                            // only once.
                            continue;
                        }
                        firstBuilder.a(text);
                    }
                    // d() builds this row's annotated text. Each row has its own builder, so
                    // styles never carry from one row to the next.
                    o1.b_2 firstText = firstBuilder.d();
                    p0.h_2 firstTextModifier = x_2.f(x_2.g());
                    long firstTextSize = a1.b_2.W(13);
                    d0_2.b(firstText, firstTextModifier, s_2.b, firstTextSize, null, null, ke.a_2.a, 0L, null,
                            new z1.h_2(1), 0L, 0, false, 0, null, null, null, sheetComposer, 1576368, 0, 130480);
                    // Closes the first row in reverse order of opening: v() for c(-678309503) and
                    // c(2058660585), w() for k(), then v() for c(-1323940314) and c(693286680).
                    sheetComposer.v();
                    sheetComposer.v();
                    sheetComposer.w();
                    sheetComposer.v();
                    sheetComposer.v();
                    // Dotted-line image between steps one and two: padding 30, height 35, width 1,
                    // scaled with g1.e_2.a_2.b. The line after step two reuses the same values.
                    x0.b_2 dottedLine = u7.a_2.K(com.telsanor.barbeque.R.drawable.refer_bottom_sheet_line, sheetComposer);
                    float linePadding = 30;
                    p0.h_2 linePaddingModifier = ua.b_2.u0(baseModifier, linePadding, 0.0F, 0.0F, 0.0F, 14);
                    float lineHeight = 35;
                    p0.h_2 lineHeightModifier = x_2.c(linePaddingModifier, lineHeight);
                    float lineWidth = 1;
                    p0.h_2 lineModifier = x_2.e(lineHeightModifier, lineWidth);
                    e_2$a_2$a lineScale = g1.e_2.a_2.b;
                    s0_2.a(dottedLine, "refer and earn dotted line", lineModifier, null, lineScale, 0.0F, null,
                            sheetComposer, 25016, 104);
                    // Repeats the first row's structure with entry 1. Here the node factory and
                    // setters are fetched again from i1.f_2.a_2 rather than taken from the locals.
                    p0.h_2 secondStepModifier = ua.b_2.u0(baseModifier, stepPadding, 0.0F, 0.0F, 0.0F, 14);
                    sheetComposer.c(693286680);
                    g1.p_2 secondRowPolicy = q_2.a(w.a_2.a_5, sheetComposer);
                    sheetComposer.c(-1323940314);
                    a2.b_2 secondRowDensity = (a2.b_2) sheetComposer.p(q0_2.e_4);
                    a2.i_2 secondRowLayoutDirection = (a2.i_2) sheetComposer.p(q0_2.k_3);
                    d2_2 secondRowViewConfiguration = (d2_2) sheetComposer.p(q0_2.o_3);
                    i1.f_2.k.getClass();
                    w_2$a secondNodeFactory = i1.f_2.a_2.b_4;
                    l0.a_2 secondRowContent = u7.a_2.H(secondStepModifier);
                    if (!(sheetComposer.o() instanceof e0.d_2)) {
                        ua.b_2.e0();
                        throw null;
                    }
                    sheetComposer.k();
                    if (sheetComposer.h()) {
                        sheetComposer.m(secondNodeFactory);
                    } else {
                        sheetComposer.s();
                    }
                    sheetComposer.n();
                    ua.b_2.C0(sheetComposer, secondRowPolicy, i1.f_2.a_2.e_4);
                    ua.b_2.C0(sheetComposer, secondRowDensity, i1.f_2.a_2.d_4);
                    ua.b_2.C0(sheetComposer, secondRowLayoutDirection, i1.f_2.a_2.f);
                    ua.b_2.C0(sheetComposer, secondRowViewConfiguration, i1.f_2.a_2.g);
                    sheetComposer.f();
                    secondRowContent.f(new g2_2<>(sheetComposer), sheetComposer, 0);
                    sheetComposer.c(2058660585);
                    sheetComposer.c(-678309503);
                    t.b_2.a(x_2.d(iconSize), SecondStepIcon.INSTANCE, sheetComposer, 54);
                    androidx.activity.q_2.k(x_2.e(baseModifier, iconSpacing), sheetComposer, 6);
                    o1.b_2.a_2 secondBuilder = new o1.b_2.a_2();
                    for (TextWithBold part : ReferralBottomSheetKt.splitWithBold(
                            data.getText_messages().get(1).getMessgae(),
                            data.getText_messages().get(1).getBold_text())) {
                        boolean bold = part.bold;
                        String text = part.text;
                        if (bold) {
                            int styleIndex = secondBuilder.c(new o_2(0L, 0L, w_2.x, null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, 16379));
                            try {
                                secondBuilder.a(text);
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                secondBuilder.b(styleIndex);
                            }
                            continue;
                        }
                        secondBuilder.a(text);
                    }
                    o1.b_2 secondText = secondBuilder.d();
                    p0.h_2 secondTextModifier = x_2.f(x_2.g());
                    long secondTextSize = a1.b_2.W(13);
                    d0_2.b(secondText, secondTextModifier, s_2.b, secondTextSize, null, null, ke.a_2.a, 0L, null,
                            new z1.h_2(1), 0L, 0, false, 0, null, null, null, sheetComposer, 1576368, 0, 130480);
                    sheetComposer.v();
                    sheetComposer.v();
                    sheetComposer.w();
                    sheetComposer.v();
                    sheetComposer.v();
                    s0_2.a(u7.a_2.K(com.telsanor.barbeque.R.drawable.refer_bottom_sheet_line, sheetComposer),
                            "refer and earn dotted line",
                            x_2.e(x_2.c(ua.b_2.u0(baseModifier, linePadding, 0.0F, 0.0F, 0.0F, 14), lineHeight),
                                    lineWidth),
                            null, lineScale, 0.0F, null, sheetComposer, 25016, 104);
                    p0.h_2 thirdStepModifier = ua.b_2.u0(baseModifier, stepPadding, 0.0F, 0.0F, 0.0F, 14);
                    sheetComposer.c(693286680);
                    g1.p_2 thirdRowPolicy = q_2.a(w.a_2.a_5, sheetComposer);
                    sheetComposer.c(-1323940314);
                    a2.b_2 thirdRowDensity = (a2.b_2) sheetComposer.p(q0_2.e_4);
                    a2.i_2 thirdRowLayoutDirection = (a2.i_2) sheetComposer.p(q0_2.k_3);
                    d2_2 thirdRowViewConfiguration = (d2_2) sheetComposer.p(q0_2.o_3);
                    i1.f_2.k.getClass();
                    w_2$a thirdNodeFactory = i1.f_2.a_2.b_4;
                    l0.a_2 thirdRowContent = u7.a_2.H(thirdStepModifier);
                    if (!(sheetComposer.o() instanceof e0.d_2)) {
                        ua.b_2.e0();
                        throw null;
                    }
                    sheetComposer.k();
                    if (sheetComposer.h()) {
                        sheetComposer.m(thirdNodeFactory);
                    } else {
                        sheetComposer.s();
                    }
                    sheetComposer.n();
                    ua.b_2.C0(sheetComposer, thirdRowPolicy, i1.f_2.a_2.e_4);
                    ua.b_2.C0(sheetComposer, thirdRowDensity, i1.f_2.a_2.d_4);
                    ua.b_2.C0(sheetComposer, thirdRowLayoutDirection, i1.f_2.a_2.f);
                    ua.b_2.C0(sheetComposer, thirdRowViewConfiguration, i1.f_2.a_2.g);
                    sheetComposer.f();
                    thirdRowContent.f(new g2_2<>(sheetComposer), sheetComposer, 0);
                    sheetComposer.c(2058660585);
                    sheetComposer.c(-678309503);
                    t.b_2.a(x_2.d(iconSize), ThirdStepIcon.INSTANCE, sheetComposer, 54);
                    androidx.activity.q_2.k(x_2.e(baseModifier, iconSpacing), sheetComposer, 6);
                    o1.b_2.a_2 thirdBuilder = new o1.b_2.a_2();
                    for (TextWithBold part : ReferralBottomSheetKt.splitWithBold(
                            data.getText_messages().get(2).getMessgae(),
                            data.getText_messages().get(2).getBold_text())) {
                        boolean bold = part.bold;
                        String text = part.text;
                        if (bold) {
                            int styleIndex = thirdBuilder.c(new o_2(0L, 0L, w_2.x, null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, 16379));
                            try {
                                thirdBuilder.a(text);
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                thirdBuilder.b(styleIndex);
                            }
                            continue;
                        }
                        thirdBuilder.a(text);
                    }
                    o1.b_2 thirdText = thirdBuilder.d();
                    p0.h_2 thirdTextModifier = x_2.f(x_2.g());
                    long thirdTextSize = a1.b_2.W(13);
                    long textColor = s_2.b;
                    t1.o_2 fontFamily = ke.a_2.a;
                    d0_2.b(thirdText, thirdTextModifier, textColor, thirdTextSize, null, null, fontFamily, 0L, null,
                            new z1.h_2(1), 0L, 0, false, 0, null, null, null, sheetComposer, 1576368, 0, 130480);
                    // Ten closing calls: the first five close the third row, and the next five
                    // close the steps column.
                    sheetComposer.v();
                    sheetComposer.v();
                    sheetComposer.w();
                    sheetComposer.v();
                    sheetComposer.v();
                    sheetComposer.v();
                    sheetComposer.v();
                    sheetComposer.w();
                    sheetComposer.v();
                    sheetComposer.v();
                    // Spacers of sectionSpacing frame the fixed closing sentence, which uses the
                    // description's color, font and size 11 but is padded by 50.
                    androidx.activity.q_2.k(x_2.c(baseModifier, sectionSpacing), sheetComposer, 6);
                    d0_2.c("So start inviting your friends and earn Smiles Coins now!",
                            ua.b_2.t0(x_2.f(x_2.g()), 50, 0.0F, 2), textColor, a1.b_2.W(11), null, null, fontFamily,
                            0L, null, new z1.h_2(3), 0L, 0, false, 0, null, null, sheetComposer, 1576374, 0, 64944);
                    androidx.activity.q_2.k(x_2.c(baseModifier, sectionSpacing), sheetComposer, 6);
                    // The share action holds the callback and data; what it passes to
                    // showShareToOtherAppsModal is decided inside ShareTextAction.
                    ShareTextAction shareTextAction = new ShareTextAction(showShareToOtherAppsModal, data);
                    w.i_2 fillWidth = x_2.a;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fillWidth, "other");
                    p0.h_2 buttonModifier = ua.b_2.t0(fillWidth, stepPadding, 0.0F, 2);
                    f0_2$a buttonShape = f0_2.a;
                    w.m_2 buttonPadding = c0.b_2.a;
                    // Button with shape f0_2.a, colors from c0.b_2.a given a fixed ARGB value, and
                    // ShareButtonContent.lambda as its content. A spacer of 25 follows it.
                    u7.a_2.b(shareTextAction, buttonModifier, false, null, null, buttonShape,
                            c0.b_2.a(androidx.activity.ShareAndColorHelpers.colorOfArgb(4293547549L), sheetComposer, 6, 14), null,
                            ShareButtonContent.lambda, sheetComposer, 805503024, 348);
                    androidx.activity.q_2.k(x_2.c(baseModifier, 25), sheetComposer, 6);
                    // Closes the outer column in the same reverse order, so every group opened
                    // inside SheetContent is closed before it returns.
                    sheetComposer.v();
                    sheetComposer.v();
                    sheetComposer.w();
                    sheetComposer.v();
                    sheetComposer.v();
                    b0_2$b endTrace = b0_2.a_5;
                }
                return Unit.INSTANCE;
            }
        }
        // The container gets a null modifier, the 15/15/0/0 corner shape, and SheetContent wrapped
        // by v9.d_2.w.
        ua.b_2.e(null, new z.d_2(new z.c_2(topCorner), new z.c_2(topCorner), new z.c_2(bottomCorner),
                new z.c_2(bottomCorner)), 0L, 0.0F, v9.d_2.w(restartComposer, 1133650668, new SheetContent()),
                restartComposer, 1572864, 61);
        // When Q() returns a scope, its d field gets a lambda that calls ReferralBottomSheet again
        // with changed | 1; for example, changed = 0 becomes 1. When Q() returns null, no restart
        // lambda is stored.
        t1_2 restartScope = restartComposer.Q();
        if (restartScope != null) {
            final class RestartSheet extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartSheet() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    e0.h_2 restartedComposer = (e0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    ReferralBottomSheetKt.ReferralBottomSheet(context, data, solid, showShareToOtherAppsModal,
                            restartedComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new RestartSheet();
        }
    }

    /**
     * A word of textToSplit is marked bold when it exactly equals, case-sensitively, a word from
     * any boldText entry. Every word, including the last, is followed by a plain " " piece. For
     * example, "Earn 100 coins" with ["100 coins"] gives Earn, " ", 100 (bold), " ", coins (bold),
     * " ". A bold word is bolded wherever it appears, and "coins." does not match "coins".
     */
    public static final ArrayList<TextWithBold> splitWithBold(String textToSplit, List<String> boldText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textToSplit, "textToSplit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boldText, "boldText");
        // Flattens every boldText entry into single words; duplicates do no harm because only
        // contains is used.
        ArrayList<String> boldWords = new ArrayList<>();
        Iterator<String> iterator = boldText.iterator();
        while (iterator.hasNext()) {
            for (String word : StringsKt.split(iterator.next(), new String[]{" "}, false, 0)) {
                boldWords.add(word);
            }
        }
        // Splitting on a single space keeps empty strings where spaces are doubled. An empty
        // textToSplit gives one empty word, so "" yields the pieces "" and " ".
        List<String> words = StringsKt.split(textToSplit, new String[]{" "}, false, 0);
        ArrayList<TextWithBold> parts = new ArrayList<>();
        for (String word : words) {
            if (boldWords.contains(word)) {
                parts.add(new TextWithBold(word, true));
            } else {
                parts.add(new TextWithBold(word, false));
            }
            parts.add(new TextWithBold(" ", false));
        }
        return parts;
    }
}
