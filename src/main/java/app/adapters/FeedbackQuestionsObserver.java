/*
 * Receives the latest feedback question list and stores it on the parent sheet. If the sheet's
 * pager adapter already exists, the same list goes to it and the adapter redraws fully. A null
 * list fails the not-null check before any state changes.
 */
package app.adapters;

import java.util.ArrayList;

public final class FeedbackQuestionsObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeedbackBottomSheet parent;

    public FeedbackQuestionsObserver(FeedbackBottomSheet parent) {
        super(1);
        this.parent = parent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
        FeedbackBottomSheet feedbackBottomSheet = this.parent;
        feedbackBottomSheet.commonFeedbackQuestions = arrayList;
        FeedbackQuestionPagerAdapter feedbackQuestionPagerAdapter = feedbackBottomSheet.commonFeedbackAdapter;
        if (feedbackQuestionPagerAdapter != null) {
            feedbackQuestionPagerAdapter.questions = arrayList;
            feedbackQuestionPagerAdapter.notifyDataSetChanged();
        }
        return kotlin.Unit.INSTANCE;
    }
}
