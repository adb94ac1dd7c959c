package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.model.BookingDetail;

public final class BillRecyclerItemBindingImpl extends BillRecyclerItemBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1L;

    public BillRecyclerItemBindingImpl(DataBindingComponent component, View view) {
        // Seven slots are bound; VIEW_ID_MAP supplies the ids for slots 3 to 6, the rest come from
        // layout tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_MAP));
    }

    private BillRecyclerItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1 to 3 must match the layout order; a shifted index would cast the wrong view and
        // throw.
        super(component, view, (MaterialTextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.veg_non_veg_icon, 3);
        VIEW_ID_MAP.put(R.id.increment_decrement_layout, 4);
        VIEW_ID_MAP.put(R.id.imagePlus, 5);
        VIEW_ID_MAP.put(R.id.imageMinus, 6);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Mask 5 covers bit 1 and the initial bit 4, so the first pass after invalidateAll writes both texts.
        long bit = flags & 5L;
        String quantityText = null;

        String nameText = null;

        if (bit != 0) {
            // The row shows the buffet's name and its packs; no details shows a quantity of 0.
            BookingDetail bookingDetails = mBookingDetails;
            int itemQuantity = 0;
            if (bookingDetails != null) {
                itemQuantity = bookingDetails.getPacks();
                nameText = bookingDetails.getBuffet_name();
            }
            quantityText = Integer.toString(itemQuantity);
        }

        if (bit != 0) {
            TextViewBindingAdapter.setText(this.titleText, nameText);
            TextViewBindingAdapter.setText(this.subtitleText, quantityText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full first bind; dirtyFlags starts at -1 so hasPendingBindings reports pending work
            // even before this.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        // No observable fields are tracked, so field change events never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
