/*
 * Binds a payment screen layout to a DinningPaymentViewModel. The constructor maps the inflated
 * views, and setViewmodel or setVariable stores the model. executeBindings then copies three
 * LiveData strings (booking id, outlet name, date and time) into text views and passes the model
 * on to an included child binding. Each change sets a bit in mDirtyFlags, whether it comes from a
 * LiveData callback through onFieldChange, from setViewmodel or from invalidateAll;
 * executeBindings consumes those bits under the object's lock. The child binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one, so both
 * stay in step.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class BookDinningPaymentBindingImpl extends BookDinningPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thirteen slots match the 13 entries passed to mapBindings. Slot 1, the
        // ConstraintLayout kept as mboundView1, holds the include whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"dinning_payment_child_layout"},
            new int[] {5},
            new int[] {R.layout.dinning_payment_child_layout});
        // Views found by id get slots 6 to 12. None of them is written by executeBindings; they
        // are only handed to the base class as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.layoutBookHeader, 7);
        sViewsWithIds.put(R.id.imageLocationIcon, 8);
        sViewsWithIds.put(R.id.textReserve, 9);
        sViewsWithIds.put(R.id.headerview, 10);
        sViewsWithIds.put(R.id.mainProgressbar, 11);
        sViewsWithIds.put(R.id.mainGroup, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BookDinningPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by slot. The private
        // constructor then casts each slot to its view type, so a layout whose views differ in
        // type fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BookDinningPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, ids 0 to 3, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.telsanor.barbeque.databinding.DinningPaymentChildLayoutBinding) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The views in slots 0 to 4 were located by their tags, and those tags are cleared once
        // the views are found.
        this.TextBookingId.setTag(null);
        this.bookParentScrollview.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.bookingreviewlayoutContainer);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textBranchName.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit 0x20 set, which every mask in executeBindings includes,
        // so the first pass reads all three LiveData values and hands the model to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x20 alone already opens every
                // branch of executeBindings. The child is invalidated too, and its views refresh
                // when executeBindingsOn runs at the end of that pass.
                mDirtyFlags = 0x20L;
        }
        bookingreviewlayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending if either binding has it: non-zero flags here, or anything the
        // included binding still has to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookingreviewlayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted and routed to setViewmodel. Any other id returns false
        // and changes nothing, while a value of the wrong type for 45 fails the cast.
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.DinningPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.DinningPaymentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x31, 0x34, 0x38 and 0x30, so swapping the model re-reads
            // all three LiveData, re-registers observers on the new ones and passes the model to
            // the child.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observers follow this
        // screen's lifecycle.
        bookingreviewlayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration ids used in executeBindings: 0 is date and time,
        // 2 is booking id, 3 is outlet name, and 1 is the included binding. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDateAndTimeDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBookingreviewlayoutContainer((com.telsanor.barbeque.databinding.DinningPaymentChildLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelBookingID((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelOutletNameDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDateAndTimeDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDateAndTimeDisplay, int fieldId) {
        // Only field id 0, the whole-object notification, marks the bit; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingreviewlayoutContainer(com.telsanor.barbeque.databinding.DinningPaymentChildLayoutBinding BookingreviewlayoutContainer, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings, so a change reported by the included
        // binding does work here only through the trailing executeBindingsOn call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBookingID(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBookingID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOutletNameDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelOutletNameDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a LiveData change that arrives
        // mid-pass sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBookingIDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBookingID = null;
        com.telsanor.barbeque.viewmodel.DinningPaymentViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDateAndTimeDisplayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDateAndTimeDisplay = null;
        java.lang.String viewmodelOutletNameDisplayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOutletNameDisplay = null;

        // Mask 0x3d covers every bit except 0x2, the included binding, which needs no reads from
        // the model.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Mask 0x31 combines the date bit, the model bit and the invalidate bit. For example,
            // a booking id change sets only 0x4, and 0x4 & 0x31 is 0, so the date LiveData is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewmodel.dateAndTimeDisplay
                    viewmodelDateAndTimeDisplay = (viewmodel != null) ? viewmodel.getDateAndTimeDisplay() : null;
                    // Registering under id 0 replaces any earlier observer for that id. With a
                    // null model the LiveData is null, the registration is dropped and the date
                    // text later receives null.
                    updateLiveDataRegistration(0, viewmodelDateAndTimeDisplay);
                    if((viewmodelDateAndTimeDisplay != null)) {
                            // read viewmodel.dateAndTimeDisplay.getValue()
                            viewmodelDateAndTimeDisplayGetValue = viewmodelDateAndTimeDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewmodel.bookingID
                    viewmodelBookingID = (viewmodel != null) ? viewmodel.getBookingID() : null;
                    updateLiveDataRegistration(2, viewmodelBookingID);
                    if((viewmodelBookingID != null)) {
                            // read viewmodel.bookingID.getValue()
                            viewmodelBookingIDGetValue = viewmodelBookingID.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewmodel.outletNameDisplay
                    viewmodelOutletNameDisplay = (viewmodel != null) ? viewmodel.getOutletNameDisplay() : null;
                    updateLiveDataRegistration(3, viewmodelOutletNameDisplay);
                    if((viewmodelOutletNameDisplay != null)) {
                            // read viewmodel.outletNameDisplay.getValue()
                            viewmodelOutletNameDisplayGetValue = viewmodelOutletNameDisplay.getValue();
                    }
            }
        }
        // Each view write reuses its read mask, so a text changes only when its value was re-read
        // above. Otherwise the still-null local would blank the view.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextBookingId, viewmodelBookingIDGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs when the model or everything changed, handing the same model, possibly null, to
            // the included binding.
            this.bookingreviewlayoutContainer.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBranchName, viewmodelOutletNameDisplayGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewmodelDateAndTimeDisplayGetValue);
        }
        // Runs the included binding's pending updates within this pass, whatever bits were set
        // here.
        executeBindingsOn(bookingreviewlayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dateAndTimeDisplay
        flag 1 (0x2L): bookingreviewlayoutContainer
        flag 2 (0x4L): viewmodel.bookingID
        flag 3 (0x8L): viewmodel.outletNameDisplay
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
