/*
 * Stands in for androidx.room.rxjava3.RxRoom (artifact androidx.room:room-rxjava3, not served here):
 * only the member the project's generated DAOs call, createObservable(db, inTransaction, tables,
 * callable), written from those callers.
 */
package androidx.room.rxjava3;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxRoom {

  private static final Object TICK = new Object();

  private RxRoom() {
  }

  /**
   * Runs the query on subscription and again after every invalidation of one of the tables, on the
   * database's query (or transaction) executor. A query that yields null emits nothing.
   */
  @NonNull
  public static <T> Observable<T> createObservable(@NonNull final RoomDatabase database,
      final boolean inTransaction, @NonNull final String[] tableNames,
      @NonNull final Callable<T> callable) {
    final Executor executor = inTransaction
        ? database.getTransactionExecutor() : database.getQueryExecutor();
    final Scheduler scheduler = Schedulers.from(executor);
    final Maybe<T> query = Maybe.fromCallable(callable);
    return invalidations(database, tableNames)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .concatMapMaybe(tick -> query);
  }

  /** One item on subscription, then one for each invalidation of the given tables. */
  private static Observable<Object> invalidations(final RoomDatabase database,
      final String[] tableNames) {
    return Observable.create(emitter -> {
      final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          emitter.onNext(TICK);
        }
      };
      database.getInvalidationTracker().addObserver(observer);
      emitter.setDisposable(Disposable.fromAction(
          () -> database.getInvalidationTracker().removeObserver(observer)));
      emitter.onNext(TICK);
    });
  }
}
