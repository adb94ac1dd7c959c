package delivery.cart;

import app.databinding.AddressBinding;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Displays saved addresses; rows are matched by address id and redrawn when any field differs.
 */
public final class AddressListAdapter extends ListAdapter<Address, AddressListAdapter.AddressViewHolder> {
    public final DeliveryAddressViewModel viewModel;

    public static final class AddressDiffCallback extends DiffUtil.ItemCallback<Address> {
        @Override
        public final boolean areContentsTheSame(Address oldItem, Address newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Address oldItem, Address newItem) {
            return Objects.equals(oldItem.getAddress_id(), newItem.getAddress_id());
        }
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final AddressBinding binding;
        public final DeliveryAddressViewModel viewModel;

        public AddressViewHolder(AddressBinding addressBinding, DeliveryAddressViewModel viewModel) {
            super(addressBinding.getRoot());
            this.binding = addressBinding;
            this.viewModel = viewModel;
        }
    }

    public AddressListAdapter(DeliveryAddressViewModel deliveryAddressViewModel) {
        super(new AddressDiffCallback());
        this.viewModel = deliveryAddressViewModel;
    }

    /**
     * A fresh copy is handed over so later edits to the caller's list are never seen as the
     * already-submitted list and skipped by the diff.
     */
    @Override
    public void submitList(List<Address> list) {
        // A copy is passed so that changes to the caller's list are always diffed
        if (list != null) {
            list = new ArrayList<>(list);
        } else {
            list = null;
        }
        super.submitList(list);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int i) {
        Address address = getItem(i);

        AddressBinding binding = holder.binding;
        binding.setAddress(address);
        binding.setHandler(holder.viewModel);
        // Builds the address block: address on its own line, then landmark, then phone. The
        // landmark gets ",\n" only when a phone follows, so the text never ends with a separator.
        // Empty or blank fields are left out; a null field throws. The flat or house number leads
        // the address.
        StringBuilder addressline = new StringBuilder();
        if (!StringsKt.isBlank(address.getFlat_no()))
            addressline.append(address.getFlat_no() + ", ");
        if (address.getAddress().length() > 0 && !StringsKt.isBlank(address.getAddress()))
            addressline.append(address.getAddress() + "\n");

        if (address.getLandmark().length() > 0 && !StringsKt.isBlank(address.getLandmark())) {
            if (address.getPhone_no().length() > 0 && !StringsKt.isBlank(address.getPhone_no()))
                addressline.append(address.getLandmark() + ",\n");

            else addressline.append(address.getLandmark());
        }
        if (address.getPhone_no().length() > 0 && !StringsKt.isBlank(address.getPhone_no()))
            addressline.append(address.getPhone_no());

        binding.line1Text.setText(addressline.toString());
        // Every row in this list uses the same icon whatever the address.
        binding.iconImage.setImageResource(R.drawable.ic_does_not_deliver);
        // Tag type is compared case-sensitively; only "OTHER" shows the custom tag name, if it has one.
        Boolean isOther = StringsKt.equals(address.getTag_type(), "OTHER", false) && !StringsKt.isBlank(address.getTag_name());
        if (isOther.booleanValue())
            binding.line2Text.setText(address.getTag_name());
        else binding.line2Text.setText(address.getTag_type());
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated with no parent, so layout params from the parent are not applied to the row
        // root.
        AddressBinding inflate = (AddressBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.address_list_single_item, null, false);
        return new AddressViewHolder(inflate, viewModel);
    }
}
