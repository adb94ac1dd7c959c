package androidx.compose.ui.platform;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.telsanor.barbeque.R;

/**
 * Holder of an included layout's views, as the bindings use it (R8 merged the view-binding
 * classes of the includes into this name): a() binds a placeholder include (its root only),
 * b() a page-indicator include (its root and the dots indicator in it).
 */
public final class j2_2 {
    public final View root;
    public final View dotsIndicator;

    private j2_2(View root, View dotsIndicator) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
    }

    public static j2_2 a(View view) {
        return new j2_2(view, null);
    }

    public static j2_2 b(View view) {
        View dotsIndicator = ViewBindings.findChildViewById(view, R.id.dots_indicator);
        if (dotsIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dots_indicator)));
        }
        return new j2_2(view, dotsIndicator);
    }
}
