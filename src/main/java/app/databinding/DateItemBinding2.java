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
import callback.ClickListener;
import adapters.BindingAdapters;

/**
 * Binds one selectable delivery time row; tapping the radio button stores the choice and closes
 * the dialog.
 */
public final class DateItemBinding2 extends DateItemBinding implements ClickListener.ClickCallback {

    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public DateItemBinding2(DataBindingComponent component, View view) {
        // Two slots, root and radio button, both found by tag, so no id map is passed.
        this(component, view, ViewDataBinding.o0(component, view, 2, null, null));
    }

    private DateItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RadioButton) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);

        m0();
    }

    @Override
    public final void onClick(int viewId) {
        // dateData is not null-checked; a click with a view model but no data throws.
        DateAdapterData dateAdapterData = this.dateData;
        DeliveryTimeViewModel timeViewModel = this.viewModel;
        if (timeViewModel != null) {
            // The choice is written to the shared DeliveryCartHolder.current before the dismiss
            // signal, so dismiss observers see the new time.
            DeliveryCartHolder.current.setSelectedTime(dateAdapterData.getDate());
            DeliveryCartHolder.current.setSelectedTimeDisplay(dateAdapterData.getDisplayTimeSlot());
            timeViewModel.dialogDismissed.setValue(true);
        }
    }

    @Override
    public final void h0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String label = this.label;

        // Mask 9 is label bit 1 plus initial bit 8; dateData bit 2 and view model bit 4 do not
        // rebind anything.
        if ((9L & flags) != 0L) {
            BindingAdapters.setText(this.radioButton, label);
        }

        if ((flags & 8L) != 0L) {
            this.radioButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean k0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void m0() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        r0();
    }

    @Override
    public final boolean p0(int i, int id, Object obj) {
        return false;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        U(19);
        r0();
    }

    @Override
    public final void setDateData(DateAdapterData dateData) {
        this.dateData = dateData;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        U(26);
        r0();

    }

    @Override
    public final void setViewModel(DeliveryTimeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        U(52);
        r0();
    }
}
