/*
 * Connects the coupon and voucher screen to a DeliveryCouponVoucherViewModel: it puts the view
 * model's coupon and voucher adapters on the two RecyclerViews and routes clicks on the apply
 * button to the view model. Dirty bits kept under the instance lock decide what a binding pass
 * redoes, with 0x1 after a new view model and 0x2 after invalidateAll. executeBindings reads the
 * adapters when either bit is set and attaches the click listener only on a full rebind. The
 * listener reads the view model at click time, so clicks follow the latest model.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class DeliveryCouponVoucherFragmentBindingImpl extends DeliveryCouponVoucherFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 come from this id table. Slots 0 to 3 are the root, the apply button and
        // the two recyclers, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.apply_coupons_happiness_card, 6);
        sViewsWithIds.put(R.id.toolbar_divider, 7);
        sViewsWithIds.put(R.id.noHappinessCard, 8);
        sViewsWithIds.put(R.id.couponLayout, 9);
        sViewsWithIds.put(R.id.couponCodeEditText, 10);
        sViewsWithIds.put(R.id.available_coupons, 11);
        sViewsWithIds.put(R.id.available_happiness_card, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback80;

    public DeliveryCouponVoucherFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the four tagged views plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeliveryCouponVoucherFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.buttonApply.setTag(null);
        this.couponRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.voucherRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, yet the 0x3 checks in executeBindings also match it, so a full
                // rebind reloads both adapters as well as the listener.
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
        // Id 44 maps to the view model; any other id returns false and sets nothing.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With flags 0x1, the next pass matches the 0x3 checks and swaps the adapters, but it
            // fails the 0x2 check and leaves the listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // The views change only when the scheduled executeBindings runs, not in this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setViewModel that lands
            // mid-pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel viewModel = mViewModel;
        // Both adapters start as null, so with no view model both recyclers are given a null
        // adapter and show no items.
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryVoucherAdapter viewModelVoucherAdapter = null;
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponAdapter viewModelCouponAdapter = null;

        // Either bit, 0x1 or 0x2, is enough to read the adapters again from the current model.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.voucherAdapter
                viewModelVoucherAdapter = viewModel.getVoucherAdapter();
                // read viewModel.couponAdapter
                viewModelCouponAdapter = viewModel.getCouponAdapter();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonApply.setOnClickListener(mCallback80);
        }
        // Uses the same 0x3 mask as the reads above, so the adapters set here are always the ones
        // just read, never the null defaults from a skipped read.
        if ((dirtyFlags & 0x3L) != 0) {
            this.couponRecycler.setAdapter(viewModelCouponAdapter);
            this.voucherRecycler.setAdapter(viewModelVoucherAdapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickApply();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
