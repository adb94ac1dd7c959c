/*
 * RecyclerView adapter that shows banks as rows, each with a display name and a logo loaded by
 * Glide. Each row's click is handed to PromotionClickDispatcher together with the row's position
 * and this adapter.
 */
package app.payment.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.SupportedBank;

import java.util.List;

import app.adapters.PromotionClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopularBankAdapter extends RecyclerView.Adapter<PopularBankAdapter.BankViewHolder> {
    public final List<SupportedBank> banks;
    public final Function1<? super String, Unit> onBankSelected;

    public PopularBankAdapter(List list,
                        BankSelectionObserver function1) {
        this.banks = list;
        this.onBankSelected = function1;
    }

    @Override
    public final int getItemCount() {
        List<SupportedBank> list = this.banks;
        // A null bank list fails checkNotNull and throws, so callers must pass a list; an empty
        // list gives zero rows.
        Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
        Intrinsics.checkNotNull(valueOf);
        return valueOf.intValue();
    }

    @Override
    public final void onBindViewHolder(BankViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String str = null;
        List<SupportedBank> list = this.banks;
        // list.get throws for a position outside the list; a null entry leaves the name text null.
        SupportedBank bank = list != null ? list.get(position) : null;
        holder.nameView.setText(bank != null ? bank.getBankDisplayName() : null);
        MainApplication application = MainApplication.AppAccessor.getAppContext();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(application);
        if (list != null) {
            SupportedBank imageBank = list.get(position);
            if (imageBank != null) {
                str = imageBank.getBankImage();
            }
        }
        // str stays null if the list or the entry is null, and that null goes to Glide as the
        // source; the placeholder drawable shows until an image loads. Glide is bound to the
        // application context, so requests follow the application's lifecycle rather than a
        // screen's.
        requestManager.load(str)
                .placeholder(R.drawable.voucher_list).centerCrop().into(holder.logoView);
        // The listener is rebuilt on every bind so it carries this row's current position.
        holder.itemView.setOnClickListener(new PromotionClickDispatcher(position, 1, this));
    }

    @Override
    public final BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_layout, parent, false);
        Intrinsics.checkNotNull(view);
        return new BankViewHolder(view);
    }

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView logoView;

        /**
         * The inflated bank_layout must contain bankName and bankLogo; these lookups are not
         * checked, so an absent view shows up as a null field at bind time.
         */
        public BankViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.bankName);
            logoView = view.findViewById(R.id.bankLogo);
        }
    }
}
