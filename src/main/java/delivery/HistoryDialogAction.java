package delivery;

import app.observers.DatePickerDialogFragment;

public final class HistoryDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DeliveryHistoryDetailFragment fragment;

    public HistoryDialogAction(DeliveryHistoryDetailFragment deliveryHistoryDetailFragment) {
        super(0);
        this.fragment = deliveryHistoryDetailFragment;
    }

    /**
     * This opens a date picker from the history detail screen's activity, using the dialog's own
     * tag as the fragment tag.
     */
    @Override
    public final Object invoke() {
        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
        datePickerDialogFragment.show(this.fragment.requireActivity().getSupportFragmentManager(), datePickerDialogFragment.getTag());
        return kotlin.Unit.INSTANCE;
    }
}
