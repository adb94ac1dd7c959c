/*
 * Shows one bill row per LstTaxCharge in charges, formats each value as a rupee amount, and marks
 * a zero delivery charge as free. onCreateViewHolder captures the context from the parent and each
 * bind passes it to the amount's click listener, so a row can only bind after a holder has been
 * created. Rows that carry a tax or charge detail list get an orange amount.
 */
package delivery.cart;

import app.databinding.DeliveryBillRecyclerItemBinding;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.LstTaxCharge;
import com.telsanor.barbeque.model.LstTaxChargeDetail;

import app.adapters.ClickActionListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class DeliveryBillAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder read this list directly. The adapter is not notified when
     * the list is replaced or changed, so callers must call a notify method themselves.
     */
    public List<LstTaxCharge> charges = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        return this.charges.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BillViewHolder billViewHolder = (BillViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LstTaxCharge item = this.charges.get(position);
        Context context = this.context;
        // context is set only in onCreateViewHolder, so a bind before any holder exists throws
        // here.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Intrinsics.checkNotNullParameter(item, "item");
        DeliveryBillRecyclerItemBinding taxChargeBinding2 = billViewHolder.binding;
        taxChargeBinding2.setTaxCharge(item);

        if (!Intrinsics.areEqual(item.getValue(), "")) {
            MainApplication application = MainApplication.appContext;
            String string = androidx.activity.ActivityHelper.getString(R.string.formatted_rupee_symbol_string);
            // parseDouble throws NumberFormatException for a non-numeric value. A numeric one is
            // grouped in the default locale, so "1234.5" becomes "1,234.5" in an English locale
            // before it fills the rupee format string.
            Double dAmount = Double.parseDouble(item.getValue());
            MaterialTextView amountView = taxChargeBinding2.percentView;
            amountView.setText(String.format(string, dAmount != null
                    ? NumberFormat.getNumberInstance(Locale.getDefault()).format(dAmount) : "0.00"));
        }

        // The label match ignores case. A zero value shows the label struck through and replaces
        // the amount with the free text. A non-zero delivery charge leaves the label's visibility
        // and paint flags as they were.
        if (StringsKt.equals(item.getLabel(), "Delivery Charges", true)){
            // The value may be a decimal string such as "0.00"; a value that is not a number is
            // not treated as zero.
            if (Objects.equals(StringsKt.toDoubleOrNull(item.getValue()), 0.0)){
                MaterialTextView deliveryFee = taxChargeBinding2.labelView;
                deliveryFee.setVisibility(View.VISIBLE);
                MainApplication application = MainApplication.appContext;
                MaterialTextView amountPercent = taxChargeBinding2.percentView;
                amountPercent.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.free));
                deliveryFee.setPaintFlags(deliveryFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }else{
            MaterialTextView deliveryFee = taxChargeBinding2.labelView;
            deliveryFee.setVisibility(View.GONE);
        }
        List<LstTaxChargeDetail> taxChargeDetails = item.getLst_tax_charges_detail();
        // Only whether the detail list exists matters, not its size. When it is null, the amount
        // keeps its earlier colour.
        if (taxChargeDetails != null) {
            MainApplication application = MainApplication.appContext;
            MaterialTextView amountDetailTile = taxChargeBinding2.amountView;
            amountDetailTile.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.orange));
        }
        MaterialTextView amountDetailTile2 = taxChargeBinding2.amountView;

        // Each bind builds a new ClickActionListener from 1, the item, the captured context and
        // this holder. The row's own view gets a separate NoOpClickListener.
        amountDetailTile2.setOnClickListener(new ClickActionListener(1, item, context, billViewHolder));
        billViewHolder.itemView.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Stored for later binds, and each new holder overwrites it with its parent's context.
        this.context = context;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        DeliveryBillRecyclerItemBinding inflate = (DeliveryBillRecyclerItemBinding) DataBindingUtil.inflate(from, R.layout.delivery_bill_recycler_item, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BillViewHolder(inflate);
    }




    public static final class BillViewHolder extends RecyclerView.ViewHolder {
        public final DeliveryBillRecyclerItemBinding binding;

        public static final int viewType = 0;

        public BillViewHolder(DeliveryBillRecyclerItemBinding taxChargeBinding2) {
            super(taxChargeBinding2.getRoot());
            this.binding = taxChargeBinding2;
        }
    }
}
