package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;

/**
 * Binding for a time slot card. The textView view gets the click callback and its text is cleared.
 */
public final class TakeAwayDateItemLayoutBindingImpl extends TenderBaseBinding implements OnClickListener.Listener {
    public static final SparseIntArray viewIdIndex;
    public final OnClickListener mCallback13;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a set that arrives during binding is
        // kept for the next pass.
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 is the full-invalidate bit from invalidateAll, and bit 1 is never set here. So the text is
        // nulled only on a full rebind.
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
        // The listener is attached only on a full rebind, because the callback object never
        // changes.
        if ((flags & 4) != 0) {
            this.textView.setOnClickListener(this.mCallback13);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override            // listeners.ClickListener.ClickCallback
    public final void _internalCallbackOnClick(int position) {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.checkMark, 2);
        sparseIntArray.put(R.id.timeRecyclerview, 3);
    }

    public TakeAwayDateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the card root, the textView, the check mark and the time list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private TakeAwayDateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (MaterialTextView) objArr[1], (RecyclerView) objArr[3]);
        // Every bit set, so the binding counts as pending until the first executeBindings.
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) objArr[2];
        this.textView.setTag(null);
        ((MaterialCardView) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 identifies this source when the shared ClickListener calls back into this
        // binding.
        this.mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
