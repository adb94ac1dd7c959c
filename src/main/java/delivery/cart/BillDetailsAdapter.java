package delivery.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemXX;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemDetailBinding;

/**
 * The items of the delivery cart, one row each with its quantity buttons (the row's clicks go to
 * the cart view model).
 */
public final class BillDetailsAdapter extends RecyclerView.Adapter<BillDetailsAdapter.ItemHolder> {
    public final DeliveryCartViewModel viewModel;
    public List<ItemXX> items = new ArrayList<>();

    public BillDetailsAdapter(DeliveryCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setDataSet(List<ItemXX> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.delivery_cart_recycler_item, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.binding.setViewModel(viewModel);
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ItemDetailBinding binding;

        public ItemHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
