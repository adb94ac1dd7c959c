/*
 * Turns two LiveData streams of the landing screen into UI updates on a LandingFragment, with the
 * constructor's mode choosing which stream an instance handles. Mode 0 copies a loyalty points
 * value into the activity's points text, the session profile and the fragment's points view. Any
 * other mode binds promotions to a pager with dots and vouchers to a horizontal list whose
 * quantities come from the latest cart response. It then ends the loading state and starts the
 * locality and brand requests. Every step reaches into fragment and activity fields, so the
 * fragment must be attached with its binding created when a value arrives.
 */
package app.adapters

import android.support.v4.media.session.ScreenHelpers
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.viewmodel.BrandsBasedOnBranchCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.AppSession
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.GetLoyaltyPointsResponseModel
import com.telsanor.barbeque.model.LandingPromotionVoucherModel
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody
import observers.UserSession

// Mode 0 observes the loyalty points, any other mode the promotions and vouchers
class LandingDataObserver(val fragment: LandingFragment, val mode: Int) : Observer<Any?> {
    /**
     * Each value is cast to the type its mode expects, so an instance wired to the wrong stream
     * throws ClassCastException on its first non-null value.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            // A null points model is ignored, and all three displays keep their old values.
            0 -> {
                (value as GetLoyaltyPointsResponseModel?)?.let { model ->
                    (fragment.activity as LandingActivity).pointsText?.text =
                        model.loyaltyPoints.toString()
                    // With no session profile the safe call skips only this store, and both text
                    // views still change.
                    UserSession.userProfile?.bbq_points = model.loyaltyPoints
                    fragment.points?.text = "${model.loyaltyPoints}"
                }
            }

            else -> {
                val model = value as LandingPromotionVoucherModel?
                if (model != null) {
                    // Null or empty promotions skip the whole pager block, so the pager keeps
                    // whatever it showed before.
                    model.promotions?.takeIf { it.isNotEmpty() }?.let { promotions ->
                        val binding = fragment.binding
                        // The first value with promotions creates the adapter and attaches it to
                        // the pager; later values hand the new list to that same adapter and
                        // redraw it.
                        if (fragment.promotionAdapter == null) {
                            fragment.promotionAdapter = PromotionPagerAdapter(promotions).also {
                                fragment.binding.promotionsPager.adapter = it
                                fragment.promotionList = promotions
                            }
                        } else {
                            fragment.promotionAdapter?.promotions = promotions
                            fragment.promotionAdapter?.notifyDataSetChanged()
                        }

                        val displayMetrics = binding.promotionsPager.context?.resources?.displayMetrics
                        // Scale is the pager's horizontal dpi over the 160 dpi baseline, so 320
                        // xdpi gives 2.0; it is null when the pager has no context.
                        val dpi = displayMetrics?.let { it.xdpi / DisplayMetrics.DENSITY_DEFAULT }
                        val pageMarginPx = ScreenHelpers.dpToPx(dpi, 16f)
                        binding.promotionsPager.pageMargin = pageMarginPx
                        binding.promotionsPager.setPadding(0, 0, 0, 0)
                        binding.promotionsPager.clipToPadding = false
                        binding.promotionsPager.clipChildren = false

                        binding.promotionsDots.dots.setViewPager(binding.promotionsPager)

                        fragment.promotionList = promotions
                        // The fragment becomes the click listener on whichever adapter is current,
                        // new or reused.
                        fragment.promotionAdapter?.promotionClickListener = fragment
                    }

                    val layoutManager = LinearLayoutManager(
                        MainApplication.appContext, LinearLayoutManager.HORIZONTAL, false
                    )

                    val vouchers = model.vouchers
                    if (!vouchers.isNullOrEmpty()) {
                        fragment.binding.vouchersList.layoutManager = layoutManager
                        fragment.binding.vouchersList.visibility = View.VISIBLE
                        fragment.binding.emptyVouchersText.visibility = View.GONE
                        fragment.voucherCount = vouchers.size
                        // Each value with vouchers builds a fresh adapter rather than updating the
                        // previous one.
                        fragment.voucherAdapter = VoucherAdapter(
                            vouchers,
                            fragment,
                            fragment.activity as LandingActivity,
                            fragment,
                            fragment.activity as LandingActivity
                        )

                        fragment.binding.vouchersList.adapter = fragment.voucherAdapter
                        // This cart response is read once and matched against every voucher below;
                        // when it is null, every voucher quantity becomes 0 and the new adapter's
                        // cartResponse is never assigned.
                        val cartFragment1 = k1_2.latestCartResponse
                        // The top bar cart is hidden first, and the loop shows it again only if at
                        // least one voucher is found in the cart.
                        if (fragment.activity is LandingActivity) {
                            (fragment.activity as LandingActivity).getTopBarFragment().hideTopBarCart()
                        }

                        for (item in vouchers) {
                            // Null when no cart item or more than one cart item has this product ID
                            val orderItem = cartFragment1?.orderItems?.singleOrNull {
                                it?.productId == item.voucherId?.toInt()
                            }

                            if (orderItem == null) {
                                // Not in the cart (a quantity from the list itself does not count)
                                item.quantity = 0
                            } else {
                                // Otherwise, take the quantity from the cart item
                                if (fragment.activity is LandingActivity) {
                                    (fragment.activity as LandingActivity).getTopBarFragment().showTopBarCart()
                                }
                                // For example, voucher 12 matched by a single cart item with
                                // productId 12 and quantity 3 is shown with quantity 3.
                                item.quantity = orderItem.quantity
                            }
                        }

                        cartFragment1?.let {
                            fragment.voucherAdapter?.cartResponse = it
                        }
                        fragment.voucherAdapter?.voucherListener = fragment
                        // The list now carries the cart quantities written by the loop, and it is
                        // set before notifyDataSetChanged redraws it.
                        fragment.voucherAdapter?.vouchers = vouchers
                        fragment.voucherAdapter?.notifyDataSetChanged()
                    } else {
                        // The list is hidden and the empty-state text shown when there are no
                        // vouchers; a later emission with vouchers swaps them back.
                        fragment.binding.vouchersList.visibility = View.GONE
                        fragment.binding.emptyVouchersText.visibility = View.VISIBLE
                    }

                    // A new LandingScrollListener is added on every non-null value, whether or not
                    // vouchers were found.
                    fragment.binding.vouchersList.addOnScrollListener(
                        LandingScrollListener(
                            fragment
                        )
                    )

                    // The loading teardown runs only after promotions and vouchers are bound, so
                    // the shimmer stays up until the lists are ready.
                    fragment.shimmerViewContainer?.stopShimmer()
                    fragment.shimmerViewContainer?.visibility = View.GONE
                    // Dismiss progress dialog if showing
                    if (fragment.mProgressBar.isShowing) {
                        fragment.mProgressBar.cancel()
                    }
                    // Clear window flags
                    fragment.activity?.window?.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )

                    val location = AppSession.instance.branch
                    val latitude = location?.latitude ?: "0.0"
                    val longitude = location?.longitude ?: "0.0"

                    val nearbyBranchRequestBody = NearbyBranchPostRequestBody(
                        lat = latitude.toDouble(),
                        long = longitude.toDouble(),
                        brandId = ""
                    )

                    // Fetch brands based on location
                    AppSession.instance.latitude = latitude.toDouble()
                    AppSession.instance.longitude = longitude.toDouble()
                    // The top bar's locality line follows the new coordinates; the geocoder runs
                    // off the main thread.
                    fragment.viewModel.viewModelScope.launch(Dispatchers.IO) { AppSession.instance.updateLocality(latitude.toDouble(), longitude.toDouble()) }
                    // This launch passes no dispatcher, so it starts on viewModelScope's
                    // main-thread dispatcher, unlike the locality update.
                    fragment.viewModel.viewModelScope.launch { BrandsBasedOnBranchCoroutine(fragment.viewModel, nearbyBranchRequestBody) }
                } else {
                    // No data: hide the loading indicators
                    fragment.mProgressBar.cancel()
                    fragment.shimmerViewContainer?.stopShimmer()
                    fragment.shimmerViewContainer?.visibility = View.GONE
                    // Unlike the data branch, this one cancels the dialog without checking
                    // isShowing and makes no locality or brand request.
                    fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
        }
    }
}
