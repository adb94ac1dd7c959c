/*
 * Binds a string value to a radio button's text in a date-time item and attaches a click callback.
 * setValue sets dirty bit 1 and invalidateAll sets bit 8. executeBindings sets the text when
 * either bit is set and attaches the listener only for bit 8. _internalCallbackOnClick does
 * nothing for any source id.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import com.telsanor.barbeque.R;

public final class TakeAwayDateTimeItemLayoutBindingImpl extends TakeAwayDateTimeItemLayoutBinding implements OnClickListener.Listener {

    public final OnClickListener mCallback1;
    public long mDirtyFlags;

    public TakeAwayDateTimeItemLayoutBindingImpl(DataBindingComponent component, View root) {
        // Two slots and no id map: slot 0 is the root layout and slot 1 the tagged radio button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private TakeAwayDateTimeItemLayoutBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (RadioButton) views[1]);

        RadioButton radioBar = (RadioButton) views[1];

        // All bits are set, so hasPendingBindings reports true before the first pass.
        this.mDirtyFlags = -1L;

        this.radioButton.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, because the first pass, with bit 8 set, attaches it to the
        // radio button.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Besides notifying property 19, this sets bit 1 so the next pass updates the text without
        // reattaching the listener.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int propertyId) {
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = value;
        // Mask 9 joins bits 1 and 8. For example, after setValue the flags are 1: 1 & 9 = 1, so
        // the text updates, while 1 & 8 = 0 skips the listener.
        long j3 = j2 & 9;
        if ((j2 & 8) != 0) {
            super.radioButton.setOnClickListener(this.mCallback1);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(super.radioButton, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
