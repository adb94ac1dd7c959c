/*
 * Handles the remove and add buttons of the cart's coupon layout, working directly on the MyCart
 * fragment's totals, view model and views. Removing a coupon adds its discount back to the
 * subtotal and total stored on the cart. It then shows the new amounts, clears the coupon from the
 * view model and re-enables or refreshes the points layout. Adding a coupon opens the
 * available-coupons list, deactivating any applied points first. The first time points are active
 * it asks for confirmation through a dialog, tracked by cart.isDialogShown.
 */
package com.telsanor.barbeque.activity.cart

import android.widget.TextView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CouponApplyLayout
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener
import com.telsanor.barbeque.util.helpers.PointsApplyLayout

class CartCouponHandler(private val cart: MyCart):CouponApplyLayout.CouponHandler {
    override fun onRemoveButtonClick() {
        // Totals are restored only when a coupon amount is set; e.g. total 400, subtotal 450 and
        // coupon 100 give touch 500 and subTouch 550.
        if (cart.myCartViewModel.mCouponAmount != 0) {
            // Add the removed coupon discount back to the totals
            var touch: Double? = null
            if (cart.totalAmount != null) {
                touch = cart.totalAmount!! + cart.myCartViewModel.mCouponAmount!!
            }
            var subTouch: Double? = null
            if (cart.subTotalAmount != null) {
                subTouch = cart.subTotalAmount!! + cart.myCartViewModel.mCouponAmount!!
            }
            // A restored total of zero or less shows 0 in both price views, but the stored totals
            // below still take touch and subTouch as computed.
            if (touch!!>0) {
                cart.requireView().findViewById<TextView>(R.id.textSubTotalPrice).text = CommonUtils.roundOffDecimalToNumber(subTouch)
                cart.requireView().findViewById<TextView>(R.id.textCartTotal).text = CommonUtils.roundOffDecimalToNumber(touch)
            } else {
                cart.requireView().findViewById<TextView>(R.id.textSubTotalPrice).text = 0.toString()
                cart.requireView().findViewById<TextView>(R.id.textCartTotal).text = 0.toString()
            }
            // With points active the stored total also gets the loyalty redemption added back,
            // e.g. total 400 + coupon 100 + loyalty 50 = 550; if no loyalty amount is set only
            // the coupon is added back.
            if (cart.requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).isActive) {
                var dummyTouch: Double? = touch
                if (cart.myCartViewModel.mLoyaltyRedeemedAmount != null) {
                    dummyTouch = touch!! + cart.myCartViewModel.mLoyaltyRedeemedAmount!!
                }
                cart.totalAmount = dummyTouch
            } else {
                cart.totalAmount = touch
            }
            cart.subTotalAmount = subTouch
            // Clearing the amount and barcode means a repeated removal skips this block and only
            // runs the points step below.
            cart.myCartViewModel.mCouponAmount = 0
            cart.myCartViewModel.mCouponBarCode = ""
            // The points layout is re-enabled only when a positive total remains and points are
            // not already active.
            if (cart.totalAmount!! > 0 && !cart.requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).isActive) {
                cart.requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).enable()
            }
        }
        // Unless the removal came from the popup, points are re-fetched for the new total in the
        // cart's currency mode; otherwise the popup flag is reset so the next removal fetches
        // again.
        if (!cart.isCouponRemovedFromPopup && cart.totalAmount!!>0) {
            cart.requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).getPoints(cart.totalAmount, cart.currencyMode!!)
        } else {
            cart.isCouponRemovedFromPopup = false
        }
    }
    override fun onAddButtonClick() {
        // With no points applied the coupon list opens straight away.
        if (!cart.requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).isActive) {
            cart.launchAvailableCoupons()
        } else {
            // The confirmation dialog appears only while isDialogShown is false; once set, later
            // taps deactivate points and open the coupons without asking.
            if (!cart.isDialogShown) {
                cart.isDialogShown = true
                CustomAlertDialog.showNormalDialog(cart.context!!, cart.getString(R.string.applied_points_removed_title), cart.getString(R.string.applied_points_removed_message_cart), cart.getString(R.string.ok_text), cart.getString(R.string.cancel), object : DefaultDialogListener {
                    // Confirming deactivates the points and then opens the coupon list; cancelling
                    // leaves the points applied and no list opens.
                    override fun onPositiveButtonClicked() {
                        cart.requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint)?.deActivatePoint()
                        cart.launchAvailableCoupons()
                    }

                    override fun onNegativeButtonClicked() {}

                })
            }else {
                cart.requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint)?.deActivatePoint()
                cart.launchAvailableCoupons()
            }
        }
    }
}
