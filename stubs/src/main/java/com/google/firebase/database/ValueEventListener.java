// Stand-in for firebase-database's ValueEventListener (Firebase Realtime Database is not served by
// any registry).
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
