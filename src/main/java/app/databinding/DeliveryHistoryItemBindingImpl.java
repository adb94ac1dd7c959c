/*
 * Binds one delivery history row. The order and the view model arrive through typed setters; each
 * setter marks a bit in dirtyFlags and requests a rebind. executeBindings later takes those bits
 * and copies the order's branch name and items list into two text views, and it shows or hides the
 * schedule layout. Three click listeners, on the root, deliveryText and discountText, route taps
 * through _internalCallbackOnClick, which posts an event built from the current order to one of
 * three view model fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.LstOrder;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.DeliveryHistoryViewModel;
import delivery.HistoryEvent;

public final class DeliveryHistoryItemBindingImpl extends DeliveryHistoryItemBinding implements OnClickListener.Listener {

    /**
     * Maps each view found by id to its slot in the 27-slot bindings array; slots 0 to 5 hold the
     * root and the five tagged views that the constructor resets, so these ids start at slot 6.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.telsanor.barbeque.R.id.barbeque_nation, 6);
        viewIdMap.put(com.telsanor.barbeque.R.id.logo_icon, 7);
        viewIdMap.put(com.telsanor.barbeque.R.id.order_id, 8);
        viewIdMap.put(com.telsanor.barbeque.R.id.imageStatus, 9);
        viewIdMap.put(com.telsanor.barbeque.R.id.statusText, 10);
        viewIdMap.put(com.telsanor.barbeque.R.id.amount, 11);
        viewIdMap.put(com.telsanor.barbeque.R.id.chevron_right, 12);
        viewIdMap.put(com.telsanor.barbeque.R.id.date, 13);
        viewIdMap.put(com.telsanor.barbeque.R.id.time, 14);
        viewIdMap.put(com.telsanor.barbeque.R.id.history_address, 15);
        viewIdMap.put(com.telsanor.barbeque.R.id.delivery_address, 16);
        viewIdMap.put(com.telsanor.barbeque.R.id.order_status, 17);
        viewIdMap.put(com.telsanor.barbeque.R.id.foodTypeLayout, 18);
        viewIdMap.put(com.telsanor.barbeque.R.id.foodList, 19);
        viewIdMap.put(com.telsanor.barbeque.R.id.status, 20);
        viewIdMap.put(com.telsanor.barbeque.R.id.food_layout, 21);
        viewIdMap.put(com.telsanor.barbeque.R.id.food_rated_layout, 22);
        viewIdMap.put(com.telsanor.barbeque.R.id.check_mark, 23);
        viewIdMap.put(com.telsanor.barbeque.R.id.foodRated, 24);
        viewIdMap.put(com.telsanor.barbeque.R.id.view_top, 25);
        viewIdMap.put(com.telsanor.barbeque.R.id.txt_selected_date, 26);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public final OnClickListener statusClickListener;
    public final OnClickListener orderClickListener;
    public final OnClickListener reorderClickListener;
    /**
     * Holds pending work as bits: 0x2 means the order changed, 0x4 means the view model changed,
     * and 0x8 means a full rebind including the click listeners. The initial all-ones value is
     * replaced with 0x8 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public DeliveryHistoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root));
    }

    /**
     * Casts the mapped slots to the superclass view fields and clears the layout tags that
     * mapBindings used to locate the root and the tagged views. It then stores this binding on the
     * root under R.id.dataBinding, so the binding can be looked up from the view.
     */
    private DeliveryHistoryItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[11], (MaterialTextView) bindings[1], (MaterialTextView) bindings[13], (MaterialTextView) bindings[16], (RelativeLayout) bindings[21], (RecyclerView) bindings[19], (RelativeLayout) bindings[22], (RelativeLayout) bindings[18], (ImageView) bindings[9], (MaterialTextView) bindings[2], (ImageView) bindings[7], (MaterialTextView) bindings[4], (MaterialTextView) bindings[8], (MaterialTextView) bindings[3], (LinearLayout) bindings[5], (MaterialTextView) bindings[20], (MaterialTextView) bindings[10], (MaterialTextView) bindings[14], (MaterialTextView) bindings[26]);
        titleText.setTag(null);
        taxText.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        deliveryText.setTag(null);
        discountText.setTag(null);
        scheduleLayout.setTag(null);
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // listener objects
        statusClickListener = new OnClickListener(this, 1);
        // The numbers given to the listeners are the sourceId values that _internalCallbackOnClick
        // switches on: 1 is statusClickListener on the root, 3 is orderClickListener on
        // deliveryText, and 2 is reorderClickListener on discountText.
        orderClickListener = new OnClickListener(this, 3);
        reorderClickListener = new OnClickListener(this, 2);
        // Must come after the listeners are created, because the 0x8 bit it sets makes the first
        // executeBindings attach them.
        invalidateAll();
    }

    private static Object[] bind(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and fills 27 slots, by tag for the root and the tagged
        // views and by viewIdMap for the rest; no included layouts are passed.
        Object[] result = mapBindings(bindingComponent, root, 27, null, viewIdMap);
        return result;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case copies viewModel and order into locals before testing them, so a setter
        // running at the same moment cannot null them between the check and the use. If either one
        // is null, the tap does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DeliveryHistoryViewModel viewModel = this.viewModel;
                // order != null
                boolean orderJavaLangObjectNull = false;
                // order
                LstOrder order = this.order;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    orderJavaLangObjectNull = (order) != (null);
                    if (orderJavaLangObjectNull) {

                        String orderId = order.getOrder_id();
                        String orderStatus = order.getStatus();

                        // A tap on the root sends the order's id and status as ShowHistoryDetails
                        // to orderList.
                        viewModel.orderList.postValue(new HistoryEvent.ShowHistoryDetails(orderId, orderStatus));
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DeliveryHistoryViewModel viewModel = this.viewModel;
                // order != null
                boolean orderJavaLangObjectNull = false;
                // order
                LstOrder order = this.order;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    orderJavaLangObjectNull = (order) != (null);
                    if (orderJavaLangObjectNull) {

                        String orderId = order.getOrder_id();
                        int transactionType = order.getTransaction_type();
                        String branchName = order.getBranch_name();

                        // A tap on discountText sends the id, transaction type and branch name as
                        // ShowRateOrder to rescheduleResult.
                        viewModel.rescheduleResult.postValue(new HistoryEvent.ShowRateOrder(orderId, transactionType, branchName));
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DeliveryHistoryViewModel viewModel = this.viewModel;
                // order != null
                boolean orderJavaLangObjectNull = false;
                // order
                LstOrder order = this.order;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    orderJavaLangObjectNull = (order) != (null);
                    if (orderJavaLangObjectNull) {

                        String orderId = order.getOrder_id();

                        // A tap on deliveryText sends only the order id, as a plain string, to
                        // message.
                        viewModel.message.postValue(orderId);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits, because 0x8 on its own makes executeBindings
            // redo both the listeners and every order-driven view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public final void setOrder(LstOrder Order) {
        // The field is written before the bit is set, so the requested rebind reads the new order.
        // The 0x2 bit refreshes only the texts and the visibility, not the listeners.
        order = Order;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setViewModel(DeliveryHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The 0x4 bit is recorded, but executeBindings reads the view model nowhere; clicks
            // read the field at the moment they fire.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared together under the lock, so a setter that runs during
            // binding sets fresh bits that cause another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean orderIs_schedule_delivery = false;
        String orderItems_list = null;
        String orderBranch_name = null;
        LstOrder order = this.order;

        long dirtyFlagsOrderJavaLangObjectNull = 0;
        int viewVISIBLEViewGONE = 0;

        // 0xa combines the order bit 0x2 and the full bit 0x8. For example, after setOrder alone
        // the flags are 0x2, and 0x2 & 0xa = 0x2, so the texts update while the 0x8 listener block
        // is skipped.
        dirtyFlagsOrderJavaLangObjectNull = (dirtyFlags & 0xaL);
        if (dirtyFlagsOrderJavaLangObjectNull != 0) {
            // A null order leaves both strings null and is_schedule_delivery false, so both texts
            // are cleared and the schedule layout is hidden.
            if (order != null) {
                // read order.is_schedule_delivery
                orderIs_schedule_delivery = order.is_schedule_delivery();
                // read order.items_list
                orderItems_list = order.getItems_list();
                // read order.branch_name
                orderBranch_name = order.getBranch_name();
            }
            if((dirtyFlagsOrderJavaLangObjectNull) != 0) {
                if(orderIs_schedule_delivery) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Only scheduled deliveries show scheduleLayout; GONE also frees the space that layout
            // would take.
            viewVISIBLEViewGONE = (orderIs_schedule_delivery) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind. The listeners need no reattaching when the order
            // changes, because they read the order when they fire.
            this.rootLayout.setOnClickListener(statusClickListener);
            this.deliveryText.setOnClickListener(orderClickListener);
            this.discountText.setOnClickListener(reorderClickListener);
        }
        if ((dirtyFlagsOrderJavaLangObjectNull & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, orderBranch_name);
            TextViewBindingAdapter.setText(this.taxText, orderItems_list);
            this.scheduleLayout.setVisibility(viewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
