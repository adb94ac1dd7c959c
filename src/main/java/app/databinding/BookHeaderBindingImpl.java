/*
 * Binds a branch view model's address LiveData to the header's titleText view. setViewModel and
 * LiveData changes each set a dirty bit and request a rebind. executeBindings later reads and
 * clears the bits under the lock, re-registers the observer on the current model's addressLiveData
 * and copies its value into the text. Bit 1 marks a LiveData change, bit 2 a new view model and
 * bit 4 a full invalidation, and any of them triggers the update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.BookLandingViewModel;
import com.telsanor.barbeque.R;

public final class BookHeaderBindingImpl extends BookHeaderBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits, read and written only while synchronized on this: 1 address changed, 2
     * view model replaced, 4 invalidate all.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.branch_image, 3);
        sViewsWithIds.put(R.id.textReserve, 4);
        sViewsWithIds.put(R.id.imageLocationIcon, 5);
    }

    public BookHeaderBindingImpl(Object component, View root, TextView txtReserveStatus, ConstraintLayout branchCard, ImageView imgLogo, ImageView locationIcon) {
        super(component, root, txtReserveStatus, branchCard, imgLogo, locationIcon);
    }

    @Override
    public void setViewModel(BookLandingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int propertyId) {

        // Only local field 0 is observed, which is the address LiveData registered in
        // executeBindings; any other id reports no change.
        if (fieldId != 0) {
            return false;
        }

        return onChangeViewModelAddressLiveData((MutableLiveData<String>) value, propertyId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onChangeViewModelAddressLiveData(MutableLiveData<String> liveData, int propertyId) {
        // Property id 0 means the LiveData value itself changed; returning true tells the
        // framework that a rebind is needed.
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookLandingViewModel branchViewModel = this.viewModel;
        // Mask 7 covers all three dirty bits. For example, flags 2 after setViewModel give 2 & 7 =
        // 2, so the text is refreshed.
        long j3 = j2 & 7;
        String str = null;

        if (j3 != 0) {

            MutableLiveData<String> liveData = null;

            if (branchViewModel != null) {
                liveData = branchViewModel.addressLiveData;
            }
            // Registration runs even when liveData is null, so with no view model str stays null
            // and the text is set to null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                str = liveData.getValue();
            }
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
