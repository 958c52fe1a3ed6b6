// Stand-in for firebase-database's DatabaseError (Firebase Realtime Database is not served by any
// registry).
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
