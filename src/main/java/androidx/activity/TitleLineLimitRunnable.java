package androidx.activity;

import android.view.View;

import delivery.home.SubCategoryAdapter;

/**
 * A Runnable posted by the app, with caseId choosing what it does:
 * 5 - once a menu row's title is laid out: a title over two lines is cut to two and its "more"
 * badge shown (a tap on the badge expands it again); a shorter title hides the badge.
 */
public final class TitleLineLimitRunnable implements Runnable {
    public final Object target;
    public final int caseId;

    public TitleLineLimitRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 5: {
                SubCategoryAdapter.SubCategoryViewHolder holder = (SubCategoryAdapter.SubCategoryViewHolder) target;
                if (holder.binding.titleText.getLineCount() > 2) {
                    holder.binding.titleText.setMaxLines(2);
                    holder.binding.badgeText.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.badgeText.setVisibility(View.GONE);
                }
                break;
            }
            default:
                break;
        }
    }
}
