/*
 * Concrete binding for the coupon list item. The constructor maps the view tree into eleven slots,
 * creates two click listeners and schedules a full binding pass. Setting a coupon sets dirty bit
 * 0x1. On the next pass executeBindings copies the coupon's title, description and barcode into
 * text views and shows exactly one of the "applied" and "apply" labels, based on
 * used_in_mobile_app. Dirty bit 0x4 is set only by invalidateAll, and it also attaches the
 * listeners. Clicks on viewDetails and applyCard go to _internalCallbackOnClick with ids 1 and 2,
 * which call the current view model with the current coupon.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class CouponRecyclerItemBindingImpl extends CouponRecyclerItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. The map gives four views by resource id their fixed slots 7
     * to 10 in the 11-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_card_view, 7);
        sViewsWithIds.put(R.id.logo_image, 8);
        sViewsWithIds.put(R.id.apply_barrier, 9);
        sViewsWithIds.put(R.id.item_divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Attached to applyCard and leads to onClickCouponApply. mCallback1 is attached to viewDetails
     * and leads to onClickCouponViewDetails.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CouponRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover every index read in the private constructor, from 0 for the root
        // up to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is not parameter order. For example, appliedCard comes from slot 5, applyCard
     * from slot 4 and voucherTitle from slot 1.
     */
    private CouponRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tag on each bound view once it has been mapped into its slot.
        this.appliedCard.setTag(null);
        this.applyCard.setTag(null);
        this.barcode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDetails.setTag(null);
        this.voucherDescription.setTag(null);
        this.voucherTitle.setTag(null);
        // Ties the root view to this binding, so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners exist, because the pass it schedules attaches mCallback1
        // and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4. That bit passes both the 0x5
                // coupon test and the 0x4 listener test, so the next pass does a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed. Right after construction this returns true
            // until executeBindings clears the 0x4 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 goes to setCoupon and 44 goes to setViewModel. Any other id returns false
        // and changes nothing. A value of the wrong type makes the cast throw.
        if (15 == variableId) {
            setCoupon((com.telsanor.barbeque.model.Coupon) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.telsanor.barbeque.model.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x5 test, so the next pass redraws the text and
            // visibility for the coupon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2 on its own, so this only clears on the
            // next pass. The new view model takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the super constructor is 0, so no observed field exists.
        // There is nothing to react to, and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock. A setter racing with this pass is either seen now or
        // leaves its bit set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.Coupon coupon = mCoupon;
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel viewModel = mViewModel;
        java.lang.String couponTitle = null;
        java.lang.String couponDescription = null;
        java.lang.String couponBarcode = null;
        int appliedCardViewGone = 0;
        boolean couponUsedInMobileApp = false;
        int applyCardViewGone = 0;
        boolean couponNotUsedInMobileApp = false;

        // 0x5 means either a new coupon (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null coupon the defaults stay in place: used_in_mobile_app is false and
                // all three strings are null.
                if (coupon != null) {
                    // read coupon.used_in_mobile_app
                    couponUsedInMobileApp = coupon.getUsed_in_mobile_app();
                    // read coupon.title
                    couponTitle = coupon.getTitle();
                    // read coupon.description
                    couponDescription = coupon.getDescription();
                    // read coupon.barcode
                    couponBarcode = coupon.getBarcode();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(couponUsedInMobileApp) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the applied label shows only for coupons used in the mobile app
                appliedCardViewGone = ((couponUsedInMobileApp) ? (0) : (android.view.View.GONE));
                // Kept as a separate value so the apply label gets the opposite visibility of the
                // applied label.
                couponNotUsedInMobileApp = !couponUsedInMobileApp;
            if((dirtyFlags & 0x5L) != 0) {
                if(couponNotUsedInMobileApp) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the apply button shows only for coupons not yet used in the mobile app
                applyCardViewGone = ((couponNotUsedInMobileApp) ? (0) : (android.view.View.GONE));
        }
        // Worked example: a coupon with used_in_mobile_app true gives appliedCard VISIBLE (0) and
        // applyCard GONE. A null coupon gives appliedCard GONE, applyCard VISIBLE, and null title,
        // description and barcode.
        if ((dirtyFlags & 0x5L) != 0) {

            this.appliedCard.setVisibility(appliedCardViewGone);
            this.applyCard.setVisibility(applyCardViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, couponBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherDescription, couponDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherTitle, couponTitle);
        }
        // Listeners never change, so they are attached only when a full invalidation is requested,
        // not on every coupon change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.applyCard.setOnClickListener(mCallback2);
            this.viewDetails.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener constructor: 1 for viewDetails, 2 for
        // applyCard.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel viewModel = mViewModel;
                com.telsanor.barbeque.model.Coupon coupon = mCoupon;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The coupon is passed as it is, so it may be null if no coupon was set. When
                    // the view model is null the click is ignored.
                    viewModel.onClickCouponViewDetails(coupon);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel viewModel = mViewModel;
                com.telsanor.barbeque.model.Coupon coupon = mCoupon;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Same rule as the details click: nothing happens without a view model, and
                    // the coupon may be null.
                    viewModel.onClickCouponApply(coupon);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): couponUsedInMobileApp ? 0 : View.GONE
        flag 4 (0x10L): couponUsedInMobileApp ? 0 : View.GONE
        flag 5 (0x20L): couponNotUsedInMobileApp ? 0 : View.GONE
        flag 6 (0x40L): couponNotUsedInMobileApp ? 0 : View.GONE
      flag mapping end*/
}
