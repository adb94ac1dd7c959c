/*
 * Shows the tax and charge lines of an order detail through a ListAdapter, so rows come from the
 * list last submitted and DiffUtil works out the changes. Each row binds the charge and the detail
 * view model, then shows the charge value through a rupee format string, falling back to 0 when
 * the value is missing.
 */
package delivery;

import app.databinding.TaxChargeBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.LstTaxChargeX;

import java.util.Arrays;
import java.util.Objects;

public final class TaxChargeAdapter extends ListAdapter<LstTaxChargeX, TaxChargeViewHolder> {
    public final DeliveryHistoryDetailViewModel viewModel;

    public TaxChargeAdapter(DeliveryHistoryDetailViewModel viewModel) {
        super(new TaxChargeDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(TaxChargeViewHolder taxChargeViewHolder, int i) {
        LstTaxChargeX lstTaxChargeX = getItem(i);
        TaxChargeBinding binding = taxChargeViewHolder._binding;
        binding.setTaxCharge(lstTaxChargeX);
        binding.setViewModel(taxChargeViewHolder.viewModel);
        String value = lstTaxChargeX.getValue();
        MaterialTextView materialTextView = binding.valueText;
        // Example: a value of "45" is formatted as given, while a null or empty value formats the
        // integer 0 instead.
        if (value != null && value.length() != 0) {
            String string = MainApplication.AppHelpers.getInstance().getString(R.string.formatted_rupee_symbol_string);
            materialTextView.setText(String.format(string, Arrays.copyOf(new Object[]{lstTaxChargeX.getValue()}, 1)));
        } else {
            String string = MainApplication.AppHelpers.getInstance().getString(R.string.formatted_rupee_symbol_string);
            materialTextView.setText(String.format(string, Arrays.copyOf(new Object[]{0}, 1)));
        }
    }

    @Override
    public final TaxChargeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated without a parent; the holder keeps the adapter's view model.
        TaxChargeBinding binding = (TaxChargeBinding) DataBindingUtil.inflate(from, R.layout.detail_tax_item, null, false, null);
        return new TaxChargeViewHolder(binding, this.viewModel);
    }

    /**
     * Both checks use the same equality, so two charges count as the same item only when they are
     * equal, and an unequal one is handled as a removal plus an insertion rather than a content
     * change.
     */
    public static final class TaxChargeDiffCallback extends DiffUtil.ItemCallback<LstTaxChargeX> {
        @Override
        public final boolean areContentsTheSame(LstTaxChargeX lstTaxChargeX, LstTaxChargeX lstTaxChargeX2) {
            return Objects.equals(lstTaxChargeX, lstTaxChargeX2);
        }

        @Override
        public final boolean areItemsTheSame(LstTaxChargeX lstTaxChargeX, LstTaxChargeX lstTaxChargeX2) {
            return Objects.equals(lstTaxChargeX, lstTaxChargeX2);
        }
    }
}
