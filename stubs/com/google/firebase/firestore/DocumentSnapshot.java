// A replacement written for this project (Cloud Firestore is not served): a copy of one document's
// fields at the time it was read; toObject maps them onto a model with Gson.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copy(data);
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }

    public Long getLong(String field) {
        Number n = data == null ? null : (Number) data.get(field);
        return n == null ? null : n.longValue();
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(data), valueType);
    }
}
