/*
 * Builds the help and support screen's view references from a 19-slot bindings array and holds a
 * HelpAndSupportViewModel, but writes no data to any view. setViewmodel stores its reference
 * without setting a bit or requesting a rebind, and onFieldChange reports no change. Through this
 * class, then, the view model never changes what the views show. The constructor and invalidateAll
 * still schedule a pass, and hasPendingBindings reports true until executeBindings clears
 * mDirtyFlags.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class FragmentHelpAndSupportBindingImpl extends FragmentHelpAndSupportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 3 to 18 to the id-only views. Slots 0 to 2 are the three tagged containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_lyt, 3);
        sViewsWithIds.put(R.id.contact_us_with_headphones, 4);
        sViewsWithIds.put(R.id.helpnsupport_title, 5);
        sViewsWithIds.put(R.id.scrollviewchip, 6);
        sViewsWithIds.put(R.id.chipFAQGroup, 7);
        sViewsWithIds.put(R.id.upcomingReservationing, 8);
        sViewsWithIds.put(R.id.icon_calendar, 9);
        sViewsWithIds.put(R.id.upcoming_reservation_label, 10);
        sViewsWithIds.put(R.id.upcomingBookingId, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.recyclerListLyt, 13);
        sViewsWithIds.put(R.id.faqList, 14);
        sViewsWithIds.put(R.id.noRecordsFound, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.help_text, 17);
        sViewsWithIds.put(R.id.helpSupportBackBtn, 18);
    }

    public FragmentHelpAndSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots: the root at 0, two tagged layouts at 1 and 2, and the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHelpAndSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 7 is
        // the chip group, slot 0 is contactUsRootLyt and slot 18 is the back button.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Clears the lookup tags on the three tagged views so their tags are free again.
        this.contactUsLyt1.setTag(null);
        this.contactUsRootLyt.setTag(null);
        this.linearContactUsLinksLyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a bit only so that a pass is scheduled and hasPendingBindings returns true
                // until it runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable this layout accepts; any other id returns false.
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.HelpAndSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.HelpAndSupportViewModel Viewmodel) {
        // Only stores the reference, with no dirty bit, notification or rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all pending bits without touching any view, so each pass only ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
