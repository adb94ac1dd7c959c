/*
 * Runs the whole table-booking flow inside one bottom sheet: the user picks today, tomorrow or a
 * date from a picker, then a time slot, then buffet counts, and may then apply a coupon, vouchers,
 * a corporate offer or loyalty points before the booking is created. The sheet writes each choice
 * into viewModel.bookRequest and calls refreshBill. LiveData observers registered at the end of
 * onCreateView push results back into the views. Offer sheets are never opened directly:
 * launchOfferRequest puts a Bundle into couponBundle, voucherBundle or corporateBundle, and the
 * observer for that bundle opens the sheet. onCreateView must run before any other method here,
 * because binding, viewModel and progress are only assigned there. The companion flags are shared
 * by every instance and are cleared when the sheet is dismissed.
 */
package com.telsanor.barbeque.activity.booking

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.booking.ui.AdvancePayLauncher
import app.booking.ui.CloseConfirmationAction
import app.booking.ui.AvailableSlotsObserver
import app.booking.ui.TaxAdapter
import app.booking.ui.BookingCouponStateHandler
import app.booking.ui.BookingDateObserver
import app.booking.ui.OfferPanelsDismisser
import app.booking.ui.BookingStateHandler
import app.booking.ui.ChangeObserver
import app.booking.ui.BookingSuccessHandler
import app.booking.ui.CategoryLiveObserver
import app.booking.ui.CouponCodeObserver
import app.booking.ui.VoucherCouponSheetLauncher
import app.booking.ui.DateTypeLiveObserver
import app.booking.ui.DayLiveObserver
import app.booking.ui.CorporateOffersSheetLauncher
import app.booking.ui.VoucherSelectionSheetLauncher
import app.booking.ui.HappinessObserver
import app.booking.ui.LoaderHideObserver
import app.booking.ui.PointsApplyObserver
import app.booking.ui.PointsAmountApplier
import app.booking.ui.ProgressVisibilityObserver
import app.booking.ui.PromoCodeObserver
import app.booking.ui.RescheduleObserver
import app.booking.ui.ReservationErrorBottomSheet
import app.booking.ui.BookingDateTextUpdater
import app.booking.ui.FoodMenuSheetLauncher
import app.booking.ui.TaxListHandler
import app.booking.ui.TimeSelectionHandler
import app.booking.ui.TokenObserver
import app.booking.ui.ToastErrorHandler
import flags.AppFlags
import app.dialog.AlertDialogHelper
import app.dialog.DateUtils
import app.dialog.DialogCallback
import app.dialog.logFirebaseEvent
import app.dialog.showLoginBottomSheet
import app.dining.AdvancePaymentDialog
import app.ui.clicks.DispatchingClickListener
import app.flow.SignupBottomSheet
import app.payment.PaymentSheetListener
import app.session.AppSession
import app.session.SessionManager
import app.session.SessionPreferences
import app.viewmodel.ActionListener
import app.viewmodel.BookLandingViewModel
import app.viewmodel.BuffetAmountComparator
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.BuffetData
import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.model.CorporateVouchers
import com.telsanor.barbeque.model.CorporateVouchersRequest
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.SavedLocationPostRequest
import com.telsanor.barbeque.model.SlotsAvailable
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import com.telsanor.barbeque.sharedcode.Interfaces.AddAppliedVoucherOnClick
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.util.helpers.CouponApplyLayout
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout
import com.telsanor.barbeque.util.helpers.PointsApplyLayout
import app.databinding.AbstractScreenBinding
import kotlinx.coroutines.launch
import java.util.Date

/**
 * One fragment serves as the callback target for the slot and buffet adapters, the date radio
 * buttons, the view clicks, the date picker, the advance-payment dialog, login, location changes
 * and voucher or coupon results. Each callback updates viewModel state, and most of them finish by
 * calling refreshBill so that the bill matches the new state.
 */
class BookLandingSheet : BottomSheetDialogFragment(),
    BuffetCounterAdapter.BuffetCounterListener,
    AvailableSlotAdapter.SlotCheckListener,
    LoginGlobalCallback,
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener,
    DatePickerDialogFragment.DateSelectionListener,
    AdvancePaymentDialog.AdvancePaymentDialogListener,
    LocationOutLetListener, AddAppliedVoucherOnClick, PaymentSheetListener {

    companion object {
        /**
         * Static, so its value outlives any single sheet. In this class it is only ever cleared,
         * in onDismiss.
         */
        var isDialogShowing: Boolean = false
        // Set while a sheet opened for a reschedule is up, so the history screen does not open a second one.
        var bWaitListed: Boolean = false
    }

    /**
     * Assigned in onCreateView. Reading it from a callback before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractScreenBinding

    /**
     * Optional hook, called first in onLoginSuccess before any booking state is touched.
     */
    var bookingCallback: ActionListener? = null
    /**
     * True while the "applied points will be removed" dialog is on screen. Both dialog buttons
     * reset it.
     */
    var removalDialogShown = false
    /**
     * Set the first time the offers-removal dialog opens. While it is true, a counter change skips
     * the dialog and is applied at once with vouchers cleared.
     */
    var allItemsDialogShown = false
    /**
     * A small transparent dialog built in onCreateView. onLoginSuccess dismisses it.
     */
    lateinit var progress: Dialog
    /**
     * Used as the log tag and as the key passed to AppSession.addListener.
     */
    val classTag = BookLandingSheet::class.java.name
    lateinit var viewModel: BookLandingViewModel


    // Applied points are dropped before another offer is chosen, so the user is asked once first.
    fun guardPointsAndLaunch(mode: BookLandingViewModel.PaymentMode) {
        // Three outcomes. If no points are applied, the offer request launches at once. If points
        // are applied and no removal dialog is up, the user is asked, and only OK launches the
        // request. If the dialog is already up, a second tap launches directly. The points
        // themselves are dropped later by the offer callbacks (resetPoints), not here.
        if (!binding.secondaryView.pointsApplyLayout.isPointsApplied) {
            launchOfferRequest(mode)
        } else {
            if (!removalDialogShown) {
                removalDialogShown = true
                AlertDialogHelper.showDialog(requireContext(),
                    getString(R.string.applied_points_removed_title),
                    getString(R.string.applied_points_removed_message),
                    getString(R.string.ok_text),
                    getString(R.string.cancel),
                    listener = object : DialogCallback {
                        override fun onPositiveClick() {
                            removalDialogShown = false
                            launchOfferRequest(mode)
                        }

                        override fun onNegativeClick() {
                            removalDialogShown = false
                        }
                    })
            } else {
                launchOfferRequest(mode)
            }
        }

    }

    /**
     * Marks or unmarks the "other date" picker control, which is kept separate from the
     * today/tomorrow radio group.
     */
    fun setOtherDateChecked(value: Boolean) {
        binding.primaryView.datePicker.setSelection(value)
    }

    /**
     * Shows or hides the offer panel. The current state is read from the visibility of
     * secondaryView.constraintLayout, so calling it twice with the same value does nothing the
     * second time.
     */
    override fun setSheetExpanded(expanded: Boolean) {
        if (expanded) {
            if (binding.secondaryView.constraintLayout.visibility == View.GONE) {
                binding.secondaryView.headerText.visibility = View.VISIBLE
                binding.secondaryView.actionButton.visibility = View.VISIBLE
                binding.secondaryView.detailText.visibility = View.VISIBLE
                binding.secondaryView.separatorView.visibility = View.VISIBLE
                binding.secondaryView.dataPanel.rootLayout.visibility = View.VISIBLE
                binding.secondaryView.secondaryCouponLayout.visibility = View.VISIBLE
                binding.secondaryView.happinessApplyLayout.visibility = View.VISIBLE
                binding.secondaryView.primaryCouponLayout.visibility = View.VISIBLE
                binding.secondaryView.constraintLayout.visibility = View.VISIBLE
                binding.secondaryView.pointsApplyLayout.visibility = View.VISIBLE
                // Throws ClassCastException if the host activity is not an AppCompatActivity.
                val appCompatActivity = activity as AppCompatActivity
                val displayMetrics = DisplayMetrics()
                val contentLayout = binding.contentLayout
                val layoutParams = contentLayout?.layoutParams
                appCompatActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                // The expanded panel gets 80% of the screen height. For example, a 2000 px display
                // gives 1600 px. hideOfferViews sets it back to WRAP_CONTENT.
                layoutParams?.height = (displayMetrics.heightPixels * 0.8).toInt()
                contentLayout?.layoutParams = layoutParams
                binding.secondaryView.totalText.visibility = View.GONE
            }
        } else {
            if (binding.secondaryView.constraintLayout.visibility == View.VISIBLE) {
                // On collapse, every applied offer is also cleared, so none of them outlives its
                // panel.
                hideOfferViews()
                resetAppliedOffers()
                binding.secondaryView.totalText.visibility = View.VISIBLE
            }
        }
    }

    override fun onBuffetMenuClicked(buffet: BuffetData) {
        viewModel.launchMenu(buffet)
    }

    /**
     * Assumes the AvailableSlotAdapter set in onCreateView is still attached. The list is emptied
     * in place and the adapter redraws.
     */
    fun clearSlots() {
        val adapter = binding.primaryView.timeSlotsRecycler.adapter as AvailableSlotAdapter
        adapter.slots.clear()
        adapter.notifyDataSetChanged()
    }

    fun dismissCorporateOffers() {
        // Logs the event and removes the offer only when one is applied, so calling it with
        // nothing applied logs nothing.
        if (binding.secondaryView.primaryCouponLayout.isApplied) {
            logFirebaseEvent(
                getString(R.string.event_code_r12a),
                getString(R.string.event_name_r12a),
                getString(R.string.event_name_r12a)
            )
            binding.secondaryView.primaryCouponLayout.removeCoupon()
        }
    }

    fun dismissCouponOffers() {
        if (binding.secondaryView.secondaryCouponLayout.isApplied) {
            logFirebaseEvent(
                getString(R.string.event_code_r08a),
                getString(R.string.event_name_r08a),
                getString(R.string.event_name_r08a)
            )
            binding.secondaryView.secondaryCouponLayout.removeCoupon()
        }
    }

    fun dismissHappinessOffers() {
        if (binding.secondaryView.happinessApplyLayout.applied) {
            logFirebaseEvent(
                getString(R.string.event_code_r10A),
                getString(R.string.event_name_r10A),
                getString(R.string.event_name_r10A)
            )
            binding.secondaryView.happinessApplyLayout.clearApplied()
        }
    }

    /**
     * Order matters: points first, then corporate, happiness and coupon. Finally buffetItems is
     * nulled, so a later voucher split in setUserSelectedVouchers finds no items to spread over.
     */
    fun resetAppliedOffers() {
        binding.secondaryView.pointsApplyLayout.resetPoints()
        dismissCorporateOffers()
        dismissHappinessOffers()
        dismissCouponOffers()
        viewModel.buffetItems = null
    }

    fun hideOfferViews() {
        // Hides every offer control and sets the content height back to WRAP_CONTENT. If
        // contentLayout is null the height is left as it was.
        var layoutParams: ViewGroup.LayoutParams? = null
        binding.secondaryView.headerText.visibility = View.GONE
        binding.secondaryView.actionButton.visibility = View.GONE
        binding.secondaryView.detailText.visibility = View.GONE
        binding.secondaryView.separatorView.visibility = View.GONE
        binding.secondaryView.dataPanel.rootLayout.visibility = View.GONE
        binding.secondaryView.secondaryCouponLayout.visibility = View.GONE
        binding.secondaryView.happinessApplyLayout.visibility = View.GONE
        binding.secondaryView.primaryCouponLayout.visibility = View.GONE
        binding.secondaryView.constraintLayout.visibility = View.GONE
        binding.secondaryView.pointsApplyLayout.visibility = View.GONE
        val contentLayout = binding.contentLayout
        contentLayout?.let {
            layoutParams = it.layoutParams
        }
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentLayout?.let {
            contentLayout.layoutParams = layoutParams
        }
    }

    // Builds the request for the chosen offer sheet, or asks the user to log in first.
    fun launchOfferRequest(mode: BookLandingViewModel.PaymentMode) {
        // Each branch needs a non-empty access token. Without one, the login sheet opens, but only
        // if SignupBottomSheet.isSheetOpen is false, so repeated taps open one sheet. Login
        // results come back through onLoginSuccess. With a token, writing the bundle fires the
        // matching observer registered in onCreateView: couponBundle → VoucherCouponSheetLauncher,
        // voucherBundle → VoucherSelectionSheetLauncher, corporateBundle →
        // CorporateOffersSheetLauncher.
        when (mode) {
            BookLandingViewModel.PaymentMode.COUPON -> {
                val token = SessionManager.getAccessToken()
                if (!token.isNullOrEmpty()) {
                    val viewModel = this.viewModel
                    val bundle = Bundle()
                    val bookRequest = viewModel.bookRequest
                    // These !! calls assume a date, a slot, a branch and a total are already
                    // set. If any is missing, the call throws here.
                    val date = bookRequest.reservationDate!!
                    val slot = bookRequest.slot!!
                    // Date and slot start time are joined with one space into a single string. The
                    // coupon request gets this combined value, while the voucher and corporate
                    // requests get the date alone.
                    val dateTime = date + " " + slot.slotStartTime
                    Log.d("CUSTOM_TAG", "launchCoupons: $dateTime")
                    // Coupons apply only to guests that vouchers do not already cover. For
                    // example, 5 guests with vouchers covering 2 (paxCount 2) gives "3".
                    val paxCount = viewModel.getGuestCount() - viewModel.paxCount
                    val outletId = bookRequest.branchId?.toString()!!
                    val slotId = bookRequest.slot?.slotId!!
                    // The coupon request carries the current bill total as a string. A null total
                    // throws here.
                    val amount = viewModel.totalAmount.value!!
                    val currency = viewModel.currency
                    val payload = VerifyCouponVoucherRequestBody(
                        "",
                        paxCount.toString(),
                        amount.toString(),
                        outletId,
                        dateTime,
                        slotId,
                        currency
                    )
                    bundle.putParcelable("couponRequestBody", payload)
                    bundle.putBoolean("isBarcodeShowRequired", false)
                    // Setting the value here, on the main thread, hands the bundle to the
                    // coupon-sheet observer.
                    viewModel.couponBundle.value = bundle
                } else if (!SignupBottomSheet.isSheetOpen) {
                    // The flag is raised before the sheet is shown, so a second tap in the same
                    // frame does not stack another login sheet.
                    SignupBottomSheet.isSheetOpen = true
                    showLoginBottomSheet(context as Activity, this)
                }
            }

            BookLandingViewModel.PaymentMode.VOUCHER -> {
                val token = SessionManager.getAccessToken()
                if (!token.isNullOrEmpty()) {
                    val viewModel = this.viewModel
                    val bundle = Bundle()
                    // Unlike the coupon and corporate branches, the voucher request sends the full
                    // guest count without subtracting paxCount.
                    val pax = viewModel.getGuestCount().toString()
                    val bookRequest = viewModel.bookRequest
                    val reservationDate = bookRequest.reservationDate!!
                    val outletId = bookRequest.branchId?.toString()!!
                    val slotId = bookRequest.slot?.slotId!!
                    // The voucher request sends the bill before vouchers and points: the amount
                    // the cards may cover.
                    val total = viewModel.pointsAmount?.toDouble() ?: 0.0
                    // This payload sends the date without a slot time and an empty currency field.
                    val payload = VerifyCouponVoucherRequestBody(
                        "",
                        pax,
                        total.toString(),
                        outletId,
                        reservationDate,
                        slotId,
                        ""
                    )
                    bundle.putParcelable("voucherRequestBody", payload)
                    viewModel.voucherBundle.value = bundle
                } else if (!SignupBottomSheet.isSheetOpen) {
                    SignupBottomSheet.isSheetOpen = true
                    showLoginBottomSheet(context as Activity, this)
                }
            }

            BookLandingViewModel.PaymentMode.CORPORATE -> {
                val token = SessionManager.getAccessToken()
                if (!token.isNullOrEmpty()) {
                    val viewModel = this.viewModel
                    val bundle = Bundle()
                    // Same pax rule as coupons: guests minus persons already covered by vouchers.
                    // For example, 6 guests and paxCount 0 gives "6".
                    val pax = (viewModel.getGuestCount() - viewModel.paxCount).toString()
                    val bookRequest = viewModel.bookRequest
                    val reservationDate = bookRequest.reservationDate!!
                    val outletId = bookRequest.branchId?.toString()!!
                    val slotId = bookRequest.slot?.slotId!!
                    // The corporate request takes the total as a Double rather than a string. A
                    // null total throws.
                    val amount = viewModel.totalAmount.value?.toDouble()!!
                    val payload = CorporateVouchersRequest(
                        null,
                        pax,
                        reservationDate,
                        outletId,
                        slotId,
                        amount,
                        1,
                        null
                    )
                    bundle.putParcelable("corporateRequestBody", payload)
                    viewModel.corporateBundle.value = bundle
                } else if (!SignupBottomSheet.isSheetOpen) {
                    SignupBottomSheet.isSheetOpen = true
                    showLoginBottomSheet(context as Activity, this)
                }
            }
        }
    }

    override fun getTheme(): Int {
        // Supplies the sheet theme. onCreate also calls setStyle, with a different style resource.
        return R.style.BaseBottomSheetDialog
    }

    /**
     * The picker result is kept twice: as display text and as a Date. It is then passed to
     * selectDate as DATE_OTHER.
     */
    override fun onDateSelected(
        formatted: String,
        selectedDate: Date
    ) {
        viewModel.selectedDateText.value = formatted
        viewModel.selectedDate = selectedDate
        viewModel.selectDate(BookLandingViewModel.DateType.DATE_OTHER, selectedDate)
    }

    /**
     * Resets both labels to their placeholders and clears bookRequest.date. With no date, the
     * floating action button reports please_select_date instead of fetching buffets.
     */
    override fun onDateCancelled() {
        val viewModel = this.viewModel
        viewModel.selectedDateText.value = MainApplication.getAppContext().getString(R.string.select_date)
        viewModel.selectedDate = null
        viewModel.selectedTimeText.value = MainApplication.getAppContext().getString(R.string.select_time)
        viewModel.bookRequest.date = null
        clearSlots()
    }

    /**
     * Stores the corporate offer and its denomination, builds the label, recomputes the bill,
     * shows the offer terms, disables the regular coupon and drops applied points. The
     * primaryCouponLayout onRemoved listener undoes the coupon disabling.
     */
    override fun onCorporateVoucherClick(vouchers: CorporateVouchers) {
        logFirebaseEvent(
            getString(R.string.corporate_offers_status),
            getString(R.string.corporate_offers_success_value),
            getString(R.string.booking_event)
        )
        val viewModel = this.viewModel
        viewModel.corporateDenomination = vouchers.denomination.toDouble()
        viewModel.bookRequest.corporateOffer = vouchers
        val context = MainApplication.getAppContext()
        val corporateText = viewModel.corporateText
        if (corporateText != null) {
            val corporateName = vouchers.corporateName
            val applyOf = context.getString(R.string.corporate_apply_of)
            // A null currency throws here. Only INR and USD are mapped to a symbol; any other code
            // is shown exactly as received.
            var currency = vouchers.currency!!
            if (currency == "INR") {
                currency = "\u20b9"
            } else if (currency == "USD") {
                currency = "$"
            }
            val denomination = vouchers.denomination
            val minimum = context.getString(R.string.corporate_apply_off_minimum)
            val guestCount = viewModel.getGuestCount()
            // Example: name X, denomination 200, currency USD and 4 guests give "X <apply-of> $200
            // <minimum> 4 ", keeping the trailing space. The label is only set when corporateText
            // exists.
            corporateText.value = corporateName + " " + applyOf + " " + currency + denomination +
                    " " + minimum + " " + guestCount + " "
        }
        context.getString(R.string.corporate_apply_pax)
        context.getString(R.string.applied)
        viewModel.refreshBill(null)
        binding.secondaryView.primaryCouponLayout.setListTerms(vouchers.termsCondition)
        binding.secondaryView.secondaryCouponLayout.disableCoupon()
        binding.secondaryView.pointsApplyLayout.resetPoints()
    }

    /**
     * Only the first voucher's type decides the branch. "GC" is treated as a single coupon and
     * "GV" as a list of vouchers. Any other type only updates the terms on the happiness layout
     * and resets points. An empty list just sets paxCount back to 0.
     */
    override fun setUserSelectedVouchers(vouchersAddedList: MutableList<VoucherPurchasedDetailModel>, list: List<String>?) {
        logFirebaseEvent(
            getString(R.string.event_code_r07a),
            getString(R.string.event_name_r07a),
            getString(R.string.event_name_r07a)
        )

        if (vouchersAddedList.isNotEmpty()) {
            val isCoupon = vouchersAddedList[0].voucher_type == "GC"

            if (isCoupon) {
                binding.secondaryView.secondaryCouponLayout.setListTerms(list)
            } else {
                binding.secondaryView.happinessApplyLayout.setListTerms(list)
            }

        }

        // Points are reset before any new discount is computed, so they never stack on the new
        // voucher state.
        binding.secondaryView.pointsApplyLayout.resetPoints()

        val viewModel = this.viewModel
        if (vouchersAddedList.isNotEmpty()) {
            val isCoupon = vouchersAddedList[0].voucher_type == "GC"
            val bookRequest = viewModel.bookRequest

            if (isCoupon) {
                // Only the first GC entry is used, even if the list holds more.
                val voucher = vouchersAddedList[0]
                bookRequest.coupon = voucher
                // A null denomination throws here.
                viewModel.couponDenomination = voucher.denomination?.toDouble()!!
                viewModel.refreshBill(null)
                viewModel.couponText?.value =
                    voucher.title + " " +
                            MainApplication.getAppContext().getString(R.string.applied)

            } else if (vouchersAddedList[0].voucher_type == "GV") {
                bookRequest.listOfVouchers = vouchersAddedList

                // A voucher with no pax_applicable, or "0", adds its denomination. A voucher
                // covering N persons instead adds the price of N buffet plates, taken in
                // comparator order reversed. Example: N = 3, item A with counter 2 and base 500,
                // item B with counter 4 and base 300. A: 3 > 2, so 2 plates give 1000 and 1
                // remains. B: 1 is not > 4, so 1 plate gives 300 and 0 remains. Total 1300.
                var totalPrice = 0.0
                for (voucher in vouchersAddedList) {
                    if (voucher.pax_applicable.isNullOrEmpty() || voucher.pax_applicable == "0") {
                        totalPrice += voucher.denomination!!
                    } else {
                        val voucherDivisionText = voucher.pax_applicable ?: "0"
                        viewModel.getGuestCount()

                        if (voucherDivisionText != "0") {
                            // Vouchers cover the ordered buffet items in comparator order, reversed
                            val items = viewModel.buffetItems
                                ?.sortedWith(BuffetAmountComparator<BuffetData>())
                                ?.reversed()
                            // This parse is outside any try block, so a non-numeric pax_applicable
                            // throws here. Only the paxCount loop below catches parse errors.
                            var voucherDivision = voucherDivisionText.toInt()
                            if (items != null) {
                                for (menuItem in items) {
                                    if (menuItem.counter > 0) {
                                        // When the remaining count equals the item's counter, the
                                        // else branch runs instead. It charges every plate of that
                                        // item and sets the remainder to 0, so later items add 0.
                                        if (voucherDivision > menuItem.counter) {
                                            voucherDivision -= menuItem.counter
                                            if (voucherDivision >= 0) {
                                                totalPrice += menuItem.counter * menuItem.baseAmount
                                            }
                                        } else {
                                            totalPrice += voucherDivision * menuItem.baseAmount
                                            voucherDivision = 0
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The computed sum becomes the voucher deduction used by the next refreshBill.
                viewModel.voucherAmount = totalPrice

                // paxCount grows from its current value and is not reset first. For example,
                // starting at 0, vouchers with "2" and "1" give 3. A voucher whose pax_applicable
                // does not parse is logged and adds nothing.
                for (voucher in vouchersAddedList) {
                    try {
                        val paxCount = viewModel.paxCount
                        val paxApplicable = voucher.pax_applicable
                        viewModel.paxCount = paxCount + (paxApplicable?.toInt() ?: 0)
                    } catch (ex: Exception) {
                        Log.e(
                            "BookLandingViewModel",
                            "setVouchersList: exception" + ex.message
                        )
                    }
                }

                val firstPaxApplicable = vouchersAddedList[0].pax_applicable
                // If the first voucher covers persons, the label reads like "- 2 Persons".
                // Otherwise it shows the deduction formatted from voucherAmount through the
                // formatted_rupee_symbol_string_deduction resource.
                val displayText = if ((firstPaxApplicable?.toIntOrNull() ?: 0) > 0) {
                    "- " + vouchersAddedList[0].pax_applicable + " Persons"
                } else {
                    String.format(
                        MainApplication.getAppContext().getString(R.string.formatted_rupee_symbol_string_deduction),
                        viewModel.voucherAmount
                    )
                }
                viewModel.discountLabel = displayText
                viewModel.vouchersText?.value = vouchersAddedList.size.toString() + " " + MainApplication.getAppContext().getString(R.string.vouchers_applied)
                // When vouchers cover any persons, an applied coupon is dropped before rebilling,
                // so the two are not charged together.
                if (viewModel.paxCount > 0) {
                    viewModel.couponText?.value = null
                    viewModel.couponDenomination = 0.0
                    viewModel.bookRequest.coupon = null
                    viewModel.refreshBill(null)
                } else {
                    viewModel.refreshBill(null)
                }
            }
        } else {
            viewModel.paxCount = 0
        }
    }



    /**
     * index -1 marks a change that applies the list without clearing vouchers. Any other index
     * clears vouchers. If a coupon, happiness voucher or corporate offer is applied, the user is
     * asked once first, and Cancel restores the counter.
     */
    override fun onBuffetCounterChanged(
        listBuffets: List<BuffetData>,
        index: Int,
        actionType: BuffetCounterAdapter.CounterAction?
    ) {


        if (index != -1) {
            if (listBuffets.isNotEmpty()) {
                // All three applied states are checked, so any one of them is enough to prompt the
                // dialog.
                if (binding.secondaryView.secondaryCouponLayout.isApplied || binding.secondaryView.happinessApplyLayout.applied || binding.secondaryView.primaryCouponLayout.isApplied) {
                    if (!allItemsDialogShown) {
                        allItemsDialogShown = true
                        AlertDialogHelper.showDialog(
                            requireContext(),
                            getString(R.string.all_items_remove_title),
                            getString(R.string.all_items_removed_message),
                            getString(R.string.ok_text),
                            getString(R.string.cancel),
                            listener = object : DialogCallback {

                                override fun onPositiveClick() {
                                    // On OK, the new counts are applied and vouchers are cleared.
                                    // allItemsDialogShown stays true.
                                    applyBuffetItems(listBuffets, true)
                                }

                                // Undo the counter change that triggered the dialog
                                override fun onNegativeClick() {
                                    if (actionType != null) {
                                        if (actionType == BuffetCounterAdapter.CounterAction.INCREASE) {
                                            // The tapped counter is stepped back the other way.
                                            // For example, an INCREASE that took it to 3 returns
                                            // it to 2. A DECREASE from 3 to 2 returns it to 3.
                                            listBuffets[index].counter = listBuffets[index].counter - 1
                                        } else {
                                            listBuffets[index].counter = listBuffets[index].counter + 1
                                        }
                                        val adapter =
                                            binding.secondaryView.recyclerView.adapter as BuffetCounterAdapter
                                        val updatedBuffetList: MutableList<BuffetData> =
                                            ArrayList(listBuffets)
                                        val reschedule = viewModel.isReschedule.value
                                        if (updatedBuffetList.isNotEmpty()) {
                                            adapter.buffetItems = updatedBuffetList
                                            adapter.notifyDataSetChanged()
                                        } else {
                                            adapter.buffetItems.clear()
                                        }
                                    }
                                }
                            })
                    } else {
                        applyBuffetItems(listBuffets, true)
                    }
                } else
                    applyBuffetItems(listBuffets, true)
            } else {
                applyBuffetItems(listBuffets, true)
            }
        } else {
            applyBuffetItems(listBuffets, false)
        }
    }

    /**
     * Returns to the date and slot page. It hides the offer panel and clears every applied offer,
     * so offers never carry over to a different slot.
     */
    fun showSlotSelection() {
        hideOfferViews()
        binding.secondaryView.linearLayout.visibility = View.GONE
        binding.primaryView.constraintLayout.visibility = View.VISIBLE
        binding.secondaryView.totalText.visibility = View.GONE
        binding.iconView.visibility = View.VISIBLE
        resetAppliedOffers()
    }

    /**
     * With reset, vouchersCleared fires OfferPanelsDismisser and the voucher list is emptied.
     * listVouchersList is swapped for a new empty list only when it was non-null, and a null stays
     * null. The bill is then recomputed from the given items.
     */
    fun applyBuffetItems(items: List<BuffetData>, reset: Boolean) {
        if (reset) {
            val model = viewModel
            model.vouchersCleared.value = true
            val request = model.bookRequest
            request.listOfVouchers?.clear()
            request.listVouchersList = request.listVouchersList?.let { ArrayList() }
        }
        viewModel.refreshBill(items)
    }

    // The advance-payment dialog was closed without paying: the sheet stops showing its loader.
    override fun onDismissed() {
        viewModel.loading.value = false
    }

    /**
     * The response is stored in the view model and, together with the request, in AppState.
     * Nulling listOfVouchers afterwards changes the same request object that AppState holds.
     */
    override fun onBookingCreated(response: CreateBookResponse) {
        logFirebaseEvent(
            getString(R.string.booking_payment_status),
            getString(R.string.booking_payment_success_value),
            getString(R.string.booking_event)
        )

        val viewModel = this.viewModel
        viewModel.createBookResponse = response
        val request = viewModel.bookRequest
        // the home shows the booking and asks for its rating on resume (LandingFragment.onResume)
        app.session.AppState.pendingBookRequest = request
        app.session.AppState.createBookResponse = response
        request.listOfVouchers = null
        val bundle = Bundle()
        bundle.putParcelable("requestBody", request)
        bundle.putParcelable("createBookingResponse", viewModel.createBookResponse)
        val reschedule = viewModel.isReschedule.value
        bundle.putBoolean("isreschedule", reschedule ?: false)
        // advancePayBundle is observed by BookingSuccessHandler. Only a reschedule also raises
        // advancePayTrigger, which is observed by CloseConfirmationAction.
        viewModel.advancePayBundle.value = bundle
        if (viewModel.isReschedule.value == true) {
            viewModel.advancePayTrigger.value = true
        }

        // SuccessActivity opens in both cases, with the ADVANCE_PAY screen type.
        val intent = Intent(activity, SuccessActivity::class.java)
        intent.putExtra("success_screen_type", SuccessActivity.SuccessScreenType.ADVANCE_PAY)
        startActivity(intent)
    }

    /**
     * The selected slot is stored in the request. Selection marks are matched by start time, so
     * every slot sharing that start time gets selected. postValue re-sends the same list so
     * AvailableSlotsObserver redraws the marks.
     */
    override fun onSlotChecked(slot: SlotsAvailable) {
        val viewModel = this.viewModel
        viewModel.selectedTimeText.value = DateUtils.formatTime(slot.slotStartTime)
        val request = viewModel.bookRequest
        request.slot = slot
        request.slotId = slot.slotId
        viewModel.slotList.value?.let {
            for (data in it) {
                if (slot.slotStartTime != data.slotStartTime) {
                    data.selected = false
                    Log.w("slot", "Slot Not Selected " + data.slotStartTime)
                } else {
                    data.selected = true
                    Log.w("slot", "Slot Selected " + data.slotStartTime)
                }
            }

        }
        viewModel.slotList.postValue(viewModel.slotList.value)
        binding.iconView.visibility = View.VISIBLE
    }

    override fun getBranchDetails(branche: Branche) {
        // Ignored while the sheet is not visible. Otherwise the sheet returns to slot selection,
        // reloads defaults with no arguments and reselects the current date type and date. A null
        // dateType throws.
        if (isVisible) {

            showSlotSelection()
            val viewModel = this.viewModel
            viewModel.loadArguments(null)
            viewModel.selectedTimeText.value = MainApplication.getAppContext().getString(R.string.select_time)
            viewModel.selectDate(
                viewModel.dateType.value!!,
                viewModel.bookRequest.date
            )
        }
    }

    override fun getNearByOutletDetails(by: NearBy) {

    }

    override fun getVerifiedCartCoupon(cartCouponResponse: CartCouponVerifyResponse, list: List<String>?) {
    }

    /**
     * Registers with AppSession under classTag and attaches observers that are not registered in
     * onCreateView. branchImage, couponBundleObserver and tokenResponse use the fragment as owner,
     * while reservationError uses viewLifecycleOwner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AppSession.instance.addListener(this, true, classTag)
        val viewModel = this.viewModel
        viewModel.branchImage.observe(this) { url ->
            if (url != null) {
                val view = binding.headerBinding.startIcon
                val application = MainApplication.getAppContext()
                // The image is loaded with the application context and shows the launcher icon
                // until it arrives. A null URL leaves the current image unchanged.
                Glide.with(application)
                    .load(url)
                    .placeholder(R.mipmap.ic_launcher)
                    .centerCrop()
                    .into(view)
            }
        }
        viewModel.couponBundleObserver?.observe(this) { response ->
            if (response == 200 || response == 201) {
                Log.d(classTag, "Deleted for Guest User, called sendNotificationTokenToServer ")
                val model = this.viewModel
                if (!AppFlags.tokenSent) {
                    val apiToken = SessionPreferences.getToken(MainApplication.getAppContext())
                    if (!apiToken.isNullOrEmpty()) {
                        val notificationDataRequestBody = NotificationDataRequestBody("ANDROID", apiToken)
                        model.scope.launch {
                            model.sendNotificationToken(notificationDataRequestBody)
                        }
                    }
                }
            } else {
                Log.d(classTag, "Deleted for Guest User failed in BookLandingSheet")
            }
        }
        viewModel.tokenResponse?.observe(this) { response ->
            if (response != null && response.message.isNotEmpty()) {
                Log.d(classTag, "Success for Logged user" + response.message)
                AppFlags.guestTokenSent = false
            } else {
                Log.d(classTag, "user login fail notification ")
            }
        }

        viewModel.reservationError.observe(viewLifecycleOwner) { error ->
            if (error != null && error.isNotEmpty()) {
                val sheet = ReservationErrorBottomSheet()
                val bundle = Bundle()
                bundle.putString("reservation_error_message", error)
                sheet.arguments = bundle
                sheet.show(childFragmentManager, sheet.tag)
            }

        }

    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Only check events are handled. For the today and tomorrow ids, slots are cleared, the
        // date type is selected with no explicit date and the other-date control is unmarked. All
        // other ids are ignored.
        if (isChecked) {
            when (buttonView?.id) {
                R.id.radioToday -> {
                    clearSlots()
                    viewModel.selectDate(BookLandingViewModel.DateType.DATE_TODAY, null)
                    setOtherDateChecked(false)
                }

                R.id.radioTomorrow -> {
                    clearSlots()
                    viewModel.selectDate(BookLandingViewModel.DateType.DATE_TOMORROW, null)
                    setOtherDateChecked(false)
                }
                else -> {}
            }
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Slots are cleared only when the picker is not already active. The radio group is then
        // unchecked and the picker opens once, guarded by DatePickerDialogFragment.isOpen. Its
        // result arrives in onDateSelected or onDateCancelled.
        if (id == R.id.radioOther) {
            if (!binding.primaryView.datePicker.pickerActive) {
                clearSlots()
            }
            binding.primaryView.radioGroup.clearCheck()
            setOtherDateChecked(true)

            try {
                if (!DatePickerDialogFragment.isOpen) {
                    DatePickerDialogFragment.isOpen = true
                    val dialog = DatePickerDialogFragment().apply {
                        listener = this@BookLandingSheet
                    }
                    dialog.show(
                        this@BookLandingSheet.childFragmentManager,
                        DatePickerDialogFragment::class.java.name
                    )
                }

            } catch (ex: Exception) {
                Log.e("Exception", "onClick: " + ex.message)
            }

        } else {
            if (id == R.id.txtViewMenu) {
                try {
                    // A null list, or one that is not an ArrayList, throws. The catch below logs
                    // it and nothing opens. An empty list opens nothing either.
                    val imagesList = viewModel.outletInfo?.branch_menu_image!! as ArrayList<String>

                    if (imagesList.isNotEmpty()) {
                        val intent = Intent(activity, MenuImagesActivity::class.java)
                        intent.putStringArrayListExtra("IMAGES_LIST", imagesList)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    Log.e("Exception", "onClick: " + e.message)
                }
            } else {
                if (id == R.id.img_back) {
                    // Switches from the date page to the buffet page and shows the action layout
                    // instead of the summary.
                    binding.secondaryView.linearLayout.visibility = View.VISIBLE
                    binding.primaryView.constraintLayout.visibility = View.GONE
                    binding.actionLayout.visibility = View.VISIBLE
                    binding.summaryBinding.layout.visibility = View.GONE
                } else {
                    if (id == R.id.floatingActionButton) {
                        logFirebaseEvent(
                                getString(R.string.event_code_r03),
                                getString(R.string.event_name_r03),
                                getString(R.string.event_name_r03)
                            )

                        // One of three analytics events is logged depending on which date choice
                        // is checked. The third covers the other-date case.
                        if (binding.primaryView.radioOne.isChecked) {
                            logFirebaseEvent(
                                    getString(R.string.event_code_r03a),
                                    getString(R.string.event_name_r03a),
                                    getString(R.string.event_name_r03a)
                                )
                        } else if (binding.primaryView.radioTwo.isChecked) {
                            logFirebaseEvent(
                                    getString(R.string.event_code_r03b),
                                    getString(R.string.event_name_r03b),
                                    getString(R.string.event_name_r03b)
                                )
                        } else {
                            logFirebaseEvent(
                                    getString(R.string.event_code_r03c),
                                    getString(R.string.event_name_r03c),
                                    getString(R.string.event_name_r03c)
                                )
                        }

                        val model = viewModel
                        // Buffets are fetched only with a date set and nothing in progress. With
                        // no date the error is please_select_date; while isProcessing is true it
                        // is please_select_time.
                        if (model.bookRequest.date != null) {
                            if (!model.isProcessing) {
                                model.loading.value = true
                                model.scope.launch {
                                    model.fetchBuffets()
                                }
                            } else {
                                val message = MainApplication.getAppContext().getString(R.string.please_select_time)
                                model.errorMessage.value = message
                            }
                        } else {
                            val message = MainApplication.getAppContext().getString(R.string.please_select_date)
                            model.errorMessage.value = message
                        }
                    } else {
                        if (id == R.id.buttonBack) {
                            showSlotSelection()
                        } else {
                            if (id == R.id.TextBranchName || id == R.id.imageLocationIcon) {
                                logFirebaseEvent(
                                    getString(R.string.event_code_r02),
                                    getString(R.string.event_name_r02),
                                    getString(R.string.event_name_r02)
                                )
                                (activity as LandingActivity).openLocationSelection()

                            }
                        }
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Builds the whole screen. It inflates the binding, gets a fragment-scoped
     * BookLandingViewModel, wires adapters, listeners and offer callbacks, then reads the
     * arguments and finally registers the observers. binding, viewModel and progress are first
     * assigned here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logFirebaseEvent(
            getString(R.string.event_code_r01),
            getString(R.string.event_name_r01),
            getString(R.string.event_name_r01)
        )

        binding = AbstractScreenBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the activity.
        viewModel = ViewModelProvider(this).get(BookLandingViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.headerBinding.setViewModel(viewModel)
        binding.secondaryView.dataPanel.setViewModel(viewModel)
        binding.secondaryView.setViewModel(viewModel)
        dialog?.let {
            // On show, the sheet opens fully expanded and can be swiped away. The !! throws if the
            // design_bottom_sheet view is not found.
            it.setOnShowListener { dialog ->
                val bottomSheet =
                    (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = true
            }
        }

        val context = requireContext()
        val progressDialog = Dialog(context)
        val progressView = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false)
        progressDialog.setContentView(progressView)
        // The dialog window gets a transparent background, so only the custom progress view is
        // visible.
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        progressDialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        this.progress = progressDialog
        val slotList = binding.primaryView.timeSlotsRecycler
        // A GridLayoutManager with one span lays items out as a single vertical list. The same
        // setup is used for slots, buffets and bill lines.
        slotList.layoutManager = GridLayoutManager(activity, 1)
        slotList.adapter = AvailableSlotAdapter(this)
        val buffetList = binding.secondaryView.recyclerView
        buffetList.layoutManager = GridLayoutManager(activity, 1)
        buffetList.adapter = BuffetCounterAdapter(this)
        val billList = binding.secondaryView.dataPanel.recyclerView
        billList.layoutManager = GridLayoutManager(activity, 1)
        billList.adapter = TaxAdapter()
        binding.primaryView.radioOne.setOnCheckedChangeListener(this)
        binding.primaryView.radioTwo.setOnCheckedChangeListener(this)


        binding.headerBinding.titleText.setOnClickListener(this)
        binding.headerBinding.endIcon.setOnClickListener(this)
        binding.primaryView.datePicker.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
        binding.secondaryView.totalText.setOnClickListener(this)
        binding.secondaryView.imageView.setOnClickListener(this)
        binding.summaryBinding.infoIcon.setOnClickListener(this)
        binding.primaryView.root.findViewById<View>(R.id.floatingActionButton).setOnClickListener(this)
        binding.actionLayout.setOnClickListener(this)
        binding.secondaryView.actionButton.setOnClickListener(DispatchingClickListener(this, 4))
        binding.secondaryView.secondaryCouponLayout.setListener(object :
            CouponApplyLayout.CouponApplyListener {
            // Clears the coupon label, its denomination and the request's coupon, then recomputes
            // the bill.
            override fun onRemoved() {
                logFirebaseEvent(
                    getString(R.string.event_code_r08),
                    getString(R.string.event_name_r08),
                    getString(R.string.event_name_r08)
                )

                val viewModel = this@BookLandingSheet.viewModel
                viewModel.couponText?.value = null
                viewModel.couponDenomination = 0.0
                viewModel.bookRequest.coupon = null
                viewModel.refreshBill(null)
            }

            override fun onApplyClicked() {
                logFirebaseEvent(
                    getString(R.string.event_code_r07),
                    getString(R.string.event_name_r07),
                    getString(R.string.event_name_r07)
                )
                // Goes through the points guard, so applied points trigger the confirmation before
                // the coupon sheet opens.
                guardPointsAndLaunch(BookLandingViewModel.PaymentMode.COUPON)
            }
        })
        binding.secondaryView.happinessApplyLayout.setListener(object :
            HappinessApplyLayout.HappinessListener {
            // Removing vouchers also sets paxCount back to 0. Coupon and corporate pax then count
            // every guest again.
            override fun onRemove() {
                logFirebaseEvent(
                    getString(R.string.event_code_r10),
                    getString(R.string.event_name_r10),
                    getString(R.string.event_name_r10)
                )
                val viewModel = this@BookLandingSheet.viewModel
                viewModel.vouchersText?.value = null
                viewModel.voucherAmount = 0.0
                viewModel.paxCount = 0
                viewModel.bookRequest.listOfVouchers = null
                viewModel.refreshBill(null)
            }

            override fun onAdd() {
                logFirebaseEvent(
                    getString(R.string.event_code_r09),
                    getString(R.string.event_name_r09),
                    getString(R.string.event_name_r09)
                )
                guardPointsAndLaunch(BookLandingViewModel.PaymentMode.VOUCHER)
            }
        })
        binding.secondaryView.primaryCouponLayout.setListener(object :
            CouponApplyLayout.CouponApplyListener {
            // Besides clearing the corporate state, this re-enables the regular coupon that
            // onCorporateVoucherClick disabled and hides this layout's action button.
            override fun onRemoved() {
                logFirebaseEvent(
                    getString(R.string.event_code_r12),
                    getString(R.string.event_name_r12),
                    getString(R.string.event_name_r12)
                )
                val viewModel = this@BookLandingSheet.viewModel
                viewModel.corporateText?.value = null
                viewModel.corporateDenomination = 0.0
                viewModel.bookRequest.corporateOffer = null
                viewModel.refreshBill(null)
                binding.secondaryView.secondaryCouponLayout.enableCoupon()
                binding.secondaryView.primaryCouponLayout.hideActionButton()
            }

            override fun onApplyClicked() {
                logFirebaseEvent(
                    getString(R.string.event_code_r11),
                    getString(R.string.event_name_r11),
                    getString(R.string.event_name_r11)
                )
                guardPointsAndLaunch(BookLandingViewModel.PaymentMode.CORPORATE)
            }
        })
        binding.secondaryView.pointsApplyLayout.setListener(object : PointsApplyLayout.PointsApplyListener {
            override fun onApplied(redeemedPoint: UserRedeemPoints?) {
                logFirebaseEvent(
                    getString(R.string.event_code_r05),
                    getString(R.string.event_name_r05),
                    getString(R.string.event_name_r05)
                )
                // The layout is refreshed from viewModel.pointsAmount (-1.0) before the redeemed
                // points are applied.
                applyPointsLayout(-1.0)
                viewModel.applyPoints(redeemedPoint)
            }

            override fun onRemoved(point: Double?) {
                logFirebaseEvent(
                    getString(R.string.event_code_r06),
                    getString(R.string.event_name_r06),
                    getString(R.string.event_name_r06)
                )
                val bookRequest = viewModel
                // Redeemed values are zeroed only when a point value is passed. The bill is
                // recomputed either way.
                point?.let {
                    bookRequest.pointsRedeemed = 0.0
                    bookRequest.bookRequest.redeemedPoint = 0
                    bookRequest.bookRequest.redeemedPointAmount = 0.0
                }
                bookRequest.refreshBill(null)
            }

            override fun onUpdated(availablePoint: UserRedeemPoints?) {
                viewModel.applyPoints(availablePoint)
            }

            override fun onReset() {
                // A reset of the points layout opens the login sheet with this sheet as the
                // callback.
                showLoginBottomSheet(activity as Activity, this@BookLandingSheet)
            }

        })
        val arguments = arguments
        arguments?.let {
            // A normal booking needs a "type" argument, and DATE_OTHER also needs a "date". A
            // missing or wrongly typed value throws on the cast. Any other arguments are treated
            // as a reschedule and handed to loadArguments. With no arguments at all, no date is
            // selected.
            if (it.getBoolean("isNormalBooking")) {
                val dateType: BookLandingViewModel.DateType =
                    it.get("type") as BookLandingViewModel.DateType
                var date: Date? = null
                when (dateType) {
                    BookLandingViewModel.DateType.DATE_TODAY -> {
                        binding.primaryView.radioOne.isChecked = true
                    }

                    BookLandingViewModel.DateType.DATE_TOMORROW -> {
                        binding.primaryView.radioTwo.isChecked = true
                    }

                    BookLandingViewModel.DateType.DATE_OTHER -> {
                        setOtherDateChecked(true)
                        date = it.get("date") as Date
                    }
                }
                viewModel.isReschedule.value = false
                viewModel.loadArguments(null)
                viewModel.selectDate(dateType, date)
            } else {
                viewModel.isReschedule.value = true
                viewModel.loadArguments(getArguments())
            }

        }
        // Values set above are not lost. A LiveData observer receives the latest value once its
        // owner becomes active. Most observers are wrapped in ChangeObserver, and each helper
        // receives this sheet so it can act on the views.
        viewModel.dateTypeLive.observe(this, DateTypeLiveObserver(this))
        viewModel.calendarLive.observe(this, ChangeObserver(AdvancePayLauncher(this)))
        viewModel.tokenLive?.observe(this, TokenObserver(this))
        viewModel.slotList.observe(this, ChangeObserver(AvailableSlotsObserver(this)))
        viewModel.loading.observe(this, ChangeObserver(ProgressVisibilityObserver(this)))
        viewModel.loaderLive.observe(this, ChangeObserver(LoaderHideObserver(this)))
        viewModel.advancePayBundle.observe(this, ChangeObserver(BookingSuccessHandler(this)))
        viewModel.errorMessage.observe(this, ChangeObserver(ToastErrorHandler(this)))
        viewModel.sheetLive.observe(this, ChangeObserver(BookingStateHandler(this)))
        viewModel.dialogLive.observe(this, ChangeObserver(FoodMenuSheetLauncher(this)))
        viewModel.selectedTimeText.observe(this, ChangeObserver(TimeSelectionHandler(this)))
        viewModel.selectedDateText.observe(this, ChangeObserver(BookingDateTextUpdater(this)))
        viewModel.isReschedule.observe(this, RescheduleObserver(this))
        viewModel.dateType.observe(this, ChangeObserver(BookingDateObserver(this)))
        viewModel.taxLive?.observe(this, ChangeObserver(TaxListHandler(this)))
        viewModel.vouchersText?.observe(this, ChangeObserver(HappinessObserver(this)))
        viewModel.couponText?.observe(this, ChangeObserver(CouponCodeObserver(this)))
        viewModel.corporateText?.observe(this, ChangeObserver(PromoCodeObserver(this)))
        viewModel.voucherBundle.observe(this, ChangeObserver(VoucherSelectionSheetLauncher(this)))
        viewModel.couponBundle.observe(this, ChangeObserver(VoucherCouponSheetLauncher(this)))
        viewModel.dayLive.observe(this, DayLiveObserver(this))
        viewModel.advancePayTrigger.observe(this, ChangeObserver(CloseConfirmationAction(this)))
        viewModel.categoryLive?.observe(this, CategoryLiveObserver(this))
        viewModel.pointsLive.observe(this, ChangeObserver(PointsApplyObserver(this)))
        viewModel.corporateBundle.observe(this, ChangeObserver(CorporateOffersSheetLauncher(this)))
        viewModel.voucherLive.observe(this, ChangeObserver(PointsAmountApplier(this)))
        viewModel.vouchersCleared.observe(this, ChangeObserver(OfferPanelsDismisser(this)))
        viewModel.couponStateLive.observe(this, ChangeObserver(BookingCouponStateHandler(this)))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Logs an analytics event each time the sheet's view is destroyed.
        logFirebaseEvent(
                getString(R.string.event_code_r15),
                getString(R.string.event_name_r15),
                getString(R.string.event_name_r15)
            )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears both static flags so the next sheet can be shown.
        isDialogShowing = false
        bWaitListed = false
    }

    override fun onLoginFailed() {

    }

    override fun onLoginSuccess() {
        // Notifies the callback, then saves the booking's branch as the user location when
        // branchId is set and not 0. The save runs on the view model's scope.
        bookingCallback?.onAction()
        val viewModel = this.viewModel
        viewModel.loading.value = true
        val request = viewModel.bookRequest
        request.branchId?.takeIf { it != 0 }?.let {
            val sessionTexts = SavedLocationPostRequest(it.toString())
            viewModel.scope.launch {
                viewModel.updateLocation(sessionTexts)
            }
        }
        // loading is set back to false right away, without waiting for updateLocation, which runs
        // in a coroutine.
        viewModel.loading.value = false
        progress.dismiss()
        if (AppFlags.guestTokenSent) {
            // Reached only when a guest token was sent. A missing stored token throws here. The
            // guest notification entry is then deleted on the view model's scope.
            val token = SessionPreferences.getToken(MainApplication.getAppContext())!!
            val requestBody = NotificationDataRequestBody("ANDROID", token)
            viewModel.scope.launch {
                viewModel.deleteGuestNotification(requestBody)
            }
        }
        // After login, the points layout is refreshed from the view model's points amount.
        applyPointsLayout(-1.0)
    }

    override fun onResume() {
        super.onResume()
        val activity = getActivity() ?: return
        val screenName = getString(R.string.firebabse_book_landing_screen_name)
        // Reports this screen to Firebase Analytics under a fixed name and the class's simple
        // name. It is skipped when the fragment is detached.
        MainApplication.getFirebaseAnalytics().setCurrentScreen(activity, screenName, BookLandingSheet::class.java.simpleName)
    }

    // -1.0 means the points layout shows the amount kept in the view model.
    fun applyPointsLayout(points: Double?) {
        // Any value other than -1.0 is passed straight to fetchPoints, including null. For
        // example, 250.0 gives fetchPoints(250.0). With -1.0 the view model's amount is used, and
        // a null amount becomes 0.0.
        if (points != -1.0) {
            binding.secondaryView.pointsApplyLayout.fetchPoints(points, viewModel.currency)
        } else {
            binding.secondaryView.pointsApplyLayout.fetchPoints(viewModel.pointsAmount?.toDouble() ?: 0.0, viewModel.currency)
        }
    }

}
