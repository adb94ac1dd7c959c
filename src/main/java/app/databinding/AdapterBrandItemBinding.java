package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a brand row with a round logo and a name.
 */
public abstract class AdapterBrandItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayout rootLayout;
    public final CircleImageView avatarImage;
    public final TextView nameText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AdapterBrandItemBinding(Object _bindingComponent, View _root,
                                LinearLayout rootLayout, CircleImageView avatarImage, TextView nameText) {
        // The 0 is the observed-field count and must equal LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }


    /** Inflates adapter_brand_item (the layout the data-binding mapper binds to this class). */
    public static AdapterBrandItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.adapter_brand_item, root, attachToRoot);
    }
}
