/*
 * Data binding for a bottom sheet of four tappable rows: cab booking, directions, calling the
 * outlet and sharing. The constructor builds one click callback per row with ids 1 to 4,
 * executeBindings attaches them to the row layouts when the full-invalidation bit is set, and each
 * click routes through _internalCallbackOnClick to post true to the matching LiveData on the
 * current ShareSheetViewModel. Because callbacks read the view model at click time, replacing it
 * with setViewModel needs no listener reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import app.booking.ui.ShareSheetViewModel;

public final class MoreOptionsBottomSheetFragmentBindingImpl extends MoreOptionsBottomSheetFragmentBinding implements OnClickListener.Listener {

    
    /**
     * Slots 5 to 12 hold views that get no field; slots 1 to 4 are the row layouts, which
     * mapBindings locates by tag rather than through this table.
     */
    public static final SparseIntArray VIEW_IDS;
    
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.image_view_cab_booking, 5);
        VIEW_IDS.put(R.id.cab_booking_text, 6);
        VIEW_IDS.put(R.id.image_view_directions, 7);
        VIEW_IDS.put(R.id.directions_text, 8);
        VIEW_IDS.put(R.id.image_view_call_outlet, 9);
        VIEW_IDS.put(R.id.call_outlet_text, 10);
        VIEW_IDS.put(R.id.image_view_share, 11);
        VIEW_IDS.put(R.id.image_view_share_text, 12);
        
    }
    
    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full invalidation; only bit 0x2 causes
     * listeners to be set.
     */
    public long dirtyFlags;
    
    public final OnClickListener shareCallback;
    
    public final OnClickListener directionsCallback;
    
    public final OnClickListener callOutletCallback;
    
    public final OnClickListener cabBookingCallback;
    
    public MoreOptionsBottomSheetFragmentBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
            ViewDataBinding.mapBindings(bindingComponent, view, 13, null, (SparseIntArray)MoreOptionsBottomSheetFragmentBindingImpl.VIEW_IDS));
    }
    
    private MoreOptionsBottomSheetFragmentBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot order differs from field order: slot 1 is the first row, slot 3 the second, slot 2
        // the third and slot 4 the fourth.
        super(bindingComponent, view,
            (RelativeLayout)bindings[1],
            (RelativeLayout)bindings[3],
            (RelativeLayout)bindings[2],
            (RelativeLayout)bindings[4]);
        this.dirtyFlags = -1L;
        // The binding tags on the rows and the root were only needed for lookup, so they are
        // cleared here.
        this.firstLayout.setTag((Object)null);
        this.secondLayout.setTag((Object)null);
        this.thirdLayout.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.fourthLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 4 goes to share, 2 to directions, 3 to call outlet and 1 to cab booking; the
        // same ids select the branch in _internalCallbackOnClick.
        this.shareCallback = new OnClickListener((OnClickListener.Listener)this, 4);
        this.directionsCallback = new OnClickListener((OnClickListener.Listener)this, 2);
        this.callOutletCallback = new OnClickListener((OnClickListener.Listener)this, 3);
        this.cabBookingCallback = new OnClickListener((OnClickListener.Listener)this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n) {
        // With no view model set, a click is dropped; postValue hands the value to the main
        // thread, so observers see it after the current message is handled.
        switch (n) {
            case 4: {
                final ShareSheetViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    mViewModel.shareClicked.postValue(true);
                    break;
                }
                break;
            }
            case 3: {
                final ShareSheetViewModel mViewModel2 = this.viewModel;
                if (mViewModel2 != null) {
                    mViewModel2.callOutletClicked.postValue(true);
                    break;
                }
                break;
            }
            case 2: {
                final ShareSheetViewModel mViewModel3 = this.viewModel;
                if (mViewModel3 != null) {
                    mViewModel3.directionsClicked.postValue(true);
                    break;
                }
                break;
            }
            case 1: {
                final ShareSheetViewModel mViewModel4 = this.viewModel;
                if (mViewModel4 != null) {
                    mViewModel4.cabBookingClicked.postValue(true);
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x2 is set only by invalidateAll, so listeners are attached on the first pass after
        // construction and after any later invalidateAll; a view model change alone (bit 0x1)
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.firstLayout.setOnClickListener(this.cabBookingCallback);
            this.secondLayout.setOnClickListener(this.callOutletCallback);
            this.thirdLayout.setOnClickListener(this.directionsCallback);
            this.fourthLayout.setOnClickListener(this.shareCallback);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void setViewModel(final ShareSheetViewModel mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Property-change listeners receive id 52 for this variable before the rebind is
        // scheduled.
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
