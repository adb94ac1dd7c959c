/*
 * Binds one time option row. firstText becomes the radio button's label, and a click posts
 * secondText to the selected option's dateLiveData. Dirty bits are 1 firstText, 2 secondText, 4
 * selectedOption and 8 full rebind. Only firstText and a full rebind cause view updates, since the
 * click handler reads secondText and the option when the click happens.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsanor.barbeque.generated.callback.OnClickListener;

import com.telsanor.barbeque.R;

import delivery.cart.DateViewModel;

/**
 * Binds one time radio option; a click hands secondText, not the label shown, to the selected view
 * model.
 */
public final class TakeAwayTimeItemBindingImpl extends TakeAwayTimeItemBinding implements OnClickListener.Listener {
    public final OnClickListener clickListener;
    /**
     * A nonzero value means a pass is pending; invalidateAll in the constructor leaves it at 8.
     */
    public long dirtyFlags;

    public TakeAwayTimeItemBindingImpl(DataBindingComponent component, View root) {
        // No view-id map is needed: slots 0 and 1 are the root and the radio button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private TakeAwayTimeItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RadioButton) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_Local;
        synchronized (this) {
            dirtyFlags_Local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String first_Text = this.mFirstText;
        // 9 is firstText (1) or full rebind (8). Example: setFirstText alone leaves flags 1, so 1
        // & 9 is 1 and the label updates, while 1 & 8 is 0 and the listener is not set again.
        if ((9 & dirtyFlags_Local) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, first_Text);
        }
        // The single listener is attached on a full rebind only.
        if ((8 & dirtyFlags_Local) != 0) {
            this.radioButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object objectField, int fieldChangeFlag) {
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int variable) {
        // postValue hands the value to the main thread asynchronously, so observers see it after
        // this call returns; a null option makes the click do nothing.
        String date = this.mSecondText;
        DateViewModel obj_DateViewModel = this.mSelectedOption;
        if (obj_DateViewModel != null) {
            obj_DateViewModel.dateLiveData.postValue(date);
        }
    }

    @Override
    public void setFirstText(String text) {
        this.mFirstText = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public void setSecondText(String text) {
        // Bit 2 is in no mask of executeBindings; the value is read on the next click.
        this.mSecondText = text;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public void setSelectedOption(DateViewModel selectedoption) {
        this.mSelectedOption = selectedoption;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
