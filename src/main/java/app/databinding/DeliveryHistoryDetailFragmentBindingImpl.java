/*
 * Binds a delivery order's history detail screen to an order record and a
 * DeliveryHistoryDetailViewModel. setOrder and setItemState store their value, set bit 1 or bit 2,
 * and request a rebind. executeBindings takes and clears the bits under the lock. When bit 1 or
 * the rebind-all bit 4 is set, it copies order strings into text views and formats the order
 * number and total; when bit 2 or bit 4 is set, it attaches the view model's two adapters. A click
 * on paymentText runs _internalCallbackOnClick, which posts the order id into the view model's
 * errorMessage LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DataXXXXXXXXXX;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.BillAdapter;
import delivery.DeliveryHistoryDetailViewModel;
import delivery.TaxChargeAdapter;

public final class DeliveryHistoryDetailFragmentBindingImpl extends DeliveryHistoryDetailFragmentBinding implements OnClickListener.Listener {

  /**
   * Slots 11 to 28 come from these ids; slots 1 to 10 hold the ten views whose tags the
   * constructor clears, and slot 0 is the root.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.top_layout, 11);
    viewIndexMap.put(R.id.backButton, 12);
    viewIndexMap.put(R.id.orderId, 13);
    viewIndexMap.put(R.id.orderIdValue, 14);
    viewIndexMap.put(R.id.divider_line_top_bar, 15);
    viewIndexMap.put(R.id.status, 16);
    viewIndexMap.put(R.id.address, 17);
    viewIndexMap.put(R.id.branch_image, 18);
    viewIndexMap.put(R.id.home_image, 19);
    viewIndexMap.put(R.id.homeName, 20);
    viewIndexMap.put(R.id.divider_line, 21);
    viewIndexMap.put(R.id.billDetails, 22);
    viewIndexMap.put(R.id.divider_line_tax, 23);
    viewIndexMap.put(R.id.amount_layout, 24);
    viewIndexMap.put(R.id.total_amount, 25);
    viewIndexMap.put(R.id.txt_selected_date, 26);
    viewIndexMap.put(R.id.referCard, 27);
    viewIndexMap.put(R.id.composeView, 28);
  }

  // Pending-binding dirty bits: 1 = order, 2 = item state, 4 = rebind all
  public long dirtyFlags = -1L;

  public final OnClickListener orderClickListener;

  public DeliveryHistoryDetailFragmentBindingImpl(DataBindingComponent component, View root) {
    // 29 slots: root at 0, the ten bound views at 1 to 10, and the eighteen mapped ids at 11 to
    // 28.
    this(component, root, ViewDataBinding.mapBindings(component, root, 29, null, viewIndexMap));
  }

  private DeliveryHistoryDetailFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (ImageButton) bindings[12], (ImageView) bindings[18], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (ComposeView) bindings[28], (MaterialTextView) bindings[1], (RecyclerView) bindings[6], (MaterialTextView) bindings[5], (ImageView) bindings[19], (MaterialTextView) bindings[20], (MaterialTextView) bindings[2], (MaterialTextView) bindings[14], (LinearLayout) bindings[9], (RecyclerView) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[10], (MaterialTextView) bindings[26]);
      this.titleText.setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.discountText.setTag((Object)null);
      this.itemList.setTag((Object)null);
      this.paymentText.setTag((Object)null);
      ((RelativeLayout) bindings[0]).setTag((Object)null);
      this.totalText.setTag((Object)null);
      this.summaryLayout.setTag((Object)null);
      this.extraList.setTag((Object)null);
      this.footerText.setTag((Object)null);
      this.helpText.setTag((Object)null);
      root.setTag(R.id.dataBinding,this);
      // Uses callback id 1, which _internalCallbackOnClick ignores. The listener is created before
      // invalidateAll, so the rebind-all pass attaches a non-null listener.
      orderClickListener=new OnClickListener(this, 1);
      invalidateAll();

  }
  @Override
  public final void executeBindings() {
    long flags = 0;
    synchronized(this) {
        flags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      DataXXXXXXXXXX data = this.mOrder;
      DeliveryHistoryDetailViewModel vmData = this.mItemState;
      String branchName = null;
      boolean shouldShowDelivery = false;
      int rateViewVisibility = 0;
      String branchAddress = null;
      String deliveryAddress = null;
      String finalBreakUp = null;
      String transactionTypeDesc = null;
      String orderId = null;
      String orderNumberText = null;
      String totalAmountText = null;
      TaxChargeAdapter rateAdapter = null;
      BillAdapter orderAdapter = null;
      // 0x5 is bit 1 (new order) or bit 4 (rebind-all); a view model change alone (bit 2) leaves
      // the order fields untouched.
      if ((flags & 0X5l) != 0) {
          // With a null order, every string stays null and shouldShowDelivery stays false.
          if (data != null) {
      branchName=data.getBranch_name();
      shouldShowDelivery=data.is_schedule_delivery();
      branchAddress=data.getBranch_address();
      deliveryAddress=data.getDelivery_address();
      finalBreakUp=data.getFinal_break_up();
      transactionTypeDesc=data.getTransaction_type_desc();
      orderId=data.getOrder_id();
    }
    if ((flags & 0X5l) != 0l){

          if (shouldShowDelivery) {
              flags |= 0X10l;
          }
          else {
              flags |= 0X8l;
          }
    }
          // A scheduled delivery shows summaryLayout; otherwise, including a null order, it is
          // GONE. For example, is_schedule_delivery() returning true gives View.VISIBLE.
          if (shouldShowDelivery){
              rateViewVisibility=View.VISIBLE;
          }
          else{
              rateViewVisibility=View.GONE;
          }
          // Both strings are rebuilt from string resources on every pass with bit 1 or bit 4. With
          // a null order, the id and amount passed to format are null.
          orderNumberText = String.format(this.helpText.getResources().getString(R.string.formatted_order_number), orderId);
          totalAmountText = String.format(this.totalText.getResources().getString(R.string.formatted_rupee_symbol_string), finalBreakUp);
      }

      // 0x6 is bit 2 (new view model) or bit 4; a null view model sets both adapters to null.
      if ((flags & 0X6l) != 0) {
          if (vmData != null) {
              rateAdapter=vmData.taxChargeAdapter;
              orderAdapter=vmData.billAdapter;
          }
      }

      if ((flags & 0X6l) != 0l) {
          this.itemList.setAdapter(orderAdapter);
          this.extraList.setAdapter(rateAdapter);
      }
      if ((flags & 0X5l) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText,branchName);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText,branchAddress);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText,transactionTypeDesc);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText,deliveryAddress);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText,totalAmountText);
          this.summaryLayout.setVisibility(rateViewVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText,orderNumberText);
      }
      // The listener is attached only on rebind-all, since it never changes after construction. It
      // goes on the order's current-status control (Track order, shown while the order runs).
      if ((flags & 0X4l) != 0) {
          this.paymentText.setOnClickListener(orderClickListener);
      }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A full rebind sets only bit 4, which both masks in executeBindings and the listener step
        // include.
        this.dirtyFlags = 0x4l;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes never mark this binding dirty; its bits come from the setters and
    // invalidateAll.
    return false;
    }

  @Override
  public final void setOrder(DataXXXXXXXXXX $order) {
        this.mOrder = $order;
      synchronized(this) {
        this.dirtyFlags |= 0X1l;
      }
      // Notifies observers of this property before scheduling the pass that applies bit 1.
      notifyPropertyChanged(21);
      requestRebind();
  }

  @Override
  public final void setItemState(DeliveryHistoryDetailViewModel $itemState) {
        this.mItemState = $itemState;
      synchronized(this) {
        this.dirtyFlags |= 0X2l;
      }
      notifyPropertyChanged(52);
      requestRebind();
  }

  @Override
public final void _internalCallbackOnClick(int param) {
    // Reads the current variables at click time, not the values captured by the last rebind.
    DataXXXXXXXXXX order = this.mOrder;
    DeliveryHistoryDetailViewModel itemState = this.mItemState;
  // Does nothing unless both the view model and the order are set.
  if(itemState != null && order != null) {
   String orderId = order.getOrder_id();
  // Throws when the order id is null, so nothing is posted in that case.
  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
  // postValue delivers the id to errorMessage's observers on the main thread, so this works from
  // any thread.
  itemState.errorMessage.postValue(orderId);
  }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
