/*
 * Concrete promotion item binding that fills promotionText from
 * data.mobile_promotion.promotion_title. setData stores the item, sets dirty bit 0x2 and requests
 * a rebind. executeBindings then snapshots and clears the bits and, when bit 0x2 or the
 * full-invalidate bit 0x4 is set, walks the null-guarded chain and writes the title. The view
 * model is only stored and is never read by the binding pass.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class DeliveryPromotionItemBindingImpl extends DeliveryPromotionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner layout and the image are found by id, taking slots 2 and 3; slot 0 is the
        // card root and slot 1 is promotionText, which has no entry here.
        sViewsWithIds.put(R.id.promotionLayout, 2);
        sViewsWithIds.put(R.id.promotion_image, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView boundView0;

    public DeliveryPromotionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryPromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.boundView0.setTag(null);
        // Clears the tag left on promotionText, as on the root above, once it is mapped into its
        // slot.
        this.promotionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and falls inside the 0x6 mask in executeBindings,
                // so the title is written on the first pass even if setData was never called.
                mDirtyFlags = 0x4L;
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
        // Ids follow the property ids the setters use: setData notifies 16 and the view model is
        // routed on 44; any other id returns false to signal it was not handled.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else if (16 == variableId) {
            setData((com.telsanor.barbeque.model.DataXXXX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so changing
        // the view model alone refreshes nothing.
        this.mViewModel = ViewModel;
    }

    public void setData(@Nullable com.telsanor.barbeque.model.DataXXXX Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 16 before scheduling the rebind that will apply bit 0x2.
        notifyPropertyChanged(16);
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
            mDirtyFlags = 0;
        }
        java.lang.String dataMobilePromotionPromotionTitle = null;
        com.telsanor.barbeque.model.DataXXXX data = mData;
        com.telsanor.barbeque.model.MobilePromotion dataMobilePromotion = null;

        // 0x6 combines the data bit 0x2 and the invalidate bit 0x4; for example, after setData
        // alone dirtyFlags is 0x2, and 0x2 & 0x6 is 2, so the title is read and written.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null data or a null mobile promotion leaves the title null, and that null is
                // what gets passed to setText.
                if (data != null) {
                    // read data.mobile_promotion
                    dataMobilePromotion = data.getMobile_promotion();
                }


                if (dataMobilePromotion != null) {
                    // read data.mobile_promotion.promotion_title
                    dataMobilePromotionPromotionTitle = dataMobilePromotion.getPromotion_title();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionText, dataMobilePromotionPromotionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
