/*
 * Shows an order's LstItemX lines, each as a food-type icon, a "name x quantity" label and the
 * line total placed into the rupee format string. The list may be null: getItemCount then returns
 * zero, so RecyclerView never asks to bind, and each field read in onBindViewHolder also allows a
 * null line. The holder is a plain static wrapper around the row binding.
 */
package delivery;

import app.databinding.DeliveryOrderStatusListItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstItemX;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class LineItemAdapter extends RecyclerView.Adapter<LineItemAdapter.DeliveryOrderStatusViewHolder>{

    public List<LstItemX> items = Collections.emptyList();
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull LineItemAdapter.DeliveryOrderStatusViewHolder holder, int position) {
       var lineItems = items != null ? items.get(position) : null;

        // A null line or a food_type other than "0" falls to the non-veg icon.
        if (Objects.equals(lineItems != null ? lineItems.getFood_type() : null, "0")) {
            holder.binding.arrowImage.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            holder.binding.arrowImage.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }

        String labelItem = lineItems != null ? lineItems.getItem_name() : null;
        String separator = " x ";
        String quantity = lineItems != null ? lineItems.getQuantity() : null;
        // For a line named Soup with quantity "2" the label reads "Soup x 2".
        String combinedString = labelItem + separator + quantity;

        holder.binding.labelText.setText(combinedString);
        String rupeeSymbol = androidx.activity.ActivityHelper.getString(R.string.formatted_rupee_symbol_string);
        String formattedValue;
        Double totals;
        if (lineItems != null && lineItems.getTotal() != null) {
            // The total arrives as text and is parsed here; text that is not a number makes
            // parseDouble throw NumberFormatException. For example, "250.50" parses to 250.5 and
            // shows as "250.5" under an English locale.
            totals = Double.parseDouble(lineItems.getTotal());
        } else {
            totals = null;
        }
        if (totals != null) {
            formattedValue = NumberFormat.getNumberInstance(Locale.getDefault()).format(totals);
        } else {
            // With no total the literal "0.00" is used, so this case always shows two decimals,
            // unlike a formatted total.
            formattedValue = "0.00";
        }
        Object[] formatArgs = {formattedValue};
        String formattedString = String.format(rupeeSymbol, formatArgs);
        holder.binding.valueText.setText(formattedString);
    }
    @NonNull
    @Override
    public LineItemAdapter.DeliveryOrderStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        var binding = DeliveryOrderStatusListItemBinding.inflate(inflater, parent, false);
        return new LineItemAdapter.DeliveryOrderStatusViewHolder(binding);
    }

    /**
     * Static because it needs nothing from the adapter.
     */
    public static final class DeliveryOrderStatusViewHolder extends RecyclerView.ViewHolder {

        public final DeliveryOrderStatusListItemBinding binding;

        public DeliveryOrderStatusViewHolder(DeliveryOrderStatusListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
