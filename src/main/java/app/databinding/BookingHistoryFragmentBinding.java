/*
 * Declares the binding type for the booking_history_fragment layout. It holds six views that a
 * concrete subclass supplies: an image, a text view, a list, a shimmer placeholder, a
 * pull-to-refresh container and tabs. inflate builds that subclass through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class BookingHistoryFragmentBinding extends ViewDataBinding {

    public static final int sLayoutId;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TabLayout tabLayout;

    static {
        sLayoutId = 0;
    }

    public BookingHistoryFragmentBinding(Object _bindingComponent, View _root, ImageView imageView,
                                 TextView textView, RecyclerView recyclerView,
                                 ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefresh,
                                 TabLayout tabLayout) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so it sets up no
        // change listeners.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static BookingHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for this layout. root may be null; it
        // becomes the parent only when attachToRoot is true, and otherwise only supplies layout
        // params.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.telsanor.barbeque.R.layout.booking_history_fragment, root, attachToRoot);
    }
}
