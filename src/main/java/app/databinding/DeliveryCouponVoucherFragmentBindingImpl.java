/*
 * Binds the coupon screen to a DeliveryCouponViewModel presenter. setPresenter sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings consumes both bits to attach the click listener
 * to searchButton and the presenter's coupon adapter to resultsList. A click goes through
 * applyClickListener into _internalCallbackOnClick, which logs an analytics event and posts TRUE
 * to the presenter's success LiveData. The flag field is always read and written under the
 * instance lock, so bits set by a setter on another thread are not lost.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import com.telsanor.barbeque.generated.callback.OnClickListener;

public final class DeliveryCouponVoucherFragmentBindingImpl extends DeliveryCouponVoucherFragmentBinding implements OnClickListener.Listener {
  /**
   * Slots 3 to 9 are found by these ids. Slots 0 to 2 come from the layout's binding tags.
   */
  @NonNull
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.topBarLayout, 3);
    VIEWS_WITH_IDS.put(R.id.backButton, 4);
    VIEWS_WITH_IDS.put(R.id.apply_coupons_happiness_card, 5);
    VIEWS_WITH_IDS.put(R.id.toolbar_divider, 6);
    VIEWS_WITH_IDS.put(R.id.couponLayout, 7);
    VIEWS_WITH_IDS.put(R.id.couponCodeEditText, 8);
    VIEWS_WITH_IDS.put(R.id.noHappinessCard, 9);
  }

  /**
   * Starts at -1 so that pending bindings are reported before the first invalidateAll.
   */
  public long mDirtyFlags = -1L;

  /**
   * Created in the constructor with source id 1. The callback does not check the id, so any click
   * routed here runs the same handler.
   */
  @Nullable
  public final OnClickListener applyClickListener;

  public DeliveryCouponVoucherFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 10 because the highest index in VIEWS_WITH_IDS is 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
  }

  private DeliveryCouponVoucherFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageButton) bindings[4]
        , (AppCompatButton) bindings[1]
        , (EditText) bindings[8]
        , (RecyclerView) bindings[2]
        , (MaterialTextView) bindings[9]
        );
    // Clears the binding tags used to find these views once the views are mapped.
    this.searchButton.setTag(null);
    this.resultsList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built before invalidateAll so that any rebind from then on attaches a non-null listener.
    applyClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Reads the field once into a local, so the null check and its use see the same presenter.
    // With no presenter set, a click does nothing.
    delivery.cart.DeliveryCouponViewModel presenter = this.presenter;
    if (presenter != null) {
        MainApplication application = MainApplication.appContext;
        String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_c14);
        String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_c14);
        String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_c14);
        // Logs the event through FirebaseEvents, using a code and name read from string resources.
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
        // postValue hands the value to the main thread, so this call works from any thread.
        presenter.success.postValue(Boolean.TRUE);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. Bits set after this block wait for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        delivery.cart.DeliveryCouponViewModel presenter = this.presenter;
        // Mask 0x3 covers the presenter bit 0x1 and the invalidate bit 0x2. For example, after
        // invalidateAll dirtyFlags is 0x2, so presenterFlags is 0x2 and the adapter is set, to
        // null when no presenter exists yet.
        long presenterFlags = 0x3L & dirtyFlags;
        // read presenter.couponAdapter
        delivery.cart.CouponAdapter presenterCouponRepository =
            presenterFlags != 0 && presenter != null ? presenter.couponAdapter : null;

        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchButton.setOnClickListener(applyClickListener);
        }
        if (presenterFlags != 0) {
            this.resultsList.setAdapter(presenterCouponRepository);
        }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set. Because the adapter mask 0x3 includes this bit, a full invalidation
        // still rebinds the adapter.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setPresenter(@Nullable delivery.cart.DeliveryCouponViewModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
        // Bit 0x1 makes the next executeBindings reread presenter.couponAdapter.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    // Schedules executeBindings to apply the new presenter.
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
