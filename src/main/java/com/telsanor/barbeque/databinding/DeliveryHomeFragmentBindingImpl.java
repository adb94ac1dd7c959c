/*
 * Binds the delivery home screen. From a DeliveryHomeViewModel it reads six RecyclerView adapters
 * and installs them on the promotions pager and on the category, order, recommended, soups-salads
 * and budget-boxes lists. It sends taps on three containers back to the view model. setViewModel
 * sets bit 0x1 of mDirtyFlags and requests a rebind; executeBindings then re-reads all six
 * adapters together. Click handlers read mViewModel at tap time, so listeners are attached only on
 * full invalidation and still follow later view-model changes.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.DeliveryHomeOrderAdapter;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.CategoryRecyclerAdapter;
import com.telsanor.barbeque.deliverymodule.home.DeliveryPromotionRecyclerAdapter;
import com.telsanor.barbeque.deliverymodule.home.DeliverySubCategoryParentAdapter;
import com.telsanor.barbeque.deliverymodule.home.ImageParentAdapter;
import com.telsanor.barbeque.deliverymodule.home.TextParentAdapter;

public class DeliveryHomeFragmentBindingImpl extends DeliveryHomeFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 21 of the 22-slot bindings array are filled by looking up these ids. Slots 0
        // to 10 hold the root and the views that receive adapters or listeners.
        sViewsWithIds.put(R.id.restaurant_profile_layout, 11);
        sViewsWithIds.put(R.id.safetyCheckLayout, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.shimmer_view_container, 14);
        sViewsWithIds.put(R.id.veg_non_veg_switch, 15);
        sViewsWithIds.put(R.id.veg, 16);
        sViewsWithIds.put(R.id.search_icon, 17);
        sViewsWithIds.put(R.id.search_text, 18);
        sViewsWithIds.put(R.id.order_layout, 19);
        sViewsWithIds.put(R.id.image_menu, 20);
        sViewsWithIds.put(R.id.menu_text, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * executeBindings gives mboundView1 and mboundView4 click listeners; mboundView0 and
     * mboundView2 only have their tags cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public DeliveryHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 22 views. The private constructor passes them to the
        // base class by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DeliveryHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            );
        // Clears the tags mapBindings used to locate these views.
        this.budgetFriendlyBoxesRecyclerview.setTag(null);
        this.categoryRecycler.setTag(null);
        this.deliveryPromotionsPager.setTag(null);
        this.floatingMenuLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.orderRecycler.setTag(null);
        this.recommendedRecyclerview.setTag(null);
        this.soupsSaladsRecyclerview.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first pass attaches listeners. Through mask 0x3 it also installs
        // adapters, which are null if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, dropping the all-ones starting value; 0x2 alone makes
                // every block run.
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
        // 44 is the id setViewModel reports; any other id returns false. A value for 44 that is
        // not a DeliveryHomeViewModel fails the cast.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read the adapters through mask 0x3, but it does not
            // reattach listeners.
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
        // Flags are copied and cleared under the setter's lock, so a setViewModel during this pass
        // schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
        DeliveryPromotionRecyclerAdapter viewModelPromotionsAdapter = null;
        ImageParentAdapter viewModelGetImageParentAdapter = null;
        DeliverySubCategoryParentAdapter viewModelSaveDeliverySubCategoryParentAdapter = null;
        TextParentAdapter viewModelFetchTextParentAdapter = null;
        DeliveryHomeOrderAdapter viewModelDeliveryHomeOrderAdapter = null;
        CategoryRecyclerAdapter viewModelGetCategoryRecyclerModelAdapter = null;

        // Example: setViewModel right after construction leaves the flags at 0x2|0x1 = 0x3, so
        // both adapters and listeners are set. A later setViewModel gives 0x1, which matches 0x3
        // but not 0x2, so only the adapters are replaced.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the view model is null, all six locals stay null and setAdapter(null)
                // removes the lists' current adapters. Otherwise all six getters are called on
                // every such pass; if one returns a new object each call, its list gets a fresh
                // adapter at each rebind.
                if (viewModel != null) {
                    // read viewModel.getDeliveryHomeOrderAdapter()
                    viewModelDeliveryHomeOrderAdapter = viewModel.getDeliveryHomeOrderAdapter();
                    // read viewModel.getPromotionsAdapter()
                    viewModelPromotionsAdapter = viewModel.getPromotionsAdapter();
                    // read viewModel.fetchTextParentAdapter()
                    viewModelFetchTextParentAdapter = viewModel.fetchTextParentAdapter();
                    // read viewModel.saveDeliverySubCategoryParentAdapter()
                    viewModelSaveDeliverySubCategoryParentAdapter = viewModel.saveDeliverySubCategoryParentAdapter();
                    // read viewModel.getCategoryRecyclerModelAdapter()
                    viewModelGetCategoryRecyclerModelAdapter = viewModel.getCategoryRecyclerModelAdapter();
                    // read viewModel.getImageParentAdapter()
                    viewModelGetImageParentAdapter = viewModel.getImageParentAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each list gets the adapter paired with it here. Swapping two of these arguments
            // would show one section's items in another list.
            this.budgetFriendlyBoxesRecyclerview.setAdapter(viewModelSaveDeliverySubCategoryParentAdapter);
            this.categoryRecycler.setAdapter(viewModelGetCategoryRecyclerModelAdapter);
            this.deliveryPromotionsPager.setAdapter(viewModelPromotionsAdapter);
            this.orderRecycler.setAdapter(viewModelDeliveryHomeOrderAdapter);
            this.recommendedRecyclerview.setAdapter(viewModelGetImageParentAdapter);
            this.soupsSaladsRecyclerview.setAdapter(viewModelFetchTextParentAdapter);
        }
        // Only invalidateAll sets 0x2, so the three listeners are attached on a full invalidation
        // and not on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.floatingMenuLayout.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each branch copies mViewModel into a local once and skips the call when it is null,
            // so taps before a view model is set are ignored.
            case 1: {
                // localize variables for thread safety
                com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Source 1 is mboundView1 and calls onClickOutSide.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickOutSide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Source 2 is mboundView4 and calls onClickSearchLayout.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSearchLayout();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Source 3 is floatingMenuLayout and calls onClickMenuIcon.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickMenuIcon();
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
