/*
 * Shows the choices of one option group as check boxes and writes each check and uncheck into the
 * shared CartViewModel. The adapter holds the group's limit and a running count that every row's
 * holder reads and updates, so the cap applies across the whole group. A check adds an ItemDetail
 * with quantity "1". If that check fills the limit on a zero-priced choice, the choice's code is
 * also recorded in selectedCodes. An uncheck removes the matching detail and code.
 */
package delivery.home;

import app.databinding.TextOptionItemSelectionItemBinding;
import app.ui.clicks.DispatchingClickListener;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.ItemDetail;
import com.telsanor.barbeque.model.OptionItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectionAdapter extends ListAdapter<OptionItem, OptionSelectionAdapter.OptionSelectionViewHolder> {

    /**
     * OptionAdapter sets this from the group's threshold, and Integer.parseInt reads it on every
     * check, so it must be a whole number or null. While it is the default "0", every check is
     * rejected, because the count also starts at 0.
     */
    public String maxSelection = "0";
    /**
     * Counts checks seen by this adapter since its row was bound to its group (OptionAdapter resets
     * it then); it rises by one on each check and falls by one on each uncheck.
     */
    public int selectedCount = 0;

    public final CartViewModel viewModel;

    public OptionSelectionAdapter(CartViewModel viewModel) {
        super(new OptionDiffCallback());
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public OptionSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextOptionItemSelectionItemBinding binding = TextOptionItemSelectionItemBinding.inflate(inflater, null, false);
        return new OptionSelectionViewHolder(binding, viewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionSelectionViewHolder holder, int position) {
        OptionItem option = getItem(position);
        TextOptionItemSelectionItemBinding binding = holder.binding;
        binding.setOptionItem(option);
        // A new listener on each bind ties the row's click to this holder. The check box keeps the
        // listener set in the holder's constructor.
        binding.getRoot().setOnClickListener(new DispatchingClickListener(holder, 18));
    }

    @Override
    public void submitList(@Nullable List<OptionItem> list) {
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    // ---------------- ViewHolder ----------------
    public final class OptionSelectionViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        public final TextOptionItemSelectionItemBinding binding;
        public final CartViewModel viewModel;

        public OptionSelectionViewHolder(@NonNull TextOptionItemSelectionItemBinding binding, CartViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            // Registered once per holder, which stays the listener across rebinds. Each change
            // reads the row's current adapter position to find its item.
            binding.checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Limit reached
            if (buttonView != null && buttonView.isChecked()) {
                // With a limit of 2, for example, two checks raise the count to 2, so a third
                // check is undone here and the toast reads "You can select only 2 items".
                String limit = maxSelection;
                if (limit != null && selectedCount == Integer.parseInt(limit)) {
                    // The listener is detached while unchecking, so the rejected check, which was
                    // never counted, does not lower selectedCount or remove the item.
                    binding.checkBox.setOnCheckedChangeListener(null);
                    binding.checkBox.setChecked(false);
                    // Reattached right away so that later changes made by the user are counted
                    // again.
                    binding.checkBox.setOnCheckedChangeListener(this);
                    Toast.makeText(MainApplication.AppAccessor.getAppContext(),
                            "You can select only " + maxSelection + " items",
                            Toast.LENGTH_LONG).show();
                    return;
                }
            }

            CartViewModel viewModel = this.viewModel;
            // A null button is handled as an uncheck.
            if (buttonView == null || !buttonView.isChecked()) {
                selectedCount--;

                // The adapter position picks the item this holder shows now.
                OptionItem removedItem = getCurrentList().get(getAdapterPosition());
                ArrayList selectedDetails = viewModel.selectedDetails;
                // The single detail with the item's code, or null when none or several match
                ItemDetail removedDetail = null;
                boolean found = false;
                for (Object element : selectedDetails) {
                    if (!Intrinsics.areEqual(((ItemDetail) element).getItem_id(),
                            removedItem != null ? removedItem.getItem_code() : null)) {
                        continue;
                    }
                    if (found) {
                        removedDetail = null;
                        break;
                    }
                    found = true;
                    removedDetail = (ItemDetail) element;
                }
                // With no single match this removes null, which leaves the list unchanged unless
                // it holds a null entry.
                selectedDetails.remove(removedDetail);

                OptionItem currentItem = getCurrentList().get(getAdapterPosition());
                // Removes the code this choice may have added to selectedCodes when it filled the
                // limit.
                if (viewModel.selectedCodes.contains(currentItem != null ? currentItem.getItem_code() : null)) {
                    OptionItem codeItem = getCurrentList().get(getAdapterPosition());
                    viewModel.selectedCodes.remove(codeItem != null ? codeItem.getItem_code() : null);
                }
                return;
            }

            selectedCount++;

            OptionItem selectedItem = getCurrentList().get(getAdapterPosition());
            // Each check adds a detail with the item code as its id and "1" as the quantity. A
            // null item gives the id "null" through String.valueOf.
            ItemDetail detail = new ItemDetail(
                    String.valueOf(selectedItem != null ? selectedItem.getItem_code() : null),
                    String.valueOf(1));
            viewModel.selectedDetails.add(detail);

            String limit = maxSelection;
            // A code can be recorded only on the check that brings the count exactly to the limit,
            // such as the second check when the limit is 2.
            if (limit != null && selectedCount == Integer.parseInt(limit)) {
                OptionItem limitItem = getCurrentList().get(getAdapterPosition());
                // Compares the price as text, so 0.0 gives "0.0" and matches, while any non-zero
                // price does not.
                if (Intrinsics.areEqual(String.valueOf(limitItem != null ? Double.valueOf(limitItem.getPrice()) : null), "0.0")) {
                    OptionItem codeItem = getCurrentList().get(getAdapterPosition());
                    viewModel.selectedCodes.add(codeItem != null ? codeItem.getItem_code() : null);
                }
            }
        }
    }

    // ---------------- DiffUtil ----------------
    public static final class OptionDiffCallback extends DiffUtil.ItemCallback<OptionItem> {
        /**
         * Two choices are the same row when their item codes match; contents are compared with
         * OptionItem.equals.
         */
        @Override
        public boolean areItemsTheSame(@NonNull OptionItem o, @NonNull OptionItem n) {
            return Intrinsics.areEqual(o.getItem_code(), n.getItem_code());
        }

        @Override
        public boolean areContentsTheSame(@NonNull OptionItem o, @NonNull OptionItem n) {
            return Intrinsics.areEqual(o, n);
        }
    }
}
