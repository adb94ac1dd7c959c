/*
 * Binds a list of SupportedBank entries to rows that show each bank's logo, loaded with Glide, and
 * its name. A null list counts as zero rows, and every row is created from the same layout by
 * onCreateViewHolder and filled by onBindViewHolder. Row clicks go to a BankClickListener built
 * with this adapter and the row position, and onBankClick is kept as a public field next to the
 * list.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.SupportedBank;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BankAdapter extends RecyclerView.Adapter {
    public final List<SupportedBank> banks;
    public final Function1<String, Unit> onBankClick;

    public BankAdapter(List<SupportedBank> banks, Function1<String, Unit> onBankClick) {
        super();
        this.banks = banks;
        this.onBankClick = onBankClick;
    }

    @Override
    public final int getItemCount() {
        final List<SupportedBank> bankList = this.banks;
        if (bankList != null) {
            return bankList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final BankViewHolder holder = (BankViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Glide is tied to the application context, so image requests are not cancelled with any
        // activity or fragment lifecycle.
        MainApplication application = MainApplication.AppHelpers.getInstance();
        com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(application);
        String bankName = null;
        final List<SupportedBank> bankList = this.banks;
        SupportedBank bank;
        String bankImage;
        // A null list or null entry loads a null model; with no error or fallback drawable set,
        // Glide shows the placeholder.
        if (bankList != null && (bank = bankList.get(position)) != null) {
            bankImage = bank.getBankImage();
        } else {
            bankImage = null;
        }
        glide.load(bankImage).placeholder(R.drawable.voucher_list).centerCrop().into(holder.bankLogo);

        if (bankList != null) {
            SupportedBank namedBank = bankList.get(position);
            if (namedBank != null) {
                bankName = namedBank.getBankName();
            }
        }
        // A missing name passes null, which TextView shows as empty text.
        holder.bankName.setText(bankName);

        // The listener keeps the position given at bind time; each rebind of the row installs a
        // fresh listener with the new position.
        holder.itemView.setOnClickListener(new BankClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Every row inflates the same layout without attaching it to the parent; the view type
        // argument is not used.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bank_layout_vertical, parent, false);

        Intrinsics.checkNotNull(view);
        return new BankViewHolder(view);
    }

    /**
     * Looks up the name and logo views once per holder, so each bind reuses them; a layout missing
     * either ID fails in the constructor.
     */
    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public final TextView bankName;
        public final ImageView bankLogo;

        public BankViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.bankName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            bankName = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.bankLogo);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            bankLogo = (ImageView) findViewById2;
        }
    }
}
