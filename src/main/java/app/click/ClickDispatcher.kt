/*
 * Routes clicks from many screens through one View.OnClickListener, picking the action by the
 * integer kind and casting the stored target to the type that branch expects. Each instance pairs
 * one target with one kind for its whole life, so the pairing chosen at construction decides both
 * the cast and the behaviour. Most branches make a single call on the target: dismiss, go back,
 * request a permission or flip a toggle. Kind 5 is the heavy path: it builds payment request
 * models from the cart sheet and either starts the payment activity or runs a checkout coroutine.
 * Any kind outside 0 to 17 falls through to the HappinessApplyLayout toggle.
 */
package app.click

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import app.about.AboutFragment
import app.adapters.FeedbackFragment
import app.flow.NotificationBufferFragment
import app.flow.SignupBottomSheet
import app.listeners.VoucherFragment
import app.payment.ui.AddNewCardFragment
import app.payment.ui.ShowAllWalletsFragment
import app.phone.input.VouchersFragment
import app.viewmodel.AppLaunchViewModel
import app.viewmodel.MyCartPaymentUpdate
import kotlinx.coroutines.launch

import cart.MyCartBottomSheet

import delivery.cart.CouponVoucherListFragment
import delivery.cart.DeliveryCartFragment
import delivery.cart.DeliveryDateFragment
import delivery.home.OptionItemsAdapter

import flags.AppFlags

import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.benefits.MyBenefitsActivity
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.activity.home.ReferAndEarnActivity
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.model.RazorPayModel
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody
import com.telsanor.barbeque.sharedcode.OtpView
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout
import app.network.MoeHelper

import java.text.NumberFormat

/**
 * The target is held as Any and only cast inside onClick, so a kind paired with the wrong target
 * type raises ClassCastException on the first click, not at construction.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored by every branch except kind 9, which passes it on as non-null.
     */
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> // MobileNumberFragment
                (target as MobileNumberFragment).onContinueClicked()
            1 -> {
                val vf = target as VoucherFragment
                // Expands or collapses the voucher container, and the arrow icon follows the new
                // state: collapsed shows the down arrow, expanded shows the up arrow.
                if (vf.binding!!.containerLayout.visibility == android.view.View.VISIBLE) {
                    vf.binding!!.containerLayout.visibility = android.view.View.GONE
                    vf.binding!!.closeIcon.setImageResource(R.drawable.icon_orange_down_arrow)
                } else {
                    vf.binding!!.containerLayout.visibility = android.view.View.VISIBLE
                    vf.binding!!.closeIcon.setImageResource(R.drawable.icon_orange_up_arrow)
                }
            }
            2 -> {
                val af = target as AboutFragment
                (af.activity as LandingActivity).onBackPressed()
            }
            // The result comes back to the fragment's permission callback under request code 9001,
            // which that callback has to match.
            3 -> (target as VouchersFragment).requestPermissions(arrayOf("android.permission.READ_CONTACTS"), 9001)
            4 -> (target as AlertDialog).dismiss() // AdvancePaymentDialog
            5 -> {
                // MyCartBottomSheet payment
                val sheet = target as MyCartBottomSheet
                // A positive payable amount goes through the card payment activity. Zero or less,
                // for example when points and a voucher cover the whole cart, goes straight to the
                // checkout request in the else branch.
                val amt = sheet.payableAmount!!
                if (amt > 0.0) {
                    MainApplication.setEvent(
                        MainApplication.appContext.getString(R.string.event_code_hc10),
                        MainApplication.appContext.getString(R.string.event_name_hc10),
                        MainApplication.appContext.getString(R.string.event_name_hc10),
                    )
                    // The amount sent is parsed from the displayed total text rather than taken
                    // from payableAmount, using the default locale's number format. In a US
                    // locale, "1,250.50" becomes 1250.5.
                    val payable = NumberFormat.getInstance(java.util.Locale.getDefault())
                        .parse(sheet.binding.textCartTotal.text.toString())
                        .toDouble()
                    // Only the currency and the payable amount are filled in; every other field is
                    // an empty string.
                    sheet.cartViewModel.razorPayModel = RazorPayModel(
                        "",
                        "",
                        "",
                        sheet.currencyCode!!,
                        payable.toString(),
                        "",
                        "",
                    )
                    sheet.cartViewModel.orderRequest = OrderRequest(
                        "",
                        payable.toString(),
                        sheet.currencyCode!!,
                        "",
                        "1",
                    )
                    // Discount is made of the loyalty points and/or the voucher amount, whichever is applied
                    val discount: Int? = when {
                        // Both applied: the integer part of amount plus discountPoints. For
                        // example, amount 120.7 and discountPoints 50 give 120 + 50 = 170. If
                        // amount is null, the whole discount is null.
                        sheet.binding.layoutPoint.isPointsApplied && sheet.binding.couponLayout.isApplied ->
                            sheet.cartViewModel.amount?.let {
                                it.toInt() + sheet.cartViewModel.discountPoints!!
                            }
                        // The points flag reads amount and the coupon flag reads discountPoints,
                        // so each flag uses the view model field shown here rather than the one
                        // its name suggests.
                        sheet.binding.layoutPoint.isPointsApplied -> sheet.cartViewModel.amount?.toInt()
                        sheet.binding.couponLayout.isApplied -> sheet.cartViewModel.discountPoints
                        else -> 0
                    }
                    // Records the pay tap with MoeHelper before leaving the sheet; no extra
                    // attributes are sent.
                    MoeHelper.trackEvent(sheet.requireContext(), "Happinesscard_Pay", emptyMap())
                    val gotoPayment = Intent(sheet.activity, CustomPaymentActivity::class.java)
                    gotoPayment.putExtra("razorpay_model", sheet.cartViewModel.razorPayModel)
                    gotoPayment.putExtra("razorpay_order_request", sheet.cartViewModel.orderRequest)
                    gotoPayment.putExtra("payment_via", "payment_cart")
                    gotoPayment.putExtra("payment_initiated_from", "voucher")
                    gotoPayment.putExtra("discount_amount", discount)
                    gotoPayment.putExtra("bar_code", sheet.cartViewModel.couponCode)
                    gotoPayment.putExtra("loyalty_point", sheet.cartViewModel.amount)
                    // The payment outcome comes back to the sheet's activity-result handler under
                    // request code 209.
                    sheet.startActivityForResult(gotoPayment, 209)
                } else {
                    val vm = sheet.cartViewModel
                    val orderDetails = VoucherCheckoutRequestBody(
                        vm.couponCode,
                        vm.amount?.toInt(),
                        "",
                        "",
                        "",
                    )
                    // The checkout runs inside the view model's scope, so its lifetime is tied to
                    // that scope rather than to this click.
                    vm.scope.launch { MyCartPaymentUpdate(vm, orderDetails) }
                }
            }
            6 -> {
                val ff = target as FeedbackFragment
                (ff.activity as LandingActivity).openHome()
            }
            7 -> {
                // LandingFragment vouchers
                val f = target as LandingFragment
                // Nothing happens unless the coupon response has already loaded with data; a null
                // response or null data makes the click a no-op.
                val voucherListData = f.viewModel.couponResponse.value
                val data = voucherListData?.data
                if (data != null) {
                    val intent = Intent(f.activity, MyBenefitsActivity::class.java)
                    intent.putExtra("VoucherCouponData", data)
                    intent.putExtra(
                        "TermsAndCondition",
                        f.viewModel.couponResponse.value?.termsConditions,
                    )
                    // Opens the benefits screen directly on its vouchers tab, passing the same
                    // response's terms along with the coupon data.
                    intent.putExtra("TabPosition", MyBenefitsActivity.VOUCHERS_TAB_POSITION)
                    f.startActivity(intent)
                }
            }
            8 -> (target as ReferAndEarnActivity).finish()
            9 -> (target as SignupBottomSheet).onClick(v as View)
            10 -> {
                // NotificationBufferFragment
                val f = target as NotificationBufferFragment
                // The global handshake flag is set before the view model value changes, so
                // anything triggered by isForceUpdateRequired already sees it enabled.
                flags.AppFlags.allowHandshake = true
                f.progressDialog.show()
                val vm = f.viewModelDelegate.value as AppLaunchViewModel
                vm.isForceUpdateRequired.value = true
            }
            11 -> {
                // CustomPaymentActivity add card
                val act = target as CustomPaymentActivity
                val ft = act.supportFragmentManager
                val addCardFragment = AddNewCardFragment()
                // A fragment's tag is null until it has been added, so the add-card dialog is
                // shown without a tag.
                addCardFragment.show(ft, addCardFragment.tag)
            }
            12 -> {
                // ShowAllWalletsFragment
                val f = target as ShowAllWalletsFragment
                // If the fragment is already detached, the safe calls make this a no-op; otherwise
                // the top back-stack entry is popped.
                f.activity?.supportFragmentManager?.popBackStack()
            }
            13 -> {
                // DeliveryCartFragment instant delivery check
                val f = target as DeliveryCartFragment
                val instant = f.viewModel.cartLiveData.value
                // When the loaded cart allows delivery, the date views switch to instant mode
                // without resetting. Otherwise only a toast is shown.
                if (instant!!.data.delivery) {
                    f.updateDeliveryDateViews(isInstant = true, isReset = false)
                } else {
                    Toast.makeText(f.requireContext(), "Instant delivery not available", Toast.LENGTH_SHORT).show()
                }
            }
            14 -> {
                // CouponVoucherListFragment back: hides the keyboard first
                val f = target as CouponVoucherListFragment
                val activity = f.activity
                if (activity != null) {
                    val mInputMethodManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden before navigating back so that it does not stay open
                    // over the previous screen.
                    mInputMethodManager.hideSoftInputFromWindow(f.view?.windowToken, 0)
                }
                f.activity?.onBackPressed()
            }
            15 -> {
                // DeliveryDateFragment
                val f = target as DeliveryDateFragment
                // If no popup is showing, the safe call does nothing.
                f.popupDialog?.dismiss()
            }
            16 -> {
                // OptionItemsAdapter checkbox
                val holder = target as OptionItemsAdapter.OptionItemViewHolder
                // Flips the checkbox in place; any checked-change listener attached to it fires as
                // a result.
                holder.binding.selectedCheckbox.isChecked = !holder.binding.selectedCheckbox.isChecked
            }
            17 -> (target as OtpView).onResendClicked()
            else -> {
                // HappinessApplyLayout applied toggle
                val layout = target as HappinessApplyLayout
                // An applied layout is cleared here directly. An unapplied one is not marked
                // applied at this point; instead the click is handed to the listener's onAdd.
                if (layout.applied) {
                    layout.applied = false
                    layout.clearApplied()
                } else {
                    layout.happinessListener.onAdd()
                }
            }
        }
    }
}
