/*
 * Binds a ride-share picker sheet in which two images and two texts act as buttons calling
 * openUberApp or openOlaApp on the current RideShareViewModel item. Each OnClickListener carries a
 * source id and calls back into _internalCallbackOnClick, which picks the action from that id.
 * executeBindings attaches the listeners only when invalidateAll's bit 2 is set. setItem sets only
 * bit 1, so swapping the item never reattaches listeners, and clicks read the item at the moment
 * of the tap instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import app.viewmodel.RideShareViewModel;
import com.telsanor.barbeque.R;

public final class FragmentCarPickerSheetBindingImpl extends FragmentCarPickerSheetBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIds;

    public final OnClickListener mCallback1;

    public final OnClickListener mCallback3;

    public final OnClickListener mCallback4;

    public final OnClickListener mCallback5;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewHeader, 5);
        viewIds.put(R.id.imageCab, 6);
        viewIds.put(R.id.textCare, 7);
        viewIds.put(R.id.textSelectApp, 8);

    }

    public FragmentCarPickerSheetBindingImpl(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));

    }


    private FragmentCarPickerSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {

        // Slots 5 to 8 come from viewIds, and slot 5, the header, is only read into a local below.
        super(bindingComponent, view, (ImageView) boundViews[6], (ImageView) boundViews[3], (ImageView) boundViews[1], (TextView) boundViews[7], (TextView) boundViews[4], (TextView) boundViews[8], (TextView) boundViews[2]);
        View viewHeader = (View) boundViews[5];


        this.mDirtyFlags = -1;

        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Source ids are 1 for mCallback1, 2 for mCallback5, 3 for mCallback3 and 4 for
        // mCallback4. With the wiring in executeBindings, thirdImage (id 1) and fourthText (id 2)
        // call openUberApp, while secondImage (id 3) and secondText (id 4) call openOlaApp.
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback5 = new OnClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Ids 1 and 2 call openUberApp, ids 3 and 4 call openOlaApp, and any other id does
        // nothing. A null item turns every click into a no-op.
        RideShareViewModel rideShareViewModel;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4 && (rideShareViewModel = this.item) != null) {
                        rideShareViewModel.openOlaApp();
                    }
                } else {
                    RideShareViewModel rideShareViewModel2 = this.item;
                    if (rideShareViewModel2 != null) {
                        rideShareViewModel2.openOlaApp();
                    }
                }
            } else {
                RideShareViewModel rideShareViewModel3 = this.item;
                if (rideShareViewModel3 != null) {
                    rideShareViewModel3.openUberApp();
                }
            }
        } else {
            RideShareViewModel rideShareViewModel4 = this.item;
            if (rideShareViewModel4 != null) {
                rideShareViewModel4.openUberApp();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }

        // Bit 2 comes only from invalidateAll, so listeners are set on the first pass and after
        // any full invalidation. A pass triggered only by setItem (bit 1) skips this block.
        if ((dirtyFlags & 2L) != 0) {
            this.secondImage.setOnClickListener(this.mCallback3);
            this.thirdImage.setOnClickListener(this.mCallback1);
            this.secondText.setOnClickListener(this.mCallback4);
            this.fourthText.setOnClickListener(this.mCallback5);
        }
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
            // Overwrites the flags rather than OR-ing them, so the constructor's -1 drops to bit 2
            // alone.
            this.mDirtyFlags = 2;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;

    }

    @Override
    public final void setItem(RideShareViewModel rideShareViewModel) {
        this.item = rideShareViewModel;
        synchronized (this) {
            // Bit 1 marks the item as changed. executeBindings never tests it, but it still keeps
            // hasPendingBindings true until the next pass.
            this.mDirtyFlags = this.mDirtyFlags | 1L;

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
