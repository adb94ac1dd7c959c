/*
 * Shows delivery days as RecyclerView rows and highlights the one equal to `selectedDay`. Holders
 * get a data binding and the shared DeliveryTimeViewModel. On bind, each entry's date string is
 * split on "-" to fill the from and to labels. The row is then coloured from the view model's
 * colour strings when it matches the selected day, or with grey resources otherwise. `selectedDay`
 * must be set before any row binds.
 */
package delivery.cart;

import app.databinding.DeliveryDayItemBinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstDeliveryDate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DayAdapter extends RecyclerView.Adapter {
    public final DeliveryTimeViewModel viewModel;
    /**
     * Compared with each row's entry through equals on every bind. Changing it only restyles rows
     * after the adapter is told to rebind them.
     */
    public LstDeliveryDate selectedDay;
    /**
     * Starts empty; getItemCount returns its size, so the list shows nothing until a caller fills
     * it.
     */
    public List<LstDeliveryDate> days;

    @Override
    public final int getItemCount() {
        return this.days.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LstDeliveryDate lstDeliveryDate = this.days.get(position);
        LstDeliveryDate lstDeliveryDate2 = this.selectedDay;
        Intrinsics.checkNotNullParameter(lstDeliveryDate, "lstDeliveryDate");
        DeliveryDayItemBinding deliveryDateBinding = holder.binding;
        deliveryDateBinding.setDeliveryDate(lstDeliveryDate);
        DeliveryTimeViewModel deliveryTimeViewModel = holder.viewModel;
        deliveryDateBinding.setSelector(deliveryTimeViewModel);
        // Splits on every "-" with no limit, so "a-b-c" gives three parts and a date with no dash
        // gives one part.
        List split = kotlin.text.StringsKt.split(lstDeliveryDate.getDate(), new String[]{"-"}, false, 0);
        // The from label is set only when there are at least three parts; otherwise it keeps
        // whatever a recycled binding held before.
        if (split.size() > 2) {
            deliveryDateBinding.setFromDate((String) split.get(0));
        }
        // When the label equals the raw date, the second dash-separated part becomes the to label,
        // so this branch needs the date to contain at least one "-". Otherwise the label text
        // itself is shown.
        if (Intrinsics.areEqual(lstDeliveryDate.getDate(), lstDeliveryDate.getDate_label())) {
            deliveryDateBinding.setToDate((String) split.get(1));
        } else {
            deliveryDateBinding.setToDate(lstDeliveryDate.getDate_label());
        }
        // A null selectedDay throws here, after the texts above are already set.
        Intrinsics.checkNotNull(lstDeliveryDate2);
        boolean areEqual = Intrinsics.areEqual(lstDeliveryDate, lstDeliveryDate2);
        TextView tvTo = deliveryDateBinding.labelTo;
        View clLayout = deliveryDateBinding.layout;
        MaterialTextView tvFrom = deliveryDateBinding.labelFrom;
        if (areEqual) {
            // Color.parseColor throws IllegalArgumentException on text it can't parse, so
            // textColorValue and colorValue must hold colour strings such as "#RRGGBB".
            tvFrom.setTextColor(Color.parseColor(deliveryTimeViewModel.textColorValue));
            tvTo.setTextColor(Color.parseColor(deliveryTimeViewModel.textColorValue));
            clLayout.setBackgroundResource(R.drawable.take_away_selected_background);
            // mutate() gives this row's background its own drawable state, so the tint doesn't
            // spread to other views loaded from the same resource.
            androidx.core.graphics.drawable.DrawableCompat.setTint(clLayout.getBackground().mutate(), Color.parseColor(deliveryTimeViewModel.colorValue));
            // Returning here keeps the unselected styling below from overwriting the highlight.
            return;
        }
        // Both labels resolve the grey through the from label's context.
        tvFrom.setTextColor(ContextCompat.getColor(tvFrom.getContext(), R.color.delivery_grey_text));
        tvTo.setTextColor(ContextCompat.getColor(tvFrom.getContext(), R.color.delivery_grey_text));
        // Setting the background resource again discards the tinted drawable a recycled view may
        // carry from an earlier selected bind.
        clLayout.setBackgroundResource(R.drawable.take_away_time_unselected_background);
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public DeliveryDayItemBinding binding;
        public DeliveryTimeViewModel viewModel;

        public DayViewHolder(View view) {
            super(view);
        }
    }

    public DayAdapter(DeliveryTimeViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.days = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DeliveryDayItemBinding deliveryDateBinding = (DeliveryDayItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.delivery_day_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(deliveryDateBinding, "inflate(...)");
        DeliveryTimeViewModel deliveryTimeViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(deliveryTimeViewModel, "viewModel");
        DayViewHolder dayViewHolder = new DayViewHolder(deliveryDateBinding.getRoot());
        dayViewHolder.binding = deliveryDateBinding;
        dayViewHolder.viewModel = deliveryTimeViewModel;
        return dayViewHolder;
    }
}
