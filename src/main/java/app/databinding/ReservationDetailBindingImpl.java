package app.databinding;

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
import com.telsanor.barbeque.R.ViewIds;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;

import views.ViewFinder;

/**
 * Binding for a layout whose root is a LinearLayout holding two NestedScrollViews, exposed by the
 * superclass as topScroll and bottomScroll. It holds no variables or observables, so its only
 * state is a single dirty bit.
 */
public final class ReservationDetailBindingImpl extends ScrollPairBinding {
    /**
     * Maps view IDs from the layout to their slot in the bindings array. Slots 0 to 2 (the root
     * and the two scroll views) are absent here and are found by their tags instead. Slots 3 to 8
     * are found by ID.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 0 means a rebind is pending. The field starts at -1 (all bits set) and is narrowed to 1
     * by m0 before anything reads it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 3 and 4 hold the roots of two included screens. The constructor checks the
        // children of each one by ID.
        sparseIntArray.put(ViewIds.reservationDetailLayoutContainer, 3);
        viewIds.put(ViewIds.reservationDetailSecondScreen, 4);
        viewIds.put(ViewIds.header, 5);
        viewIds.put(ViewIds.button_back, 6);
        viewIds.put(ViewIds.text_view, 7);
        viewIds.put(ViewIds.info_button, 8);
    }

    public ReservationDetailBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // The count of 9 must equal the highest slot in viewIds plus one. A slot at 9 or above
        // would not fit in the array, so adding an entry here means raising the count too.
        this(bindingComponent, root, ViewDataBinding.o0(bindingComponent, root, 9, null, viewIds));
    }

    private ReservationDetailBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be NestedScrollViews. Otherwise the cast throws ClassCastException
        // before any other check runs.
        super(bindingComponent, root, (NestedScrollView) bindings[1], (NestedScrollView) bindings[2]);
        // All bits are set so nothing reads as clean before m0 runs at the end of the constructor.
        this.dirtyFlags = -1L;
        // Type checks for views that are mapped but not kept as fields
        ImageView backButton = (ImageView) bindings[6];
        RelativeLayout header = (RelativeLayout) bindings[5];
        ImageView infoButton = (ImageView) bindings[8];
        // A null slot means this layout variant has no such include, so its checks are skipped
        // entirely. Only the first missing child is reported, because the chain stops at the first
        // throw.
        if (bindings[3] != null) {
            View v = (View) bindings[3];
            // The error message uses the resource name rather than the raw integer ID, so the log
            // shows which child is missing.
            if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Coupons_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Coupons_amount)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Coupons_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Coupons_amount_value)));
            } else if (ViewFinder.findView(v, ViewIds.Coupons_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Coupons_divider_line)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Happiness_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Happiness_amount)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Happiness_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Happiness_amount_value)));
            } else if (ViewFinder.findView(v, ViewIds.Happiness_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Happiness_divider_line)));
            } else if (((MaterialCardView) ViewFinder.findView(v, ViewIds.Order_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Order_card)));
            } else if (((ImageView) ViewFinder.findView(v, ViewIds.Smiles_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Smiles_amount)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Smiles_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Smiles_amount_value)));
            } else if (ViewFinder.findView(v, ViewIds.Smiles_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Smiles_divider_line)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Subtotal_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Subtotal_amount)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Subtotal_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Subtotal_amount_value)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Tax_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Tax_amount)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Tax_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Tax_amount_value)));
            } else if (ViewFinder.findView(v, ViewIds.Tax_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Tax_divider_line)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Total_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Total_amount)));
            } else if (ViewFinder.findView(v, ViewIds.TotalAmount_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.TotalAmount_divider_line)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.Total_amount_value)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.Total_amount_value)));
            } else if (((ImageView) ViewFinder.findView(v, ViewIds.bbq_logo)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.bbq_logo)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.booking_status)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.booking_status)));
            } else if (((MaterialCardView) ViewFinder.findView(v, ViewIds.branch_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.branch_card)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.branchName)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.branchName)));
            } else if (((LinearLayout) ViewFinder.findView(v, ViewIds.buttonLayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.buttonLayout)));
            } else if (((AppCompatButton) ViewFinder.findView(v, ViewIds.cancelButton)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.cancelButton)));
            } else if (((RecyclerView) ViewFinder.findView(v, ViewIds.food_item_recycler_view)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.food_item_recycler_view)));
            } else if (((MaterialCardView) ViewFinder.findView(v, ViewIds.items_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.items_card)));
            } else if (((AppCompatButton) ViewFinder.findView(v, ViewIds.modifyButton)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.modifyButton)));
            } else if (((RelativeLayout) ViewFinder.findView(v, ViewIds.order_date_time)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.order_date_time)));
            } else if (((ImageView) ViewFinder.findView(v, ViewIds.paid_image)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.paid_image)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.paid_text)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.paid_text)));
            } else if (((LinearLayoutCompat) ViewFinder.findView(v, ViewIds.pax_container)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.pax_container)));
            } else if (((MaterialCardView) ViewFinder.findView(v, ViewIds.payment_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.payment_card)));
            } else if (((AppCompatButton) ViewFinder.findView(v, ViewIds.proceedButton)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.proceedButton)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.reservation_date)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.reservation_date)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.reservationId)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.reservationId)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.reservation_static_text)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.reservation_static_text)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.reservation_time)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.reservation_time)));
            } else if (((MaterialTextView) ViewFinder.findView(v, ViewIds.staticDeclarationText)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.staticDeclarationText)));
            } else if (((TextView) ViewFinder.findView(v, ViewIds.txt_adult_count)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.txt_adult_count)));
            } else if (((TextView) ViewFinder.findView(v, ViewIds.txt_child_count)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.txt_child_count)));
            }
            // The included layout's root must be a ConstraintLayout
            ConstraintLayout containerRoot = (ConstraintLayout) v;
        }
        // The second screen is checked against its own ID set. Several IDs are shared with the
        // first screen, but others differ only in spelling, for example CouponsAmount here and
        // Coupons_amount above. Edits to one include do not carry over to the other.
        if (bindings[4] != null) {
            View v2 = (View) bindings[4];
            if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.CouponsAmount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.CouponsAmount)));
            } else if (ViewFinder.findView(v2, ViewIds.Coupons_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.Coupons_divider_line)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.HappinessAmount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.HappinessAmount)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.HappinessAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.HappinessAmountValue)));
            } else if (ViewFinder.findView(v2, ViewIds.Happiness_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.Happiness_divider_line)));
            } else if (((ImageView) ViewFinder.findView(v2, ViewIds.SmilesAmount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.SmilesAmount)));
            } else if (ViewFinder.findView(v2, ViewIds.Smiles_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.Smiles_divider_line)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.Subtotal_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.Subtotal_amount)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.Tax_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.Tax_amount)));
            } else if (ViewFinder.findView(v2, ViewIds.Tax_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.Tax_divider_line)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.Total_amount)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.Total_amount)));
            } else if (ViewFinder.findView(v2, ViewIds.TotalAmount_divider_line) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.TotalAmount_divider_line)));
            } else if (((ImageView) ViewFinder.findView(v2, ViewIds.bbq_logo)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.bbq_logo)));
            } else if (((MaterialCardView) ViewFinder.findView(v2, ViewIds.branch_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.branch_card)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.branch_name)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.branch_name)));
            } else if (((CouponApplyLayout) ViewFinder.findView(v2, ViewIds.corporatelayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.corporatelayout)));
            } else if (((CouponApplyLayout) ViewFinder.findView(v2, ViewIds.couponLayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.couponLayout)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.couponsAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.couponsAmountValue)));
            } else if (((RecyclerView) ViewFinder.findView(v2, ViewIds.food_item_recycler_view)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.food_item_recycler_view)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.itemTotalStatic)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.itemTotalStatic)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.itemTotalValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.itemTotalValue)));
            } else if (((RelativeLayout) ViewFinder.findView(v2, ViewIds.itemsRecylerView)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.itemsRecylerView)));
            } else if (((PointsApplyLayout) ViewFinder.findView(v2, ViewIds.layoutPoint)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.layoutPoint)));
            } else if (((AppCompatButton) ViewFinder.findView(v2, ViewIds.payLaterBtn)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.payLaterBtn)));
            } else if (((AppCompatButton) ViewFinder.findView(v2, ViewIds.payNowBtn)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.payNowBtn)));
            } else if (((MaterialCardView) ViewFinder.findView(v2, ViewIds.payment_details_card)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.payment_details_card)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.reservation_id)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.reservation_id)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.smilesAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.smilesAmountValue)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.subtotalAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.subtotalAmountValue)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.taxAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.taxAmountValue)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.totalAmountValue)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.totalAmountValue)));
            } else if (((RelativeLayout) ViewFinder.findView(v2, ViewIds.viewItemsBtnLayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.viewItemsBtnLayout)));
            } else if (((MaterialTextView) ViewFinder.findView(v2, ViewIds.viewItemsText)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.viewItemsText)));
            } else if (((HappinessApplyLayout) ViewFinder.findView(v2, ViewIds.voucherLayout)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(ViewIds.voucherLayout)));
            }
            // The included layout's root must be a ConstraintLayout
            ConstraintLayout secondScreenRoot = (ConstraintLayout) v2;
        }
        // This cast only checks the type. Slot 7 must be a TextView.
        TextView titleView = (TextView) bindings[7];
        // Clearing the tags is required. Data binding uses tags to find views at inflation time,
        // and leaving them set would confuse later tag lookups.
        this.topScroll.setTag(null);
        this.bottomScroll.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be retrieved from the view later. It must
        // run before m0 schedules the first bind.
        root.setTag(ViewIds.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first pass runs even though there
        // are no variables to apply.
        m0();
    }

    /**
     * Rebind request: sets bit 0, then asks the base class to schedule execution. The flag is set
     * before r0 is called, so a pass triggered by r0 sees the binding as dirty.
     */
    @Override
    public final void m0() {
        synchronized (this) {
            // Assigning 1 replaces the -1 left by the constructor, not just ORs in a bit. After
            // this call, exactly one bit is tracked.
            this.dirtyFlags = 1;
        }
        r0();
    }

    /**
     * Reports whether a rebind is pending. The check runs under the same lock as the writers, so
     * it never sees a half-updated flag.
     */
    @Override
    public final boolean k0() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Always returns false because the layout observes no fields. No change notification can make
     * this binding dirty.
     */
    @Override
    public final boolean p0(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Execution step. There are no expressions to evaluate, so consuming the dirty bit is all the
     * work there is.
     */
    @Override
    public final void h0() {
        synchronized (this) {
            // Clearing the flag to 0 makes k0 report false until m0 runs again.
            this.dirtyFlags = 0;
        }
    }
}
