package app.itemclick;

import android.view.View;

import com.telsanor.barbeque.model.SupportedWallet;

import java.util.List;

import app.payment.ui.WalletAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click on a list row, told apart by kind: 1 = a wallet row of WalletAdapter, which hands the
 * wallet's code to the adapter's onWalletSelected.
 */
public final class ItemClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final int kind;

    public ItemClickDispatcher(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            WalletAdapter adapter = (WalletAdapter) owner;
            List<SupportedWallet> wallets = adapter.wallets;
            SupportedWallet wallet = wallets != null ? wallets.get(position) : null;
            String walletCode = wallet != null ? wallet.getWalletCode() : null;
            // A missing wallet code is rejected rather than handed to the callback as null.
            Intrinsics.checkNotNull(walletCode);
            adapter.onWalletSelected.invoke(walletCode);
        }
    }
}
