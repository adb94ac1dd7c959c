package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.FeedbackFragment;
import app.adapters.FeedbackQuestionSheet;
import app.session.AppSession;
import stubs.server.StubBackend;

/** Job 70: the drawer's feedback form, filled in (rating, outlet, question, message), reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class AppFeedbackJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = HomeJobsSupport.start();
        HomeJobsSupport.loggedIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void sendAppFeedback() throws Exception {
        LandingActivity landing = HomeJobsSupport.landing();
        HomeJobsSupport.tapDrawerItem(landing, 11);
        HomeJobsSupport.waitFor(() -> HomeJobsSupport.shown(landing) instanceof FeedbackFragment
                && ((FeedbackFragment) HomeJobsSupport.shown(landing)).viewModel.questions.getValue() != null);
        FeedbackFragment form = (FeedbackFragment) HomeJobsSupport.shown(landing);

        form.getBinding().headerLayout.performClick();                      // the "amazing" row
        AppSession.instance.getFeedbackListener().getBranchDetails(HomeJobsSupport.outlet101()); // the outlet picked in the sheet
        form.getBinding().captionText.performClick();
        HomeJobsSupport.waitFor(() -> HomeJobsSupport.sheet(landing, FeedbackQuestionSheet.class) != null);
        RecyclerView questions = HomeJobsSupport.laidOut(HomeJobsSupport.sheet(landing, FeedbackQuestionSheet.class).binding.recyclerView);
        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        form.getBinding().noteInput.setText("Quick and easy to book");
        form.getBinding().checkBox.performClick();
        form.getBinding().footerText.performClick();
        HomeJobsSupport.waitFor(() -> sent() != null);

        JsonObject sent = sent();
        assertEquals(4, sent.get("rating").getAsInt());
    }

    private JsonObject sent() {
        for (JsonObject f : backend.feedback()) if ("MOBILE".equals(f.get("kind").getAsString())) return f;
        return null;
    }
}
