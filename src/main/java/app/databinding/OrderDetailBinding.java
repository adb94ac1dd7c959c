/*
 * Abstract binding base for the order status layout R.layout.order_status_fragment. The
 * constructor receives every view of that layout, already located and cast by a concrete subclass,
 * and stores each in a final field. The two bindable variables, an order data object and an
 * OrderStatusViewModel, sit in public fields, and their setters are left abstract. The static
 * inflate and bind methods hand the work to DataBindingUtil, which creates the concrete binding
 * for the layout and returns it typed as this class, so callers get an instance through them
 * rather than through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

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
import com.telsanor.barbeque.model.DataXXXXXXXXXXX;

import delivery.OrderStatusViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {
    /**
     * Assigned in the static initializer instead of at its declaration, so it is not a
     * compile-time constant and reads of it are not inlined into other classes.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Bound order data; only the abstract setData is declared for it here, and nothing in this
     * class assigns the field, so it is null until set from outside the constructor.
     */
    public DataXXXXXXXXXXX mData;

    /**
     * Read back by getViewModel; like mData it starts out null.
     */
    public OrderStatusViewModel mViewModel;

    public final ImageButton backButton;

    public final RelativeLayout bottomLayout;

    public final MaterialTextView bottomAction;

    public final MaterialTextView bottomLabel;

    public final TextView bottomInfo;

    public final ImageView couponIcon;

    public final ImageView closeIcon;

    public final ImageView calendarIcon;

    public final MaterialTextView bottomNote;

    public final MaterialTextView bottomTitle;

    public final ImageView editIcon;

    public final MaterialTextView bottomValue;

    public final ScrollView contentScroll;

    public final ImageView footerIcon;

    public final ImageView headerNoteIcon;

    public final ImageView iconOne;

    public final RelativeLayout bottomPanel;

    public final MaterialTextView addressLabel;

    public final MaterialTextView callText;

    public final MaterialTextView chatText;

    public final ImageView iconTwo;

    public final MaterialTextView couponNote;

    /**
     * Typed as plain View, as are the other divider fields, so only View methods such as
     * setVisibility are available on it without a cast.
     */
    public final View addressDivider;

    public final MaterialTextView couponValue;

    public final MaterialTextView couponCode;

    public final MaterialTextView couponStatus;

    public final MaterialTextView couponTitle;

    public final MaterialTextView dateText;

    public final View couponDivider;

    public final RelativeLayout couponLayout;

    public final RelativeLayout footerLayout;

    public final MaterialTextView deliveryText;

    public final MaterialTextView discountText;

    public final ImageView iconThree;

    public final MaterialTextView footerLabel;

    public final View noteDivider;

    public final RelativeLayout headerLayout;

    public final MaterialTextView footerValue;

    public final MaterialTextView headerNoteLabel;

    public final MaterialTextView headerNoteValue;

    public final ImageView iconFour;

    public final MaterialTextView headerSubtitle;

    public final View sectionDivider;

    public final MaterialTextView headerTitle;

    public final MaterialTextView labelText;

    public final MaterialTextView noteText;

    public final ImageView iconFive;

    public final View summaryDivider;

    public final ImageView iconSix;

    public final ImageView iconSeven;

    public final ImageView paymentIcon;

    public final MaterialTextView orderMsg;

    public final MaterialTextView orderTotal;

    /**
     * Progress indicator; showing or hiding it is left to code outside this class.
     */
    public final ProgressBar loadingBar;

    /**
     * Compose hosts inside the view layout; their content comes from ComposeView.setContent, which
     * nothing in this class calls, not from binding expressions.
     */
    public final ComposeView composeBottom;

    public final ComposeView composeTop;

    public final MaterialTextView orderTotalValue;

    public final MaterialTextView paymentNote;

    public final MaterialTextView paymentTitle;

    public final LinearLayout actionLayout;

    /**
     * Pull-to-refresh container; its listener and refreshing state are not touched in this class.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final ImageView shareIcon;

    public final RelativeLayout priceLayout;

    public final MaterialTextView paymentValue;

    public final RelativeLayout voucherCardLayout;

    public final MaterialTextView priceText;

    public final MaterialTextView refundText;

    /**
     * Typed as a plain TextView, unlike most text fields here, so MaterialTextView-specific calls
     * on it need a cast.
     */
    public final TextView statusText;

    public final MaterialTextView summaryText;

    public final MaterialTextView titleText;

    // The order-status screen's step texts, icons and sections.

    public final RelativeLayout addressLayout;

    public final MaterialTextView couponDescription;

    public final ImageView deliveredIcon;

    public final MaterialTextView footerText;

    public final MaterialTextView paymentHeading;

    public final RelativeLayout paymentLayout;

    public final ImageView receivedIcon;

    public final MaterialTextView serviceText;

    public final MaterialTextView summaryAmount;

    public final MaterialTextView summaryLabel;

    public final MaterialTextView taxText;

    static {
        // Runs once when the class is initialised, before any instance is built or any inflate
        // call runs.
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order is the contract with the concrete subclass, which casts its mapped views in
     * exactly this order when calling super; adding, removing or reordering a parameter shifts
     * every view that follows unless the subclass call changes with it.
     */
    public OrderDetailBinding(Object bindingComponent, View root, ImageButton backButton, RelativeLayout bottomLayout,
            MaterialTextView bottomAction, MaterialTextView bottomLabel, TextView bottomInfo, ImageView couponIcon,
            ImageView closeIcon, ImageView calendarIcon, MaterialTextView bottomNote, MaterialTextView bottomTitle,
            ImageView editIcon, MaterialTextView bottomValue, ScrollView contentScroll, ImageView footerIcon,
            ImageView headerNoteIcon, ImageView iconOne, RelativeLayout bottomPanel, MaterialTextView addressLabel,
            MaterialTextView callText, MaterialTextView chatText, ImageView iconTwo, MaterialTextView couponNote,
            View addressDivider, MaterialTextView couponValue, MaterialTextView couponCode,
            MaterialTextView couponStatus, MaterialTextView couponTitle, MaterialTextView dateText,
            View couponDivider, RelativeLayout couponLayout, RelativeLayout footerLayout,
            MaterialTextView deliveryText, MaterialTextView discountText, ImageView iconThree,
            MaterialTextView footerLabel, View noteDivider, RelativeLayout headerLayout, MaterialTextView footerValue,
            MaterialTextView headerNoteLabel, MaterialTextView headerNoteValue, ImageView iconFour,
            MaterialTextView headerSubtitle, View sectionDivider, MaterialTextView headerTitle,
            MaterialTextView labelText, MaterialTextView noteText, ImageView iconFive, View summaryDivider,
            ImageView iconSix, ImageView iconSeven, ImageView paymentIcon, MaterialTextView orderMsg,
            MaterialTextView orderTotal, ProgressBar loadingBar, ComposeView composeBottom, ComposeView composeTop,
            MaterialTextView orderTotalValue, MaterialTextView paymentNote, MaterialTextView paymentTitle,
            LinearLayout actionLayout, SwipeRefreshLayout refreshLayout, ImageView shareIcon,
            RelativeLayout priceLayout, MaterialTextView paymentValue, RelativeLayout voucherCardLayout,
            MaterialTextView priceText, MaterialTextView refundText, TextView statusText,
            MaterialTextView summaryText, MaterialTextView titleText,
            RelativeLayout addressLayout, MaterialTextView couponDescription, ImageView deliveredIcon, MaterialTextView footerText, MaterialTextView paymentHeading, RelativeLayout paymentLayout, ImageView receivedIcon, MaterialTextView serviceText, MaterialTextView summaryAmount, MaterialTextView summaryLabel, MaterialTextView taxText) {
        // Passes zero as the local field count, so this base registers no observable fields of its
        // own for ViewDataBinding to watch.
        super(bindingComponent, root, 0);
        // Each view is stored exactly as received; no null check is made here, so a null argument
        // is stored as null.
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.bottomAction = bottomAction;
        this.bottomLabel = bottomLabel;
        this.bottomInfo = bottomInfo;
        this.couponIcon = couponIcon;
        this.closeIcon = closeIcon;
        this.calendarIcon = calendarIcon;
        this.bottomNote = bottomNote;
        this.bottomTitle = bottomTitle;
        this.editIcon = editIcon;
        this.bottomValue = bottomValue;
        this.contentScroll = contentScroll;
        this.footerIcon = footerIcon;
        this.headerNoteIcon = headerNoteIcon;
        this.iconOne = iconOne;
        this.bottomPanel = bottomPanel;
        this.addressLabel = addressLabel;
        this.callText = callText;
        this.chatText = chatText;
        this.iconTwo = iconTwo;
        this.couponNote = couponNote;
        this.addressDivider = addressDivider;
        this.couponValue = couponValue;
        this.couponCode = couponCode;
        this.couponStatus = couponStatus;
        this.couponTitle = couponTitle;
        this.dateText = dateText;
        this.couponDivider = couponDivider;
        this.couponLayout = couponLayout;
        this.footerLayout = footerLayout;
        this.deliveryText = deliveryText;
        this.discountText = discountText;
        this.iconThree = iconThree;
        this.footerLabel = footerLabel;
        this.noteDivider = noteDivider;
        this.headerLayout = headerLayout;
        this.footerValue = footerValue;
        this.headerNoteLabel = headerNoteLabel;
        this.headerNoteValue = headerNoteValue;
        this.iconFour = iconFour;
        this.headerSubtitle = headerSubtitle;
        this.sectionDivider = sectionDivider;
        this.headerTitle = headerTitle;
        this.labelText = labelText;
        this.noteText = noteText;
        this.iconFive = iconFive;
        this.summaryDivider = summaryDivider;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.paymentIcon = paymentIcon;
        this.orderMsg = orderMsg;
        this.orderTotal = orderTotal;
        this.loadingBar = loadingBar;
        this.composeBottom = composeBottom;
        this.composeTop = composeTop;
        this.orderTotalValue = orderTotalValue;
        this.paymentNote = paymentNote;
        this.paymentTitle = paymentTitle;
        this.actionLayout = actionLayout;
        this.refreshLayout = refreshLayout;
        this.shareIcon = shareIcon;
        this.priceLayout = priceLayout;
        this.paymentValue = paymentValue;
        this.voucherCardLayout = voucherCardLayout;
        this.priceText = priceText;
        this.refundText = refundText;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.addressLayout = addressLayout;
        this.couponDescription = couponDescription;
        this.deliveredIcon = deliveredIcon;
        this.footerText = footerText;
        this.paymentHeading = paymentHeading;
        this.paymentLayout = paymentLayout;
        this.receivedIcon = receivedIcon;
        this.serviceText = serviceText;
        this.summaryAmount = summaryAmount;
        this.summaryLabel = summaryLabel;
        this.taxText = taxText;
    }

    /**
     * Abstract, so the concrete binding decides how the new order data reaches the views.
     */
    public abstract void setData(DataXXXXXXXXXXX data);

    /**
     * Abstract like setData; whatever the implementation stores in mViewModel is what getViewModel
     * returns.
     */
    public abstract void setViewModel(OrderStatusViewModel viewModel);

    /**
     * No lazy lookup or default: a caller that reads this before a model is bound gets null.
     */
    public OrderStatusViewModel getViewModel() { return mViewModel; }

  /**
   * DataBindingUtil.inflate inflates order_status_fragment and returns the concrete binding for
   * it; root supplies layout parameters, and when attachToRoot is true the inflated view is also
   * added to root.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.order_status_fragment, root, attachToRoot);
  }

  /**
   * With a null root and no attachment, the root view's layout_ attributes have no parent to be
   * resolved against, so the caller must supply layout parameters when adding the view.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.order_status_fragment, null, false);
  }

  /**
   * For a view already inflated from this layout; DataBindingUtil.bind returns the binding already
   * attached to the view if there is one and creates one otherwise, cast here to this class.
   */
  public static OrderDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
