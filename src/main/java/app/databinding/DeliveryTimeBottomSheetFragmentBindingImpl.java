package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

import delivery.cart.DateAdapter;
import delivery.cart.DayAdapter;
import delivery.cart.DeliveryTimeViewModel;

/**
 * Binds a list layout that holds a day list and a date list. Dirty bit 1 marks a new view model
 * and bit 2 marks the full rebind requested by invalidateAll.
 */
public final class DeliveryTimeBottomSheetFragmentBindingImpl extends DeliveryTimeBottomSheetFragmentBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.select_take_away_date_time, 3);
        sparseIntArray.put(R.id.cross_icon, 4);
        sparseIntArray.put(R.id.header_divider, 5);
        sparseIntArray.put(R.id.today_tomorrow_custom_layout, 6);
        sparseIntArray.put(R.id.date_layout_divider, 7);
    }

    public DeliveryTimeBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    // Takes the views mapped once from the inflated layout.
    private DeliveryTimeBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[4], (RecyclerView) views[2], (RecyclerView) views[1]);
        // Starting with every bit set makes the first pass bind everything before invalidateAll narrows the
        // mask to 2.
        this.dirtyFlags = -1L;
        this.primaryList.setTag(null);
        this.secondaryList.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        DayAdapter dayAdapter;
        DateAdapter dateAdapter;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass and its change is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeliveryTimeViewModel deliveryTimeViewModel = this.mViewModel;
        // Mask 3 covers both the view-model bit and the full-rebind bit. With a null view model,
        // both lists are given null adapters, which clears any old adapter.
        if ((j & 3) == 0 || deliveryTimeViewModel == null) {
            dayAdapter = null;
            dateAdapter = null;
        } else {
            dateAdapter = deliveryTimeViewModel.dateAdapter;
            dayAdapter = deliveryTimeViewModel.dayAdapter;
        }
        if ((j & 3) != 0) {
            this.primaryList.setAdapter(dateAdapter);
            this.secondaryList.setAdapter(dayAdapter);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, so executeBindings runs the adapter step through mask 3 even when no view
            // model has been set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.DeliveryTimeBottomSheetFragmentBinding
    public final void setViewModel(DeliveryTimeViewModel deliveryTimeViewModel) {
        this.mViewModel = deliveryTimeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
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
