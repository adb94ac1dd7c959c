/*
 * Lists the items of one order, binding each item and the shared history view model to a row and
 * showing its quantity through a formatted string resource.
 */
package delivery;

import app.databinding.FoodTypeItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.ItemXXX;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class OrderItemAdapter extends RecyclerView.Adapter<OrderItemViewHolder> {
    public final DeliveryHistoryViewModel viewModel;
    public List<ItemXXX> items;

    public OrderItemAdapter(DeliveryHistoryViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        // Starts as an immutable empty list, so the adapter shows no rows until items is replaced
        // with a new list.
        this.items = Collections.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(OrderItemViewHolder ratingOptionViewHolder, int i) {
        Object[] objArr = new Object[1];
        ItemXXX itemXXX = this.items.get(i);
        FoodTypeItemBinding binding = ratingOptionViewHolder.binding;
        binding.setOption(itemXXX);
        binding.setViewModel(ratingOptionViewHolder.viewModel);
        // The format string comes from the application instance rather than from the row's
        // context.
        String string = MainApplication.AppHelpers.getInstance().getString(R.string.formatted_quantity);
        // Example: a quantity of 2 is passed as the only argument to the format string, and the
        // result goes into priceView.
        objArr[0] = itemXXX.getQuantity();
        String format = String.format(string, Arrays.copyOf(objArr, 1));
        binding.priceView.setText(format);
    }

    @Override
    public final OrderItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated without a parent; each holder gets the adapter's view model.
        FoodTypeItemBinding binding = (FoodTypeItemBinding) DataBindingUtil.inflate(from, R.layout.food_type_item, null, false, null);
        return new OrderItemViewHolder(binding, this.viewModel);
    }
}
