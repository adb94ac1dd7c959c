/*
 * Shows the current order's bill in a bottom sheet, reading the shared AppState.orderStatus once
 * when the activity is created. onCreateView must run first because it creates the binding that
 * onActivityCreated fills. The bill total goes into emptyText, the order's line items go to the
 * view model's item adapter, and each bill detail becomes a LstTaxCharge for the bill adapter. A
 * missing response or missing data shows 0.00 and gives the adapters no rows.
 */
package delivery;

import app.session.AppState;
import app.databinding.ItemListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstBillDetail;
import com.telsanor.barbeque.model.LstTaxCharge;
import com.telsanor.barbeque.model.OrderStatusResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class OrderStatusDetailsFragment extends BottomSheetDialogFragment {

    public OrderStatusDetailsViewModel viewModel;
    public ItemListBinding binding;
    /**
     * Collects one LstTaxCharge per bill detail, with the label and value copied and the third
     * field null; the bill adapter is handed this same list object.
     */
    public final ArrayList<LstTaxCharge> taxCharges = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OrderStatusDetailsViewModel.class);
        binding.setViewModel(viewModel);

        OrderStatusResponse orderStatus = AppState.orderStatus;

        // Null when the response or its data is missing, and that null picks the literal 0.00
        // below.
        Double billTotal = orderStatus == null || orderStatus.getData() == null ? null : (double) orderStatus.getData().getBill_total();

        // Formatted with the default locale's number format, so 1234.5 shows as 1,234.5 in an
        // English locale, with no padding to two decimals as in the fallback.
        binding.emptyText.setText(String.format(getString(R.string.formatted_rupee_symbol_string), billTotal
                            == null ?
                            "0.00" :  NumberFormat.getNumberInstance(Locale.getDefault())
                            .format(billTotal)));

        viewModel.items.items = orderStatus == null ? null : orderStatus.getData() == null ? null : orderStatus.getData().getLst_items();
        viewModel.items.notifyDataSetChanged();

        if (orderStatus != null && orderStatus.getData() != null && orderStatus.getData().getLst_bill_details() != null)
            for (LstBillDetail billDetail: orderStatus.getData().getLst_bill_details()) taxCharges.add(new LstTaxCharge(billDetail.getLabel() , billDetail.getValue() , null));

        viewModel.taxCharges.charges = taxCharges;
        viewModel.taxCharges.notifyDataSetChanged();

        viewModel.loadingState.observe(getViewLifecycleOwner(), loading -> {

        });
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = ItemListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
