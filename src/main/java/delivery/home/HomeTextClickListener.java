package delivery.home;

import android.view.View;

/**
 * Click listener of the delivery home for two views. Action 0 (the "Takeaway" label) checks the
 * take-away button, whose own listener switches the mode; action 1 (the no-outlet dialog's second
 * button) closes that dialog.
 */
public final class HomeTextClickListener implements View.OnClickListener {
    public final DeliveryHomeFragment fragment;
    public final int action;

    public HomeTextClickListener(DeliveryHomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            fragment.binding.rowBinding.takeAwayButton.setChecked(true);
        } else if (fragment.getNoOutletDialog() != null) {
            fragment.getNoOutletDialog().dismiss();
        }
    }
}
