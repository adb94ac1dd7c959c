/*
 * Binds a layout made of a root LinearLayout, two NestedScrollViews, header views and two included
 * sub-layouts, and checks while it is being built that every required view is present and has the
 * expected type. The public constructor has mapBindings fill a nine-slot array, placing views by
 * id through viewIds. The private constructor passes slots 1 and 2 to the base class, casts the
 * other slots, throws on the first required child missing from either include, tags the root with
 * this binding and calls invalidateAll. No variables are bound, so the only state is dirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all under one
 * lock.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Extends ScrollPairBinding, which receives the two NestedScrollViews in its constructor and from
 * which the topScroll and bottomScroll fields are inherited.
 */
public final class ReservationDetailBindingImpl extends ScrollPairBinding {
    /**
     * Shared static table from a view id to its slot in the array that mapBindings fills, built
     * once in the static block. Slots 0 to 2 have no entry here, yet the private constructor still
     * reads them as a LinearLayout and two NestedScrollViews.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 0 means a rebind is pending. The field starts at -1 (all bits set) and is narrowed to 1
     * by invalidateAll before anything reads it.
     */
    public long dirtyFlags;

    static {
        // Each put pairs an id with a slot below nine, the array size given to mapBindings. Slots
        // 3 and 4 hold the two included layouts, and slots 5 to 8 hold the header views cast near
        // the start and the end of the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.reservationDetailLayoutContainer, 3);
        viewIds.put(R.id.reservationDetailSecondScreen, 4);
        viewIds.put(R.id.header, 5);
        viewIds.put(R.id.button_back, 6);
        viewIds.put(R.id.text_view, 7);
        viewIds.put(R.id.info_button, 8);
    }

    /**
     * mapBindings walks the view tree under root and returns the filled array, placing each view
     * at the slot that viewIds gives for its id. A slot with no matching view stays null, and the
     * private constructor reads a null in slot 3 or 4 as an absent include.
     */
    public ReservationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the slot count: indices 0 to 8 cover the three views read outside viewIds and
        // the six ids that viewIds lists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    /**
     * Casts on slots 1, 2, 5, 6, 7 and 8 throw ClassCastException when the layout has a view of
     * another type there. A cast of null succeeds, so within this constructor only the includes at
     * slots 3 and 4 have their required children checked for presence.
     */
    private ReservationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 1 and 2 before any check below runs, so a wrong type in
        // either of them fails ahead of the missing-view checks.
        super(bindingComponent, root, (NestedScrollView) bindings[1], (NestedScrollView) bindings[2]);
        // All bits are set so nothing reads as clean before invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        // Type checks for views that are mapped but not kept as fields
        ImageView backButton = (ImageView) bindings[6];
        // The cast does the checking: a slot-5 view that is not a RelativeLayout throws
        // ClassCastException during construction.
        RelativeLayout header = (RelativeLayout) bindings[5];
        // The same check applies to slot 8, which must hold an ImageView or be null.
        ImageView infoButton = (ImageView) bindings[8];
        // Slot 3 is null when the bound layout has no view with that id. In that case every check
        // in this branch is skipped and the constructor goes on to slot 4.
        if (bindings[3] != null) {
            // The lookups below search only inside v, so ids that also appear in the slot-4
            // include, such as Tax_amount or bbq_logo, are resolved separately for each include.
            View v = (View) bindings[3];
            // The else-if chain stops and throws at the first missing id, so the message names
            // only one. For example, if v lacked both Tax_amount and bbq_logo, Tax_amount is
            // tested first and is the one reported, and bbq_logo is never checked. getResourceName
            // turns the numeric id into its resource name for the message.
            if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Coupons_amount)) == null) {
                // The NullPointerException is thrown at construction with the id in its message,
                // so the failure names the layout entry that is missing instead of surfacing later
                // where the view is used.
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Coupons_amount)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Coupons_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Coupons_amount_value)));
            } else if (ViewBindings.findChildViewById(v, R.id.Coupons_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Coupons_divider_line)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Happiness_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Happiness_amount)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Happiness_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Happiness_amount_value)));
            } else if (ViewBindings.findChildViewById(v, R.id.Happiness_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Happiness_divider_line)));
            } else if (((MaterialCardView) ViewBindings.findChildViewById(v, R.id.Order_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Order_card)));
            } else if (((ImageView) ViewBindings.findChildViewById(v, R.id.Smiles_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Smiles_amount)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Smiles_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Smiles_amount_value)));
            } else if (ViewBindings.findChildViewById(v, R.id.Smiles_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Smiles_divider_line)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Subtotal_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Subtotal_amount)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Subtotal_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Subtotal_amount_value)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Tax_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Tax_amount)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Tax_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Tax_amount_value)));
            } else if (ViewBindings.findChildViewById(v, R.id.Tax_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Tax_divider_line)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Total_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Total_amount)));
            } else if (ViewBindings.findChildViewById(v, R.id.TotalAmount_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.TotalAmount_divider_line)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.Total_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.Total_amount_value)));
            } else if (((ImageView) ViewBindings.findChildViewById(v, R.id.bbq_logo)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.bbq_logo)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.booking_status)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.booking_status)));
            } else if (((MaterialCardView) ViewBindings.findChildViewById(v, R.id.branch_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.branch_card)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.branchName)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.branchName)));
            } else if (((LinearLayout) ViewBindings.findChildViewById(v, R.id.buttonLayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.buttonLayout)));
            } else if (((AppCompatButton) ViewBindings.findChildViewById(v, R.id.cancelButton)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.cancelButton)));
            } else if (((RecyclerView) ViewBindings.findChildViewById(v, R.id.food_item_recycler_view)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.food_item_recycler_view)));
            } else if (((MaterialCardView) ViewBindings.findChildViewById(v, R.id.items_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.items_card)));
            } else if (((AppCompatButton) ViewBindings.findChildViewById(v, R.id.modifyButton)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.modifyButton)));
            } else if (((RelativeLayout) ViewBindings.findChildViewById(v, R.id.order_date_time)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.order_date_time)));
            } else if (((ImageView) ViewBindings.findChildViewById(v, R.id.paid_image)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.paid_image)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.paid_text)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.paid_text)));
            } else if (((LinearLayoutCompat) ViewBindings.findChildViewById(v, R.id.pax_container)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.pax_container)));
            } else if (((MaterialCardView) ViewBindings.findChildViewById(v, R.id.payment_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.payment_card)));
            } else if (((AppCompatButton) ViewBindings.findChildViewById(v, R.id.proceedButton)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.proceedButton)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.reservation_date)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.reservation_date)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.reservationId)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.reservationId)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.reservation_static_text)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.reservation_static_text)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.reservation_time)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.reservation_time)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v, R.id.staticDeclarationText)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.staticDeclarationText)));
            } else if (((TextView) ViewBindings.findChildViewById(v, R.id.txt_adult_count)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.txt_adult_count)));
            } else if (((TextView) ViewBindings.findChildViewById(v, R.id.txt_child_count)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.txt_child_count)));
            }
            // The included layout's root must be a ConstraintLayout
            ConstraintLayout containerRoot = (ConstraintLayout) v;
        }
        // Slot 4 gets the same treatment as slot 3 with its own list of required ids, and a null
        // slot skips the whole list. Some names differ from slot 3's only in style, for example
        // CouponsAmount here against Coupons_amount there, and these are separate resource ids.
        if (bindings[4] != null) {
            View v2 = (View) bindings[4];
            // As with slot 3, the first missing id ends the chain. If the slot-4 include lacked
            // only voucherLayout, every earlier test would pass and the last branch would throw
            // with that name.
            if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.CouponsAmount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.CouponsAmount)));
            } else if (ViewBindings.findChildViewById(v2, R.id.Coupons_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.Coupons_divider_line)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.HappinessAmount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.HappinessAmount)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.HappinessAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.HappinessAmountValue)));
            } else if (ViewBindings.findChildViewById(v2, R.id.Happiness_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.Happiness_divider_line)));
            } else if (((ImageView) ViewBindings.findChildViewById(v2, R.id.SmilesAmount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.SmilesAmount)));
            } else if (ViewBindings.findChildViewById(v2, R.id.Smiles_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.Smiles_divider_line)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.Subtotal_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.Subtotal_amount)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.Tax_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.Tax_amount)));
            } else if (ViewBindings.findChildViewById(v2, R.id.Tax_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.Tax_divider_line)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.Total_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.Total_amount)));
            } else if (ViewBindings.findChildViewById(v2, R.id.TotalAmount_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.TotalAmount_divider_line)));
            } else if (((ImageView) ViewBindings.findChildViewById(v2, R.id.bbq_logo)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.bbq_logo)));
            } else if (((MaterialCardView) ViewBindings.findChildViewById(v2, R.id.branch_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.branch_card)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.branch_name)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.branch_name)));
            } else if (((CouponApplyLayout) ViewBindings.findChildViewById(v2, R.id.corporatelayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.corporatelayout)));
            } else if (((CouponApplyLayout) ViewBindings.findChildViewById(v2, R.id.couponLayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.couponLayout)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.couponsAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.couponsAmountValue)));
            } else if (((RecyclerView) ViewBindings.findChildViewById(v2, R.id.food_item_recycler_view)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.food_item_recycler_view)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.itemTotalStatic)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.itemTotalStatic)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.itemTotalValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.itemTotalValue)));
            } else if (((RelativeLayout) ViewBindings.findChildViewById(v2, R.id.itemsRecylerView)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.itemsRecylerView)));
            } else if (((PointsApplyLayout) ViewBindings.findChildViewById(v2, R.id.layoutPoint)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.layoutPoint)));
            } else if (((AppCompatButton) ViewBindings.findChildViewById(v2, R.id.payLaterBtn)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.payLaterBtn)));
            } else if (((AppCompatButton) ViewBindings.findChildViewById(v2, R.id.payNowBtn)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.payNowBtn)));
            } else if (((MaterialCardView) ViewBindings.findChildViewById(v2, R.id.payment_details_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.payment_details_card)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.reservation_id)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.reservation_id)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.smilesAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.smilesAmountValue)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.subtotalAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.subtotalAmountValue)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.taxAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.taxAmountValue)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.totalAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.totalAmountValue)));
            } else if (((RelativeLayout) ViewBindings.findChildViewById(v2, R.id.viewItemsBtnLayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.viewItemsBtnLayout)));
            } else if (((MaterialTextView) ViewBindings.findChildViewById(v2, R.id.viewItemsText)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.viewItemsText)));
            } else if (((HappinessApplyLayout) ViewBindings.findChildViewById(v2, R.id.voucherLayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(R.id.voucherLayout)));
            }
            // The included layout's root must be a ConstraintLayout
            ConstraintLayout secondScreenRoot = (ConstraintLayout) v2;
        }
        // Slot 7 is cast to TextView as a check, so a MaterialTextView there also passes.
        TextView titleView = (TextView) bindings[7];
        // topScroll and bottomScroll are inherited from the base class. Clearing their plain tag
        // uses View.setTag(Object), which is separate from the keyed tag set on root below.
        this.topScroll.setTag(null);
        this.bottomScroll.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be retrieved from the view later. It must
        // run before invalidateAll schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every check and the root tag, so a first bind is requested only for a
        // binding that passed them all. It moves dirtyFlags from -1 to 1.
        invalidateAll();
    }

    /**
     * Rebind request: sets bit 0, then asks the base class to schedule execution. The flag is set
     * before requestRebind is called, so a pass triggered by requestRebind sees the binding as dirty.
     */
    @Override
    public final void invalidateAll() {
        // The same monitor guards every access to dirtyFlags. Without it, a non-volatile long is
        // not guaranteed to be written atomically, and an unguarded read could see half of a
        // write.
        synchronized (this) {
            // Assigning 1 instead of or-ing it in drops the other bits of the initial -1, which
            // leaves bit 0 as the only flag in use.
            this.dirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    /**
     * Reports true for any non-zero flag. Trace: after construction the flag is 1, so this returns
     * true; after executeBindings runs it is 0, and this returns false until invalidateAll sets it
     * again.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Comparing the whole value with zero, not testing bit 0 alone, means the initial -1
            // would also read as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Returns false for every call, so a change to an observed object never marks this binding
     * dirty or requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Writes no value to any view, since no view is bound to a variable or expression. A pass here
     * only ends the pending state.
     */
    @Override
    public final void executeBindings() {
        // Shares its lock with invalidateAll and hasPendingBindings, so this clear and a
        // concurrent set of the flag happen one after the other, never at the same time.
        synchronized (this) {
            // Clearing the flag to 0 makes hasPendingBindings report false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variable id, which reports that the variable was not accepted. A
     * call to setVariable has no effect on this binding and throws nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
