/*
 * Binds a paged list of reservations into expandable cards and turns taps on each card into
 * cancel, reschedule, pay, invoice and share actions. PagedListAdapter compares items with
 * DIFF_CALLBACK; onCreateViewHolder inflates one binding per row, and onBindViewHolder fills the
 * status, loyalty points, vouchers, advance, totals and banner views from the item's fields, then
 * decides whether the details section is open. ReservationViewHolder listens for clicks on several
 * views of its row and, in onClick, reads the current item by adapter position and hands it to the
 * listener interfaces, a dialog helper, an invoice viewer intent or a share sheet. The adapter
 * keeps its expanded flag and bookingId across binds so a preselected booking opens once, and
 * binding a row hides the host fragment's shimmer placeholder.
 */
package app.booking.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BookVoucher;
import com.telsanor.barbeque.model.BookingDetail;
import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel;

import androidx.paging.PagedListAdapter;
import com.telsanor.barbeque.model.BookingCancellationInfo;
import androidx.core.content.ContextCompat;
import app.databinding.BookingHistoryRecyclerItemBinding;
import app.dialog.AppUtilsKt;
import app.dialog.DateUtils;
import androidx.core.content.res.ResourcesCompat;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Holds the collaborators passed in by the host fragment; all are final and set only in the
 * constructor, except expanded, which this class only ever sets to true.
 */
public final class BookingHistoryAdapter extends PagedListAdapter<UpcomingReservationX, RecyclerView.ViewHolder> {
   /**
    * Passed unchanged to AppUtilsKt.showBookingCancelDialog by the cancel branch of onClick; this
    * class calls none of its methods itself.
    */
   public final BookingCancelListener cancelListener;
   /**
    * Used only to show the share sheet, and may be null, in which case the share tap shows
    * nothing.
    */
   public final FragmentManager fragmentManager;
   /**
    * Compared with each item's booking_id in onBindViewHolder, and the matching row is opened
    * automatically on its first bind; if it is null, only an item with a null booking_id matches,
    * since Objects.equals(null, null) is true.
    */
   public final String bookingId;
   /**
    * Source of colours and drawables for the reschedule views, and the context for the cancel
    * dialog, toasts and startActivity.
    */
   public final Context context;
   /**
    * May be null; every onClick branch that uses it checks for null first.
    */
   public final BookingHistoryAdapter.BookingActionListener listener;
   /**
    * Read only for its shimmerLayout, which every bind stops and hides.
    */
   public final BookingHistoryFragment2 bookingHistoryFragment;
   /**
    * Passed into every ReservationViewHolder, whose constructor accepts it but keeps no reference.
    */
   public final BookingHistoryViewModel viewModel;
   // Set once the preselected booking has been auto-expanded
   public boolean expanded;
   /**
    * Two items count as the same row when booking_id matches and as unchanged when
    * UpcomingReservationX.equals says so, so a changed field on the same booking rebinds the row
    * in place instead of treating it as a new row.
    */
   public static final DiffUtil.ItemCallback<UpcomingReservationX> DIFF_CALLBACK = new DiffUtil.ItemCallback<UpcomingReservationX>() {
      @Override
      public boolean areItemsTheSame(UpcomingReservationX oldItem, UpcomingReservationX newItem) {
         return Objects.equals(oldItem.getBooking_id(), newItem.getBooking_id());
      }

      @Override
      public boolean areContentsTheSame(UpcomingReservationX oldItem, UpcomingReservationX newItem) {
         return Objects.equals(newItem, oldItem);
      }
   };

   /**
    * The id is the adapter position itself, so with stable ids enabled in the constructor the id
    * follows the index, not the booking: position 5 always has id 5.
    */
   @Override
   public long getItemId(int position) {
      return position;
   }

   /**
    * Each position is its own view type, so RecyclerView pools holders per position: a holder made
    * for position 3 is only reused for position 3, and onCreateViewHolder runs for every new
    * position shown.
    */
   @Override
   public int getItemViewType(int position) {
      return position;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast holds because onCreateViewHolder only ever returns ReservationViewHolder.
      BookingHistoryAdapter.ReservationViewHolder holder = (BookingHistoryAdapter.ReservationViewHolder) viewHolder;
      // getItem can return null for a PagedList placeholder; the null checks just below tolerate
      // that, but the requireNonNull further down throws for it.
      UpcomingReservationX item = (UpcomingReservationX) this.getItem(position);
      BookingHistoryRecyclerItemBinding binding = holder.binding;
      // Gives the layout's data-binding variable the item before the manual view updates below,
      // then Glide loads the branch logo with the application context, the launcher icon as
      // placeholder and centre-crop into statusIcon.
      binding.setReservation(item);
      binding.refresh();
      (com.bumptech.glide.Glide.with(MainApplication.AppHelpers.getAppContext()))
            .load((String) (item != null ? item.getBranch_logo() : null))
            .placeholder(R.mipmap.ic_launcher).centerCrop().into(binding.statusIcon);

      String bookingStatus;
      if (item != null) {
         bookingStatus = item.getBooking_status();
      } else {
         bookingStatus = null;
      }

      // Status label and colours
      TextView dateLabel = binding.discountText;
      // The null guard is needed because a Java switch on a null String throws
      // NullPointerException.
      if (bookingStatus != null) {
         TextView statusText = binding.timeText;
         // Matching is exact and case-sensitive, which is why three spellings of rescheduled are
         // listed; any status not listed, such as "ARRIVED", leaves statusText as it was.
         switch (bookingStatus) {
            case "SEATED":
               statusText.setText("Ongoing");
               statusText.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.orange));
               break;
            case "SETTLED":
               statusText.setText("Completed");
               statusText.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.delivered_tint));
               break;
            case "PRE_RECEIPT":
               statusText.setText("PENDING");
               statusText.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.red));
               break;
            // NO_SHOW falls through to CANCELLED, and both also grey out taxText and the date
            // label.
            case "NO_SHOW":
            case "CANCELLED":
               statusText.setText("Cancelled");
               statusText.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.cancelled_text));
               binding.taxText.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.delivery_grey_text));
               dateLabel.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.delivery_grey_text));
               binding.taxText.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.delivery_grey_text));
               break;
            case "rescheduled":
            case "UPDATE RESERVATION":
            case "EXPECTED":
            case "Rescheduled":
            case "RESCHEDULED":
            case "CONFIRMED":
               statusText.setText("Upcoming");
               statusText.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.orange));
               break;
            default:
               break;
         }
      }

      // Child and adult pax are shown as they come from the item, and a null item sets both texts
      // to null.
      binding.remarksText.setText(item != null ? item.getChildPax() : null);
      binding.etaText.setText(item != null ? item.getAdultPax() : null);
      // From here on a null item throws NullPointerException instead of binding an empty row.
      Objects.requireNonNull(item);
      dateLabel.setText(DateUtils.formatDate(item.getReservation_date()));

      // A missing loyalty amount counts as 0.0, which hides all three points views.
      Double loyaltyPoints = item.getLoyalty_points_amount();
      double loyaltyPointsAmount = loyaltyPoints != null ? loyaltyPoints.doubleValue() : 0.0;
      ImageView pointsIcon = binding.infoIcon;
      MaterialTextView pointsLabel = binding.amountText;
      MaterialTextView pointsValue = binding.addressText;
      if (loyaltyPointsAmount > 0.0) {
         // A cancelled booking shows its points as refunded and any other as redeemed; for
         // example, 150.0 on a CANCELLED booking formats "150.0" into R.string.added_string and
         // labels it smiles_refund.
         if (Objects.equals(item.getBooking_status(), "CANCELLED")) {
            String pointsText = String.format(androidx.activity.ActivityHelper.getString(R.string.added_string),
                  Arrays.copyOf(new Object[]{String.valueOf(item.getLoyalty_points_amount())}, 1));
            pointsValue.setText(pointsText);
            pointsLabel.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.smiles_refund));
         } else {
            String pointsText = String.format(androidx.activity.ActivityHelper.getString(R.string.minus_string),
                  Arrays.copyOf(new Object[]{String.valueOf(item.getLoyalty_points_amount())}, 1));
            pointsValue.setText(pointsText);
            pointsLabel.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.smiles_redeemed));
         }

         pointsIcon.setVisibility(View.VISIBLE);
         pointsLabel.setVisibility(View.VISIBLE);
         pointsValue.setVisibility(View.VISIBLE);
      } else {
         pointsIcon.setVisibility(View.GONE);
         pointsLabel.setVisibility(View.GONE);
         pointsValue.setVisibility(View.GONE);
      }

      List<BookVoucher> vouchers = item.getVouchers();
      View voucherLayout = binding.headerText;
      ImageView arrowIcon = binding.arrowIcon;
      MaterialTextView titleText2 = binding.titleText2;
      MaterialTextView voucherText = binding.reasonText;
      MaterialTextView noteText = binding.guestsText;
      // Only an empty list hides the voucher views; a null list takes the else branch, where the
      // loop is skipped and footerLayout is hidden because gvVouchers stays empty.
      if (vouchers != null && vouchers.size() == 0) {
         arrowIcon.setVisibility(View.GONE);
         voucherLayout.setVisibility(View.GONE);
         noteText.setVisibility(View.GONE);
         voucherText.setVisibility(View.GONE);
         binding.shareIcon.setVisibility(View.GONE);
         binding.extrasList.setVisibility(View.GONE);
         titleText2.setVisibility(View.GONE);
         noteText.setVisibility(View.GONE);
      } else {
         ArrayList<BookVoucher> gvVouchers = new ArrayList<>();
         List<BookVoucher> allVouchers = item.getVouchers();
         if (allVouchers != null) {
            // GC vouchers fill the title and note views directly, so with several GC vouchers the
            // last one's title and amount remain; GV vouchers are only collected here.
            for (BookVoucher voucher : allVouchers) {
               String voucherType = voucher.getVoucher_type();
               if (Objects.equals(voucherType, "GC")) {
                  noteText.setVisibility(View.VISIBLE);
                  noteText.setText(String.valueOf(voucher.getAmount()));
                  arrowIcon.setVisibility(View.VISIBLE);
                  voucherLayout.setVisibility(View.VISIBLE);
                  titleText2.setVisibility(View.VISIBLE);
                  titleText2.setText(voucher.getTitle());
                  continue;
               }

               if (Objects.equals(voucherType, "GV")) {
                  gvVouchers.add(voucher);
                  Log.d("FLOW_TAG", "bind: " + gvVouchers);
               }
            }
         }

         View footerLayout = binding.footerLayout;
         // Only the first GV voucher is described: with pax_applicable 4 the text reads "Happiness
         // Card Applied -4 Persons", while a null or 0 pax falls back to its amount after the
         // rupee sign.
         if (gvVouchers.isEmpty()) {
            footerLayout.setVisibility(View.GONE);
         } else {
            footerLayout.setVisibility(View.VISIBLE);
            Integer pax = gvVouchers.get(0).getPax_applicable();
            if (pax != null && pax.intValue() > 0) {
               voucherText.setText("Happiness Card Applied -" + gvVouchers.get(0).getPax_applicable() + " Persons");
            } else {
               voucherText.setText("Happiness Card Applied for \u20b9" + gvVouchers.get(0).getAmount());
            }
         }
      }

      // Both amounts go through AppUtilsKt.formatAmount, and billTotal may be replaced with "0"
      // below when the bill total is not positive.
      String billTotal = AppUtilsKt.formatAmount(item.getBill_total());
      String netPayable = AppUtilsKt.formatAmount(item.getNet_payable());
      View dateText = binding.dateText;
      View balanceDueLayout = binding.labelText;
      MaterialTextView timeText = binding.itemsText;
      MaterialTextView balanceDueText = binding.paymentText;
      // With an advance paid, the advance line shows and the balance-due views hide; cancelled
      // bookings use R.string.added_string and others minus_string, each formatted with the rupee
      // symbol as its argument to build the prefix.
      if (item.getAdvance_amount() > 0.0) {
         String advance = "0.00";
         if (Objects.equals(item.getBooking_status(), "CANCELLED")) {
            String addedFormat = androidx.activity.ActivityHelper.getString(R.string.added_string);
            String prefix = String.format(addedFormat, MainApplication.AppHelpers.getAppContext()
                  .getString(R.string.rupee_symbol));
            Double advanceAmount = item.getAdvance_amount();
            if (advanceAmount != null) {
               // DecimalFormat("0.00") always gives two decimals, so 500.0 becomes "500.00" and
               // 12.5 becomes "12.50", appended after the prefix; advance stays "0.00" when the
               // amount is null.
               advance = new DecimalFormat("0.00").format(advanceAmount.doubleValue());
            }

            timeText.setText(prefix.concat(advance));
         } else {
            String minusFormat = androidx.activity.ActivityHelper.getString(R.string.minus_string);
            String prefix = String.format(minusFormat, MainApplication.AppHelpers.getAppContext()
                  .getString(R.string.rupee_symbol));
            Double advanceAmount = item.getAdvance_amount();
            if (advanceAmount != null) {
               advance = new DecimalFormat("0.00").format(advanceAmount.doubleValue());
            }

            timeText.setText(prefix.concat(advance));
         }

         dateText.setVisibility(View.VISIBLE);
         timeText.setVisibility(View.VISIBLE);
         balanceDueLayout.setVisibility(View.GONE);
         balanceDueText.setVisibility(View.GONE);
         balanceDueText.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.rupee_symbol) + "0");
      } else {
         // Without an advance, the balance due shows net_payable, and it is hidden only when
         // formatAmount returned exactly the string "0".
         dateText.setVisibility(View.GONE);
         timeText.setVisibility(View.GONE);
         balanceDueText.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.rupee_symbol) + netPayable);
         if (Objects.equals(netPayable, "0")) {
            balanceDueLayout.setVisibility(View.GONE);
            balanceDueText.setVisibility(View.GONE);
         } else {
            balanceDueLayout.setVisibility(View.VISIBLE);
            balanceDueText.setVisibility(View.VISIBLE);
         }
      }

      // Rescheduling is disabled once an advance has been paid
      ImageView closeIcon = binding.closeIcon;
      MaterialTextView rescheduleText = binding.couponText;
      if (item.getAdvance_amount() > 0.0) {
         Resources resources = this.context.getResources();
         rescheduleText.setTextColor(ResourcesCompat.getColor(resources, R.color.bbq_orange_disable, null));
         // onClick checks couponText.isEnabled(), so disabling it here is what blocks the
         // reschedule action, not only its look.
         rescheduleText.setEnabled(false);
         closeIcon.setEnabled(false);
         closeIcon.setImageDrawable(this.context.getDrawable(R.drawable.ic_icon_calendar_disabled));
      } else {
         Resources resources = this.context.getResources();
         rescheduleText.setTextColor(ResourcesCompat.getColor(resources, R.color.to_pay_text_color, null));
         rescheduleText.setEnabled(true);
         closeIcon.setEnabled(true);
         closeIcon.setImageDrawable(this.context.getDrawable(R.drawable.ic_calendar));
      }

      View totalLayout = binding.phoneText;
      MaterialTextView totalText = binding.emailText;
      View payNowLayout = binding.totalText;
      // A bill total of zero or less hides the total and pay-now views and forces billTotal to
      // "0", so totalText, set just after, reads the rupee symbol followed by "0".
      if (item.getBill_total() <= 0.0) {
         payNowLayout.setVisibility(View.GONE);
         totalLayout.setVisibility(View.GONE);
         totalText.setVisibility(View.GONE);
         billTotal = "0";
      } else {
         // Pay now shows only when show_payment is set, and the banner block below can still hide
         // it.
         if (item.getShow_payment()) {
            payNowLayout.setVisibility(View.VISIBLE);
         } else {
            payNowLayout.setVisibility(View.GONE);
         }

         totalLayout.setVisibility(View.VISIBLE);
         totalText.setVisibility(View.VISIBLE);
      }

      totalText.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.rupee_symbol) + billTotal);
      String invoice = item.getInvoice();
      View viewBillLayout = binding.priceText;
      // The view-bill entry shows only for a non-empty invoice string; onClick checks the same
      // condition again before opening it.
      if (invoice != null && invoice.length() != 0) {
         viewBillLayout.setVisibility(View.VISIBLE);
      } else {
         viewBillLayout.setVisibility(View.GONE);
      }

      View bannerLayout = binding.bannerLayout;
      // The banner shows for any status outside CANCELLED, ARRIVED, SEATED, SETTLED, Completed and
      // PRE_RECEIPT, a null status included; for the first five, pay now is hidden too, overriding
      // the show_payment choice above, so this block has to stay after it.
      if (!Objects.equals(item.getBooking_status(), "CANCELLED") && !Objects.equals(item.getBooking_status(), "ARRIVED")
            && !Objects.equals(item.getBooking_status(), "SEATED") && !Objects.equals(item.getBooking_status(), "SETTLED")
            && !Objects.equals(item.getBooking_status(), "Completed")) {
         if (Objects.equals(item.getBooking_status(), "PRE_RECEIPT")) {
            bannerLayout.setVisibility(View.GONE);
         } else {
            bannerLayout.setVisibility(View.VISIBLE);
         }
      } else {
         bannerLayout.setVisibility(View.GONE);
         payNowLayout.setVisibility(View.GONE);
      }

      if (position == 2) {
         Log.d("CUSTOM_TAG", "bind: show_payment -> " + item.getShow_payment());
         Log.d("CUSTOM_TAG", "bind: bill_total -> " + item.getBill_total());
         Log.d("CUSTOM_TAG", "bind: booking_status -> " + item.getBooking_status());
         Log.d("CUSTOM_TAG", "bind: net_payable -> " + item.getNet_payable());
         Log.d("CUSTOM_TAG", "bind: advance_amount -> " + item);
      }

      // The row whose booking_id equals bookingId is opened on its first bind, and expanded then
      // becomes true so that no later bind of any row repeats this automatic opening.
      boolean isSelected = Objects.equals(item.getBooking_id(), this.bookingId);
      ImageView holderArrowIcon = holder.arrowIcon;
      View detailsLayout = holder.detailsLayout;
      if (isSelected && !this.expanded) {
         Objects.requireNonNull(holderArrowIcon);
         holderArrowIcon.invalidate();
         holderArrowIcon.setImageDrawable(null);
         holderArrowIcon.setImageDrawable(ContextCompat.getDrawable(MainApplication.AppHelpers.getAppContext(), R.drawable.ic_up_arrow));
         Animation expandAnimation = AnimationUtils.loadAnimation(MainApplication.AppHelpers.getAppContext(), R.anim.expand_collapse);
         if (detailsLayout != null) {
            detailsLayout.setVisibility(View.VISIBLE);
         }

         if (detailsLayout != null) {
            detailsLayout.startAnimation(expandAnimation);
         }

         // Setting the item's own flag means the isExpanded block further down also takes its open
         // branch, both on this bind and on later rebinds of the item.
         item.setExpanded(true);
         this.expanded = true;
      }

      // The nested list gets a new vertical LinearLayoutManager (orientation 1 is VERTICAL) and a
      // BuffetHistoryAdapter over a copy of booking_details; with null or empty details the nested
      // list is left as it was.
      Collection<BookingDetail> bookingDetails = item.getBooking_details();
      if (bookingDetails != null && !bookingDetails.isEmpty()) {
         RecyclerView rv = holder.recyclerView;
         Objects.requireNonNull(rv);
         LinearLayoutManager layoutManager = new LinearLayoutManager(MainApplication.AppHelpers.getAppContext(), 1, false);
         BuffetHistoryAdapter adapter = null;
         List<BookingDetail> detailList = item.getBooking_details();
         if (detailList != null) {
            adapter = new BuffetHistoryAdapter();
            adapter.setBookings(new ArrayList<>(detailList));
         }

         rv.setAdapter(adapter);
         rv.setLayoutManager(layoutManager);
      }

      View cardView = holder.cardView;
      if (cardView != null) {
         // Card taps are handed to ExpandCollapseClickListener with the item, its position, 0 and
         // this adapter.
         cardView.setOnClickListener(new ExpandCollapseClickListener(item, position, 0, this));
      }

      Boolean isExpanded = item.isExpanded();
      // isExpanded is a Boolean, so a null flag throws NullPointerException here.
      Objects.requireNonNull(isExpanded);
      // Open rows log the rh02a event, show the details layout with the expand_collapse animation
      // and an up arrow; closed rows hide it and show the down arrow.
      if (isExpanded) {
         Animation expandAnimation = AnimationUtils.loadAnimation(MainApplication.AppHelpers.getAppContext(), R.anim.expand_collapse);
         android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_rh02a,
               androidx.activity.ActivityHelper.getString(R.string.event_code_rh02a),
               androidx.activity.ActivityHelper.getString(R.string.event_name_rh02a));
         if (detailsLayout != null) {
            detailsLayout.setVisibility(View.VISIBLE);
         }

         if (detailsLayout != null) {
            detailsLayout.startAnimation(expandAnimation);
         }

         Objects.requireNonNull(holderArrowIcon);
         holderArrowIcon.setImageDrawable(ContextCompat.getDrawable(MainApplication.AppHelpers.getAppContext(), R.drawable.ic_up_arrow));
      } else {
         if (detailsLayout != null) {
            detailsLayout.setVisibility(View.GONE);
         }

         Objects.requireNonNull(holderArrowIcon);
         holderArrowIcon.setImageDrawable(ContextCompat.getDrawable(MainApplication.AppHelpers.getAppContext(), R.drawable.ic_reservation_item_down_arrow));
      }

      // Every bind stops and hides the fragment's shimmer, so the loading placeholder disappears
      // as soon as any row is bound.
      ShimmerFrameLayout shimmerLayout = this.bookingHistoryFragment.shimmerLayout;
      if (shimmerLayout != null) {
         shimmerLayout.stopShimmer();
      }

      View shimmerView = this.bookingHistoryFragment.shimmerLayout;
      if (shimmerView != null) {
         shimmerView.setVisibility(View.GONE);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with attachToParent false because RecyclerView attaches the row view itself;
      // viewType is not used.
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      BookingHistoryRecyclerItemBinding binding = (BookingHistoryRecyclerItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.booking_history_recycler_item, parent, false);
      // ReservationViewHolder is an inner class, so it is created through this adapter and reaches
      // its fields through BookingHistoryAdapter.this.
      return new BookingHistoryAdapter.ReservationViewHolder(binding, this.viewModel);
   }

   public BookingHistoryAdapter(FragmentManager fragmentManager, String bookingId, Context context, BookingCancelListener cancelListener, BookingHistoryAdapter.BookingActionListener listener, BookingHistoryFragment2 bookingHistoryFragment, BookingHistoryViewModel viewModel) {
      // DIFF_CALLBACK lets the PagedListAdapter work out which rows changed whenever a new list is
      // submitted.
      super(DIFF_CALLBACK);
      this.fragmentManager = fragmentManager;
      this.bookingId = bookingId;
      this.context = context;
      this.cancelListener = cancelListener;
      this.listener = listener;
      this.bookingHistoryFragment = bookingHistoryFragment;
      this.viewModel = viewModel;
      // setHasStableIds must run before the adapter is attached to a RecyclerView, which otherwise
      // throws IllegalStateException; calling it in the constructor meets that rule.
      this.setHasStableIds(true);
   }

   /**
    * Told how a cancellation started from this list ends; the cancellation sheet
    * (CancelBookingFragment) reports to it.
    */
   public interface BookingCancelListener {
      void onBookingCancelled(BookingCancellationInfo bookingCancellationInfo);

      void onCancelFailed();

      void onCancelBooking(String bookingId);

      /**
       * In this class only BookingActionListener.onRescheduleRequested is called from a tap; this
       * interface's methods are not called here.
       */
      void onRescheduleRequested(String bookingId);
   }

   /**
    * Receives pay and reschedule requests from the holder's onClick, which calls it only when
    * listener is non-null; onPayNow may receive a null item.
    */
   public interface BookingActionListener {
      void onPayNow(UpcomingReservationX item);

      void onRescheduleRequested(String bookingId);
   }

   /**
    * Caches the row's card, nested list, arrow icon and details layout for onBindViewHolder, and
    * acts as the click listener for five views of the row.
    */
   public final class ReservationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public final BookingHistoryRecyclerItemBinding binding;
      public final MaterialCardView cardView;
      public final RecyclerView recyclerView;
      public final ImageView arrowIcon;
      public final RelativeLayout detailsLayout;

      public ReservationViewHolder(BookingHistoryRecyclerItemBinding binding, BookingHistoryViewModel viewModel) {
         super(binding.getRoot());
         this.binding = binding;
         this.cardView = binding.cardView;
         this.recyclerView = binding.itemsList;
         this.arrowIcon = binding.actionIcon;
         this.detailsLayout = binding.actionLayout;
         // One listener serves all five views; onClick tells them apart by view id, and a view
         // whose id matches none of its branches does nothing.
         binding.detailsLayout.setOnClickListener(this);
         binding.summaryLayout.setOnClickListener(this);
         binding.headerLayout.setOnClickListener(this);
         binding.totalText.setOnClickListener(this);
         binding.priceText.setOnClickListener(this);
      }

      @Override
      public void onClick(View view) {
         // All branches run inside one try so that a ParseException from the date parse, which
         // onClick cannot declare, escapes through rethrow unchanged; other throwables pass
         // through the same way.
         try {
            Integer viewId;
            if (view != null) {
               viewId = view.getId();
            } else {
               viewId = null;
            }

            // Each branch reads the item again with getItem(getAdapterPosition()), so it acts on
            // whatever the adapter holds at that position at the moment of the tap.
            BookingHistoryAdapter outer = BookingHistoryAdapter.this;
            // Cancel logs rh04, then requires a non-null booking id and reservation date, so a
            // null in either throws NullPointerException before the dialog opens.
            if (viewId != null && viewId.intValue() == R.id.cancel_layout) {
               android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_rh04,
                     androidx.activity.ActivityHelper.getString(R.string.event_code_rh04),
                     androidx.activity.ActivityHelper.getString(R.string.event_name_rh04));
               Context context = outer.context;
               BookingCancelListener cancelListener = outer.cancelListener;
               UpcomingReservationX item = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               String bookingId = item != null ? item.getBooking_id() : null;
               Objects.requireNonNull(bookingId);
               UpcomingReservationX dateItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               String reservationDate = dateItem != null ? dateItem.getReservation_date() : null;
               Objects.requireNonNull(reservationDate);
               String formattedDate = DateUtils.formatDate(reservationDate);
               UpcomingReservationX nameItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               String branchName = nameItem != null ? nameItem.getBranch_name() : null;
               UpcomingReservationX logoItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               String branchLogo = logoItem != null ? logoItem.getBranch_logo() : null;
               UpcomingReservationX amountItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               // The advance goes to the dialog as text: 250.0 becomes "250.0", and a null item
               // gives "null".
               AppUtilsKt.showBookingCancelDialog(context, cancelListener, bookingId, formattedDate, branchName, branchLogo,
                     String.valueOf(amountItem != null ? Double.valueOf(amountItem.getAdvance_amount()) : null));
            } else if (viewId != null && viewId.intValue() == R.id.reschedule_layout && binding.couponText.isEnabled()) {
               // Reschedule is logged as rh03 through FirebaseEvents and the debug log before the
               // listener, if any, gets the booking id; a null booking id throws.
               String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_rh03);
               String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_rh03);
               String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_rh03);
               androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
               Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
               BookingActionListener actionListener = outer.listener;
               if (actionListener != null) {
                  UpcomingReservationX item = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
                  String bookingId = null;
                  if (item != null) {
                     bookingId = item.getBooking_id();
                  }

                  Objects.requireNonNull(bookingId);
                  actionListener.onRescheduleRequested(bookingId);
               }
            } else if (viewId != null && viewId.intValue() == R.id.pay_now) {
               // Pay now logs the rh02d event and passes the current item, which may be null, to
               // onPayNow.
               String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_rh02d);
               String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_rh02d);
               String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_rh02d);
               androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
               Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
               BookingActionListener actionListener = outer.listener;
               if (actionListener != null) {
                  actionListener.onPayNow((UpcomingReservationX) outer.getItem(this.getAdapterPosition()));
               }
            } else if (viewId != null && viewId.intValue() == R.id.view_bill) {
               UpcomingReservationX item = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               String invoice;
               if (item != null) {
                  invoice = item.getInvoice();
               } else {
                  invoice = null;
               }

               // The invoice is checked for being non-empty before it is opened; a null or empty
               // invoice shows a long toast.
               if (invoice != null && invoice.length() != 0) {
                  Context context = outer.context;
                  UpcomingReservationX invoiceItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
                  String invoiceUrl = null;
                  if (invoiceItem != null) {
                     invoiceUrl = invoiceItem.getInvoice();
                  }

                  // Opens the invoice string as a URI with ACTION_VIEW, so the system picks the
                  // app that handles it.
                  Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(invoiceUrl));
                  // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not
                  // be an Activity.
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
               } else {
                  Context context = outer.context;
                  Toast.makeText(context, context.getString(R.string.invoice_unavailable), Toast.LENGTH_LONG).show();
               }
            } else if (viewId != null && viewId.intValue() == R.id.more_layout) {
               // Share expects the reservation date as "yyyy-MM-dd HH:mm" and writes it as
               // "dd-MM-yyyy"; a date that does not parse throws ParseException out of onClick
               // through rethrow.
               DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
               UpcomingReservationX item = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               String resDate = android.text.format.DateFormat.format("dd-MM-yyyy",
                     dateFormat.parse(item != null ? item.getReservation_date() : null)).toString();
               UpcomingReservationX timeItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               String reservationTime = String.valueOf(timeItem != null ? timeItem.getReservation_time() : null);
               String endTime;
               try {
                  // The time is read as 24-hour "H:mm" and written as "K:mm:a", so in an English
                  // locale "19:30" gives "7:30:PM" and "12:15" gives "0:15:PM" because K counts
                  // hours 0 to 11; an unparsable time, including "null" from a missing item,
                  // leaves endTime empty.
                  Date time = new SimpleDateFormat("H:mm").parse(reservationTime);
                  System.out.println(time);
                  endTime = new SimpleDateFormat("K:mm:a").format(time);
               } catch (ParseException e) {
                  e.printStackTrace();
                  endTime = "";
               }

               ShareBottomSheet shareSheet = new ShareBottomSheet();
               Bundle bundle = new Bundle();
               UpcomingReservationX latItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               // When the item is null, the coordinates default to 0.0 and the string values to
               // null.
               bundle.putDouble("branch_lat", latItem != null ? latItem.getLat() : 0.0);
               UpcomingReservationX longItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               bundle.putDouble("branch_long", longItem != null ? longItem.getLong() : 0.0);
               UpcomingReservationX idItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               bundle.putString("share_booking_id", idItem != null ? idItem.getBooking_id() : null);
               bundle.putString("share_date", resDate);
               bundle.putString("share_time", endTime);
               UpcomingReservationX contactItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               bundle.putString("branch_contact", contactItem != null ? contactItem.getBranch_contact_no() : null);
               UpcomingReservationX nameItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               bundle.putString(" share_branch_name", nameItem != null ? nameItem.getBranch_name() : null);
               UpcomingReservationX locationItem = (UpcomingReservationX) outer.getItem(this.getAdapterPosition());
               String locationUrl = null;
               if (locationItem != null) {
                  locationUrl = locationItem.getLocationUrl();
               }

               bundle.putString("share_location_url", locationUrl);
               shareSheet.setArguments(bundle);
               FragmentManager manager = outer.fragmentManager;
               // The sheet is shown only when a FragmentManager was supplied; otherwise the tap
               // has no visible effect.
               if (manager != null) {
                  shareSheet.show(manager, shareSheet.getTag());
               }
            }
         } catch (Throwable thrown) {
            // rethrow always throws, so this throw never completes; writing it lets Java treat the
            // catch block as ending abruptly.
            throw rethrow(thrown);
         }
      }

      // Rethrows any throwable, checked ones included, without wrapping it
      @SuppressWarnings("unchecked")
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         // T is inferred as RuntimeException at the call site and the generic cast is unchecked,
         // so nothing is checked at run time and the original throwable, checked or not,
         // propagates as it is.
         throw (T) thrown;
      }
   }
}
