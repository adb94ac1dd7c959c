/*
 * Converts a Places autocomplete response into plain address strings and publishes them as the
 * catering ViewModel's location list. This replaces whatever the list held, including the initial
 * city options.
 */
package app.adapters;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PredictionsHandler extends Lambda<Unit> implements Function1<FindAutocompletePredictionsResponse, Unit> {
    public final CateringViewModel viewModel;

    public PredictionsHandler(CateringViewModel cateringViewModel) {
        super(1);
        this.viewModel = cateringViewModel;

    }

    @Override
    public final Unit invoke(FindAutocompletePredictionsResponse response) {
        MutableLiveData<List<String>> sLocations = this.viewModel.locations;
        List<AutocompletePrediction> autocompletePredictions = response.getAutocompletePredictions();
        Iterable<AutocompletePrediction> predictions = autocompletePredictions;
        // collectionSizeOrDefault returns the list's own size for a collection, so the capacity
        // matches the prediction count; the 10 applies only to iterables that are not collections.
        ArrayList<String> fullTexts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(predictions, 10));

        for (AutocompletePrediction prediction : predictions) {

            // A null CharacterStyle requests the full text with no highlighting of the matched
            // parts.
            String fullText = prediction.getFullText(null).toString();

            fullTexts.add(fullText);
        }


        // postValue may be called off the main thread. A response with no predictions posts an
        // empty list.
        sLocations.postValue(fullTexts);
        return Unit.INSTANCE;

    }
}
