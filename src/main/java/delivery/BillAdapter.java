/*
 * Shows each ItemXXXX of a bill as one row. onCreateViewHolder builds a DetailItemViewHolder
 * around a HistoryDetailItemBinding row and the shared detail view model. onBindViewHolder fills
 * the row with the item, the holder's view model as handler, a food-type icon and the item total
 * placed into the rupee format string. getItemCount and onBindViewHolder both read the public
 * items list directly, so a caller that replaces the list must also notify the adapter.
 */
package delivery;

import app.databinding.HistoryDetailItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemXXXX;

import org.jetbrains.annotations.NotNull;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class BillAdapter extends RecyclerView.Adapter<DetailItemViewHolder> {

    /**
     * Starts as Collections.emptyList, so the count is zero until data arrives; that list is
     * immutable, so new data comes by assigning a new list, not by adding to this one.
     */
    public List<ItemXXXX> items = Collections.emptyList();
    public final DeliveryHistoryDetailViewModel viewModel;

    public BillAdapter(@NotNull DeliveryHistoryDetailViewModel viewModel){
        super();
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DetailItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        var binding = HistoryDetailItemBinding.inflate(inflater, null, false);
        return new DetailItemViewHolder(binding,viewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailItemViewHolder holder, int position) {
        ItemXXXX item = items.get(position);
        HistoryDetailItemBinding binding = holder.binding;
        binding.setItem(item);
        binding.setHandler(holder.viewModel);
        // Only a food_type of exactly "0" gets the veg icon; any other value, null included, gets
        // the non-veg icon, because Objects.equals accepts null.
        if (Objects.equals(item.getFood_type(), "0")) {
            binding.imageView.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            binding.imageView.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }
        String value = androidx.activity.ActivityHelper.getString(R.string.formatted_rupee_symbol_string);
        String formatTotals;
        Double totals = (double) item.getTotal();
        if (totals != null) {
            // Formats with the default locale's grouping, so under an English locale a total of
            // 1234.5 becomes "1,234.5"; that text then fills the single placeholder of the rupee
            // pattern.
            formatTotals = NumberFormat.getNumberInstance(Locale.getDefault()).format(totals);
        } else {
            formatTotals = "0.00";
        }
        Object[] formatData = {formatTotals};
        String formattedDiscount = String.format(value, formatData);
        binding.descriptionView.setText(formattedDiscount);
    }
}
