package delivery;

import app.observers.ReferralBottomSheet;

public final class DetailsRatingDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderStatusFragment fragment;

    public DetailsRatingDialogAction(OrderStatusFragment orderStatusFragment) {
        super(0);
        this.fragment = orderStatusFragment;
    }

    /**
     * This shows a new referral sheet on the hosting activity; it needs the fragment to be attached,
     * or requireActivity throws.
     */
    @Override
    public final Object invoke() {
        ReferralBottomSheet datePickerDialogFragment = new ReferralBottomSheet();
        datePickerDialogFragment.show(this.fragment.requireActivity().getSupportFragmentManager(), datePickerDialogFragment.getTag());
        return kotlin.Unit.INSTANCE;
    }
}
