/*
 * Abstract binding that only holds an icon view and a label view from its layout, with no
 * variables and no observed fields (the 0 passed to ViewDataBinding).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    public IconLabelBinding(Object _bindingComponent, View _root,
        ImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
