/*
 * Kotlin one-argument function, kept as one shared instance, that receives a delivery home-screen
 * cart model and passes it to DeliveryCartHolder.updateHomeCartModel only when the model and its
 * data are both non-null. It always returns Unit. OutletInfoActivity wraps it in a
 * FunctionObserver to watch the view model's cart LiveData.
 */
package com.telsanor.barbeque.activity.outletinfo;

import kotlin.Unit;

import delivery.DeliveryCartHolder;

import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    public final class CartObserver extends Lambda implements Function1 {

        public static final CartObserver instance = new CartObserver(1);

        @Override
        public final Object invoke(Object value) {
            DeliveryHomeScreenCartModel deliveryCart = (DeliveryHomeScreenCartModel) value;

            // Only carts that carry data are stored
            if ((deliveryCart != null ? deliveryCart.getData() : null) != null) {
                Intrinsics.checkNotNull(deliveryCart);
                DeliveryCartHolder.updateHomeCartModel(deliveryCart);
            }
            return Unit.INSTANCE;
        }

        public CartObserver(int arity) {
            super(arity);
        }
    }
