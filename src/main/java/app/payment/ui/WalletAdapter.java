/*
 * RecyclerView adapter that lists wallets, each with a name and an icon drawn from a resource id,
 * loading drawables through the context given at construction. Each row's click goes to
 * ItemClickDispatcher with this adapter and the row's position. A null wallet list shows zero
 * rows.
 */
package app.payment.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SupportedWallet;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.itemclick.ItemClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {

    public final List<SupportedWallet> wallets;
    /**
     * Used only to resolve icon resources in onBindViewHolder; the row views are inflated from the
     * parent's context instead.
     */
    public final Context context;
    public final Function1<? super String, Unit> onWalletSelected;

    public WalletAdapter(ArrayList arrayList, ContextWrapper context,
                         Function1 onWalletSelected) {
        this.wallets = arrayList;
        this.context = context;
        this.onWalletSelected = onWalletSelected;
    }

    @Override
    public final WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_layout, parent, false);


        Intrinsics.checkNotNull(inflate);
        return new WalletViewHolder(inflate);

    }

    @Override
    public final void onBindViewHolder(WalletViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<SupportedWallet> list = this.wallets;
        // list.get throws for an out-of-range position; a null entry leaves the name text null.
        SupportedWallet wallet = list != null ? list.get(position) : null;
        holder.nameView.setText(wallet != null ? wallet.getWalletName() : null);
        SupportedWallet iconWallet = list != null ? list.get(position) : null;
        // The icon is a drawable resource id; a null list, entry or id fails checkNotNull and
        // throws, so every wallet must carry an icon.
        Integer valueOf = iconWallet != null ? iconWallet.getWalletIcon() : null;
        Intrinsics.checkNotNull(valueOf);
        holder.logoView.setImageDrawable(ContextCompat.getDrawable(this.context, valueOf));
        // A new listener is made on each bind so the click carries the row's current position.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, position, 1));
    }

    @Override
    public final int getItemCount() {
        List<SupportedWallet> list = this.wallets;
        // A null list counts as empty, giving 0 rows, so the adapter can be built before wallets
        // arrive.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public static final class WalletViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView logoView;

        public WalletViewHolder(View view) {
            super(view);
            // Both lookups are checked, so a wallet_layout lacking wallet_name_text or walletLogo
            // fails when the row is created rather than later at bind.
            View findViewById = view.findViewById(R.id.wallet_name_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.walletLogo);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.logoView = (ImageView) findViewById2;
        }
    }
}
