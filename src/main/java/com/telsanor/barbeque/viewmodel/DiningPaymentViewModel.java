/*
 * Builds the bill summary for paying a dining reservation after the meal and turns it into display
 * texts and amounts held in LiveData fields. refreshBillSummary reads the UpcomingReservationX in
 * reservationData and fills the header texts. It then takes one of two calculation paths: a plain
 * path when both the GST and VAT base amounts are zero, and otherwise a path that splits
 * redemptions between the two bases, adds GST, VAT, cess and service charge, and derives the
 * payable and base amounts. Reservation vouchers, appliedVouchers and the selected loyalty
 * redemption feed both paths. canApplyCoupon gates the two request builders, which package
 * reservation fields and the current payableAmount into Bundles. The payment callbacks only log
 * events and show messages.
 */
package com.telsanor.barbeque.viewmodel;

import a.MoneyRounder;


import android.os.Bundle;
import android.util.Log;

import androidx.activity.ActivityHelper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BookVoucher;
import com.telsanor.barbeque.model.DiscountDetails;
import com.telsanor.barbeque.model.OrderRequest;
import com.telsanor.barbeque.model.Payments;
import com.telsanor.barbeque.model.RazorPayModel;
import com.telsanor.barbeque.model.Tax;
import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.model.UserRedeemPoints;
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody;
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;
import com.telsanor.barbeque.sharedcode.Interfaces.PaymentSuccessListener;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import observers.UserSession;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lg.MessageToast;

import app.dialog.DateUtils;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Keeps its state in mutable LiveData fields that refreshBillSummary rewrites on each call, and
 * receives payment results through PaymentSuccessListener. Every LiveData.setValue here must run
 * on the main thread, so the public methods that call it must be called from the main thread too.
 */
public final class DiningPaymentViewModel extends BaseViewModel implements PaymentSuccessListener {

   /**
    * Copied from the reservation's bill_without_tax on each refresh, with 0.0 when it is absent.
    * It is the starting figure of the path used when neither the GST nor the VAT base is set.
    */
   public double billWithoutTax;
   /**
    * Set by applyVouchers to the denomination of a "GC" voucher. It is overwritten rather than
    * added to, so after several GC vouchers it holds the denomination of the last one processed.
    */
   public int pay;
   /**
    * Running total of the denominations of non-"GC" vouchers. refreshBillSummary resets it to 0
    * before calling applyVouchers, so repeated refreshes don't add the same vouchers twice. Within
    * one refresh it still sums both the reservation vouchers and appliedVouchers.
    */
   public int voucherValue;
   /**
    * Written only by the taxed path as serviceChargeRate percent of the combined taxable GST and
    * VAT amount. A refresh that takes the untaxed path leaves it unchanged.
    */
   public double serviceChargeAmount;
   /**
    * Whole-number percentage, truncated from the reservation's service_charge (7.5 becomes 7). It
    * is assigned only when that charge is present and non-zero; otherwise it keeps the value from
    * an earlier refresh, or 0 at first.
    */
   public int serviceChargeRate;
   public OrderRequest orderRequest;
   public RazorPayModel razorPayModel;
   /**
    * SupervisorJob means one failing child coroutine doesn't cancel its siblings, and
    * Dispatchers.getMain runs launched work on the main thread, where LiveData.setValue is
    * allowed.
    */
   public final CoroutineScope scope;
   /**
    * Source of every figure on this screen. It must hold a value before refreshBillSummary is
    * called, because an empty value makes that method return without touching any other field.
    */
   public final MutableLiveData<UpcomingReservationX> reservationData;
   public final MutableLiveData<String> bookingIdText;
   public final MutableLiveData<String> reservationDateTimeText;
   public final MutableLiveData<String> branchNameText;
   public final MutableLiveData<String> estimatedPriceText;
   public final MutableLiveData<Boolean> invoiceAvailable;
   public final MutableLiveData<Boolean> payNowVisible;
   public final MutableLiveData<String> payableText;
   /**
    * Whole amount still to pay, rounded up and never below 0. The request builders also send it as
    * a double string, so 450 becomes "450.0"; with no value set it becomes "null".
    */
   public final MutableLiveData<Integer> payableAmount;
   /**
    * Payable amount with the summed tax percentages taken back out. It is rounded up to a whole
    * number but stored as a Double.
    */
   public final MutableLiveData<Double> baseAmount;
   /**
    * Loyalty points available on the reservation, as opposed to selectedRedeemPoints, which is the
    * redemption the user picked.
    */
   public final MutableLiveData<UserRedeemPoints> redeemPointsData;
   public final MutableLiveData<String> billAmountText;
   public final MutableLiveData<String> gstText;
   public final MutableLiveData<Double> gstAmount;
   /**
    * Replaced by calculateTaxes on every refresh. The taxed path then appends VAT, cess and
    * "Service Charge" entries. Later loops match on those titles, so the titles matter.
    */
   public ArrayList<Tax> taxList;
   public final MutableLiveData<String> prePaidText;
   public final MutableLiveData<Double> amountPaid;
   public final MutableLiveData<Double> discountAmount;
   public final MutableLiveData<String> discountText;
   public final MutableLiveData<String> giftCouponText;
   public final MutableLiveData<String> voucherText;
   /**
    * Vouchers that come with the reservation itself. It is null when the reservation carries none.
    */
   public final MutableLiveData<List<BookVoucher>> vouchers;
   public final MutableLiveData<Bundle> couponRequestBundle;
   public final MutableLiveData<Bundle> voucherRequestBundle;
   /**
    * Vouchers applied on this screen. Both calculation paths process them alongside the
    * reservation vouchers, with "GC" entries treated differently from the rest.
    */
   public List<BookVoucher> appliedVouchers;
   /**
    * A selected redemption with a non-zero redeem amount blocks both coupon and voucher requests
    * in canApplyCoupon. In the calculations its amount is truncated to a whole number before use.
    */
   public final MutableLiveData<UserRedeemPoints> selectedRedeemPoints;
   /**
    * Receives the type string passed to canApplyCoupon ("GC" or "GV") when a request is refused
    * because points are being redeemed.
    */
   public final MutableLiveData<String> couponError;
   public final MutableLiveData<Boolean> showVoucherButton;
   public final MutableLiveData<Integer> discountLimit;
   public final MutableLiveData<Boolean> isPaymentInProgress;

   /**
    * Every LiveData starts without a value, so each getValue in the methods below can return null
    * until a setter runs. That is why nearly every read falls back to 0, 0.0, an empty string or
    * null.
    */
   public DiningPaymentViewModel() {
      this.scope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
      this.reservationData = new MutableLiveData<>();
      this.bookingIdText = new MutableLiveData<>();
      this.reservationDateTimeText = new MutableLiveData<>();
      this.branchNameText = new MutableLiveData<>();
      this.estimatedPriceText = new MutableLiveData<>();
      this.invoiceAvailable = new MutableLiveData<>();
      this.payNowVisible = new MutableLiveData<>();
      this.payableText = new MutableLiveData<>();
      this.payableAmount = new MutableLiveData<>();
      this.baseAmount = new MutableLiveData<>();
      this.redeemPointsData = new MutableLiveData<>();
      this.billAmountText = new MutableLiveData<>();
      this.gstText = new MutableLiveData<>();
      this.gstAmount = new MutableLiveData<>();
      this.taxList = new ArrayList<>();
      this.prePaidText = new MutableLiveData<>();
      this.amountPaid = new MutableLiveData<>();
      this.discountAmount = new MutableLiveData<>();
      this.discountText = new MutableLiveData<>();
      this.giftCouponText = new MutableLiveData<>();
      this.voucherText = new MutableLiveData<>();
      this.vouchers = new MutableLiveData<>();
      this.couponRequestBundle = new MutableLiveData<>();
      this.voucherRequestBundle = new MutableLiveData<>();
      this.appliedVouchers = new ArrayList<>();
      this.selectedRedeemPoints = new MutableLiveData<>();
      this.couponError = new MutableLiveData<>();
      this.showVoucherButton = new MutableLiveData<>();
      this.discountLimit = new MutableLiveData<>();
      this.isPaymentInProgress = new MutableLiveData<>();
   }

   /**
    * For each voucher it builds a VoucherPurchasedDetailModel from the code, the truncated amount,
    * the title and the type, and reads the denomination back from that model, treating null as 0.
    * A "GC" voucher replaces pay; any other type adds to voucherValue. Either way the matching
    * status text becomes the title followed by the "applied" string. With two non-GC vouchers of
    * denominations 200 and 300, voucherValue grows by 500 and voucherText shows only the second
    * title.
    */
   public final void applyVouchers(List<BookVoucher> promocodes) {
      for (BookVoucher voucher : promocodes) {
         if (Intrinsics.areEqual(voucher.getVoucher_type(), "GC")) {
            String title = voucher.getTitle();
            String voucherType = voucher.getVoucher_type();
            // The cast drops the fraction, so an amount of 199.99 becomes 199.
            int amount = (int) voucher.getAmount();
            String voucherCode = voucher.getVoucher_code();
            VoucherPurchasedDetailModel model = new VoucherPurchasedDetailModel(voucherCode, true, null, amount, "",
                  null, null, title, null, null, null, voucherType, null, false);
            int denomination = 0;
            Integer modelDenomination = model.getDenomination();
            if (modelDenomination != null) {
               denomination = modelDenomination;
            }

            // This assignment replaces any earlier GC denomination instead of adding to it.
            this.pay = denomination;
            MutableLiveData<String> giftCouponLiveData = this.giftCouponText;
            giftCouponLiveData.setValue(model.getTitle() + " "
                  + MainApplication.Companion.getAppContext().getString(R.string.applied));
         } else {
            String title = voucher.getTitle();
            String voucherType = voucher.getVoucher_type();
            int amount = (int) voucher.getAmount();
            String voucherCode = voucher.getVoucher_code();
            VoucherPurchasedDetailModel model = new VoucherPurchasedDetailModel(voucherCode, true, null, amount, "",
                  null, null, title, null, null, null, voucherType, null, false);
            // Starts from the existing total, so values from the reservation vouchers and from
            // appliedVouchers add up within one refresh.
            int previousValue = this.voucherValue;
            Integer modelDenomination = model.getDenomination();
            int newValue = previousValue;
            if (modelDenomination != null) {
               newValue = previousValue + modelDenomination;
            }

            this.voucherValue = newValue;
            MutableLiveData<String> voucherLiveData = this.voucherText;
            voucherLiveData.setValue(model.getTitle() + " "
                  + MainApplication.Companion.getAppContext().getString(R.string.applied));
         }
      }

   }

   /**
    * Returns a new list with one Tax per entry in the reservation's taxDetails, each holding
    * percentage × amount / 100. For example, 5% on 1000 gives 50.0. With no reservation or no tax
    * details the list is empty. This method doesn't change taxList; the caller assigns the result.
    */
   public final ArrayList<Tax> calculateTaxes(double amount) {
      UpcomingReservationX reservation = this.reservationData.getValue();
      List<Tax> taxDetails;
      if (reservation == null || (taxDetails = reservation.getTaxDetails()) == null) {
         taxDetails = new ArrayList<>();
      }

      ArrayList<Tax> taxes = new ArrayList<>();

      for (Tax tax : taxDetails) {
         // An amount of exactly zero gives explicit 0.0 entries, so the titles and percentages
         // still show. A negative amount is not caught here and produces negative tax amounts.
         if (amount == 0.0) {
            taxes.add(new Tax(tax.getTaxTitle(), tax.getTax_percentage(), 0.0D));
         } else {
            double taxAmount = tax.getTax_percentage() * amount / 100;
            taxes.add(new Tax(tax.getTaxTitle(), tax.getTax_percentage(), taxAmount));
         }
      }

      return taxes;
   }

   /**
    * Returns true only when the reservation voucher list is non-null, non-empty and holds at least
    * one voucher of type "GV". The loop stops at the first match.
    */
   public final boolean hasGiftVoucher() {
      LiveData<List<BookVoucher>> vouchersLiveData = this.vouchers;
      List<BookVoucher> voucherList = vouchersLiveData.getValue();
      if (voucherList != null && !voucherList.isEmpty()) {
         List<BookVoucher> currentList = vouchersLiveData.getValue();
         BookVoucher giftVoucher = null;
         if (currentList != null) {
            for (BookVoucher voucher : currentList) {
               if (Intrinsics.areEqual(voucher.getVoucher_type(), "GV")) {
                  giftVoucher = voucher;
                  break;
               }
            }
         }

         if (giftVoucher != null) {
            return true;
         }
      }

      return false;
   }

   /**
    * Runs only when canApplyCoupon("GC") allows it; otherwise couponError has already been set and
    * no bundle is posted. Missing reservation fields get defaults: packs "0", date "", branch "",
    * slot 0 and currency "".
    */
   public final void buildCouponRequest() {
      if (this.canApplyCoupon("GC")) {
         Bundle bundle = new Bundle();
         LiveData<UpcomingReservationX> reservationLiveData = this.reservationData;
         UpcomingReservationX packsReservation = reservationLiveData.getValue();
         String packs;
         if (packsReservation == null || (packs = packsReservation.getPacks()) == null) {
            packs = "0";
         }

         UpcomingReservationX dateReservation = reservationLiveData.getValue();
         String reservationDate;
         if (dateReservation == null || (reservationDate = dateReservation.getReservation_date()) == null) {
            reservationDate = "";
         }

         UpcomingReservationX branchReservation = reservationLiveData.getValue();
         String branchId;
         if (branchReservation == null || (branchId = branchReservation.getBranch_id()) == null) {
            branchId = "";
         }

         UpcomingReservationX slotReservation = reservationLiveData.getValue();
         String slot_id;
         int slotId;
         // Integer.parseInt throws NumberFormatException if the slot id is not numeric. Only a
         // missing slot id falls back to 0.
         if (slotReservation != null && (slot_id = slotReservation.getSlot_id()) != null) {
            slotId = Integer.parseInt(slot_id);
         } else {
            slotId = 0;
         }

         Integer payable = this.payableAmount.getValue();
         // Boxing to Double makes the amount text look like "450.0". String.valueOf on a null
         // payable gives the text "null".
         String amount = String.valueOf(payable != null ? Double.valueOf(payable.intValue()) : null);

         UpcomingReservationX currencyReservation = reservationLiveData.getValue();
         String currency;
         if (currencyReservation == null || (currency = currencyReservation.getCurrency()) == null) {
            currency = "";
         }

         VerifyCouponVoucherRequestBody requestBody = new VerifyCouponVoucherRequestBody("", packs, amount, branchId,
               reservationDate, slotId, currency);
         // Observers of couponRequestBundle read the body under this key, along with a barcode
         // flag that is always false here.
         bundle.putParcelable("couponRequestBody", requestBody);
         bundle.putBoolean("isBarcodeShowRequired", false);
         this.couponRequestBundle.setValue(bundle);
      }

   }

   /**
    * Also gated by canApplyCoupon, with type "GV", but stricter than buildCouponRequest. Missing
    * packs becomes "" rather than "0", and currency is always sent as "".
    */
   public final void buildVoucherRequest() {
      if (this.canApplyCoupon("GV")) {
         Bundle bundle = new Bundle();
         LiveData<UpcomingReservationX> reservationLiveData = this.reservationData;
         UpcomingReservationX packsReservation = reservationLiveData.getValue();
         String packs = packsReservation != null ? packsReservation.getPacks() : null;
         String packsValue = packs == null ? "" : packs;

         UpcomingReservationX dateReservation = reservationLiveData.getValue();
         String reservationDate = dateReservation != null ? dateReservation.getReservation_date() : null;
         // Intrinsics.checkNotNull throws NullPointerException when the reservation or its date is
         // missing. The same applies to the branch id and slot below, so no request is posted
         // without them.
         Intrinsics.checkNotNull(reservationDate);

         UpcomingReservationX branchReservation = reservationLiveData.getValue();
         String branchId = branchReservation != null ? branchReservation.getBranch_id() : null;
         Intrinsics.checkNotNull(branchId);

         UpcomingReservationX slotReservation = reservationLiveData.getValue();
         String slot_id;
         Integer slotId;
         if (slotReservation != null && (slot_id = slotReservation.getSlot_id()) != null) {
            slotId = Integer.parseInt(slot_id);
         } else {
            slotId = null;
         }

         // slotId is null when there is no reservation or no slot id, and this check throws in
         // that case. A non-numeric slot id has already thrown in parseInt.
         Intrinsics.checkNotNull(slotId);
         int slotIdValue = slotId;
         Integer payable = this.payableAmount.getValue();
         String amount = String.valueOf(payable != null ? Double.valueOf(payable.intValue()) : null);

         VerifyCouponVoucherRequestBody requestBody = new VerifyCouponVoucherRequestBody("", packsValue, amount,
               branchId, reservationDate, slotIdValue, "");
         bundle.putParcelable("voucherRequestBody", requestBody);
         this.voucherRequestBundle.setValue(bundle);
      }

   }

   /**
    * Recomputes the whole summary from reservationData and writes the results into the LiveData
    * fields. It must run on the main thread because of setValue. Any field a branch doesn't set
    * keeps its value from the previous refresh: discount texts when no discount applies,
    * invoiceAvailable, and redeemPointsData when there are no loyalty points.
    */
   public final void refreshBillSummary() {
      // Reset the accumulated voucher value
      this.voucherValue = 0;
      LiveData<UpcomingReservationX> reservationLiveData = this.reservationData;
      UpcomingReservationX reservationData = reservationLiveData.getValue();
      // Stops before changing any text, so the screen keeps its previous values while no
      // reservation is loaded. voucherValue has already been reset at this point.
      if (reservationData == null) {
         return;
      }

      // Update booking ID text
      if (bookingIdText != null) {
         // String concatenation turns a missing booking id into the text "#null".
         UpcomingReservationX reservation = reservationLiveData.getValue();
         bookingIdText.setValue(
               "#" + (reservation != null ? reservation.getBooking_id() : null)); // Booking ID with "#"
      }

      // Update reservation date and time text
      MutableLiveData<String> reservationDateTimeTextLiveData = this.reservationDateTimeText;
      UpcomingReservationX dateReservation = reservationLiveData.getValue();
      String reservation_date = dateReservation != null ? dateReservation.getReservation_date() : null;

      // Format reservation date
      Locale locale = Locale.getDefault();
      // The stored date is expected as year-month-day. Text that doesn't parse is printed as a
      // stack trace and leaves date null.
      DateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd", locale); // Original date format
      Date date;
      try {
         date = reservation_date != null ? oldFormat.parse(reservation_date) : null; // Parse date
      } catch (ParseException e) {
         e.printStackTrace(); // Handle parse error
         date = null;
      }

      locale = Locale.getDefault();
      // Produces the full weekday name, a spaced comma, a two-digit day and the short month name,
      // in the device's default locale.
      DateFormat newFormat = new SimpleDateFormat("EEEE , dd MMM", locale); // Desired date format
      String formattedDateTime = "";
      String formattedDate;
      try {
         formattedDate = newFormat.format(date); // Format date
      } catch (Exception e) {
         // A missing date leaves the text empty
         formattedDate = null;
      }

      if (formattedDate != null) {
         // Format reservation time
         UpcomingReservationX timeReservation = reservationLiveData.getValue();
         // A null time from DateUtils.formatTime isn't dropped, so it shows as "null" after the
         // date in the concatenation below.
         String formatEventTime = DateUtils.formatTime(
               timeReservation != null ? timeReservation.getReservation_time() : null);
         if (formatEventTime != null) {
            formatEventTime = formatEventTime.toLowerCase(Locale.getDefault()); // Convert time to lowercase
         }

         formattedDateTime = formattedDate + " , " + formatEventTime; // Combine formatted date and time
      }

      reservationDateTimeTextLiveData.setValue(formattedDateTime); // Set formatted date-time text

      // Update branch name text
      UpcomingReservationX branchReservation = reservationLiveData.getValue();
      // Set to null when the reservation has no branch name.
      branchNameText.setValue(branchReservation != null ? branchReservation.getBranch_name() : null);

      // Update estimated price text with currency
      this.estimatedPriceText
            .setValue(MainApplication.Companion
                  .getAppContext()
                  .getString(R.string
                        .estimated_prices_and_subject_to_change_all_prices_in_inr) + " " +
                  reservationData.getCurrency());

      // Check and update invoice availability
      UpcomingReservationX invoiceReservation = reservationLiveData.getValue();
      String invoice = invoiceReservation != null ? invoiceReservation.getInvoice() : null;
      // Only ever switched on here. A reservation without an invoice leaves whatever value the
      // field already had.
      if (invoice != null && invoice.length() != 0) {
         this.invoiceAvailable.setValue(Boolean.TRUE); // Enable invoice
      }

      // Process bill amount without tax
      UpcomingReservationX billReservation = reservationLiveData.getValue();
      Double bill_without_tax;
      double billWithoutTax;
      if (billReservation != null && (bill_without_tax = billReservation.getBill_without_tax()) != null) {
         billWithoutTax = bill_without_tax;
      } else {
         billWithoutTax = 0.0; // Use 0.0 if null
      }
      this.billWithoutTax = billWithoutTax; // Store value

      // Update bill amount text with currency
      this.billAmountText
            .setValue(ActivityHelper.getString(R.string.rupee_symbol) + this.billWithoutTax); // Set bill amount text

      // Process loyalty points amount
      UpcomingReservationX loyaltyReservation = reservationLiveData.getValue();
      Double loyaltyPointsAmount =
            loyaltyReservation != null ? loyaltyReservation.getLoyalty_points_amount() : null;
      MutableLiveData<UserRedeemPoints> redeemPointsDataLiveData = this.redeemPointsData;

      // Update redeem points data if loyalty points exist
      if (loyaltyPointsAmount != null) {
         UpcomingReservationX amountReservation = reservationLiveData.getValue();
         // Points are exposed only when the loyalty amount is present and not exactly 0.0.
         // Otherwise redeemPointsData keeps its previous value.
         if (!Intrinsics.areEqual(
               amountReservation != null ? amountReservation.getLoyalty_points_amount() : null, 0.0)) {

            UpcomingReservationX pointsReservation = reservationLiveData.getValue();
            int loyaltyPointsAmountInt = pointsReservation != null ? pointsReservation.getLoyalty_points() : 0;

            UpcomingReservationX currencyReservation = reservationLiveData.getValue();
            String str3 = currencyReservation != null ? currencyReservation.getCurrency() : null;
            // Throws NullPointerException when the reservation has points but no currency.
            Intrinsics.checkNotNull(str3); // Ensure currency is not null

            UpcomingReservationX pointsAmountReservation = reservationLiveData.getValue();
            Double loyaltyPointsAmount2;
            double loyaltyPointsAmountVal;
            if (pointsAmountReservation != null
                  && (loyaltyPointsAmount2 = pointsAmountReservation.getLoyalty_points_amount()) != null) {
               loyaltyPointsAmountVal = loyaltyPointsAmount2;
            } else {
               loyaltyPointsAmountVal = 0.0; // Default to 0.0 if null
            }

            UpcomingReservationX pointsReservation2 = reservationLiveData.getValue();
            int loyaltyPointsInt = pointsReservation2 != null ? pointsReservation2.getLoyalty_points() : 0;

            // The first and last constructor arguments both come from getLoyalty_points; the third
            // is the loyalty amount, with 0.0 when it is missing.
            redeemPointsDataLiveData.setValue(new UserRedeemPoints(loyaltyPointsAmountInt, str3,
                  loyaltyPointsAmountVal, loyaltyPointsInt)); // Create UserRedeemPoints object
         }
      }

      // Update vouchers data
      MutableLiveData<List<BookVoucher>> vouchersLiveData = this.vouchers;
      UpcomingReservationX vouchersReservation = reservationLiveData.getValue();
      // Replaced on every refresh, and null when the reservation has no voucher list. The vouchers
      // are then applied below.
      vouchersLiveData.setValue(
            vouchersReservation != null ? vouchersReservation.getVouchers() : null); // Set vouchers data

      // Apply vouchers if available
      List<BookVoucher> voucherCollection = vouchersLiveData.getValue();
      if (voucherCollection != null && !voucherCollection.isEmpty()) {
         List<BookVoucher> bookVoucherList = vouchersLiveData.getValue();
         // Reservation vouchers are applied first and appliedVouchers second, so pay ends up
         // holding the last GC voucher seen across both lists.
         applyVouchers(bookVoucherList == null ? new ArrayList<>() : bookVoucherList); // Apply vouchers
      }

      if (!this.appliedVouchers.isEmpty()) {
         applyVouchers(this.appliedVouchers);
      }

      // A null base counts as 0.0, the same as an explicit zero, when choosing the calculation
      // path.
      UpcomingReservationX gstReservation = reservationLiveData.getValue();
      Double gst_baseamount;
      double gstBaseAmount;
      if (gstReservation != null && (gst_baseamount = gstReservation.getGst_baseamount()) != null) {
         gstBaseAmount = gst_baseamount;
      } else {
         gstBaseAmount = 0.0; // Use 0.0 if null
      }

      MutableLiveData<Integer> payableAmountLiveData = payableAmount;
      MutableLiveData<String> payableTextLiveData = payableText;
      MutableLiveData<String> prePaidTextLiveData = prePaidText;
      MutableLiveData<Double> amountPaidLiveData = amountPaid;
      MutableLiveData<Double> gstAmountLiveData = gstAmount;
      MutableLiveData<String> gstTextLiveData = gstText;
      MutableLiveData<String> discountTextLiveData = discountText;
      MutableLiveData<Double> discountAmountLiveData = discountAmount;
      LiveData<UserRedeemPoints> selectedRedeemPointsLiveData = selectedRedeemPoints;

      // 100 plus the sum of the tax percentages, used to strip taxes from the payable amount
      double taxes = 100.0;

      // If gstBaseAmount and vatBaseAmount are 0.0
      if (gstBaseAmount == 0.0) {
         // The untaxed path runs only when both the GST and VAT bases are zero or missing, and it
         // ends with a return. Any non-zero base falls through to the service charge path further
         // down.
         UpcomingReservationX vatReservation = reservationLiveData.getValue();
         Double vat_baseamount;
         double vatOnly;
         if (vatReservation != null && (vat_baseamount = vatReservation.getVat_baseamount()) != null) {
            vatOnly = vat_baseamount;
         } else {
            vatOnly = 0.0;
         }

         if (vatOnly == 0.0) {
            UpcomingReservationX noTaxReservation = reservationLiveData.getValue();
            if (noTaxReservation != null) {

               // Start with bill amount without tax
               UserRedeemPoints redeemPoints = redeemPointsDataLiveData.getValue();
               // Starts from the bill and subtracts the redeem amount of the available points in
               // redeemPointsData, using its full fractional value.
               double billAfterRedeem = this.billWithoutTax - (redeemPoints != null ? redeemPoints.getRedeem_amount() : 0.0);
               List<BookVoucher> voucherList = vouchersLiveData.getValue();
               List<BookVoucher> giftCouponList;
               double giftCouponSum;
               // Only reservation vouchers of type "GC" are summed here; other types are
               // subtracted later, after tax.
               if (voucherList != null && !voucherList.isEmpty()
                     && (giftCouponList = vouchersLiveData.getValue()) != null) {
                  giftCouponSum = 0.0;
                  for (BookVoucher voucher : giftCouponList) {
                     if (Intrinsics.areEqual(voucher.getVoucher_type(), "GC")) {
                        giftCouponSum = voucher.getAmount() + giftCouponSum;
                     }
                  }
               } else {
                  giftCouponSum = 0.0;
               }

               // Example: a bill of 1000 with no points and one reservation GC voucher of 100
               // gives 900 here.
               double payableAmountVal = billAfterRedeem - giftCouponSum;

               // Apply loyalty points if available
               if (selectedRedeemPointsLiveData.getValue() != null) {
                  UserRedeemPoints selectedPoints = selectedRedeemPointsLiveData.getValue();
                  Double selectedRedeemAmount =
                        selectedPoints != null ? selectedPoints.getRedeem_amount() : null;
                  // A selected redemption is subtracted as well, truncated to a whole number
                  // (150.75 removes 150). A zero amount is skipped.
                  if (!Intrinsics.areEqual(selectedRedeemAmount, 0.0)) {
                     UserRedeemPoints selectedPoints2 = selectedRedeemPointsLiveData.getValue();
                     payableAmountVal -= (double) (selectedPoints2 != null ? (int) selectedPoints2.getRedeem_amount() : 0);
                  }
               }

               // Apply gift coupons among the applied vouchers
               if (!this.appliedVouchers.isEmpty()) {
                  for (BookVoucher voucher : this.appliedVouchers) {
                     if (Intrinsics.areEqual(voucher.getVoucher_type(), "GC")) {
                        payableAmountVal -= voucher.getAmount();
                     }
                  }
               }

               // Apply discount details if available
               Iterable<DiscountDetails> discountDetailsList = noTaxReservation.getDiscountDetails();
               double discountSum;
               if (discountDetailsList != null) {
                  discountSum = 0.0;
                  for (DiscountDetails discount : discountDetailsList) {
                     // Only discounts outside the three listed types are summed. A null amount
                     // counts as 0.
                     if (!Intrinsics.areEqual(discount.getType(), "GIFT_COUPON")
                           && !Intrinsics.areEqual(discount.getType(), "INVOICE")
                           && !Intrinsics.areEqual(discount.getType(), "GIFT_VOUCHER")) {
                        Double amount = discount.getAmount();
                        discountSum += amount != null ? amount.doubleValue() : 0.0;
                     }
                  }
               } else {
                  discountSum = 0.0;
               }

               // The discount text is updated only for a non-zero total. With no discount it keeps
               // its previous value while payable no longer includes it.
               if (discountSum != 0.0) {
                  discountAmountLiveData.setValue(discountSum);
                  discountTextLiveData.setValue("-" + ActivityHelper.getString(R.string.rupee_symbol) +
                        discountAmountLiveData.getValue());
                  payableAmountVal -= discountSum;
               }

               // Calculate taxes
               double totalTaxAmount = 0.0;
               // Tax is computed on the amount after discounts and redemptions. Example: 5% on 800
               // adds 40, making 840.
               this.taxList = this.calculateTaxes(payableAmountVal);
               for (Tax tax : this.taxList) {
                  Double taxAmount = tax.getTax_amount();
                  totalTaxAmount += taxAmount != null ? taxAmount.doubleValue() : 0.0;
               }

               // The GST text is set either way, so it shows the rupee symbol with 0.0 when there
               // is no tax.
               if (totalTaxAmount > 0.0) {
                  gstAmountLiveData.setValue(totalTaxAmount);
                  gstTextLiveData.setValue(ActivityHelper.getString(R.string.rupee_symbol) +
                        gstAmountLiveData.getValue());
                  payableAmountVal += totalTaxAmount;
               } else {
                  gstAmountLiveData.setValue(0.0);
                  gstTextLiveData.setValue(ActivityHelper.getString(R.string.rupee_symbol) +
                        gstAmountLiveData.getValue());
               }

               // Subtract applied vouchers other than coupons (GC) and all reservation vouchers
               int voucherAmountSum = 0;
               // Every applied voucher except coupons (GC) and every reservation voucher regardless
               // of type is subtracted here, each amount truncated to int. This is in addition to
               // the GC subtractions made above.
               for (BookVoucher voucher : new ArrayList<BookVoucher>(this.appliedVouchers)) {
                  if (!Intrinsics.areEqual(voucher.getVoucher_type(), "GC")) {
                     voucherAmountSum += (int) voucher.getAmount();
                  }
               }

               // Every reservation voucher is added in full here, including the "GC" ones already
               // taken off before tax.
               List<BookVoucher> reservationVouchers = vouchersLiveData.getValue();
               if (reservationVouchers != null && !reservationVouchers.isEmpty()) {
                  List<BookVoucher> bookVoucherList2 = vouchersLiveData.getValue();
                  if (bookVoucherList2 != null) {
                     for (BookVoucher bookVoucher : new ArrayList<BookVoucher>(bookVoucherList2)) {
                        voucherAmountSum += (int) bookVoucher.getAmount();
                     }
                  }
               }

               // Example: 840 with vouchers worth 100 in total leaves 740, before any prepaid
               // amount.
               double remainingAmount = payableAmountVal - voucherAmountSum;
               Payments payments = noTaxReservation.getPayments();
               Double amount_paid;
               if (payments == null || (amount_paid = payments.getAmount_paid()) == null) {
                  amount_paid = 0.0;
               }

               amountPaidLiveData.setValue(amount_paid);
               // Prepaid money is shown and subtracted only when amount_paid is present and
               // non-zero.
               if (amountPaidLiveData.getValue() != null
                     && !Intrinsics.areEqual(amountPaidLiveData.getValue(), 0.0)) {
                  prePaidTextLiveData.setValue("-" + ActivityHelper.getString(R.string.rupee_symbol) +
                        amountPaidLiveData.getValue());
                  Double amountPaid2 = amountPaidLiveData.getValue();
                  remainingAmount -= amountPaid2 != null ? amountPaid2.doubleValue() : 0.0;
               }

               // A negative result is shown as 0 rather than as a credit.
               if (remainingAmount < 0.0) {
                  payableAmountLiveData.setValue(0);
                  payableTextLiveData.setValue(ActivityHelper.getString(R.string.rupee_symbol) +
                        payableAmountLiveData.getValue());
               } else {
                  // Rounds any fraction up, so 739.2 becomes 740.
                  payableAmountLiveData.setValue((int) Math.ceil(remainingAmount));
                  payableTextLiveData.setValue(ActivityHelper.getString(R.string.rupee_symbol) +
                        payableAmountLiveData.getValue());
               }

               Integer temp = payableAmountLiveData.getValue();
               double topAmount = temp != null ? temp.intValue() : 0.0;

               // Starts from 100 and adds every tax percentage; two entries of 2.5 make 105.
               for (Tax tax : this.taxList) {
                  taxes = tax.getTax_percentage() + taxes;
               }

               // The result is the payable amount scaled by 100 / taxes, rounded up to a whole
               // number. With a divisor of 105 this strips the 5 points of tax back out.
               double baseAmountValue = MoneyRounder.round(topAmount) * 100 / taxes;
               this.baseAmount.setValue((double) (int) Math.ceil(baseAmountValue));
            }

            // Returning here keeps the untaxed result from being overwritten by the taxed path
            // below.
            return;
         }
      }

      // Fetch service charge from reservationData
      UpcomingReservationX serviceChargeReservation = reservationLiveData.getValue();
      double gstBase;
      // A non-zero service charge means its amount is taken out of the GST base before redemptions
      // are split. Otherwise gstBase starts at 0 and is refilled from the reservation just below.
      if ((serviceChargeReservation != null ? serviceChargeReservation.getService_charge() : null) != null
            && !Intrinsics.areEqual(serviceChargeReservation.getService_charge(), 0.0)) {

         UpcomingReservationX gstBaseReservation = reservationLiveData.getValue();
         Double gstBaseAmount2;
         double gstBaseAmount3;
         if (gstBaseReservation != null && (gstBaseAmount2 = gstBaseReservation.getGst_baseamount()) != null) {
            gstBaseAmount3 = gstBaseAmount2;
         } else {
            gstBaseAmount3 = 0.0;
         }

         // Set serviceChargeRate
         Double service_charge = serviceChargeReservation.getService_charge();
         double service_charge_value = service_charge != null ? service_charge : 0.0;
         // Truncated to a whole percentage and kept in the field, because the service charge
         // amount and its Tax entry are both computed from it.
         this.serviceChargeRate = (int) service_charge_value;

         // GST base without the service charge
         Double service_charge_amount = serviceChargeReservation.getService_charge_amount();
         gstBase = gstBaseAmount3 - (service_charge_amount != null ? service_charge_amount.doubleValue() : 0.0);
      } else {
         gstBase = 0.0;
      }

      UpcomingReservationX remainingBaseAmountsReservation = reservationLiveData.getValue();
      if (remainingBaseAmountsReservation != null) {
         // Also catches the case where the service charge amount equals the GST base: the
         // difference of 0 is replaced by the full GST base.
         if (gstBase == 0.0) {
            Double gstBaseAmount4 = remainingBaseAmountsReservation.getGst_baseamount();
            gstBase = gstBaseAmount4 != null ? gstBaseAmount4 : 0.0;
         }

         Double vat_baseamount2 = remainingBaseAmountsReservation.getVat_baseamount();
         double vatBaseAmount = vat_baseamount2 != null ? vat_baseamount2 : 0.0;

         // Calculate gst and vat ratios
         double totalBaseAmount = gstBase + vatBaseAmount;
         // The ratios divide redemptions in proportion to the two bases. A GST base of 800 and a
         // VAT base of 200 give 0.8 and 0.2.
         double gstRatio = gstBase / totalBaseAmount;
         double vatRatio = vatBaseAmount / totalBaseAmount;

         // Calculate total redeemed amount
         double redeemedAmount;
         if (selectedRedeemPointsLiveData.getValue() != null) {
            UserRedeemPoints selectedPoints = selectedRedeemPointsLiveData.getValue();
            Double selectedRedeemAmount =
                  selectedPoints != null ? selectedPoints.getRedeem_amount() : null;
            if (!Intrinsics.areEqual(selectedRedeemAmount, 0.0)) {
               UserRedeemPoints selectedPoints2 = selectedRedeemPointsLiveData.getValue();
               // The selected redemption is truncated to a whole number, as in the untaxed path.
               // The available points in redeemPointsData are not used in this path.
               redeemedAmount = (selectedPoints2 != null ? (int) selectedPoints2.getRedeem_amount() : 0) + 0.0;
            } else {
               redeemedAmount = 0.0;
            }
         } else {
            redeemedAmount = 0.0;
         }

         // Add gift coupons among the applied vouchers
         if (!this.appliedVouchers.isEmpty()) {
            // Only the "GC" entries of appliedVouchers count as redemptions before tax here.
            // Reservation vouchers enter later, through happinessCardValue.
            for (BookVoucher voucher : this.appliedVouchers) {
               if (Intrinsics.areEqual(voucher.getVoucher_type(), "GC")) {
                  redeemedAmount = voucher.getAmount() + redeemedAmount;
               }
            }
         }

         // Calculate total discount
         Iterable<DiscountDetails> discountDetailsList = remainingBaseAmountsReservation.getDiscountDetails();
         double totalDiscountRemaining;
         if (discountDetailsList != null) {
            totalDiscountRemaining = 0.0;

            for (DiscountDetails discount : discountDetailsList) {
               // Skip if type is "GIFT_COUPON", "INVOICE" or "GIFT_VOUCHER"
               if (!Intrinsics.areEqual(discount.getType(), "GIFT_COUPON")
                     && !Intrinsics.areEqual(discount.getType(), "INVOICE")
                     && !Intrinsics.areEqual(discount.getType(), "GIFT_VOUCHER")) {
                  Double amount = discount.getAmount();
                  totalDiscountRemaining += amount != null ? amount.doubleValue() : 0.0;
               }
            }
         } else {
            totalDiscountRemaining = 0.0;
         }

         // In this path the discount total is shown but doesn't enter netPayable.
         if (totalDiscountRemaining != 0.0) {
            discountAmountLiveData.setValue(totalDiscountRemaining);
            discountTextLiveData.setValue("-" + ActivityHelper.getString(R.string.rupee_symbol) +
                  discountAmountLiveData.getValue());
         }

         // Calculate taxable amounts
         double taxableGstAmount = gstBase - redeemedAmount * gstRatio;
         double taxableVatAmount = vatBaseAmount - redeemedAmount * vatRatio;
         double serviceChargeRateValue = this.serviceChargeRate;
         double taxableAmount = taxableGstAmount + taxableVatAmount;

         // Calculate service charge amount
         this.serviceChargeAmount = serviceChargeRateValue * taxableAmount / 100;
         double testGstAmount = this.serviceChargeAmount + taxableGstAmount;

         Log.i("vat", "calculateTax: " + "gstRatio ->" + gstRatio);
         Log.i("vat", "calculateTax: " + "vatRatio ->" + vatRatio);
         Log.i("vat", "calculateTax: " + "taxableGSTAmount ->" + taxableGstAmount);
         Log.i("vat", "calculateTax: " + "taxableVatAmount ->" + taxableVatAmount);
         Log.i("vat", "calculateTax: " + "gstBaseAmount ->" + gstBase);
         Log.i("vat", "calculateTax: " + "vatBaseAmount ->" + vatBaseAmount);
         Log.i("vat", "calculateTax: " + "serviceChargeAmount ->" + this.serviceChargeAmount);
         Log.i("vat", "calculateTax: " + "testGstAmount ->" + testGstAmount);

         // Calculate GST on the taxable GST amount plus service charge
         double gstTaxAmount = 0.0;
         // GST from the reservation's tax details is charged on the taxable GST amount plus the
         // service charge. At 5% on 810 that is 40.5, and taxList is replaced with these entries.
         this.taxList = this.calculateTaxes(this.serviceChargeAmount + taxableGstAmount);
         for (Tax tax : this.taxList) {
            Double taxAmount = tax.getTax_amount();
            gstTaxAmount += taxAmount != null ? taxAmount.doubleValue() : 0.0;
         }

         // Calculate VAT
         Tax vatTax = remainingBaseAmountsReservation.getVatTax();
         int vatPercentage;
         double vatAmount;
         if (vatTax != null) {
            // The VAT percentage is truncated before use, so a rate of 12.5 charges 12%. The Tax
            // entry still records the original percentage. At 20% on 180 the VAT is 36.
            vatPercentage = (int) vatTax.getTax_percentage();
            if (vatPercentage > 0) {
               vatAmount = vatPercentage * taxableVatAmount / 100;
               this.taxList.add(new Tax(vatTax.getTaxTitle(), vatTax.getTax_percentage(), vatAmount));
            } else {
               vatAmount = 0.0;
            }
         } else {
            vatAmount = 0.0;
            vatPercentage = 0;
         }

         // Calculate cess tax on the VAT amount
         Tax cessTax = remainingBaseAmountsReservation.getCessTax();
         double cessAmount;
         // Cess applies only when VAT came out positive.
         if (cessTax != null && vatAmount > 0.0) {
            int cessRate = (int) cessTax.getTax_percentage();
            if (cessRate > 0) {
               // A positive cess rate is taken as a percentage of the VAT amount: 5% of 36 is 1.8.
               // Because the rate is truncated first, a rate below 1 falls to the next branch.
               cessAmount = cessRate / 100.0 * vatAmount;
            } else if (cessRate == 0) {
               Double cessTaxAmount = cessTax.getTax_amount();
               if ((cessTaxAmount != null ? cessTaxAmount.doubleValue() : 0.0) > 0.0) {
                  // A zero rate with a positive fixed cess amount charges the VAT percentage again
                  // on the VAT amount; it doesn't use the fixed amount itself.
                  cessAmount = vatPercentage * vatAmount / 100;
               } else {
                  cessAmount = 0.0;
               }
            } else {
               cessAmount = 0.0;
            }

            if (cessAmount > 0.0) {
               this.taxList.add(new Tax(cessTax.getTaxTitle(), cessTax.getTax_percentage(), cessAmount));
            }
         } else {
            cessAmount = 0.0;
         }

         // Add service charge
         if (this.serviceChargeAmount > 0.0) {
            // This title must match the exclusion in the base-amount loop below; otherwise the
            // service charge rate would be stripped from the base as if it were GST.
            this.taxList.add(new Tax("Service Charge", (double) this.serviceChargeRate, this.serviceChargeAmount));
         }

         // Each amount is truncated to a whole number before it is added.
         int voucherInt = 0;

         // Add vouchers; applied coupons (GC) came off before tax above
         for (BookVoucher voucher2 : new ArrayList<BookVoucher>(this.appliedVouchers)) {
            if (!Intrinsics.areEqual(voucher2.getVoucher_type(), "GC")) {
               voucherInt += (int) voucher2.getAmount();
            }
         }

         List<BookVoucher> reservationVouchers = vouchersLiveData.getValue();
         if (reservationVouchers != null && !reservationVouchers.isEmpty()) {
            List<BookVoucher> bookVoucherList3 = vouchersLiveData.getValue();
            if (bookVoucherList3 != null) {
               // All reservation vouchers count here regardless of type.
               for (BookVoucher bookVoucher2 : new ArrayList<BookVoucher>(bookVoucherList3)) {
                  voucherInt += (int) bookVoucher2.getAmount();
               }
            }
         }
         // The total of non-GC applied vouchers and all reservation vouchers. It is subtracted
         // after tax, so it doesn't reduce the tax.
         double happinessCardValue = voucherInt + 0.0;

         // Check if payments are available
         Payments payment = remainingBaseAmountsReservation.getPayments();
         Double amountPaids;
         if (payment == null || (amountPaids = payment.getAmount_paid()) == null) {
            amountPaids = 0.0;
         }

         amountPaidLiveData.setValue(amountPaids);
         double prePaidValue;
         if (amountPaidLiveData.getValue() != null
               && !Intrinsics.areEqual(amountPaidLiveData.getValue(), 0.0)) {
            prePaidTextLiveData.setValue("-" + ActivityHelper.getString(R.string.rupee_symbol) +
                  amountPaidLiveData.getValue());
            Double amountPaids2 = amountPaidLiveData.getValue();
            // Falls back to 0.0 when nothing was paid in advance, and the prepaid text is left as
            // it was.
            prePaidValue = (amountPaids2 != null ? amountPaids2.doubleValue() : 0.0) + 0.0;
         } else {
            prePaidValue = 0.0;
         }

         Log.i("vat", "taxableGstAmount: " + taxableGstAmount + " taxableVatAmount: " + taxableVatAmount + " gstTax: " + gstTaxAmount + " vatTax: " + vatAmount + " cessTax: " + cessAmount + " happinessCardValue: " + happinessCardValue + " prePaidValue: " + prePaidValue + "serviceCHarge" + this.serviceChargeAmount);

         // Calculate net payable amount
         double netPayable = taxableAmount + gstTaxAmount + vatAmount + cessAmount - happinessCardValue - prePaidValue + this.serviceChargeAmount;
         Log.i("vat", "netPayable: " + netPayable);
         if (netPayable < 0.0) {
            payableAmountLiveData.setValue(0);
            payableTextLiveData.setValue(ActivityHelper.getString(R.string.rupee_symbol) +
                  payableAmountLiveData.getValue());
         } else {
            payableAmountLiveData.setValue((int) Math.ceil(netPayable));
            payableTextLiveData.setValue(ActivityHelper.getString(R.string.rupee_symbol) +
                  payableAmountLiveData.getValue());
         }

         Integer temp = payableAmountLiveData.getValue();
         double topAmount = temp != null ? temp.intValue() : 0.0;

         // Only tax entries not titled "VAT", "CESS" or "Service Charge" add to the divisor. A VAT
         // or cess entry whose reservation title differs from those exact strings is counted as
         // well.
         for (Tax tax : this.taxList) {
            if (!Intrinsics.areEqual(tax.getTaxTitle(), "VAT") && !Intrinsics.areEqual(tax.getTaxTitle(),
                  "CESS") && !Intrinsics.areEqual(tax.getTaxTitle(), "Service Charge")) {
               taxes = tax.getTax_percentage() + taxes;
            }
         }

         // Same stripping step as the untaxed path, applied to the rounded-up payable amount.
         double baseAmountValue = MoneyRounder.round(topAmount) * 100 / taxes;
         this.baseAmount.setValue((double) (int) Math.ceil(baseAmountValue));

         // The GST text shows the sum of GST, VAT, cess and service charge. When GST alone is zero
         // it shows 0.0 even if VAT or cess are positive.
         if (gstTaxAmount > 0.0) {
            double taxable = gstTaxAmount + vatAmount + cessAmount + this.serviceChargeAmount;
            // Locale.US forces a dot as the decimal separator, which Double.parseDouble requires.
            // For example, 166.5 formats to "166.50" and parses back to 166.5.
            String taxableGstAmountRounded = new DecimalFormat("0.00",
                  DecimalFormatSymbols.getInstance(Locale.US)).format(taxable);
            gstAmountLiveData.setValue(Double.parseDouble(taxableGstAmountRounded));
            gstTextLiveData.setValue(ActivityHelper.getString(R.string.rupee_symbol) +
                  gstAmountLiveData.getValue());
         } else {
            gstAmountLiveData.setValue(0.0);
            gstTextLiveData.setValue(ActivityHelper.getString(R.string.rupee_symbol) +
                  gstAmountLiveData.getValue());
         }
      }
   }

   /**
    * Returns false, and posts the given type to couponError, when a redemption is selected with a
    * non-zero amount. No selection, or a zero amount, returns true.
    */
   public final boolean canApplyCoupon(String coupenType) {
      LiveData<UserRedeemPoints> redeemLiveData = this.selectedRedeemPoints;
      if (redeemLiveData.getValue() != null) {
         UserRedeemPoints points = redeemLiveData.getValue();
         if (!Intrinsics.areEqual(points != null ? Double.valueOf(points.getRedeem_amount()) : null, 0.0)) {
            this.couponError.setValue(coupenType);
            return false;
         }
      }

      return true;
   }

   @Override
   public final void networkError(String errorMessage) {
      ActivityHelper.logError("networkError: ", errorMessage, "Error");
   }

   @Override
   public void onPaymentError(String errorMessage) {
      UserProfile profile = UserSession.INSTANCE.getUserProfile();
      androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent("PAYMENT_FAILED", errorMessage, "USER_IDENTIFIER",
            String.valueOf(profile != null ? profile.getMobile_number() : null), "PAYMENT_FAILED");
      ActivityHelper.logEvent("PAYMENT_AFTER_DINING", "setEvent: ", "PAYMENT_AFTER_DINING", "FIREBASE_EVENTS");
      try {
         MessageToast.showMessage(MainApplication.Companion.getAppContext(), errorMessage);
      } catch (Exception e) {
         System.out.println(e.getMessage());
      }
   }

   @Override
   public void onPaymentSuccess() {
      String successMessage = androidx.activity.ActivityHelper.getString(R.string.payment_success_analytics);
      UserProfile profile = UserSession.INSTANCE.getUserProfile();
      androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent("PAYMENT_SUCCESS", successMessage, "USER_IDENTIFIER",
            String.valueOf(profile != null ? profile.getMobile_number() : null), "PAYMENT_AFTER_DINING");
      Log.d("FIREBASE_EVENTS", "setEvent: PAYMENT_AFTER_DINING");
   }

   @Override
   public final void unauthorisedError(String errorMessage) {
      ActivityHelper.logError("unauthorisedError: ", errorMessage, "Error");
   }
}
