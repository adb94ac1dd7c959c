/*
 * View binding for a points widget: bind looks up each required child of a ConstraintLayout root
 * by id, in a fixed order, and builds the holder only when every one is found; otherwise it throws
 * naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

public final class PointsBinding {
    public final TextView addPoint;
    public final ImageView iconBBQPoints;
    public final TextView labelPoints;
    public final TextView labelPointsAvailable;
    public final TextView removePoint;
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView textBBQPoints;

    /**
     * The root is passed fifth and the remove view seventh, so argument order does not follow the
     * field order.
     */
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

    public static PointsBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end reports that id.
        int i = R.id.addPoint;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.addPoint);
        if (textView != null) {
            i = R.id.iconBBQPoints;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iconBBQPoints);
            if (imageView != null) {
                i = R.id.labelPoints;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.labelPoints);
                if (textView2 != null) {
                    i = R.id.labelPointsAvailable;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.labelPointsAvailable);
                    if (textView3 != null) {
                        // The root itself is cast rather than searched for, so a root that is not
                        // a ConstraintLayout fails with ClassCastException before the remaining
                        // lookups.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.progressbar;
                        // The progress bar is looked up after the root cast, so its absence is
                        // reported only when the four views before it exist.
                        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressbar);
                        if (progressBar != null) {
                            i = R.id.removePoint;
                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.removePoint);
                            if (textView4 != null) {
                                i = R.id.textBBQPoints;
                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textBBQPoints);
                                if (textView5 != null) {
                                    return new PointsBinding(textView, imageView, textView2, textView3, constraintLayout, progressBar, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if iconBBQPoints is absent, i is R.id.iconBBQPoints here and the message
        // ends with that id's full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
