/*
 * Switches the booking history screen between its list and its empty message as each PagedList
 * arrives. Both outcomes first stop and hide the shimmer placeholder. A list with items is shown
 * and handed to the fragment's adapter, while an empty list shows the no_voucher_reservation text
 * instead. A null list leaves the screen as it is.
 */
package app.booking.ui;

import android.view.View;

import app.databinding.BookingHistoryFragmentBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telsanor.barbeque.R;

public final class ReservationListStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BookingHistoryFragment2 owner;

    public ReservationListStateObserver(BookingHistoryFragment2 bookingHistoryFragment2) {
        super(1);
        this.owner = bookingHistoryFragment2;
    }

    @Override // oi.l_2
    public final Object invoke(Object obj) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
        if (pagedList != null) {
            // Any size above zero, even 1, takes the list branch; only a size of 0 shows the
            // message.
            int itemCount = pagedList.size();
            BookingHistoryFragment2 bookingHistoryFragment2 = this.owner;
            if (itemCount > 0) {
                ShimmerFrameLayout shimmerFrameLayout = bookingHistoryFragment2.shimmerLayout;
                if (shimmerFrameLayout != null) {
                    // shimmerLayout may be unset, and each use is null-checked, so a missing
                    // placeholder does not stop the list from showing.
                    shimmerFrameLayout.stopShimmer();
                }
                View view = bookingHistoryFragment2.shimmerLayout;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // binding must be non-null here; checkNotNull throws if it is not.
                BookingHistoryFragmentBinding homeContentBinding = bookingHistoryFragment2.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(homeContentBinding);
                homeContentBinding.recyclerView.setVisibility(View.VISIBLE);
                BookingHistoryFragmentBinding homeContentBinding2 = bookingHistoryFragment2.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(homeContentBinding2);
                homeContentBinding2.textView.setVisibility(View.GONE);
                androidx.paging.PagedListAdapter pagedAdapter = bookingHistoryFragment2.getTermsAdapter();
                if (pagedAdapter != null) {
                    // The list is submitted only when it has items, so after an empty result the
                    // adapter still holds whatever it was last given.
                    pagedAdapter.submitList(pagedList);
                }
            } else {
                ShimmerFrameLayout shimmerFrameLayout2 = bookingHistoryFragment2.shimmerLayout;
                if (shimmerFrameLayout2 != null) {
                    shimmerFrameLayout2.stopShimmer();
                }
                View view2 = bookingHistoryFragment2.shimmerLayout;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                BookingHistoryFragmentBinding homeContentBinding3 = bookingHistoryFragment2.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(homeContentBinding3);
                homeContentBinding3.textView.setVisibility(View.VISIBLE);
                BookingHistoryFragmentBinding homeContentBinding4 = bookingHistoryFragment2.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(homeContentBinding4);
                // INVISIBLE rather than GONE keeps the recycler's space in the layout while the
                // message shows.
                homeContentBinding4.recyclerView.setVisibility(View.INVISIBLE);
                BookingHistoryFragmentBinding homeContentBinding5 = bookingHistoryFragment2.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(homeContentBinding5);
                String string = bookingHistoryFragment2.getString(R.string.no_voucher_reservation);
                // The message text comes from string resources and is set after the text view is
                // made visible.
                homeContentBinding5.textView.setText(string);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
