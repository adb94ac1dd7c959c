package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.ItemXXX;

import delivery.DeliveryHistoryViewModel;

/**
 * Base for bindings with a price and a title view bound from an ItemXXX option.
 */
public abstract class FoodTypeItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public ItemXXX mOption;
    public final MaterialTextView priceView;
    public final MaterialTextView titleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FoodTypeItemBinding(Object _bindingComponent, View _root
        , MaterialTextView priceView
        , MaterialTextView titleView
        ) {
        // Zero local observable fields; subclasses track only plain variables.
        super(_bindingComponent, _root, 0);
        this.priceView = priceView;
        this.titleView = titleView;
    }

    public abstract void setOption(ItemXXX option);

    public abstract void setViewModel(DeliveryHistoryViewModel viewModel);
}
