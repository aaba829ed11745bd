// A replacement written for this project (FileCacher is not served): keeps one serializable value
// in a file of the app's files dir, under the given name.
package com.kosalgeek.android.caching;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileCacher<T> {
    private final File file;

    public FileCacher(Context context, String fileName) {
        file = new File(context.getFilesDir(), fileName);
    }

    public void writeCache(T object) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        }
    }

    @SuppressWarnings("unchecked")
    public T readCache() throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (T) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public boolean hasCache() {
        return file.exists();
    }

    public void clearCache() {
        file.delete();
    }
}
