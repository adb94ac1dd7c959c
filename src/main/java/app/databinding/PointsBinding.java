package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

/**
 * View holder for the points layout, built by looking up each child id under the root.
 */
public final class PointsBinding {
    public final TextView addPoint;
    public final ImageView iconBBQPoints;
    public final TextView labelPoints;
    public final TextView labelPointsAvailable;
    public final TextView removePoint;
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView textBBQPoints;

    public PointsBinding(TextView textView, ImageView imageView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, ProgressBar progressBar2, TextView textView4, TextView textView5) {
        this.addPoint = textView;
        this.iconBBQPoints = imageView;
        this.labelPoints = textView2;
        this.labelPointsAvailable = textView3;
        this.root = constraintLayout;
        this.progressBar = progressBar2;
        this.removePoint = textView4;
        this.textBBQPoints = textView5;
    }

    /**
     * Each lookup updates i first so that the exception names the first id that was not found.
     */
    public static PointsBinding bind(View view) {
        int i = R.ResourceIds.addPoint;
        TextView textView = (TextView) views.ViewFinder.findChildViewById(view, R.ResourceIds.addPoint);
        if (textView != null) {
            i = R.ResourceIds.iconBBQPoints;
            ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(view, R.ResourceIds.iconBBQPoints);
            if (imageView != null) {
                i = R.ResourceIds.labelPoints;
                TextView textView2 = (TextView) views.ViewFinder.findChildViewById(view, R.ResourceIds.labelPoints);
                if (textView2 != null) {
                    i = R.ResourceIds.labelPointsAvailable;
                    TextView textView3 = (TextView) views.ViewFinder.findChildViewById(view, R.ResourceIds.labelPointsAvailable);
                    if (textView3 != null) {
                        // The root view itself must be a ConstraintLayout; otherwise the cast
                        // throws ClassCastException rather than the missing-view error.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.ResourceIds.progressbar;
                        ProgressBar progressBar = (ProgressBar) views.ViewFinder.findChildViewById(view, R.ResourceIds.progressbar);
                        if (progressBar != null) {
                            i = R.ResourceIds.removePoint;
                            TextView textView4 = (TextView) views.ViewFinder.findChildViewById(view, R.ResourceIds.removePoint);
                            if (textView4 != null) {
                                i = R.ResourceIds.textBBQPoints;
                                TextView textView5 = (TextView) views.ViewFinder.findChildViewById(view, R.ResourceIds.textBBQPoints);
                                if (textView5 != null) {
                                    return new PointsBinding(textView, imageView, textView2, textView3, constraintLayout, progressBar, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some child lookup returned null; the message carries the resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
