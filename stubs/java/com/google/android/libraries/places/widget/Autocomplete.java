/*
 * Stand-in for com.google.android.libraries.places.widget.Autocomplete (Google Places SDK for
 * Android, not served by Maven Central; its search needs Google's service). Same public names for
 * what the app calls: IntentBuilder (setInitialQuery, setTypeFilter, setTypesFilter, setCountry,
 * build) and getPlaceFromIntent / getStatusFromIntent.
 * build() gives an Intent for the stand-in AutocompleteActivity carrying the request; that
 * activity can't search and answers with the typed text as the chosen place. The result intent
 * holds the Place under EXTRA_PLACE and the Status under EXTRA_STATUS, which the two readers return.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    /** Stand-in only: the extras of the request and of the result intents. */
    public static final String EXTRA_PLACE = "places/selected_place";
    public static final String EXTRA_STATUS = "places/status";
    static final String EXTRA_MODE = "places/mode";
    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_QUERY = "places/initial_query";
    static final String EXTRA_TYPE_FILTER = "places/type_filter";
    static final String EXTRA_TYPES = "places/types_filter";
    static final String EXTRA_COUNTRIES = "places/countries";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String initialQuery;
        private TypeFilter typeFilter;
        private List<String> typesFilter;
        private List<String> countries;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setInitialQuery(String initialQuery) {
            this.initialQuery = initialQuery;
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public IntentBuilder setTypesFilter(List<String> typesFilter) {
            this.typesFilter = typesFilter;
            return this;
        }

        public IntentBuilder setCountry(String country) {
            List<String> list = new ArrayList<>();
            if (country != null) {
                list.add(country);
            }
            this.countries = list;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putExtra(EXTRA_MODE, mode == null ? null : mode.name());
            ArrayList<String> fieldNames = new ArrayList<>();
            if (fields != null) {
                for (Place.Field field : fields) {
                    fieldNames.add(field.name());
                }
            }
            intent.putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
            intent.putExtra(EXTRA_QUERY, initialQuery);
            if (typeFilter != null) {
                intent.putExtra(EXTRA_TYPE_FILTER, typeFilter.name());
            }
            if (typesFilter != null) {
                intent.putStringArrayListExtra(EXTRA_TYPES, new ArrayList<>(typesFilter));
            }
            if (countries != null) {
                intent.putStringArrayListExtra(EXTRA_COUNTRIES, new ArrayList<>(countries));
            }
            return intent;
        }
    }
}
