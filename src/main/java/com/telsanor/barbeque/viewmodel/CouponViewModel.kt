/*
 * Builds a fixed, in-memory list of six coupon entries for display; nothing is fetched from the
 * network or observed. Each call to getCouponList replaces the couponsList field with a new list
 * and returns that same list object.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.ViewModel

import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.CouponsInfo

class CouponViewModel : ViewModel() {
    /**
     * Reading this before getCouponList has run throws UninitializedPropertyAccessException, since
     * lateinit has no default value.
     */
    lateinit var couponsList: ArrayList<CouponsInfo>

    /**
     * Calling again discards the earlier list and any edits made to it. The returned list is the
     * object held in couponsList, so the caller's changes show through the field until the next
     * call.
     */
    fun getCouponList(): ArrayList<CouponsInfo> {
        couponsList = ArrayList()
        couponsList.add(
            CouponsInfo(
                R.drawable.dummy_img,
                "33% off",
                "Make use of this coupon to get 33% off of kid buffets. Bring em' all!"
            )
        )
        couponsList.add(
            CouponsInfo(
                R.drawable.dummy_img,
                "Coupon 2",
                "It's one of our most popular coupons.Try it today to enjoy the benefits."
            )
        )
        couponsList.add(
            CouponsInfo(
                R.drawable.dummy_img,
                "Coupon  3",
                "Make use of this coupon to get 33% off of kid buffets. Bring em' all!"
            )
        )
        couponsList.add(
            CouponsInfo(
                R.drawable.dummy_img,
                "Coupon 4",
                "It's one of our most popular coupons.Try it today to enjoy the benefits."
            )
        )
        couponsList.add(
            CouponsInfo(
                R.drawable.dummy_img,
                "Coupon 5",
                "We are going all out to bring you this new promo. Valid till dd/mm/yy"
            )
        )
        couponsList.add(
            CouponsInfo(
                R.drawable.dummy_img,
                "Coupon 6",
                "We are going all out to bring you this new promo. Valid till dd/mm/yy"
            )
        )
        return couponsList
    }
}
