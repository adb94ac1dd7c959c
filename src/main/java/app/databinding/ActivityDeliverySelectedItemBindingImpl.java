/*
 * Binds a layout whose image button, when tapped, posts true to the view model's buttonClicked
 * LiveData. The constructor resolves four view slots, hands the button in slot 1 to the
 * superclass, tags the root with this binding and creates one click handler before calling
 * invalidateAll. executeBindings attaches that handler only while dirty bit 2 is set, and only
 * invalidateAll sets that bit. setActions stores the model and sets bit 1. The click callback
 * reads the model only when a tap happens. mDirtyFlags is read and written only while holding this
 * instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

import delivery.home.SelectedItemActivityViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public final class ActivityDeliverySelectedItemBindingImpl extends ActivityDeliverySelectedItemBinding implements OnClickListener.Listener {
    /**
     * Slots 0 and 1 come from the views' binding tags, which the constructor then clears. This map
     * puts the two id-only views, the top bar and the container, into slots 2 and 3.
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
        sparseIntArray.put(R.id.topBarLayout, 2);
        sViewIdMap.put(R.id.container, 3);
    }

    public ActivityDeliverySelectedItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the slot count: root, button and the two views listed in sViewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewIdMap));
    }

    private ActivityDeliverySelectedItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageButton) bindings[1]);
        // Starts with every bit dirty; invalidateAll below then narrows it to exactly bit 2.
        this.mDirtyFlags = -1L;
        this.viewModelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The id 1 comes back as the argument of _internalCallbackOnClick; this is the only
        // handler, so that argument is ignored.
        this.mClickHandler = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // ee.ClickListener.ClickCallback
    public final void _internalCallbackOnClick(int i) {
        // Reading the model into a local means one null check covers the use. A null model makes
        // the tap do nothing. postValue may be called from any thread; observers get the value on
        // the main thread.
        SelectedItemActivityViewModel progressViewModel = this.mViewModel;
        if (progressViewModel != null) {
            progressViewModel.buttonClicked.postValue(Boolean.TRUE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Taking and clearing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After invalidateAll j is 2, so 2 & 2 is nonzero and the listener is attached. After only
        // setActions j is 1, so 1 & 2 is zero and nothing happens.
        if ((j & 2) != 0) {
            this.viewModelButton.setOnClickListener(this.mClickHandler);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override // app.databinding.ActivityDeliverySelectedItemBinding
    public final void setActions(SelectedItemActivityViewModel progressViewModel) {
        this.mViewModel = progressViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 52, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
