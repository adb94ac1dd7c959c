/*
 * Binds the search bottom sheet to a SearchBottomSheetViewModel. setAddressModel stores the model
 * and marks flag 1, and invalidateAll sets flag 2. executeBindings reads and clears the flags
 * under the lock, copies the model's two adapters into the lists, and on flag 2 attaches the
 * icon's click listener. A click on the icon posts true to the model's loading value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.home.SearchItemAdapter;
import delivery.home.SearchBottomSheetViewModel;
import delivery.home.SearchBoxAdapter;

public final class SearchBottomSheetFragmentBindingImpl extends SearchBottomSheetFragmentBinding implements OnClickListener.Listener {
    public long dirtyFlags;
    /**
     * Click callback with id 1, routed back to _internalCallbackOnClick; it is created once and
     * reused on every rebind.
     */
    public final OnClickListener mCallback1;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.telsanor.barbeque.R.id.header_layout, 4);
        viewIndexMap.put(com.telsanor.barbeque.R.id.header_text, 5);
        viewIndexMap.put(com.telsanor.barbeque.R.id.header_divider, 6);
        viewIndexMap.put(com.telsanor.barbeque.R.id.addressEditTextLayout, 7);
        viewIndexMap.put(com.telsanor.barbeque.R.id.item_edit_text, 8);
        viewIndexMap.put(com.telsanor.barbeque.R.id.no_search_result, 9);
    }

    public SearchBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots: slots 0 to 3 hold views found outside the id map, and slots 4 to 9 come from
        // the ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexMap));
    }

    private SearchBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3], (ImageView) bindings[1],
                (DeliveryCustomEditText) bindings[8], (MaterialTextView) bindings[9],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        this.addressList.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.suggestionList.setTag(null);
        view.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // Created before invalidateAll so the first rebind has a listener to attach.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id) {
        SearchBottomSheetViewModel viewModel = this.mAddressModel;
        if(viewModel != null) {
            viewModel.loading.postValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchBottomSheetViewModel viewModel = this.mAddressModel;
        // Mask 3 covers both bits, so a new model (1) or a full invalidate (2) refreshes both
        // adapters. A null model sets both adapters to null.
        SearchItemAdapter suggestionAdapter = null;
        SearchBoxAdapter resultsAdapter = (3L & dirty) == 0L || viewModel == null ? null : viewModel.searchResultsAdapter;
        if((3L & dirty) != 0L) {
            this.addressList.setAdapter(resultsAdapter);
            if(viewModel != null) {
                suggestionAdapter = viewModel.searchItemAdapter;
            }
            this.suggestionList.setAdapter(suggestionAdapter);
        }
        // Only a full invalidate re-attaches the listener: after setAddressModel alone dirty is 1,
        // 2 & 1 is 0, and the listener set earlier stays.
        if((2L & dirty) != 0L) {
            this.iconView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending flag 1; flag 2 still passes the
            // mask-3 check, so the adapters are refreshed anyway.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int viewId) {
        return false;
    }

    @Override
    public final void setAddressModel(SearchBottomSheetViewModel searchBottomSheetViewModel) {
        // The field is set outside the lock, then flag 1 is ORed in so a pending flag 2 is kept.
        this.mAddressModel = searchBottomSheetViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
