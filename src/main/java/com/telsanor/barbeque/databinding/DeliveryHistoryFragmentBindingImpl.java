/*
 * Concrete binding for the delivery history list screen. It sets the view model's delivery history
 * adapter on the list and routes taps on the order-now view to the view model. The constructor
 * fills an 11-slot view array through mapBindings, passes it to the base class and schedules a
 * full bind. setViewModel marks bit 0x1 and requests a rebind, and executeBindings then clears the
 * bits under the lock and updates only what they cover. The click goes through mCallback99 into
 * _internalCallbackOnClick.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class DeliveryHistoryFragmentBindingImpl extends DeliveryHistoryFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 hold id-only views; slot 0 is the root, and slots 1 and 2 are the
        // order-now view and the list, which carry expressions.
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.headerText, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.listLayout, 7);
        sViewsWithIds.put(R.id.noDataLayout, 8);
        sViewsWithIds.put(R.id.emptyText, 9);
        sViewsWithIds.put(R.id.emptyImage, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeliveryHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the two views with expressions and the eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeliveryHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags used by mapBindings on the views with expressions and on the
        // root.
        this.deliveryList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings set the adapter and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit no variable owns; it falls inside mask 0x3 and matches the 0x2
                // test, so it alone reruns both blocks.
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
        // 44: viewModel
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel ViewModel) {
        // Stores the model before setting bit 0x1, notifies listeners of property 44, then
        // schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter racing with this pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.DeliveryHistoryAdapter viewModelDeliveryHistoryAdapter = null;
        com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel viewModel = mViewModel;

        // Runs when the view model changed or on a full invalidate; a null view model gives a null
        // adapter, which empties the list.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deliveryHistoryAdapter
                    viewModelDeliveryHistoryAdapter = viewModel.getDeliveryHistoryAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.deliveryList.setAdapter(viewModelDeliveryHistoryAdapter);
        }
        // Attached only on a full invalidate, because the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.orderNow.setOnClickListener(mCallback99);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.orderNow();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
