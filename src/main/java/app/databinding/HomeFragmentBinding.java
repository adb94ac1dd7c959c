/*
 * Connects the home screen's inflated view tree to its binding. The public constructor has the
 * data binding library collect views into a 64-slot array, using binding tags in the layout plus
 * the id table below, and the private constructor casts those slots into the superclass's typed
 * fields. Some slots are optional and are bound only when present, including a nested reservation
 * bar whose required children are checked one at a time. With no binding expressions, the dirty
 * flags only record that a rebind was requested, and executeBindings just clears them.
 */
package app.databinding;

import com.telsanor.barbeque.R;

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


public final class HomeFragmentBinding extends HomeScreenBinding {

    /**
     * Maps view resource ids to their slot in the bindings array for views found by id; slots
     * absent from this table (0 to 8 and 11) are filled from the binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) and is overwritten with 0x1 by invalidateAll at the end of
     * construction.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeNameLayout, 9);
        sViewsWithIds.put(R.id.pageIndicator, 10);
        sViewsWithIds.put(R.id.bottom_bar_with_upcoming_reservation, 12);
        sViewsWithIds.put(R.id.shimmer_view_container, 13);
        sViewsWithIds.put(R.id.scrollLanding, 14);
        sViewsWithIds.put(R.id.promotions_pager, 15);
        sViewsWithIds.put(R.id.reservation_info_layout, 16);
        sViewsWithIds.put(R.id.trending, 17);
        sViewsWithIds.put(R.id.trending_layout, 18);
        sViewsWithIds.put(R.id.bibLayout, 19);
        sViewsWithIds.put(R.id.imageViewBIB, 20);
        sViewsWithIds.put(R.id.bibText, 21);
        sViewsWithIds.put(R.id.bibCaption, 22);
        sViewsWithIds.put(R.id.ubqLayout, 23);
        sViewsWithIds.put(R.id.imageViewUBQ, 24);
        sViewsWithIds.put(R.id.available_smiles_count, 25);
        sViewsWithIds.put(R.id.ubq, 26);
        sViewsWithIds.put(R.id.deliveryTakeAway, 27);
        sViewsWithIds.put(R.id.onlineMenuLayout, 28);
        sViewsWithIds.put(R.id.imageViewMenu, 29);
        sViewsWithIds.put(R.id.onlineMenu, 30);
        sViewsWithIds.put(R.id.select_food_for_dine_in, 31);
        sViewsWithIds.put(R.id.brands, 32);
        sViewsWithIds.put(R.id.recyBrands, 33);
        sViewsWithIds.put(R.id.homeReservationCard, 34);
        sViewsWithIds.put(R.id.bottom_sheet_layout_without_upcoming_reservation, 35);
        sViewsWithIds.put(R.id.reserve_a_table, 36);
        sViewsWithIds.put(R.id.branchName, 37);
        sViewsWithIds.put(R.id.delivery_outletInfoText, 38);
        sViewsWithIds.put(R.id.iconLayout, 39);
        sViewsWithIds.put(R.id.imageViewCar, 40);
        sViewsWithIds.put(R.id.imageView_arrow, 41);
        sViewsWithIds.put(R.id.imageView_phone, 42);
        sViewsWithIds.put(R.id.headlineReserve, 43);
        sViewsWithIds.put(R.id.tableReservationTextLayout, 44);
        sViewsWithIds.put(R.id.bottom_panel_text, 45);
        sViewsWithIds.put(R.id.currentLocation, 46);
        sViewsWithIds.put(R.id.locationImage, 47);
        sViewsWithIds.put(R.id.outletInfoText, 48);
        sViewsWithIds.put(R.id.tableAvailableForText, 49);
        sViewsWithIds.put(R.id.today, 50);
        sViewsWithIds.put(R.id.tomorrow, 51);
        sViewsWithIds.put(R.id.selectDate, 52);
        sViewsWithIds.put(R.id.vouchers_for_you, 53);
        sViewsWithIds.put(R.id.vouchers_for_you_count, 54);
        sViewsWithIds.put(R.id.voucher_recycler, 55);
        sViewsWithIds.put(R.id.composeView, 56);
        sViewsWithIds.put(R.id.upcomingLayout, 57);
        sViewsWithIds.put(R.id.upcomingText, 58);
        sViewsWithIds.put(R.id.upcoming_reservation_recycler, 59);
        sViewsWithIds.put(R.id.order_layout_landing, 60);
        sViewsWithIds.put(R.id.order_recycler, 61);
        sViewsWithIds.put(R.id.transparentView, 62);
        sViewsWithIds.put(R.id.reserve_without_upcoming, 63);
    }

    /**
     * The slot count of 64 must be one more than the highest slot index used (63), or mapBindings
     * would have no room for the last view.
     */
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                        64, null, sViewsWithIds)
        );
    }

    /**
     * Every slot is cast to the type its superclass field expects, so a layout whose view types
     * differ fails here with a ClassCastException. Slots 9, 10 and 12 are passed to helper binders
     * only when non-null, because those helpers take an existing view.
     */
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                bindings[10] != null ? androidx.compose.ui.platform.IncludedLayoutBinding.bindPageIndicator((View) bindings[10]) : null,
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
        // Clears the binding tags left by the layout now that each view has been located.
        contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 5 to 8 are null-checked, unlike slots 0 to 4, so the binding still builds when the
        // inflated layout lacks those views.
        if (bindings[5] != null) {
            ((View) bindings[5]).setTag(null);
        }
        if (bindings[6] != null) {
            ((View) bindings[6]).setTag(null);
        }
        if (bindings[7] != null) {
            ((View) bindings[7]).setTag(null);
        }
        if (bindings[8] != null) {
            ((View) bindings[8]).setTag(null);
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Slot 11 is bound only when the view is present, and the returned binding is not stored
        // in a field.
        if (bindings[11] != null) {
            QuantityStepperBinding.bind((View) bindings[11]);
        }
        ((RelativeLayout) bindings[4]).setTag(null);
        // Tagging the root with this binding lets code holding only the root view look the binding
        // up again.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    // Binds the upcoming-reservation bar; throws naming the first required child that is missing.
    private static CalendarCardBinding bindCalendarCard(Object value) {
        // A missing slot 12 yields a null binding instead of an error.
        if (value == null) {
            return null;
        }
        View rootView = (View) value;
        // Updated before each lookup, so after a failed lookup it holds the id of the view that
        // was not found.
        int missingViewId;
        // Each failed lookup breaks out of this block to the throw below, while success returns
        // from inside it. For example, if the first view is found but headlineReserve is not,
        // missingViewId is headlineReserve when the block is left.
        missingId:
        {
            missingViewId = R.id.currentLocation_with_upcoming;
            TextView reservationNameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.currentLocation_with_upcoming);
            if (reservationNameView != null) {
                missingViewId = R.id.headlineReserve;
                TextView reservationBranchView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.headlineReserve);
                if (reservationBranchView != null) {
                    missingViewId = R.id.homeReservationCard_with_upcoming;
                    MaterialCardView cancelReservationView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.homeReservationCard_with_upcoming);
                    if (cancelReservationView != null) {
                        missingViewId = R.id.reserve_with_upcoming;
                        TextView reservationInfoView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.reserve_with_upcoming);
                        if (reservationInfoView != null) {
                            missingViewId = R.id.tableReservationTextLayout;
                            LinearLayout reservationMessageView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tableReservationTextLayout);
                            if (reservationMessageView != null) {
                                // Only the root, the first text view, the card and the reserve
                                // text view are passed on. The headline and text-layout lookups
                                // act only as presence checks.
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
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingViewId)));

    }

    @Override
    public final void executeBindings() {
        // No expressions are evaluated, so a pass only resets the flags under the same lock the
        // setters use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work from invalidateAll until executeBindings has cleared the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    /**
     * Returning false for every id tells a caller that sets a variable by id that the variable is
     * unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
