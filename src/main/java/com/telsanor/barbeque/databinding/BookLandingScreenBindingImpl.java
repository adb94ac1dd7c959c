/*
 * Concrete binding for the landing screen. The constructor gathers the layout's views and four
 * nested bindings into one slot array, links the nested bindings as children and schedules a first
 * pass. State lives in mDirtyFlags, a bit set guarded by synchronized(this). setViewmodel,
 * invalidateAll and the child change callbacks set bits; executeBindings snapshots and clears
 * them. When bit 0x10 or 0x20 is set, it hands the viewmodel to the two header bindings, then runs
 * every child's pending bindings. Lifecycle owners and invalidation are forwarded to all four
 * children.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.BR;

public class BookLandingScreenBindingImpl extends BookLandingScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 and 2 are containers that hold includes, 3 to 6
        // are the included bindings and 7 to 10 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 (textReserve) holds the book_header and book_header_reschedule
        // includes, whose bindings go into slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"book_header", "book_header_reschedule"},
            new int[] {3, 4},
            new int[] {com.telsanor.barbeque.R.layout.book_header,
                com.telsanor.barbeque.R.layout.book_header_reschedule});
        // The view in slot 2 (mboundView2) holds the starting and second-screen includes, stored
        // in slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"book_starting_layout", "book_second_screen"},
            new int[] {5, 6},
            new int[] {com.telsanor.barbeque.R.layout.book_starting_layout,
                com.telsanor.barbeque.R.layout.book_second_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsanor.barbeque.R.id.headerview, 7);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.relativeLayout, 8);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.textDate, 9);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.textTime, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // end views

    private long mDirtyFlags = -1L;
    public BookLandingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-entry array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookLandingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the four child bindings that onFieldChange handles as ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.telsanor.barbeque.databinding.BookStartingLayoutBinding) bindings[5]
            , (com.telsanor.barbeque.databinding.BookSecondScreenBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.telsanor.barbeque.databinding.BookHeaderBinding) bindings[3]
            , (com.telsanor.barbeque.databinding.BookHeaderRescheduleBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.booklandingRootLayout.setTag(null);
        // setContainedBinding makes each child route its rebind requests through this binding.
        setContainedBinding(this.layoutBookHeader);
        setContainedBinding(this.layoutRescheduleHeader);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textReserve.setTag(null);
        setContainedBinding(this.bookinginitiallayoutContainer);
        setContainedBinding(this.bookingreviewlayoutContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x20 replaces any pending bits. The other bits
                // are 0x1 starting container, 0x2 reschedule header, 0x4 book header, 0x8 review
                // container and 0x10 viewmodel.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, so the next pass refreshes every nested layout.
        layoutBookHeader.invalidateAll();
        layoutRescheduleHeader.invalidateAll();
        bookinginitiallayoutContainer.invalidateAll();
        bookingreviewlayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's flags; the children are asked after it is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBookHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutRescheduleHeader.hasPendingBindings()) {
            return true;
        }
        if (bookinginitiallayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (bookingreviewlayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, and it is routed to setViewmodel; any other id returns
        // false and changes nothing.
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.BookLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.BookLandingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets bit 0x10. For example, 0x10 & 0x30 = 0x10, so the next executeBindings passes
            // this viewmodel to both headers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so their own LiveData observations use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBookHeader.setLifecycleOwner(lifecycleOwner);
        layoutRescheduleHeader.setLifecycleOwner(lifecycleOwner);
        bookinginitiallayoutContainer.setLifecycleOwner(lifecycleOwner);
        bookingreviewlayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the observed slots declared by the constructor's count of 4; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBookinginitiallayoutContainer((com.telsanor.barbeque.databinding.BookStartingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRescheduleHeader((com.telsanor.barbeque.databinding.BookHeaderRescheduleBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBookHeader((com.telsanor.barbeque.databinding.BookHeaderBinding) object, fieldId);
            case 3 :
                return onChangeBookingreviewlayoutContainer((com.telsanor.barbeque.databinding.BookSecondScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookinginitiallayoutContainer(com.telsanor.barbeque.databinding.BookStartingLayoutBinding BookinginitiallayoutContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRescheduleHeader(com.telsanor.barbeque.databinding.BookHeaderRescheduleBinding LayoutRescheduleHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookHeader(com.telsanor.barbeque.databinding.BookHeaderBinding LayoutBookHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingreviewlayoutContainer(com.telsanor.barbeque.databinding.BookSecondScreenBinding BookingreviewlayoutContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.viewmodel.BookLandingViewModel viewmodel = mViewmodel;

        // Mask 0x30 covers the viewmodel (0x10) and invalidate-all (0x20). A child bit alone skips
        // this branch: dirty 0x4 gives 0x4 & 0x30 = 0, so the headers keep their current
        // viewmodel. Only the two headers receive a viewmodel here.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutBookHeader.setViewmodel(viewmodel);
            this.layoutRescheduleHeader.setViewmodel(viewmodel);
        }
        // Each child's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(layoutBookHeader);
        executeBindingsOn(layoutRescheduleHeader);
        executeBindingsOn(bookinginitiallayoutContainer);
        executeBindingsOn(bookingreviewlayoutContainer);
    }
}
