// A replacement written for this project (Cloud Firestore is not served): one document of the
// in-process store. Writes change the store at once; the Tasks and snapshot listeners report on the
// main thread, as Firestore does.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, path + "/" + collectionPath);
    }

    /** Replaces the whole document with the fields of data (a model or a map). */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Object fields = FirebaseFirestore.plain(data);
        if (!(fields instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("set() takes a map or a model object, not " + data));
        }
        store.write(path, (Map<String, Object>) fields);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(store.read(path));
    }

    /** Changes the given fields (dotted names reach into nested maps); the document must exist. */
    @SuppressWarnings("unchecked")
    public Task<Void> update(Map<String, Object> fields) {
        synchronized (store) {
            Map<String, Object> data = store.stored(path);
            if (data == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
            }
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                String[] names = field.getKey().split("\\.");
                Map<String, Object> parent = data;
                for (int i = 0; i < names.length - 1; i++) {
                    Object child = parent.get(names[i]);
                    if (!(child instanceof Map)) parent.put(names[i], child = new HashMap<String, Object>());
                    parent = (Map<String, Object>) child;
                }
                parent.put(names[names.length - 1], FirebaseFirestore.plain(field.getValue()));
            }
            store.write(path, data);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new HashMap<>();
        fields.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return update(fields);
    }

    /** The listener hears the document as it is now, then again after each change, until it is removed. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return store.listen(path, listener);
    }
}
