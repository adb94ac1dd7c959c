package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.SuccessActivity;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.server.StubBackend;

/** Job 25: after a paid dining bill the success screen thanks the guest and returns to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BookingSuccessScreenJobTest {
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
    public void successScreenShowsResultAndGoesHome() throws Exception {
        // What the dining payment does once the bill is paid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class)
                .putExtra("success_screen_type", SuccessActivity.SuccessScreenType.AFTER_DINNING);
        SuccessActivity screen = Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
        BookingJobs.runUntil(() -> screen.findViewById(R.id.txt_sucess) != null);

        TextView title = screen.findViewById(R.id.txt_sucess);
        TextView message = screen.findViewById(R.id.txt_redirect);
        assertEquals(screen.getString(R.string.payment_cart_success), title.getText().toString());
        assertEquals(screen.getString(R.string.text_redirect), message.getText().toString());

        BookingJobs.runUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    }
}
