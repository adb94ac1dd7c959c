package delivery;

import com.telsanor.barbeque.activity.home.ReferAndEarnActivity;

public final class DetailsRatingDialogOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderStatusFragment fragment;

    public DetailsRatingDialogOpener(OrderStatusFragment orderStatusFragment) {
        super(0);
        this.fragment = orderStatusFragment;
    }

    /**
     * This behaves the same as DetailsRatingDialogAction: each call opens the referral content.
     */
    @Override
    public final Object invoke() {
        // The referral sheet's Compose content (app/referral) is not built: the same referral content
        // is the refer-and-earn screen.
        this.fragment.startActivity(new android.content.Intent(this.fragment.requireActivity(), ReferAndEarnActivity.class));
        return kotlin.Unit.INSTANCE;
    }
}
