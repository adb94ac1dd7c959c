/*
 * Lists the option items of a single option group, binding each OptionItem to a row and picking a
 * veg or non-veg icon from its food type. AddToCartOptionGroupAdapter creates one of these per
 * group row and fills it through submitList. Rows are diffed by item code and rebound when the
 * items are no longer equal.
 */
package delivery.home;

import app.databinding.ImageBottomSheetOptionItemBinding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.OptionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This adapter handles the details of each option item
 * in a single option group of an image bottom sheet (pop-up).
 *
 * @see [OptionItem]
 */
public final class BottomSheetOptionAdapter extends ListAdapter<OptionItem,
        BottomSheetOptionAdapter.OptionItemViewHolder> {

    /**
     * The CartViewModel shared with the owning group adapter; each holder receives it but rows
     * bind only the item.
     */
    public final CartViewModel viewModel;

    public BottomSheetOptionAdapter(@NonNull CartViewModel viewModel) {
        // The callback matches rows by item code and rebinds when OptionItem.equals reports a
        // change.
        super(new OptionItemDiffCallback());
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public OptionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageBottomSheetOptionItemBinding binding = ImageBottomSheetOptionItemBinding.inflate(
                android.view.LayoutInflater.from(parent.getContext()));
        return new OptionItemViewHolder(binding, viewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionItemViewHolder holder, int position) {
        // Binds the item first, then overrides the icon; both icon branches set an image, so a
        // recycled row never keeps the previous row's icon.
        OptionItem item = this.getItem(position);
        holder.binding.setItem(item);

        // Bind the values to the view based on food type
        if (Objects.equals(item.getFood_type(), "0")) {
            // Only a food type of exactly "0" gives the veg icon; any other value, null included,
            // falls to the non-veg icon.
            holder.binding.iconView.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            holder.binding.iconView.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }
    }

    @Override
    public void submitList(List<OptionItem> list) {
        // Copies the list so ListAdapter sees a new instance each call and runs a diff even when
        // the caller reuses its list.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    public final class OptionItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageBottomSheetOptionItemBinding binding;

        public OptionItemViewHolder(@NonNull ImageBottomSheetOptionItemBinding binding, @NonNull CartViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class OptionItemDiffCallback extends DiffUtil.ItemCallback<OptionItem> {

        @Override
        public boolean areItemsTheSame(@NonNull OptionItem oldItem, @NonNull OptionItem newItem) {
            // Rows count as the same item when item codes are equal, two null codes included.
            return Objects.equals(oldItem.getItem_code(), newItem.getItem_code());
        }

        @Override
        public boolean areContentsTheSame(@NonNull OptionItem oldItem, @NonNull OptionItem newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }
}
