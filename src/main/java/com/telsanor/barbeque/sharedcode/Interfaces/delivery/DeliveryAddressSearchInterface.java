package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

import com.google.android.libraries.places.api.model.Place;

/**
 * Callbacks from the address search screen: either the device location or a chosen place result.
 */
public interface DeliveryAddressSearchInterface {

    void onCurrentLocationClicked();

    void onPlaceClicked(Place place);

    /** The address form finished with the server's answer (added or updated address). */
    default void onCompleted(Object response) {
    }

    /** The address form saved without an answer to hand on. */
    default void onCompleted() {
    }

}
