/*
 * Maps the inflated views into the base class fields and wires the back button to the view model
 * through a single click callback. A bit mask in mDirtyFlags records pending work: invalidateAll
 * sets 0x2 and setViewModel sets 0x1, and each then requests a rebind. executeBindings snapshots
 * and clears the mask, and installs the click listener only when 0x2 was set. The callback reads
 * the current view model at click time, so replacing the view model needs no listener reinstall.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public class ActivityDeliverySelectedItemBindingImpl extends ActivityDeliverySelectedItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array; the root takes slot 0 and the back
        // button, which has no entry here, takes slot 1, leaving 2 for topBarLayout and 3 for
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public ActivityDeliverySelectedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeliverySelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Resets the tags on the bound views; setRootTag then ties the root view to this binding.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x2, so the first executeBindings installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves the
        // variables unchanged and returns false.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings, though that
            // pass does nothing for this bit alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemActivityViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback89);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set, or after it is set to null, is ignored instead of
        // throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
