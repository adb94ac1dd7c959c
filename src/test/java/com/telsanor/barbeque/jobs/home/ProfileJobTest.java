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


/** Job 64: the drawer's profile shows the user from the server; editing the name saves it there. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends HomeJobsSupport {
    public ProfileJobTest() {
        super(LOGGED_IN);
    }

    @Test
    public void viewAndEditProfile() throws Exception {
        LandingActivity landing = landing();
        ProfileFragment profile = openProfile(landing);
        String shownPhone = ((TextView) profile.requireView().findViewById(R.id.phone)).getText().toString();
        assertEquals(true, shownPhone.endsWith(mobile));

        profile.requireView().findViewById(R.id.profileEdit).performClick();
        ((EditText) profile.requireView().findViewById(R.id.profileNameEditText)).setText("Asha Rao");
        profile.requireView().findViewById(R.id.profileUpdate).performClick();
        waitFor(() -> "Asha Rao".equals(backend.user(mobile).get("name").getAsString())
                && ((TextView) profile.requireView().findViewById(R.id.profileUsername)).getText().toString().contains("Asha"));

        assertEquals("Asha Rao", backend.user(mobile).get("name").getAsString());
    }
}
