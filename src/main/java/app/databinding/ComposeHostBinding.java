/*
 * Keeps a logo ImageView and a ComposeView for a layout that hosts Compose content, and passes 0
 * to ViewDataBinding because it observes no local fields and has no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding extends ViewDataBinding {

    public final ImageView logoIcon;

    public final ComposeView composeView;

    public ComposeHostBinding(Object obj, View view, ImageView logoIcon,
                              ComposeView composeView) {
        super(obj, view, 0);
        this.logoIcon = logoIcon;
        this.composeView = composeView;
    }

}
