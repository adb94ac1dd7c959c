/*
 * Binds the booking confirmation layout to a BookConfirmationViewModel. It shows the view model's
 * message LiveData in the footer text and passes the same view model to an included reservation
 * item binding. setViewModel and LiveData changes set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then re-registers the LiveData, sets
 * the footer text and sets the include's view model, each only where its bits are set. The include
 * is linked as a child, so its pending state counts in hasPendingBindings, and it runs after this
 * binding through executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.viewmodel.BookConfirmationViewModel;

public final class BookConfirmationLayoutBindingImpl extends BookConfirmationLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);

  public static final SparseIntArray viewIndexMap;

  // Pending-binding dirty bits: 1 = summary include, 2 = description data, 4 = view model, 8 = rebind all
  public long dirtyFlags = -1L;

  static {
    // Slot 1, the inner container, holds the reservation_item include, whose binding lands in slot
    // 3.
    includedLayouts.setIncludes(1, new String[] {"reservation_item"}, new int[] {3}, new int[] {com.telsanor.barbeque.R.layout.reservation_item});
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(com.telsanor.barbeque.R.id.imageBackground, 4);
    viewIndexMap.put(com.telsanor.barbeque.R.id.scrollContainer, 5);
    viewIndexMap.put(com.telsanor.barbeque.R.id.composeView, 6);
    viewIndexMap.put(com.telsanor.barbeque.R.id.cardSpecialInstructions, 7);
    viewIndexMap.put(com.telsanor.barbeque.R.id.specialInstructionContainer, 8);
    viewIndexMap.put(com.telsanor.barbeque.R.id.labelLetUsKnow, 9);
    viewIndexMap.put(com.telsanor.barbeque.R.id.labelSpecialInStruction, 10);
    viewIndexMap.put(com.telsanor.barbeque.R.id.buttonDone, 11);
    viewIndexMap.put(com.telsanor.barbeque.R.id.subTextConfirm, 12);
    viewIndexMap.put(com.telsanor.barbeque.R.id.imageTick, 13);
    viewIndexMap.put(com.telsanor.barbeque.R.id.fragment_view, 14);
  }

  public BookConfirmationLayoutBindingImpl(DataBindingComponent component, View root) {
    // Fifteen slots: root at 0, container at 1, footer text at 2, the include at 3, and the mapped
    // ids at 4 to 14.
    this(component, root, ViewDataBinding.mapBindings(component, root, 15, includedLayouts, viewIndexMap));
  }

  private BookConfirmationLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (AppCompatButton) bindings[11], (ReservationItemBinding) bindings[3], (ComposeView) bindings[6], (TextView) bindings[10], (ConstraintLayout) bindings[8], (TextView) bindings[2]);
      // Link the included layout back to this binding
      ViewDataBinding binding = this.summaryInclude;
      // Registers the include as a child binding, so invalidation and pending work flow between
      // the two.
      if (binding != null) {
        setContainedBinding(binding);
      }
      ((ConstraintLayout) bindings[0]).setTag((Object)null);
      ((ConstraintLayout) bindings[1]).setTag((Object)null);
      this.footerText.setTag((Object)null);
      root.setTag(com.telsanor.barbeque.R.id.dataBinding,this);
      invalidateAll();

  }
  @Override
  public final void executeBindings() {
    long flags = 0;
    synchronized(this) {
        flags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      BookConfirmationViewModel data = this.mViewModel;
      String paymentText = null;
      androidx.lifecycle.MutableLiveData<String> paymentLiveData = null;
      // 0xE covers bits 2, 4 and 8: the message changed, the view model was replaced, or a full
      // rebind was asked for. Bit 1 alone skips this block.
      if ((flags & 0XEl) != 0) {
          if (data != null){
              paymentLiveData=data.message;
          }
          // Moves local field 1's observer onto the current LiveData so later value changes reach
          // onChangeDescriptionText; with a null view model nothing stays observed.
          updateLiveDataRegistration(1, paymentLiveData);
          paymentText=paymentLiveData == null?null : paymentLiveData.getValue();
      }

      // Only a new view model or a full rebind (0xC) pushes the view model into the include; a
      // message change alone does not.
      if ((flags & 0XCl) != 0) {
          this.summaryInclude.setViewModel(data);
      }

      if ((flags & 0XEl) != 0l) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText,paymentText);
      }
      // The include's own pending bindings run after this binding's, whichever bits were set.
      executeBindingsOn(this.summaryInclude);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) {
        return true;
      }
    }
      if(this.summaryInclude.hasPendingBindings()) {
        return true;
      }
    return false;
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0X8l;
    }
      // Invalidates the include too, so a full rebind also redraws it.
      this.summaryInclude.invalidateAll();
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is treated as the include and 1 as the message LiveData; any other id is
    // ignored.
    switch(localFieldId) {
      case 0 :
        return onChangeSummaryInclude((ReservationItemBinding) object, fieldId);
      case 1 :
        return onChangeDescriptionText((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
    }
  private boolean onChangeSummaryInclude(ReservationItemBinding summaryInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            this.dirtyFlags |= 0X1l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDescriptionText(androidx.lifecycle.MutableLiveData paymentLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            this.dirtyFlags |= 0X2l;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setViewModel(BookConfirmationViewModel $viewModel){
        this.mViewModel = $viewModel;
      synchronized(this) {
        this.dirtyFlags |= 0X4l;
      }
      // Notifies observers of this property, then schedules the pass that applies bit 4.
      notifyPropertyChanged(53);
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
