/*
 * Turns the inflated booking history layout into a binding. mapBindings fills a 15-slot view
 * array, and seven of those views go to the superclass. Tags are cleared on the two root layouts,
 * and any view found at slots 2 to 7 is passed to a placeholder binder. The binding then registers
 * itself on the root. It has no variables and no observed fields, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.telsanor.barbeque.R;

public final class BookingHistoryFragmentBindingImpl extends BookingHistoryFragmentBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings builds. Slots 0 to 7 are not
   * listed here: slots 0 and 1 hold the two root layouts, and slots 2 to 7 hold the optional
   * views.
   */
  @NonNull
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.header_text, 8);
    VIEWS_WITH_IDS.put(R.id.tabLayout, 9);
    VIEWS_WITH_IDS.put(R.id.shimmer_view_container_booking_history, 10);
    VIEWS_WITH_IDS.put(R.id.no_orders, 11);
    VIEWS_WITH_IDS.put(R.id.swipeContainer, 12);
    VIEWS_WITH_IDS.put(R.id.reservation_recycler, 13);
    VIEWS_WITH_IDS.put(R.id.bookingHistoryBackButton, 14);
  }

  /**
   * Starts at -1, with every bit set, so the binding reports pending work even before
   * invalidateAll narrows the flag to 1.
   */
  public long mDirtyFlags = -1L;

  public BookingHistoryFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 15 because the highest index in VIEWS_WITH_IDS is 14, so the array needs
    // indices 0 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
  }

  private BookingHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[14]
        , (TextView) bindings[11]
        , (RecyclerView) bindings[13]
        , (ShimmerFrameLayout) bindings[10]
        , (SwipeRefreshLayout) bindings[12]
        , (TabLayout) bindings[9]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // the views at indices 2 to 7 are optional
    for (int index = 2; index <= 7; index++) {
      Object binding = bindings[index];
      if (binding != null) {
        androidx.compose.ui.platform.IncludedLayoutBinding.bindPlaceholder((View) binding);
      }
    }
    // Registering under R.id.dataBinding lets DataBindingUtil look up this binding from the root
    // view later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so clearing the flag is the whole rebind and
        // ends the pending state.
        mDirtyFlags = 0L;
    }
  }

    /**
     * Returning false tells a caller of ViewDataBinding.setVariable that the id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
