package delivery;

import app.observers.ReferralBottomSheet;

public final class DetailsRatingDialogOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderStatusFragment fragment;

    public DetailsRatingDialogOpener(OrderStatusFragment orderStatusFragment) {
        super(0);
        this.fragment = orderStatusFragment;
    }

    /**
     * This behaves the same as DetailsRatingDialogAction: each call builds and shows a fresh
     * referral sheet.
     */
    @Override
    public final Object invoke() {
        ReferralBottomSheet datePickerDialogFragment = new ReferralBottomSheet();
        datePickerDialogFragment.show(this.fragment.requireActivity().getSupportFragmentManager(), datePickerDialogFragment.getTag());
        return kotlin.Unit.INSTANCE;
    }
}
