package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Box;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a category row: the title text comes from a Box held in the ratingText field.
 */
public final class DeliverySubCategoryParentItemBindingImpl extends BaseRatingBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1L;

    public DeliverySubCategoryParentItemBindingImpl(DataBindingComponent component, View view) {
        // Three slots; only the sub category recycler in slot 2 is found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_ID_MAP));
    }

    private DeliverySubCategoryParentItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        ((MaterialTextView) this.contentView).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.sub_category_recycler, 2);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // ratingText is cast to Box, so anything else stored there throws ClassCastException here.
        Box containerObj = (Box) (Object) this.ratingText;

        // Mask 5 is data bit 1 plus initial bit 4; a null Box writes null text.
        long bit = 5L & flags;
        String text = null;

        if (bit != 0L && containerObj != null) {
            text = containerObj.getCategory_desc();
        }

        if (bit != 0L) {
            TextViewBindingAdapter.setText((MaterialTextView) this.contentView, text);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object response, int id) {
        // No observable fields
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
