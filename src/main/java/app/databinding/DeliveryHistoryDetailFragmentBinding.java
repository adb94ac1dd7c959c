/*
 * Holds direct references to the order-detail layout's views and two bindable variables, mOrder
 * and mItemState. The constructor only stores the views it is given;
 * DeliveryHistoryDetailFragmentBindingImpl supplies them from its bindings array, sets dirty bits
 * 1 and 2 in its setters, and reads these fields in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.DataXXXXXXXXXX;
import delivery.DeliveryHistoryDetailViewModel;

/**
 * Binds an order (DataXXXXXXXXXX) and a DeliveryHistoryDetailViewModel into the order-detail views.
 * Subclasses implement both setters.
 */
public abstract class DeliveryHistoryDetailFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW = 0;
    @Bindable
    public DataXXXXXXXXXX mOrder;
    @Bindable
    public DeliveryHistoryDetailViewModel mItemState;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final MaterialTextView helpText;
    @NonNull
    public final MaterialTextView addressText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final RecyclerView extraList;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MaterialTextView taxText;
    @NonNull
    public final MaterialTextView dateText;
    /**
     * Gets the click listener only on a rebind-all pass, since the listener object never changes.
     */
    @NonNull
    public final MaterialTextView paymentText;
    /**
     * The subclass sets the item state's billAdapter here, and its taxChargeAdapter on extraList.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final MaterialTextView discountText;
    /**
     * Shown when the order's is_schedule_delivery is true and gone otherwise, including when there
     * is no order.
     */
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ComposeView composeHost;
    @NonNull
    public final MaterialTextView totalText;
    @NonNull
    public final MaterialTextView subtotalText;

    /**
     * Seventeen views are passed in an order different from the field declarations. Many are
     * MaterialTextView, so swapping two arguments compiles but binds the wrong view.
     */
    public DeliveryHistoryDetailFragmentBinding(Object _bindingComponent, View _root,
            ImageButton backButton,
            ImageView logoImage,
            MaterialTextView titleText,
            MaterialTextView dateText,
            ComposeView composeHost,
            MaterialTextView totalText,
            RecyclerView itemList,
            MaterialTextView taxText,
            ImageView statusIcon,
            MaterialTextView subtotalText,
            MaterialTextView discountText,
            MaterialTextView addressText,
            LinearLayout summaryLayout,
            RecyclerView extraList,
            MaterialTextView footerText,
            MaterialTextView paymentText,
            MaterialTextView helpText) {
        // Passes 0 to the base, like the other bindings with no included bindings.
        super(_bindingComponent, _root, 0);
        // Each view is stored under the field of the same name, so which layout view lands in a
        // field depends only on the bindings index the subclass passes, for example index 12 for
        // backButton and index 28 for composeHost.
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.composeHost = composeHost;
        this.totalText = totalText;
        this.itemList = itemList;
        this.taxText = taxText;
        this.statusIcon = statusIcon;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.addressText = addressText;
        this.summaryLayout = summaryLayout;
        this.extraList = extraList;
        this.footerText = footerText;
        this.paymentText = paymentText;
        this.helpText = helpText;
    }

    /**
     * Sets the mOrder variable.
     */
    public abstract void setOrder(DataXXXXXXXXXX order);

    /**
     * Sets the mItemState variable.
     */
    public abstract void setItemState(DeliveryHistoryDetailViewModel itemState);

}
