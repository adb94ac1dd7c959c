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
import adapters.BindingAdapters;

/**
 * Binds a category row: the title text comes from a Box held in the ratingText field.
 */
public final class CategoryItemBinding3 extends BaseRatingBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1L;

    public CategoryItemBinding3(DataBindingComponent component, View view) {
        // Three slots; only the sub category recycler in slot 2 is found by id.
        this(component, view, ViewDataBinding.o0(component, view, 3, null, VIEW_ID_MAP));
    }

    private CategoryItemBinding3(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        ((MaterialTextView) this.contentView).setTag(null);

        view.setTag(R.id.dataBinding, this);
        m0();
    }

    static {
        VIEW_ID_MAP.put(R.id.sub_category_recycler, 2);
    }

    @Override
    public final void h0() {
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
            BindingAdapters.setText((MaterialTextView) this.contentView, text);
        }
    }

    @Override
    public final boolean k0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void m0() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        r0();
    }

    @Override
    public final boolean p0(int i, int id, Object response) {
        // No observable fields
        return false;
    }
}
