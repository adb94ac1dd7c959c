package delivery.home;

import android.view.View;

import com.telsanor.barbeque.activity.home.LandingActivity;

/**
 * Click listener of the delivery home for two views. Action 0 (the search button) asks for the
 * search sheet the same way the search bar does, through the view model's searchRequested event;
 * action 1 (the cart bar's pay button) opens the delivery cart.
 */
public final class HomeActionClickListener implements View.OnClickListener {
    public final DeliveryHomeFragment fragment;
    public final int action;

    public HomeActionClickListener(DeliveryHomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            fragment.getViewModel().searchRequested.postValue(Boolean.TRUE);
        } else if (fragment.getActivity() instanceof LandingActivity) {
            ((LandingActivity) fragment.getActivity()).openCartFragment();
        }
    }
}
