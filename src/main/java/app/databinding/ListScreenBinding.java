/*
 * Binds a list screen to a DeliveryHistoryViewModel: the RecyclerView gets the model's history
 * adapter, and a tap on emptyText posts TRUE to the model's completed flag. setModel sets dirty
 * bit 1 and invalidateAll sets bit 2. executeBindings clears the flags under the lock, resets the
 * adapter when either bit is set, and attaches the click callback only for bit 2. The callback
 * reads the model when the tap happens, so setModel needs no listener rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.DeliveryHistoryAdapter;
import delivery.DeliveryHistoryViewModel;

public final class ListScreenBinding extends RecyclerLayoutBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIds;

    public final OnClickListener mCallback13;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topBarLayout, 3);
        viewIds.put(R.id.backButton, 4);
        viewIds.put(R.id.headerText, 5);
        viewIds.put(R.id.view, 6);
        viewIds.put(R.id.listLayout, 7);
        viewIds.put(R.id.noDataLayout, 8);
        viewIds.put(R.id.emptyText, 9);
        viewIds.put(R.id.emptyImage, 10);
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 2 come from tagged views and 3 to 10 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageButton) bindings[4],
                (RecyclerView) bindings[2],
                (RelativeLayout) bindings[8],
                (MaterialTextView) bindings[1]
        );
        // -1 marks all bits dirty until invalidateAll below sets exactly bit 2.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        DeliveryHistoryAdapter modelHistoryFetcher = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeliveryHistoryViewModel model = this.model;
        // Mask 3 covers both bits. For example, setModel on a screen that is already bound leaves
        // dirty at 1, so 1 & 3 resets the adapter while 1 & 2 is 0 and the listener is left as it
        // is.
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                // With a null model the adapter stays null, and setAdapter(null) empties the list.
                modelHistoryFetcher = model.historyAdapter;
            }
            this.recyclerView.setAdapter(modelHistoryFetcher);
        }
        if ((dirtyFlags & 2) != 0) {
            this.emptyText.setOnClickListener(this.mCallback13);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(DeliveryHistoryViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean viewModelIsNonNull53 = false;
        DeliveryHistoryViewModel viewModel = this.model;

        // There is one callback, so sourceId is not consulted; a null model makes the tap do
        // nothing.
        viewModelIsNonNull53 = (viewModel) != (null);
        if (viewModelIsNonNull53) {
            viewModel.completed.postValue(Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
