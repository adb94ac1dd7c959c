/*
 * Keeps the advance-payment views in step with an AdvancePayViewModel. Setting the view model, or
 * a change in any of its seven observed LiveData values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the LiveData whose bits
 * are set, re-registers observation of each one, and pushes text and visibility to the two edit
 * fields and two labels. Taps on the two labels come back through _internalCallbackOnClick, which
 * forwards them to the view model. Updates to mDirtyFlags are made inside synchronized(this).
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import com.telsanor.barbeque.R;

public class AdvancePaymentBindingImpl extends AdvancePaymentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so this stays null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id only and carry
     * no binding expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 go to these id-only views. Slots 0 to 4 hold the root and the views that
        // have expressions, which is why the constructor clears the tags on exactly those five.
        sViewsWithIds.put(R.id.headerview, 5);
        sViewsWithIds.put(R.id.titleAdvancePay, 6);
        sViewsWithIds.put(R.id.buttonPay, 7);
        sViewsWithIds.put(R.id.cancelCreateBooking, 8);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback13 carries id 2 and mCallback12 carries id 1. Both are built once in the
     * constructor and attached to labelPayFull and labelMinimum during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks root and returns an array of 9 view slots, indexed 0 to 8, which the
     * private constructor casts into fields.
     */
    public AdvancePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdvancePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots that can be observed. It matches localFieldIds 0
        // to 6 in onFieldChange and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the bound views are cleared once they have been mapped, so the views no longer
        // carry binding markers.
        this.editMinimum.setTag(null);
        this.editPayFull.setTag(null);
        this.labelMinimum.setTag(null);
        this.labelPayFull.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback13 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to evaluate every expression and to attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8. Every mask tested in executeBindings includes it, so this
                // single bit refreshes all text, visibility and listeners. The assignment replaces
                // any pending bits instead of adding to them.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations before the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the branch bits added only to a local copy, means
            // executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. It is the same id announced by notifyPropertyChanged in
        // setAdvancePayViewModel, and any other id returns false without changing anything.
        if (3 == variableId) {
            setAdvancePayViewModel((com.telsanor.barbeque.viewmodel.AdvancePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvancePayViewModel(com.telsanor.barbeque.viewmodel.AdvancePayViewModel AdvancePayViewModel) {
        this.mAdvancePayViewModel = AdvancePayViewModel;
        synchronized(this) {
            // 0x80 is part of every per-field mask from 0x181 to 0x1c0, so a new view model
            // re-reads all seven LiveData values. It is not in the listener mask 0x100, so the
            // listeners are not attached again.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the variable with id 3 has changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. For example, slot 4 is
        // fullAmount, so a change in it sets 0x10, and executeBindings then rewrites only
        // editPayFull's text. Unknown slots return false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAdvancePayViewModelMinimumAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAdvancePayViewModelDisableMinimum((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAdvancePayViewModelFullFieldLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAdvancePayViewModelMinimumFieldLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAdvancePayViewModelFullAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAdvancePayViewModelFullFieldEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAdvancePayViewModelMinimumFieldEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvancePayViewModelMinimumAmount(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayViewModelMinimumAmount, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other fieldId returns false, which tells
        // the caller that nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayViewModelDisableMinimum(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayViewModelDisableMinimum, int fieldId) {
        // Same pattern as the slot 0 handler, for slot 1 (disableMinimum) and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayViewModelFullFieldLabel(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayViewModelFullFieldLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayViewModelMinimumFieldLabel(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayViewModelMinimumFieldLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayViewModelFullAmount(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayViewModelFullAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayViewModelFullFieldEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayViewModelFullFieldEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayViewModelMinimumFieldEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayViewModelMinimumFieldEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock. A change that arrives during this
        // pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AdvancePayViewModelDisableMinimumViewGONEViewVISIBLE = 0;
        java.lang.Boolean AdvancePayViewModelFullFieldEnableGet = null;
        java.lang.Boolean AdvancePayViewModelMinimumFieldEnableGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayViewModelFullFieldLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayViewModelMinimumAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayViewModelDisableMinimum = null;
        int AdvancePayViewModelFullFieldEnableViewGONEViewVISIBLE = 0;
        java.lang.String AdvancePayViewModelMinimumAmountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayViewModelFullAmount = null;
        int AdvancePayViewModelMinimumFieldEnableViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayViewModelMinimumFieldEnable = null;
        java.lang.Boolean AdvancePayViewModelDisableMinimumGet = null;
        java.lang.String AdvancePayViewModelMinimumFieldLabelGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayViewModelMinimumFieldLabel = null;
        java.lang.String AdvancePayViewModelFullAmountGet = null;
        java.lang.String AdvancePayViewModelFullFieldLabelGet = null;
        // The view model is read once into a local, so a concurrent setter cannot swap it halfway
        // through the pass.
        com.telsanor.barbeque.viewmodel.AdvancePayViewModel AdvancePayViewModel = mAdvancePayViewModel;

        // 0x1ff covers flags 0 to 8, which are the LiveData, view-model and invalidate bits.
        // Without any of them, the read phase is skipped and only listener or apply steps could
        // run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is flag 0, the view model and invalidate combined, so minimumAmount is re-read
            // when its own value changes, when the model is replaced, or on a full refresh.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (AdvancePayViewModel != null) {
                        // read AdvancePayViewModel.getMinimumAmount()
                        AdvancePayViewModelMinimumAmount = AdvancePayViewModel.getMinimumAmount();
                    }
                    // With a null view model, null is registered in slot 0. This stops observing
                    // whatever LiveData was registered there before, so an old model no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, AdvancePayViewModelMinimumAmount);


                    // If the LiveData is null, the text stays null, and editMinimum is then given
                    // null text.
                    if (AdvancePayViewModelMinimumAmount != null) {
                        // read AdvancePayViewModel.getMinimumAmount().getValue()
                        AdvancePayViewModelMinimumAmountGet = AdvancePayViewModelMinimumAmount.getValue();
                    }
            }
            // 0x182 pairs flag 1 (disableMinimum) with the view-model and invalidate bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (AdvancePayViewModel != null) {
                        // read AdvancePayViewModel.getDisableMinimum()
                        AdvancePayViewModelDisableMinimum = AdvancePayViewModel.getDisableMinimum();
                    }
                    updateLiveDataRegistration(1, AdvancePayViewModelDisableMinimum);


                    if (AdvancePayViewModelDisableMinimum != null) {
                        // read AdvancePayViewModel.getDisableMinimum().getValue()
                        AdvancePayViewModelDisableMinimumGet = AdvancePayViewModelDisableMinimum.getValue();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    // safeUnbox turns a null Boolean into false. An unset disableMinimum therefore
                    // leaves labelMinimum VISIBLE, and only true makes it GONE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(AdvancePayViewModelDisableMinimumGet)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AdvancePayViewModel.getDisableMinimum().getValue())
                AdvancePayViewModelDisableMinimumViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(AdvancePayViewModelDisableMinimumGet)?android.view.View.GONE:android.view.View.VISIBLE;
            }
            // 0x184 ties fullFieldLabel's text to flag 2; 0x188 in the next block does the same
            // for minimumFieldLabel with flag 3.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (AdvancePayViewModel != null) {
                        // read AdvancePayViewModel.getFullFieldLabel()
                        AdvancePayViewModelFullFieldLabel = AdvancePayViewModel.getFullFieldLabel();
                    }
                    updateLiveDataRegistration(2, AdvancePayViewModelFullFieldLabel);


                    if (AdvancePayViewModelFullFieldLabel != null) {
                        // read AdvancePayViewModel.getFullFieldLabel().getValue()
                        AdvancePayViewModelFullFieldLabelGet = AdvancePayViewModelFullFieldLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (AdvancePayViewModel != null) {
                        // read AdvancePayViewModel.getMinimumFieldLabel()
                        AdvancePayViewModelMinimumFieldLabel = AdvancePayViewModel.getMinimumFieldLabel();
                    }
                    updateLiveDataRegistration(3, AdvancePayViewModelMinimumFieldLabel);


                    if (AdvancePayViewModelMinimumFieldLabel != null) {
                        // read AdvancePayViewModel.getMinimumFieldLabel().getValue()
                        AdvancePayViewModelMinimumFieldLabelGet = AdvancePayViewModelMinimumFieldLabel.getValue();
                    }
            }
            // 0x190 drives editPayFull's text from fullAmount, flag 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (AdvancePayViewModel != null) {
                        // read AdvancePayViewModel.getFullAmount()
                        AdvancePayViewModelFullAmount = AdvancePayViewModel.getFullAmount();
                    }
                    updateLiveDataRegistration(4, AdvancePayViewModelFullAmount);


                    if (AdvancePayViewModelFullAmount != null) {
                        // read AdvancePayViewModel.getFullAmount().getValue()
                        AdvancePayViewModelFullAmountGet = AdvancePayViewModelFullAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (AdvancePayViewModel != null) {
                        // read AdvancePayViewModel.getFullFieldEnable()
                        AdvancePayViewModelFullFieldEnable = AdvancePayViewModel.getFullFieldEnable();
                    }
                    updateLiveDataRegistration(5, AdvancePayViewModelFullFieldEnable);


                    if (AdvancePayViewModelFullFieldEnable != null) {
                        // read AdvancePayViewModel.getFullFieldEnable().getValue()
                        AdvancePayViewModelFullFieldEnableGet = AdvancePayViewModelFullFieldEnable.getValue();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    // This value is read the opposite way from disableMinimum: true shows
                    // editPayFull, while false or null hides it with GONE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(AdvancePayViewModelFullFieldEnableGet)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AdvancePayViewModel.getFullFieldEnable().getValue())
                AdvancePayViewModelFullFieldEnableViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(AdvancePayViewModelFullFieldEnableGet)?android.view.View.VISIBLE:android.view.View.GONE;
            }
            // 0x1c0 is flag 6, minimumFieldEnable.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (AdvancePayViewModel != null) {
                        // read AdvancePayViewModel.getMinimumFieldEnable()
                        AdvancePayViewModelMinimumFieldEnable = AdvancePayViewModel.getMinimumFieldEnable();
                    }
                    updateLiveDataRegistration(6, AdvancePayViewModelMinimumFieldEnable);


                    if (AdvancePayViewModelMinimumFieldEnable != null) {
                        // read AdvancePayViewModel.getMinimumFieldEnable().getValue()
                        AdvancePayViewModelMinimumFieldEnableGet = AdvancePayViewModelMinimumFieldEnable.getValue();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    // As with fullFieldEnable, only true keeps editMinimum VISIBLE, and false or
                    // null makes it GONE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(AdvancePayViewModelMinimumFieldEnableGet)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AdvancePayViewModel.getMinimumFieldEnable().getValue())
                AdvancePayViewModelMinimumFieldEnableViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(AdvancePayViewModelMinimumFieldEnableGet)?android.view.View.VISIBLE:android.view.View.GONE;
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is written only in a
        // pass where its value was just read. TextViewBindingAdapter.setText skips the write when
        // the text content is unchanged.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMinimum, AdvancePayViewModelMinimumAmountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.editMinimum.setVisibility(AdvancePayViewModelMinimumFieldEnableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPayFull, AdvancePayViewModelFullAmountGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.editPayFull.setVisibility(AdvancePayViewModelFullFieldEnableViewGONEViewVISIBLE);
        }
        // Listeners are attached only when flag 8 is set, which happens through invalidateAll.
        // Replacing the view model does not attach them again, because they read
        // mAdvancePayViewModel at tap time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.labelMinimum.setOnClickListener(mCallback12);
            this.labelPayFull.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelMinimum, AdvancePayViewModelMinimumFieldLabelGet);
        }
        // labelMinimum's visibility comes from disableMinimum, not from minimumFieldEnable, which
        // controls editMinimum.
        if ((dirtyFlags & 0x182L) != 0) {

            this.labelMinimum.setVisibility(AdvancePayViewModelDisableMinimumViewGONEViewVISIBLE);
        }
        // Last apply step, fullFieldLabel to labelPayFull's text.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPayFull, AdvancePayViewModelFullFieldLabelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when each callback was built: case 1 matches mCallback12 on
        // labelMinimum, and case 2 matches mCallback13 on labelPayFull.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // AdvancePayViewModel != null
                boolean AdvancePayViewModelJavaLangObjectNull = false;
                // AdvancePayViewModel
                com.telsanor.barbeque.viewmodel.AdvancePayViewModel AdvancePayViewModel = mAdvancePayViewModel;



                // The field is read once into a local before the check, so a null view model makes
                // the tap do nothing instead of failing.
                AdvancePayViewModelJavaLangObjectNull = (AdvancePayViewModel) != (null);
                if (AdvancePayViewModelJavaLangObjectNull) {




                    // Tapping the minimum label hands control to the view model, whose LiveData
                    // changes then come back through onFieldChange.
                    AdvancePayViewModel.enableMinimumField();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // AdvancePayViewModel != null
                boolean AdvancePayViewModelJavaLangObjectNull = false;
                // AdvancePayViewModel
                com.telsanor.barbeque.viewmodel.AdvancePayViewModel AdvancePayViewModel = mAdvancePayViewModel;



                AdvancePayViewModelJavaLangObjectNull = (AdvancePayViewModel) != (null);
                if (AdvancePayViewModelJavaLangObjectNull) {



                    // Tapping the full-amount label does the same, calling the view model's
                    // enableFullField.
                    AdvancePayViewModel.enableFullField();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AdvancePayViewModel.minimumAmount
        flag 1 (0x2L): AdvancePayViewModel.disableMinimum
        flag 2 (0x4L): AdvancePayViewModel.fullFieldLabel
        flag 3 (0x8L): AdvancePayViewModel.minimumFieldLabel
        flag 4 (0x10L): AdvancePayViewModel.fullAmount
        flag 5 (0x20L): AdvancePayViewModel.fullFieldEnable
        flag 6 (0x40L): AdvancePayViewModel.minimumFieldEnable
        flag 7 (0x80L): advancePayViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): AdvancePayViewModel.getDisableMinimum().getValue() is false
        flag 10 (0x400L): AdvancePayViewModel.getDisableMinimum().getValue() is true
        flag 11 (0x800L): AdvancePayViewModel.getFullFieldEnable().getValue() is false
        flag 12 (0x1000L): AdvancePayViewModel.getFullFieldEnable().getValue() is true
        flag 13 (0x2000L): AdvancePayViewModel.getMinimumFieldEnable().getValue() is false
        flag 14 (0x4000L): AdvancePayViewModel.getMinimumFieldEnable().getValue() is true
    flag mapping end*/
}
