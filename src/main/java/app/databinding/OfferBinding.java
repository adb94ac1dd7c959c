/*
 * Binds the offer screen's views and gives its list the adapter held by a PromoItemViewModel. The
 * constructor maps the view tree into eight slots, hands the typed views to ProductCardBinding and
 * ends with invalidateAll; setViewModel and invalidateAll set dirty bits and request a rebind, and
 * executeBindings turns those bits into a single setAdapter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telsanor.barbeque.R;

import delivery.home.PromoItemAdapter;
import delivery.home.PromoItemViewModel;

public final class OfferBinding extends ProductCardBinding {

    /**
     * Slots 2 to 7 are found by id; slot 0, the root, and slot 1, itemList, come from binding
     * tags, which the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.img_back, 3);
        VIEW_IDS.put(R.id.txt_offer_name, 4);
        VIEW_IDS.put(R.id.image_card_view, 5);
        VIEW_IDS.put(R.id.image_view_offer, 6);
        VIEW_IDS.put(R.id.back_button, 7);
    }

    public OfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private OfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[7], (MaterialCardView) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[3], (RecyclerView) bindings[1], (ConstraintLayout) bindings[2],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromoItemViewModel viewModel = this.viewModel;
        PromoItemAdapter adapterValue = null;
        // Mask 3 matches a set view model (bit 1) or a full invalidate (bit 2). The adapter field
        // is read once per pass, so replacing it on the same view model reaches the list only
        // after another setViewModel or invalidateAll; a null view model sets a null adapter.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            adapterValue = viewModel.adapter;
        }
        if ((dirtyFlags & 3) != 0) {
            this.itemList.setAdapter(adapterValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; it also satisfies the mask 3 that guards the adapter.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(PromoItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
