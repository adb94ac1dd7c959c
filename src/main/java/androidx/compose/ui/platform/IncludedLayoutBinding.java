package androidx.compose.ui.platform;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.telsanor.barbeque.R;

/**
 * Holder of an included layout's views, as the bindings use it (R8 merged the view-binding
 * classes of the includes into one class): bindPlaceholder() binds a placeholder include (its
 * root only), bindPageIndicator() a page-indicator include (its root and the dots indicator in it).
 */
public final class IncludedLayoutBinding {
    public final View root;
    public final View dotsIndicator;

    private IncludedLayoutBinding(View root, View dotsIndicator) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
    }

    public static IncludedLayoutBinding bindPlaceholder(View view) {
        return new IncludedLayoutBinding(view, null);
    }

    public static IncludedLayoutBinding bindPageIndicator(View view) {
        View dotsIndicator = ViewBindings.findChildViewById(view, R.id.dots_indicator);
        if (dotsIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dots_indicator)));
        }
        return new IncludedLayoutBinding(view, dotsIndicator);
    }
}
