// A replacement written for this project (Places is not served): the intent that opens the place
// search screen, and the place or the error that the screen hands back.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public class Autocomplete {
    static final String ID = "place_id", NAME = "place_name", LAT = "place_lat", LNG = "place_lng", ERROR = "place_error";

    public static class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(ID), intent.getStringExtra(NAME),
                new LatLng(intent.getDoubleExtra(LAT, 0), intent.getDoubleExtra(LNG, 0)));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(13, intent.getStringExtra(ERROR));
    }
}
