package com.pritenor.rxfirebase3.database;

import androidx.annotation.NonNull;

import com.google.firebase.database.DatabaseError;

/**
 * A read the database cancelled, with the database's message.
 */
public class RxFirebaseDataException extends Exception {

  public RxFirebaseDataException(@NonNull DatabaseError error) {
    super(error.getMessage());
  }
}
