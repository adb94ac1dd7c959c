/*
 * Inflates the promotion detail layout and keeps typed references to its views. inflate is the
 * only way to build one: it inflates with no parent, and then the private constructor looks each
 * view up once with findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding for activity_promotion_detail (the promotion detail screen).
 */
public final class PromotionDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final ImageView promotionImage;
    public final TextView title;
    public final TextView description;
    public final TextView validity;
    public final TextView timings;
    public final TextView remember;
    public final TextView terms;
    public final Button reserveButton;

    /**
     * findViewById yields null for an id it does not find, so any of these fields may be null; a
     * view of another class throws ClassCastException at its assignment.
     */
    private PromotionDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.promotionBackButton);
        this.progressBar = rootView.findViewById(R.id.promotionProgressBar);
        this.promotionImage = rootView.findViewById(R.id.promotion_image);
        this.title = rootView.findViewById(R.id.promotionTitle);
        this.description = rootView.findViewById(R.id.promotionDescription);
        this.validity = rootView.findViewById(R.id.promotionValidity);
        this.timings = rootView.findViewById(R.id.promotionTimings);
        this.remember = rootView.findViewById(R.id.promotionRemember);
        this.terms = rootView.findViewById(R.id.promotionTerms);
        this.reserveButton = rootView.findViewById(R.id.promotionReserveButton);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PromotionDetailBinding inflate(LayoutInflater inflater) {
        // The cast to LinearLayout assumes the layout's root element is one; otherwise this throws
        // ClassCastException. With a null parent, the root's layout params are not applied.
        View root = inflater.inflate(R.layout.activity_promotion_detail, null, false);
        return new PromotionDetailBinding((LinearLayout) root);
    }
}
