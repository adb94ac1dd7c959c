/*
 * Concrete binding that observes two String LiveData values on a BookLandingViewModel through
 * local field slots 0 and 1. A LiveData update reaches onFieldChange, which sets bit 1 or 2;
 * setViewModel sets bit 4 and invalidateAll sets bit 8. executeBindings then clears the flags
 * under a lock and refreshes only the text views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.BookLandingViewModel;

/**
 * Binds subtotal and total ex-taxes text from LiveData on BookLandingViewModel and rebinds when either
 * value changes.
 */
public final class TaxesServiceChargeBinding extends PaymentListBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Dirty bits: 1 is a new subTotal value, 2 a new totalExTaxes value, 4 a replaced view model
     * and 8 a full rebind. The field starts at 0, so nothing is pending until one of these sets a
     * bit.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textLabelSubTotal, 3);
        VIEW_IDS.put(R.id.recyclerTaxes, 4);
        VIEW_IDS.put(R.id.serviceChargeLayout, 5);
        VIEW_IDS.put(R.id.labelServiceCharges, 6);
    }

    public TaxesServiceChargeBinding(Object bindingComponent, View root, RecyclerView recyclerTaxes,
            LinearLayout layout, ConstraintLayout serviceChargeLayout, TextView labelView, TextView textView) {
        // The views go straight to the superclass constructor, and no initial bind is requested
        // here.
        super(bindingComponent, root, recyclerTaxes, layout, serviceChargeLayout, labelView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls in both masks 0xd and 0xe, so both text views are refreshed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // fieldId 0 means every property of the observed value changed
    private boolean onChangeViewModelSubTotal(androidx.lifecycle.MutableLiveData viewModelSubTotal, int fieldId) {
        // Any other fieldId returns false, which leaves the flags unchanged and lets the base
        // class skip the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalExTaxes(androidx.lifecycle.MutableLiveData viewModelTotalExTaxes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for subTotal and 1 for
        // totalExTaxes; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubTotal((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelTotalExTaxes((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTotalValue = null;
        BookLandingViewModel viewModel = this.viewModel;
        java.lang.String viewModelTotalExTaxesValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers bits 8, 4 and 1. Example: a new subTotal value sets only bit 1, so 1 &
            // 0xd is 1 and 1 & 0xe is 0, and only titleText is set below.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTotal = null;
                if (viewModel != null) {
                    // read viewModel.subTotal
                    viewModelSubTotal = viewModel.subTotal;
                }

                // Re-registering on each pass moves the observer from the old LiveData to the new
                // one after setViewModel; passing null when there is no view model drops the
                // observer for slot 0.
                updateLiveDataRegistration(0, viewModelSubTotal);

                if (viewModelSubTotal != null) {
                    // read viewModel.subTotal.getValue()
                    viewModelSubTotalValue = viewModelSubTotal.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalExTaxes = null;
                if (viewModel != null) {
                    // read viewModel.totalExTaxes
                    viewModelTotalExTaxes = viewModel.totalExTaxes;
                }

                updateLiveDataRegistration(1, viewModelTotalExTaxes);

                if (viewModelTotalExTaxes != null) {
                    // read viewModel.totalExTaxes.getValue()
                    viewModelTotalExTaxesValue = viewModelTotalExTaxes.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model or its LiveData is missing, or when the LiveData
            // holds no value yet.
            TextViewBindingAdapter.setText(this.titleText, viewModelSubTotalValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTotalExTaxesValue);
        }
    }

    @Override public final void setViewModel(BookLandingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls in both masks, so the next pass re-registers both LiveData values
            // against the new view model.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
