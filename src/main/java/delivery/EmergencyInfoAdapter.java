/*
 * Shows a list of strings as rows, binding each string to the text value of an inflated item
 * layout.
 */
package delivery;

import app.databinding.TextValueBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

import java.util.List;

public final class EmergencyInfoAdapter extends RecyclerView.Adapter<EmergencyInfoAdapter.EmergencyInfoViewHolder> {
    /**
     * Must be assigned before the adapter is asked for its count, since getItemCount reads its
     * size with no null check.
     */
    public List<String> data;

    public static final class EmergencyInfoViewHolder extends RecyclerView.ViewHolder {
        public final TextValueBinding _binding;

        public EmergencyInfoViewHolder(TextValueBinding binding) {
            super(binding.getRoot());
            this._binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public final void onBindViewHolder(EmergencyInfoViewHolder emergencyInfoViewHolder, int i) {
        String str = this.data.get(i);
        emergencyInfoViewHolder._binding.setTextValue(str);
    }

    @Override
    public final EmergencyInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated without a parent and not attached, because RecyclerView adds the row's root
        // view itself.
        TextValueBinding binding = (TextValueBinding) DataBindingUtil.inflate(from, R.layout.emergrncy_info_item, null, false, null);
        return new EmergencyInfoViewHolder(binding);
    }
}
