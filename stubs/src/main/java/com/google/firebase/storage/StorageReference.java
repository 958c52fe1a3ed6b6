// Stand-in for firebase-storage's StorageReference (Firebase Storage is not served by any
// registry): a path in a bucket, which may be unset.
package com.google.firebase.storage;

public class StorageReference {

    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(bucket, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StorageReference)) {
            return false;
        }
        StorageReference that = (StorageReference) o;
        return String.valueOf(bucket).equals(String.valueOf(that.bucket)) && path.equals(that.path);
    }

    @Override
    public int hashCode() {
        return String.valueOf(bucket).hashCode() * 31 + path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://" + (bucket == null ? "" : bucket) + "/" + path;
    }
}
