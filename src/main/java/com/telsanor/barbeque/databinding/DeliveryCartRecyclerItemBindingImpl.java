/*
 * Shows one delivery cart row: the name and quantity of the bound ItemXX go into two text views,
 * and the decrement and increment views send clicks to DeliveryCartViewModel.onClickAddCart with
 * false and true. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object's lock and updates only the views the bits
 * cover. Clicks arrive in _internalCallbackOnClick with the source id fixed when each listener was
 * built, and they read cartItem and viewModel at click time, not at bind time.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryCartRecyclerItemBindingImpl extends DeliveryCartRecyclerItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Each id maps to its slot in the bindings
     * array that mapBindings fills, here slots 5 to 9 of 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telsanor.barbeque.R.id.cart_item_name_layout, 5);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.veg_non_veg_icon, 6);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.cart_item_description, 7);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.cart_quantity_layout, 8);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.item_price, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback72;
    /**
     * Both listeners are final and built once in the constructor. mCallback72 carries source id 2
     * and goes on increment; mCallback71 carries source id 1 and goes on decrement.
     */
    @NonNull
    private final View.OnClickListener mCallback71;

    public DeliveryCartRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers in these casts must match sViewsWithIds and the parent constructor's
     * parameter order. A mismatch gives a ClassCastException or fields that point at the wrong
     * views. The 0 means this binding tracks no observable fields.
     */
    private DeliveryCartRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.cartItemName.setTag(null);
        this.decrement.setTag(null);
        this.increment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityTv.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback72 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first executeBindings pass
        // attaches them.
        mCallback71 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. Nothing is lost: 0x4
                // matches both masks in executeBindings, so the next pass rewrites both texts and
                // reattaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter whose rebind has not run yet, means
            // views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A variable of the wrong type throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setCartItem((com.telsanor.barbeque.model.ItemXX) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartItem(@Nullable com.telsanor.barbeque.model.ItemXX CartItem) {
        this.mCartItem = CartItem;
        // The lock pairs with the one in executeBindings, so a bit set during a pass is either
        // taken by that pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setCartItem.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel ViewModel) {
        // Only bit 0x2 is set, and executeBindings tests masks 0x5 and 0x4, so 0x2 & 0x5 = 0 and
        // 0x2 & 0x4 = 0. A new view model alone changes no view; clicks just read the new
        // mViewModel when they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears inside the lock, so bits set by setters while this pass runs stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartItemItemName = null;
        java.lang.String quantityQuantity = null;
        com.telsanor.barbeque.model.ItemXX cartItem = mCartItem;
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel viewModel = mViewModel;

        // Mask 0x5 covers a new cartItem (0x1) or a full invalidate (0x4). Example: after
        // setCartItem the flags are 0x1, and 0x1 & 0x5 = 0x1, so both texts update.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null cartItem leaves both strings null, and the views below get null text,
                // which clears the row.
                if (cartItem != null) {
                    // read cartItem.item_name
                    cartItemItemName = cartItem.getItem_name();
                    // read cartItem.quantity
                    quantityQuantity = cartItem.getQuantity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemName, cartItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTv, quantityQuantity);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass and after
        // any full invalidate, never on a plain item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.decrement.setOnClickListener(mCallback71);
            this.increment.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cartItem
        com.telsanor.barbeque.model.ItemXX cartItem = mCartItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel viewModel = mViewModel;



        // sourceId 1 comes from decrement and 2 from increment. Either case does nothing while no
        // view model is set. cartItem is passed along even when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAddCart(cartItem, false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAddCart(cartItem, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
