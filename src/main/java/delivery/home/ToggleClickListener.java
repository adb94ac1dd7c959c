package delivery.home;

import android.view.View;

/**
 * Click listener of the delivery home for two views. Action 0 (the "Delivery" label) checks the
 * delivery button, whose own listener switches the mode; action 1 (the frame behind the category
 * list) closes the category list and its frame when the frame is showing.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final DeliveryHomeFragment fragment;
    public final int action;

    public ToggleClickListener(DeliveryHomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            fragment.binding.rowBinding.deliveryButton.setChecked(true);
        } else if (fragment.binding.frameContainer.getVisibility() == View.VISIBLE) {
            fragment.binding.frameContainer.setVisibility(View.GONE);
            fragment.binding.topList.setVisibility(View.GONE);
        }
    }
}
