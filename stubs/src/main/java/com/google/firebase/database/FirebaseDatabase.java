// Small working replacement for firebase-database's FirebaseDatabase (Firebase Realtime Database
// is not served by any registry): one in-memory JSON tree per FirebaseApp, filled from the data
// file shipped with the stubs (com/google/firebase/database/database.json). The app only reads.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final String DATA_FILE = "database.json";
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private Object root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = INSTANCES.get(app.getName());
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(app.getName(), database);
        }
        return database;
    }

    /**
     * The tree lives in memory and is only read, so there is nothing to keep on disk, whenever
     * this is called.
     */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public synchronized DatabaseReference getReference() {
        if (root == null) {
            root = load();
        }
        return new DatabaseReference(this, Collections.emptyList());
    }

    synchronized Object root() {
        return root;
    }

    private static Object load() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new DatabaseException("missing " + DATA_FILE);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return JsonTree.parse(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new DatabaseException("cannot read " + DATA_FILE + ": " + e.getMessage());
        }
    }
}
