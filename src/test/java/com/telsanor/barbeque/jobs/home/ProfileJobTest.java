/*
 * Covers the drawer's profile screen for a logged-in user, with the shared home-jobs base and the
 * stub backend behind it. The first test waits for the landing header to show the server's name
 * and opens the profile. It then checks the read-only view, switches to edit mode, saves a new
 * name and checks that name on the server, in the profile and in the landing header. The other two
 * tests open the add-photo sheet. One goes through the base's photo-sheet check; the other walks
 * the gallery option through a storage permission request and grant until the pick intent starts.
 */
package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.Profile.ProfileFragment;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/**
 * Job 64: the drawer's profile greets the user and shows the user from the server, without the edit fields until Edit;
 * editing the name saves it there, and the home's header shows it. "Add photo" opens the photo sheet (camera, gallery).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends HomeJobsSupport {
    public ProfileJobTest() {
        super(LOGGED_IN);
    }

    @Test
    public void viewAndEditProfile() throws Exception {
        LandingActivity landing = landing();
        // Waiting for the header first means the profile is opened only after the user has been
        // fetched from the server.
        waitFor(() -> "Asha Kumar".contentEquals(landing.getUserNameText().getText()));
        ProfileFragment profile = openProfile(landing);
        String shownPhone = ((TextView) profile.requireView().findViewById(R.id.phone)).getText().toString();
        // Only the suffix is compared, so any prefix shown before the mobile digits does not fail
        // the check.
        assertEquals(true, shownPhone.endsWith(mobile));
        assertEquals("Hi, Asha", ((TextView) profile.requireView().findViewById(R.id.profileUsername)).getText().toString());

        View phoneField = profile.requireView().findViewById(R.id.phoneNumberEditText);
        View nameField = profile.requireView().findViewById(R.id.profileNameEditText);
        View save = profile.requireView().findViewById(R.id.profileUpdate);
        // The test waits until the phone field is hidden before asserting all three together, so
        // the assertion does not race the fragment's first view setup.
        waitFor(() -> !phoneField.isShown());
        assertFalse(phoneField.isShown() || nameField.isShown() || save.isShown());

        profile.requireView().findViewById(R.id.profileEdit).performClick();
        waitFor(() -> phoneField.isShown());
        assertTrue(phoneField.isShown() && nameField.isShown() && save.isShown());
        assertFalse(profile.requireView().findViewById(R.id.phone).isShown());
        ((EditText) profile.requireView().findViewById(R.id.profileNameEditText)).setText("Asha Rao");
        profile.requireView().findViewById(R.id.profileUpdate).performClick();
        // Both the backend record and the read-only name label must change; polling only one would
        // let the assertions below run before the other catches up.
        waitFor(() -> "Asha Rao".equals(backend.user(mobile).get("name").getAsString())
                && "Asha Rao".equals(((TextView) profile.requireView().findViewById(R.id.profileName)).getText().toString()));

        assertEquals("Asha Rao", backend.user(mobile).get("name").getAsString());
        // Leaving edit mode is detected by the save button hiding; the other two fields are
        // checked once it has.
        waitFor(() -> !save.isShown());
        assertFalse(phoneField.isShown() || nameField.isShown() || save.isShown());
        // Tapping the first drawer item and then reading the landing header checks that the new
        // name reached the home screen too.
        tapDrawerItem(landing, 0);
        assertEquals("Asha Rao", landing.getUserNameText().getText().toString());
    }

    @Test
    public void addPhoto() throws Exception {
        ProfileFragment profile = openProfile(landing());
        tap(profile.requireView().findViewById(R.id.buttonAddPhoto), "Add photo");
        photoSheet(profile.requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Gallery on a phone that has not allowed photo access yet: the app asks for it, and once the user allows it the picker opens. */
    @Test
    public void galleryAfterAllowingPhotoAccess() throws Exception {
        LandingActivity landing = landing();
        ProfileFragment profile = openProfile(landing);
        tap(profile.requireView().findViewById(R.id.buttonAddPhoto), "Add photo");
        // The add-photo tap shows a dialog, and the latest dialog is that photo sheet; the test
        // waits for its decor view to be laid out before tapping an option.
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.getWindow().getDecorView().isLaidOut());
        tap(sheet.findViewById(R.id.gallery_option), "Gallery");
        ShadowActivity.PermissionsRequest asked = shadowOf(landing).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Consuming this started intent makes the next nextStarted call return the picker rather
        // than the prompt.
        nextStarted(landing); // the system's permission prompt
        shadowOf(landing.getApplication()).grantPermissions(asked.requestedPermissions);
        // Robolectric does not deliver the permission result by itself, so it is granted and then
        // passed to the activity by hand, as the system would after the user allows it.
        landing.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The wait runs its full 200 on a condition that never holds, so work queued after the
        // grant can start the picker.
        waitFor(() -> false, 200);
        Intent pick = nextStarted(landing);
        // A null intent maps to null, so a missing picker fails as a wrong action instead of a
        // NullPointerException.
        assertEquals(Intent.ACTION_PICK, pick == null ? null : pick.getAction());
    }
}
