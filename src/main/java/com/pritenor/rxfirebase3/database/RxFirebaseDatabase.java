/*
 * Turns a one-shot Realtime Database read into a Single. Each subscription registers a
 * single-value listener on the reference, which either succeeds with the snapshot or fails with
 * RxFirebaseDataException.
 */
package com.pritenor.rxfirebase3.database;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.rxjava3.core.Single;

/**
 * RxJava 3 forms of the Realtime Database reads.
 */
public final class RxFirebaseDatabase {

  private RxFirebaseDatabase() {
  }

  /**
   * Succeeds with the node's value once, read at subscription.
   */
  @CheckResult
  @NonNull
  public static Single<DataSnapshot> data(@NonNull DatabaseReference ref) {
    return Single.create(emitter -> ref.addListenerForSingleValueEvent(new ValueEventListener() {
      @Override
      public void onDataChange(@NonNull DataSnapshot snapshot) {
        emitter.onSuccess(snapshot);
      }

      @Override
      public void onCancelled(@NonNull DatabaseError error) {
        // tryOnError drops an error that arrives after disposal instead of passing it to RxJava's
        // global error handler.
        emitter.tryOnError(new RxFirebaseDataException(error));
      }
    }));
  }
}
