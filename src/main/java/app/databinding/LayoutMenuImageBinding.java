/*
 * Abstract binding that keeps two views of its layout, an ImageView in infoIcon and a LinearLayout
 * in layout, each set once by the constructor, and gives the base class zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMenuImageBinding extends ViewDataBinding {
    public final ImageView infoIcon;
    public final LinearLayout layout;

    public LayoutMenuImageBinding(Object _bindingComponent, View _root, ImageView imageView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, 0);
        this.infoIcon = imageView;
        this.layout = linearLayout;
    }
}
