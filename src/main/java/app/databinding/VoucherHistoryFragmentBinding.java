/*
 * Declares the views of a refreshable list screen (an image, a list, empty-state text, a shimmer
 * placeholder and a swipe-refresh container) plus a view-model slot, and leaves the binding logic
 * to a subclass. inflate hands the layout to DataBindingUtil, which builds the concrete binding
 * for it. Callers then set the view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.booking.ui.VoucherGiftViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for a refreshable list with shimmer placeholder and empty text.
 */
public abstract class VoucherHistoryFragmentBinding extends ViewDataBinding  {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * other classes read its value at run time.
   */
  public static final int DEFAULT_VALUE;
  public final android.widget.ImageView imageView;
  public final androidx.recyclerview.widget.RecyclerView recyclerList;
  public final android.widget.TextView emptyText;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  /**
   * Not final, because the concrete subclass writes it in setViewModel; it stays null until then.
   */
  public VoucherGiftViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public VoucherHistoryFragmentBinding(
    @androidx.annotation.Nullable final Object bindingComponent,
    @androidx.annotation.NonNull final View root,
    @androidx.annotation.NonNull final ImageView imageView,
    @androidx.annotation.NonNull final RecyclerView recyclerList,
    @androidx.annotation.NonNull final TextView emptyText,
    @androidx.annotation.NonNull final ShimmerFrameLayout shimmerLayout,
    @androidx.annotation.NonNull final SwipeRefreshLayout swipeRefresh) {
    // No observed local fields; data arrives only through setViewModel.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable final VoucherGiftViewModel viewModel);

  @androidx.annotation.NonNull
  public static VoucherHistoryFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The generic inflate returns whatever type the caller expects, so no explicit cast is needed.
    // Passing attachToRoot true with a null root attaches nothing.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.telsanor.barbeque.R.layout.voucher_history_fragment, root, attachToRoot);
  }
}
