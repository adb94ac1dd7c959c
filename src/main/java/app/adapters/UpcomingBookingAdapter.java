/*
 * Renders Booking objects as reservation cards in a RecyclerView, capped at five rows, and turns
 * icon taps into cab, map and dialer actions. onBindViewHolder fills each card's booking id, bill
 * total, branch name, formatted date and time, branch logo, a status label mapped from the raw
 * booking status, and whether the pay card shows. The inner holder looks up its views once, then
 * routes car, arrow and phone taps to its own onClick, which reads the tapped booking from the
 * adapter's bookings list by adapter position. The owner sets bookings and fragmentManager; the
 * car action needs fragmentManager non-null.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Booking;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener;

import app.observers.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DateUtils;
import app.dialog.AppUtilsKt;
import app.booking.ui.CabPickerSheet;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UpcomingBookingAdapter extends RecyclerView.Adapter {
    /**
     * Read only by the car-icon action to show the cab picker sheet; it must be set before that
     * icon is tapped, because onClick passes it to checkNotNull, which throws on null.
     */
    public FragmentManager fragmentManager;
    /**
     * Source of the rows; a null list makes getItemCount return 0, so nothing is bound. Clicks
     * read it again by adapter position, so the list and the adapter's notifications must stay in
     * step or a tap reads a different booking.
     */
    public List<Booking> bookings;
    public LandingPromotionVoucherClickListener voucherClickListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder constructor inflates the card and wires its click listeners, so every holder
        // is ready for clicks before its first bind.
        return new UpcomingBookingViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        UpcomingBookingViewHolder holder = (UpcomingBookingViewHolder) viewHolder;
        Booking booking = bookings != null ? bookings.get(position) : null;
        MaterialTextView bookId = holder.bookingIdValue;
        if (bookId != null) {
            // The upcoming_booking_id string resource is used as a format pattern, with the
            // booking id as its single argument.
            bookId.setText(String.format(
                    MainApplication.Companion.getAppContext().getString(R.string.upcoming_booking_id),
                    new Object[]{booking != null ? booking.getBookingId() : null}));
        }
        TextView billTotalText = holder.billTotalText;
        if (billTotalText != null) {
            Double billTotal = booking != null ? booking.getBillTotal() : null;
            // Uses the device locale's grouping and decimal rules with NumberFormat's default of
            // at most three fraction digits, so in an English locale 1234.5 becomes "₹1,234.5"; a
            // null total shows the fixed text "₹0.00".
            NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
            billTotalText.setText("₹" + (billTotal != null ? format.format(billTotal) : "0.00"));
        }
        TextView placeText = holder.placeText;
        if (placeText != null) {
            placeText.setText(booking != null ? booking.getBranchName() : null);
        }
        TextView dateText = holder.dateText;
        if (dateText != null) {
            String reservationDate = booking != null ? booking.getReservationDate() : null;
            // A booking without a reservation date throws here, so every booking must carry one.
            Intrinsics.checkNotNull(reservationDate);
            // The value is split on spaces: the first part must be a yyyy-MM-dd date, and the
            // second part, if there is one, is the time.
            List<String> parts = kotlin.text.StringsKt.split(reservationDate, new String[]{" "}, false, 0);
            String dateStr = "";
            Date date;
            try {
                // A first part that does not match yyyy-MM-dd raises ParseException, which rethrow
                // passes on unchecked, so the bind fails instead of showing a blank date.
                date = new SimpleDateFormat("yyyy-MM-dd").parse(parts.get(0));
            } catch (ParseException e) {
                throw rethrow(e);
            }
            String formattedDate;
            try {
                // "EEEE dd MMM" gives the full weekday name, a two-digit day and the short month
                // name in the default locale; if formatting throws, the date part falls back to
                // the empty dateStr.
                formattedDate = DateFormat.format("EEEE dd MMM", date).toString();
            } catch (Exception e) {
                e.getStackTrace();
                formattedDate = dateStr;
            }
            // Starts empty, so a reservation date with no space gives a time of "", and the line
            // ends in " , " with nothing after it.
            String timeStr = dateStr;
            if (parts.size() > 1) {
                // Only the second space-separated part is passed on; any further parts are
                // ignored.
                timeStr = DateUtils.formatTime(parts.get(1));
            }
            if (timeStr != null) {
                Locale locale = Locale.getDefault();
                // The time is lower-cased with the default locale before display.
                String lowerTime = timeStr.toLowerCase(locale);
                timeStr = lowerTime;
            }
            // The final text is the weekday-day-month part, then " , ", then the lower-cased time.
            String displayText = formattedDate + " , " + timeStr;
            dateText.setText(displayText);
        }
        ImageView logo = holder.branchLogo;
        if (logo != null) {
            // Glide is bound to the application context, so the load follows the app's lifetime
            // rather than that of an activity or view.
            com.bumptech.glide.RequestManager imageLoader = com.bumptech.glide.Glide.with(MainApplication.Companion.getAppContext());
            imageLoader.load(booking.getBranchLogo()).centerCrop().into(logo);
        }
        MaterialTextView statusText = holder.statusText;
        // Null statuses skip the switch, and so do statuses matching no case; in both the status
        // text and color set by an earlier bind of this recycled holder stay as they were.
        String bookingStatus = booking.getBookingStatus();
        if (bookingStatus != null) {
            // The switch picks a case by String.hashCode and then confirms with equals. SEATED
            // shows "Ongoing" in orange; SETTLED shows "Completed" in delivered_tint; CONFIRMED,
            // EXPECTED, UPDATE RESERVATION and the three spellings of rescheduled show "Upcoming"
            // in orange; NO_SHOW and CANCELLED show "Cancelled" in cancelled_text; PRE_RECEIPT
            // shows "PENDING" in red.
            switch (bookingStatus.hashCode()) {
                case -1853005468:
                    if (bookingStatus.equals("SEATED")) {
                        if (statusText != null) {
                            statusText.setText("Ongoing");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.orange));
                        }
                        break;
                    }
                    // Reached when only the hash matches and equals fails; the status view is left
                    // unchanged.
                    break;
                case -1591040935:
                    if (bookingStatus.equals("SETTLED")) {
                        if (statusText != null) {
                            statusText.setText("Completed");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.delivered_tint));
                        }
                        break;
                    }
                    break;
                case -1522730022:
                    // equals is case-sensitive, so lower-case, capitalised and upper-case
                    // rescheduled each need their own case, all mapped to the same label.
                    if (bookingStatus.equals("rescheduled")) {
                        if (statusText != null) {
                            statusText.setText("Upcoming");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.orange));
                        }
                        break;
                    }
                    break;
                case -1437175109:
                    if (bookingStatus.equals("NO_SHOW")) {
                        if (statusText != null) {
                            statusText.setText("Cancelled");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.cancelled_text));
                        }
                        break;
                    }
                    break;
                case -1267807531:
                    // Matched exactly, including the single space between the two words.
                    if (bookingStatus.equals("UPDATE RESERVATION")) {
                        if (statusText != null) {
                            statusText.setText("Upcoming");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.orange));
                        }
                        break;
                    }
                    break;
                case -1253201828:
                    if (bookingStatus.equals("PRE_RECEIPT")) {
                        if (statusText != null) {
                            // This label alone is upper-case text, where the others are title
                            // case.
                            statusText.setText("PENDING");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.red));
                        }
                        break;
                    }
                    break;
                case -1153091912:
                    if (bookingStatus.equals("EXPECTED")) {
                        if (statusText != null) {
                            statusText.setText("Upcoming");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.orange));
                        }
                        break;
                    }
                    break;
                case -1031784143:
                    if (bookingStatus.equals("CANCELLED")) {
                        if (statusText != null) {
                            statusText.setText("Cancelled");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.cancelled_text));
                        }
                        break;
                    }
                    break;
                case 145138618:
                    // Capitalised spelling of the same status; see the lower-case case above.
                    if (bookingStatus.equals("Rescheduled")) {
                        if (statusText != null) {
                            statusText.setText("Upcoming");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.orange));
                        }
                        break;
                    }
                    break;
                case 630230970:
                    // Upper-case spelling; it shows the same "Upcoming" label in orange as the
                    // other two.
                    if (bookingStatus.equals("RESCHEDULED")) {
                        if (statusText != null) {
                            statusText.setText("Upcoming");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.orange));
                        }
                        break;
                    }
                    break;
                case 1982485311:
                    if (bookingStatus.equals("CONFIRMED")) {
                        if (statusText != null) {
                            statusText.setText("Upcoming");
                        }
                        if (statusText != null) {
                            statusText.setTextColor(
                                    ContextCompat.getColor(
                                            MainApplication.Companion.getAppContext(), R.color.orange));
                        }
                        break;
                    }
                    break;
            }
        }
        MaterialCardView payNowCard = holder.payNowCard;
        // Only an explicit TRUE shows the pay card; null or false hide it.
        if (Intrinsics.areEqual(booking.getShowPayment(), Boolean.TRUE)) {
            if (payNowCard != null) {
                payNowCard.setVisibility(View.VISIBLE);
            }
        } else if (payNowCard != null) {
            payNowCard.setVisibility(View.GONE);
        }
    }

    // Shows at most five bookings.
    @Override
    public final int getItemCount() {
        // Returns the list size capped at five: a null list gives 0, seven bookings give 5 and
        // three give 3.
        List<Booking> list = this.bookings;
        if (list == null) {
            return 0;
        }
        Integer sizeToUse = list != null ? list.size() : null;
        Intrinsics.checkNotNull(sizeToUse);
        // Only the first five positions are ever bound or clicked, so bookings past index 4 stay
        // hidden even though they are still in the list.
        if (sizeToUse > 5) {
            return 5;
        }
        List<Booking> bookings = this.bookings;
        Integer invoke = null;
        if (bookings != null) {
            invoke = bookings.size();
        }
        Intrinsics.checkNotNull(invoke);
        return invoke;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original exception itself
        // is thrown; the RuntimeException return type lets callers write "throw rethrow(e)" so the
        // compiler sees that branch end.
        throw (T) thrown;
    }

    /**
     * Each view field may be null if the inflated layout lacks its id, which is why every use in
     * the adapter checks for null first.
     */
    public final class UpcomingBookingViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final MaterialTextView billTotalText;
        public final ImageView branchLogo;
        public final ImageView carIcon;
        public final ImageView arrowIcon;
        public final ImageView phoneIcon;
        public final MaterialCardView payNowCard;
        public final MaterialTextView placeText;
        public final MaterialTextView statusText;
        public final MaterialTextView bookingIdValue;
        public final MaterialTextView dateText;

        public UpcomingBookingViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflated with attachToRoot false because RecyclerView adds the item view to the
            // parent itself.
            super(
                    inflater.inflate(
                            R.layout.new_upcoming_reservation_card, parent, false));
            this.bookingIdValue =
                    (MaterialTextView) this.itemView.findViewById(R.id.booking_id_value);
            this.billTotalText = (MaterialTextView) this.itemView.findViewById(R.id.bill_total);
            this.dateText = (MaterialTextView) this.itemView.findViewById(R.id.date_text);
            this.placeText = (MaterialTextView) this.itemView.findViewById(R.id.place);
            // The order-details card is not handled by onClick; its clicks go to a ClickHandler
            // built with this holder and the outer adapter.
            View fromView =
                    (ConstraintLayout) this.itemView.findViewById(R.id.orderDetailsCard);
            this.branchLogo = (ImageView) this.itemView.findViewById(R.id.branch_image);
            this.carIcon = (ImageView) this.itemView.findViewById(R.id.imageViewCar);
            this.arrowIcon = (ImageView) this.itemView.findViewById(R.id.imageView_arrow);
            this.phoneIcon = (ImageView) this.itemView.findViewById(R.id.imageView_phone);
            this.statusText =
                    (MaterialTextView)
                            this.itemView.findViewById(R.id.upcoming_reservation_status);
            this.payNowCard = (MaterialCardView) this.itemView.findViewById(R.id.payNowCard);
            this.itemView.findViewById(R.id.view_bill_card);
            if (fromView != null) {
                fromView.setOnClickListener(
                        new ClickHandler(
                                4,
                                this,
                                UpcomingBookingAdapter.this));
            }
            // The three icons share this holder as their listener; onClick tells them apart by
            // comparing the clicked view with each field by identity.
            if (this.phoneIcon != null) {
                this.phoneIcon.setOnClickListener(this);
            }
            if (this.carIcon != null) {
                this.carIcon.setOnClickListener(this);
            }
            if (this.arrowIcon != null) {
                this.arrowIcon.setOnClickListener(this);
            }
        }

        @Override
        public final void onClick(View view) {
            // Every branch below reads the booking at this position, so no branch runs while the
            // position is unknown.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Car icon: logs an analytics event, then opens a cab picker sheet carrying the
            // booking's coordinates.
            if (Intrinsics.areEqual(view, this.carIcon)) {
                String eventCode = MainApplication.Companion.getAppContext()
                        .getString(R.string.event_code_h14c);
                String eventName = MainApplication.Companion.getAppContext().getString(R.string.event_name_h14c);
                String eventValue = MainApplication.Companion.getAppContext().getString(R.string.event_name_h14c);
                // The event code and name come from string resources, with the name also sent as
                // the value of the "value" parameter.
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                CabPickerSheet cabPickerSheet = new CabPickerSheet();
                UpcomingBookingAdapter adapter = UpcomingBookingAdapter.this;
                List<Booking> list = adapter.bookings;
                // getAdapterPosition can be NO_POSITION (-1) while a layout is pending; onClick
                // returns early in that case.
                Booking booking = list != null ? list.get(getAdapterPosition()) : null;
                // Latitude and longitude are read through two separate lookups of the same
                // position.
                Double lat = booking != null ? booking.getLat() : null;
                List<Booking> list2 = adapter.bookings;
                Booking booking2 = list2 != null ? list2.get(getAdapterPosition()) : null;
                Double lon = booking2 != null ? booking2.getLong() : null;
                // A booking missing either coordinate throws here, after the event is logged but
                // before the sheet is shown.
                Intrinsics.checkNotNull(lat);
                double lat1 = lat;
                Intrinsics.checkNotNull(lon);
                double lon1 = lon;
                Bundle bundle = new Bundle();
                // The sheet receives the coordinates under the keys "lat" and "long".
                bundle.putDouble("lat", lat1);
                bundle.putDouble("long", lon1);
                cabPickerSheet.setArguments(bundle);
                FragmentManager fragmentManager = adapter.fragmentManager;
                Intrinsics.checkNotNull(fragmentManager);
                // The sheet is shown with its class name as the fragment tag.
                cabPickerSheet.show(fragmentManager, CabPickerSheet.class.getName());
            } else if (Intrinsics.areEqual(view, this.arrowIcon)) {
                UpcomingBookingAdapter adapter = UpcomingBookingAdapter.this;
                List<Booking> list = adapter.bookings;
                Booking booking = list != null ? list.get(getAdapterPosition()) : null;
                Double lat = booking != null ? booking.getLat() : null;
                List<Booking> list2 = adapter.bookings;
                Booking booking2 = list2 != null ? list2.get(getAdapterPosition()) : null;
                Double lon = booking2 != null ? booking2.getLong() : null;
                Intrinsics.checkNotNull(lat);
                double lat1 = lat;
                Intrinsics.checkNotNull(lon);
                double lon1 = lon;
                // The intent is built by createMapsIntent from the two unboxed coordinates; null
                // coordinates have already thrown above.
                Intent intent = AppUtilsKt.createMapsIntent(lat1, lon1);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                // the application context rather than an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ContextCompat.startActivity(
                        MainApplication.Companion.getAppContext(), intent, null);
                // The event code comes from event_code_h14, while the event name comes from
                // event_name_h14b.
                String string = MainApplication.Companion.getAppContext().getString(R.string.event_code_h14);
                android.support.v4.media.session.ScreenHelpers.logResourceEvent(
                        R.string.event_name_h14b,
                        string,
                        MainApplication.Companion.getAppContext().getString(R.string.event_name_h14b));
            } else if (Intrinsics.areEqual(view, this.phoneIcon)) {
                android.support.v4.media.session.ScreenHelpers.logResourceEvent(
                        R.string.event_name_h14d,
                        MainApplication.Companion.getAppContext()
                                .getString(R.string.event_code_h14d),
                        MainApplication.Companion.getAppContext().getString(R.string.event_name_h14d));
                UpcomingBookingAdapter adapter = UpcomingBookingAdapter.this;
                List<Booking> list = adapter.bookings;
                Booking booking = list != null ? list.get(getAdapterPosition()) : null;
                String branchContactNo =
                        booking != null ? booking.getBranchContactNo() : null;
                // A booking without a branch contact number throws before any intent is built.
                Intrinsics.checkNotNull(branchContactNo);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                // The number is appended to "tel:" as is, without encoding.
                intent.setData(Uri.parse("tel:".concat(branchContactNo)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ContextCompat.startActivity(
                        MainApplication.Companion.getAppContext(), intent, null);
            }
        }
    }
}
