package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.listeners.RunningOrderAdapter;
import delivery.FeedbackSuccessFragment;
import delivery.home.DeliveryHomeFragment;
import delivery.home.RatingFeedbackDetailFragment;
import stubs.server.StubBackend;

/** Job 54: five stars on a delivered order's banner open its rating form from the server with that rating; submit saves it. */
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
        RatingFeedbackDetailFragment rating = fiveStarForm(orderId);

        assertEquals(orderId, String.valueOf(rating.viewModel.feedbackResponse.getData().getOrder_id()));
        assertEquals("Loved it", rating.getBinding().subtitleText.getText().toString());
        // the server's delivery question is listed on the form
        View form = rating.requireView();
        form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        form.layout(0, 0, 1080, form.getMeasuredHeight());
        assertTrue(DeliveryJobs.texts(form).toString(), DeliveryJobs.texts(form).contains("Was the order on time?"));
    }

    /** The form's submit saves the overall rating the user gave and the typed suggestion, then shows the done screen. */
    @Test
    public void saveRating() {
        String orderId = DeliveryJobs.placedTakeawayOrder(backend);
        RatingFeedbackDetailFragment rating = fiveStarForm(orderId);
        rating.getBinding().inputField.setText("Hot and on time");
        assertEquals("Submit", rating.getBinding().hintText.getText().toString());
        rating.getBinding().hintText.performClick();
        DeliveryJobs.waitFor(() -> !backend.feedback().isEmpty()
                && rating.getParentFragmentManager().findFragmentById(R.id.feedback_root_view) instanceof FeedbackSuccessFragment);
        FeedbackSuccessFragment done = (FeedbackSuccessFragment) rating.getParentFragmentManager().findFragmentById(R.id.feedback_root_view);
        assertEquals("Order #" + orderId, done.binding.bottomText.getText().toString());

        JsonObject saved = backend.feedback().get(0);
        assertEquals(5, saved.get("rating").getAsInt());
        assertEquals(orderId, saved.get("order_id").getAsString());
        assertEquals("Hot and on time", saved.getAsJsonObject("data").get("suggestion").getAsString());
    }

    /** Offline when five stars open the form: it cannot load; the user closes the message and taps a category, and the app goes on. */
    @Test
    public void categoryOfFormNotLoaded() {
        LandingActivity landing = fiveStarsTapped(DeliveryJobs.placedTakeawayOrder(backend), backend::stop);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof RatingFeedbackDetailFragment
                && !((RatingFeedbackDetailFragment) DeliveryJobs.shown(landing)).mProgressDialog.isShowing());
        RatingFeedbackDetailFragment rating = (RatingFeedbackDetailFragment) DeliveryJobs.shown(landing);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        rating.getBinding().secondRadio.performClick();
        assertTrue(rating.getBinding().secondRadio.isChecked() && !rating.getBinding().checkRadio.isChecked());
    }

    /** Five stars on the delivered order's banner of the delivery home: its rating form once loaded from the server. */
    private RatingFeedbackDetailFragment fiveStarForm(String orderId) {
        return loadedForm(fiveStarsTapped(orderId, () -> { }));
    }

    /** Five stars tapped on the delivered order's banner of the delivery home, right after the given step. */
    private LandingActivity fiveStarsTapped(String orderId, Runnable before) {
        backend.ageOrder(orderId, 180); // picked up since
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        DeliveryJobs.waitFor(() -> home.binding.panelLayout.getVisibility() == View.VISIBLE);
        RecyclerView banner = DeliveryJobs.laidOut(home.binding.panelList);
        before.run();
        ((RunningOrderAdapter.OrderViewHolder) banner.findViewHolderForAdapterPosition(0)).binding.iconFive.performClick();
        return landing;
    }

    /** The rating form a star opened, once loaded from the server. */
    static RatingFeedbackDetailFragment loadedForm(LandingActivity landing) {
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof RatingFeedbackDetailFragment
                && ((RatingFeedbackDetailFragment) DeliveryJobs.shown(landing)).getBinding().subtitleText.getText().length() > 0);
        return (RatingFeedbackDetailFragment) DeliveryJobs.shown(landing);
    }
}
