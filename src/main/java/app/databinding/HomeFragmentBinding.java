package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R.ResourceIds;

import widgets.BadgeView;

/**
 * Home screen binding; it binds no variables, so executeBindings only clears flags.
 */
public final class HomeFragmentBinding extends HomeScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.homeNameLayout, 9);
        sViewsWithIds.put(ResourceIds.pageIndicator, 10);
        // Slot 11 is skipped here and is handled as a badge view in the constructor; slots 0 to 8
        // are tagged or included views.
        sViewsWithIds.put(ResourceIds.bottom_bar_with_upcoming_reservation, 12);
        sViewsWithIds.put(ResourceIds.shimmer_view_container, 13);
        sViewsWithIds.put(ResourceIds.scrollLanding, 14);
        sViewsWithIds.put(ResourceIds.promotions_pager, 15);
        sViewsWithIds.put(ResourceIds.reservation_info_layout, 16);
        sViewsWithIds.put(ResourceIds.trending, 17);
        sViewsWithIds.put(ResourceIds.trending_layout, 18);
        sViewsWithIds.put(ResourceIds.bibLayout, 19);
        sViewsWithIds.put(ResourceIds.imageViewBIB, 20);
        sViewsWithIds.put(ResourceIds.bibText, 21);
        sViewsWithIds.put(ResourceIds.bibCaption, 22);
        sViewsWithIds.put(ResourceIds.ubqLayout, 23);
        sViewsWithIds.put(ResourceIds.imageViewUBQ, 24);
        sViewsWithIds.put(ResourceIds.available_smiles_count, 25);
        sViewsWithIds.put(ResourceIds.ubq, 26);
        sViewsWithIds.put(ResourceIds.deliveryTakeAway, 27);
        sViewsWithIds.put(ResourceIds.onlineMenuLayout, 28);
        sViewsWithIds.put(ResourceIds.imageViewMenu, 29);
        sViewsWithIds.put(ResourceIds.onlineMenu, 30);
        sViewsWithIds.put(ResourceIds.select_food_for_dine_in, 31);
        sViewsWithIds.put(ResourceIds.brands, 32);
        sViewsWithIds.put(ResourceIds.recyBrands, 33);
        sViewsWithIds.put(ResourceIds.homeReservationCard, 34);
        sViewsWithIds.put(ResourceIds.bottom_sheet_layout_without_upcoming_reservation, 35);
        sViewsWithIds.put(ResourceIds.reserve_a_table, 36);
        sViewsWithIds.put(ResourceIds.branchName, 37);
        sViewsWithIds.put(ResourceIds.delivery_outletInfoText, 38);
        sViewsWithIds.put(ResourceIds.iconLayout, 39);
        sViewsWithIds.put(ResourceIds.imageViewCar, 40);
        sViewsWithIds.put(ResourceIds.imageView_arrow, 41);
        sViewsWithIds.put(ResourceIds.imageView_phone, 42);
        sViewsWithIds.put(ResourceIds.headlineReserve, 43);
        sViewsWithIds.put(ResourceIds.tableReservationTextLayout, 44);
        sViewsWithIds.put(ResourceIds.bottom_panel_text, 45);
        sViewsWithIds.put(ResourceIds.currentLocation, 46);
        sViewsWithIds.put(ResourceIds.locationImage, 47);
        sViewsWithIds.put(ResourceIds.outletInfoText, 48);
        sViewsWithIds.put(ResourceIds.tableAvailableForText, 49);
        sViewsWithIds.put(ResourceIds.today, 50);
        sViewsWithIds.put(ResourceIds.tomorrow, 51);
        sViewsWithIds.put(ResourceIds.selectDate, 52);
        sViewsWithIds.put(ResourceIds.vouchers_for_you, 53);
        sViewsWithIds.put(ResourceIds.vouchers_for_you_count, 54);
        sViewsWithIds.put(ResourceIds.voucher_recycler, 55);
        sViewsWithIds.put(ResourceIds.composeView, 56);
        sViewsWithIds.put(ResourceIds.upcomingLayout, 57);
        sViewsWithIds.put(ResourceIds.upcomingText, 58);
        sViewsWithIds.put(ResourceIds.upcoming_reservation_recycler, 59);
        sViewsWithIds.put(ResourceIds.order_layout_landing, 60);
        sViewsWithIds.put(ResourceIds.order_recycler, 61);
        sViewsWithIds.put(ResourceIds.transparentView, 62);
        sViewsWithIds.put(ResourceIds.reserve_without_upcoming, 63);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 64 slots, one past the highest id-only slot (63).
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                        64, null, sViewsWithIds)
        );
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; each cast uses the slot given in
        // sViewsWithIds.
        super(
                bindingComponent, root,
                (MaterialTextView) bindings[25],
                (RelativeLayout) bindings[19],
                bindCalendarCard(bindings[12]),
                (TextView) bindings[45],
                (MaterialTextView) bindings[37],
                (ComposeView) bindings[56],
                (TextView) bindings[46],
                (LinearLayout) bindings[3],
                (ImageView) bindings[38],
                bindings[9] != null ? ProfileHeaderBinding.bind((View) bindings[9]) : null,
                (MaterialCardView) bindings[34],
                (ImageView) bindings[47],
                (RelativeLayout) bindings[28],
                (RelativeLayout) bindings[60],
                (RecyclerView) bindings[61],
                (TextView) bindings[48],
                bindings[10] != null ? androidx.compose.ui.platform.j2_2.b((View) bindings[10]) : null,
                (ViewPager) bindings[15],
                (RecyclerView) bindings[33],
                (TextView) bindings[63],
                (NestedScrollView) bindings[14],
                (AppCompatButton) bindings[52],
                (TextView) bindings[49],
                (AppCompatButton) bindings[50],
                (AppCompatButton) bindings[51],
                (View) bindings[62],
                (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[57],
                (RecyclerView) bindings[59],
                (RecyclerView) bindings[55],
                (TextView) bindings[53],
                (TextView) bindings[54]
        );
        contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 5 to 8 are optional and each is registered only if that layout variant has it.
        if (bindings[5] != null) {
            AppState.registerView((View) bindings[5]);
        }
        if (bindings[6] != null) {
            AppState.registerView((View) bindings[6]);
        }
        if (bindings[7] != null) {
            AppState.registerView((View) bindings[7]);
        }
        if (bindings[8] != null) {
            AppState.registerView((View) bindings[8]);
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Slot 11 gets a badge attached only when present.
        if (bindings[11] != null) {
            BadgeView.attach((View) bindings[11]);
        }
        ((RelativeLayout) bindings[4]).setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        invalidateAll();
    }

    // Binds the upcoming-reservation bar; throws naming the first required child that is missing.
    private static CalendarCardBinding bindCalendarCard(Object value) {
        if (value == null) {
            return null;
        }
        View rootView = (View) value;
        int missingViewId;
        missingId:
        {
            // The id is recorded before each lookup so the exception message names the child that
            // was not found.
            missingViewId = ResourceIds.currentLocation_with_upcoming;
            TextView reservationNameView = (TextView) viewutils.ViewFinder.findChildViewById(rootView, ResourceIds.currentLocation_with_upcoming);
            if (reservationNameView != null) {
                missingViewId = ResourceIds.headlineReserve;
                TextView reservationBranchView = (TextView) viewutils.ViewFinder.findChildViewById(rootView, ResourceIds.headlineReserve);
                if (reservationBranchView != null) {
                    missingViewId = ResourceIds.homeReservationCard_with_upcoming;
                    MaterialCardView cancelReservationView = (MaterialCardView) viewutils.ViewFinder.findChildViewById(rootView, ResourceIds.homeReservationCard_with_upcoming);
                    if (cancelReservationView != null) {
                        missingViewId = ResourceIds.reserve_with_upcoming;
                        TextView reservationInfoView = (TextView) viewutils.ViewFinder.findChildViewById(rootView, ResourceIds.reserve_with_upcoming);
                        if (reservationInfoView != null) {
                            missingViewId = ResourceIds.tableReservationTextLayout;
                            // tableReservationTextLayout is required to exist but is not passed to
                            // CalendarCardBinding, nor is headlineReserve.
                            LinearLayout reservationMessageView = (LinearLayout) viewutils.ViewFinder.findChildViewById(rootView, ResourceIds.tableReservationTextLayout);
                            if (reservationMessageView != null) {
                                // Root must be a ConstraintLayout, or this cast throws.
                                return new CalendarCardBinding(
                                        (ConstraintLayout) rootView, reservationNameView, cancelReservationView, reservationInfoView
                                );
                            } else {
                                break missingId;
                            }
                        } else {
                            break missingId;
                        }
                    } else {
                        break missingId;
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingViewId)));

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound variables, so clearing the flags is all that binding needs.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark the binding pending until the next executeBindings.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean p0(int localFieldId, int fieldId, Object value) {
        // No observable fields are tracked, so no change callback marks this dirty.
        return false;
    }

}
