/*
 * Shows a list of Address items in a RecyclerView, with one data-bound row per address. Each row's
 * binding receives its address and the DeliveryCartViewModel the adapter was built with, so row
 * views reach that view model through the binding. The list starts empty and is replaced as a
 * whole through setDataSet, which redraws every row.
 */
package delivery.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddressSingleItemBinding;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Address;

import java.util.List;

public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    public final DeliveryCartViewModel viewModel;
    public List<Address> addresses;

    public final static class AddressViewHolder extends RecyclerView.ViewHolder {
        public final DeliveryCartViewModel viewModel;
        public final AddressSingleItemBinding binding;

        public AddressViewHolder(AddressSingleItemBinding binding, DeliveryCartViewModel viewModel) {
            super(binding.getRoot());
            this.viewModel = viewModel;
            this.binding = binding;
        }
    }

    public AddressAdapter(DeliveryCartViewModel viewModel) {
        super();
        this.viewModel = viewModel;

        // Starting with an empty list makes getItemCount return 0 until setDataSet is first
        // called.
        List<Address> emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.addresses = emptyList;
    }

    @Override
    public final AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AddressSingleItemBinding binding = (AddressSingleItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.address_single_item, null, false);
        // The holder keeps the view model given at construction, so every row binds to that one
        // instance.
        return new AddressViewHolder(binding, viewModel);
    }

    @Override
    public final void onBindViewHolder(AddressViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so this get stays in range
        // while the list is unchanged.
        Address item = this.addresses.get(position);
        holder.binding.setAddress(item);
        holder.binding.setViewModel(holder.viewModel);
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    public final void setDataSet(List<Address> addresses) {
        // The list is stored by reference, not copied; notifyDataSetChanged rebinds every visible
        // row because no finer change is reported.
        this.addresses = addresses;
        notifyDataSetChanged();
    }
}
