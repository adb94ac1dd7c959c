package app.payment.ui;

import android.view.View;

import com.telsanor.barbeque.model.SupportedBank;

import java.util.List;

import pi.k_2;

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
        k_2.g(adapter, "this$0");
        List<SupportedBank> list = adapter.banks;
        SupportedBank supportedBank;
        String bankCode;
        // A null bank list or entry leaves the code null, which the non-null check below rejects
        // with an exception instead of passing null to the callback.
        if (list != null && (supportedBank = list.get(this.position)) != null) {
            bankCode = supportedBank.getBankCode();
        } else {
            bankCode = null;
        }
        k_2.d(bankCode);
        adapter.onBankClick.invoke(bankCode);
    }
}
