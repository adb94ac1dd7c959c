package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.listeners.RunningOrderAdapter;
import delivery.home.DeliveryHomeFragment;
import delivery.home.RatingFeedbackDetailFragment;
import stubs.server.StubBackend;

/** Job 54: five stars on a delivered order's banner open its rating form from the server with that rating. */
@RunWith(RobolectricTestRunner.class)
public class RateOrderJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = DeliveryJobs.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void rateOrder() {
        String orderId = DeliveryJobs.placedTakeawayOrder(backend);
        backend.ageOrder(orderId, 180); // picked up since
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        DeliveryJobs.waitFor(() -> home.binding.panelLayout.getVisibility() == View.VISIBLE);
        RecyclerView banner = DeliveryJobs.laidOut(home.binding.panelList);
        ((RunningOrderAdapter.OrderViewHolder) banner.findViewHolderForAdapterPosition(0)).binding.iconFive.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof RatingFeedbackDetailFragment
                && ((RatingFeedbackDetailFragment) DeliveryJobs.shown(landing)).getBinding().subtitleText.getText().length() > 0);
        RatingFeedbackDetailFragment rating = (RatingFeedbackDetailFragment) DeliveryJobs.shown(landing);

        assertEquals(orderId, String.valueOf(rating.viewModel.feedbackResponse.getData().getOrder_id()));
        assertEquals("Loved it", rating.getBinding().subtitleText.getText().toString());
    }
}
