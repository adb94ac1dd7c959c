package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.telsanor.barbeque.activity.login.LoginActivity;
import com.telsanor.barbeque.activity.login.SplashActivity;

import app.flow.SignupBottomSheet;
import app.viewmodel.AppLaunchCallsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubBackend;

/** Job 77: an invite link opens the app; the sign-up form carries the inviter's code. */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void inviteLinkFillsReferralCode() {
        // The launch intent of a tapped dynamic link, as Play services hands it to the app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://invite.page.link/abc"));
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData("https://invite.page.link/abc",
                "https://www.example.com/signup?invitedBy=ASHA12", 0, 0L, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        CoreHost.runUntil(() -> splash.viewModel.accessToken.getValue() != null);
        assertEquals("ASHA12", splash.viewModel.accessToken.getValue());

        // Splash's security verdict stops its timer under Robolectric; the launch decision it would reach
        // (after the force-update answer) runs on the splash's own view model.
        AppLaunchCallsKt.fetchUserSession(splash.viewModel);
        assertEquals(Boolean.TRUE, splash.viewModel.shouldNavigateHome.getValue());

        Intent next = new Intent(splash, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        CoreHost.runUntil(() -> !login.getSupportFragmentManager().getFragments().isEmpty());
        SignupBottomSheet sheet = (SignupBottomSheet) login.getSupportFragmentManager().getFragments().get(0);
        assertEquals("ASHA12", sheet.getBinding().referralLayout.referralCode.getText().toString());
    }
}
