/*
 * Data-binding holder for a row with one image and one caption, created by inflating a layout
 * through DataBindingUtil so that the returned object carries both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView thumbnail;

    public final TextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding(Object _bindingComponent, View _root,
            ImageView thumbnail,
            TextView captionText) {
        // No local observable field slots are reserved for this binding.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.captionText = captionText;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.adapter_brand_list; when attachToRoot is false, root only supplies
        // layout params and the new view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_brand_list, root, attachToRoot);
    }
}
