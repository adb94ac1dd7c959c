// Stand-in for the Razorpay custom-UI SDK (com.razorpay:customui, not served by the registry; the
// served checkout AAR holds only PaymentData and PaymentResultWithDataListener of the classes the app
// uses). Only the members the app calls. Payments answer unpaid (onPaymentError, code 0) unless a
// test first calls Razorpay.setNextPaymentPaid(true); a paid answer carries an order id, a payment id
// and a signature the stand-in server (stubs.server.StubBackend) checks.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stubs.server.StubBackend;

public class BaseRazorpay {
    private static boolean nextPaymentPaid;

    protected final Activity activity;
    protected final String key;
    private WebView webView;

    protected BaseRazorpay(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    /** Test hook: the next submitted payment succeeds (once); otherwise every payment is unpaid. StubBackend.start() resets it. */
    public static synchronized void setNextPaymentPaid(boolean paid) {
        nextPaymentPaid = paid;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static synchronized boolean takePaid() {
        boolean paid = nextPaymentPaid;
        nextPaymentPaid = false;
        return paid;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void submit(JSONObject options, PaymentResultWithDataListener listener) {
        PaymentData data = new PaymentData();
        String orderId = options == null ? null : options.optString("order_id", null);
        data.setOrderId(orderId);
        if (options != null) {
            data.setUserEmail(options.optString("email", null));
            data.setUserContact(options.optString("contact", null));
        }
        if (options == null || orderId == null || options.optLong("amount", 0) <= 0) {
            post(() -> listener.onPaymentError(1, error("BAD_REQUEST_ERROR", "Invalid payment options"), data));
        } else if (takePaid()) {
            String paymentId = "pay_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
            data.setPaymentId(paymentId);
            data.setSignature(StubBackend.capture(orderId, paymentId));
            post(() -> listener.onPaymentSuccess(paymentId, data));
        } else {
            post(() -> listener.onPaymentError(0, error("BAD_REQUEST_ERROR", "Payment processing cancelled by user"), data));
        }
    }

    private static String error(String code, String description) {
        try {
            return new JSONObject().put("error", new JSONObject().put("code", code).put("description", description)).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void getPaymentMethods(PaymentMethodsCallback callback) {
        try {
            JSONObject wallet = new JSONObject();
            for (String w : new String[]{"airtelmoney", "amazonpay", "freecharge", "jiomoney", "mobikwik", "olamoney", "payzapp"}) {
                wallet.put(w, true);
            }
            JSONObject banks = new JSONObject().put("HDFC", "HDFC Bank").put("ICIC", "ICICI Bank")
                    .put("SBIN", "State Bank of India").put("UTIB", "Axis Bank").put("KKBK", "Kotak Mahindra Bank");
            JSONObject methods = new JSONObject().put("entity", "methods").put("card", true).put("debit_card", true)
                    .put("credit_card", true).put("upi", true).put("upi_intent", true).put("wallet", wallet).put("netbanking", banks);
            post(() -> callback.onPaymentMethodsReceived(methods.toString()));
        } catch (Exception e) {
            post(() -> callback.onError(e.toString()));
        }
    }

    public static void getAppsWhichSupportUpi(Context context, RzpUpiSupportedAppsCallback callback) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationDetails> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)) {
            apps.add(new ApplicationDetails(String.valueOf(info.loadLabel(pm)), info.activityInfo.packageName, null));
        }
        callback.onReceiveUpiSupportedApps(apps);
    }

    public String getBankLogoUrl(String bankCode) {
        // Bank logos come from the stand-in server when it runs (it answers images with a placeholder).
        return System.getProperty("barbeque.backend", "https://cdn.razorpay.example") + "/static/bank-" + bankCode + ".png";
    }

    public String getCardNetwork(String number) {
        String n = number == null ? "" : number.replaceAll("\\D", "");
        if (n.startsWith("4")) return "visa";
        if (n.matches("3[47].*")) return "amex";
        if (n.matches("3(0[0-5]|[68]).*")) return "diners";
        if (n.matches("(5[1-5]|2(2[2-9]|[3-6]|7[01]|720)).*")) return "mastercard";
        if (n.matches("(60|65|81|82|508).*")) return "rupay";
        if (n.matches("(50|5[6-9]|6[1-9]).*")) return "maestro";
        return "unknown";
    }

    public int getCardNetworkLength(String network) {
        if ("amex".equals(network)) return 15;
        if ("diners".equals(network)) return 14;
        if ("maestro".equals(network)) return 19;
        return 16;
    }

    /** Luhn check over the digits, with the length the card's network allows. */
    public boolean isValidCardNumber(String number) {
        String n = number == null ? "" : number.replaceAll("\\s", "");
        if (!n.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        String network = getCardNetwork(n);
        return sum % 10 == 0 && ("maestro".equals(network) || n.length() == getCardNetworkLength(network));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No outside app is opened by the stand-in, so there is nothing to finish here.
    }

    public void onBackPressed() {
        if (webView != null) webView.stopLoading();
    }
}
