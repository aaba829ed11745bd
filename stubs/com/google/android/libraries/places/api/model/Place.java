// A replacement written for this project (Places is not served): a place found by the Geocoder.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    private final String id;
    private final String name;
    private final LatLng latLng;

    public Place(String id, String name, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", latLng=" + latLng + "}";
    }
}
