/*
 * Shows a list of plain strings, one per row. onBindViewHolder hands each string to the holder's
 * bind, which sets it as the text variable of a NoContactForDeliveryItemBinding row.
 */
package delivery;

import app.databinding.NoContactForDeliveryItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SafetyItemAdapter extends RecyclerView.Adapter<SafetyItemAdapter.NoContactViewHolder> {

    /**
     * Has no default value, so it must be assigned before RecyclerView asks for a count;
     * getItemCount reads its size directly.
     */
    public List<String> items;
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NoContactViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @NonNull
    @Override
    public NoContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NoContactForDeliveryItemBinding binding = NoContactForDeliveryItemBinding.inflate(inflater);
        return new NoContactViewHolder(binding);
    }

    public static final class NoContactViewHolder extends RecyclerView.ViewHolder {
        public final NoContactForDeliveryItemBinding binding;

        public NoContactViewHolder(NoContactForDeliveryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The text goes through the binding's variable, so the layout decides where it appears.
         */
        public void bind(String item) {
            this.binding.setText(item);
        }
    }
}
