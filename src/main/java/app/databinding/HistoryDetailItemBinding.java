/*
 * Abstract data binding for an order history item showing a name, price, description and image;
 * the item variable has a field here, while setHandler takes a DeliveryHistoryDetailViewModel with
 * no field in this class, so storing it is up to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.ItemXXXX;

import delivery.DeliveryHistoryDetailViewModel;

public abstract class HistoryDetailItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView descriptionView;
    public final ImageView imageView;
    public ItemXXXX item;
    public final MaterialTextView nameView;
    public final MaterialTextView priceView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setHandler(DeliveryHistoryDetailViewModel itemHandler);

    public abstract void setItem(ItemXXXX itemXXXX);

    /**
     * The three text views arrive as name, price, description, followed by the image; zero local
     * fields means no variable is observed for changes.
     */
    public HistoryDetailItemBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ImageView imageView2) {
        super(obj, view, 0);
        this.nameView = materialTextView;
        this.priceView = materialTextView2;
        this.descriptionView = materialTextView3;
        this.imageView = imageView2;
    }

    /** Inflates history_detail_item (the layout the data-binding mapper binds to this class). */
    public static HistoryDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.history_detail_item, root, attachToRoot);
    }
}
