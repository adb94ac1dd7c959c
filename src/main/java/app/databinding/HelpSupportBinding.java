/*
 * Binding with no bound expressions for a help and support screen. The constructor only hands
 * twelve view references to the parent class, and the flag methods just record and clear a pending
 * rebind. Nothing is observed, so invalidateAll is the only way the flags become nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.telsanor.barbeque.R;

import faq.FaqScrollBinding;

public final class HelpSupportBinding extends ChipListBinding {
    public static final SparseIntArray viewIdIndex;
    /**
     * The constructor does not call invalidateAll and leaves this at the Java default of 0, so
     * hasPendingBindings stays false until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Only clears the flags; there is no expression to evaluate, so no view is touched here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything invalid, then requestRebind schedules a rebind. The value only needs to be
            // nonzero, because executeBindings never tests individual bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is registered, so no change can mark this binding dirty.
        return false;
    }

    static {
        // Slots 3 through 18 are keyed by view id; slots 0 to 2 have no entry in this table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.contact_us_layout, 3);
        sparseIntArray.put(R.id.contact_us_with_headphones, 4);
        sparseIntArray.put(R.id.helpnsupport_title, 5);
        sparseIntArray.put(R.id.scrollviewchip, 6);
        sparseIntArray.put(R.id.chipFAQGroup, 7);
        sparseIntArray.put(R.id.upcoming_reservationing, 8);
        sparseIntArray.put(R.id.icon_calendar, 9);
        sparseIntArray.put(R.id.upcoming_reservation_label, 10);
        sparseIntArray.put(R.id.upcomingBookingId, 11);
        sparseIntArray.put(R.id.divider, 12);
        sparseIntArray.put(R.id.recyclerListLyt, 13);
        sparseIntArray.put(R.id.faq_list, 14);
        sparseIntArray.put(R.id.noRecordsFound, 15);
        sparseIntArray.put(R.id.divider2, 16);
        sparseIntArray.put(R.id.help_text, 17);
        sparseIntArray.put(R.id.helpSupportBackBtn, 18);
    }

    public HelpSupportBinding(Object obj, View view, ChipGroup chipGroup, FaqScrollBinding faqScrollBinding, LinearLayout linearLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2, CardView cardView) {
        // References pass through in the order they arrive; no tags are cleared and no rebind is
        // requested here.
        super(obj, view, chipGroup, faqScrollBinding, linearLayout, constraintLayout, recyclerView, imageView, linearLayout2, textView, textView2, cardView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
