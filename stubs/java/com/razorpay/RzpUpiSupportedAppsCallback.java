// Stand-in for the Razorpay custom-UI SDK's UPI-apps callback (not served by the registry).
package com.razorpay;

import java.util.List;

public interface RzpUpiSupportedAppsCallback {
    void onReceiveUpiSupportedApps(List<ApplicationDetails> list);
}
