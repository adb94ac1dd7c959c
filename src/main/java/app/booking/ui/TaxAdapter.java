/*
 * Shows a list of tax rows, each pairing a tax title with its amount formatted as rupees. Callers
 * supply the rows by replacing the public taxes list; the item count reads its size directly. Each
 * row is bound from the tax_layout data-binding layout.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Tax;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class TaxAdapter extends RecyclerView.Adapter<TaxAdapter.TaxViewHolder> {
    /**
     * This starts empty and is replaced wholesale by callers. No notify call is made here, so the
     * caller must refresh the adapter after changing the list.
     */
    public List<Tax> taxes = new ArrayList();

    public static final class TaxViewHolder extends RecyclerView.ViewHolder {
        public final HeaderBinding binding;

        public TaxViewHolder(HeaderBinding headerBinding) {
            super(headerBinding.getRoot());
            this.binding = headerBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.taxes.size();
    }

    @Override
    public final void onBindViewHolder(TaxViewHolder taxViewHolder, int position) {
        TaxViewHolder taxViewHolder2 = taxViewHolder;
        Intrinsics.checkNotNullParameter(taxViewHolder2, "holder");
        Tax tax = this.taxes.get(position);
        HeaderBinding binding = taxViewHolder2.binding;
        // A null entry in the list shows an empty title instead of failing.
        binding.textTitle.setText(tax != null ? tax.getTaxTitle() : null);
        String amountFormat = androidx.activity.ActivityHelper.getString(R.string.formatted_rupee_symbol_string);
        Object[] objArr = new Object[1];
        Double tax_amount = tax != null ? tax.getTax_amount() : null;
        // A null tax or null amount becomes 0.0, which is formatted as "0.00".
        Double valueOf = Double.valueOf(tax_amount != null ? tax_amount.doubleValue() : 0.0d);
        String str = "0.00";
        if (valueOf != null) {
            // The amount is written with two fixed decimals: 12.5 becomes "12.50", and 3.14159
            // becomes "3.14".
            String format = new DecimalFormat("0.00").format(valueOf.doubleValue());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        }
        objArr[0] = str;
        // The formatted amount is the single argument to the rupee format string resource.
        binding.textValue.setText(String.format(amountFormat, objArr));
    }

    @Override
    public final TaxViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout is inflated without a parent and without attaching. The root therefore gets
        // no layout params from the RecyclerView at this point.
        HeaderBinding headerBinding = (HeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.tax_layout, null, false);
        Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
        return new TaxViewHolder(headerBinding);
    }
}
