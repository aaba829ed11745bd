// A replacement written for this project (Remote Config is not served): the values come from a
// settings file, a Java properties file. It is the file that the system property remoteconfig.file
// names, else remote_config.properties on the class path (src/main/resources). The values read when
// the instance is made are the defaults and the first active values; fetchAndActivate reads the file
// again, and a config-update listener hears which keys changed when the file changes.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class FirebaseRemoteConfig {
    public static final String SETTINGS_PROPERTY = "remoteconfig.file";
    public static final String SETTINGS_RESOURCE = "remote_config.properties";
    private static final long WATCH_MILLIS = 2000;
    private static FirebaseRemoteConfig instance;

    private Map<String, String> active;
    private Map<String, String> fetched;
    private long minimumFetchIntervalMillis = 12 * 3600 * 1000L;
    private long lastFetch;
    private final List<ConfigUpdateListener> updateListeners = new ArrayList<>();
    private Thread watcher;

    private FirebaseRemoteConfig() {
        try {
            active = fetched = read();
        } catch (IOException e) {
            active = fetched = new HashMap<>();
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000;
        return Tasks.forResult(null);
    }

    /** Reads the settings file again (no more often than the minimum fetch interval) and activates it. */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (lastFetch == 0 || now - lastFetch >= minimumFetchIntervalMillis) {
            try {
                fetched = read();
                lastFetch = now;
            } catch (IOException e) {
                return Tasks.forException(new FirebaseRemoteConfigException("Could not read the settings: " + e.getMessage()));
            }
        }
        return activate();
    }

    /** Makes the last fetched values the active ones; true when that changed any value. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : active.entrySet()) {
            String value = e.getValue();
            all.put(e.getKey(), () -> value);
        }
        return all;
    }

    /** The listener hears, on a background thread, each change of the settings file that is not active yet. */
    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
        ConfigUpdateListenerRegistration registration = () -> {
            synchronized (this) {
                updateListeners.remove(listener);
            }
        };
        if (watcher != null) return registration;
        watcher = new Thread(this::watch, "remote-config-watch");
        watcher.setDaemon(true);
        watcher.start();
        return registration;
    }

    private void watch() {
        while (true) {
            try {
                Thread.sleep(WATCH_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            Set<String> changed = new HashSet<>();
            List<ConfigUpdateListener> listeners;
            FirebaseRemoteConfigException error = null;
            synchronized (this) {
                try {
                    Map<String, String> now = read();
                    for (String key : now.keySet()) if (!now.get(key).equals(active.get(key))) changed.add(key);
                    for (String key : active.keySet()) if (!now.containsKey(key)) changed.add(key);
                    if (!now.equals(fetched)) fetched = now;
                    else changed.clear();
                } catch (IOException e) {
                    error = new FirebaseRemoteConfigException("Could not read the settings: " + e.getMessage());
                }
                listeners = new ArrayList<>(updateListeners);
            }
            for (ConfigUpdateListener listener : listeners) {
                if (error != null) listener.onError(error);
                else if (!changed.isEmpty()) listener.onUpdate(new ConfigUpdate(changed));
            }
        }
    }

    private static Map<String, String> read() throws IOException {
        Properties settings = new Properties();
        String file = System.getProperty(SETTINGS_PROPERTY);
        URL url = file != null ? new File(file).toURI().toURL()
                : FirebaseRemoteConfig.class.getClassLoader().getResource(SETTINGS_RESOURCE);
        if (url == null) throw new IOException(SETTINGS_RESOURCE + " is not on the class path");
        try (InputStream in = url.openStream()) {
            settings.load(in);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : settings.stringPropertyNames()) values.put(key, settings.getProperty(key));
        return values;
    }
}
