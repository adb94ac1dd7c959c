/*
 * Holds typed references to the four views of a benefits layout (a frame container, an icon, a tab
 * strip and a ViewPager2 pager), each fixed once at construction and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyBenefitsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    public ActivityMyBenefitsBinding(Object _bindingComponent, View _root,
        FrameLayout container, ImageView icon, TabLayout tabs, ViewPager2 pager) {
        // The third argument of 0 is the count of observable fields, so this binding watches none
        // of its own.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.tabs = tabs;
        this.pager = pager;
    }

}
