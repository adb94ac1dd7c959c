/*
 * Callback for landing-screen taps, passing the whole backing list plus the tapped index. The
 * implementer reads the item from the list rather than receiving it directly.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.Booking;
import com.telsanor.barbeque.model.Promotion;
import com.telsanor.barbeque.model.Voucher;

import java.util.List;

public interface LandingPromotionVoucherClickListener {
    /**
     * Carries an image URL and a code string alongside the list and index.
     */
    void landingPromotionClick(EnableSingleClickListener enableSingleClick, List<Promotion> promo, String imageUrl, int selectedIndex, String code);

    void landingVoucherClick(EnableSingleClickListener enableSingleClick, List<Voucher> voucher, String imageUrl, int selectedIndex);

    /**
     * Takes no click listener, unlike the two methods above.
     */
    void landingUpcomingReservation(List<Booking> booking, int selectedIndex);
}
