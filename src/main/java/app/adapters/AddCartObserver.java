/*
 * LiveData observer that casts each emitted value to AddCartResponseModel and, when it is
 * non-null, stores it in the static field a_5 of k1_2. A null emission leaves the previously
 * stored value in place.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.model.AddCartResponseModel;

public final class AddCartObserver implements Observer {
    @Override
    public final void onChanged(Object response) {
        AddCartResponseModel model = (AddCartResponseModel) response;
        int i = LandingActivity.sequenceIndex;
        if (model != null) {
            androidx.datastore.preferences.protobuf.k1_2.a_5 = model;
        }
    }
}
