// Stand-in for the Google Places SDK autocomplete widget (not served by the registry). The SDK's
// own search screen is not rebuilt: the intent carries the request and names no screen of the app.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    public static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";

    private Autocomplete() {
    }

    public static final class IntentBuilder {
        private final Intent intent = new Intent(ACTION);

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            intent.putExtra("mode", mode.name()).putStringArrayListExtra("fields", names);
        }

        public IntentBuilder setCountries(List<String> countries) {
            intent.putStringArrayListExtra("countries", new ArrayList<>(countries));
            return this;
        }

        public IntentBuilder setTypesFilter(List<String> types) {
            intent.putStringArrayListExtra("types", new ArrayList<>(types));
            return this;
        }

        public Intent build(Context context) {
            return new Intent(intent).setPackage(context.getPackageName());
        }
    }
}
