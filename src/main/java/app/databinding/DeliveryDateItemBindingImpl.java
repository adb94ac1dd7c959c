/*
 * Binds one date choice in the delivery-time list: executeBindings writes the label into the radio
 * button and, on the full pass, attaches a click listener. A click copies the date and display
 * slot of the stored DateAdapterData into the shared DeliveryCartHolder.scheduleData, then sets
 * the view model's dialogDismissed to true. setLabel, setDateData and setViewModel each store a
 * field, set bit 1, 2 or 4 of dirtyFlags and request a rebind; only the label bit changes what is
 * drawn.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DateAdapterData;
import delivery.DeliveryCartHolder;
import delivery.cart.DeliveryTimeViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DeliveryDateItemBindingImpl extends DeliveryDateItemBinding implements OnClickListener.Listener {

    public long dirtyFlags = -1L;
    public final OnClickListener clickListener;

    public DeliveryDateItemBindingImpl(DataBindingComponent component, View view) {
        // Both slots, the root and the radio button, are found by tag, so no view id map is
        // passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private DeliveryDateItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RadioButton) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.clickListener = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId) {
        // Both values are read at click time, so the data and view model set most recently are the
        // ones used.
        DateAdapterData dateAdapterData = this.mData;
        DeliveryTimeViewModel timeViewModel = this.mViewModel;
        // Without a view model, the click writes nothing to scheduleData.
        if (timeViewModel != null) {
            // The choice is written to the shared DeliveryCartHolder.scheduleData before the dismiss
            // signal, so dismiss observers see the new time.
            DeliveryCartHolder.scheduleData.setSelectedTime(dateAdapterData.getDate());
            DeliveryCartHolder.scheduleData.setSelectedTimeDisplay(dateAdapterData.getDisplayTimeSlot());
            timeViewModel.dialogDismissed.setValue(true);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String label = this.mLabel;

        // 9 is label bit 1 or full bit 8. setDateData leaves flags at 2, and 2 & 9 = 0, so the
        // text is left alone.
        if ((9L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.radioButton, label);
        }

        if ((flags & 8L) != 0L) {
            this.radioButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        return false;
    }

    @Override
    public final void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setDateData(DateAdapterData dateData) {
        // The data is kept only for the click; bit 2 is in no mask, so this rebind changes no
        // view.
        this.mData = dateData;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        requestRebind();

    }

    @Override
    public final void setViewModel(DeliveryTimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
