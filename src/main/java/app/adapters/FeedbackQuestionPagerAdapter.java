package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.CommonFeedbackQuestion;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Pager with one page per feedback question; questions must be set before the pager asks for a
 * count.
 */
public final class FeedbackQuestionPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public List<CommonFeedbackQuestion> questions;

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        CommonFeedbackQuestion question = this.questions.get(position);
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.common_feedback_question_item, container, false);
        ((TextView) view.findViewById(R.id.rateText)).setText(question.getQuiz());
        // The page view is the key object returned, which is why isViewFromObject compares view
        // and object by identity.
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added for this page.
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return Intrinsics.areEqual(view, object);
    }

    @Override
    public final int getCount() {
        return this.questions.size();
    }
}
