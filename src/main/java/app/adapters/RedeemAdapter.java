/*
 * Adapter that always shows three fixed redeem options for loyalty points: reserve at position 0,
 * order food at 1 and convert to a coupon at 2. Each row inflates a CounterBinding and receives
 * the shared LoyaltyViewModel through its holder. Binding sets the position as the count and the
 * view model as the status, then picks the icon, subtitle and title by position. Strings come from
 * the application context.
 */
package app.adapters;

import app.databinding.CounterBinding;
import app.viewmodel.LoyaltyViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.RedeemViewHolder> {
    public final LoyaltyViewModel viewModel;

    public RedeemAdapter(LoyaltyViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        // Fixed at three to match the three cases in onBindViewHolder. A higher count would leave
        // the extra rows showing whatever the layout or a recycled row held.
        return 3;
    }

    @Override
    public final RedeemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CounterBinding binding = CounterBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RedeemViewHolder(binding, this.viewModel);
    }

    @Override
    public final void onBindViewHolder(RedeemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This is the holder's adapter position, not the position argument. It is -1 (NO_POSITION)
        // while an update is pending, which matches no case below.
        Integer pos = holder.getAdapterPosition();
        CounterBinding binding = holder.binding;
        // count and status are data-binding variables; the layout's expressions decide how they
        // appear.
        binding.setCount(pos);
        binding.setStatus(holder.viewModel);
        int adapterPosition = holder.getAdapterPosition();
        TextView title = binding.titleText;
        TextView subtitle = binding.subtitleText;
        ImageView image = binding.iconImage;
        // Position 0 shows the dine-in reservation row, 1 the food order row and 2 the coupon
        // conversion row.
        if (adapterPosition != 0) {
            if (adapterPosition != 1) {
                if (adapterPosition == 2) {
                    image.setImageResource(R.drawable.gift);
                    subtitle.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.convert_smiles_coupon));
                    title.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.redeem_now));
                }
            } else {
                image.setImageResource(R.drawable.delivery);
                subtitle.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.redeem_food_order));
                title.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.order_food));
            }
        } else {
            image.setImageResource(R.drawable.dinein);
            subtitle.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.redeem_smiles_reservation));
            title.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.reserve_now));
        }
    }

    public static final class RedeemViewHolder extends RecyclerView.ViewHolder {
        public final CounterBinding binding;
        public final LoyaltyViewModel viewModel;

        public RedeemViewHolder(CounterBinding binding, LoyaltyViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
