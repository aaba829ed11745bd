package com.google.android.libraries.places.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutocompleteActivityTest {
    @Test
    public void returnsThePickedAddressAsAPlace() {
        Intent open = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                Arrays.asList(Place.Field.LAT_LNG, Place.Field.NAME)).build(RuntimeEnvironment.getApplication());
        AutocompleteActivity notReady = Robolectric.buildActivity(AutocompleteActivity.class, open).setup().get();
        assertEquals(AutocompleteActivity.RESULT_ERROR, shadowOf(notReady).getResultCode());

        Places.initialize(RuntimeEnvironment.getApplication(), "key");
        AutocompleteActivity screen = Robolectric.buildActivity(AutocompleteActivity.class, open).setup().get();
        Address school = new Address(Locale.UK);
        school.setFeatureName("School");
        school.setLatitude(51.5);
        school.setLongitude(-0.12);
        screen.pick(school);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Place place = Autocomplete.getPlaceFromIntent(shadowOf(screen).getResultIntent());
        assertEquals("School", place.getName());
        assertEquals(51.5, place.getLatLng().latitude, 0);
        assertEquals(-0.12, place.getLatLng().longitude, 0);
    }
}
