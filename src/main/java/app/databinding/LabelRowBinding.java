package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for a row with label, divider and optional icon; the second and third constructors
 * leave icon null.
 */
public abstract class LabelRowBinding extends ViewDataBinding {

    public final 
    MaterialTextView primaryText;    public final 
     View divider;    public 
     ImageView icon;

    public LabelRowBinding(Object _bindingComponent, View _root, 
             MaterialTextView labelView, 
             MaterialTextView textView, 
             ImageView imageView) {
        // Zero local observable fields, so no onFieldChange routing is needed for this layout.
        super(_bindingComponent, _root, 0);
        this.primaryText = labelView;
        // divider is typed View, so any view, including a text view, may be passed here.
        this.divider = textView;
        this.icon = imageView;
    }

    public LabelRowBinding(Object _bindingComponent, View _root, 
             View dividerView, 
             MaterialTextView labelView) {
        super(_bindingComponent, _root, 0);
        this.divider = dividerView;
        this.primaryText = labelView;
    }

    public LabelRowBinding(View _root, 
             MaterialTextView labelView, 
             MaterialTextView dividerView, 
             Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.primaryText = labelView;
        this.divider = dividerView;
    }

}
