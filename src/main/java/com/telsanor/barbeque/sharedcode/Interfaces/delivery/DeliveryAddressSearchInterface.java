package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

import com.google.android.libraries.places.api.model.Place;

/**
 * Callbacks from the address search screen: either the device location or a chosen place result.
 */
public interface DeliveryAddressSearchInterface {

    void onCurrentLocationClicked();

    void onPlaceClicked(Place place);

}
