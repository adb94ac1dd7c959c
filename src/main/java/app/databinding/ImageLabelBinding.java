/*
 * Binds one text view to a string value. setTextValue stores the string, sets dirty bit 1 and
 * schedules a rebind, invalidateAll sets bit 2, and executeBindings copies the string into the
 * text view when either bit is set. The flags are read and reset together under the lock, so a bit
 * set by a setter is either seen by the current pass or left for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public final class ImageLabelBinding extends TextValueBinding {
    /**
     * Lists only the image view, at slot 2; the text view at slot 1 and the root at slot 0 are
     * found through layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
    }

    public ImageLabelBinding(
            DataBindingComponent dataBindingComponent, View rootView) {
        // Three slots cover the highest index used, 2.
        this(dataBindingComponent, rootView,
                ViewDataBinding.mapBindings(dataBindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private ImageLabelBinding(DataBindingComponent bindingScope,
                              View rootView, Object[] layoutBindings) {
        super(bindingScope, rootView, (MaterialTextView) layoutBindings[1]
        );
        // Clears the binding tags now that the views have been located.
        textView.setTag(null);
        ((ConstraintLayout) layoutBindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a bit set during this pass pending
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mTextValue;
        // Mask 3 covers both bits. After construction the flags are 2, so 2 & 3 is non-zero and
        // the text is set even if no value has been given yet.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(textView, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, separate from bit 1 used by setTextValue.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {

        return false;
    }
    @Override
    public final void setTextValue(String value) {
        mTextValue = value;
        synchronized (this) {
            // Bit 1 marks the text as changed; OR-ing keeps any pending full-refresh bit.
            mDirtyFlags |= 1;
        }
        // 27 is the property id for mTextValue and must match listeners' ids.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
