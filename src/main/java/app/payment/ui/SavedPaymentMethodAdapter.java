/*
 * RecyclerView adapter for saved payment methods in which each item is either a card or a UPI
 * address. Each row binds as a checkbox labelled with either the card's last four digits or
 * username@handle, together with a logo. The logo comes from the card network, or else from prefix
 * and exact-match rules on the UPI handle. Checkbox changes are handled by a WalletCheckedListener
 * built per bind with this adapter, the position, the card flag and the holder. selectedPosition
 * decides which box binds as checked.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppUtilsKt;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SavedCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SavedPaymentMethodAdapter extends RecyclerView.Adapter {


    /**
     * Holds cards and UPI addresses alike; each item's getMethod() decides whether bind reads
     * getCard() or getVpa().
     */
    public final List<SavedCard> savedUpis;
    public final SavedCardListener callback;
    /**
     * -1 means no item is chosen, so every box binds unchecked at first.
     */
    public int selectedPosition;


    public SavedPaymentMethodAdapter(@NonNull ArrayList<SavedCard> savedUpiList, @NonNull SavedCardListener callback) {
        Intrinsics.checkNotNullParameter(savedUpiList, "savedUpiList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.savedUpis = savedUpiList;
        this.callback = callback;
        selectedPosition = -1; // Initially no selection
    }

    @NonNull
    @Override
    public SavedUpiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retry_saved_upi, parent, false);
        Intrinsics.checkNotNull(view);
        return new SavedUpiViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns SavedUpiViewHolder.
        SavedUpiViewHolder viewHolder = (SavedUpiViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // areEqual tolerates null, so any method other than exactly "card", null included, binds
        // as UPI.
        boolean isCard = Intrinsics.areEqual(savedUpis.get(position).getMethod(), "card");

        // Set the checkbox state based on the selected position
        final boolean isSelected = (selectedPosition == position);
        // Set before this position's WalletCheckedListener is attached just below.
        viewHolder.radioButton.setChecked(isSelected);

        // Setup checkbox selection logic
        viewHolder.radioButton.setOnCheckedChangeListener(new WalletCheckedListener(this, position, isCard, viewHolder));

        if (isCard) {
            String cardText = "Card Ends with " + savedUpis.get(position).getCard().getLast4();
            viewHolder.radioButton.setText(cardText);
        } else {
            // A username "user" with handle "okaxis" gives the label "user@okaxis".
            String upiText = savedUpis.get(position).getVpa().getUsername() + "@" + savedUpis.get(position).getVpa().getHandle();
            viewHolder.radioButton.setText(upiText);
        }



        // Set the logo based on the card network or the UPI handle
        int logoResId;
        if (isCard) {
            String cardNetwork = savedUpis.get(position).getCard().getNetwork();
            logoResId = AppUtilsKt.getCardTypeLogo(cardNetwork.toLowerCase(Locale.getDefault()));

        } else {
            String vpaHandle = savedUpis.get(position).getVpa().getHandle();
            // Matching is case-sensitive: "okaxis" gets ic_gpay, "paytm" gets ic_paytm, exactly
            // "ybl", "ibl" or "axl" gets ic_phonepe, and anything else (for example "OKaxis" or
            // "ybl2") gets ic_upi.
            if (StringsKt.startsWith(vpaHandle, "ok", false)) {
                logoResId = R.drawable.ic_gpay;
            } else if (StringsKt.startsWith(vpaHandle, "paytm", false)) {
                logoResId = R.drawable.ic_paytm;
            } else if (!Intrinsics.areEqual(vpaHandle, "ybl") && !Intrinsics.areEqual(vpaHandle, "ibl") && !Intrinsics.areEqual(vpaHandle, "axl")) {
                logoResId = R.drawable.ic_upi;
            } else {
                logoResId = R.drawable.ic_phonepe;
            }
        }

        viewHolder.logoView.setImageResource(logoResId);


    }

    @Override
    public int getItemCount() {
        return savedUpis.size();
    }

    /**
     * The method's label is drawn as the checkbox text itself, so the row needs only the checkbox
     * and the logo view.
     */
    public static final class SavedUpiViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox radioButton;
        public final ImageView logoView;

        public SavedUpiViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_btn);
            logoView = itemView.findViewById(R.id.imgUpiLogo);
        }
    }


}
