/*
 * Binds a status header whose left image, when tapped, posts true to the feedback view model's
 * navigationEvent LiveData. The constructor fills eight slots and passes the left image, star
 * image, status text and title to DualImageTextBinding. It clears the slot 0 and slot 1 tags, tags
 * the root with this binding, then creates the click handler and invalidates. executeBindings
 * attaches the handler only when bit 2 is set, which invalidateAll does. setViewModel sets bit 1
 * and requests a rebind. The click callback reads the model when a tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import delivery.FeedbackSuccessViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public final class StatusHeaderBinding extends DualImageTextBinding implements OnClickListener.Listener {
    /**
     * Ids fill slots 2 to 7; slots 0 and 1, the root and the left image, are found through their
     * binding tags.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * Bit 2 means the click listener must be attached, and bit 1 means the view model was
     * replaced.
     */
    public long mDirtyFlags;
    public final OnClickListener mClickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.header_layout, 2);
        sViewIdMap.put(com.telsanor.barbeque.R.id.title, 3);
        sViewIdMap.put(R.id.description, 4);
        sViewIdMap.put(R.id.header_divider, 5);
        sViewIdMap.put(R.id.star_image, 6);
        sViewIdMap.put(R.id.status_text, 7);
    }

    public StatusHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 slots: root, left image and the six ids in sViewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewIdMap));
    }

    private StatusHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Tracing the slots: 1 is the tagged left image, 6 is star_image, 7 is status_text and 3
        // is title.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.leftImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The id 1 returns as the argument of _internalCallbackOnClick; with one handler the
        // argument is not checked.
        this.mClickHandler = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // ee.ClickListener.ClickCallback
    public final void _internalCallbackOnClick(int i) {
        // Reading the model into a local means one null check covers the use. A tap before
        // setViewModel does nothing.
        FeedbackSuccessViewModel homeViewModel = this.viewModel;
        if (homeViewModel != null) {
            homeViewModel.navigationEvent.postValue(Boolean.TRUE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Taking and clearing the flags under the lock keeps bits set during this pass for the
        // next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After invalidateAll j is 2, so the listener is attached. A setViewModel call alone
        // leaves j at 1 and skips this.
        if ((j & 2) != 0) {
            this.leftImage.setOnClickListener(this.mClickHandler);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 2 so the next executeBindings attaches the click listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // False because no observable fields are tracked.
        return false;
    }

    @Override // app.databinding.DualImageTextBinding
    public final void setViewModel(FeedbackSuccessViewModel homeViewModel) {
        // The click callback reads this field at tap time, so a new model applies from the next
        // tap without reattaching the listener.
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property id 52 to listeners, then requestRebind schedules executeBindings.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
