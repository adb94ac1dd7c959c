/*
 * Binds a smiles input row: the text variable is formatted into a localized hint, and taps on the
 * icon and the label set flags on the PartialSmilesViewModel. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings reformats the hint when the text bit or the full-invalidation
 * bit is set, and attaches listeners only on full invalidation. The view model is read only inside
 * _internalCallbackOnClick, so setting it changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.PartialSmilesViewModel;

public final class PartialSmilesBinding extends InputFieldBinding implements OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds;

    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;
    /**
     * Bit 1 is the text, bit 2 the view model, bit 4 full invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.use_partial_smiles, 4);
        sViewsWithIds.put(R.id.header_divider, 5);
        sViewsWithIds.put(R.id.enter_smiles, 6);
    }

    public PartialSmilesBinding(DataBindingComponent data, View view) {
        // Seven slots: 0 to 3 are the tagged root and views cleared below, 4 to 6 come from
        // sViewsWithIds.
        this(data, view, mapBindings(data, view, 7, null, sViewsWithIds));
    }

    private PartialSmilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
                (ImageView) bindings[1], (EditText) bindings[6], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.labelView.setTag((Object) null);
        this.hintView.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, but both masks in executeBindings include it, so both the hint and
            // the listeners are redone.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(PartialSmilesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String Text = this.text;
        // Mask 5 is the text bit plus the invalidation bit. Example: after setText alone the flags
        // are 1, so the hint is reformatted and the listeners are left as they are. After
        // setViewModel alone the flags are 2, and neither branch runs.
        long textDirty = dirtyFlags & 5;
        // The hint shows the available smiles inside the localized template
        String availableText = textDirty != 0
                ? String.format(this.hintView.getResources().getString(R.string.partial_smiles_available_text), Text)
                : null;
        if ((dirtyFlags & 4) != 0) {
            this.labelView.setOnClickListener(this.mCallback2);
            this.icon.setOnClickListener(this.mCallback1);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.hintView, availableText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1 comes from the icon and sets smilesLoading, and id 2 comes from the label and sets
        // smilesSuccess; with no view model the tap is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PartialSmilesViewModel partialSmilesViewModel = this.viewModel;
                if (partialSmilesViewModel != null) {
                    partialSmilesViewModel.smilesSuccess.setValue(true);
                }
            }
        } else {
            PartialSmilesViewModel partialSmilesViewModel = this.viewModel;
            if (partialSmilesViewModel != null) {
                partialSmilesViewModel.smilesLoading.setValue(true);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
