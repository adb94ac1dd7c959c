/*
 * Walks the drawer's feedback form as a logged-in user against the stub backend: rating words, the
 * outlet list, the Subject row's question sheet, the message, a gallery picture attached and then
 * deleted, the consent box and Submit. After the thank-you shows, it checks the fields the backend
 * received and that Home leads to LandingFragment. The picture comes from a 40×30 PNG written to
 * the cache directory, which a faked content cursor maps the picked URI to, delivered as the
 * result of the intent the photo sheet started. The sent helper picks the MOBILE entry out of the
 * backend's stored feedback.
 */
package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileOutputStream;

import app.adapters.FeedbackFragment;
import app.adapters.FeedbackQuestionSheet;

/** Job 70: the drawer's feedback form, filled in (rating, its own outlet list, the Subject row's question, message), reaches the server and thanks the user; Home then opens the home tab. "Add attachment" opens the photo sheet (camera, gallery); a picked picture shows as a row whose delete icon takes it off the list and off what is sent. */
@RunWith(RobolectricTestRunner.class)
public class AppFeedbackJobTest extends HomeJobsSupport {
    /**
     * Passes LOGGED_IN to the shared support, so the test runs under the setup that flag selects.
     */
    public AppFeedbackJobTest() {
        super(LOGGED_IN);
    }

    @Test
    public void sendAppFeedback() throws Exception {
        LandingActivity landing = landing();
        tapDrawerItem(landing, 11);
        // The fragment appears before its questions load, so the wait also needs the view model's
        // question list to be non-null.
        waitFor(() -> shown(landing) instanceof FeedbackFragment
                && ((FeedbackFragment) shown(landing)).viewModel.questions.getValue() != null);
        FeedbackFragment form = (FeedbackFragment) shown(landing);

        ViewGroup scale = form.requireView().findViewById(R.id.rating_layout);
        assertEquals(java.util.Arrays.asList("Bad", "Ok", "Good", "Amazing"), com.telsanor.barbeque.jobs.core.CoreHost.texts(scale));
        java.util.List<View> words = new java.util.ArrayList<>();
        // Only shown children are kept, so any hidden child of the scale does not shift the index
        // each word maps to.
        for (int i = 0; i < scale.getChildCount(); i++) if (scale.getChildAt(i).isShown()) words.add(scale.getChildAt(i));
        // With i = 2 the third shown word, Good, is tapped and getRatingIndex() must give 3, and
        // only that word may have a background. After the loop the fourth word, Amazing, is left
        // at index 4, which is the rating checked in what was sent.
        for (int i = 0; i < words.size(); i++) {                          // each word, tapped in turn, is the one outlined; Amazing stays picked
            words.get(i).performClick();
            assertEquals(i + 1, form.getRatingIndex());
            for (View w : words) assertEquals(w == words.get(i), w.getBackground() != null);
        }
        // Runs until brandChosen holds, before the outlet list is opened.
        com.telsanor.barbeque.jobs.core.CoreHost.runUntil(com.telsanor.barbeque.jobs.core.CoreHost::brandChosen);
        form.getBinding().totalText.performClick();                         // the form's outlet list
        com.telsanor.barbeque.jobs.core.CoreHost.pickOutlet(landing, "Bengaluru", "Grill House Indiranagar");
        assertEquals("Grill House Indiranagar", form.getBinding().totalText.getText().toString());
        assertTrue(com.telsanor.barbeque.jobs.core.CoreHost.shows(form.getBinding().container)); // the Subject row
        form.getBinding().container.performClick();
        waitFor(() -> sheet(landing, FeedbackQuestionSheet.class) != null);
        // The question list is laid out first so that the view holder at position 0 exists to be
        // clicked.
        RecyclerView questions = laidOut(sheet(landing, FeedbackQuestionSheet.class).binding.recyclerView);
        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("How was the food?", form.getBinding().badgeText.getText().toString());
        form.getBinding().noteInput.setText("Quick and easy to book");
        tap(form.getBinding().titleText, "Add attachment");               // a gallery picture shows as a row; its delete icon takes it off
        // photoSheet is given the media-images permission and returns the gallery intent that the
        // activity started.
        Intent pick = photoSheet(landing, android.Manifest.permission.READ_MEDIA_IMAGES);
        File picture = new File(landing.getCacheDir(), "table.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Uses the content URI that the result below carries. Every column read from its cursor
        // gives the PNG's path, and moveToFirst always succeeds, so the app resolves the pick to
        // that file.
        Uri chosen = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        shadowOf(landing.getContentResolver()).setCursor(chosen, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return picture.getPath(); }
            @Override public void close() { }
        });
        // Delivers the pick as a successful result for the same intent the photo sheet started, so
        // the form handles it as its own request.
        shadowOf(landing).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        RecyclerView attached = form.getBinding().itemList;
        // The row must be there and its image shown before the delete icon is touched.
        waitFor(() -> attached.getChildCount() == 1 && com.telsanor.barbeque.jobs.core.CoreHost.shows(attached.getChildAt(0).findViewById(R.id.imgAttachment)));
        com.telsanor.barbeque.jobs.core.CoreHost.touch(attached.getChildAt(0).findViewById(R.id.imgDelete));
        waitFor(() -> attached.getChildCount() == 0);
        // The box is ticked before Submit, whose label is checked next.
        form.getBinding().checkBox.performClick();
        assertEquals("Submit", form.getBinding().footerText.getText().toString());
        form.getBinding().footerText.performClick();
        // rootLayout becoming visible is the sign that the send finished and the thank-you
        // replaced the form.
        waitFor(() -> form.getBinding().rootLayout.getVisibility() == View.VISIBLE);

        JsonObject sent = sent();
        assertEquals(4, sent.get("rating").getAsInt());
        assertEquals("1", sent.get("feedback_type_id").getAsString()); // the picked question's type
        // 101 is the id that the backend gives the outlet picked above.
        assertEquals("101", sent.get("branch_id").getAsString());
        assertFalse(sent.has("feedback_image[]"));                       // the deleted picture is not sent
        assertEquals(View.GONE, form.getBinding().actionLayout.getVisibility()); // the thank-you in place of the form
        TextView thanks = (TextView) ((ViewGroup) form.requireView().findViewById(R.id.thanksFeedbackText)).getChildAt(0);
        assertTrue(thanks.isShown());
        assertEquals("Thanks for your feedback", thanks.getText().toString());
        assertFalse(form.getBinding().noteInput.isShown());
        assertFalse(form.getProgressDialog().isShowing());

        form.getBinding().detailText.performClick();                        // Home on the thank-you
        waitFor(() -> shown(landing) instanceof LandingFragment);
        // Exactly one stored feedback means the form sent once and Home sent nothing more.
        assertEquals(1, backend.feedback().size());
    }

    /**
     * Returns the first stored feedback whose kind is MOBILE, or null if none, in which case the
     * first read of a field from it throws.
     */
    private JsonObject sent() {
        for (JsonObject f : backend.feedback()) if ("MOBILE".equals(f.get("kind").getAsString())) return f;
        return null;
    }
}
