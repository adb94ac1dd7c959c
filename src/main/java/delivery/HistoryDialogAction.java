package delivery;

import app.observers.ReferralBottomSheet;

public final class HistoryDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DeliveryHistoryDetailFragment fragment;

    public HistoryDialogAction(DeliveryHistoryDetailFragment deliveryHistoryDetailFragment) {
        super(0);
        this.fragment = deliveryHistoryDetailFragment;
    }

    /**
     * This opens the referral sheet from the history detail screen's activity, using the dialog's own
     * tag as the fragment tag.
     */
    @Override
    public final Object invoke() {
        ReferralBottomSheet datePickerDialogFragment = new ReferralBottomSheet();
        datePickerDialogFragment.show(this.fragment.requireActivity().getSupportFragmentManager(), datePickerDialogFragment.getTag());
        return kotlin.Unit.INSTANCE;
    }
}
