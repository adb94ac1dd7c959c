/*
 * Click handler on the advance-payment screen. It opens CustomPaymentActivity with the Razorpay
 * model, the chosen payment method, the screen's order id and a tag marking the launch as coming
 * from advance payment. The result returns to AdvancePayActivity's onActivityResult under request
 * code 209.
 */
package app.payment.ui;

import android.content.Intent;
import android.view.View;

import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.model.RazorPayModel;

import kotlin.jvm.internal.Intrinsics;

public final class AdvancePayClickListener implements View.OnClickListener {
   public final AdvancePayActivity activity;
   public final RazorPayModel razorPayModel;
   public final String payVia;

   public AdvancePayClickListener(AdvancePayActivity activity, RazorPayModel razorPayModel, String payVia) {
      this.activity = activity;
      this.razorPayModel = razorPayModel;
      this.payVia = payVia;
   }

   @Override
   public final void onClick(View view) {
      AdvancePayActivity payActivity = this.activity;
      Intrinsics.checkNotNullParameter(payActivity, "this$0");
      String payVia = this.payVia;
      Intrinsics.checkNotNullParameter(payVia, "$payVia");
      Intent activityIntent = new Intent(payActivity, CustomPaymentActivity.class);
      activityIntent.putExtra("razorpay_model", this.razorPayModel);
      activityIntent.putExtra("payment_via", payVia);
      activityIntent.putExtra("payment_initiated_from", "from_advance_payment");
      String orderId = payActivity.orderId;
      // orderId is a late-initialized property of the activity, so a click before it is set throws
      // instead of launching without an order id.
      if (orderId == null) {
         Intrinsics.throwUninitializedPropertyAccessException("orderId");
         orderId = null;
      }

      activityIntent.putExtra("order_id", orderId);
      payActivity.startActivityForResult(activityIntent, 209);
   }
}
