/*
 * Lists the tax lines of a bill, each row showing a title and an amount put through the rupee
 * format string resource. The taxes list is public and starts empty; callers fill or replace it
 * and then notify the adapter. Rows use the same bill detail layout as TaxChargeDetailAdapter,
 * with label and value views.
 */
package app.bill;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ActivityHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Tax;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaxAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder, so whatever replaces it must not be
     * null.
     */
    public List<Tax> taxes = new ArrayList();

    public static final class TaxViewHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView labelView;
        public final MaterialTextView valueView;

        public TaxViewHolder(View view) {
            super(view);
            // findViewById gives null when the layout lacks the id, which is why binding checks
            // both views before use.
            this.labelView = itemView.findViewById(R.id.label);
            this.valueView = itemView.findViewById(R.id.value);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.taxes.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TaxViewHolder taxViewHolder = (TaxViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(taxViewHolder, "holder");
        Tax tax = this.taxes.get(position);
        Intrinsics.checkNotNullParameter(tax, "tax");
        MaterialTextView labelView = taxViewHolder.labelView;
        if (labelView != null) {
            labelView.setText(tax.getTaxTitle());
        }
        MaterialTextView valueView = taxViewHolder.valueView;
        if (valueView != null) {
            String stringResource = ActivityHelper.getString(R.string.formatted_rupee_symbol_string);
            Object[] formatArgs = new Object[1];
            Double tax_amount = tax.getTax_amount();
            // A missing amount shows as zero instead of failing.
            double amount = tax_amount != null ? tax_amount.doubleValue() : 0.0;
            // Rounds to two decimals, then parses back to a Double for the format call; e.g. 12.3
            // becomes "12.30", then 12.3, so the digits shown depend on the resource's own
            // pattern.
            String format = new DecimalFormat("0.00").format(amount);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            formatArgs[0] = Double.valueOf(Double.parseDouble(format));
            valueView.setText(String.format(stringResource, formatArgs));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates from the parent's context, so the adapter needs no Context of its own.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.delivery_bill_detail_recycler_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new TaxViewHolder(view);
    }
}
