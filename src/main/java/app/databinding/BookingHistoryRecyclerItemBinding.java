/*
 * Holds the views of a reservation card as final public fields, each set once by the constructor
 * from arguments that a subclass passes by position. It also holds the mutable mReservation, which
 * the subclass binds from. In the shown subclass, setReservation stores a reservation in
 * mReservation and marks it dirty. Its executeBindings later reads that reservation to fill
 * statusText and taxText. headerText is read there only to reach resources.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.UpcomingReservationX;

/**
 * Base binding for a reservation card exposing many views directly; only the reservation is
 * bindable, and subclasses implement setReservation and refresh.
 */
public abstract class BookingHistoryRecyclerItemBinding extends ViewDataBinding {

    public final RelativeLayout actionLayout;

    public final ImageView actionIcon;

    public final MaterialTextView amountText;

    public final ImageView arrowIcon;
    public final MaterialTextView addressText;

    public final MaterialTextView dateText;

    public final RelativeLayout detailsLayout;
    public final TextView remarksText;

    public final TextView etaText;
    public final RecyclerView extrasList;

    public final MaterialTextView reasonText;

    public final RelativeLayout headerLayout;

    public final MaterialTextView discountText;

    public final ImageView closeIcon;

    public final MaterialTextView emailText;

    public final MaterialCardView cardView;

    public final MaterialTextView titleText2;

    public final MaterialTextView guestsText;

    /**
     * The shown subclass passes its couponAppliedText view here and uses it only for getResources,
     * to load the format string for the booking id.
     */
    public final MaterialTextView headerText;

    /**
     * The shown subclass passes its branchName view into this slot, and executeBindings writes the
     * reservation's branch name into it. A null reservation sets null text.
     */
    public final MaterialTextView taxText;

    public final MaterialTextView itemsText;
    public final MaterialTextView paymentText;

    public final MaterialTextView labelText;

    public final RelativeLayout summaryLayout;
    public final MaterialTextView phoneText;

    public final ImageView infoIcon;

    public final MaterialTextView priceText;

    public final RelativeLayout bannerLayout;

    public final MaterialTextView couponText;

    public final LinearLayout footerLayout;

    public final ImageView shareIcon;

    public final ImageView statusIcon;

    public final RecyclerView itemsList;

    /**
     * The shown subclass passes its bookingId view into this slot, and executeBindings writes the
     * formatted booking id into it.
     */
    public final MaterialTextView statusText;

    public final MaterialTextView totalText;

    public final MaterialTextView timeText;
    /**
     * Left public and non-final so that the subclass's setReservation can replace it.
     * executeBindings reads it once per pass. When it is null, the id is formatted with null and
     * the branch text is null.
     */
    public UpcomingReservationX mReservation;
    /**
     * Passed to the ViewDataBinding constructor as the number of observable local fields; zero
     * means none.
     */
    public static final int ROOT_FLAG = 0;

    /**
     * Parameter order differs from the field order, so subclasses must pass views in this exact
     * sequence or mismatched same-typed views get swapped silently.
     */
    public BookingHistoryRecyclerItemBinding(Object obj, View view, MaterialTextView dateText,
                                      MaterialTextView itemsText, MaterialTextView statusText, MaterialTextView timeText,
                                      ImageView statusIcon, RelativeLayout detailsLayout, MaterialCardView cardView,
                                      MaterialTextView titleText2, ImageView arrowIcon, MaterialTextView headerText,
                                      MaterialTextView guestsText, RelativeLayout actionLayout,
                                      ImageView actionIcon, RecyclerView itemsList, RecyclerView extrasList,
                                      ImageView closeIcon, LinearLayout footerLayout, RelativeLayout headerLayout,
                                      RelativeLayout bannerLayout, MaterialTextView totalText, MaterialTextView labelText,
                                      MaterialTextView paymentText, MaterialTextView taxText, MaterialTextView couponText,
                                      RelativeLayout summaryLayout, MaterialTextView discountText,
                                      ImageView infoIcon, MaterialTextView amountText, MaterialTextView addressText,
                                      MaterialTextView phoneText, MaterialTextView emailText, TextView etaText,
                                      TextView remarksText, MaterialTextView priceText,
                                      ImageView shareIcon, MaterialTextView reasonText) {
        super(obj, view, ROOT_FLAG);
        // Assignment goes by parameter position, not by the argument's name in the subclass. For
        // example, the subclass's third argument, bookingId, lands in statusText, and its
        // twenty-third, branchName, lands in taxText. Reordering either list moves views between
        // fields, and same-typed views are moved without any error.
        this.dateText = dateText;
        this.itemsText = itemsText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.statusIcon = statusIcon;
        this.detailsLayout = detailsLayout;
        this.cardView = cardView;
        this.titleText2 = titleText2;
        this.arrowIcon = arrowIcon;
        this.headerText = headerText;
        this.guestsText = guestsText;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.itemsList = itemsList;
        this.extrasList = extrasList;
        this.closeIcon = closeIcon;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bannerLayout = bannerLayout;
        this.totalText = totalText;
        this.labelText = labelText;
        this.paymentText = paymentText;
        this.taxText = taxText;
        this.couponText = couponText;
        this.summaryLayout = summaryLayout;
        this.discountText = discountText;
        this.infoIcon = infoIcon;
        this.amountText = amountText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.etaText = etaText;
        this.remarksText = remarksText;
        this.priceText = priceText;
        this.shareIcon = shareIcon;
        this.reasonText = reasonText;
    }

    /**
     * Stores the reservation to display; rebinding behaviour lives in subclasses.
     */
    public abstract void setReservation(UpcomingReservationX reservation);
    /**
     * Every concrete subclass must supply this. In the shown subclass it has an empty body, so
     * calling it changes no view and sets no dirty flag.
     */
    public abstract void refresh();

}
