package delivery;

import com.telsanor.barbeque.activity.home.ReferAndEarnActivity;

public final class HistoryDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DeliveryHistoryDetailFragment fragment;

    public HistoryDialogAction(DeliveryHistoryDetailFragment deliveryHistoryDetailFragment) {
        super(0);
        this.fragment = deliveryHistoryDetailFragment;
    }

    /**
     * This opens the referral content from the history detail screen's activity.
     */
    @Override
    public final Object invoke() {
        // The referral sheet's Compose content (app/referral) is not built: the same referral content
        // is the refer-and-earn screen.
        this.fragment.startActivity(new android.content.Intent(this.fragment.requireActivity(), ReferAndEarnActivity.class));
        return kotlin.Unit.INSTANCE;
    }
}
