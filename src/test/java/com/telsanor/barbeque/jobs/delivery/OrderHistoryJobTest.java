package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderDetailBinding3;
import delivery.DeliveryHistoryViewHolder;
import delivery.DeliveryHistoryFragment;
import stubs.server.StubBackend;

/** Job 53: the drawer's order history lists the user's delivery and take-away orders from the server. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {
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
    public void orderHistory() {
        String orderId = DeliveryJobs.placedTakeawayOrder(backend);
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryJobs.tapDrawerItem(landing, 3);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHistoryFragment
                && ((DeliveryHistoryFragment) DeliveryJobs.shown(landing)).viewModel.historyFetcher.getItemCount() > 0);
        DeliveryHistoryFragment history = (DeliveryHistoryFragment) DeliveryJobs.shown(landing);

        assertEquals(1, history.viewModel.historyFetcher.getItemCount());
        assertEquals(orderId, history.viewModel.historyFetcher.getCurrentList().get(0).getOrder_id());
        // the row as the list draws it (the order is still in progress: its track button is tinted)
        RecyclerView list = DeliveryJobs.laidOut(DeliveryJobs.listOf(history.requireView(), history.viewModel.historyFetcher));
        OrderDetailBinding3 row = ((DeliveryHistoryViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Order ID: " + orderId, row.orderIdText.getText().toString());
    }
}
