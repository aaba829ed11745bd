// A replacement written for this project (Places is not served): a search screen. The typed text
// goes to Android's Geocoder; picking one of the addresses it finds returns that place with
// RESULT_OK. Without Places.initialize, or when the Geocoder fails, it returns RESULT_ERROR.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.places.api.Places;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private final List<Address> found = new ArrayList<>();
    private ArrayAdapter<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            fail("Places must be initialized first");
            return;
        }
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        ListView results = new ListView(this);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        results.setAdapter(names);
        results.setOnItemClickListener((parent, view, position, id) -> pick(found.get(position)));
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(query);
        screen.addView(results);
        setContentView(screen);
    }

    void search(String text) {
        new Thread(() -> {
            try {
                List<Address> addresses = new Geocoder(this).getFromLocationName(text, 10);
                runOnUiThread(() -> show(addresses));
            } catch (IOException e) {
                runOnUiThread(() -> fail("Geocoder: " + e.getMessage()));
            }
        }).start();
    }

    private void show(List<Address> addresses) {
        found.clear();
        names.clear();
        if (addresses == null) return;
        for (Address a : addresses) {
            if (!a.hasLatitude() || !a.hasLongitude()) continue;
            found.add(a);
            names.add(name(a));
        }
    }

    void pick(Address a) {
        Intent data = new Intent()
                .putExtra(Autocomplete.ID, a.getLatitude() + "," + a.getLongitude())
                .putExtra(Autocomplete.NAME, name(a))
                .putExtra(Autocomplete.LAT, a.getLatitude())
                .putExtra(Autocomplete.LNG, a.getLongitude());
        setResult(RESULT_OK, data);
        finish();
    }

    private void fail(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.ERROR, message));
        finish();
    }

    private static String name(Address a) {
        if (a.getFeatureName() != null) return a.getFeatureName();
        return a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getLatitude() + "," + a.getLongitude();
    }
}
