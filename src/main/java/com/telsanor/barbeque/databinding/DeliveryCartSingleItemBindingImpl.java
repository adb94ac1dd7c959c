/*
 * Shows one delivery cart entry: the name, description and quantity of the bound ItemXX go into
 * three text views, and the plus and minus views send clicks to
 * DeliveryCartViewModel.onClickAddCart with true and false. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the object's lock and updates
 * only the views those bits cover. The view model is read only when a click arrives, so replacing
 * it changes no view.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class DeliveryCartSingleItemBindingImpl extends DeliveryCartSingleItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // imageBackgroundCart, imageIcon and textVoucherPriceTotal have no binding expression and
        // are found by id into slots 6 to 8. Slots 0 to 5 hold the root and the bound views.
        sViewsWithIds.put(R.id.imageBackgroundCart, 6);
        sViewsWithIds.put(R.id.imageIcon, 7);
        sViewsWithIds.put(R.id.textVoucherPriceTotal, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback27;
    /**
     * The ids run opposite to the field order. mCallback27 carries id 2 and goes on imageMinus;
     * mCallback26 carries id 1 and goes on imagePlus.
     */
    @NonNull
    private final View.OnClickListener mCallback26;

    public DeliveryCartSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers in these casts must agree with sViewsWithIds and with the parent
     * constructor's parameter order. A wrong pairing throws ClassCastException or binds data to
     * the wrong view.
     */
    private DeliveryCartSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.cartVoucherName.setTag(null);
        this.imageMinus.setTag(null);
        this.imagePlus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textVoucherCount.setTag(null);
        this.voucherDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        // Both listeners are built before invalidateAll, because the first pass attaches them.
        mCallback26 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops earlier bits, but 0x4 matches both masks in executeBindings, so
                // all three texts and both listeners are rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit left by any setter means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id. A value of the wrong type throws ClassCastException.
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
        // Locked like executeBindings, so the bit is either taken by a running pass or kept for
        // the next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel ViewModel) {
        // Bit 0x2 matches neither mask in executeBindings (0x2 & 0x5 = 0, 0x2 & 0x4 = 0), so no
        // view is touched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartItemItemName = null;
        java.lang.String cartItemItemDesc = null;
        java.lang.String cartItemQuantity = null;
        com.telsanor.barbeque.model.ItemXX cartItem = mCartItem;
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel viewModel = mViewModel;

        // Runs for a new cartItem (0x1) or a full invalidate (0x4). Example: flags 0x4 after
        // construction give 0x4 & 0x5 = 0x4, so the texts are filled on the first pass.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null cartItem all three strings stay null, and the views are cleared to
                // null text.
                if (cartItem != null) {
                    // read cartItem.item_name
                    cartItemItemName = cartItem.getItem_name();
                    // read cartItem.item_desc
                    cartItemItemDesc = cartItem.getItem_desc();
                    // read cartItem.quantity
                    cartItemQuantity = cartItem.getQuantity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartVoucherName, cartItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVoucherCount, cartItemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherDescription, cartItemItemDesc);
        }
        // Listeners depend on no variable, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageMinus.setOnClickListener(mCallback27);
            this.imagePlus.setOnClickListener(mCallback26);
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



        // sourceId 1 comes from imagePlus and 2 from imageMinus. A missing view model makes either
        // click do nothing, and a null cartItem is passed through unchanged.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // true marks the plus click.
                    viewModel.onClickAddCart(cartItem, true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // false marks the minus click.
                    viewModel.onClickAddCart(cartItem, false);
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
