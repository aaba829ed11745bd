package com.elrilin.app;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A plain stand-in for the phone's Google Play services, which the host (like a phone without them) lacks, so that the
 * served libraries' location calls never answer and their map renderer never starts. Only the forms the app calls;
 * both are set for every run in robolectric.properties.
 */
public class PlayServices {
    /** Fused location: the client answers from the device's own LocationManager, its newest fix and its updates while a caller listens. */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return getFusedLocationProviderClient((Context) activity);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager manager = context.getSystemService(LocationManager.class);
            Map<Object, LocationListener> listening = new HashMap<>();
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (client, method, args) -> {
                        switch (method.getName() + (args == null ? 0 : args.length)) {
                            case "getLastLocation0": {
                                Location newest = null;
                                for (String provider : manager.getProviders(true)) {
                                    Location fix = manager.getLastKnownLocation(provider);
                                    if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
                                }
                                return Tasks.forResult(newest);
                            }
                            case "requestLocationUpdates3": {
                                LocationCallback callback = (LocationCallback) args[1];
                                LocationListener listener = fix -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                                listening.put(callback, listener);
                                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, listener, (Looper) args[2]);
                                return Tasks.forResult(null);
                            }
                            case "removeLocationUpdates1": {
                                LocationListener listener = listening.remove(args[0]);
                                if (listener != null) manager.removeUpdates(listener);
                                return Tasks.forResult(null);
                            }
                            case "equals1":
                                return client == args[0];
                            case "hashCode0":
                                return System.identityHashCode(client);
                            default:
                                throw new UnsupportedOperationException(method.toString());
                        }
                    });
        }

        /** Location settings: met while the device's GPS provider is on (the app asks before it reads the fix). */
        @Implementation
        protected static SettingsClient getSettingsClient(Activity activity) {
            LocationManager manager = activity.getSystemService(LocationManager.class);
            return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(), new Class<?>[]{SettingsClient.class},
                    (client, method, args) -> {
                        if (!method.getName().equals("checkLocationSettings")) throw new UnsupportedOperationException(method.toString());
                        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return Tasks.forResult(null);
                        return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
                    });
        }
    }

    /** The map renderer: a camera update holds what it asks for, for a map that is never drawn. */
    @Implements(CameraUpdateFactory.class)
    public static class Maps {
        @Implementation
        protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) throws ReflectiveOperationException {
            Constructor<CameraUpdate> update = CameraUpdate.class.getDeclaredConstructor(IObjectWrapper.class);
            update.setAccessible(true);
            return update.newInstance(ObjectWrapper.wrap(bounds));
        }
    }
}
