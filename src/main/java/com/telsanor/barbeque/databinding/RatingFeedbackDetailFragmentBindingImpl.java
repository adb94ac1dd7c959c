/*
 * Concrete binding for the rating feedback detail screen that feeds view-model adapters into nine
 * RecyclerViews and routes two clicks back to the view model. The constructor maps 34 view slots,
 * hands them to the base class, clears view tags, and creates two click callbacks that call
 * _internalCallbackOnClick with source ids 1 and 2. Dirty state lives in mDirtyFlags: bit 0x1
 * means the view model changed and bit 0x2 means a full rebind; invalidateAll and setViewModel set
 * them and request a rebind, and executeBindings consumes them. Clicks read mViewModel at the
 * moment they happen, so they need no rebind when it changes.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

/**
 * The Listener interface lets each generated OnClickListener forward its click, tagged with its
 * source id, into _internalCallbackOnClick.
 */
public class RatingFeedbackDetailFragmentBindingImpl extends RatingFeedbackDetailFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 33 hold views that have ids but no binding expression; slots 1 to 11 are
        // found by mapBindings from view tags. Each number must match the index cast in the
        // constructor, e.g. R.id.title maps to 13 and bindings[13] is passed as the title.
        sViewsWithIds.put(R.id.header_layout, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.header_divider, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.content_layout, 17);
        sViewsWithIds.put(R.id.star_layout, 18);
        sViewsWithIds.put(R.id.star_unselected_1, 19);
        sViewsWithIds.put(R.id.star_unselected_2, 20);
        sViewsWithIds.put(R.id.star_unselected_3, 21);
        sViewsWithIds.put(R.id.star_unselected_4, 22);
        sViewsWithIds.put(R.id.star_unselected_5, 23);
        sViewsWithIds.put(R.id.feedback_reason, 24);
        sViewsWithIds.put(R.id.radioGroup, 25);
        sViewsWithIds.put(R.id.tasteRadioButton, 26);
        sViewsWithIds.put(R.id.packagingRadioButton, 27);
        sViewsWithIds.put(R.id.deliveryRadioButton, 28);
        sViewsWithIds.put(R.id.rate_food, 29);
        sViewsWithIds.put(R.id.packaging, 30);
        sViewsWithIds.put(R.id.delivery, 31);
        sViewsWithIds.put(R.id.tell_us_suggestions, 32);
        sViewsWithIds.put(R.id.suggestions_edit_text, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public RatingFeedbackDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root in 0, tag-found views in 1 to 11, and table views in 12 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private RatingFeedbackDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's fields, not slot order: cross is
        // bindings[1], rateFoodRecycler bindings[2], the taste recyclers 3 and 4, the packaging
        // ones 5 to 7, the delivery ones 8 to 10, and submitFeedback 11.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.EditText) bindings[33]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // These are the views that were found by tag; their tags are cleared once mapping is done.
        this.cross.setTag(null);
        this.deliveryRecycler.setTag(null);
        this.deliveryRecyclerSingleSelect.setTag(null);
        this.deliveryRecyclerToggle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packagingRecycler.setTag(null);
        this.packagingRecyclerSingleSelect.setTag(null);
        this.packagingRecyclerToggle.setTag(null);
        this.rateFoodRecycler.setTag(null);
        this.submitFeedback.setTag(null);
        this.tasteRecyclerSingleSelect.setTag(null);
        this.tasteRecyclerToggle.setTag(null);
        // Stores this binding on the root so a later bind(view) on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // mCallback17 above carries source id 1, the cross branch of _internalCallbackOnClick, and
        // this one carries id 2, the submit branch; both are built once and reused on every full
        // rebind.
        mCallback18 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are assigned so the first full bind attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits, including the all-ones start value of
                // mDirtyFlags; executeBindings tests 0x3, so the adapter step runs as well as the
                // listener step.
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
            // 44 is the viewModel variable id, the same id this class sends to
            // notifyPropertyChanged; any other id returns false.
            if (44 == variableId) {
                setViewModel((com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel ViewModel) {
        // The reference is stored before the flag is set, so the scheduled bind reads the new
        // value. Passing null still marks the flag, and the next bind sets all nine adapters to
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the viewModel property changed.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setViewModel that runs during this
            // bind sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every adapter comes from the same view model even if it is
        // replaced mid-bind.
        com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel viewModel = mViewModel;
        com.telsanor.barbeque.deliverymodule.DeliveryDeliverySingleSelectAdapter viewModelDeliverySingleSelectAdapter = null;
        com.telsanor.barbeque.deliverymodule.DeliveryDeliveryRateFoodAdapter viewModelDeliveryRateAdapter = null;
        com.telsanor.barbeque.deliverymodule.DeliveryTasteSingleSelectAdapter viewModelTasteSingleSelectAdapter = null;
        com.telsanor.barbeque.deliverymodule.DeliveryTasteToggleAdapter viewModelTasteToggleAdapter = null;
        com.telsanor.barbeque.deliverymodule.DeliveryRateFoodAdapter viewModelRateAdapter = null;
        com.telsanor.barbeque.deliverymodule.PackagingSingleSelectAdapter viewModelPackagingSingleSelectAdapter = null;
        com.telsanor.barbeque.deliverymodule.DeliveryPackagingAdapter viewModelPackagingToggleAdapter = null;
        com.telsanor.barbeque.deliverymodule.DeliveryDeliveryToggleAdapter viewModelDeliveryToggleAdapter = null;
        com.telsanor.barbeque.deliverymodule.PackagingRatingAdapter viewModelPackagingRateAdapter = null;

        // True when either bit is set. After the constructor the flags are 0x2, so adapters are
        // read and listeners attached; after a setViewModel alone the flags are 0x1, so only the
        // adapters are reset.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every adapter local stays null.
                if (viewModel != null) {
                    // read viewModel.getDeliverySingleSelectAdapter()
                    viewModelDeliverySingleSelectAdapter = viewModel.getDeliverySingleSelectAdapter();
                    // read viewModel.getDeliveryRateAdapter()
                    viewModelDeliveryRateAdapter = viewModel.getDeliveryRateAdapter();
                    // read viewModel.getTasteSingleSelectAdapter()
                    viewModelTasteSingleSelectAdapter = viewModel.getTasteSingleSelectAdapter();
                    // read viewModel.getTasteToggleAdapter()
                    viewModelTasteToggleAdapter = viewModel.getTasteToggleAdapter();
                    // read viewModel.getRateAdapter()
                    viewModelRateAdapter = viewModel.getRateAdapter();
                    // read viewModel.getPackagingSingleSelectAdapter()
                    viewModelPackagingSingleSelectAdapter = viewModel.getPackagingSingleSelectAdapter();
                    // read viewModel.getPackagingToggleAdapter()
                    viewModelPackagingToggleAdapter = viewModel.getPackagingToggleAdapter();
                    // read viewModel.getDeliveryToggleAdapter()
                    viewModelDeliveryToggleAdapter = viewModel.getDeliveryToggleAdapter();
                    // read viewModel.getPackagingRateAdapter()
                    viewModelPackagingRateAdapter = viewModel.getPackagingRateAdapter();
                }
        }
        // Listeners are set only on a full rebind because they do not depend on which view model
        // is held.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cross.setOnClickListener(mCallback17);
            this.submitFeedback.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each RecyclerView gets its own adapter from the view model; the plain
            // deliveryRecycler, packagingRecycler and rateFoodRecycler take the rate adapters.
            this.deliveryRecycler.setAdapter(viewModelDeliveryRateAdapter);
            this.deliveryRecyclerSingleSelect.setAdapter(viewModelDeliverySingleSelectAdapter);
            this.deliveryRecyclerToggle.setAdapter(viewModelDeliveryToggleAdapter);
            this.packagingRecycler.setAdapter(viewModelPackagingRateAdapter);
            this.packagingRecyclerSingleSelect.setAdapter(viewModelPackagingSingleSelectAdapter);
            this.packagingRecyclerToggle.setAdapter(viewModelPackagingToggleAdapter);
            this.rateFoodRecycler.setAdapter(viewModelRateAdapter);
            this.tasteRecyclerSingleSelect.setAdapter(viewModelTasteSingleSelectAdapter);
            this.tasteRecyclerToggle.setAdapter(viewModelTasteToggleAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel viewModel = mViewModel;



                // mViewModel was copied to a local at click time, so a view model set after the
                // last bind is used, and a concurrent change cannot swap it between this null
                // check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCross();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSubmitFeedback();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
