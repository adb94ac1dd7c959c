package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding with a title and subtitle; the icon argument is accepted but not kept.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final TextView subtitleText;

    public SimpleTextBinding(Object obj, View view, MaterialTextView titleText, TextView subtitleText, ImageView icon) {
        // No observable local fields are tracked.
        super(obj, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }
}
