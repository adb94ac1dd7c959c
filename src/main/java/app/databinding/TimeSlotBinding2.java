package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import adapters.BindingAdapters;
import listeners.ClickListener;

/**
 * Binding for a time slot card. The date view gets the click callback and its text is cleared.
 */
public final class TimeSlotBinding2 extends TenderBaseBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray viewIdIndex;
    public final ClickListener mCallback13;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void h0() {
        // The flags are copied and cleared under the lock, so a set that arrives during binding is
        // kept for the next pass.
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 is the full-invalidate bit from m0, and bit 1 is never set here. So the text is
        // nulled only on a full rebind.
        if ((flags & 5) != 0) {
            BindingAdapters.setText(this.date, null);
        }
        // The listener is attached only on a full rebind, because the callback object never
        // changes.
        if ((flags & 4) != 0) {
            this.date.setOnClickListener(this.mCallback13);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean k0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void m0() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        r0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean p0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override            // listeners.ClickListener.ClickCallback
    public final void onItemClick(int position) {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.checkMark, 2);
        sparseIntArray.put(R.id.timeRecyclerview, 3);
    }

    public TimeSlotBinding2(androidx.databinding.c_2 bindingComponent, View view) {
        // Four slots: the card root, the date, the check mark and the time list.
        this(bindingComponent, view, ViewDataBinding.o0(bindingComponent, view, 4, null, viewIdIndex));
    }

    private TimeSlotBinding2(androidx.databinding.c_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (MaterialTextView) objArr[1], (RecyclerView) objArr[3]);
        // Every bit set, so the binding counts as pending until the first h0.
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) objArr[2];
        this.date.setTag(null);
        ((MaterialCardView) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 identifies this source when the shared ClickListener calls back into this
        // binding.
        this.mCallback13 = new ClickListener(this, 1);
        m0();
    }
}
