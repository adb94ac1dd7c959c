/*
 * Binds the address search screen's views and routes a click on the container to an
 * AddressSearchViewModel. The constructor maps eleven views, hands the edit text, list, back
 * button and container to DeliveryAddressBinding, and creates one click callback with id 1.
 * invalidateAll sets dirty bit 2, which makes executeBindings attach that callback. setViewModel
 * only sets bit 1 and changes no view. The callback reads the view model when clicked, so a model
 * set after the listener was attached is still used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;
import delivery.AddressSearchViewModel;

public final class LocationSearchBinding extends DeliveryAddressBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Click callback with source id 1; it forwards each click to _internalCallbackOnClick on this
     * binding.
     */
    public final OnClickListener mCallback1;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll; only bit 2 changes any view.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.select_your_location, 4);
        sViewsWithIds.put(R.id.addressEditTextLayout, 5);
        sViewsWithIds.put(R.id.addressEditText, 6);
        sViewsWithIds.put(R.id.currentLocationImage, 7);
        sViewsWithIds.put(R.id.use_current_location, 8);
        sViewsWithIds.put(R.id.using_gps, 9);
        sViewsWithIds.put(R.id.addressList, 10);
    }

    public LocationSearchBinding(DataBindingComponent component, View root) {
        // Eleven slots: slot 0 is the root, slot 1 the tagged container, and slots 2 to 10 come
        // from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private LocationSearchBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (DeliveryCustomEditText) views[6], (RecyclerView) views[10], (ImageButton) views[3], (RelativeLayout) views[1]);

        DeliveryCustomEditText addressEditText = (DeliveryCustomEditText) views[6];
        RelativeLayout layout = (RelativeLayout) views[5];
        RecyclerView addressList = (RecyclerView) views[10];
        ImageButton btnBack = (ImageButton) views[3];
        ImageView currentLocationImage = (ImageView) views[7];
        RelativeLayout searchLayout = (RelativeLayout) views[1];
        MaterialTextView header = (MaterialTextView) views[4];
        RelativeLayout toolbar = (RelativeLayout) views[2];
        MaterialTextView useCurrentLocation = (MaterialTextView) views[8];
        MaterialTextView usingGps = (MaterialTextView) views[9];


        // All bits are set so hasPendingBindings reports true before the first binding pass.
        mDirtyFlags = -1L;

        this.container.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callback must exist before invalidateAll, because the first executeBindings attaches
        // it to the container.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(AddressSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object var, int i2) {
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        // Reads the current view model at click time; with no model set, the click does nothing.
        AddressSearchViewModel addressModel = this.viewModel;
        if (addressModel != null) {
            addressModel.status.postValue(Boolean.TRUE);
        }
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only an invalidation (bit 2) attaches the listener. A view model change alone gives
        // flags 1, and 1 & 2 = 0 skips this step, since the listener does not depend on the model.
        if ((j2 & 2) != 0) {
            this.container.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
