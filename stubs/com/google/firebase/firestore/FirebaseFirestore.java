// A replacement written for this project (Cloud Firestore is not served): one in-process document
// store that every caller in the process shares, so the parent side and the kid side of one run see
// the same documents. Values are kept as plain JSON-like values (String, Long, Double, Boolean, List,
// Map), mapped to and from the app's models by Gson, skipping what @Exclude marks.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    static final Gson GSON = new GsonBuilder().serializeNulls().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            if (f.getAnnotation(Exclude.class) != null) return true;
            String name = f.getName();
            String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (Method m : f.getDeclaringClass().getDeclaredMethods()) {
                String n = m.getName();
                boolean accessor = n.equals("get" + cap) || n.equals("is" + cap) || n.equals("set" + cap)
                        || (name.startsWith("is") && (n.equals(name) || n.equals("set" + name.substring(2))));
                if (accessor && m.isAnnotationPresent(Exclude.class)) return true;
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> c) {
            return false;
        }
    }).create();

    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized DocumentSnapshot read(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(data == null ? null : copy(data));
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, data);
        List<EventListener<DocumentSnapshot>> watching = listeners.get(path);
        if (watching == null) return;
        for (EventListener<DocumentSnapshot> listener : new ArrayList<>(watching)) notify(watching, listener, read(path));
    }

    synchronized ListenerRegistration listen(String path, EventListener<DocumentSnapshot> listener) {
        List<EventListener<DocumentSnapshot>> watching = listeners.get(path);
        if (watching == null) listeners.put(path, watching = new ArrayList<>());
        watching.add(listener);
        notify(watching, listener, read(path));
        List<EventListener<DocumentSnapshot>> registered = watching;
        return () -> {
            synchronized (this) {
                registered.remove(listener);
            }
        };
    }

    synchronized Map<String, Object> stored(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copy(data);
    }

    private void notify(List<EventListener<DocumentSnapshot>> watching, EventListener<DocumentSnapshot> listener, DocumentSnapshot snapshot) {
        main.post(() -> {
            synchronized (this) {
                if (!watching.contains(listener)) return;
            }
            listener.onEvent(snapshot, null);
        });
    }

    /** A model or value as the store keeps it: maps, lists, strings, Long, Double, Boolean or null. */
    static Object plain(Object value) {
        return plain(GSON.toJsonTree(value));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> data) {
        return (Map<String, Object>) plain(GSON.toJsonTree(data));
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) map.put(entry.getKey(), plain(entry.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(plain(item));
            return list;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String n = p.getAsNumber().toString();
        if (n.matches("-?\\d+")) {
            try {
                return Long.parseLong(n);
            } catch (NumberFormatException tooLong) {
                return p.getAsDouble();
            }
        }
        return p.getAsDouble();
    }
}
