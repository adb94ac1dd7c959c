/*
 * Binds a view model to a layout with two recycler views and a clickable icon. setViewModel stores
 * the model and sets bit 0, invalidateAll sets bit 1, and executeBindings takes and clears both
 * bits under the lock. If either bit is set, listRecycler gets the model's tax-charge adapter and
 * gridRecycler its item adapter, or both get null when there is no model. The click listener is
 * attached to emptyIcon only when bit 1 is set, and a click posts true to the model's loading
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.DeliveryBillAdapter;
import delivery.LineItemAdapter;
import delivery.OrderStatusDetailsViewModel;

public final class SummaryBinding extends ItemListBinding implements OnClickListener.Listener {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.header_layout, 4);
    viewIdMap.put(R.id.header_text, 5);
    viewIdMap.put(R.id.divider, 6);
    viewIdMap.put(R.id.total, 7);
    viewIdMap.put(R.id.total_value, 8);
  }

  public final OnClickListener clickListener;

  // Bit 0: view model changed; bit 1: initial binding
  public long dirtyFlags = -1L;

  public SummaryBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 9-slot array, sized so it can hold slot 8, the highest index in
    // viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8 is the view mapped from total_value, and slots 1 to 3 are cast to the icon and the
    // two recyclers.
    super(bindingComponent, root, (RecyclerView) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[2], (MaterialTextView) bindings[8]);
    this.listRecycler.setTag(null);
    this.emptyIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.gridRecycler.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Id 1 comes back as sourceId on a click, and _internalCallbackOnClick does not use it.
    clickListener = new OnClickListener(this, 1); // Listeners
    // This sets bit 1, so the first executeBindings sets both adapters and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void _internalCallbackOnClick(int sourceId) {
    // The model is read once into a local, so the null check and the post act on the same object,
    // and a click with no model does nothing.
    final OrderStatusDetailsViewModel model = viewModel;
    // model != null
    boolean modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      // called on click
      model.loadingState.postValue(Boolean.TRUE);
    }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset under the lock, so a change made while binding sets fresh
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    OrderStatusDetailsViewModel viewModel = this.viewModel;
    // viewModel.taxCharges
    DeliveryBillAdapter viewModelTaxCharges = null;
    // viewModel.items
    LineItemAdapter viewModelItems = null;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Mask 0x3 matches either bit. With a null model both adapters stay null, and the setAdapter
    // calls below clear the recyclers.
    if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {
      viewModelTaxCharges = viewModel.taxCharges;
      viewModelItems = viewModel.items;
    }
    if((dirtyFlags & 0x3L) != 0) {
      this.listRecycler.setAdapter(viewModelTaxCharges);
      this.gridRecycler.setAdapter(viewModelItems);
    }
    // Only bit 1 from invalidateAll attaches the listener. A pass started by setViewModel alone
    // (0x1) skips this step.
    if ((dirtyFlags & 0x2L) != 0) {
      this.emptyIcon.setOnClickListener(this.clickListener);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable OrderStatusDetailsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // The OR keeps bit 1 when the first pass has not yet run, so setting the model early still
      // attaches the listener.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
