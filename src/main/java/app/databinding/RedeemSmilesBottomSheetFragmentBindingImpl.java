/*
 * Wires four views of the redeem smiles bottom sheet to click callbacks and binds no data into
 * views. The constructor maps the layout into a 13-slot array, hands the views to the parent, tags
 * the root with this binding, creates four callbacks numbered 1 to 4, then calls invalidateAll;
 * the executeBindings that follows attaches the callbacks. A click reaches
 * _internalCallbackOnClick with the callback's number, which reads profile at that moment and
 * posts Boolean.TRUE to one of its fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.adapters.RedeemSmilesViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;

/**
 * Four clickable views send TRUE into the matching RedeemSmilesViewModel events.
 */
public final class RedeemSmilesBottomSheetFragmentBindingImpl extends RedeemSmilesBottomSheetFragmentBinding implements OnClickListener.Listener {

    /**
     * Layout ids mapped to slots 5 to 12; slots 0 to 4 hold the root and the four views found
     * through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    /**
     * Ids: 1 full smiles, 2 partial smiles, 3 action, 4 close; onClick depends on this numbering.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    static {
        sViewsWithIds.put(com.telsanor.barbeque.R.id.redeem_smiles_against_coupon, 5);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smiles_layout, 6);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.crownImage, 7);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smiles, 8);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smiles_value, 9);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.partial_smiles_layout, 10);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.enter_smiles, 11);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.smiles_to_be_redeemed, 12);
    }

    public RedeemSmilesBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots, one above the highest id slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Mapped ids feed three parent fields: slot 10 (partial_smiles_layout) becomes container, slot
     * 11 (enter_smiles) nameInput and slot 12 (smiles_to_be_redeemed) emailView, while slot 0
     * becomes mboundView1.
     */
    private RedeemSmilesBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialTextView) bindings[3]
            , (EditText) bindings[11]
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (MaterialTextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[2]
            );
        // Only the views reached by tag, slots 0 to 4, have their tags cleared.
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.phoneView.setTag(null);
        this.mboundView1.setTag(null);
        this.saveView.setTag(null);
        // A later DataBindingUtil.bind on the root returns this object from the tag.
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Worked route: a click on saveView fires mCallback2, arrives here as 2 and posts to
     * partialSmilesSelected; titleView gives 3 and actionClicked, labelView 1 and
     * fullSmilesSelected, phoneView 4 and closeClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Every branch checks for a null view model, so a click before setProfile does nothing.
        if (sourceId == 3) {
            // profile is read at click time, so a later setProfile redirects clicks without a
            // rebind.
            RedeemSmilesViewModel viewModel = profile;
            if (viewModel != null) {
                viewModel.actionClicked.postValue(Boolean.TRUE);
            }
        }
        else if (sourceId == 2) {
            RedeemSmilesViewModel viewModel = profile;
            if (viewModel != null) {
                viewModel.partialSmilesSelected.postValue(Boolean.TRUE);
            }
        }
        else if (sourceId == 4) {
            RedeemSmilesViewModel viewModel = profile;
            if (viewModel != null) {
                viewModel.closeClicked.postValue(Boolean.TRUE);
            }
        }
        else if (sourceId == 1) {
            RedeemSmilesViewModel viewModel = profile;
            if (viewModel != null) {
                viewModel.fullSmilesSelected.postValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a flag set during binding for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 2L is only set by invalidateAll, so listeners are attached on a full rebind
        if ((dirtyFlags & 2L) != 0L) {
            this.titleView.setOnClickListener(mCallback3);
            this.labelView.setOnClickListener(mCallback1);
            this.phoneView.setOnClickListener(mCallback4);
            this.saveView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Plain assignment replaces any pending bit 1 left by setProfile.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setProfile(RedeemSmilesViewModel viewModel) {
        // The view model is stored before the flag, so later clicks see it even though nothing in
        // it is bound.
        this.profile = viewModel;
        synchronized (this) {
            // Bit 1 alone leads executeBindings to do nothing, since it only tests bit 2.
            mDirtyFlags |= 1L;
        }
        // 52 is the property id for the view model variable.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
