/*
 * Binds saved delivery addresses into list rows and opens a per-row manage menu. ListAdapter diffs
 * each submitted list with AddressDiffCallback, and onBindViewHolder builds each row's text, tag
 * label, icon and distance from its Address. onCreateViewHolder gives every AddressViewHolder the
 * shared view model and a live view over the adapter's current list. A tap on a row's options view
 * shows a popup menu whose clicks go to AddressMenuItemListener, which finds the address by the
 * holder's adapter position in that view.
 */
package delivery.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SavedAddressListItemBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Address;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressListAdapter extends ListAdapter {
    /**
     * Handed to each holder and through it to the menu listener, so every row acts on the same
     * view model.
     */
    public final AddressViewModel viewModel;

    public AddressListAdapter(AddressViewModel viewModel) {
        super(new AddressDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is always one made by onCreateViewHolder below, so this cast holds.
        AddressViewHolder holderView = (AddressViewHolder)holder;
        Intrinsics.checkNotNullParameter((Object)holderView, "holder");

        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        Address address = (Address)item;
        SavedAddressListItemBinding binding = holderView.binding;

        // The binding gets both the address and the view model, so layout expressions can use them
        // alongside the text set in code here.
        binding.setAddress(address);
        binding.setViewModel(holderView.viewModel);

        // Example: flat "12", address "Main St", landmark "Park", blank phone gives "12, Main
        // St\nPark"; with phone "555" it gives "12, Main St\nPark,\n555".
        StringBuilder builder = new StringBuilder();
        // Blank parts are skipped; a trailing separator is added only when a later part follows
        // the landmark. The flat or house number leads the address.
        if (!kotlin.text.StringsKt.isBlank(address.getFlat_no())) {
            builder.append(address.getFlat_no() + ", ");
        }
        if (address.getAddress().length() > 0 && !kotlin.text.StringsKt.isBlank(address.getAddress())) {
            builder.append(address.getAddress() + "\n");
        }

        if (address.getLandmark().length() > 0 && !kotlin.text.StringsKt.isBlank(address.getLandmark())) {
            if (address.getPhone_no().length() > 0 && !kotlin.text.StringsKt.isBlank(address.getPhone_no())) {
                builder.append(address.getLandmark() + ",\n");
            } else {
                builder.append(address.getLandmark());
            }
        }

        if (address.getPhone_no().length() > 0 && !kotlin.text.StringsKt.isBlank(address.getPhone_no())) {
            builder.append(address.getPhone_no());
        }

        binding.titleText.setText((CharSequence)builder.toString());

        // For OTHER the user's own tag name, if it has one, is shown in place of the type, and the
        // comparison ignores case.
        if (kotlin.text.StringsKt.equals(address.getTag_type(), "OTHER", false) && !kotlin.text.StringsKt.isBlank(address.getTag_name())) {
            binding.valueText.setText((CharSequence)address.getTag_name());
        } else {
            binding.valueText.setText((CharSequence)address.getTag_type());
        }

        // The switch matches the string's hash first and then confirms with equals. Any other tag
        // type sets no icon in this method.
        String tagType = address.getTag_type();
        switch(tagType.hashCode()) {
            case 2223327:
                if (tagType.equals("HOME")) {
                    binding.icon.setImageResource(R.drawable.ic_home_icon);
                }
                break;

            case 2670353:
                if (tagType.equals("WORK")) {
                    binding.icon.setImageResource(R.drawable.ic_work_icon);
                }
                break;

            case 75532016:
                if (tagType.equals("OTHER")) {
                    binding.icon.setImageResource(R.drawable.ic_other_icon);
                }
        }

        // Distances over 1000 are divided by 1000 and shown with "km"; a distance of exactly 1000
        // takes the metre branch.
        if (address.getDistance_meters() > 1000) {
            binding.subtitleText.setText((CharSequence)(address.getDistance_meters() / 1000 + "km"));
        } else {
            binding.subtitleText.setText((CharSequence)(address.getDistance_meters() + "m"));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent and not attached; the RecyclerView attaches the row root itself
        // when it lays the holder out.
        Object inflated = DataBindingUtil.inflate(inflater, R.layout.saved_address_list_item, (ViewGroup)null, false, (androidx.databinding.DataBindingComponent) null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");

        SavedAddressListItemBinding addressItemBinding2 = (SavedAddressListItemBinding)inflated;
        // The holder gets a view that always reads the adapter's latest current list, so a menu
        // position resolves against the addresses submitted most recently.
        List<Address> currentList = new java.util.AbstractList<Address>() {
            @Override
            public Address get(int index) {
                return (Address) getCurrentList().get(index);
            }

            @Override
            public int size() {
                return getCurrentList().size();
            }
        };

        return new AddressViewHolder(addressItemBinding2, this.viewModel, currentList);
    }

    /**
     * Rows are the same entry when their address_id values are equal, and unchanged when the whole
     * Address objects are equal. This lets an edited address rebind in place instead of being
     * removed and re-added.
     */
    public static final class AddressDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            Address oldItem = (Address)first;
            Address newItem = (Address)second;

            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual((Object)oldItem, (Object)newItem);
        }

        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            Address oldItem = (Address)first;
            Address newItem = (Address)second;

            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual(oldItem.getAddress_id(), newItem.getAddress_id());
        }
    }

    /**
     * Holds one row's binding and sends taps on the row's detail text to a popup menu. The
     * addresses list is the adapter's live view, so menu actions index the latest submitted list.
     */
    public static final class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SavedAddressListItemBinding binding;
        public final AddressViewModel viewModel;
        public final List<Address> addresses;

        public AddressViewHolder(SavedAddressListItemBinding binding, AddressViewModel viewModel, List<Address> addresses) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
            this.addresses = addresses;
            // Only the detail text gets this listener; taps elsewhere on the row do not reach
            // onClick.
            binding.detailText.setOnClickListener((View.OnClickListener)this);
        }

        @Override
        public void onClick(View v) {
            Integer id = v != null ? v.getId() : null;
            // The menu opens only when the clicked view's id is textViewOptions; a null view or
            // any other id does nothing.
            if (id != null && id == R.id.textViewOptions) {
                MainApplication appContext = MainApplication.appContext;
                MainApplication application = MainApplication.AppHelpers.getAppContext();

                MaterialTextView anchor = binding.detailText;
                // The popup is built from the application context, anchored under the detail text,
                // and filled from the manage-address menu.
                PopupMenu popup = new PopupMenu(application, anchor);
                popup.inflate(R.menu.menu_manage_address);
                popup.setOnMenuItemClickListener(new AddressMenuItemListener(this));
                popup.show();
            }
        }
    }
}
