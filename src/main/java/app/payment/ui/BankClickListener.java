/*
 * Forwards a tap on one bank row to the adapter's bank callback, passing the bank code of the item
 * at the position captured when the listener was created.
 */
package app.payment.ui;

import android.view.View;

import com.telsanor.barbeque.model.SupportedBank;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BankClickListener implements View.OnClickListener {
    public final BankAdapter owner;
    public final int position;

    public BankClickListener(BankAdapter bankAdapter, int position) {
        this.owner = bankAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BankAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        List<SupportedBank> list = adapter.banks;
        SupportedBank supportedBank;
        String bankCode;
        // A null list or a null item gives a null code, which the check below turns into an
        // exception rather than passing null to the callback.
        if (list != null && (supportedBank = list.get(this.position)) != null) {
            bankCode = supportedBank.getBankCode();
        } else {
            bankCode = null;
        }
        Intrinsics.checkNotNull(bankCode);
        adapter.onBankClick.invoke(bankCode);
    }
}
