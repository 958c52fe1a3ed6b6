// Stand-in for firebase-storage's FirebaseStorage (Firebase Storage is not served by any
// registry): names files in the bucket of a FirebaseApp's options. Nothing is downloaded: with no
// loader for StorageReference registered, image loads end on the caller's placeholder.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {

    private final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        return new FirebaseStorage(app.getOptions().getStorageBucket());
    }

    public StorageReference getReference() {
        return new StorageReference(bucket, "");
    }
}
