package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row with one text view and one image view.
 */
public abstract class TextImageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageView imageView;
    public final TextView textView;

    public TextImageBinding(Object obj, View view, TextView textView, ImageView imageView) {
        super(obj, view, 0);
        this.textView = textView;
        this.imageView = imageView;
    }
}
