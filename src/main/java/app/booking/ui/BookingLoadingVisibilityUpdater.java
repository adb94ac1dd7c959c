/*
 * Swaps the landing sheet between its loader and its content. True shows the footer loader and
 * hides the header content; false does the reverse.
 */
package app.booking.ui;

import app.databinding.AbstractScreenBinding;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;

public final class BookingLoadingVisibilityUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final BookLandingSheet fragment;

    public BookingLoadingVisibilityUpdater(BookLandingSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        // A null value fails this check and throws, so whatever feeds this must send only true or
        // false.
        kotlin.jvm.internal.Intrinsics.checkNotNull(it);
        if (it.booleanValue()) {
            AbstractScreenBinding binding = this.fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // 0 is VISIBLE and 8 is GONE, so the hidden view also gives up its space in the
                // layout.
                binding.footerBinding.loaderView.setVisibility(0);
                binding.headerBinding.contentView.setVisibility(8);
            }
        } else {
            AbstractScreenBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding2.footerBinding.loaderView.setVisibility(8);
                binding2.headerBinding.contentView.setVisibility(0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
