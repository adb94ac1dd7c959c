/*
 * Concrete rating-screen binding that shows the branch string in branchName and turns taps on the
 * five star views into rating calls on the view model. setBranch and setViewModel each store their
 * value, set their own dirty bit, notify the matching property id and request a rebind.
 * executeBindings snapshots and clears the bits, writes the branch text when bit 0x1 or the
 * invalidate bit 0x4 is set, and attaches the five click listeners only on a full invalidate. Each
 * listener carries a number from 1 to 5, and the click handler switches on that number, reading
 * mViewModel at tap time.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public class DeliveryRateFoodFragmentBindingImpl extends DeliveryRateFoodFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bag image, the rateMealFrom text and the star row are found by id, in slots 7
        // to 9; slot 0 is the root, slot 1 is branchName and slots 2 to 6 are the stars, ten slots
        // in all.
        sViewsWithIds.put(R.id.image_bag, 7);
        sViewsWithIds.put(R.id.rate_meal_from, 8);
        sViewsWithIds.put(R.id.star_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.view.View.OnClickListener callback87;
    @NonNull
    private final android.view.View.OnClickListener callback88;
    @NonNull
    private final android.view.View.OnClickListener callback85;
    @NonNull
    private final android.view.View.OnClickListener callback86;
    @NonNull
    private final android.view.View.OnClickListener callback84;

    public DeliveryRateFoodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeliveryRateFoodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked in the parent's parameter order, so star 1 comes from slot 2 and star
        // 5 from slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.branchName.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.starUnselected1.setTag(null);
        this.starUnselected2.setTag(null);
        this.starUnselected3.setTag(null);
        this.starUnselected4.setTag(null);
        this.starUnselected5.setTag(null);
        setRootTag(root);
        // listeners
        callback87 = new OnClickListener(this, 4);
        callback88 = new OnClickListener(this, 5);
        callback85 = new OnClickListener(this, 2);
        callback86 = new OnClickListener(this, 3);
        callback84 = new OnClickListener(this, 1);
        // Must come after the listeners are created, because the first pass, run on the invalidate
        // bit, is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit both masks in executeBindings include, so a full invalidate
                // rewrites the branch text and reattaches all five listeners.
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
        // Id 8 matches the property setBranch notifies and 44 the one setViewModel notifies; other
        // ids return false, unhandled.
        if (8 == variableId) {
            setBranch((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.DeliveryRateFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBranch(@Nullable java.lang.String Branch) {
        this.mBranch = Branch;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 text mask but not in the 0x4 listener mask, so only the branch
            // text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.DeliveryRateFoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so the pass still runs but changes no
            // view; taps pick up the new view model because they read mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter racing this pass keeps its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String branch = mBranch;
        com.telsanor.barbeque.deliverymodule.DeliveryRateFoodViewModel viewModel = mViewModel;

        // Example: after setBranch alone dirtyFlags is 0x1; 0x1 & 0x5 is 1, so the text is set,
        // while 0x1 & 0x4 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchName, branch);
        }
        // Listeners need attaching only on a full invalidate, since each one looks up the view
        // model again on every tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.starUnselected1.setOnClickListener(callback84);
            this.starUnselected2.setOnClickListener(callback85);
            this.starUnselected3.setOnClickListener(callback86);
            this.starUnselected4.setOnClickListener(callback87);
            this.starUnselected5.setOnClickListener(callback88);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a tap by source id, from 1 to onClickRatingOne through 5 to onClickRatingFive.
        // With no view model set, the tap is ignored; an id outside 1 to 5 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.DeliveryRateFoodViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClickRatingOne()
                    viewModel.onClickRatingOne();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.DeliveryRateFoodViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClickRatingTwo()
                    viewModel.onClickRatingTwo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelOnClickRatingThreeJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.DeliveryRateFoodViewModel viewModel = mViewModel;
                viewModelOnClickRatingThreeJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelOnClickRatingThreeJavaLangObjectNull) {
                    // viewModel.onClickRatingThree()
                    viewModel.onClickRatingThree();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelOnClickRatingFourJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.DeliveryRateFoodViewModel viewModel = mViewModel;
                viewModelOnClickRatingFourJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelOnClickRatingFourJavaLangObjectNull) {
                    // viewModel.onClickRatingFour()
                    viewModel.onClickRatingFour();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelOnClickRatingFiveJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.DeliveryRateFoodViewModel viewModel = mViewModel;
                viewModelOnClickRatingFiveJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelOnClickRatingFiveJavaLangObjectNull) {
                    // viewModel.onClickRatingFive()
                    viewModel.onClickRatingFive();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change; the constructor registers 0 local fields with the base
        // class.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branch
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
