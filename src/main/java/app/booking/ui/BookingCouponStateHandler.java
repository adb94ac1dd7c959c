/*
 * Switches the booking sheet's offer controls between disabled and enabled, based on the one
 * string value this callback receives. The value "0" disables every points, happiness and coupon
 * control that is not already applied; any other value enables them. Whether points are enabled
 * also depends on the session: with an access token it needs a positive points balance on the
 * stored profile, and without a token points are shown enabled. The two coupon layouts are checked
 * against each other before either is enabled. Each call returns Unit.
 */
package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;

import app.databinding.ApplyOffersBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import observers.UserSession;
import app.session.SessionManager;

import java.util.Objects;

public final class BookingCouponStateHandler extends Lambda implements Function1 {
    public final BookLandingSheet sheet;

    public BookingCouponStateHandler(BookLandingSheet sheet) {
        // Arity one matches the single value passed to invoke.
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p1) {
        // Objects.equals treats null as different from "0", so a null value takes the enabling
        // branch; a value that is not a String fails the cast.
        boolean isZero = Objects.equals((String) p1, "0");
        BookLandingSheet sheet = this.sheet;
        if (isZero) {
            PointsApplyLayout pointsLayout = sheet.binding.secondaryView.pointsApplyLayout;
            // Controls that are already applied are left untouched in both branches, so an active
            // offer keeps its state.
            if (!pointsLayout.isPointsApplied())
                pointsLayout.showDisabledState();
            HappinessApplyLayout happinessLayout = sheet.binding.secondaryView.happinessApplyLayout;
            if (!happinessLayout.applied)
                happinessLayout.disableAction();
            CouponApplyLayout secondaryCouponLayout = sheet.binding.secondaryView.secondaryCouponLayout;
            if (!secondaryCouponLayout.isApplied)
                secondaryCouponLayout.disableCoupon();
            CouponApplyLayout primaryCouponLayout = sheet.binding.secondaryView.primaryCouponLayout;
            if (!primaryCouponLayout.isApplied)
                primaryCouponLayout.disableCoupon();
        } else {
            PointsApplyLayout pointsLayout = sheet.binding.secondaryView.pointsApplyLayout;
            if (!pointsLayout.isPointsApplied()) {
                String accessToken = SessionManager.getAccessToken();
                // A null or empty token skips the profile lookup. For example, a token with a
                // profile holding 0 points disables points, while 120 points enables them.
                if (accessToken != null && accessToken.length() > 0) {
                    UserProfile profile = UserSession.INSTANCE.getUserProfile();
                    if (profile != null) {
                        Integer bbq_points = profile.getBbq_points();
                        if (bbq_points != null && bbq_points > 0)
                            pointsLayout.showEnabledState();
                        else
                            pointsLayout.showDisabledState();
                    } else {
                        // With a token but no stored profile, points stay disabled.
                        pointsLayout.showDisabledState();
                    }
                } else {
                    pointsLayout.showEnabledState();
                }
            }
            HappinessApplyLayout happinessLayout = sheet.binding.secondaryView.happinessApplyLayout;
            if (!happinessLayout.applied)
                happinessLayout.enableAction();
            // Only one of the two coupons can be applied at a time
            ApplyOffersBinding offers = sheet.binding.secondaryView;
            // Each coupon layout is enabled only while the other is not applied. When neither is
            // applied, both are enabled.
            if (!offers.primaryCouponLayout.isApplied)
                offers.secondaryCouponLayout.enableCoupon();
            ApplyOffersBinding offers2 = sheet.binding.secondaryView;
            if (!offers2.secondaryCouponLayout.isApplied)
                offers2.primaryCouponLayout.enableCoupon();
        }
        return Unit.INSTANCE;
    }
}
