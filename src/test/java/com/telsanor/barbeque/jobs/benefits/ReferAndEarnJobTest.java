/*
 * Runs the refer-and-earn journey under Robolectric against a stub backend. setUp starts the
 * backend and logs the user in. The test opens the landing screen, waits for the coupon response,
 * then fires the drawer listener with index 13. It builds the activity that was started and checks
 * that the referral text contains the code. It then checks the share chooser that Refer now
 * starts. tearDown stops the backend that setUp started.
 */
package com.telsanor.barbeque.jobs.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.activity.home.ReferAndEarnActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubBackend;

/** Job 63: the drawer's refer-and-earn item shows the user's referral code from the server; Refer now shares its text with other apps. */
@RunWith(RobolectricTestRunner.class)
public class ReferAndEarnJobTest {
    /**
     * This number logs the user in, and later it also keys the backend lookup of that user's
     * referral code.
     */
    private static final String MOBILE = "9876500063";
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        BenefitsJobs.loggedInAtOutlet(backend, MOBILE, "Kiran Das");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void referAndEarn() {
        LandingActivity landing = BenefitsJobs.landing();
        LandingFragment home = (LandingFragment) BenefitsJobs.shown(landing);
        // the home screen learns from the server that referral is on
        BenefitsJobs.waitFor(() -> home.viewModel.getCouponResponse().getValue() != null);
        landing.hamburgerFragment.clickListener(13);

        // Robolectric records started activities instead of launching them, so the test reads the
        // started intent and builds the activity itself.
        Intent opened = BenefitsJobs.nextStarted(landing);
        assertEquals(ReferAndEarnActivity.class.getName(), opened.getComponent().getClassName());
        ReferAndEarnActivity screen = Robolectric.buildActivity(ReferAndEarnActivity.class, opened).setup().get();
        String code = backend.user(MOBILE).get("referral_code").getAsString();
        TextView text = screen.findViewById(R.id.referral_text);
        // The code arrives from the server after setup, so the test polls until the text shows it.
        BenefitsJobs.waitFor(() -> text.getText().toString().contains(code));

        screen.findViewById(R.id.refer_now_button).performClick();
        Intent chooser = BenefitsJobs.nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent as EXTRA_INTENT, so the test checks the action, type
        // and text on the unwrapped intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("sign up with my code " + code));
    }
}
