/*
 * Shows a list of option items in a bottom sheet: ListAdapter diffs each submitted list using the
 * callback below, each row is bound to its OptionItem and the shared BoxItemsBottomSheetViewModel
 * through data binding, and the row icon is chosen from the item's food type.
 */
package delivery.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BoxOptionItemInnerItemBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.OptionItem;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItemAdapter extends ListAdapter {

    public final BoxItemsBottomSheetViewModel viewModel;

    public OptionItemAdapter(BoxItemsBottomSheetViewModel viewModel) {
        // ListAdapter takes the diff callback at construction and uses it to work out row moves
        // and changes whenever a new list is submitted.
        super(new OptionItemDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        Intrinsics.checkNotNullParameter(optionViewHolder, "holder");
        OptionItem item = (OptionItem) getItem(position);
        BoxItemsBottomSheetViewModel viewModel = optionViewHolder.viewModel;
        BoxOptionItemInnerItemBinding binding = optionViewHolder.binding;
        binding.setViewModel(viewModel);
        binding.setItem(item);
        // Food type "0" gets the veg icon; any other value, a null food type or a null item gets
        // the non-veg icon.
        if (Intrinsics.areEqual(item != null ? item.getFood_type() : null, "0")) {
            binding.icon.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            binding.icon.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent and not attached; the RecyclerView attaches the root itself when
        // it lays out the row.
        BoxOptionItemInnerItemBinding inflate = (BoxOptionItemInnerItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.box_option_item_inner_item, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new OptionViewHolder(inflate, viewModel);
    }

    public static final class OptionItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            OptionItem oldItem = (OptionItem) obj;
            OptionItem newItem = (OptionItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Content match defers to OptionItem's equals; a false result makes the row rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            OptionItem oldItem = (OptionItem) obj;
            OptionItem newItem = (OptionItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows count as the same item when item_code matches even if other fields changed, so
            // for example a price change keeps the row in place and only rebinds it.
            return Intrinsics.areEqual(oldItem.getItem_code(), newItem.getItem_code());
        }
    }

    /**
     * Holds the inflated row binding and the view model that each bind passes into it.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final BoxItemsBottomSheetViewModel viewModel;
        public final BoxOptionItemInnerItemBinding binding;

        public OptionViewHolder(BoxOptionItemInnerItemBinding binding, BoxItemsBottomSheetViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
            this.binding = binding;
        }
    }
}
