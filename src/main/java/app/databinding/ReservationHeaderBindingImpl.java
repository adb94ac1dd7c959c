/*
 * Data binding for a reservation header that shows two strings from a BookConfirmationViewModel:
 * executeBindings reads the view model's message and title LiveData, registers observers on them
 * in slots 0 and 1, and writes the values to the subtotal and total text views. Changes in either
 * LiveData reach onFieldChange, which sets a dirty bit so the next rebind refreshes only the
 * affected text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.BookConfirmationViewModel;

public final class ReservationHeaderBindingImpl extends ReservationHeaderBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 is the message LiveData, bit 2 the title LiveData, bit 4 the view model variable and
     * bit 8 a full invalidation.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.layout, 3);
        VIEW_IDS.put(R.id.card_view, 4);
        VIEW_IDS.put(R.id.branch_image, 5);
        VIEW_IDS.put(R.id.textTypeAndPlace, 6);
        VIEW_IDS.put(R.id.imageArrowDown, 7);
    }

    @Override
    public final void executeBindings() {
        String title;
        String str;
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 15 covers all four bits; 13 is 8|4|1 for the message and 14 is 8|4|2 for the title. For
        // example, a message change leaves 1, so 1 & 13 refreshes the subtotal while 1 & 14 is
        // zero and the total is untouched.
        if ((dirtyFlagsLocal & 15) != 0) {
            BookConfirmationViewModel viewModel = this.viewModel;
            androidx.lifecycle.MutableLiveData<String> livedataMessage = null;
            if ((dirtyFlagsLocal & 13) != 0) {
                if (viewModel != null) {
                    livedataMessage = viewModel.message;
                }
                // Registering a null LiveData drops the observer of slot 0, so with no view model
                // the subtotal is set to null.
                updateLiveDataRegistration(0, livedataMessage);
                str = livedataMessage != null ? livedataMessage.getValue() : null;
            } else {
                str = null;
            }
            if ((dirtyFlagsLocal & 14) != 0) {
                androidx.lifecycle.MutableLiveData<String> livedataTitle = null;
                if (viewModel != null) {
                    livedataTitle = viewModel.title;
                }
                // Slot 1 observes the title; these slot numbers must match the localFieldId cases
                // in onFieldChange.
                updateLiveDataRegistration(1, livedataTitle);
                if (livedataTitle != null) {
                    title = livedataTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            str = null;
        }
        if ((dirtyFlagsLocal & 14) != 0) {
            TextViewBindingAdapter.setText(this.totalText, title);
        }
        if ((dirtyFlagsLocal & 13) != 0) {
            TextViewBindingAdapter.setText(this.subtotalText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        boolean isProcessed = false;
        switch (localFieldId) {
            case 0:
                // Only a change reported as field id 0 marks the slot dirty; any other id is
                // rejected.
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    isProcessed = true;
                    break;
                } else {
                    return false;
                }
            case 1:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    isProcessed = true;
                    break;
                } else {
                    return false;
                }
        }
        return isProcessed;
    }

    @Override
    public final void setViewModel(BookConfirmationViewModel viewModelValue) {
        this.viewModel = viewModelValue;
        synchronized (this) {
            // Setting the view model marks bit 4, which falls in both masks, so both texts are
            // re-read from the new model.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    /**
     * This constructor only forwards the already resolved views and leaves dirtyFlags at 0, so
     * text appears once setViewModel or invalidateAll marks bits.
     */
    public ReservationHeaderBindingImpl(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, imageView, constraintLayout, textView, textView2, textView3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
