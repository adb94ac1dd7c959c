package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Item;

import androidx.databinding.adapters.TextViewBindingAdapter;
import delivery.home.AddToCartJob;
import delivery.home.BoxItemsBottomSheetViewModel;
import delivery.home.OptionsAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import text.CoroutineLauncher;

/**
 * Binding for a box item sheet. It shows item texts, sets the options adapter, and handles the add
 * click. Bits: 1 item, 2 view model, 4 full invalidate.
 */
public final class BoxItemsBottomSheetFragmentBindingImpl extends BoxItemsBottomSheetFragmentBinding implements OnClickListener.Listener {
    public static final SparseIntArray viewIdIndex;
    public final OnClickListener mCallback14;
    public long mDirtyFlags;
    public final MaterialTextView mboundView6;

    @Override            // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Item item = this.item;
        BoxItemsBottomSheetViewModel viewModel = this.detailsViewModel;
        // 5 = 4|1, so the texts refresh on a new item or a full rebind. A null item shows null
        // texts.
        long itemFlags = 5L & flags;
        OptionsAdapter optionsAdapter = null;
        String itemName;
        String itemDesc;
        String promotionMessage;
        if (itemFlags != 0L && item != null) {
            itemName = item.getItem_name();
            itemDesc = item.getItem_desc();
            promotionMessage = item.getPromotion_message();
        } else {
            promotionMessage = null;
            itemName = null;
            itemDesc = null;
        }
        // 6 = 4|2, so the adapter is swapped on a new view model or a full rebind. A null view
        // model sets a null adapter.
        long viewModelFlags = 6L & flags;
        if (viewModelFlags != 0L && viewModel != null) {
            optionsAdapter = viewModel.optionsAdapter;
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.mboundView6, itemDesc);
            // The promotion message is shown in priceText, not a price.
            TextViewBindingAdapter.setText(this.priceText, promotionMessage);
        }
        if ((flags & 4L) != 0L) {
            // The click listener is attached only on a full rebind, because mCallback14 is final.
            this.descriptionText.setOnClickListener(this.mCallback14);
        }
        if (viewModelFlags != 0L) {
            this.optionsList.setAdapter(optionsAdapter);
        }
    }

    @Override            // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override            // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override            // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override            // listeners.ClickListener.ClickCallback
    public final void _internalCallbackOnClick(int position) {
        Item item = this.item;
        BoxItemsBottomSheetViewModel viewModel = this.detailsViewModel;
        if (viewModel != null) {
            // Checks that item is not null before reading it, so a click before setItem throws
            // instead of continuing.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            // Only an item with customize_price false and a customize value other than "1" starts
            // the add-to-cart job. Every other item sets deleteSuccess instead.
            if (!item.getCustomize_price() && !kotlin.jvm.internal.Intrinsics.areEqual(item.getCustomize(), "1")) {
                viewModel.showError.postValue(Boolean.TRUE);
                // The job runs in the view model's coroutine scope, so it is cancelled with the
                // view model.
                final BoxItemsBottomSheetViewModel addViewModel = viewModel;
                final Item addItem = item;
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new AddToCartJob(addViewModel, addItem).execute(continuation), 3);
            } else {
                viewModel.deleteSuccess.postValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void setItem(Item item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setDetailsViewModel(BoxItemsBottomSheetViewModel viewModel) {
        this.detailsViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.number_picker_layout, 7);
        sparseIntArray.put(R.id.foodImageCardView, 8);
        sparseIntArray.put(R.id.foodImageView, 9);
        sparseIntArray.put(R.id.header_text_layout, 10);
        sparseIntArray.put(R.id.veg_non_veg_icon, 11);
    }

    public BoxItemsBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdIndex));
    }

    private BoxItemsBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The header slot 7 is bound only when that view exists, otherwise the header row is null.
        super(bindingComponent, view, (RelativeLayout) objArr[5], (MaterialTextView) objArr[2], (ImageView) objArr[9], (MaterialTextView) objArr[6], objArr[7] != null ? QuantityStepperBinding.bind((View) objArr[7]) : null, (MaterialTextView) objArr[1], (MotionLayout) objArr[0], (RecyclerView) objArr[4], (ImageView) objArr[11]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[8];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[10];
        this.motionLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView6 = (MaterialTextView) objArr[3];
        this.mboundView6.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout.setTag(null);
        this.optionsList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 identifies the add text as the click source in onItemClick.
        this.mCallback14 = new OnClickListener(this, 1);
        // Called last, so the first rebind sees every field and the callback assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
