package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.Profile.ProfileFragment;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Job 64: the drawer's profile greets the user and shows the user from the server; editing the name saves it there, and the home's header shows it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends HomeJobsSupport {
    public ProfileJobTest() {
        super(LOGGED_IN);
    }

    @Test
    public void viewAndEditProfile() throws Exception {
        LandingActivity landing = landing();
        waitFor(() -> "Asha Kumar".contentEquals(landing.getUserNameText().getText()));
        ProfileFragment profile = openProfile(landing);
        String shownPhone = ((TextView) profile.requireView().findViewById(R.id.phone)).getText().toString();
        assertEquals(true, shownPhone.endsWith(mobile));
        assertEquals("Hi, Asha", ((TextView) profile.requireView().findViewById(R.id.profileUsername)).getText().toString());

        profile.requireView().findViewById(R.id.profileEdit).performClick();
        ((EditText) profile.requireView().findViewById(R.id.profileNameEditText)).setText("Asha Rao");
        profile.requireView().findViewById(R.id.profileUpdate).performClick();
        waitFor(() -> "Asha Rao".equals(backend.user(mobile).get("name").getAsString())
                && "Asha Rao".equals(((TextView) profile.requireView().findViewById(R.id.profileName)).getText().toString()));

        assertEquals("Asha Rao", backend.user(mobile).get("name").getAsString());
        tapDrawerItem(landing, 0);
        assertEquals("Asha Rao", landing.getUserNameText().getText().toString());
    }
}
