/*
 * RecyclerView adapter that lists saved cards, lets the user pick one, shows a CVV field only on
 * the picked row, and sends the CVV with the card to onPay when Pay is tapped. The chosen row is
 * kept in selectedPosition, which is shared with SavedCardCheckListener. A row tap and a checkbox
 * change both write selectedPosition and then call notifyDataSetChanged. The rebind then derives
 * every row's checkbox and CVV visibility from that single value, so only one row appears
 * selected.
 */
package app.payment.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppUtilsKt;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SavedCard;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCardAdapter extends RecyclerView.Adapter<SavedCardAdapter.SavedCardViewHolder> {

    /**
     * Row i shows savedCards.get(i), and getItemCount returns its size, so positions captured at
     * bind index into this list.
     */
    public final List<SavedCard> savedCards;
    /**
     * Appended after the rupee symbol on every Pay button; for example "499" gives "Pay " + symbol
     * + "499".
     */
    public final String orderAmount;
    public final Context context;
    /**
     * Receives the CVV text and the card, and only after onPayClick's checks pass.
     */
    public final Function2<? super String, ? super SavedCard, Unit> onPay;
    /**
     * SavedCardCheckListener invokes this with TRUE each time a row becomes checked.
     */
    public final Function1<? super Boolean, Unit> onSelectionChanged;
    /**
     * -1 means no row is chosen, so after the first bind every CVV area is hidden; the row click
     * handler and SavedCardCheckListener both write it.
     */
    public int selectedPosition;

    public SavedCardAdapter(List<SavedCard> savedCards,
                            String orderAmount,
                            Context context,
                            Function2<String, SavedCard, Unit> onPay,
                            Function1<Boolean, Unit> onSelectionChanged) {
        Intrinsics.checkNotNullParameter(orderAmount, "orderAmount");
        Intrinsics.checkNotNullParameter(context, "context");

        this.savedCards = savedCards;
        this.orderAmount = orderAmount;
        this.context = context;
        this.onPay = onPay;
        this.onSelectionChanged = onSelectionChanged;
        this.selectedPosition = -1;
    }




    @Override
    public SavedCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_card_layout, parent, false);
        Intrinsics.checkNotNull(view);
        return new SavedCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SavedCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Set card data
        String cardNumber = "Card Ends with " + savedCards.get(position).getCard().getLast4();
        holder.cardNumberText.setText(cardNumber);

        // Set amount text on the Pay button
        String payText = "Pay " + context.getResources().getString(R.string.rupee_symbol) + orderAmount;
        holder.payButton.setText(payText);

        // Update radio button state based on selected position
        boolean isSelected = (position == selectedPosition);
        // Set before the new listener is attached; a recycled holder's old listener is cleared
        // first so it does not fire for its previous position.
        holder.radioButton.setOnCheckedChangeListener(null);
        holder.radioButton.setChecked(isSelected);
        // With no listener attached, the row's CVV area follows its selection here.
        holder.cvvLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        // Item click listener for selection
        holder.itemView.setOnClickListener(v -> {
            // Stored before the box is checked, so the listener and the rebind both see this row
            // as the chosen one.
            selectedPosition = position;
            // If the box was unchecked, this fires SavedCardCheckListener, which also calls
            // onSelectionChanged; if it was already checked, no listener runs and only the rebind
            // below happens.
            holder.radioButton.setChecked(true);
            // Rebinds every row, which unchecks the previously chosen row and hides its CVV area.
            notifyDataSetChanged();  // Update view after selection
        });

        String cardLogoString = savedCards.get(position).getCard().getNetwork();
        // Lowercased so that "Visa" and "VISA", for example, give the same logo lookup.
        String lowercaseLogo = cardLogoString.toLowerCase(Locale.getDefault());
        int logoResId = AppUtilsKt.getCardTypeLogo(lowercaseLogo);
        holder.cardLogo.setImageResource(logoResId);

        // Attached only after setChecked above, so binding the row does not trigger it.
        holder.radioButton.setOnCheckedChangeListener(new SavedCardCheckListener(this, position, holder));
        holder.payButton.setOnClickListener(v -> onPayClick(holder, position));

    }

    private void onPayClick(final SavedCardViewHolder holder, final int position) {
        String cvvText = holder.cvvEditText.getText().toString();
        SavedCard card = savedCards.get(position);

        // An empty field shows "CVV is required" and 1–2 characters (for example "12") show
        // "Invalid CVV", both without calling onPay; 3 or more characters (for example "123") go
        // to onPay.
        if (TextUtils.isEmpty(cvvText)) {
            holder.cvvEditText.setError("CVV is required");
        } else if (cvvText.length() < 3) {
            holder.cvvEditText.setError("Invalid CVV");
        } else {
            onPay.invoke(cvvText, card);
        }
    }

    @Override
    public int getItemCount() {
        return savedCards.size();
    }

    /**
     * Looks up each row's views once per inflation, so binding does not search the view tree.
     * radioButton is a CheckBox used as a single-choice marker.
     */
    public static final class SavedCardViewHolder extends RecyclerView.ViewHolder {
        public final TextView cardNumberText;
        public final ImageView cardLogo;
        public final CheckBox radioButton;
        public final EditText cvvEditText;
        public final Button payButton;
        public final ConstraintLayout cvvLayout;

        public SavedCardViewHolder(View itemView) {
            super(itemView);
            cardNumberText = itemView.findViewById(R.id.txt_card_number);
            cardLogo = itemView.findViewById(R.id.img_card_logo);
            radioButton = itemView.findViewById(R.id.radio_btn);
            cvvEditText = itemView.findViewById(R.id.edt_cvv);
            payButton = itemView.findViewById(R.id.btnPay);
            cvvLayout = itemView.findViewById(R.id.cvvLayout);
        }
    }

}
