/*
 * Abstract data binding base that exposes a top and a bottom NestedScrollView and passes 0 to its
 * superclass as the number of observable fields it tracks.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollPairBinding extends ViewDataBinding {
    public final NestedScrollView topScroll;    public final NestedScrollView bottomScroll;

    public ScrollPairBinding(
            Object bindingComponent,  View root,
             NestedScrollView topScrollView,

             NestedScrollView bottomScrollView) {
        super(bindingComponent, root, 0);
        this.topScroll = topScrollView;
        bottomScroll = bottomScrollView;
    }
}
