/*
 * Lists the charge lines of a bill, each row showing a label and a value. A value of exactly "0"
 * is shown as FREE in the veg colour; any other value is put through the rupee format string. Rows
 * use the same bill detail layout as TaxAdapter, and the public details list starts empty and is
 * read directly by position.
 */
package app.bill;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ActivityHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.LstTaxChargeDetail;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaxChargeDetailAdapter extends RecyclerView.Adapter {
    public List<LstTaxChargeDetail> details = new ArrayList();

    public static final class ChargeViewHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView labelView;
        public final MaterialTextView valueView;

        public ChargeViewHolder(View view) {
            super(view);
            this.labelView = itemView.findViewById(R.id.label);
            this.valueView = itemView.findViewById(R.id.value);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.details.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChargeViewHolder chargeViewHolder = (ChargeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(chargeViewHolder, "holder");
        LstTaxChargeDetail detail = this.details.get(position);
        Intrinsics.checkNotNullParameter(detail, "detail");
        MaterialTextView labelView = chargeViewHolder.labelView;
        // Here a missing view throws instead of being skipped.
        Intrinsics.checkNotNull(labelView);
        labelView.setText(detail.getLabel());
        // Compares the raw string: only "0" gives FREE, while "0.00" or a null value take the
        // formatted branch below.
        if (Intrinsics.areEqual(detail.getValue(), "0")) {
            MaterialTextView freeValueView = chargeViewHolder.valueView;
            Intrinsics.checkNotNull(freeValueView);
            freeValueView.setText("FREE");
            // The colour comes from the application context; the early return keeps the priced
            // branch from overwriting the text.
            freeValueView.setTextColor(MainApplication.AppHelpers.getAppContext().getColor(R.color.veg_color));
            return;
        }
        MaterialTextView valueView = chargeViewHolder.valueView;
        Intrinsics.checkNotNull(valueView);
        // The value stays a String and is put into the placeholder unchanged, so "40" appears as
        // given, without rounding.
        valueView.setText(String.format(ActivityHelper.getString(R.string.formatted_rupee_symbol_string), detail.getValue()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.delivery_bill_detail_recycler_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ChargeViewHolder(view);
    }
}
