/*
 * RecyclerView adapter whose rows use the take-away date-time item layout in a plain
 * DateTimeViewHolder. Its item count is fixed at zero and binding sets nothing, so RecyclerView
 * creates and binds no rows.
 */
package delivery.cart;

import app.databinding.TakeAwayDateTimeItemLayoutBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

public final class CouponListAdapter extends RecyclerView.Adapter<DateTimeViewHolder> {
    public final CouponsFragment viewModel;

    public CouponListAdapter(CouponsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final DateTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        TakeAwayDateTimeItemLayoutBinding binding = (TakeAwayDateTimeItemLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.take_away_date_time_item_layout, parent, false);
        return new DateTimeViewHolder(binding.getRoot());
    }

    @Override
    public final void onBindViewHolder(DateTimeViewHolder holder, int i) {
    }

    @Override
    public final int getItemCount() {
        return 0;
    }
}
