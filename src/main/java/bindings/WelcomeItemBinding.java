package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one welcome page (layout welcome_item): the error text, the image and the video
 * that WelcomeItemFragment looks up and shows.
 */
public final class WelcomeItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final VideoView videoView;

    public WelcomeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorView,
            @NonNull ImageView imageView, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.imageView = imageView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
