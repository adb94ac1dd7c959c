// Stand-in for the Razorpay custom-UI SDK entry class (not served by the registry); see BaseRazorpay.
// Tests set the next payment paid with Razorpay.setNextPaymentPaid(true); otherwise it is unpaid.
package com.razorpay;

import android.app.Activity;

public class Razorpay extends BaseRazorpay {
    public Razorpay(Activity activity, String key) {
        super(activity, key);
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("Key cannot be empty");
    }

    public Razorpay(Activity activity) {
        this(activity, "rzp_standin");
    }
}
