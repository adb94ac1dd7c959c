/*
 * Receives the feedback reasons and copies them into a new ArrayList kept on the parent sheet. If
 * the sheet's reason adapter already exists, that same copy goes to it and the adapter redraws
 * fully.
 */
package app.adapters;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackReasonsObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeedbackBottomSheet parent;

    public FeedbackReasonsObserver(FeedbackBottomSheet feedbackBottomSheet) {
        super(1);
        this.parent = feedbackBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        FeedbackBottomSheet feedbackBottomSheet = this.parent;
        // A null list is ignored, which leaves the earlier reasons and adapter contents in place.
        if (list != null) {
            // Because of the copy, later changes to the incoming list reach neither the sheet nor
            // the adapter.
            ArrayList arrayList = new ArrayList<>(list);
            feedbackBottomSheet.feedbackReasons = arrayList;
            FeedbackReasonAdapter feedbackReasonAdapter = feedbackBottomSheet.reasonAdapter;
            if (feedbackReasonAdapter != null) {
                feedbackReasonAdapter.reasons = arrayList;
                feedbackReasonAdapter.notifyDataSetChanged();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
