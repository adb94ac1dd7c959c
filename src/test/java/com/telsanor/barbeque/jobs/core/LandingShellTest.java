/*
 * Drives a logged-in user's LandingActivity under Robolectric against a stub backend. setUp signs
 * up and logs in one user, registers a device push token, builds the activity and waits until the
 * home fragment fills the content container. The tests steer tabs, top bar and drawer through
 * helpers that read the current content fragment, step the drawer's slide by drawing frames, and
 * tap a drawer row once its view holder is bound. Results are checked on screen, in started
 * intents, in stored preferences and in the stub backend's records, with Geocoder answered by
 * GeocoderAtOutlet.
 */
package com.telsanor.barbeque.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.activity.home.NoInternetActivity;

import app.notification.PushNotificationFragment;
import app.session.SessionManager;
import delivery.home.DeliveryHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.StubBackend;

/** Jobs 4, 11, 12, 14, 15 and 75: the main shell of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderAtOutlet.class)
public class LandingShellTest {
    /**
     * The same number signs up and logs in, so backend.user(PHONE) finds this account in logOut.
     */
    private static final String PHONE = "9876543210";
    private StubBackend backend;
    /**
     * Access token from loggedIn; logOut expects the server to answer 401 to it afterwards.
     */
    private String token;
    private LandingActivity landing;
    /**
     * Kept so topBarAfterTurning can recreate the activity and take the new instance from it.
     */
    private org.robolectric.android.controller.ActivityController<LandingActivity> controller;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        CoreHost.signedUp(backend, PHONE, "Asha Menon");
        token = CoreHost.loggedIn(backend, PHONE);
        // Registered before the activity starts, so logOut can wait for the backend to map this
        // token to the customer.
        CoreHost.deviceToken("device-token-1");
        controller = Robolectric.buildActivity(LandingActivity.class).setup();
        landing = controller.get();
        // The home fragment is added after setup returns, so setUp polls until it is the content.
        CoreHost.runUntil(() -> content() instanceof LandingFragment);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Null before the first fragment transaction; the callers' instanceof checks are then simply
     * false.
     */
    private Fragment content() {
        return landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
    }

    /** Runs the drawer's slide: the frames a device draws while it opens. */
    private void openDrawerAnimation() {
        android.graphics.Canvas canvas = new android.graphics.Canvas();
        // Each poll draws the whole window into a bare Canvas so the slide can advance, and
        // polling stops once the start-side drawer reports open.
        CoreHost.runUntil(() -> {
            landing.getWindow().getDecorView().draw(canvas);
            return landing.binding.getRoot().isDrawerOpen(GravityCompat.START);
        });
    }

    private void tapDrawerItem(int position) {
        HamburgerMenuFragment drawer = (HamburgerMenuFragment) landing.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_navigation_drawer);
        RecyclerView menu = drawer.getView().findViewById(R.id.hamburgerMenuRecycler);
        // RecyclerView binds holders only for rows on screen; the position is null until scrolled
        // into view and laid out, hence the wait.
        menu.scrollToPosition(position);
        CoreHost.runUntil(() -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.hamburger_recyclerText).performClick();
        // executePendingTransactions returns true while it still ran something, so this loops
        // until none is left and the caller sees the fragment the tap opened.
        CoreHost.runUntil(() -> !landing.getSupportFragmentManager().executePendingTransactions());
    }

    /**
     * Jobs 12, 14, 15: home tab first, its header greeting the user and its top bar without the delivery tab's icon,
     * its locality line following the outlet the user picks;
     * the delivery tab with its icon, and back home without it; the top bar opens the drawer; a drawer item opens its screen.
     */
    @Test
    public void tabsTopBarAndDrawer() {
        assertTrue(content() instanceof LandingFragment);
        assertEquals("reservation", landing.getCurrentTab());
        // The user's name reaches the header asynchronously after the profile loads.
        CoreHost.runUntil(() -> "Asha Menon".contentEquals(landing.getUserNameText().getText()));
        assertEquals("Asha Menon", landing.getUserNameText().getText().toString());
        assertFalse(landing.getTopBarFragment().getView().findViewById(R.id.primaryIcon).isShown());
        // the top bar's locality line follows the outlet picked on the home
        CoreHost.pickOutletOnHome(landing, "Grill House Indiranagar");
        android.widget.TextView locality = landing.getTopBarFragment().getView().findViewById(R.id.barbquePoints);
        CoreHost.runUntil(() -> "Indiranagar, Bengaluru".contentEquals(locality.getText()));
        assertEquals("Indiranagar, Bengaluru", locality.getText().toString());

        landing.binding.getBottomNavigation().setSelectedItemId(R.id.tab_delivery);
        CoreHost.runUntil(() -> content() instanceof DeliveryHomeFragment);
        assertTrue(content() instanceof DeliveryHomeFragment);
        // The delivery tab reports itself as "ubq_home"; the home tab as "reservation".
        assertEquals("ubq_home", landing.getCurrentTab());
        View primaryIcon = landing.getTopBarFragment().getView().findViewById(R.id.primaryIcon);
        assertTrue(primaryIcon.isShown());
        // no control: it does not show the cart's image
        assertNotEquals(R.drawable.ic_cart, shadowOf(((android.widget.ImageView) primaryIcon).getDrawable()).getCreatedFromResId());
        landing.binding.getBottomNavigation().setSelectedItemId(R.id.tab_reservation); // back on the home: no delivery icon
        // Waits until the home is resumed, not merely present, before checking the icon.
        CoreHost.runUntil(() -> content() instanceof LandingFragment && content().isResumed());
        // primaryIcon is the same view found on the delivery tab, now expected hidden.
        assertFalse(primaryIcon.isShown());

        landing.getTopBarFragment().getView().findViewById(R.id.imageDrawerMenu).performClick();
        openDrawerAnimation();
        assertTrue(landing.binding.getRoot().isDrawerOpen(GravityCompat.START));
        // Row 6 of the drawer carries the offers label with the user's first name.
        assertEquals("Offers for Asha", ((android.widget.TextView) ((RecyclerView) landing.findViewById(R.id.hamburgerMenuRecycler))
                .findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.hamburger_recyclerText)).getText().toString());

        // Row 7 opens the notifications screen.
        tapDrawerItem(7);
        assertTrue(content() instanceof PushNotificationFragment);
    }

    /** Job 14 after the screen turns: the top bar on screen is the one the tabs drive; the delivery tab shows its icon there. */
    @Test
    public void topBarAfterTurning() {
        controller.recreate();
        // recreate builds a new activity; without re-reading it, content() and binding would keep
        // pointing at the destroyed one.
        landing = controller.get();
        CoreHost.runUntil(() -> content() instanceof LandingFragment && content().isResumed());
        landing.binding.getBottomNavigation().setSelectedItemId(R.id.tab_delivery);
        CoreHost.runUntil(() -> content() instanceof DeliveryHomeFragment && content().isResumed());
        // Looked up through the new activity's topBarContainer rather than getTopBarFragment, so
        // it checks the top bar actually on screen.
        assertTrue(landing.findViewById(R.id.topBarContainer).findViewById(R.id.primaryIcon).isShown());
    }

    /** Job 11: drawer "log out", confirm; the server ends the session and drops the device's push token, and home opens as a guest. */
    @Test
    public void logOut() {
        String customer = backend.user(PHONE).get("customer_id").getAsString();
        // Push-token registration runs asynchronously; the backend stores token to customer id
        // once it arrives.
        CoreHost.runUntil(() -> customer.equals(backend.pushTokens().get("device-token-1")));
        assertEquals(customer, backend.pushTokens().get("device-token-1"));
        // Row 12 is log out; it opens a confirm dialog whose yes button is tapped next.
        tapDrawerItem(12);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.buttonYes).performClick();
        // peek leaves the intent queued so getNextStartedActivity below can take it.
        CoreHost.runUntil(() -> shadowOf(landing).peekNextStartedActivity() != null);

        assertEquals(LandingActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(landing).getBoolean("log_in_status", false));
        // An empty token and a false login flag show the local session is cleared; the 401 and the
        // missing push token show the server side ended too.
        assertEquals("", SessionManager.getAccessToken());
        assertEquals(401, CoreHost.profileStatus(backend, token));
        assertFalse(backend.pushTokens().containsKey("device-token-1"));
    }

    /** Jobs 4 and 75: a lost connection opens the no-internet screen, whose button dials support. */
    @Test
    public void noInternet() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Reports a disconnected Wi-Fi network as active; the broadcast below then lets the app's
        // connectivity listeners see it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        CoreHost.runUntil(() -> shadowOf(landing).peekNextStartedActivity() != null);

        Intent started = shadowOf(landing).getNextStartedActivity();
        assertEquals(NoInternetActivity.class.getName(), started.getComponent().getClassName());
        // The no-internet screen is built from the very intent the landing started.
        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class, started).setup().get();
        screen.findViewById(R.id.callSupport).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The support button only opens the dialer with the number filled in, rather than placing
        // a call.
        assertEquals("tel:+910000000000", dial.getDataString());
    }
}
