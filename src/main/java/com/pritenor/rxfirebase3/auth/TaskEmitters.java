package com.pritenor.rxfirebase3.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Hands the outcome of a Task to an emitter. Task listeners run on the main thread; an outcome
 * arriving after disposal is dropped.
 */
final class TaskEmitters {

  private TaskEmitters() {
  }

  static <T> void single(@NonNull Task<T> task, @NonNull SingleEmitter<T> emitter) {
    task.addOnCompleteListener(t -> {
      if (emitter.isDisposed()) {
        return;
      }
      if (t.isSuccessful()) {
        emitter.onSuccess(t.getResult());
      } else {
        emitter.onError(failure(t));
      }
    });
  }

  /**
   * A null result completes the Maybe empty.
   */
  static <T> void maybe(@NonNull Task<T> task, @NonNull MaybeEmitter<T> emitter) {
    task.addOnCompleteListener(t -> {
      if (emitter.isDisposed()) {
        return;
      }
      if (!t.isSuccessful()) {
        emitter.onError(failure(t));
      } else if (t.getResult() != null) {
        emitter.onSuccess(t.getResult());
      } else {
        emitter.onComplete();
      }
    });
  }

  static void completable(@NonNull Task<?> task, @NonNull CompletableEmitter emitter) {
    task.addOnCompleteListener(t -> {
      if (emitter.isDisposed()) {
        return;
      }
      if (t.isSuccessful()) {
        emitter.onComplete();
      } else {
        emitter.onError(failure(t));
      }
    });
  }

  private static Throwable failure(Task<?> task) {
    // A cancelled task carries no exception.
    return task.getException() != null ? task.getException() : new RuntimeException("Cancelled task");
  }
}
