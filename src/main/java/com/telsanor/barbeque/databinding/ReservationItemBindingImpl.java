/*
 * Binds the reservation_item layout to a BookConfirmationViewModel. Three text views follow the
 * pointsRedeemed, advanceToPay and estimatedTotal LiveData, the direction and phone icons call
 * openGoogleNavigation and dialPhone, and an included header binding receives the same view model.
 * State changes set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings copies those bits, re-reads and re-registers only the affected LiveData, writes
 * the views, then runs the header's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach into the header, so the two bindings behave as one unit.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.BR;
import com.telsanor.barbeque.R;

public class ReservationItemBindingImpl extends ReservationItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count. The header include sits inside slot 1 (mboundView1) and
        // takes slot 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"reservation_header"},
            new int[] {7},
            new int[] {R.layout.reservation_header});
        // Slots 8 to 23 are views with IDs but no bound expressions. Slots 0 to 7 are the root,
        // the bound views and the header, which the constructor reads from the array directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBookDetails, 8);
        sViewsWithIds.put(R.id.imageView8, 9);
        sViewsWithIds.put(R.id.labelBBQPoints, 10);
        sViewsWithIds.put(R.id.textEstimatedTotal, 11);
        sViewsWithIds.put(R.id.labelAdvanceAmount, 12);
        sViewsWithIds.put(R.id.imageCab, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.divider3, 16);
        sViewsWithIds.put(R.id.imageShare, 17);
        sViewsWithIds.put(R.id.imageReschedule, 18);
        sViewsWithIds.put(R.id.imageCancel, 19);
        sViewsWithIds.put(R.id.textShare, 20);
        sViewsWithIds.put(R.id.textCancel, 21);
        sViewsWithIds.put(R.id.textReschedule, 22);
        sViewsWithIds.put(R.id.recyclerFoodPreference, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Both listeners are built once in the constructor. The int each one is given (1 for
     * directions, 2 for phone) comes back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ReservationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-entry array from the view tree, and the included header arrives
        // as a binding object rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ReservationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local slots: 0 pointsRedeemed, 1 headerview, 2 advanceToPay, 3
        // estimatedTotal. These match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (CardView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.telsanor.barbeque.databinding.ReservationHeaderBinding) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        this.cardBookDetailsLayout.setTag(null);
        // Marks the header as contained in this binding, so a rebind the header asks for is
        // scheduled through this binding.
        setContainedBinding(this.headerview);
        this.imageDirection.setTag(null);
        this.imagePhone.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textAdvanceValue.setTag(null);
        this.textBBQPointValue.setTag(null);
        this.textEstimatedTotalValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        // The listeners exist before invalidateAll, so the first pass can attach them. They read
        // the view model only when a click happens.
        mCallback34 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own matches every mask in executeBindings (0x3d, 0x31, 0x34, 0x38,
                // 0x30 and 0x20). A full pass therefore rewrites all texts, re-attaches the click
                // listeners and pushes the view model to the header.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, so its own texts refresh when executeBindingsOn runs
        // at the end of the next pass.
        headerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding is the one that
        // executes it.
        if (headerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 45 returns false, which tells the caller that this binding has no such
        // variable.
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.BookConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.BookConfirmationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in every view-model mask (0x31, 0x34, 0x38 and 0x30), so all three LiveData
            // are fetched again and the header receives the new model. It is not in 0x20, so the
            // click listeners are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding's.
        headerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the count of 4 given in the constructor. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPointsRedeemed((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeHeaderview((com.telsanor.barbeque.databinding.ReservationHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelAdvanceToPay((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelEstimatedTotal((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPointsRedeemed(MutableLiveData<String> ViewmodelPointsRedeemed, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty. Other field ids return false
        // and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderview(com.telsanor.barbeque.databinding.ReservationHeaderBinding Headerview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in none of the masks in executeBindings, so a header change leads
                    // only to a pass whose real work is executeBindingsOn(headerview).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAdvanceToPay(MutableLiveData<String> ViewmodelAdvanceToPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEstimatedTotal(MutableLiveData<String> ViewmodelEstimatedTotal, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that lands after this point
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPointsRedeemedGetValue = null;
        java.lang.String viewmodelAdvanceToPayGetValue = null;
        com.telsanor.barbeque.viewmodel.BookConfirmationViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEstimatedTotalGetValue = null;
        MutableLiveData<java.lang.String> viewmodelEstimatedTotal = null;
        MutableLiveData<java.lang.String> viewmodelAdvanceToPay = null;
        MutableLiveData<java.lang.String> viewmodelPointsRedeemed = null;

        // 0x3d covers every bit except the header's 0x2, so the view-model reads are skipped when
        // only the header changed.
        if ((dirtyFlags & 0x3dL) != 0) {


                // Example: after setViewmodel, dirtyFlags is 0x10. 0x10 & 0x31, 0x10 & 0x34 and
                // 0x10 & 0x38 are all nonzero, so all three LiveData are read and re-registered in
                // slots 0, 2 and 3.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.pointsRedeemed
                            viewmodelPointsRedeemed = viewmodel.getPointsRedeemed();
                        }
                        // This runs even when the LiveData is null, so slot 0 always matches the
                        // current view model, including when there is none.
                        updateLiveDataRegistration(0, viewmodelPointsRedeemed);


                        if (viewmodelPointsRedeemed != null) {
                            // read viewmodel.pointsRedeemed.getValue()
                            viewmodelPointsRedeemedGetValue = viewmodelPointsRedeemed.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.advanceToPay
                            viewmodelAdvanceToPay = viewmodel.getAdvanceToPay();
                        }
                        // Slot 2 must match case 2 in onFieldChange, which sets 0x4.
                        updateLiveDataRegistration(2, viewmodelAdvanceToPay);


                        if (viewmodelAdvanceToPay != null) {
                            // read viewmodel.advanceToPay.getValue()
                            viewmodelAdvanceToPayGetValue = viewmodelAdvanceToPay.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.estimatedTotal
                            viewmodelEstimatedTotal = viewmodel.getEstimatedTotal();
                        }
                        // Slot 3 must match case 3 in onFieldChange, which sets 0x8.
                        updateLiveDataRegistration(3, viewmodelEstimatedTotal);


                        if (viewmodelEstimatedTotal != null) {
                            // read viewmodel.estimatedTotal.getValue()
                            viewmodelEstimatedTotalGetValue = viewmodelEstimatedTotal.getValue();
                        }
                }
        }
        // The header receives the model only on a full pass or after a new view model. A LiveData
        // change alone, such as 0x4, does not send it again.
        if ((dirtyFlags & 0x30L) != 0) {

            this.headerview.setViewmodel(viewmodel);
        }
        // Only a full invalidate re-attaches the listeners. They need no refresh otherwise,
        // because they look up mViewmodel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageDirection.setOnClickListener(mCallback34);
            this.imagePhone.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.textAdvanceValue, viewmodelAdvanceToPayGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.textBBQPointValue, viewmodelPointsRedeemedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.textEstimatedTotalValue, viewmodelEstimatedTotalGetValue);
        }
        // Runs the header's pending bindings last, after it may have been given a new view model
        // above, so its texts reflect that model.
        executeBindingsOn(headerview);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.telsanor.barbeque.viewmodel.BookConfirmationViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.dialPhone();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.telsanor.barbeque.viewmodel.BookConfirmationViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.openGoogleNavigation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.pointsRedeemed
        flag 1 (0x2L): headerview
        flag 2 (0x4L): viewmodel.advanceToPay
        flag 3 (0x8L): viewmodel.estimatedTotal
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
