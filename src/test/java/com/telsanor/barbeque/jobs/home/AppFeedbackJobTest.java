package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.FeedbackFragment;
import app.adapters.FeedbackQuestionSheet;
import app.session.AppSession;

/** Job 70: the drawer's feedback form, filled in (rating, outlet, question, message), reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class AppFeedbackJobTest extends HomeJobsSupport {
    public AppFeedbackJobTest() {
        super(LOGGED_IN);
    }

    @Test
    public void sendAppFeedback() throws Exception {
        LandingActivity landing = landing();
        tapDrawerItem(landing, 11);
        waitFor(() -> shown(landing) instanceof FeedbackFragment
                && ((FeedbackFragment) shown(landing)).viewModel.questions.getValue() != null);
        FeedbackFragment form = (FeedbackFragment) shown(landing);

        form.getBinding().headerLayout.performClick();                      // the "amazing" row
        AppSession.instance.getFeedbackListener().getBranchDetails(outlet101()); // the outlet picked in the sheet
        form.getBinding().captionText.performClick();
        waitFor(() -> sheet(landing, FeedbackQuestionSheet.class) != null);
        RecyclerView questions = laidOut(sheet(landing, FeedbackQuestionSheet.class).binding.recyclerView);
        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        form.getBinding().noteInput.setText("Quick and easy to book");
        form.getBinding().checkBox.performClick();
        form.getBinding().footerText.performClick();
        waitFor(() -> sent() != null);

        JsonObject sent = sent();
        assertEquals(4, sent.get("rating").getAsInt());
        assertEquals("1", sent.get("feedback_type_id").getAsString()); // the picked question's type
    }

    private JsonObject sent() {
        for (JsonObject f : backend.feedback()) if ("MOBILE".equals(f.get("kind").getAsString())) return f;
        return null;
    }
}
