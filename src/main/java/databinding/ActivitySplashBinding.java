/*
 * Binds the splash layout's root and its two children. inflate creates the layout without a parent
 * and passes it to bind, which also accepts a root that was inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding for activity_splash (the launch screen): the splash picture and the container the
 * unsafe-device screen is put in.
 */
public final class ActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView splashImage;
    public final FrameLayout splashFragmentContainer;

    /**
     * All three fields are set once here and never change.
     */
    private ActivitySplashBinding(FrameLayout rootView, ImageView splashImage, FrameLayout splashFragmentContainer) {
        this.rootView = rootView;
        this.splashImage = splashImage;
        this.splashFragmentContainer = splashFragmentContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    /**
     * The cast needs the root to be a FrameLayout; a child whose id is not found under it comes
     * back null.
     */
    public static ActivitySplashBinding bind(View root) {
        return new ActivitySplashBinding((FrameLayout) root,
                root.findViewById(R.id.splashImage),
                root.findViewById(R.id.splashFragmentContainer));
    }
}
