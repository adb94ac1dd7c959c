package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.ItemX;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.home.AddItemCoroutine;
import delivery.home.CartViewModel;
import delivery.home.AddToCartOptionGroupAdapter;
import text.CoroutineLauncher;

/**
 * Binds the item-detail sheet: name, description and promotion come from the item, the option
 * adapter comes from the view model, and the add button is routed through onClick.
 */
public final class ImageItemBottomSheetFragmentBindingImpl extends ImageItemBottomSheetFragmentBinding implements OnClickListener.Listener {

    /**
     * Slots 0 to 6 come from tagged views; 7 to 11 are the id lookups listed here.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.telsanor.barbeque.R.id.number_picker_layout, 7);
        viewIdMap.put(com.telsanor.barbeque.R.id.imageCardView, 8);
        viewIdMap.put(com.telsanor.barbeque.R.id.imageView, 9);
        viewIdMap.put(com.telsanor.barbeque.R.id.header_layout, 10);
        viewIdMap.put(com.telsanor.barbeque.R.id.veg_non_veg_icon, 11);
    }

    public final OnClickListener clickListener;
    /**
     * Bit 0x1 means the item changed, 0x2 the view model, and 0x4 a full rebind that also attaches
     * the add-button listener.
     */
    public long dirtyFlags = -1L;

    public ImageItemBottomSheetFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root));
    }

    private ImageItemBottomSheetFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The number picker slot is an included layout. It is wrapped by QuantityStepperBinding
        // only when present; otherwise null is passed.
        super(bindingComponent, root, (RelativeLayout) bindings[5], (ImageView) bindings[9], (MaterialTextView) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], bindings[7] == null ? null : QuantityStepperBinding.bind((View) bindings[7]), (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (ImageView) bindings[11]);
        // The header and image-card layouts are cast but not kept.
        RelativeLayout headerLayout = (RelativeLayout) bindings[10];
        RelativeLayout imageCardLayout = (RelativeLayout) bindings[8];
        contentLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        actionText.setTag(null);
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // listener objects
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    private static Object[] bind(DataBindingComponent bindingComponent, View root) {
        // 12 slots, one more than the highest mapped index, 11.
        Object[] result = mapBindings(bindingComponent, root, 12, null, viewIdMap);
        return result;
    }

    @Override
    public final void setItem(ItemX Item) {
        item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setViewModel(CartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // item
        ItemX item = this.item;
        // viewModel
        CartViewModel viewModel = this.viewModel;
        // item.customize_price
        boolean itemCustomize_price = false;
        // "1".equals(item.customize)
        boolean itemCustomize1Boolean = false;
        // item.customize
        String itemCustomize = null;

        // Only the view model is null-checked. item is dereferenced directly, so a click with a
        // view model but no item throws a NullPointerException.
        if (viewModel != null) {
            // If customize_price is true, the decrement-blocked event fires; otherwise the
            // customize string decides the next step.
            itemCustomize_price = item.getCustomize_price();
            if (itemCustomize_price) {
                viewModel.decrementBlocked.postValue(Boolean.TRUE);
            }
            else {
                itemCustomize = item.getCustomize();
                // Only the exact string "1" opens the customize dialog; null or any other value
                // falls through to the direct add.
                itemCustomize1Boolean = "1".equals(itemCustomize);
                if (itemCustomize1Boolean) {
                    viewModel.customizeDialog.postValue(Boolean.TRUE);
                }
                else {
                    // errorEvent is posted first, and then the add coroutine is launched in the
                    // view model's scope.
                    viewModel.errorEvent.postValue(Boolean.TRUE);
                    final CartViewModel addViewModel = viewModel;
                    final ItemX addItem = item;
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new AddItemCoroutine(addViewModel, addItem).run(continuation), 3);
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemPromotion_message = null;
        String itemItem_desc = null;
        String itemItem_name = null;
        ItemX item = this.item;
        CartViewModel viewModel = this.viewModel;
        // viewModel.optionGroupAdapter
        AddToCartOptionGroupAdapter viewModelEventHelper = null;

        long dirtyFlagsItemJavaLangObjectNull = 0;

        long dirtyFlagsViewModelJavaLangObjectNull = 0;

        // 0x5 means the item or a full rebind, and 0x6 means the view model or a full rebind. On
        // the first bind both masks pass, so a null item or view model sets null text and a null
        // adapter.
        dirtyFlagsItemJavaLangObjectNull = (dirtyFlags & 0x5L);
        dirtyFlagsViewModelJavaLangObjectNull = (dirtyFlags & 0x6L);
        if (dirtyFlagsItemJavaLangObjectNull != 0) {
            if (item != null) {
                // read item.promotion_message
                itemPromotion_message = item.getPromotion_message();
                // read item.item_desc
                itemItem_desc = item.getItem_desc();
                // read item.item_name
                itemItem_name = item.getItem_name();
            }
        }
        if (dirtyFlagsViewModelJavaLangObjectNull != 0) {
            if (viewModel != null) {
                // read viewModel.optionGroupAdapter
                viewModelEventHelper = viewModel.optionGroupAdapter;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlagsItemJavaLangObjectNull & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemItem_desc);
            TextViewBindingAdapter.setText(this.detailText, itemItem_name);
            TextViewBindingAdapter.setText(this.actionText, itemPromotion_message);
        }
        if ((dirtyFlagsViewModelJavaLangObjectNull & 0x6L) != 0) {
            this.recyclerView.setAdapter(viewModelEventHelper);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
