/*
 * A single click listener runs one of several behaviours, chosen by an integer kind fixed at
 * construction. Voucher and promotion taps go to their adapters' callbacks, and two kinds dismiss
 * dialogs. Other kinds lower or remove a voucher in the cart, pick a branch, or select a saved
 * card, and every remaining kind shows a terms dialog. The branch kind shares state through
 * AppSession, AppFlags and UserSession, refreshes whichever host activity the adapter holds, and
 * schedules a follow-up 500 ms later.
 */
package app.ui.click

import flags.AppFlags
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.datastore.preferences.protobuf.FirebaseEvents
import androidx.activity.ActivityHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RedeemSmilesBottomSheet
import app.adapters.VoucherAdapter
import app.booking.ui.PromoListAdapter
import app.dialog.AlertDialogHelper
import app.dining.AdvancePaymentDialog
import app.location.BranchAdapter
import app.location.LocationBottomSheet
import app.payment.ui.SavedCardAdapter
import app.session.AppSession
import app.ui.coupons.VouchersAdapter
import com.google.android.material.textview.MaterialTextView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Promotion
import com.telsanor.barbeque.model.VouchersLists
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.util.helpers.CouponApplyLayout
import app.work.DelayedRunnable
import kotlinx.coroutines.launch
import observers.UserSession
import androidx.core.graphics.drawable.DrawableCompat
import app.viewmodel.getDeliveryCartModel

/**
 * One listener class for several click targets, chosen by kind; target and data are cast to the
 * types that kind expects, so a wrong pairing throws ClassCastException on the first click. R8 had
 * merged a library lambda into this class too (kind 0: a Snackbar action that dismisses its bar);
 * Material keeps its own, so that role is not built here.
 */
class ClickAction(private val kind: Int, private val target: Any?, private val data: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kinds 1 to 7 each have their own branch; every other value, including 0 and negatives,
        // falls to the terms-dialog branch at the end.
        when (kind) {
            1 -> {
                val host = target as VouchersAdapter
                val voucher = data as VouchersLists
                host.callback.onVoucherClicked(voucher)
            }

            2 -> {
                val fragment = target as PromoListAdapter
                val promotion = data as Promotion
                // A null promotionUrl is passed as an empty string, and a null listener makes the
                // tap do nothing.
                fragment.listener?.openPromotionDetail(promotion.promotionId, promotion.promotionUrl ?: "")
            }

            3 -> {
                val dialog = target as AlertDialog
                val advancePaymentDialog = data as AdvancePaymentDialog
                // The dialog is closed before the listener is told, so the listener runs with the
                // dialog already gone.
                dialog.dismiss()
                advancePaymentDialog.listener.onDismissed()
            }

            4 -> {
                val dialog = target as AlertDialog
                val bottomSheet = data as RedeemSmilesBottomSheet
                // Both the dialog and the sheet are closed before the profile opens; the cast
                // throws if the sheet's activity is not a LandingActivity.
                dialog.dismiss()
                bottomSheet.dismiss()
                (bottomSheet.activity as LandingActivity).openProfileFragment()
            }

            5 -> {
                val adapter = target as VoucherAdapter
                val holder = data as VoucherAdapter.VoucherViewHolder
                // The return guards every list lookup below, because NO_POSITION would be used as
                // an index.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                // The !! throws if the adapter has no voucher list or this voucher has no
                // quantity.
                val qty = adapter.vouchers?.get(holder.adapterPosition)?.quantity!!
                val picker = holder.numberPicker
                val callback = adapter.cartClickListener
                // orderItemId stays 0 when no cart item matches, and that 0 is what the request
                // then carries.
                var orderItemId: Int? = 0
                // A quantity above 1 is lowered by one: for qty 3 the picker shows 2, the update
                // request carries 2, and the icon is redrawn for 2. A quantity of 1 or less
                // removes the item from the cart.
                if (qty > 1) {
                    adapter.vouchers?.get(holder.adapterPosition)?.price?.number
                    if (adapter.cartResponse?.orderItems != null) {
                        // If several order items match the voucher, the last match wins.
                        for (item in adapter.cartResponse?.orderItems!!) {
                            if (item?.productId == adapter.vouchers?.get(holder.adapterPosition)?.voucherId?.toInt()) {
                                orderItemId = item?.orderItemId
                            }
                        }
                    }

                    // Only the picker's label changes here; the quantity stored in the adapter's
                    // voucher list is left as it was.
                    picker?.findViewById<TextView>(R.id.quantity_tv)?.setText((qty - 1).toString())
                    callback.updateCartItem(
                        VoucherCartUpdateRequestBody(
                            adapter.cartResponse?.orderId,
                            orderItemId,
                            qty - 1
                        )
                    )
                    holder.updateCartIcon(qty - 1)
                } else {
                    if (holder.buyNow != null)
                        holder.buyNow?.visibility = View.VISIBLE
                    picker?.visibility = View.GONE

                    adapter.vouchers?.get(holder.adapterPosition)?.price?.number
                    if (adapter.cartResponse?.orderItems != null) {
                        for (item in adapter.cartResponse?.orderItems!!) {
                            if (item?.productId == adapter.vouchers?.get(holder.adapterPosition)?.voucherId?.toInt()) {
                                orderItemId = item?.orderItemId
                                item?.quantity
                            }
                        }
                    }
                    // The delete request carries the voucher id with "0", plus the order id, the
                    // matched order item id and the size of the voucher list.
                    callback.deleteCartItem(
                        VoucherCartDeleteRequestBody(
                            adapter.vouchers?.get(holder.adapterPosition)?.voucherId,
                            "0"
                        ),
                        adapter.cartResponse?.orderId,
                        orderItemId,
                        adapter.vouchers?.size
                    )
                    // The icon is redrawn with the list's stored quantity, which this branch has
                    // not changed.
                    holder.updateCartIcon(adapter.vouchers?.get(holder.adapterPosition)?.quantity!!)
                }
            }

            6 -> {
                val adapter = target as BranchAdapter
                val holder = data as BranchAdapter.BranchViewHolder
                val logo = holder.logoView
                // This flag is set before the branch is checked, so it holds even when the row has
                // no branch.
                LocationBottomSheet.isLoadingCity = true
                // When the row has no branch, the session and feedback updates are skipped, but
                // the profile, loading flag, logo and screen refresh steps below still run.
                val branche = adapter.branches?.get(holder.adapterPosition)
                val outlet = adapter.outletInfoActivity
                val land = adapter.landingActivity
                if (adapter.branches?.get(holder.adapterPosition) != null) {
                    if (land != null) {
                        // While a FeedbackFragment is attached, the picked branch goes to the
                        // feedback listener and is not saved to the session.
                        if (land.supportFragmentManager.findFragmentByTag("FeedbackFragment") == null) {
                            val currentTab = land.currentTab
                            // Only the reservation and ubq_home tabs save a branch; on any other
                            // tab nothing is saved here. Both outlets of the session take the pick;
                            // the flag then hands the second update to the listeners of the tab on
                            // screen (the home's branch listeners, the delivery home's saved-location
                            // listener), which read the other outlet.
                            if (currentTab == "reservation") {
                                // On the reservation tab the location is saved first and the
                                // branch updated second; the ubq_home branch uses the opposite
                                // order.
                                AppSession.instance.saveLocation(
                                    adapter.branches?.get(
                                        holder.adapterPosition
                                    )!!
                                )
                                AppFlags.ifAlive = true
                                AppSession.instance.updateBranch(branche)
                            } else if (currentTab == "ubq_home") {
                                AppSession.instance.updateBranch(adapter.branches?.get(holder.adapterPosition)!!)
                                AppFlags.ifAlive = true
                                AppSession.instance.saveLocation(branche)
                            }
                        } else {
                            AppSession.instance.feedbackListener?.getBranchDetails(adapter.branches?.get(holder.adapterPosition)!!)
                        }
                    }
                    // This runs on its own check, so if the adapter holds both hosts the branch is
                    // saved a second time.
                    if (outlet != null) {
                        AppSession.instance.saveLocation(adapter.branches?.get(holder.adapterPosition)!!)
                        AppSession.instance.updateBranch(branche)
                    }
                }
                // The user's last-visited branch name and id are each changed only when the branch
                // supplies them.
                if (branche?.branch_name != null)
                    UserSession.userProfile?.last_visited_branch_name = branche.branch_name!!
                if (branche?.branch_id != null)
                    UserSession.userProfile?.last_visited_branch = branche.branch_id!!

                // This flag is set for every click of this kind, whether or not a branch was
                // found.
                AppSession.isBranchLoaded = true
                try {
                    // The tint uses the part of the brand colour before the first '|'; for
                    // "#AA0000|#FFFFFF" that is "#AA0000", and with no '|' the whole string is
                    // used. A null brand, a null logo or an unparseable colour is only logged, so
                    // the logo still becomes visible below.
                    val targetColor = AppSession.instance.brand!!.colorCode
                    val colorCode = targetColor.substringBefore('|')
                    DrawableCompat.setTint(logo!!.drawable, Color.parseColor(colorCode))
                } catch (e: Exception) {
                    Log.d("OutletColor", "OutletColor" + e.message)
                }

                logo?.visibility = View.VISIBLE
                if (land != null) {
                    // The delivery cart is reloaded for the picked branch on every tab except
                    // reservation.
                    if (land.currentTab != "reservation") {
                        land.landingActivityViewModel.getDeliveryHomeCartModel(branche?.branch_id)
                    }
                    // The location label is written only when the home fragment's view holds that
                    // field; a null branch name clears it.
                    if (land.homeFragment?.view?.findViewById<MaterialTextView>(R.id.restaurant_location) != null)
                        (land.homeFragment?.view?.findViewById<MaterialTextView>(R.id.restaurant_location)
                                as MaterialTextView).text = branche?.branch_name ?: null
                    // Handler() binds to the calling thread's looper, which for a click is the
                    // main thread, so the runnable runs there after 500 ms.
                    Handler().postDelayed(DelayedRunnable(land, 5), 500)
                } else {
                    // The outlet screen is refreshed only when the adapter holds no landing
                    // activity.
                    if (outlet != null) {
                        val context = MainApplication.appContext
                        val eventCode = ActivityHelper.getString(R.string.event_code_oi03a)
                        val eventName = (ActivityHelper.getString(R.string.event_name_oi03a))
                        val eventData = (ActivityHelper.getString(R.string.event_name_oi03a))
                        // The event name string is sent both as the event name and as its data.
                        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventData)
                        Log.d("FIREBASE_EVENTS", "setEvent: $eventData")
                        // The cart fetch runs in a coroutine on the view model's scope, so the
                        // branch reload and the outlet reset below run at once, without waiting
                        // for it.
                        outlet.outletInfoViewModel.viewModelScope.launch { outlet.outletInfoViewModel.getDeliveryCartModel() }
                        outlet.outletInfoViewModel.loadBranchDetails()
                        // The outlet info is cleared before the outlet details are loaded again,
                        // so observers see null first.
                        outlet.outletInfoViewModel.outletInfo.setValue(null)
                        outlet.loadOutletDetails()
                        Handler().postDelayed(DelayedRunnable(outlet, 5), 500)
                    }
                }
            }

            7 -> {
                val holder = target as SavedCardAdapter.SavedCardViewHolder
                val adapter = data as SavedCardAdapter
                // Only this row's radio is checked directly; notifyDataSetChanged rebinds every
                // row, so the other rows redraw from the adapter's own state.
                holder.radioButton.isChecked = true
                adapter.notifyDataSetChanged()
            }

            else -> {
                val layout = target as CouponApplyLayout
                val context = data as Context
                val terms = layout.listTerms
                // With null terms the click does nothing; otherwise the dialog is built with the
                // context passed as data.
                if (terms != null) {
                    AlertDialogHelper.showTermsDialog(context, terms)
                }
            }
        }
    }

}
