package delivery;

import app.observers.DatePickerDialogFragment;

public final class DetailsRatingDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderStatusFragment fragment;

    public DetailsRatingDialogAction(OrderStatusFragment orderStatusFragment) {
        super(0);
        this.fragment = orderStatusFragment;
    }

    /**
     * This shows a new date picker on the hosting activity; it needs the fragment to be attached,
     * or requireActivity throws.
     */
    @Override
    public final Object invoke() {
        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
        datePickerDialogFragment.show(this.fragment.requireActivity().getSupportFragmentManager(), datePickerDialogFragment.getTag());
        return kotlin.Unit.INSTANCE;
    }
}
