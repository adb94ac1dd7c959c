package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Option;

import delivery.home.BoxItemsBottomSheetViewModel;

/**
 * Base binding for an option group that shows a title, a price and a nested list.
 */
public abstract class BoxBottomSheetOptionItemBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding (class initialisation). */
    public static final int DEFAULT_LOCAL_ID = 0;
    public static final int DEFAULT_FLAGS = 0;
    public Option option;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;
    public final MaterialTextView priceView;

    /**
     * Unlike its sibling classes, this constructor takes the view first and the tag object last.
     * The recycler comes before the two text views.
     */
    public BoxBottomSheetOptionItemBinding(View view, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2, Object obj) {
        super(obj, view, 0);
        this.titleView = materialTextView;
        this.priceView = materialTextView2;
        this.recyclerView = recyclerView;
    }

    public abstract void setOption(Option option);

    public abstract void setViewModel(BoxItemsBottomSheetViewModel boxItemsBottomSheetViewModel);
}
