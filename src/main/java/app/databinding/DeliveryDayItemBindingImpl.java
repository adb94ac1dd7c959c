/*
 * Binds one delivery day row: two date texts and a clickable layout that selects the row's day.
 * Each setter stores a variable, sets its dirty bit, notifies observers and requests a rebind;
 * executeBindings then rewrites only the texts whose bits are set. A tap reads the current
 * delivery date and selector and records the chosen day label in the shared
 * DeliveryCartHolder.scheduleData. It then marks that day as selected in the selector's
 * DayAdapter, refreshes the adapter and loads the day's time slots into the selector.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.DayAdapter;
import delivery.cart.DeliveryTimeViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.LstDeliveryDate;
import delivery.DeliveryCartHolder;

public final class DeliveryDayItemBindingImpl extends DeliveryDayItemBinding implements OnClickListener.Listener {

    @Nullable
    public final OnClickListener clickListener;
    /**
     * Bits: 1 fromDate, 2 deliveryDate, 4 selector, 8 toDate, 16 full rebind. All bits start set
     * until the constructor's invalidateAll sets the value to 16.
     */
    public long mDirtyFlags = -1L;

    public DeliveryDayItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DeliveryDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (LinearLayout) objects[0], (MaterialTextView) objects[1], (MaterialTextView) objects[2]);
        this.layout.setTag(null);
        this.labelFrom.setTag(null);
        this.labelTo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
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
        String mFromDate = this.fromDate;
        String mToDate = this.toDate;
        // Each mask pairs one variable's bit with the full-rebind bit 16, so a full rebind
        // rewrites both texts. Example: after only setToDate the flags are 8; 8 & 24 is 8 and 8 &
        // 17 is 0, so only the text bound to toDate changes.
        long mDirtyFlags2 = dirtyFlags & 17;
        long mDirtyFlags3 = dirtyFlags & 24;
        // The listener is attached only on a full rebind; it reads the variables when the tap
        // happens, so later setter calls need no rebind for clicks to see them.
        if ((dirtyFlags & 16) != 0) {
            this.layout.setOnClickListener(this.clickListener);
        }
        if (mDirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.labelFrom, mToDate);
        }
        if (mDirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.labelTo, mFromDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        LstDeliveryDate mDeliveryDate = this.deliveryDate;
        DeliveryTimeViewModel mSelector = this.selector;
        // With no selector bound, the tap is ignored. When a selector is present, deliveryDate
        // must also be set, because its label is read without a null check.
        if (mSelector != null) {
            DayAdapter mDayAdapter = mSelector.dayAdapter;
            DeliveryCartResponse deliveryCartResponse = DeliveryCartHolder.cartResponse;
            String mInput = mDeliveryDate.getDate_label();
            DeliveryCartHolder.scheduleData.setSelectedDay(mInput);
            mDayAdapter.selectedDay = mDeliveryDate;
            // Refreshing the whole adapter makes every row rebind against the new selectedDay, not
            // just the row that was tapped.
            mDayAdapter.notifyDataSetChanged();
            mSelector.setDateList(mDeliveryDate.getTime());
        }
    }

    @Override
    public final void setFromDate(@Nullable String fromDate) {
        this.fromDate = fromDate;
        synchronized (this) {
            // Bit 1, matched by the mask 17 in executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setToDate(@Nullable String toDate) {
        this.toDate = toDate;
        synchronized (this) {
            // Bit 8, matched by the mask 24 in executeBindings.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setDeliveryDate(@Nullable LstDeliveryDate deliveryDate) {
        this.deliveryDate = deliveryDate;
        synchronized (this) {
            // Bit 2 matches no mask in executeBindings, because deliveryDate is read only by the
            // click handler.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setSelector(@Nullable DeliveryTimeViewModel selector) {
        this.selector = selector;
        synchronized (this) {
            this.mDirtyFlags |= 4;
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
