/*
 * Receives the reverse-geocoding reply for one position and reports it into an
 * AddAddressViewModel. A 2xx reply with results posts the first result's formatted address and, if
 * one is found, its sublocality. A 2xx reply with no results posts a prompt and logs the
 * coordinates, and any other reply posts a status text. Transport failures are only logged and
 * recorded.
 */
package delivery.cart;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telsanor.barbeque.model.AddressComponent;
import com.telsanor.barbeque.model.GoogleAddressResponseModel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddressCallback implements Callback<GoogleAddressResponseModel> {
    public final AddAddressViewModel viewModel;
    public final Double lat;
    public final Double lng;

    public AddressCallback(AddAddressViewModel viewModel, Double lat, Double lng) {
        this.viewModel = viewModel;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final void onResponse(Call<GoogleAddressResponseModel> call, Response<GoogleAddressResponseModel> response) {
        // isSuccessful is true for HTTP codes 200 to 299; every other code falls to the "empty
        // response" branch.
        if (response.raw().isSuccessful()) {
            Log.d("CUSTOM_TAG", "onResponse: SUCCESS");
            // A 2xx reply with no body makes requireNonNull throw here.
            GoogleAddressResponseModel addressResponse = Objects.requireNonNull(response.body());
            if (!(addressResponse.getResults() == null || addressResponse.getResults().isEmpty())) {
                viewModel.formattedAddress.postValue(addressResponse.getResults().get(0).getFormatted_address());
                // Only the first result is read. The first component that lists the "sublocality"
                // type supplies the name and ends the method, so sublocalityName keeps its old
                // value when no component matches.
                for (AddressComponent component : addressResponse.getResults().get(0).getAddress_components()) {
                    for (String type : component.getTypes()) {
                        if (Objects.equals(type, "sublocality")) {
                            viewModel.sublocalityName.postValue(component.getShort_name());
                            return;
                        }
                    }
                }
            } else {
                // With no results, the user is prompted to move the marker and the coordinates are
                // logged to the crash report.
                viewModel.formattedAddress.postValue("Move marker to fetch address");
                FirebaseCrashlytics.getInstance().log("LOCATION: EMPTY RESULTS " + lat + " : " + lng);
            }
        } else {
            // The unrounded coordinates are shown, for example "empty response 12.9715987 ::
            // 77.594566".
            viewModel.formattedAddress.postValue("empty response " + lat + " :: " + lng);
        }
    }

    @Override
    public final void onFailure(Call<GoogleAddressResponseModel> call, Throwable t) {
        // Failures are recorded as non-fatal exceptions, and the address fields are left
        // unchanged.
        Log.d("ERROR", "" + t);
        FirebaseCrashlytics.getInstance().recordException(t);
    }
}
