/*
 * Binds a layout with a RelativeLayout and a question RecyclerView. The views come to the
 * constructor ready-made and are forwarded to FragmentFeedbackQuestionBinding without any mapping
 * step. The constructor neither tags the root with the binding nor calls invalidateAll, so
 * mDirtyFlags starts at 0. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

public final class FragmentFeedbackQuestionBindingImpl extends FragmentFeedbackQuestionBinding
{
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags;

    static {
        SPARSE_IDS = new SparseIntArray();
        FragmentFeedbackQuestionBindingImpl.SPARSE_IDS.put(R.id.recycle_questions, 1);
    }

    public FragmentFeedbackQuestionBindingImpl(final Object component, final View view, final RelativeLayout relativeLayout, final RecyclerView recyclerView) {
        super(component, view, relativeLayout, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true and requests a rebind; executeBindings then
            // only resets the flag to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
