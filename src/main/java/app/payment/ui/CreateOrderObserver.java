/*
 * Observer run when the payment view model posts the order-creation flag. It decides whether
 * CustomPaymentActivity goes on, closes as paid or shows a failure. On true, it reads the cart
 * order result unless the payment began from the delivery cart; otherwise it reads the delivery
 * order result. On false it does nothing. Each call reads the activity's view model afresh, so
 * those LiveData values must already hold the latest responses when the flag is posted.
 */
package app.payment.ui;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.model.CartCreateOrderIdResponse;
import com.telsanor.barbeque.model.DataXXXXXX;
import com.telsanor.barbeque.model.DeliveryCreateOrderResponse;
import com.razorpay.PaymentData;

import app.viewmodel.OrderPaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CreateOrderObserver extends Lambda implements Function1 {
   public final CustomPaymentActivity activity;

   public CreateOrderObserver(CustomPaymentActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object response) {
      this.invoke((Boolean)response);
      return Unit.INSTANCE;
   }

   public final void invoke(Boolean response) {
      // The flag must be non-null; a null value throws here before any branch runs.
      Intrinsics.checkNotNull(response);
      if (response) {
         // The cart path needs a cart result LiveData and a flow that did not start from the
         // delivery cart. Every other case, including a null cart LiveData, goes to the delivery
         // branch.
         if (this.activity.paymentViewModel.cartOrderResult != null && !Intrinsics.areEqual(this.activity.paymentInitiatedFrom, "from_delivery_cart")) {
            LiveData cartOrderData = this.activity.paymentViewModel.cartOrderResult;
            CartCreateOrderIdResponse cartOrder;
            String orderId;
            // A non-empty order id means a gateway order exists, so it is saved for payment. A
            // missing response or an empty id means there is nothing to pay online.
            if (cartOrderData != null && (cartOrder = (CartCreateOrderIdResponse)cartOrderData.getValue()) != null
                  && (orderId = cartOrder.getOrderId()) != null && orderId.length() > 0) {
               Log.i("CustomPaymentActivity", "createOrderObserver:  ONE");
               LiveData currentData = this.activity.paymentViewModel.cartOrderResult;
               if (currentData != null) {
                  CartCreateOrderIdResponse currentOrder = (CartCreateOrderIdResponse)currentData.getValue();
                  if (currentOrder != null) {
                     currentOrder.getOrderId();
                  }
               }

               OrderPaymentViewModel viewModel = this.activity.paymentViewModel;
               String lastOrderId = "";
               LiveData latestData = viewModel.cartOrderResult;
               if (latestData != null) {
                  CartCreateOrderIdResponse latestOrder = (CartCreateOrderIdResponse)latestData.getValue();
                  if (latestOrder != null) {
                     String latestOrderId = latestOrder.getOrderId();
                     if (latestOrderId != null) {
                        lastOrderId = latestOrderId;
                     }
                  }
               }

               // If the value became null between the check and this read, lastPaymentOrderId
               // falls back to the empty string.
               viewModel.lastPaymentOrderId = lastOrderId;
            } else {
               Log.i("CustomPaymentActivity", "createOrderObserver:  two");
               // Result code 200 with an empty PaymentData closes the activity as if payment had
               // succeeded, without opening the gateway.
               this.activity.finishWithPaymentResult(new PaymentData(), 200);
            }
         } else {
            DeliveryCreateOrderResponse deliveryResponse = (DeliveryCreateOrderResponse)this.activity.paymentViewModel.deliveryOrderResult.getValue();
            // The match ignores case, so "Success" also passes. A null response or a null message
            // type fails it.
            if (StringsKt.equals(deliveryResponse != null ? deliveryResponse.getMessage_type() : null, "success", true)) {
               deliveryResponse = (DeliveryCreateOrderResponse)this.activity.paymentViewModel.deliveryOrderResult.getValue();
               if (deliveryResponse != null) {
                  DataXXXXXX orderData = deliveryResponse.getData();
                  if (orderData != null) {
                     String paymentOrderId = orderData.getPayment_order_id();
                     // A successful delivery response whose payment order id is empty but non-null
                     // needs no online payment, so the activity finishes with code 200. A null id
                     // falls through to the next check.
                     if (paymentOrderId != null && paymentOrderId.length() == 0) {
                        Log.i("CustomPaymentActivity", "createOrderObserver:  THREE");
                        this.activity.finishWithPaymentResult(new PaymentData(), 200);
                        return;
                     }
                  }
               }
            }

            deliveryResponse = (DeliveryCreateOrderResponse)this.activity.paymentViewModel.deliveryOrderResult.getValue();
            if (StringsKt.equals(deliveryResponse != null ? deliveryResponse.getMessage_type() : null, "success", true)) {
               deliveryResponse = (DeliveryCreateOrderResponse)this.activity.paymentViewModel.deliveryOrderResult.getValue();
               // A successful response that has data stops handling here and shows no dialog.
               if ((deliveryResponse != null ? deliveryResponse.getData() : null) != null) {
                  deliveryResponse = (DeliveryCreateOrderResponse)this.activity.paymentViewModel.deliveryOrderResult.getValue();
                  if (deliveryResponse != null) {
                     DataXXXXXX orderData = deliveryResponse.getData();
                     if (orderData != null) {
                        orderData.getPayment_order_id();
                     }
                  }

                  return;
               }
            }

            // Reached only when the delivery response is missing, is not a success, or has no
            // data. Its message, or an empty string, goes into the failure dialog.
            DeliveryCreateOrderResponse lastResponse = (DeliveryCreateOrderResponse)this.activity.paymentViewModel.deliveryOrderResult.getValue();
            String message = "";
            if (lastResponse != null) {
               String responseMessage = lastResponse.getMessage();
               if (responseMessage != null) {
                  message = responseMessage;
               }
            }

            this.activity.showPaymentFailedDialog(message);
         }
      }

   }
}
