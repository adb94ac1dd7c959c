/*
 * Binds the reservation details screen to a BookConfirmationViewModel. setViewModel stores the
 * view model and requests a rebind. executeBindings then observes its date, location and time
 * LiveData, writes their values into three text views, hands the view model to the included header
 * and attaches two click listeners. A tap on the map image posts a maps intent to shareIntent, and
 * a tap on the phone image posts a dial intent to navigateIntent. LiveData changes come back
 * through onFieldChange, which turns them into dirty bits for the next pass.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import app.dialog.AppUtilsKt;
import app.viewmodel.BookConfirmationViewModel;

/**
 * Binds the reservation details screen with an included header. Bits 1, 4 and 8 mark changes in
 * the observed date, location and time LiveData. Bit 2 is a slot that executeBindings never reads.
 * Bit 16 marks the view model, and bit 32 marks the full rebind.
 */
public final class ReservationItemBindingImpl extends ReservationItemBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final OnClickListener dialListener;
    public long dirtyFlags;
    public final OnClickListener priceListener;

    static {
        // The size matches the 24 view slots. The layout at slot 1 holds reservation_header, whose
        // binding is placed in slot 7.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"reservation_header"}, new int[]{7}, new int[]{R.layout.reservation_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids for slots 8 to 23 are found by id, and mapBindings fills the remaining slots from
        // the layout's binding tags.
        sparseIntArray.put(R.id.cardBookDetails, 8);
        sparseIntArray.put(R.id.imageView8, 9);
        sparseIntArray.put(R.id.labelBBQPoints, 10);
        sparseIntArray.put(R.id.textEstimatedTotal, 11);
        sparseIntArray.put(R.id.labelAdvanceAmount, 12);
        sparseIntArray.put(R.id.imageCab, 13);
        sparseIntArray.put(R.id.divider, 14);
        sparseIntArray.put(R.id.divider2, 15);
        sparseIntArray.put(R.id.divider3, 16);
        sparseIntArray.put(R.id.imageShare, 17);
        sparseIntArray.put(R.id.imageReschedule, 18);
        sparseIntArray.put(R.id.imageCancel, 19);
        sparseIntArray.put(R.id.textShare, 20);
        sparseIntArray.put(R.id.textCancel, 21);
        sparseIntArray.put(R.id.textReschedule, 22);
        sparseIntArray.put(R.id.recyclerFoodPreference, 23);
    }

    public ReservationItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, includedLayouts, viewsWithIds));
    }

    // Takes the views mapped once from the inflated layout.
    private ReservationItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ConstraintLayout) views[0], (ReservationHeaderBinding) views[7], (ImageView) views[13], (ImageView) views[5], (ImageView) views[6], (ImageView) views[18], (RecyclerView) views[23], (TextView) views[4], (TextView) views[2], (TextView) views[3], (TextView) views[21], (TextView) views[22], (TextView) views[20]);
        // All bits stay set until invalidateAll, which runs last, narrows them to 32.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Link the included header binding back to this binding.
        ViewDataBinding containedBinding = this.itemBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.imageThree.setTag(null);
        this.imageTwo.setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textOne.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 pick the branch in onClick. The dial listener goes on the phone image
        // and the price (maps) listener on the map image.
        this.dialListener = new OnClickListener(this, 2);
        this.priceListener = new OnClickListener(this, 1);
        // The listeners have to exist before this call, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override // listeners.ClickListener.ClickCallback
    public final void _internalCallbackOnClick(int i) {
        // Id 1 builds the maps intent and id 2 builds the dial intent. Any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                BookConfirmationViewModel bookingViewModel = this.viewModel;
                if (bookingViewModel == null) {
                    return;
                }
                // phoneNumber is a plain field read at tap time, not an observed one.
                String phoneNumber = bookingViewModel.phoneNumber;
                if (phoneNumber != null) {
                    MutableLiveData<Intent> navigateIntent = bookingViewModel.navigateIntent;
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // The outlet's phone is dialed. With a null phone no intent is posted.
                    intent.setData(Uri.parse("tel:".concat(phoneNumber)));
                    // setValue delivers synchronously and must be called on the main thread, where
                    // click callbacks arrive.
                    navigateIntent.setValue(intent);
                }
            }
            return;
        }
        BookConfirmationViewModel bookingViewModel = this.viewModel;
        if (bookingViewModel != null) {
            Double latitude = bookingViewModel.latitude;
            // Both coordinates have to be present. Otherwise no maps intent is posted.
            if (latitude != null && bookingViewModel.longitude != null) {
                MutableLiveData<Intent> shareIntent = bookingViewModel.shareIntent;
                double latitudeValue = latitude;
                Double longitude = bookingViewModel.longitude;
                // The field is read a second time here, and checkNotNull throws if it has become
                // null since the check above.
                Intrinsics.checkNotNull(longitude);
                shareIntent.setValue(AppUtilsKt.createMapsIntent(latitudeValue, longitude));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String date;
        String location;
        String time;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookConfirmationViewModel bookingViewModel = this.viewModel;
        // 61 is 32|16|8|4|1: full rebind, view model, time, location and date, leaving out bit 2.
        // For example, if only the date changes then j is 1: 49&1 is non-zero, so the date is read
        // again, while 52&1 and 56&1 are zero, so location and time stay null here and are not
        // written below.
        if ((61 & j) != 0) {
            if ((j & 49) != 0) {
                // A null view model gives null data. The old registration is then dropped and the
                // text is later set to null.
                MutableLiveData<String> dateData = bookingViewModel != null ? bookingViewModel.date : null;
                // updateLiveDataRegistration registers the LiveData under local field id 0, so its changes come back
                // through onFieldChange as bit 1. Passing null drops the old observation.
                updateLiveDataRegistration(0, dateData);
                date = dateData != null ? dateData.getValue() : null;
            } else {
                date = null;
            }
            // 52 is 32|16|4, so location is read again on a full rebind, a new view model or its
            // own LiveData change, and it is registered as local field 2.
            if ((j & 52) != 0) {
                MutableLiveData<String> locationData = bookingViewModel != null ? bookingViewModel.location : null;
                updateLiveDataRegistration(2, locationData);
                location = locationData != null ? locationData.getValue() : null;
            } else {
                location = null;
            }
            // 56 is 32|16|8, the same rule for time under local field 3.
            if ((j & 56) != 0) {
                MutableLiveData<String> timeData = bookingViewModel != null ? bookingViewModel.time : null;
                updateLiveDataRegistration(3, timeData);
                time = timeData != null ? timeData.getValue() : null;
            } else {
                time = null;
            }
        } else {
            date = null;
            location = null;
            time = null;
        }
        // 48 is 32|16, so the header gets the view model only on a full rebind or when a new view
        // model is set, not on LiveData changes.
        if ((j & 48) != 0) {
            this.itemBinding.setViewModel(bookingViewModel);
        }
        // The listeners are attached only on a full rebind, because they read the view model at
        // tap time.
        if ((j & 32) != 0) {
            this.imageThree.setOnClickListener(this.priceListener);
            this.imageTwo.setOnClickListener(this.dialListener);
        }
        // Each write uses the same mask as its read, so a null placeholder from a skipped read
        // never reaches a view.
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, location);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.textThree, date);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.textOne, time);
        }
        // The header's own pending bindings run after it has received the view model.
        executeBindingsOn(this.itemBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included header also counts as pending here.
        return this.itemBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 appears in every mask above, so it alone makes the next pass rebind
            // everything.
            this.dirtyFlags = 32L;
        }
        // The header is invalidated as well, because it keeps its own dirty flags.
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        long flag;
        // Local field id n maps to bit 1<<n, so id 2 (location) gives 4. Ids 0, 2 and 3 are the
        // ones registered in executeBindings.
        if (localFieldId == 0) {
            flag = 1L;
        } else if (localFieldId == 1) {
            flag = 2L;
        } else if (localFieldId == 2) {
            flag = 4L;
        } else if (localFieldId == 3) {
            flag = 8L;
        } else {
            return false;
        }
        // Only whole-object changes (field id 0) count, which is the id LiveData updates arrive
        // with.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        // Returning true makes the framework schedule a rebind for the bit just set.
        return true;
    }

    @Override // app.databinding.ReservationItemBinding
    public final void setViewModel(BookConfirmationViewModel bookingViewModel) {
        this.viewModel = bookingViewModel;
        synchronized (this) {
            // Bit 16 makes the next pass register the new view model's LiveData again and pass it
            // to the header.
            this.dirtyFlags |= 16;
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
