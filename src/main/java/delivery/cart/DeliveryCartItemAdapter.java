/*
 * Binds each cart entry to a data-bound row. setDataSet swaps in the whole list and redraws it.
 * onBindViewHolder gives each row the shared view model and its item, then sets the option summary
 * and the formatted line total by hand. The list reference is stored rather than copied, so later
 * edits to it show only after another setDataSet or notify call.
 */
package delivery.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemXX;
import com.telsanor.barbeque.model.OptionX;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.DeliveryCartRecyclerItemBinding;

/**
 * The items of the delivery cart, one row each with its quantity buttons (the row's clicks go to
 * the cart view model).
 */
public final class DeliveryCartItemAdapter extends RecyclerView.Adapter<DeliveryCartItemAdapter.ItemHolder> {
    /**
     * The same instance goes to every row's binding, so all row actions land in one view model.
     */
    public final DeliveryCartViewModel viewModel;
    public List<ItemXX> items = new ArrayList<>();

    public DeliveryCartItemAdapter(DeliveryCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setDataSet(List<ItemXX> items) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never meet null.
        this.items = items != null ? items : new ArrayList<>();
        // No diff is computed, so every visible row is rebound even when only one item changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeliveryCartRecyclerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.delivery_cart_recycler_item, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ItemXX item = items.get(position);
        holder.binding.setViewModel(viewModel);
        holder.binding.setItem(item);
        // Flushes the item binding at once, so a recycled row shows its new item in this layout
        // pass instead of the old one for a frame.
        holder.binding.executePendingBindings();
        // As the older cart row: the chosen options comma-joined (cart_item_description, hidden when
        // none) and the line's total (item_price).
        List<String> options = new ArrayList<>();
        // getOption must return a list. With no options the text is hidden. For example, options
        // "Extra cheese" and "Mint dip" show as "Extra cheese,Mint dip", with no space after the
        // comma.
        for (OptionX option : item.getOption()) options.add(option.getItem_name());
        holder.binding.titleText.setText(String.join(",", options));
        holder.binding.titleText.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
        // getTotal is parsed as a double and grouped for the device locale before it fills the
        // rupee string. A total of "1250.5" shows as "1,250.5" in an English locale, and a
        // non-numeric total throws NumberFormatException.
        holder.binding.ratingText.setText(String.format(holder.itemView.getContext().getString(R.string.formatted_rupee_symbol_string),
                NumberFormat.getNumberInstance(Locale.getDefault()).format(Double.parseDouble(item.getTotal()))));
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final DeliveryCartRecyclerItemBinding binding;

        public ItemHolder(DeliveryCartRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
