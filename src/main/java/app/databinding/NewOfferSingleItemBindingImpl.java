/*
 * Binds an offer item row that has no binding variables. The constructor maps thirteen view slots,
 * binds the included number picker and calls invalidateAll. Only invalidateAll sets a dirty bit,
 * 4, and executeBindings then passes null text to the title and subtitle views, so every full
 * rebind blanks both of them. setVariable accepts nothing, so no outside value reaches these views
 * through the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NewOfferSingleItemBindingImpl extends NewOfferSingleItemBinding {

    /**
     * Slots 4 to 12 are found by id; slot 4 is the number picker layout, which the constructor
     * binds separately.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.number_picker_layout, 4);
        viewIds.put(R.id.veg_non_veg_icon, 5);
        viewIds.put(R.id.price, 6);
        viewIds.put(R.id.offer_price, 7);
        viewIds.put(R.id.offer_text, 8);
        viewIds.put(R.id.image_card, 9);
        viewIds.put(R.id.recommended_image, 10);
        viewIds.put(R.id.recommended_add, 11);
        viewIds.put(R.id.divider, 12);
    }

    public long mDirtyFlags;

    public NewOfferSingleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private NewOfferSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[2], (RelativeLayout) bindings[3],
                (MaterialTextView) bindings[1]);
        mDirtyFlags = -1;
        final Object numberPicker = bindings[4];
        // The slot is null when that view was not found; otherwise QuantityStepperBinding2.bind
        // attaches a binding to it, and the result is not kept in this class.
        if (numberPicker != null) {
            QuantityStepperBinding2.bind((View) numberPicker);
        }
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        final RelativeLayout cast = (RelativeLayout) bindings[0];
        cast.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 5 tests bits 1 and 4; only bit 4 is set in this class, by invalidateAll.
        if ((dirty & 5L) != 0) {
            // A null text shows as empty, so any text set on these views directly is cleared on
            // each pass.
            TextViewBindingAdapter.setText(this.subtitleView, null);
            TextViewBindingAdapter.setText(this.titleView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
