package delivery.home;

import app.databinding.TextRecyclerViewItemBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class represents the view holder for each of the
 * item in the whole recyclers view.
 */
public final class MenuItemRowHolder extends RecyclerView.ViewHolder {

    /**
     * Every row of this kind uses view type 0.
     */
    public static final int viewType = 0;

    /**
     * This property contains the instance of {TextRecyclerViewItemBinding} class
     * for this row.
     */
    public final TextRecyclerViewItemBinding binding;

    /**
     * This property contains the instance of {DeliveryHomeViewModel} class.
     */
    public final DeliveryHomeViewModel viewModel;

    /**
     * This property represents an instance of [MenuItemAdapter] which
     * helps in the display of all the items inside a <code>RecyclerView</code>
     */
    public final MenuItemAdapter adapter;

    /**
     * This is the default constructor for this class that sets up
     * the binding, view-model and adapter for each iteration of this
     * view holder.
     *
     * @param binding   - The instance of TextRecyclerViewItemBinding class.
     * @param viewModel - The instance of DeliveryHomeViewModel class.
     * @param adapter   - The instance of MenuItemAdapter class.
     */
    public MenuItemRowHolder(@NonNull TextRecyclerViewItemBinding binding, @NonNull DeliveryHomeViewModel viewModel,
                             @NonNull MenuItemAdapter adapter) {
        // The root of the binding becomes the row's item view.
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.adapter = adapter;
    }
}
