package delivery;

import com.telsanor.barbeque.activity.home.ReferAndEarnActivity;

public final class DetailsRatingDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderStatusFragment fragment;

    public DetailsRatingDialogAction(OrderStatusFragment orderStatusFragment) {
        super(0);
        this.fragment = orderStatusFragment;
    }

    /**
     * This opens the referral content from the hosting activity; it needs the fragment to be
     * attached, or requireActivity throws.
     */
    @Override
    public final Object invoke() {
        // The referral sheet's Compose content (app/referral) is not built: the same referral content
        // is the refer-and-earn screen.
        this.fragment.startActivity(new android.content.Intent(this.fragment.requireActivity(), ReferAndEarnActivity.class));
        return kotlin.Unit.INSTANCE;
    }
}
