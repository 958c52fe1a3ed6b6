// Stand-in for firebase-database's DatabaseException (Firebase Realtime Database is not served by
// any registry): misuse of the database or a value that does not convert.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
