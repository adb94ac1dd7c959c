/*
 * Keeps the landing fragment's current voucher page and its "page of total" label in step with the
 * list while the user scrolls.
 */
package app.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.HomeScreenBinding;

import com.telsanor.barbeque.activity.home.LandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LandingScrollListener extends RecyclerView.OnScrollListener {
    public final LandingFragment fragment;

    public LandingScrollListener(LandingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The list must use a LinearLayoutManager, or the cast above fails.
        Intrinsics.checkNotNull(linearLayoutManager);
        // Converts the zero-based position to a one-based page, so position 0 becomes page 1; when
        // no item is fully visible the method returns -1 and the page becomes 0.
        Integer currentPage = Integer.valueOf(linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1);
        LandingFragment fragment = this.fragment;
        fragment.voucherPage = currentPage;
        HomeScreenBinding binding = fragment.binding;
        if (binding != null) {
            // For example, page 2 of 5 vouchers shows "2 of 5".
            binding.pageIndicator.setText(fragment.voucherPage + " of " + fragment.voucherCount);
            return;
        }
        // Scrolling before the fragment's binding is set throws instead of updating the label.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
