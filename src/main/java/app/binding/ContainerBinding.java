package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for a section of the post-visit feedback sheet: its root and six child views, in
 * the order the sheet looks them up (the common-question section: pager, header, help text, thumbs,
 * next/done, skip; the rating section: header, help text, thumbs, rate text, rating bar, skip).
 */
public final class ContainerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;

    public ContainerBinding(ConstraintLayout root, View secondView, View thirdView, View fourthView,
            View fifthView, View sixthView, View seventhView) {
        this.root = root;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
