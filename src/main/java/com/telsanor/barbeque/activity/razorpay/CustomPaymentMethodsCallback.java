/*
 * Turns the Razorpay payment-methods JSON into the wallet and bank lists the payment screen shows.
 * onPaymentMethodsReceived cancels the progress dialog and parses the payload with Gson into
 * PaymentMethods. It then fills the activity's cardItems and upiItems from the wallet flags and
 * sets a WalletAdapter on the wallets view. Next it builds a 61-entry bank list and a 5-entry
 * popular list from the netbanking section, publishes them through the view model's supportedBanks
 * and supportedBanksResult, and gives the popular list to a PopularBankAdapter. onError only logs
 * and cancels the dialog.
 */
package com.telsanor.barbeque.activity.razorpay;

import android.app.Dialog;
import android.util.Log;

import androidx.activity.ActivityHelper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityPaymentBinding;
import com.google.gson.Gson;
import app.payment.ui.PopularBankAdapter;
import app.payment.ui.BankSelectionObserver;
import app.payment.ui.WalletSelectionObserver;
import app.payment.ui.WalletAdapter;
import app.viewmodel.OrderPaymentViewModel;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SupportedBank;
import com.telsanor.barbeque.model.SupportedWallet;
import com.telsanor.barbeque.model.razorpay.Netbanking;
import com.telsanor.barbeque.model.razorpay.PaymentMethods;
import com.telsanor.barbeque.model.razorpay.Wallet;
import com.razorpay.BaseRazorpay;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.Razorpay;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback given to the Razorpay SDK when the activity asks for the payment methods on offer. It
 * holds the activity and writes its results into that activity's lists, view model and recycler
 * views, so the activity must have its progress dialog, binding and view model set before the
 * callback fires.
 */
public final class CustomPaymentMethodsCallback implements PaymentMethodsCallback {
    /**
     * Both callbacks read and write this one activity's fields, and the callback keeps no state of
     * its own. Each access sees the field's value at that moment.
     */
    public final CustomPaymentActivity activity;

    @Override
    public void onPaymentMethodsReceived(String str) {
        // The activity reference is copied to a local once. Its fields, such as mProgressDialog,
        // cardItems, binding and paymentViewModel, are still read live at each use.
        CustomPaymentActivity customPaymentActivity = this.activity;
        // Only the dialog dismissal is wrapped in try. An uninitialised mProgressDialog makes the
        // Kotlin helper throw, but the catch below turns that into a log line, so parsing still
        // goes ahead without a dialog.
        try {
            // A null here means the lateinit field was never assigned. Otherwise only a showing
            // dialog is cancelled, and one already closed is left alone.
            Dialog dialog = customPaymentActivity.mProgressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                throw null;
            } else if (dialog.isShowing()) {
                // The field is read a second time instead of reusing the local. The null branch
                // below matters only if the field was cleared between the two reads.
                Dialog dialog2 = customPaymentActivity.mProgressDialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                    throw null;
                }
            }
        } catch (Exception e) {
            // Only the exception's message is handed on, not the exception, so the stack trace is
            // not logged.
            ActivityHelper.logError("onPaymentMethodsReceived: ", e.getMessage(), "CustomPaymentActivity");
        }
        // The full raw payload is logged at info level before parsing, under the same tag as the
        // error line above.
        Log.i("CustomPaymentActivity", "onPaymentMethodsReceived: " + str);
        // A null payload skips every list and adapter update and only logs a failure. The progress
        // dialog has still been cancelled above, so the screen is left with no wallets or banks.
        if (str != null) {
            // The payload is parsed with no handling of its own. Malformed JSON, or a result with
            // no wallet or netbanking section, makes the calls below throw and ends the callback.
            PaymentMethods paymentMethods = new Gson().fromJson(str, PaymentMethods.class);
            Wallet wallet = paymentMethods.getWallet();
            // getClass() is called only for its null check. A null activity already failed inside
            // the try above, where the catch swallowed it. Here it throws NullPointerException
            // outside any catch, before any list is touched.
            customPaymentActivity.getClass();
            // One local is reused for every list read, so each add re-reads the activity field and
            // checks it for null.
            ArrayList arrayList;
            // cardItems gets every wallet that is enabled, in this fixed order. The lists are
            // appended to and never cleared, so if the callback runs twice, each wallet shows up
            // twice.
            if (wallet.getAirtelmoney() && (arrayList = customPaymentActivity.cardItems) != null) {
                // Each entry is a display name, an icon resource and a lower-case key. A null
                // cardItems list skips the add without error, unlike the lateinit-style fields
                // below, which throw.
                arrayList.add(new SupportedWallet("Airtel Money", R.drawable.ic_airtel_money, "airtelmoney"));
            }
            if (wallet.getAmazonpay() && (arrayList = customPaymentActivity.cardItems) != null) {
                arrayList.add(new SupportedWallet("AmazonPay", R.drawable.ic_amazon_pay, "amazonpay"));
            }
            if (wallet.getFreecharge() && (arrayList = customPaymentActivity.cardItems) != null) {
                arrayList.add(new SupportedWallet("Freecharge", R.drawable.ic_freecharge, "freecharge"));
            }
            if (wallet.getJiomoney() && (arrayList = customPaymentActivity.cardItems) != null) {
                arrayList.add(new SupportedWallet("Jio Money", R.drawable.ic_jio_money, "jiomoney"));
            }
            if (wallet.getMobikwik() && (arrayList = customPaymentActivity.cardItems) != null) {
                arrayList.add(new SupportedWallet("Mobikwik", R.drawable.ic_mobikwik, "mobikwik"));
            }
            if (wallet.getOlamoney() && (arrayList = customPaymentActivity.cardItems) != null) {
                arrayList.add(new SupportedWallet("Ola Money", R.drawable.ic_ola_money, "olamoney"));
            }
            if (wallet.getPayzapp() && (arrayList = customPaymentActivity.cardItems) != null) {
                // The seven checks run independently. The order of entries follows these lines,
                // not the order in the payload.
                arrayList.add(new SupportedWallet("Payzapp", R.drawable.ic_payzapp, "payzapp"));
            }
            // upiItems draws on only the first three wallet flags, so its list is a subset of
            // cardItems. The same append-only rule applies here as well.
            if (wallet.getAirtelmoney() && (arrayList = customPaymentActivity.upiItems) != null) {
                // Worked case: with airtelmoney and mobikwik enabled, cardItems gains Airtel Money
                // then Mobikwik, while upiItems gains only Airtel Money.
                arrayList.add(new SupportedWallet("Airtel Money", R.drawable.ic_airtel_money, "airtelmoney"));
            }
            if (wallet.getAmazonpay() && (arrayList = customPaymentActivity.upiItems) != null) {
                arrayList.add(new SupportedWallet("AmazonPay", R.drawable.ic_amazon_pay, "amazonpay"));
            }
            if (wallet.getFreecharge() && (arrayList = customPaymentActivity.upiItems) != null) {
                // Freecharge is the last UPI entry. Jio Money, Mobikwik, Ola Money and Payzapp
                // never reach upiItems, whatever their flags say.
                arrayList.add(new SupportedWallet("Freecharge", R.drawable.ic_freecharge, "freecharge"));
            }
            // The selection observer and the adapter below both receive the activity itself.
            WalletSelectionObserver walletSelectionObserver = new WalletSelectionObserver(customPaymentActivity);
            // The adapter takes the upiItems list itself, not a copy made at this point. The
            // wallets view therefore shows the UPI subset, while supportedWallets in the view
            // model receives the longer cardItems list.
            WalletAdapter walletAdapter = new WalletAdapter(customPaymentActivity.upiItems, customPaymentActivity, walletSelectionObserver);
            OrderPaymentViewModel orderPaymentViewModel = customPaymentActivity.paymentViewModel;
            // A missing view model leaves the wallet entries added to the activity's lists but not
            // published. It then throws through the final else branch; the catch does not cover
            // that path.
            if (orderPaymentViewModel != null) {
                // A null supportedWallets LiveData skips publishing, but the wallets adapter is
                // still set below.
                MutableLiveData mutableLiveData = orderPaymentViewModel.supportedWallets;
                if (mutableLiveData != null) {
                    // setValue is the main-thread LiveData setter, so this callback has to run on
                    // the main thread.
                    mutableLiveData.setValue(customPaymentActivity.cardItems);
                }
                RecyclerView walletsRecyclerView;
                ActivityPaymentBinding activityCustomPaymentBinding = customPaymentActivity.binding;
                // The throw for a missing binding is outside the try. It ends the callback with
                // the wallet lists filled, no adapter set and no bank list built.
                if (activityCustomPaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if ((walletsRecyclerView = activityCustomPaymentBinding.walletsRecyclerView) != null) {
                    // setAdapter replaces the view's earlier adapter. A repeat run therefore shows
                    // a new adapter over the same, now longer, upiItems list.
                    walletsRecyclerView.setAdapter(walletAdapter);
                }
                // A second, separate read of paymentViewModel. Its null branch is the else near
                // the end of this block, which throws after the wallets adapter is already set.
                OrderPaymentViewModel orderPaymentViewModel2 = customPaymentActivity.paymentViewModel;
                if (orderPaymentViewModel2 != null) {
                    RecyclerView recyclerView;
                    List<SupportedBank> list;
                    Integer num;
                    BaseRazorpay razorpay;
                    String bankLogoUrl;
                    // The netbanking object is read here for the full list. The popular list below
                    // reads the same object again through the same getters.
                    Netbanking netbanking = paymentMethods.getNetbanking();
                    // This throws if the parsed result has no netbanking section. That happens
                    // before any bank list is built.
                    Intrinsics.checkNotNullParameter(netbanking, "netbanking");
                    // Full bank list, one entry per code in a fixed alphabetical order. Each entry
                    // pairs the display string from the payload with the SDK logo URL and the bank
                    // code. Any code the payload leaves out is still added, holding whatever value
                    // its getter returns.
                    ArrayList arrayList3 = new ArrayList();
                    // Each entry's first field is the value this getter returns from the parsed
                    // payload. The code string passed to the SDK and stored in the entry is a
                    // literal, not taken from the payload.
                    String abna = netbanking.getABNA();
                    // The LiveData itself is fetched once. The value taken from it is cast to
                    // Razorpay at each read, so a value of another type throws ClassCastException
                    // at the first bank.
                    LiveData liveData = orderPaymentViewModel2.razorpayInstance;
                    // The LiveData value is read again for every bank rather than once. If the
                    // Razorpay instance is swapped or cleared partway through, later entries use
                    // the new value or fail the null check.
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("ABNA");
                    // checkNotNull throws when the view model has no Razorpay instance yet or the
                    // SDK gives no logo URL for this code. The throw is outside any catch, so the
                    // lists below are never published and the adapters are never set.
                    Intrinsics.checkNotNull(bankLogoUrl);
                    // When every logo resolves, the full list reaches 61 entries, from ABNA to
                    // YESB. A throw part-way drops the local list: a failed HDFC lookup, the 23rd,
                    // discards the 22 entries already built.
                    arrayList3.add(new SupportedBank(abna, bankLogoUrl, "ABNA"));
                    String airp = netbanking.getAIRP();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("AIRP");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    // Each bank repeats the same four steps: read the display string, look up the
                    // logo by code, check it, append. The blocks share no helper, so changing one
                    // leaves the others as they were.
                    arrayList3.add(new SupportedBank(airp, bankLogoUrl, "AIRP"));
                    String alla = netbanking.getALLA();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("ALLA");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(alla, bankLogoUrl, "ALLA"));
                    String andb = netbanking.getANDB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("ANDB");
                    // This bank is the one exception to the fail-fast rule: a missing logo URL
                    // becomes an empty string and the entry is still added. Every other bank goes
                    // through checkNotNull, which throws and ends the whole callback if the
                    // Razorpay instance or its logo URL is missing.
                    if (bankLogoUrl == null) {
                        bankLogoUrl = "";
                    }
                    // ANDB keeps its fourth place in the list even when its logo URL is the empty
                    // string.
                    arrayList3.add(new SupportedBank(andb, bankLogoUrl, "ANDB"));
                    String aubl = netbanking.getAUBL();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("AUBL");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(aubl, bankLogoUrl, "AUBL"));
                    String barb_R = netbanking.getBARB_R();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("BARB_R");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    // Codes with a suffix, such as BARB_R, are passed to the SDK and stored
                    // exactly as written, suffix included.
                    arrayList3.add(new SupportedBank(barb_R, bankLogoUrl, "BARB_R"));
                    String bbkm = netbanking.getBBKM();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("BBKM");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(bbkm, bankLogoUrl, "BBKM"));
                    String bkid = netbanking.getBKID();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("BKID");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(bkid, bankLogoUrl, "BKID"));
                    String cbin = netbanking.getCBIN();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("CBIN");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(cbin, bankLogoUrl, "CBIN"));
                    String citi = netbanking.getCITI();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("CITI");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(citi, bankLogoUrl, "CITI"));
                    String ciub = netbanking.getCIUB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("CIUB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(ciub, bankLogoUrl, "CIUB"));
                    String cnrb = netbanking.getCNRB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("CNRB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(cnrb, bankLogoUrl, "CNRB"));
                    String corp = netbanking.getCORP();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("CORP");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(corp, bankLogoUrl, "CORP"));
                    String cosb = netbanking.getCOSB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("COSB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(cosb, bankLogoUrl, "COSB"));
                    String csbk = netbanking.getCSBK();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("CSBK");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(csbk, bankLogoUrl, "CSBK"));
                    String dbss = netbanking.getDBSS();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("DBSS");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(dbss, bankLogoUrl, "DBSS"));
                    String dcbl = netbanking.getDCBL();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("DCBL");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(dcbl, bankLogoUrl, "DCBL"));
                    String deut = netbanking.getDEUT();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("DEUT");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(deut, bankLogoUrl, "DEUT"));
                    String dlxb = netbanking.getDLXB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("DLXB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(dlxb, bankLogoUrl, "DLXB"));
                    String esfb = netbanking.getESFB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("ESFB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(esfb, bankLogoUrl, "ESFB"));
                    String fdrl = netbanking.getFDRL();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("FDRL");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(fdrl, bankLogoUrl, "FDRL"));
                    String fsfb = netbanking.getFSFB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("FSFB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(fsfb, bankLogoUrl, "FSFB"));
                    String hdfc = netbanking.getHDFC();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("HDFC");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    // HDFC's logo is looked up here and again for the popular list. The two are
                    // separate SDK calls, not one shared value.
                    arrayList3.add(new SupportedBank(hdfc, bankLogoUrl, "HDFC"));
                    String ibkl = netbanking.getIBKL();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("IBKL");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(ibkl, bankLogoUrl, "IBKL"));
                    String icic = netbanking.getICIC();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("ICIC");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(icic, bankLogoUrl, "ICIC"));
                    String idfb = netbanking.getIDFB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("IDFB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(idfb, bankLogoUrl, "IDFB"));
                    String idib = netbanking.getIDIB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("IDIB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(idib, bankLogoUrl, "IDIB"));
                    String ioba = netbanking.getIOBA();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("IOBA");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(ioba, bankLogoUrl, "IOBA"));
                    String indb = netbanking.getINDB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("INDB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(indb, bankLogoUrl, "INDB"));
                    String jaka = netbanking.getJAKA();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("JAKA");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(jaka, bankLogoUrl, "JAKA"));
                    String jsbp = netbanking.getJSBP();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("JSBP");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(jsbp, bankLogoUrl, "JSBP"));
                    String jsfb = netbanking.getJSFB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("JSFB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(jsfb, bankLogoUrl, "JSFB"));
                    String karb = netbanking.getKARB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("KARB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(karb, bankLogoUrl, "KARB"));
                    String kkbk = netbanking.getKKBK();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("KKBK");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    // KKBK appears again in the popular list as KOTAK, with its own logo lookup
                    // and null check.
                    arrayList3.add(new SupportedBank(kkbk, bankLogoUrl, "KKBK"));
                    String kvbl = netbanking.getKVBL();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("KVBL");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(kvbl, bankLogoUrl, "KVBL"));
                    String lavb_C = netbanking.getLAVB_C();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("LAVB_C");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(lavb_C, bankLogoUrl, "LAVB_C"));
                    String lavb_R = netbanking.getLAVB_R();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("LAVB_R");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    // LAVB_C and LAVB_R are two separate entries, each with its own getter and its
                    // own logo lookup.
                    arrayList3.add(new SupportedBank(lavb_R, bankLogoUrl, "LAVB_R"));
                    String mahb = netbanking.getMAHB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("MAHB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(mahb, bankLogoUrl, "MAHB"));
                    String nkgs = netbanking.getNKGS();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("NKGS");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(nkgs, bankLogoUrl, "NKGS"));
                    String orbc = netbanking.getORBC();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("ORBC");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(orbc, bankLogoUrl, "ORBC"));
                    String psib = netbanking.getPSIB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("PSIB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(psib, bankLogoUrl, "PSIB"));
                    String punb_R = netbanking.getPUNB_R();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("PUNB_R");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(punb_R, bankLogoUrl, "PUNB_R"));
                    String ratn = netbanking.getRATN();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("RATN");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(ratn, bankLogoUrl, "RATN"));
                    String sbbj = netbanking.getSBBJ();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SBBJ");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(sbbj, bankLogoUrl, "SBBJ"));
                    String sbhy = netbanking.getSBHY();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SBHY");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(sbhy, bankLogoUrl, "SBHY"));
                    String sbin = netbanking.getSBIN();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SBIN");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(sbin, bankLogoUrl, "SBIN"));
                    String sbmy = netbanking.getSBMY();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SBMY");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(sbmy, bankLogoUrl, "SBMY"));
                    String sbtr = netbanking.getSBTR();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SBTR");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(sbtr, bankLogoUrl, "SBTR"));
                    String scbl = netbanking.getSCBL();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SCBL");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(scbl, bankLogoUrl, "SCBL"));
                    String sibl = netbanking.getSIBL();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SIBL");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(sibl, bankLogoUrl, "SIBL"));
                    String srcb = netbanking.getSRCB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SRCB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(srcb, bankLogoUrl, "SRCB"));
                    String stbp = netbanking.getSTBP();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("STBP");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(stbp, bankLogoUrl, "STBP"));
                    String svcb = netbanking.getSVCB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SVCB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(svcb, bankLogoUrl, "SVCB"));
                    String synb = netbanking.getSYNB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("SYNB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(synb, bankLogoUrl, "SYNB"));
                    String tmbl = netbanking.getTMBL();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("TMBL");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(tmbl, bankLogoUrl, "TMBL"));
                    String tnsc = netbanking.getTNSC();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("TNSC");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(tnsc, bankLogoUrl, "TNSC"));
                    String ubin = netbanking.getUBIN();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("UBIN");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(ubin, bankLogoUrl, "UBIN"));
                    String ucba = netbanking.getUCBA();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("UCBA");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(ucba, bankLogoUrl, "UCBA"));
                    String utbi = netbanking.getUTBI();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("UTBI");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList3.add(new SupportedBank(utbi, bankLogoUrl, "UTBI"));
                    String utib = netbanking.getUTIB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("UTIB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    // UTIB appears again in the popular list under the short name AXIS.
                    arrayList3.add(new SupportedBank(utib, bankLogoUrl, "UTIB"));
                    String yesb = netbanking.getYESB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("YESB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    // Last entry of the full list. Reaching this line means all 61 entries are in
                    // place.
                    arrayList3.add(new SupportedBank(yesb, bankLogoUrl, "YESB"));
                    // Popular banks, each with a short display name
                    ArrayList arrayList4 = new ArrayList();
                    // Five entries in this fixed order: HDFC, ICICI, AXIS, KOTAK, YES. The fourth
                    // argument is the short name, so code UTIB is shown as AXIS.
                    String hdfc2 = netbanking.getHDFC();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("HDFC");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    // These lookups repeat the full list's checks. A logo that resolved above can
                    // still fail here if the Razorpay value changed between the two calls.
                    arrayList4.add(new SupportedBank(hdfc2, bankLogoUrl, "HDFC", "HDFC"));
                    String icic2 = netbanking.getICIC();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("ICIC");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList4.add(new SupportedBank(icic2, bankLogoUrl, "ICIC", "ICICI"));
                    String utib2 = netbanking.getUTIB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("UTIB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList4.add(new SupportedBank(utib2, bankLogoUrl, "UTIB", "AXIS"));
                    String kkbk2 = netbanking.getKKBK();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("KKBK");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList4.add(new SupportedBank(kkbk2, bankLogoUrl, "KKBK", "KOTAK"));
                    String yesb2 = netbanking.getYESB();
                    bankLogoUrl = (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) ? null : razorpay.getBankLogoUrl("YESB");
                    Intrinsics.checkNotNull(bankLogoUrl);
                    arrayList4.add(new SupportedBank(yesb2, bankLogoUrl, "YESB", "YES"));
                    // supportedBanks is set first and then read back a few lines below, only to
                    // log its size. With the view model's LiveData missing, the logged size is
                    // null.
                    MutableLiveData mutableLiveData2 = orderPaymentViewModel2.supportedBanks;
                    if (mutableLiveData2 != null) {
                        // setValue notifies the active observers of supportedBanks at once with
                        // the full list, before the popular list is published on the lines that
                        // follow.
                        mutableLiveData2.setValue(arrayList3);
                    }
                    MutableLiveData mutableLiveData3 = orderPaymentViewModel2.supportedBanksResult;
                    if (mutableLiveData3 != null) {
                        // The popular-bank list is what the adapter gets, not the full list. It is
                        // read back through supportedBanksResult, so if that LiveData is null, the
                        // adapter receives a null list.
                        mutableLiveData3.setValue(arrayList4);
                    }
                    LiveData liveData2 = orderPaymentViewModel2.supportedBanks;
                    // Reading back returns the list just set, so with all logos present this logs
                    // "setSupportedBanks: 61".
                    if (liveData2 == null || (list = (List) liveData2.getValue()) == null) {
                        num = null;
                    } else {
                        num = Integer.valueOf(list.size());
                    }
                    Log.i("CUSTOM_TAG", "setSupportedBanks: " + num);
                    // The view model is read from the activity again rather than reused. If the
                    // field has been cleared in the meantime, the final else branch throws.
                    OrderPaymentViewModel orderPaymentViewModel3 = customPaymentActivity.paymentViewModel;
                    if (orderPaymentViewModel3 != null) {
                        LiveData liveData3 = orderPaymentViewModel3.supportedBanksResult;
                        // The popular list is taken from the LiveData value rather than from the
                        // local list. With that LiveData present, it is the same five-entry list.
                        List arrayList5 = liveData3 != null ? (List) liveData3.getValue() : null;
                        BankSelectionObserver bankSelectionObserver = new BankSelectionObserver(customPaymentActivity);
                        // The bank observer wraps the activity, in the same way as the wallet
                        // observer above.
                        PopularBankAdapter bankAdapter = new PopularBankAdapter(arrayList5, bankSelectionObserver);
                        ActivityPaymentBinding activityCustomPaymentBinding2 = customPaymentActivity.binding;
                        if (activityCustomPaymentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if ((recyclerView = activityCustomPaymentBinding2.banksRecyclerView) != null) {
                            // As with the wallets view, this replaces any earlier adapter, so a
                            // repeat run swaps in a fresh one.
                            recyclerView.setAdapter(bankAdapter);
                        }
                        // The netbanking section is serialised again only for logging. It has no
                        // effect on what gets shown.
                        Log.i("response", "onPaymentMethodsReceived: " + new Gson().toJson(paymentMethods.getNetbanking()));
                        // This is the only normal exit of the success path. Every other way out of
                        // the bank section is a throw.
                        return;
                    }
                    // These throws only happen when paymentViewModel is unset at one of the three
                    // reads above. Whatever was set before that point stays in effect.
                    Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                    throw null;
                } else {
                    // Reached when the second view-model read finds null. By then the wallets
                    // adapter is set but no bank list exists.
                    Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
        } else {
            // Logged at error level under the same tag as the payload log. The screen gets no
            // other signal from this branch.
            Log.e("CustomPaymentActivity", "onPaymentMethodsReceived: failed");
        }
    }

    /**
     * Holds the activity strongly for as long as the SDK keeps this callback.
     */
    public CustomPaymentMethodsCallback(CustomPaymentActivity customPaymentActivity) {
        this.activity = customPaymentActivity;
    }

    /**
     * The SDK's error path. The error text is logged and the progress dialog closed, and no list
     * or adapter is touched.
     */
    @Override
    public final void onError(String str) {
        // The SDK's error text is logged as given, with no parsing, under the "response" tag
        // rather than the activity's tag.
        ActivityHelper.logError("onPaymentMethodsError: ", str, "response");
        Dialog dialog = this.activity.mProgressDialog;
        // Unlike the success path, there is no isShowing check, so cancel is called whenever the
        // field is set.
        if (dialog != null) {
            // Unlike the success path, this call has no try. An unset mProgressDialog therefore
            // throws out of the SDK callback instead of being logged.
            dialog.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
            throw null;
        }
    }
}
