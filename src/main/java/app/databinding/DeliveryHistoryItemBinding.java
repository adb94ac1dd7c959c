package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.LstOrder;

import delivery.DeliveryHistoryViewModel;

/**
 * Base binding for an order row in the delivery history, with a header, an items list and a price
 * summary.
 */
public abstract class DeliveryHistoryItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialTextView titleText;
    public final MaterialTextView dateText;
    public final MaterialTextView timeText;
    public final MaterialTextView statusText;
    public final RelativeLayout headerLayout;
    public final RecyclerView itemsList;
    public final RelativeLayout footerLayout;
    public final RelativeLayout scheduleLayout;
    public final ImageView logoImage;
    public final MaterialTextView orderIdText;
    public final ImageView actionIcon;
    public final MaterialTextView totalText;
    public final MaterialTextView taxText;
    public final MaterialTextView discountText;
    public final LinearLayout summaryLayout;
    public final MaterialTextView deliveryText;
    public final MaterialTextView feeText;
    public final MaterialTextView grandTotalText;
    public final MaterialTextView noteText;
    public LstOrder order;
    public DeliveryHistoryViewModel viewModel;

    static {
        // No observed fields; the order and view model are plain fields.
        LOCAL_FIELD_COUNT = 0;
    }

    public DeliveryHistoryItemBinding(Object _bindingComponent, View _root,
                               MaterialTextView titleText, MaterialTextView dateText, MaterialTextView timeText,
                               MaterialTextView statusText, RelativeLayout headerLayout, RecyclerView itemsList,
                               RelativeLayout footerLayout, RelativeLayout scheduleLayout, ImageView logoImage, MaterialTextView orderIdText,
                               ImageView actionIcon, MaterialTextView totalText, MaterialTextView taxText,
                               MaterialTextView discountText, LinearLayout summaryLayout,
                               MaterialTextView deliveryText, MaterialTextView feeText,
                               MaterialTextView grandTotalText, MaterialTextView noteText) {
        // The 0 must equal LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.headerLayout = headerLayout;
        // This nested list shows the order's items.
        this.itemsList = itemsList;
        this.footerLayout = footerLayout;
        this.scheduleLayout = scheduleLayout;
        this.logoImage = logoImage;
        this.orderIdText = orderIdText;
        this.actionIcon = actionIcon;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.summaryLayout = summaryLayout;
        this.deliveryText = deliveryText;
        this.feeText = feeText;
        this.grandTotalText = grandTotalText;
        this.noteText = noteText;
    }

    /**
     * Sets the order shown; implementations must store it and schedule a rebind.
     */
    public abstract void setOrder(LstOrder order);

    /**
     * The view model is shared with the history list, so a row can route actions back to it.
     */
    public abstract void setViewModel(DeliveryHistoryViewModel viewModel);

}
