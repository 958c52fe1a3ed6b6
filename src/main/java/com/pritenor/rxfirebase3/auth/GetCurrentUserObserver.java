/*
 * Maybe that reads the current user from the given FirebaseAuth on each subscription, emitting it
 * or completing empty when there is none; the read is synchronous.
 */
package com.pritenor.rxfirebase3.auth;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GetCurrentUserObserver extends Maybe<FirebaseUser> {

    private final FirebaseAuth instance;

    public GetCurrentUserObserver(FirebaseAuth instance) {
        this.instance = instance;
    }

    @Override
    public void subscribeActual(@NonNull MaybeObserver<? super FirebaseUser> observer) {
        final FirebaseUser user = instance.getCurrentUser();

        // onSubscribe must come before onSuccess or onComplete; the empty disposable has nothing
        // to cancel.
        observer.onSubscribe(Disposable.empty());

        if (null != user) {
            observer.onSuccess(user);
        } else {
            observer.onComplete();
        }
    }
}
