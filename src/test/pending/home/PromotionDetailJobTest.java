package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubBackend;

/** Job 17: a promotion tapped on the home screen opens its detail, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class PromotionDetailJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void promotionDetailShowsTheServersPromotionAndHandsBackTheReserveChoice() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PromotionDetailActivity.class)
                .putExtra("promotionId", "1")
                .putExtra("Navigating_to_promotion_detail_from", "LandingFragment");
        PromotionDetailActivity screen = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();

        long deadline = System.currentTimeMillis() + 10_000;
        while (screen.binding.title.getText().length() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Weekday Lunch Treat", screen.binding.title.getText().toString());
        assertTrue(screen.binding.timings.getText().toString().contains("Mon-Fri: 12:00 - 15:30"));

        screen.binding.reserveButton.performClick();
        assertTrue(screen.isFinishing());
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("Navigating_back_from", true));
    }
}
