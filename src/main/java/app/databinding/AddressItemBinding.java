/*
 * Binds an address row layout. A click on the row logs an analytics event, then either starts an
 * address-selection job on the handler's view model scope, or logs a second event and shows a
 * toast when the address is not serviceable. The address and handler setters only store their
 * values, and a click reads them when it fires, so executeBindings binds no text and only attaches
 * the click listener. A dirty mask tracks which inputs changed since the last executeBindings,
 * guarded by synchronizing on the binding.
 */
package app.databinding;

import app.dialog.AppUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Address;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.AddressSelectJob;
import delivery.cart.DeliveryAddressViewModel;
import text.CoroutineLauncher;

public final class AddressItemBinding extends AddressBinding implements OnClickListener.Listener {

  /**
   * Maps layout ids to slots in the array filled by mapBindings; slot 0 is the root and is not
   * listed here.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Bit 0x1 marks a new address, 0x2 a new handler and 0x4 a full invalidation; the constructor
   * replaces the initial all-ones value through invalidateAll.
   */
  public long dirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public final OnClickListener clickListener;

  static {
    viewIds.put(R.id.home_icon, 1);
    viewIds.put(R.id.textLayout, 2);
    viewIds.put(R.id.tag_text, 3);
    viewIds.put(R.id.address_text, 4);
    viewIds.put(R.id.view, 5);
  }

  public AddressItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Six slots hold the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private AddressItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (MaterialTextView) bindings[4],
        (ImageView) bindings[1],
        (MaterialTextView) bindings[3]);

    rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root with this binding lets the data binding library find the binding again from
    // the view.
    root.setTag(R.id.dataBinding, this);

    // Clicks on the root layout reach _internalCallbackOnClick with source id 1, which the
    // callback does not inspect.
    clickListener = new OnClickListener(this, 1);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal;

    // The mask is copied and cleared under the lock, so flags a setter raises while views are
    // updating are kept for the next pass.
    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }

    // Only a full invalidation attaches the listener; address or handler changes need no view work
    // because the click reads both fields when it fires.
    if ((dirtyFlagsLocal & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(final int srcId) {
    final Address addressVal = this.address;
    final DeliveryAddressViewModel handlerVal = this.handler;

    // With no handler the click does nothing, not even the first event.
    if (handlerVal != null) {
      final String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ca02);
      final String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ca02);
      final String eventLabel = MainApplication.Companion.getInstance().getResources()
          .getString(R.string.event_name_ca02);
      AppUtilsKt.logEvent(eventCode, eventName, eventLabel);

      if (addressVal.getServicable()) {
        android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_ca02a,
            androidx.activity.ActivityHelper.getString(R.string.event_code_ca02a),
            androidx.activity.ActivityHelper.getString(R.string.event_name_ca02a));
        // Loading is posted before the launch, so observers of loadingLiveData see true before the
        // job runs.
        handlerVal.loadingLiveData.postValue(Boolean.TRUE);
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(handlerVal), null, null,
            (scope, continuation) -> new AddressSelectJob(addressVal, handlerVal).run(continuation), 3);
      } else {
        final String errorCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ca03);
        final String errorName = androidx.activity.ActivityHelper.getString(R.string.event_name_ca03);
        final String errorLabel = MainApplication.Companion.getInstance().getResources()
            .getString(R.string.event_name_ca03);
        AppUtilsKt.logEvent(errorCode, errorName, errorLabel);
        // The toast uses the application instance as its context, so it needs no live activity.
        Toast.makeText(MainApplication.Companion.getInstance(), "Selected address is not serviceable", Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public final void setAddress(Address address) {
    this.address = address;

    synchronized (this) {
      dirtyFlags |= 0x1L;
    }

    this.notifyPropertyChanged(24);
    this.requestRebind();
  }

  @Override
  public final void setHandler(DeliveryAddressViewModel handler) {
    this.handler = handler;

    synchronized (this) {
      dirtyFlags |= 0x2L;
    }

    this.notifyPropertyChanged(52);
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
