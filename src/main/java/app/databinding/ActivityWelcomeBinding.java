/*
 * Holds the views of a welcome screen layout: a dots indicator, title and subtitle text, a banner
 * image, a progress bar and a view pager. The constructor stores each view it is given and passes
 * the root and binding component to ViewDataBinding with zero observable local fields, so this
 * class observes no data; any binding work belongs to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ProgressBar testProgressBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewPager viewpagerItems;

    public ActivityWelcomeBinding(Object _bindingComponent, View _root, DotsIndicator dotsIndicator, TextView titleText, ImageView bannerImage, ProgressBar testProgressBar, TextView subtitleText, ViewPager viewpagerItems) {
        super(_bindingComponent, _root, 0);
        this.dotsIndicator = dotsIndicator;
        this.titleText = titleText;
        this.bannerImage = bannerImage;
        this.testProgressBar = testProgressBar;
        this.subtitleText = subtitleText;
        this.viewpagerItems = viewpagerItems;
    }
}
