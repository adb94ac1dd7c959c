/*
 * Callback through which a chosen FeedBackQuestionMaster is passed to its listener.
 */
package app.adapters;

import com.telsanor.barbeque.model.FeedBackQuestionMaster;

public interface FeedbackQuestionCallback {
    void onFeedbackQuestionSelected(FeedBackQuestionMaster question);
}
