/*
 * Shows saved UPI addresses as rows, each with the address, a logo chosen from its handle, a
 * checkbox and a pay button labelled with the order amount. Selection is kept in selectedPosition,
 * which each bind compares with the row index to set its checkbox. The row, checkbox and button
 * listeners attached on bind are given the adapter and the holder.
 */
package app.payment.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.observers.ClickHandler;
import app.ui.coupons.ActionClickListener;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SavedCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SavedUpiAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String orderAmount;
    public final Function1<? super String, Unit> onPayClick;
    public final Function1<? super Boolean, Unit> onSelectionChanged;
    public final List<SavedCard> savedCards;
    /**
     * -1 means no row is selected, so every checkbox binds unchecked until a position is stored
     * here.
     */
    public int selectedPosition = -1;

    /**
     * The two observers become the pay and selection-change callbacks; savedCards must be
     * non-null, since getItemCount calls size on it directly.
     */
    public SavedUpiAdapter(List savedCards, String orderAmount, Context context, UpiTokenObserver upiTokenObserver, ResultStateObserver resultStateObserver) {
        Intrinsics.checkNotNullParameter(orderAmount, "orderAmount");
        Intrinsics.checkNotNullParameter(context, "context");
        this.savedCards = savedCards;
        this.orderAmount = orderAmount;
        this.context = context;
        this.onPayClick = upiTokenObserver;
        this.onSelectionChanged = resultStateObserver;
    }

    @Override
    public int getItemCount() {
        return this.savedCards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        // The address is rebuilt as username@handle, so username "user" and handle "okaxis" give
        // "user@okaxis".
        String join = this.savedCards.get(i).getVpa().getUsername() + "@" + this.savedCards.get(i).getVpa().getHandle();
        viewHolder2.vpaText.setText(join);
        // The label joins "Pay ", the rupee_symbol string and the raw amount with no space between
        // symbol and amount, so orderAmount "250" ends in "250" right after the symbol.
        String sb = "Pay " + this.context.getResources().getString(R.string.rupee_symbol) + this.orderAmount;
        Button button = viewHolder2.payButton;
        button.setText(sb);
        String handle = this.savedCards.get(i).getVpa().getHandle();
        Intrinsics.checkNotNullParameter(handle, "vpaHandle");
        // Handles are tested in order: a prefix "ok" picks ic_gpay, a prefix "paytm" picks
        // ic_paytm, exactly "ybl", "ibl" or "axl" picks ic_phonepe, and anything else ic_upi; so
        // "okaxis" gets ic_gpay while "ybl1" falls through to ic_upi.
        viewHolder2.logoView.setImageResource(StringsKt.startsWith(handle, "ok", false) ? R.drawable.ic_gpay : StringsKt.startsWith(handle, "paytm", false) ? R.drawable.ic_paytm : (Intrinsics.areEqual(handle, "ybl") || Intrinsics.areEqual(handle, "ibl") || Intrinsics.areEqual(handle, "axl")) ? R.drawable.ic_phonepe : R.drawable.ic_upi);
        viewHolder2.itemView.setOnClickListener(new ClickHandler(5, viewHolder2, this));
        CheckBox checkBox = viewHolder2.radioButton;
        // The check listener is set before setChecked, so if the line below changes a recycled
        // row's checked state, this new listener is notified.
        checkBox.setOnCheckedChangeListener(new SavedUpiCheckListener(this, i, viewHolder2));
        // Only the row whose index equals selectedPosition is checked, and each bind resets a
        // recycled row's state.
        checkBox.setChecked(i == this.selectedPosition);
        button.setOnClickListener(new ActionClickListener(6, this, viewHolder2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.saved_upi_layout, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new ViewHolder(view);
    }

    /**
     * Looks up the four row views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView vpaText;
        public final ImageView logoView;
        public final CheckBox radioButton;
        public final Button payButton;

        public ViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.txtVpa);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.vpaText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.imgUpiLogo);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.logoView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.radio_btn);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.radioButton = (CheckBox) findViewById3;
            View findViewById4 = view.findViewById(R.id.btnPay);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.payButton = (Button) findViewById4;
        }
    }
}
