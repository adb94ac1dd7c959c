/*
 * Binds an Item and a DeliverySelectedItemViewModel to a layout with two text views, a veg/non-veg
 * icon, a recycler and two clickable views. Each setter stores its value, sets a dirty bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and
 * reapplies only the views whose inputs changed. The two click listeners are created once in the
 * constructor. On each click they route through _internalCallbackOnClick to the view model that is
 * current at click time.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import com.telsanor.barbeque.R;

/**
 * Implementing the Listener interface lets each generated OnClickListener call back into
 * _internalCallbackOnClick with its own source id.
 */
public class DeliverySelectedItemFragmentBindingImpl extends DeliverySelectedItemFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 7 to 11 hold views
        // that are reached only by id; slots 0 to 6 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foodImageView, 7);
        sViewsWithIds.put(R.id.progressLayout, 8);
        sViewsWithIds.put(R.id.progress_text_view, 9);
        sViewsWithIds.put(R.id.progressIndicator, 10);
        sViewsWithIds.put(R.id.addItemLayout, 11);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback102 goes on next with source id 1, and mCallback103 goes on addItems with source id
     * 2.
     */
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): non-veg icon selected
        flag 4 (0x10L): veg icon selected
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public DeliverySelectedItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 12 covers slots 0 to 11, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeliverySelectedItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. A local field count of 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.addItems.setTag(null);
        this.foodDescription.setTag(null);
        this.foodName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.selectedFoodRecyclerView.setTag(null);
        this.vegNonVegIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every bit with 0x4 rather than OR-ing it in. Because 0x4 is part
                // of the masks 0x4, 0x5 and 0x6, every block in executeBindings runs on the next
                // pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 22 and 44 are the ids for item and viewModel, and the setters pass the same ids to
        // notifyPropertyChanged. Any other id leaves the state unchanged and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (22 == variableId) {
            setItem((com.telsanor.barbeque.model.Item) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.telsanor.barbeque.model.Item Item) {
        this.mItem = Item;
        // The field is written first. The dirty bit is then set under the lock that
        // executeBindings uses to copy and clear the flags, so the bit cannot be lost between
        // those two steps.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while binding runs sets a
            // new bit, and that bit is handled by the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFoodDescription = null;
        java.lang.String itemFoodType = null;
        com.telsanor.barbeque.model.Item item = mItem;
        java.lang.String itemFoodName = null;
        com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel viewModel = mViewModel;
        boolean itemFoodTypeEqualsVeg = false;
        android.graphics.drawable.Drawable vegNonVegIconAndroidxAppcompatContentResContextGetDrawableIsItemFoodTypeEqualsVegR0Drawableic_delivery_icon_vegR0Drawableic_delivery_icon_non_veg = null;
        com.telsanor.barbeque.deliverymodule.home.SelectedFoodRecyclerAdapter viewModelAdapter = null;

        // 0x5 combines the item bit 0x1 with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // When item is null, all three strings stay null, so both text views are cleared.
                if (item != null) {
                    // read item.item_name
                    itemFoodName = item.getItem_name();
                    // read item.food_type
                    itemFoodType = item.getFood_type();
                    // read item.item_desc
                    itemFoodDescription = item.getItem_desc();
                }




                // Only the food type "0" gives true. For example, "1", any other value or a null
                // type leaves the flag false and selects the non-veg drawable.
                if (itemFoodType != null) {
                    // read item.food_type.equals("0")
                    itemFoodTypeEqualsVeg = itemFoodType.equals("0");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFoodTypeEqualsVeg) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.food_type.equals("0") ? @drawable/ic_delivery_icon_veg : @drawable/ic_delivery_icon_non_veg
                int vegNonVegIconResId = itemFoodTypeEqualsVeg
                    ? com.telsanor.barbeque.R.drawable.ic_delivery_icon_veg
                    : com.telsanor.barbeque.R.drawable.ic_delivery_icon_non_veg;
                // The drawable is loaded with the icon view's own context, and it is reloaded on
                // every pass where the item bits are dirty.
                vegNonVegIconAndroidxAppcompatContentResContextGetDrawableIsItemFoodTypeEqualsVegR0Drawableic_delivery_icon_vegR0Drawableic_delivery_icon_non_veg = androidx.appcompat.content.res.AppCompatResources.getDrawable(vegNonVegIcon.getContext(), vegNonVegIconResId);
        }
            // 0x6 combines the viewModel bit 0x2 with 0x4. A null view model leaves the adapter
            // null, which clears the recycler's adapter.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // The listeners are attached only on a full refresh. They are fixed objects that read
        // mViewModel when clicked, so a new view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addItems.setOnClickListener(mCallback103);
            this.next.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodDescription, itemFoodDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodName, itemFoodName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vegNonVegIcon, vegNonVegIconAndroidxAppcompatContentResContextGetDrawableIsItemFoodTypeEqualsVegR0Drawableic_delivery_icon_vegR0Drawableic_delivery_icon_non_veg);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.selectedFoodRecyclerView.setAdapter(viewModelAdapter);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel viewModel = mViewModel;
        // mViewModel is read once into a local before this, so the null check and the call use the
        // same reference.
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from next and id 2 from addItems. A null view model makes the click do
            // nothing, and so does an id with no matching case.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNext();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAddItems();
                }
                break;
            }
        }
    }
}
