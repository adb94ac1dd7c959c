/*
 * Binds an order-status screen to one order data object and an OrderStatusViewModel. The
 * constructor sorts the layout's views into 127 typed slots and hands them to the parent class. A
 * rebind writes the branch address and branch name into two text views and shows or hides one view
 * based on the order's reschedule flag. It also attaches nine click listeners whose clicks become
 * view-model actions: LiveData posts, a rate-screen navigation event, a reschedule coroutine or
 * markSucceeded. Setters and invalidateAll record what changed in mDirtyFlags under the binding's
 * lock, and executeBindings consumes those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DataXXXXXXXXXXX;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import coroutines.CoroutineLauncher;
import delivery.OrderStatusViewModel;
import delivery.RateScreenEvent;
import delivery.RescheduleOrderCoroutineKt;

public final class OrderStatusBinding extends OrderDetailBinding implements OnClickListener.Listener {
    /**
     * Shared by every instance and filled once in the static block. It maps a view's resource id
     * to its slot in the bindings array, so mapBindings knows where to store each view found by
     * id.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Each listener is built with this binding and an id from 1 to 9, which
     * _internalCallbackOnClick switches on. They are final and assigned in the constructor before
     * invalidateAll, so a full rebind never attaches a null listener.
     */
    public final OnClickListener callback8;
    public final OnClickListener callback9;
    public final OnClickListener callback2;
    public final OnClickListener callback5;
    public final OnClickListener callback7;
    public final OnClickListener callback6;
    public final OnClickListener callback3;
    public final OnClickListener callback1;
    public final OnClickListener callback4;

    static {
        // Id-mapped slots run from 12 to 126, which is 115 entries. Slots 0 to 11 are absent here;
        // the constructor reads them as the root layout and the views it binds. The highest slot,
        // 126, is why the array size passed to mapBindings is 127.
        viewIdIndexMap.put(R.id.backButton, 12);
        viewIdIndexMap.put(R.id.root_layout, 13);
        viewIdIndexMap.put(com.telsanor.barbeque.R.id.title, 14);
        viewIdIndexMap.put(R.id.date_time_txt, 15);
        viewIdIndexMap.put(R.id.order_line, 16);
        viewIdIndexMap.put(R.id.swipeRefreshLayout, 17);
        viewIdIndexMap.put(R.id.delivery_scroll_view, 18);
        viewIdIndexMap.put(R.id.order_status_layout, 19);
        viewIdIndexMap.put(R.id.image_view_status, 20);
        viewIdIndexMap.put(R.id.order_received_status_text, 21);
        viewIdIndexMap.put(R.id.order_received_status_time, 22);
        viewIdIndexMap.put(R.id.order_received_time_text, 23);
        viewIdIndexMap.put(R.id.order_received_status_description, 24);
        viewIdIndexMap.put(R.id.order_received_view, 25);
        viewIdIndexMap.put(R.id.order_confirmation_status_layout, 26);
        viewIdIndexMap.put(R.id.order_confirmation_image_view_status, 27);
        viewIdIndexMap.put(R.id.order_confirmation_status_text, 28);
        viewIdIndexMap.put(R.id.order_confirmation_status_time, 29);
        viewIdIndexMap.put(R.id.order_confirmation_time_text_layout, 30);
        viewIdIndexMap.put(R.id.order_confirmation_time_text, 31);
        viewIdIndexMap.put(R.id.order_confirmation_time_image_view, 32);
        viewIdIndexMap.put(R.id.order_confirmation_description_layout, 33);
        viewIdIndexMap.put(R.id.order_confirmation_status_description, 34);
        viewIdIndexMap.put(R.id.order_confirmation_view, 35);
        viewIdIndexMap.put(R.id.order_preparing_status_layout, 36);
        viewIdIndexMap.put(R.id.order_preparing_image_view_status, 37);
        viewIdIndexMap.put(R.id.order_preparing_status_text, 38);
        viewIdIndexMap.put(R.id.order_preparing_status_time, 39);
        viewIdIndexMap.put(R.id.order_preparing_time_text_layout, 40);
        viewIdIndexMap.put(R.id.order_preparing_time_text, 41);
        viewIdIndexMap.put(R.id.order_preparing_time_image_view, 42);
        viewIdIndexMap.put(R.id.order_preparing_description_layout, 43);
        viewIdIndexMap.put(R.id.imageHolder, 44);
        viewIdIndexMap.put(R.id.chef_hat, 45);
        viewIdIndexMap.put(R.id.chef_hat_disabled, 46);
        viewIdIndexMap.put(R.id.order_preparing_status_description, 47);
        viewIdIndexMap.put(R.id.btnVaccinated, 48);
        viewIdIndexMap.put(R.id.txtViewDetails, 49);
        viewIdIndexMap.put(R.id.order_preparing_view, 50);
        viewIdIndexMap.put(R.id.order_dispatch_status_layout, 51);
        viewIdIndexMap.put(R.id.order_dispatch_image_view_status, 52);
        viewIdIndexMap.put(R.id.order_dispatch_status_text, 53);
        viewIdIndexMap.put(R.id.order_dispatch_status_time, 54);
        viewIdIndexMap.put(R.id.order_dispatch_time_text_layout, 55);
        viewIdIndexMap.put(R.id.order_dispatch_time_text, 56);
        viewIdIndexMap.put(R.id.order_dispatch_time_image_view, 57);
        viewIdIndexMap.put(R.id.order_dispatch_description_layout, 58);
        viewIdIndexMap.put(R.id.packing_text, 59);
        viewIdIndexMap.put(R.id.dispatch_image, 60);
        viewIdIndexMap.put(R.id.delivery_otp, 61);
        viewIdIndexMap.put(R.id.delivery_otp_value, 62);
        viewIdIndexMap.put(R.id.order_dispatch_description_layout1, 63);
        viewIdIndexMap.put(R.id.deliver_text, 64);
        viewIdIndexMap.put(R.id.progress_bar_horizontal, 65);
        viewIdIndexMap.put(R.id.logo_icon, 66);
        viewIdIndexMap.put(R.id.marker_icon, 67);
        viewIdIndexMap.put(R.id.delivery_agent, 68);
        viewIdIndexMap.put(R.id.dispatch_rider_image, 69);
        viewIdIndexMap.put(R.id.order_dispatch_view, 70);
        viewIdIndexMap.put(R.id.order_delivered_status_layout, 71);
        viewIdIndexMap.put(R.id.image_view_delivered_status, 72);
        viewIdIndexMap.put(R.id.order_delivered_status_text, 73);
        viewIdIndexMap.put(R.id.order_delivered_status_time, 74);
        viewIdIndexMap.put(R.id.order_delivered_time_text_layout, 75);
        viewIdIndexMap.put(R.id.order_delivered_time_text, 76);
        viewIdIndexMap.put(R.id.order_delivered_time_image_view, 77);
        viewIdIndexMap.put(R.id.order_delivered_status_description, 78);
        viewIdIndexMap.put(R.id.delivery_star_unselected_1, 79);
        viewIdIndexMap.put(R.id.delivery_star_unselected_2, 80);
        viewIdIndexMap.put(R.id.delivery_star_unselected_3, 81);
        viewIdIndexMap.put(R.id.delivery_star_unselected_4, 82);
        viewIdIndexMap.put(R.id.delivery_star_unselected_5, 83);
        viewIdIndexMap.put(R.id.order_delivered_view, 84);
        viewIdIndexMap.put(R.id.refer_card_delivery, 85);
        viewIdIndexMap.put(R.id.referAndEarnCardDelivery, 86);
        viewIdIndexMap.put(R.id.takeAwayLayout, 87);
        viewIdIndexMap.put(R.id.take_away_header_layout, 88);
        viewIdIndexMap.put(R.id.take_away_bag, 89);
        viewIdIndexMap.put(R.id.take_away_title, 90);
        viewIdIndexMap.put(R.id.take_away_title_description, 91);
        viewIdIndexMap.put(R.id.description_divider, 92);
        viewIdIndexMap.put(R.id.take_away_time_title, 93);
        viewIdIndexMap.put(R.id.take_away_time_description, 94);
        viewIdIndexMap.put(R.id.take_away_self_pick_up_otp_title, 95);
        viewIdIndexMap.put(R.id.take_away_otp_description, 96);
        viewIdIndexMap.put(R.id.branch_address_layout, 97);
        viewIdIndexMap.put(R.id.outer_image_view, 98);
        viewIdIndexMap.put(R.id.refer_card, 99);
        viewIdIndexMap.put(R.id.referAndEarnCardTakeAway, 100);
        viewIdIndexMap.put(R.id.rate_your_meal, 101);
        viewIdIndexMap.put(R.id.star_layout, 102);
        viewIdIndexMap.put(R.id.star_unselected_1, 103);
        viewIdIndexMap.put(R.id.star_unselected_2, 104);
        viewIdIndexMap.put(R.id.star_unselected_3, 105);
        viewIdIndexMap.put(R.id.star_unselected_4, 106);
        viewIdIndexMap.put(R.id.star_unselected_5, 107);
        viewIdIndexMap.put(R.id.bottom_layout_take_away, 108);
        viewIdIndexMap.put(R.id.bill_total_text_take_away, 109);
        viewIdIndexMap.put(R.id.saved_amount_text_take_away, 110);
        viewIdIndexMap.put(R.id.price_take_away, 111);
        viewIdIndexMap.put(R.id.bottom_layout, 112);
        viewIdIndexMap.put(R.id.bill_total_text, 113);
        viewIdIndexMap.put(R.id.saved_amount_text, 114);
        viewIdIndexMap.put(R.id.price, 115);
        viewIdIndexMap.put(R.id.address_layout, 116);
        viewIdIndexMap.put(R.id.coupon_description, 117);
        viewIdIndexMap.put(R.id.delivered_icon, 118);
        viewIdIndexMap.put(R.id.footer_text, 119);
        viewIdIndexMap.put(R.id.payment_heading, 120);
        viewIdIndexMap.put(R.id.payment_layout, 121);
        viewIdIndexMap.put(R.id.received_icon, 122);
        viewIdIndexMap.put(R.id.service_text, 123);
        viewIdIndexMap.put(R.id.summary_amount, 124);
        viewIdIndexMap.put(R.id.summary_label, 125);
        viewIdIndexMap.put(R.id.tax_text, 126);
    }

   /**
    * Maps the inflated view tree into a 127-slot array and delegates to the private constructor.
    * This constructor hands out this, to the listeners and to root's tag, before it finishes, so
    * that warning is suppressed.
    */
   @SuppressWarnings("this-escape")
  public OrderStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 127, null, viewIdIndexMap));
  }

  /**
   * Casts each slot to the view type the parent constructor expects, in that constructor's
   * parameter order. For example, the view with id backButton lands in slot 12 and becomes the
   * first view argument. A layout whose view at a slot has a different type fails here with a
   * ClassCastException.
   */
  @SuppressWarnings("this-escape")
  private OrderStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageButton) bindings[12]
        , (RelativeLayout) bindings[112]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[5]
        , (TextView) bindings[48]
        , (ImageView) bindings[1]
        , (ImageView) bindings[45]
        , (ImageView) bindings[46]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[64]
        , (ImageView) bindings[68]
        , (MaterialTextView) bindings[62]
        , (ScrollView) bindings[18]
        , (ImageView) bindings[72]
        , (ImageView) bindings[7]
        , (ImageView) bindings[66]
        , (RelativeLayout) bindings[33]
        , (MaterialTextView) bindings[34]
        , (MaterialTextView) bindings[28]
        , (MaterialTextView) bindings[29]
        , (ImageView) bindings[32]
        , (MaterialTextView) bindings[31]
        , (View) bindings[35]
        , (MaterialTextView) bindings[78]
        , (MaterialTextView) bindings[73]
        , (MaterialTextView) bindings[74]
        , (MaterialTextView) bindings[77]
        , (MaterialTextView) bindings[76]
        , (View) bindings[84]
        , (RelativeLayout) bindings[58]
        , (RelativeLayout) bindings[63]
        , (MaterialTextView) bindings[53]
        , (MaterialTextView) bindings[54]
        , (ImageView) bindings[57]
        , (MaterialTextView) bindings[56]
        , (View) bindings[70]
        , (RelativeLayout) bindings[43]
        , (MaterialTextView) bindings[47]
        , (MaterialTextView) bindings[38]
        , (MaterialTextView) bindings[39]
        , (ImageView) bindings[42]
        , (MaterialTextView) bindings[41]
        , (View) bindings[50]
        , (MaterialTextView) bindings[24]
        , (MaterialTextView) bindings[21]
        , (MaterialTextView) bindings[22]
        , (ImageView) bindings[23]
        , (View) bindings[25]
        , (ImageView) bindings[98]
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (MaterialTextView) bindings[115]
        , (MaterialTextView) bindings[111]
        , (ProgressBar) bindings[65]
        , (ComposeView) bindings[86]
        , (ComposeView) bindings[100]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[114]
        , (MaterialTextView) bindings[110]
        , (LinearLayout) bindings[3]
        , (SwipeRefreshLayout) bindings[17]
        , (ImageView) bindings[89]
        , (RelativeLayout) bindings[87]
        , (MaterialTextView) bindings[96]
        , (RelativeLayout) bindings[9]
        , (MaterialTextView) bindings[94]
        , (MaterialTextView) bindings[14]
        , (TextView) bindings[49]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[10]
        , (RelativeLayout) bindings[116]
        , (MaterialTextView) bindings[117]
        , (ImageView) bindings[118]
        , (MaterialTextView) bindings[119]
        , (MaterialTextView) bindings[120]
        , (RelativeLayout) bindings[121]
        , (ImageView) bindings[122]
        , (MaterialTextView) bindings[123]
        , (MaterialTextView) bindings[124]
        , (MaterialTextView) bindings[125]
        , (MaterialTextView) bindings[126]
    );
    // Clears the layout tags on the eleven views that executeBindings writes to, plus the root
    // layout in slot 0 cast on the next line. Those tags are only needed while mapBindings locates
    // the views.
    this.titleText.setTag(null);
    this.headerSubtitle.setTag(null);
    this.iconOne.setTag(null);
    this.iconSix.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.editIcon.setTag(null);
    this.shareIcon.setTag(null);
    this.noteText.setTag(null);
    this.actionLayout.setTag(null);
    this.bottomPanel.setTag(null);
    this.bottomLabel.setTag(null);
    this.bottomValue.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the data binding library can
    // find the binding again from the view.
    root.setTag(R.id.dataBinding, this);
    // Listeners are created after super returns, because they need a fully assigned this. They are
    // created before invalidateAll, whose rebind attaches them.
    this.callback8 = new OnClickListener(this, 8);
    this.callback9 = new OnClickListener(this, 9);
    this.callback2 = new OnClickListener(this, 2);
    this.callback5 = new OnClickListener(this, 5);
    this.callback7 = new OnClickListener(this, 7);
    this.callback6 = new OnClickListener(this, 6);
    this.callback3 = new OnClickListener(this, 3);
    this.callback1 = new OnClickListener(this, 1);
    this.callback4 = new OnClickListener(this, 4);
    // Replaces the initial all-ones value of mDirtyFlags with the full-rebind bit, so the first
    // executeBindings runs both the data block and the listener block.
    invalidateAll();
  }

  /**
   * Reports any set dirty bit, whether 0x2, 0x4 or 0x8, as pending. The read holds the same lock
   * that the setters and executeBindings use.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns 0x8 rather than OR-ing it. Any pending 0x2 or 0x4 bit is dropped, but nothing is lost:
   * the data block tests 0xa, which includes 0x8, and the view model needs no rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * Every field change is reported as unhandled. Only the two setters and invalidateAll mark this
   * binding dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Stores the order outside the lock, then sets bit 0x2 under it. It notifies property-change
   * listeners and requests a rebind, which refreshes the two texts and the reschedule-driven
   * visibility.
   */
  @Override
  public final void setData(DataXXXXXXXXXXX data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    requestRebind();
  }

  /**
   * Sets bit 0x4, which no block in executeBindings tests. This is enough because every click
   * handler reads mViewModel at click time rather than capturing it during a rebind.
   */
  @Override
  public final void setViewModel(OrderStatusViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  /**
   * Dispatches a click by listener id; an id outside 1 to 9 does nothing. Each case copies mData
   * and mViewModel into locals once, so the null check and the call use the same reference even if
   * a setter runs meanwhile. A null view model makes every case a no-op.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackId) {
    switch (callbackId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        OrderStatusViewModel viewModel = this.mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // postValue can be called from any thread and delivers on the main thread. If several
          // posts happen before delivery, observers see only the last value.
          viewModel.isErrorLiveData.postValue(true);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        OrderStatusViewModel viewModel = this.mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Fired by editIcon. It raises the cancelled flag for observers of the view model; the
          // binding itself does nothing else.
          viewModel.isCancelledLiveData.postValue((Boolean) true);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // data
        DataXXXXXXXXXXX data = this.mData;
        // viewModel
        OrderStatusViewModel viewModel = this.mViewModel;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        // Both references must be non-null. A click before setData or setViewModel is silently
        // ignored rather than throwing.
        dataJavaLangObjectNull = (data) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          if (dataJavaLangObjectNull) {


            int dataOrderId = 0;
            int dataTransactionType = 0;
            String dataBranchName = null;

            dataOrderId = data.getOrder_id();
            dataTransactionType = data.getTransaction_type();
            dataBranchName = data.getBranch_name();

            // The order id is converted to text for the event, for example 1052 becomes "1052".
            // The transaction type and branch name are passed through as read from the data
            // object.
            viewModel.navigationLiveData.postValue(new RateScreenEvent.ShowRateScreen(String.valueOf(((int) dataOrderId)), ((int) dataTransactionType), dataBranchName));
          }
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        OrderStatusViewModel viewModel = this.mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        // Fired by noteText. noteText is visible only when the order's reschedule flag is true, so
        // in practice this runs only for reschedulable orders.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // start the coroutine in the view model's scope
          final OrderStatusViewModel orderViewModel = viewModel;
          // Runs rescheduleOrderCoroutine with this view model inside viewModelScope, so the work
          // is cancelled when the view model is cleared. The lambda captures the final local, so a
          // later setViewModel does not redirect a coroutine that is already running.
          CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> RescheduleOrderCoroutineKt.rescheduleOrderCoroutine(orderViewModel, continuation), 3);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        OrderStatusViewModel viewModel = this.mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Fired by iconSix. It only raises the loading flag; any loading work is left to
          // observers of isLoadingLiveData.
          viewModel.isLoadingLiveData.postValue((Boolean) true);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel
        OrderStatusViewModel viewModel = this.mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Fired by shareIcon. It posts the same value to the same LiveData as case 1, so
          // observers cannot tell iconOne and shareIcon clicks apart.
          viewModel.isErrorLiveData.postValue((Boolean) true);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // data
        DataXXXXXXXXXXX data = this.mData;
        // viewModel
        OrderStatusViewModel viewModel = this.mViewModel;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        // Same guard as case 3. bottomPanel and actionLayout therefore both produce an identical
        // rate-screen event.
        dataJavaLangObjectNull = (data) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          if (dataJavaLangObjectNull) {


            int dataOrderId = 0;
            int dataTransactionType = 0;
            String dataBranchName = null;

            dataOrderId = data.getOrder_id();
            dataTransactionType = data.getTransaction_type();
            dataBranchName = data.getBranch_name();

            viewModel.navigationLiveData.postValue(new RateScreenEvent.ShowRateScreen(String.valueOf(((int) dataOrderId)), ((int) dataTransactionType), dataBranchName));
          }
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // viewModel
        OrderStatusViewModel viewModel = this.mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Reached from bottomValue. Case 9, reached from bottomLabel, makes the same call, so
          // either tap has the same effect.
          viewModel.markSucceeded();
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // viewModel
        OrderStatusViewModel viewModel = this.mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.markSucceeded();
        }
        break;
      }
    }
  }

  /**
   * Applies pending changes to the views. Mask 0xa selects a data change (0x2) or a full rebind
   * (0x8); mask 0x8 alone selects listener attachment. For example, after only setData the flags
   * are 0x2: 0x2 & 0xa is non-zero, so the texts update, while 0x2 & 0x8 is zero, so listeners are
   * not reattached.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots the flags and clears them under one lock. A setter that runs during this rebind
      // sets fresh bits and causes another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataDeliveryDriverVisibility = 0;
    String dataRescheduledOrderPoint4 = null;
    boolean dataRescheduleOrder = false;
    String dataBranchName = null;
    DataXXXXXXXXXXX data = this.mData;

    // Reads the order fields only when data or a full rebind is pending. On the first bind the
    // flags are 0x8, which satisfies this mask too.
    if ((dirtyFlags & 0xaL) != 0) {



        // With no order set, the locals keep their defaults. Both text views are then given null,
        // and the reschedule flag stays false, so noteText ends up GONE.
        if (data != null) {
          // Despite its name, this local holds the branch address, which is written into titleText
          // below.
          dataRescheduledOrderPoint4 = data.getBranch_address();
          dataRescheduleOrder = data.getReschedule_order();
          dataBranchName = data.getBranch_name();
        }
      if ((dirtyFlags & 0xaL) != 0) {
        if (dataRescheduleOrder) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read data.rescheduleOrder ? View.VISIBLE : View.GONE
        dataDeliveryDriverVisibility = ((dataRescheduleOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // This repeats the mask test above, so it runs exactly when the values were computed. The
    // texts and visibility are always written from the same snapshot of the order.
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.titleText, dataRescheduledOrderPoint4);
        TextViewBindingAdapter.setText(this.headerSubtitle, dataBranchName);
        // VISIBLE when reschedule_order is true, GONE otherwise. GONE also removes the view from
        // layout, not just from sight.
        this.noteText.setVisibility(dataDeliveryDriverVisibility);
    }
    // Runs only on a full rebind, which so far is only the first one after construction. The
    // listeners never change, so data updates do not reattach them.
    if ((dirtyFlags & 0x8L) != 0) {

        // Each view is wired to its handler here: iconOne→1, iconSix→5, editIcon→2, shareIcon→6,
        // noteText→4, actionLayout→3, bottomPanel→7, bottomLabel→9, bottomValue→8.
        this.iconOne.setOnClickListener(this.callback1);
        this.iconSix.setOnClickListener(this.callback5);
        this.editIcon.setOnClickListener(this.callback2);
        this.shareIcon.setOnClickListener(this.callback6);
        this.noteText.setOnClickListener(this.callback4);
        this.actionLayout.setOnClickListener(this.callback3);
        this.bottomPanel.setOnClickListener(this.callback7);
        this.bottomLabel.setOnClickListener(this.callback9);
        this.bottomValue.setOnClickListener(this.callback8);
    }
  }
  // dirty flag
  // 0x2: data changed, 0x4: viewModel changed, 0x8: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false tells the caller the id was not handled. Generic variable-setting code
     * therefore cannot supply this binding's data or view model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
