/*
 * Concrete binding for the booking confirmation layout, tracking dirty bits for the included
 * reservation card, the view model's titleConfirm LiveData and the view model itself. setViewmodel
 * and the LiveData change callback set bits and schedule a rebind. executeBindings takes and
 * clears the bits under the lock, re-registers the LiveData, writes the title text, passes the
 * view model to the card and then runs the card's own bindings. invalidateAll and
 * setLifecycleOwner are forwarded to the card so both stay in step.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.BR;
import com.telsanor.barbeque.R;

public class BookConfirmationLayoutBindingImpl extends BookConfirmationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover every mapped view; slot 1 holds an included reservation_item layout
        // whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"reservation_item"},
            new int[] {3},
            new int[] {R.layout.reservation_item});
        // Views with ids land in slots 4 to 12; slots 0 to 2, the root, the inner container and
        // the title text, are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBackground, 4);
        sViewsWithIds.put(R.id.scrollContainer, 5);
        sViewsWithIds.put(R.id.cardSpecialInstructions, 6);
        sViewsWithIds.put(R.id.specialInstructionContainer, 7);
        sViewsWithIds.put(R.id.labelLetUsKnow, 8);
        sViewsWithIds.put(R.id.labelSpecialInStruction, 9);
        sViewsWithIds.put(R.id.buttonDone, 10);
        sViewsWithIds.put(R.id.imageTick, 11);
        sViewsWithIds.put(R.id.fragment_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Local field 0; a change reported by the card sets bit 0x1, which neither mask 0xe nor 0xc
     * matches, so the card's own changes are handled by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeCardBookDetails(com.telsanor.barbeque.databinding.ReservationItemBinding CardBookDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1; a new titleConfirm value sets bit 0x2, which matches mask 0xe, so the next
     * pass re-reads the value and updates only the title text.
     */
    private boolean onChangeViewmodelTitleConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_titleConfirm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    public BookConfirmationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 2 reserves the two observable slots dispatched in onFieldChange; each cast
     * index must match the slot given to that view in the static maps.
     */
    private BookConfirmationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.telsanor.barbeque.databinding.ReservationItemBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.cardBookDetails);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textReserveConfirm.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first pass fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh and falls inside both masks 0xe and 0xc, so every
                // step of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        cardBookDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardBookDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the same id setViewmodel passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.BookConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setting a model sets bit 0x4, which matches both masks, so the next pass registers
     * its titleConfirm, sets the title and hands the model to the card; passing null clears the
     * title and the card's model.
     */
    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.BookConfirmationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardBookDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardBookDetails((com.telsanor.barbeque.databinding.ReservationItemBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelTitleConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means changes arriving during the pass set
        // fresh bits for the following pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleConfirmGetValue = null;
        com.telsanor.barbeque.viewmodel.BookConfirmationViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitleConfirm = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.titleConfirm
                    viewmodelTitleConfirm = viewmodel.getTitleConfirm();
                }
                // Runs on every matching pass, so slot 1 follows the current model's LiveData and
                // drops the old one when the model changes, including to null.
                updateLiveDataRegistration(1, viewmodelTitleConfirm);


                if (viewmodelTitleConfirm != null) {
                    // read viewmodel.titleConfirm.getValue()
                    viewmodelTitleConfirmGetValue = viewmodelTitleConfirm.getValue();
                }
        }
        // Mask 0xc excludes bit 0x2, so a title change alone does not reassign the card's view
        // model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cardBookDetails.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReserveConfirm, viewmodelTitleConfirmGetValue);
        }
        // Runs the card's pending bindings after its view model has been set above.
        executeBindingsOn(cardBookDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardBookDetails
        flag 1 (0x2L): viewmodel.titleConfirm
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
